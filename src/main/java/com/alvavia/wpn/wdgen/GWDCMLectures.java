/*
 * Holds one record of 26 values as wrapped objects and exposes them to the surrounding runtime by
 * name and by position. Each field gets its own WDObjet when the instance is built, so none of the
 * 26 is null by the time the constructor body runs. getMembreByName maps a lowercase name to a
 * field. getMembreByIndex fills a descriptor for positions 0 to 25 with the field reference, its
 * names and its serialization and mapping keys. Anything unmatched in either method falls through
 * to WDClasse, and for indices the value is shifted down by 26. The class adds no properties, and
 * getProjet and getEnsemble return the same singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * The declaration order of the fields below matches the index order in getMembreByIndex, from
 * mWD_m_nIDLectures at 0 to mWD_m_nVersion at 25, so a new field has to be placed consistently in
 * both.
 */
@SuppressWarnings("all")
class GWDCMLectures extends WDClasse
{
	/**
	 * Held as a WDEntier8, the same wrapper type as mWD_m_nIDCategorie; it sits at index 0 and is
	 * serialized and mapped under "IDLectures".
	 */
	public WDObjet mWD_m_nIDLectures = new WDEntier8();

	/**
	 * The first of 21 consecutive WDChaineU fields at indices 1 through 21. Each is serialized and
	 * mapped under its own name without the "m_s" prefix, for example "Intro".
	 */
	public WDObjet mWD_m_sIntro = new WDChaineU();

	public WDObjet mWD_m_sRef_Hymne = new WDChaineU();

	public WDObjet mWD_m_sHymne = new WDChaineU();

	public WDObjet mWD_m_sRef_Psaume1 = new WDChaineU();

	public WDObjet mWD_m_sAnt_Psaume1 = new WDChaineU();

	public WDObjet mWD_m_sPsaume1 = new WDChaineU();

	public WDObjet mWD_m_sRef_Psaume2 = new WDChaineU();

	public WDObjet mWD_m_sAnt_Psaume2 = new WDChaineU();

	public WDObjet mWD_m_sPsaume2 = new WDChaineU();

	public WDObjet mWD_m_sRef_Psaume3 = new WDChaineU();

	public WDObjet mWD_m_sAnt_Psaume3 = new WDChaineU();

	public WDObjet mWD_m_sPsaume3 = new WDChaineU();

	public WDObjet mWD_m_sRef_ParoleDieu = new WDChaineU();

	public WDObjet mWD_m_sAnt_ParoleDieu = new WDChaineU();

	public WDObjet mWD_m_sParole_Dieu = new WDChaineU();

	public WDObjet mWD_m_sRepond_Bref1 = new WDChaineU();

	public WDObjet mWD_m_sPatristique = new WDChaineU();

	public WDObjet mWD_m_sRepond_Bref2 = new WDChaineU();

	public WDObjet mWD_m_sLouange = new WDChaineU();

	public WDObjet mWD_m_sPriere = new WDChaineU();

	public WDObjet mWD_m_sBenediction = new WDChaineU();

	/**
	 * A WDEntier4 at index 22, the same wrapper type as mWD_m_nVersion at index 25; it is
	 * serialized and mapped as "Jour".
	 */
	public WDObjet mWD_m_nJour = new WDEntier4();

	/**
	 * Index 23, the one member whose serialization name and mapping name differ; see case 23 of
	 * getMembreByIndex.
	 */
	public WDObjet mWD_m_nIDCategorie = new WDEntier8();

	/**
	 * Unlike the 21 text fields above, this one is a WDChaineA rather than a WDChaineU; it sits at
	 * index 24 under the key "Nom".
	 */
	public WDObjet mWD_m_sNom = new WDChaineA();

	public WDObjet mWD_m_nVersion = new WDEntier4();

