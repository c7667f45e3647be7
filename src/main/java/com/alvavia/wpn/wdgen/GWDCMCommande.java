/*
 * Models an order record whose 21 typed fields hold dates, amounts, a payment mode, a payment
 * reference and reply status text, and submits it to a web service. The framework reaches these
 * fields through name lookup and index enumeration, and the index table also gives each field its
 * serialisation flag and mapping name. `fWD_payer` serialises the whole instance into a request
 * body and sends it to a URL built from two project-level globals. It then reports success only
 * from the HTTP status code. Field initialisers run before the constructor body, so every member
 * already holds an empty typed value when the framework's construction hooks execute.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Runtime class for the declared class "MCommande", whose members are read and written through the
 * framework's reflection hooks rather than by direct Java access.
 */
class GWDCMCommande extends WDClasse {

	/**
	 * Brackets construction with the framework's begin and end hooks; nothing is set between them
	 * because the field initialisers have already created every member.
	 */
	public GWDCMCommande()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Both the project and the element set resolve to the same project singleton, so this class is
	 * registered under that one project.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Lookup uses case-sensitive `equals` against all-lowercase keys without accents, so a caller
	 * must pass the lowercased form: "m_bpaye" matches, while "m_bPayé" or "M_IDCommande" falls
	 * through to the parent class.
	 */
	@Override
	protected WDObjet getMembreByName(String name)
	{
		if(name.equals("m_idcommande"))
		{
			return mWD_m_IDCommande;
		}
		// The key "m_bpaye" here and "m_bpayee" further down are two separate members with
		// separate booleans, so a change to one does not affect the other.
		if(name.equals("m_dhdate"))
		{
			return mWD_m_dhDate;
		}
		if(name.equals("m_motarif"))
		{
			return mWD_m_moTarif;
		}
		if(name.equals("m_nnbre_periode"))
		{
			return mWD_m_nNbre_Periode;
		}
		if(name.equals("m_momontant"))
		{
			return mWD_m_moMontant;
		}
		if(name.equals("m_bpaye"))
		{
			return mWD_m_bPaye;
		}
		if(name.equals("m_idabonne"))
		{
			return mWD_m_IDAbonne;
		}
		if(name.equals("m_ddebut"))
		{
			return mWD_m_dDebut;
		}
		if(name.equals("m_dfin"))
		{
			return mWD_m_dFin;
		}
		if(name.equals("m_bannuel"))
		{
			return mWD_m_bAnnuel;
		}
		if(name.equals("m_smodepay_lib"))
		{
			return mWD_m_sModePay_Lib;
		}
		if(name.equals("m_nmodepay_code"))
		{
			return mWD_m_nModePay_Code;
		}
		if(name.equals("m_srefpaiement"))
		{
			return mWD_m_sRefPaiement;
		}
		if(name.equals("m_bpayee"))
		{
			return mWD_m_bPayee;
		}
		if(name.equals("m_dhdate_paiement"))
		{
			return mWD_m_dhDate_Paiement;
		}
		if(name.equals("m_spaye_par"))
		{
			return mWD_m_sPaye_Par;
		}
		if(name.equals("m_sidentifiant"))
		{
			return mWD_m_sIdentifiant;
		}
		if(name.equals("m_scodeotp"))
		{
			return mWD_m_sCodeOTP;
		}
		if(name.equals("m_sreplay_statut"))
		{
			return mWD_m_sReplay_Statut;
		}
		if(name.equals("m_sreplay_message"))
		{
			return mWD_m_sReplay_Message;
		}
		if(name.equals("m_sreplay_idtrans"))
		{
			return mWD_m_sReplay_IDTrans;
		}
		// Names not declared here go to the parent class, which may also find nothing.
		return super.getMembreByName(name);
	}