	/**
	 * Java runs the field initializers after super() returns and before
	 * initExecConstructeurClasse, so every member already holds a fresh wrapper when the init/fin
	 * pair runs. Code inside the WDClasse constructor itself would still see them as null. The two
	 * calls bracket construction and are kept in this order.
	 */
	public GWDCMLectures()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Returns the singleton from GWDPWend_Pegr_Nooma.getInstance(). getEnsemble returns the same
	 * object, so that type is both a WDProjet and an IWDEnsembleElement.
	 */
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Same instance as getProjet, returned here as the element set this class belongs to.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Matching uses String.equals, so it is case-sensitive and every key is fully lowercase. For
	 * example, "m_snom" returns mWD_m_sNom, while "m_sNom" matches nothing here and goes to
	 * WDClasse, so callers must pass the name lowercased to reach these fields. A null name throws
	 * NullPointerException at the first equals call. Each hit returns the field object itself, so
	 * writing through the result changes this instance.
	 */
	protected WDObjet getMembreByName(String _strNom)
	{
		if (_strNom.equals("m_nidlectures"))
			return mWD_m_nIDLectures;
		if (_strNom.equals("m_sintro"))
			return mWD_m_sIntro;
		if (_strNom.equals("m_sref_hymne"))
			return mWD_m_sRef_Hymne;
		if (_strNom.equals("m_shymne"))
			return mWD_m_sHymne;
		if (_strNom.equals("m_sref_psaume1"))
			return mWD_m_sRef_Psaume1;
		if (_strNom.equals("m_sant_psaume1"))
			return mWD_m_sAnt_Psaume1;
		if (_strNom.equals("m_spsaume1"))
			return mWD_m_sPsaume1;
		if (_strNom.equals("m_sref_psaume2"))
			return mWD_m_sRef_Psaume2;
		if (_strNom.equals("m_sant_psaume2"))
			return mWD_m_sAnt_Psaume2;
		if (_strNom.equals("m_spsaume2"))
			return mWD_m_sPsaume2;
		if (_strNom.equals("m_sref_psaume3"))
			return mWD_m_sRef_Psaume3;
		if (_strNom.equals("m_sant_psaume3"))
			return mWD_m_sAnt_Psaume3;
		if (_strNom.equals("m_spsaume3"))
			return mWD_m_sPsaume3;
		if (_strNom.equals("m_sref_paroledieu"))
			return mWD_m_sRef_ParoleDieu;
		if (_strNom.equals("m_sant_paroledieu"))
			return mWD_m_sAnt_ParoleDieu;
		if (_strNom.equals("m_sparole_dieu"))
			return mWD_m_sParole_Dieu;
		if (_strNom.equals("m_srepond_bref1"))
			return mWD_m_sRepond_Bref1;
		if (_strNom.equals("m_spatristique"))
			return mWD_m_sPatristique;
		if (_strNom.equals("m_srepond_bref2"))
			return mWD_m_sRepond_Bref2;
		if (_strNom.equals("m_slouange"))
			return mWD_m_sLouange;
		if (_strNom.equals("m_spriere"))
			return mWD_m_sPriere;
		if (_strNom.equals("m_sbenediction"))
			return mWD_m_sBenediction;
		if (_strNom.equals("m_njour"))
			return mWD_m_nJour;
		if (_strNom.equals("m_nidcategorie"))
			return mWD_m_nIDCategorie;
		if (_strNom.equals("m_snom"))
			return mWD_m_sNom;
		if (_strNom.equals("m_nversion"))
			return mWD_m_nVersion;
		// Names not declared here, including differently cased spellings of the ones above, are
		// resolved by WDClasse.
		return super.getMembreByName(_strNom);
	}

	/**
	 * Fills _cMembre for local positions 0 to 25 and returns true. Every case sets the same ten
	 * descriptor fields, marking the member non-static and serializable, with both copy options 0
	 * and m_bAssocie false. m_strNomMembre is the Java field name, and m_strNomMembreWL drops the
	 * "mWD_" prefix. The serialization and mapping keys also drop "m_" plus the one-letter type
	 * prefix, for example "mWD_m_sHymne" becomes "m_sHymne" and then "Hymne".
	 */
	protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _cMembre)
	{
		switch (_nIndice)
		{
		case 0:
			// Stores a reference to the field itself rather than its value, so the descriptor
			// reads and writes this instance's current content.
			_cMembre.m_refMembre = mWD_m_nIDLectures;
			_cMembre.m_strNomMembre = "mWD_m_nIDLectures";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_nIDLectures";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "IDLectures";
			_cMembre.m_strMapping = "IDLectures";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 1:
			_cMembre.m_refMembre = mWD_m_sIntro;
			_cMembre.m_strNomMembre = "mWD_m_sIntro";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sIntro";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Intro";
			_cMembre.m_strMapping = "Intro";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 2:
			_cMembre.m_refMembre = mWD_m_sRef_Hymne;
			_cMembre.m_strNomMembre = "mWD_m_sRef_Hymne";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRef_Hymne";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ref_Hymne";
			_cMembre.m_strMapping = "Ref_Hymne";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 3:
			_cMembre.m_refMembre = mWD_m_sHymne;
			_cMembre.m_strNomMembre = "mWD_m_sHymne";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sHymne";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Hymne";
			_cMembre.m_strMapping = "Hymne";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 4:
			_cMembre.m_refMembre = mWD_m_sRef_Psaume1;
			_cMembre.m_strNomMembre = "mWD_m_sRef_Psaume1";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRef_Psaume1";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ref_Psaume1";
			_cMembre.m_strMapping = "Ref_Psaume1";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 5:
			_cMembre.m_refMembre = mWD_m_sAnt_Psaume1;
			_cMembre.m_strNomMembre = "mWD_m_sAnt_Psaume1";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sAnt_Psaume1";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ant_Psaume1";
			_cMembre.m_strMapping = "Ant_Psaume1";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 6:
			_cMembre.m_refMembre = mWD_m_sPsaume1;
			_cMembre.m_strNomMembre = "mWD_m_sPsaume1";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sPsaume1";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Psaume1";
			_cMembre.m_strMapping = "Psaume1";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 7:
			_cMembre.m_refMembre = mWD_m_sRef_Psaume2;
			_cMembre.m_strNomMembre = "mWD_m_sRef_Psaume2";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRef_Psaume2";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ref_Psaume2";
			_cMembre.m_strMapping = "Ref_Psaume2";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 8:
			_cMembre.m_refMembre = mWD_m_sAnt_Psaume2;
			_cMembre.m_strNomMembre = "mWD_m_sAnt_Psaume2";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sAnt_Psaume2";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ant_Psaume2";
			_cMembre.m_strMapping = "Ant_Psaume2";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 9:
			_cMembre.m_refMembre = mWD_m_sPsaume2;
			_cMembre.m_strNomMembre = "mWD_m_sPsaume2";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sPsaume2";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Psaume2";
			_cMembre.m_strMapping = "Psaume2";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 10:
			_cMembre.m_refMembre = mWD_m_sRef_Psaume3;
			_cMembre.m_strNomMembre = "mWD_m_sRef_Psaume3";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRef_Psaume3";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ref_Psaume3";
			_cMembre.m_strMapping = "Ref_Psaume3";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 11:
			_cMembre.m_refMembre = mWD_m_sAnt_Psaume3;
			_cMembre.m_strNomMembre = "mWD_m_sAnt_Psaume3";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sAnt_Psaume3";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ant_Psaume3";
			_cMembre.m_strMapping = "Ant_Psaume3";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 12:
			_cMembre.m_refMembre = mWD_m_sPsaume3;
			_cMembre.m_strNomMembre = "mWD_m_sPsaume3";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sPsaume3";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Psaume3";
			_cMembre.m_strMapping = "Psaume3";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 13:
			_cMembre.m_refMembre = mWD_m_sRef_ParoleDieu;
			_cMembre.m_strNomMembre = "mWD_m_sRef_ParoleDieu";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRef_ParoleDieu";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ref_ParoleDieu";
			_cMembre.m_strMapping = "Ref_ParoleDieu";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 14:
			_cMembre.m_refMembre = mWD_m_sAnt_ParoleDieu;
			_cMembre.m_strNomMembre = "mWD_m_sAnt_ParoleDieu";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sAnt_ParoleDieu";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Ant_ParoleDieu";
			_cMembre.m_strMapping = "Ant_ParoleDieu";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 15:
			_cMembre.m_refMembre = mWD_m_sParole_Dieu;
			_cMembre.m_strNomMembre = "mWD_m_sParole_Dieu";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sParole_Dieu";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Parole_Dieu";
			_cMembre.m_strMapping = "Parole_Dieu";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 16:
			_cMembre.m_refMembre = mWD_m_sRepond_Bref1;
			_cMembre.m_strNomMembre = "mWD_m_sRepond_Bref1";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRepond_Bref1";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Repond_Bref1";
			_cMembre.m_strMapping = "Repond_Bref1";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 17:
			_cMembre.m_refMembre = mWD_m_sPatristique;
			_cMembre.m_strNomMembre = "mWD_m_sPatristique";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sPatristique";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Patristique";
			_cMembre.m_strMapping = "Patristique";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 18:
			_cMembre.m_refMembre = mWD_m_sRepond_Bref2;
			_cMembre.m_strNomMembre = "mWD_m_sRepond_Bref2";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sRepond_Bref2";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Repond_Bref2";
			_cMembre.m_strMapping = "Repond_Bref2";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 19:
			_cMembre.m_refMembre = mWD_m_sLouange;
			_cMembre.m_strNomMembre = "mWD_m_sLouange";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sLouange";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Louange";
			_cMembre.m_strMapping = "Louange";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 20:
			_cMembre.m_refMembre = mWD_m_sPriere;
			_cMembre.m_strNomMembre = "mWD_m_sPriere";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sPriere";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Priere";
			_cMembre.m_strMapping = "Priere";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 21:
			_cMembre.m_refMembre = mWD_m_sBenediction;
			_cMembre.m_strNomMembre = "mWD_m_sBenediction";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sBenediction";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Benediction";
			_cMembre.m_strMapping = "Benediction";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 22:
			_cMembre.m_refMembre = mWD_m_nJour;
			_cMembre.m_strNomMembre = "mWD_m_nJour";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_nJour";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Jour";
			_cMembre.m_strMapping = "Jour";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 23:
			_cMembre.m_refMembre = mWD_m_nIDCategorie;
			_cMembre.m_strNomMembre = "mWD_m_nIDCategorie";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_nIDCategorie";
			_cMembre.m_bSerialisable = true;
			// The serialization name here contains an accented character written as a Unicode
			// escape, while the mapping key on the next line is plain ASCII. This is the only case
			// where the two keys differ, so an edit must keep both spellings as they are.
			_cMembre.m_strNomSerialisation = "IDCat\u00e9gorie";
			_cMembre.m_strMapping = "IDCategorie";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 24:
			_cMembre.m_refMembre = mWD_m_sNom;
			_cMembre.m_strNomMembre = "mWD_m_sNom";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_sNom";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Nom";
			_cMembre.m_strMapping = "Nom";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		case 25:
			_cMembre.m_refMembre = mWD_m_nVersion;
			_cMembre.m_strNomMembre = "mWD_m_nVersion";
			_cMembre.m_bStatique = false;
			_cMembre.m_strNomMembreWL = "m_nVersion";
			_cMembre.m_bSerialisable = true;
			_cMembre.m_strNomSerialisation = "Version";
			_cMembre.m_strMapping = "Version";
			_cMembre.m_nOptCopie = 0;
			_cMembre.m_nOptCopieEltTableau = 0;
			_cMembre.m_bAssocie = false;
			return true;
		}
		// Indices past the local 26 are renumbered for the base class: index 26 becomes 0 there
		// and 30 becomes 4. A negative index matches no case and reaches WDClasse still negative,
		// for example -1 arrives as -27. Adding or removing a field means changing 26 here, the
		// switch cases and getMembreByName together.
		return super.getMembreByIndex(_nIndice - 26, _cMembre);
	}

	/**
	 * The class declares no properties of its own, so every lookup by name goes straight to
	 * WDClasse.
	 */
	protected WDPropriete getProprieteByName(String _strNom)
	{
		return super.getProprieteByName(_strNom);
	}

	protected WDPropriete getProprieteByIndex(int _nIndice)
	{
		// The offset is 0 because this class contributes no properties, so index n here is index n
		// in the base class, unlike members, which are offset by 26.
		return super.getProprieteByIndex(_nIndice + 0);
	}

	/**
	 * Static registration under the name "MLectures", which differs from the Java class name. It
	 * runs initDeclarationClasse then finDeclarationClasse with nothing declared between them.
	 */
	public static void init()
	{
		initDeclarationClasse("MLectures");
		finDeclarationClasse();
	}

	/**
	 * Empty override: the class has nothing of its own to release, and its fields are value
	 * wrappers.
	 */
	protected void destructeur()
	{
	}

	/**
	 * Returns the constant 1 for every instance, independent of any field value.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

}