	/**
	 * Fills `infosMembre` for the member at position `rangThis` and returns true when one exists,
	 * which lets the framework enumerate members by counting up from 0. Each case sets the Java
	 * field name, the declared name with accents, and a mapping name that usually drops the type
	 * prefix (for example "m_moTarif" maps to "Tarif"). Each case marks its member as non-static
	 * and serialisable.
	 */
	@Override
	protected boolean getMembreByIndex(int rangThis, fr.pcsoft.wdjava.core.poo.WDClasse.Membre infosMembre)
	{
		switch(rangThis)
		{
			// The case order defines the member order the framework sees, so inserting a field
			// means renumbering the later cases and raising the offset in the default branch.
			case 0:
				infosMembre.m_refMembre = mWD_m_IDCommande;
				infosMembre.m_strNomMembre = "mWD_m_IDCommande";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_IDCommande";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "IDCommande";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 1:
				infosMembre.m_refMembre = mWD_m_dhDate;
				infosMembre.m_strNomMembre = "mWD_m_dhDate";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_dhDate";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				// The mapping name is "Date" alone, while the later payment timestamp maps to
				// "Date_Paiement", so the two do not collide.
				infosMembre.m_strMapping = "Date";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 2:
				infosMembre.m_refMembre = mWD_m_moTarif;
				infosMembre.m_strNomMembre = "mWD_m_moTarif";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_moTarif";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Tarif";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 3:
				infosMembre.m_refMembre = mWD_m_nNbre_Periode;
				infosMembre.m_strNomMembre = "mWD_m_nNbre_Periode";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_nNbre_Periode";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Nbre_Periode";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 4:
				infosMembre.m_refMembre = mWD_m_moMontant;
				infosMembre.m_strNomMembre = "mWD_m_moMontant";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_moMontant";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Montant";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 5:
				infosMembre.m_refMembre = mWD_m_bPaye;
				infosMembre.m_strNomMembre = "mWD_m_bPaye";
				infosMembre.m_bStatique = false;
				// The declared name and the mapping keep the accented spelling, unlike the
				// lowercase key that `getMembreByName` accepts for the same field.
				infosMembre.m_strNomMembreWL = "m_bPayé";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Payé";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 6:
				infosMembre.m_refMembre = mWD_m_IDAbonne;
				infosMembre.m_strNomMembre = "mWD_m_IDAbonne";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_IDAbonne";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "IDAbonne";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 7:
				infosMembre.m_refMembre = mWD_m_dDebut;
				infosMembre.m_strNomMembre = "mWD_m_dDebut";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_dDebut";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				// Unlike most members, the mapping here keeps the "d" type prefix ("dDebut"), as
				// does "dFin" below, so those keys differ from the pattern of the other fields.
				infosMembre.m_strMapping = "dDebut";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 8:
				infosMembre.m_refMembre = mWD_m_dFin;
				infosMembre.m_strNomMembre = "mWD_m_dFin";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_dFin";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "dFin";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 9:
				infosMembre.m_refMembre = mWD_m_bAnnuel;
				infosMembre.m_strNomMembre = "mWD_m_bAnnuel";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_bAnnuel";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Annuel";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 10:
				infosMembre.m_refMembre = mWD_m_sModePay_Lib;
				infosMembre.m_strNomMembre = "mWD_m_sModePay_Lib";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sModePay_Lib";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "ModePay_Lib";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 11:
				infosMembre.m_refMembre = mWD_m_nModePay_Code;
				infosMembre.m_strNomMembre = "mWD_m_nModePay_Code";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_nModePay_Code";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "ModePay_Code";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 12:
				infosMembre.m_refMembre = mWD_m_sRefPaiement;
				infosMembre.m_strNomMembre = "mWD_m_sRefPaiement";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sRéfPaiement";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "RéfPaiement";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 13:
				infosMembre.m_refMembre = mWD_m_bPayee;
				infosMembre.m_strNomMembre = "mWD_m_bPayee";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_bPayée";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Payée";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 14:
				infosMembre.m_refMembre = mWD_m_dhDate_Paiement;
				infosMembre.m_strNomMembre = "mWD_m_dhDate_Paiement";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_dhDate_Paiement";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Date_Paiement";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 15:
				infosMembre.m_refMembre = mWD_m_sPaye_Par;
				infosMembre.m_strNomMembre = "mWD_m_sPaye_Par";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sPayé_Par";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Payé_Par";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 16:
				infosMembre.m_refMembre = mWD_m_sIdentifiant;
				infosMembre.m_strNomMembre = "mWD_m_sIdentifiant";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sIdentifiant";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Identifiant";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 17:
				infosMembre.m_refMembre = mWD_m_sCodeOTP;
				infosMembre.m_strNomMembre = "mWD_m_sCodeOTP";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sCodeOTP";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "CodeOTP";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 18:
				infosMembre.m_refMembre = mWD_m_sReplay_Statut;
				infosMembre.m_strNomMembre = "mWD_m_sReplay_Statut";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sReplay_Statut";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Replay_Statut";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 19:
				infosMembre.m_refMembre = mWD_m_sReplay_Message;
				infosMembre.m_strNomMembre = "mWD_m_sReplay_Message";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sReplay_Message";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Replay_Message";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			case 20:
				infosMembre.m_refMembre = mWD_m_sReplay_IDTrans;
				infosMembre.m_strNomMembre = "mWD_m_sReplay_IDTrans";
				infosMembre.m_bStatique = false;
				infosMembre.m_strNomMembreWL = "m_sReplay_IDTrans";
				infosMembre.m_bSerialisable = true;
				infosMembre.m_strNomSerialisation = null;
				infosMembre.m_strMapping = "Replay_IDTrans";
				infosMembre.m_nOptCopie = 0;
				infosMembre.m_nOptCopieEltTableau = 0;
				infosMembre.m_bAssocie = false;
				return true;
			// Indices past this class's 21 members are shifted down before being passed to the
			// parent, so the parent sees its own members starting at 0; for example, index 23
			// becomes parent index 2.
			default:
				return super.getMembreByIndex(rangThis - 21, infosMembre);
		}
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String name)
	{
		return super.getProprieteByName(name);
	}

	/**
	 * No properties are declared here, so the index passes to the parent with an offset of zero.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int rangThis)
	{
		return super.getProprieteByIndex(rangThis + 0);
	}

	/**
	 * Each member is an empty instance of its framework type: UUIDs for identifiers, date-times,
	 * money values, 4-byte integers, booleans and Unicode strings. These types decide how values
	 * convert and serialise.
	 */
	public WDObjet mWD_m_IDCommande = new fr.pcsoft.wdjava.core.types.WDUUID();
	public WDObjet mWD_m_dhDate = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public WDObjet mWD_m_moTarif = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public WDObjet mWD_m_nNbre_Periode = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public WDObjet mWD_m_moMontant = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public WDObjet mWD_m_bPaye = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public WDObjet mWD_m_IDAbonne = new fr.pcsoft.wdjava.core.types.WDUUID();
	public WDObjet mWD_m_dDebut = new fr.pcsoft.wdjava.core.types.WDDate();
	public WDObjet mWD_m_dFin = new fr.pcsoft.wdjava.core.types.WDDate();
	public WDObjet mWD_m_bAnnuel = new fr.pcsoft.wdjava.core.types.WDBooleen();
	/**
	 * From here the payment-mode label and code, payment reference, paid flag, payment timestamp
	 * and payer are kept as separate members, and each one is serialised.
	 */
	public WDObjet mWD_m_sModePay_Lib = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_m_nModePay_Code = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public WDObjet mWD_m_sRefPaiement = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_m_bPayee = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public WDObjet mWD_m_dhDate_Paiement = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public WDObjet mWD_m_sPaye_Par = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * The identifier, code and three reply fields are also flagged serialisable in
	 * `getMembreByIndex`, so they go into the body that `fWD_payer` sends.
	 */
	public WDObjet mWD_m_sIdentifiant = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_m_sCodeOTP = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_m_sReplay_Statut = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_m_sReplay_Message = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_m_sReplay_IDTrans = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Registers the class under the declared name "MCommande"; the begin and end calls must stay
	 * paired around any declaration work.
	 */
	public static void init()
	{
		initDeclarationClasse("MCommande");
		finDeclarationClasse();
	}

	/**
	 * No cleanup is done when an instance is destroyed.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Returns a framework boolean: true only when the service answers with status 200, and false
	 * for any other status. The begin hook at the top and the `finally` block bracket the method,
	 * so the end hook runs on both returns and on any exception raised while sending.
	 */
	public WDObjet fWD_payer()
	{
		initExecMethodeClasse("Payer");
		try {
			WDChaineA L_sCorpsHTML = new WDChaineA();
			WDVarNonAllouee L_vNonAllouee1 = WDVarNonAllouee.ref;
			WDVarNonAllouee L_vNonAllouee2 = WDVarNonAllouee.ref;
			WDVarNonAllouee L_vNonAllouee3 = WDVarNonAllouee.ref;
			// Serialises this instance's members into the body buffer before the request is built,
			// so any values set after this line do not reach the service.
			WDAPISerialise.serialise(this, L_sCorpsHTML, 1024);
			WDObjet L_oRequete = new WDInstance(new WDHTTPRequete());
			WDObjet L_oResultat = new WDInstance(new WDHTTPReponse());
			// Substitutes the web-service base URL global for %1 and the login global for %2. For
			// example, a base "B/" and a login "L" give "B/Abonnement/Enregistre?sIdentifiant=L".
			// Because "Abonnement" follows %1 directly, the base value must end with its own
			// separator.
			L_oRequete.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit( new WDChaineU("%1Abonnement/Enregistre?sIdentifiant=%2") , new String[] {
					GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), 
					GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString()}).getString());
			L_oRequete.setProp(EWDPropriete.PROP_METHODE, 3);
			L_oRequete.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
			// The serialised buffer becomes the request body, sent with the JSON content type set
			// just above.
			L_oRequete.setProp(EWDPropriete.PROP_CONTENU, L_sCorpsHTML);
			// `HTTPEnvoie` sends the configured request, and its reply is stored in the response
			// instance that the status check below reads.
			L_oResultat.setValeur(WDAPIHttp.HTTPEnvoie(L_oRequete));
			WDObjet L_oJSON = new WDInstance( new WDJSON() );
			// Loads the response body into a JSON object; the return value below depends only on
			// the status code.
			L_oJSON.setValeur(L_oResultat.getProp(EWDPropriete.PROP_CONTENU));
			if(L_oResultat.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
			{
				return new WDBooleen(true);
			}
			else
			{
				return new WDBooleen(false);
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns a fixed context mode to the framework for this class.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
