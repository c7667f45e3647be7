/*
 * Holds thirty-seven public values in a WDClasse subclass and exposes them to the runtime both by
 * name and by position: one WDEntier8, thirty-five WDChaineU strings and one WDEntier4. The static
 * init registers the class under "MParametre", and each instance is built inside the base class's
 * construction bracket. Members are then reached through two paths: getMembreByName matches
 * all-lowercase keys, and getMembreByIndex fills a Membre descriptor for positions 0 to 36. Any
 * name or position this class does not own, and every property request, goes to the WDClasse base,
 * with positions shifted down by 37. The field list, the name chain and the switch cases must be
 * kept in step when a member is added or removed.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Extends WDClasse and overrides its member and property lookup hooks; the class holds only data
 * and adds no behaviour beyond exposing its own fields and answering the project, context and
 * destructor hooks.
 */
class GWDCMParametre extends WDClasse {
    /**
     * Integer identifier at position 0, with WL name m_nIDParametre; it is serialised and mapped
     * as "IDParametre", which is the field name without its "m_n" prefix.
     */
    public WDObjet mWD_m_nIDParametre = new WDEntier8();
    /**
     * The four Ref_Invit/Invitatoire pairs take positions 1 to 8, reference first, so pair k sits
     * at 2k-1 and 2k; for k = 3 that gives 5 for m_sRef_Invit3 and 6 for m_sInvitatoire3.
     * Positions come only from the switch in getMembreByIndex, not from the order of these
     * declarations.
     */
    public WDObjet mWD_m_sRef_Invit1 = new WDChaineU();
    public WDObjet mWD_m_sInvitatoire1 = new WDChaineU();
    public WDObjet mWD_m_sRef_Invit2 = new WDChaineU();
    public WDObjet mWD_m_sInvitatoire2 = new WDChaineU();
    public WDObjet mWD_m_sRef_Invit3 = new WDChaineU();
    public WDObjet mWD_m_sInvitatoire3 = new WDChaineU();
    public WDObjet mWD_m_sRef_Invit4 = new WDChaineU();
    public WDObjet mWD_m_sInvitatoire4 = new WDChaineU();
    /**
     * Positions 9 to 11 hold the three Cantique strings and positions 12 to 14 hold the three
     * Ref_Cant strings, so a Cantique and its matching reference are three positions apart, e.g. 9
     * and 12.
     */
    public WDObjet mWD_m_sCantique_Zacharie = new WDChaineU();
    public WDObjet mWD_m_sCantique_Marie = new WDChaineU();
    public WDObjet mWD_m_sCantique_Simeon = new WDChaineU();
    public WDObjet mWD_m_sRef_Cant_Zach = new WDChaineU();
    /**
     * Its lookup key, serialization name and mapping all keep this exact spelling,
     * "Ref_Cant_Maire", so callers and stored data must use that form to reach it.
     */
    public WDObjet mWD_m_sRef_Cant_Maire = new WDChaineU();
    public WDObjet mWD_m_sRef_Cant_Simeon = new WDChaineU();
    /**
     * Positions 15 to 35 continue with one string per field, in the same order as these
     * declarations.
     */
    public WDObjet mWD_m_sOrdo = new WDChaineU();
    public WDObjet mWD_m_sPater = new WDChaineU();
    public WDObjet mWD_m_sBenediction = new WDChaineU();
    public WDObjet mWD_m_sSalve_Regina = new WDChaineU();
    public WDObjet mWD_m_sAlma_Redemptoris_mater = new WDChaineU();
    public WDObjet mWD_m_sAve_Regina_coelorum = new WDChaineU();
    public WDObjet mWD_m_sRegina_coeli_laetare = new WDChaineU();
    public WDObjet mWD_m_sAngelus_Pascale = new WDChaineU();
    public WDObjet mWD_m_sAngelus_Ordinaire = new WDChaineU();
    public WDObjet mWD_m_sIntro_Laudes = new WDChaineU();
    public WDObjet mWD_m_sIntro_Office = new WDChaineU();
    public WDObjet mWD_m_sPriere_Euch1 = new WDChaineU();
    public WDObjet mWD_m_sPriere_Euch2 = new WDChaineU();
    public WDObjet mWD_m_sPriere_Euch3 = new WDChaineU();
    public WDObjet mWD_m_sPriere_Euch4 = new WDChaineU();
    public WDObjet mWD_m_sExamen_Conscience = new WDChaineU();
    public WDObjet mWD_m_sTeDeum = new WDChaineU();
    public WDObjet mWD_m_sGloria1 = new WDChaineU();
    public WDObjet mWD_m_sGloria2 = new WDChaineU();
    public WDObjet mWD_m_sCredo1 = new WDChaineU();
    public WDObjet mWD_m_sCredo2 = new WDChaineU();
    /**
     * Integer at position 36, the last member this class owns and its only WDEntier4 field; it is
     * serialised and mapped as "Version".
     */
    public WDObjet mWD_m_nVersion = new WDEntier4();

    /**
     * Java runs all thirty-seven field initialisers before this body, so every member already
     * holds a fresh runtime value when the base class's construction bracket opens; the two calls
     * form a pair with nothing between them.
     */
    public GWDCMParametre()
    {
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }
    /**
     * Returns the GWDPWend_Pegr_Nooma singleton. getEnsemble returns the same instance, which
     * therefore serves as both the WDProjet and the IWDEnsembleElement for this class.
     */
    public WDProjet getProjet()
    {
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    /**
     * Same object as getProjet, seen through the IWDEnsembleElement type.
     */
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    /**
     * Resolves a member name through a chain of exact, case-sensitive equals tests against
     * all-lowercase keys and returns the field object itself, so writes through the result change
     * this instance. A name with capitals such as "m_sPater" matches nothing here and falls
     * through to the base class. A null name throws NullPointerException on the first test. Each
     * key is distinct, so at most one branch can match.
     */
    protected WDObjet getMembreByName(String pStrNomMembre)
    {
        // Each key is the WL name lowercased, and the same scheme holds for every branch below;
        // for example m_nIDParametre becomes "m_nidparametre" and m_sRef_Invit1 becomes
        // "m_sref_invit1".
        if (pStrNomMembre.equals("m_nidparametre"))
        {
            return mWD_m_nIDParametre;
        }
        if (pStrNomMembre.equals("m_sref_invit1"))
        {
            return mWD_m_sRef_Invit1;
        }
        if (pStrNomMembre.equals("m_sinvitatoire1"))
        {
            return mWD_m_sInvitatoire1;
        }
        if (pStrNomMembre.equals("m_sref_invit2"))
        {
            return mWD_m_sRef_Invit2;
        }
        if (pStrNomMembre.equals("m_sinvitatoire2"))
        {
            return mWD_m_sInvitatoire2;
        }
        if (pStrNomMembre.equals("m_sref_invit3"))
        {
            return mWD_m_sRef_Invit3;
        }
        if (pStrNomMembre.equals("m_sinvitatoire3"))
        {
            return mWD_m_sInvitatoire3;
        }
        if (pStrNomMembre.equals("m_sref_invit4"))
        {
            return mWD_m_sRef_Invit4;
        }
        if (pStrNomMembre.equals("m_sinvitatoire4"))
        {
            return mWD_m_sInvitatoire4;
        }
        if (pStrNomMembre.equals("m_scantique_zacharie"))
        {
            return mWD_m_sCantique_Zacharie;
        }
        if (pStrNomMembre.equals("m_scantique_marie"))
        {
            return mWD_m_sCantique_Marie;
        }
        if (pStrNomMembre.equals("m_scantique_simeon"))
        {
            return mWD_m_sCantique_Simeon;
        }
        if (pStrNomMembre.equals("m_sref_cant_zach"))
        {
            return mWD_m_sRef_Cant_Zach;
        }
        // This key keeps the field's "maire" spelling, so "m_sref_cant_marie" is not tested here
        // and goes on to the base class.
        if (pStrNomMembre.equals("m_sref_cant_maire"))
        {
            return mWD_m_sRef_Cant_Maire;
        }
        if (pStrNomMembre.equals("m_sref_cant_simeon"))
        {
            return mWD_m_sRef_Cant_Simeon;
        }
        if (pStrNomMembre.equals("m_sordo"))
        {
            return mWD_m_sOrdo;
        }
        if (pStrNomMembre.equals("m_spater"))
        {
            return mWD_m_sPater;
        }
        if (pStrNomMembre.equals("m_sbenediction"))
        {
            return mWD_m_sBenediction;
        }
        // The mixed-case Latin names are lowercased in full, so m_sAlma_Redemptoris_mater is found
        // only as "m_salma_redemptoris_mater".
        if (pStrNomMembre.equals("m_ssalve_regina"))
        {
            return mWD_m_sSalve_Regina;
        }
        if (pStrNomMembre.equals("m_salma_redemptoris_mater"))
        {
            return mWD_m_sAlma_Redemptoris_mater;
        }
        if (pStrNomMembre.equals("m_save_regina_coelorum"))
        {
            return mWD_m_sAve_Regina_coelorum;
        }
        if (pStrNomMembre.equals("m_sregina_coeli_laetare"))
        {
            return mWD_m_sRegina_coeli_laetare;
        }
        if (pStrNomMembre.equals("m_sangelus_pascale"))
        {
            return mWD_m_sAngelus_Pascale;
        }
        if (pStrNomMembre.equals("m_sangelus_ordinaire"))
        {
            return mWD_m_sAngelus_Ordinaire;
        }
        if (pStrNomMembre.equals("m_sintro_laudes"))
        {
            return mWD_m_sIntro_Laudes;
        }
        if (pStrNomMembre.equals("m_sintro_office"))
        {
            return mWD_m_sIntro_Office;
        }
        if (pStrNomMembre.equals("m_spriere_euch1"))
        {
            return mWD_m_sPriere_Euch1;
        }
        if (pStrNomMembre.equals("m_spriere_euch2"))
        {
            return mWD_m_sPriere_Euch2;
        }
        if (pStrNomMembre.equals("m_spriere_euch3"))
        {
            return mWD_m_sPriere_Euch3;
        }
        if (pStrNomMembre.equals("m_spriere_euch4"))
        {
            return mWD_m_sPriere_Euch4;
        }
        if (pStrNomMembre.equals("m_sexamen_conscience"))
        {
            return mWD_m_sExamen_Conscience;
        }
        if (pStrNomMembre.equals("m_stedeum"))
        {
            return mWD_m_sTeDeum;
        }
        if (pStrNomMembre.equals("m_sgloria1"))
        {
            return mWD_m_sGloria1;
        }
        if (pStrNomMembre.equals("m_sgloria2"))
        {
            return mWD_m_sGloria2;
        }
        if (pStrNomMembre.equals("m_scredo1"))
        {
            return mWD_m_sCredo1;
        }
        if (pStrNomMembre.equals("m_scredo2"))
        {
            return mWD_m_sCredo2;
        }
        // This is the last owned key; a new member needs its lowercase key placed before the
        // fallback below or it can only be found by the base class.
        if (pStrNomMembre.equals("m_nversion"))
        {
            return mWD_m_nVersion;
        }
        // Reached only after all 37 tests fail. Names not owned here, including any with uppercase
        // letters, go to WDClasse, so a base member with one of the names above would be hidden by
        // the field returned here.
        return super.getMembreByName(pStrNomMembre);
    }

    /**
     * Fills the caller's Membre descriptor for positions 0 to 36 and returns true. Every owned
     * case writes the same ten slots: copy options 0, not static, serialisable, not associated.
     * Only the reference and the three names vary between cases. Positions outside 0 to 36 leave
     * pMbrAller to the base class and return whatever the base reports.
     */
    protected boolean getMembreByIndex(int pnIndex, Membre pMbrAller)
    {
        switch (pnIndex) {
            case 0:
                // The descriptor receives the live field object, not its value, so reads and
                // writes made later through m_refMembre act on this instance.
                pMbrAller.m_refMembre = mWD_m_nIDParametre;
                // Each member gets three names derived from its field. The Java name keeps the
                // "mWD_" prefix, the WL name drops it, and the serialization name, reused as the
                // mapping, also drops the "m_" and type letter. Example: mWD_m_nIDParametre,
                // m_nIDParametre, IDParametre.
                pMbrAller.m_strNomMembre = "mWD_m_nIDParametre";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_nIDParametre";
                pMbrAller.m_bSerialisable = true;
                // Serialization name and mapping hold the same string in all 37 cases, so renaming
                // one without the other would make them differ for the first time.
                pMbrAller.m_strNomSerialisation = "IDParametre";
                pMbrAller.m_strMapping = "IDParametre";
                // Copy options stay 0 for both the member and its array elements in every case.
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 1:
                pMbrAller.m_refMembre = mWD_m_sRef_Invit1;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Invit1";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Invit1";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Invit1";
                pMbrAller.m_strMapping = "Ref_Invit1";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 2:
                pMbrAller.m_refMembre = mWD_m_sInvitatoire1;
                pMbrAller.m_strNomMembre = "mWD_m_sInvitatoire1";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sInvitatoire1";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Invitatoire1";
                pMbrAller.m_strMapping = "Invitatoire1";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 3:
                pMbrAller.m_refMembre = mWD_m_sRef_Invit2;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Invit2";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Invit2";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Invit2";
                pMbrAller.m_strMapping = "Ref_Invit2";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 4:
                pMbrAller.m_refMembre = mWD_m_sInvitatoire2;
                pMbrAller.m_strNomMembre = "mWD_m_sInvitatoire2";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sInvitatoire2";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Invitatoire2";
                pMbrAller.m_strMapping = "Invitatoire2";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 5:
                pMbrAller.m_refMembre = mWD_m_sRef_Invit3;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Invit3";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Invit3";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Invit3";
                pMbrAller.m_strMapping = "Ref_Invit3";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 6:
                pMbrAller.m_refMembre = mWD_m_sInvitatoire3;
                pMbrAller.m_strNomMembre = "mWD_m_sInvitatoire3";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sInvitatoire3";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Invitatoire3";
                pMbrAller.m_strMapping = "Invitatoire3";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 7:
                pMbrAller.m_refMembre = mWD_m_sRef_Invit4;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Invit4";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Invit4";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Invit4";
                pMbrAller.m_strMapping = "Ref_Invit4";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 8:
                pMbrAller.m_refMembre = mWD_m_sInvitatoire4;
                pMbrAller.m_strNomMembre = "mWD_m_sInvitatoire4";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sInvitatoire4";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Invitatoire4";
                pMbrAller.m_strMapping = "Invitatoire4";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            // Positions 9 to 11 are the Cantique strings; the cases continue in the same order as
            // the field declarations.
            case 9:
                pMbrAller.m_refMembre = mWD_m_sCantique_Zacharie;
                pMbrAller.m_strNomMembre = "mWD_m_sCantique_Zacharie";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sCantique_Zacharie";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Cantique_Zacharie";
                pMbrAller.m_strMapping = "Cantique_Zacharie";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 10:
                pMbrAller.m_refMembre = mWD_m_sCantique_Marie;
                pMbrAller.m_strNomMembre = "mWD_m_sCantique_Marie";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sCantique_Marie";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Cantique_Marie";
                pMbrAller.m_strMapping = "Cantique_Marie";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 11:
                pMbrAller.m_refMembre = mWD_m_sCantique_Simeon;
                pMbrAller.m_strNomMembre = "mWD_m_sCantique_Simeon";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sCantique_Simeon";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Cantique_Simeon";
                pMbrAller.m_strMapping = "Cantique_Simeon";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 12:
                pMbrAller.m_refMembre = mWD_m_sRef_Cant_Zach;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Cant_Zach";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Cant_Zach";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Cant_Zach";
                pMbrAller.m_strMapping = "Ref_Cant_Zach";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 13:
                // Changing "Ref_Cant_Maire" here changes the name this member carries for
                // serialization and mapping, independent of the lookup key in getMembreByName.
                pMbrAller.m_refMembre = mWD_m_sRef_Cant_Maire;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Cant_Maire";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Cant_Maire";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Cant_Maire";
                pMbrAller.m_strMapping = "Ref_Cant_Maire";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 14:
                pMbrAller.m_refMembre = mWD_m_sRef_Cant_Simeon;
                pMbrAller.m_strNomMembre = "mWD_m_sRef_Cant_Simeon";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRef_Cant_Simeon";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ref_Cant_Simeon";
                pMbrAller.m_strMapping = "Ref_Cant_Simeon";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 15:
                pMbrAller.m_refMembre = mWD_m_sOrdo;
                pMbrAller.m_strNomMembre = "mWD_m_sOrdo";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sOrdo";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ordo";
                pMbrAller.m_strMapping = "Ordo";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 16:
                pMbrAller.m_refMembre = mWD_m_sPater;
                pMbrAller.m_strNomMembre = "mWD_m_sPater";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sPater";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Pater";
                pMbrAller.m_strMapping = "Pater";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 17:
                pMbrAller.m_refMembre = mWD_m_sBenediction;
                pMbrAller.m_strNomMembre = "mWD_m_sBenediction";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sBenediction";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Benediction";
                pMbrAller.m_strMapping = "Benediction";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            // Positions 18 to 21 hold Salve_Regina, Alma_Redemptoris_mater, Ave_Regina_coelorum
            // and Regina_coeli_laetare; their serialization names keep the fields' mixed case.
            case 18:
                pMbrAller.m_refMembre = mWD_m_sSalve_Regina;
                pMbrAller.m_strNomMembre = "mWD_m_sSalve_Regina";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sSalve_Regina";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Salve_Regina";
                pMbrAller.m_strMapping = "Salve_Regina";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 19:
                pMbrAller.m_refMembre = mWD_m_sAlma_Redemptoris_mater;
                pMbrAller.m_strNomMembre = "mWD_m_sAlma_Redemptoris_mater";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sAlma_Redemptoris_mater";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Alma_Redemptoris_mater";
                pMbrAller.m_strMapping = "Alma_Redemptoris_mater";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 20:
                pMbrAller.m_refMembre = mWD_m_sAve_Regina_coelorum;
                pMbrAller.m_strNomMembre = "mWD_m_sAve_Regina_coelorum";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sAve_Regina_coelorum";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Ave_Regina_coelorum";
                pMbrAller.m_strMapping = "Ave_Regina_coelorum";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 21:
                pMbrAller.m_refMembre = mWD_m_sRegina_coeli_laetare;
                pMbrAller.m_strNomMembre = "mWD_m_sRegina_coeli_laetare";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sRegina_coeli_laetare";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Regina_coeli_laetare";
                pMbrAller.m_strMapping = "Regina_coeli_laetare";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 22:
                pMbrAller.m_refMembre = mWD_m_sAngelus_Pascale;
                pMbrAller.m_strNomMembre = "mWD_m_sAngelus_Pascale";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sAngelus_Pascale";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Angelus_Pascale";
                pMbrAller.m_strMapping = "Angelus_Pascale";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 23:
                pMbrAller.m_refMembre = mWD_m_sAngelus_Ordinaire;
                pMbrAller.m_strNomMembre = "mWD_m_sAngelus_Ordinaire";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sAngelus_Ordinaire";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Angelus_Ordinaire";
                pMbrAller.m_strMapping = "Angelus_Ordinaire";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 24:
                pMbrAller.m_refMembre = mWD_m_sIntro_Laudes;
                pMbrAller.m_strNomMembre = "mWD_m_sIntro_Laudes";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sIntro_Laudes";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Intro_Laudes";
                pMbrAller.m_strMapping = "Intro_Laudes";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 25:
                pMbrAller.m_refMembre = mWD_m_sIntro_Office;
                pMbrAller.m_strNomMembre = "mWD_m_sIntro_Office";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sIntro_Office";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Intro_Office";
                pMbrAller.m_strMapping = "Intro_Office";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            // Priere_Euch1 to Priere_Euch4 take positions 26 to 29, so the digit in the name
            // equals the position minus 25; for example, 28 minus 25 gives Priere_Euch3.
            case 26:
                pMbrAller.m_refMembre = mWD_m_sPriere_Euch1;
                pMbrAller.m_strNomMembre = "mWD_m_sPriere_Euch1";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sPriere_Euch1";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Priere_Euch1";
                pMbrAller.m_strMapping = "Priere_Euch1";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 27:
                pMbrAller.m_refMembre = mWD_m_sPriere_Euch2;
                pMbrAller.m_strNomMembre = "mWD_m_sPriere_Euch2";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sPriere_Euch2";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Priere_Euch2";
                pMbrAller.m_strMapping = "Priere_Euch2";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 28:
                pMbrAller.m_refMembre = mWD_m_sPriere_Euch3;
                pMbrAller.m_strNomMembre = "mWD_m_sPriere_Euch3";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sPriere_Euch3";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Priere_Euch3";
                pMbrAller.m_strMapping = "Priere_Euch3";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 29:
                pMbrAller.m_refMembre = mWD_m_sPriere_Euch4;
                pMbrAller.m_strNomMembre = "mWD_m_sPriere_Euch4";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sPriere_Euch4";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Priere_Euch4";
                pMbrAller.m_strMapping = "Priere_Euch4";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 30:
                pMbrAller.m_refMembre = mWD_m_sExamen_Conscience;
                pMbrAller.m_strNomMembre = "mWD_m_sExamen_Conscience";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sExamen_Conscience";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Examen_Conscience";
                pMbrAller.m_strMapping = "Examen_Conscience";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 31:
                pMbrAller.m_refMembre = mWD_m_sTeDeum;
                pMbrAller.m_strNomMembre = "mWD_m_sTeDeum";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sTeDeum";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "TeDeum";
                pMbrAller.m_strMapping = "TeDeum";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            // Gloria1, Gloria2, Credo1 and Credo2 take positions 32 to 35 in that order, the last
            // string positions before the integer at 36.
            case 32:
                pMbrAller.m_refMembre = mWD_m_sGloria1;
                pMbrAller.m_strNomMembre = "mWD_m_sGloria1";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sGloria1";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Gloria1";
                pMbrAller.m_strMapping = "Gloria1";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 33:
                pMbrAller.m_refMembre = mWD_m_sGloria2;
                pMbrAller.m_strNomMembre = "mWD_m_sGloria2";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sGloria2";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Gloria2";
                pMbrAller.m_strMapping = "Gloria2";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 34:
                pMbrAller.m_refMembre = mWD_m_sCredo1;
                pMbrAller.m_strNomMembre = "mWD_m_sCredo1";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sCredo1";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Credo1";
                pMbrAller.m_strMapping = "Credo1";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 35:
                pMbrAller.m_refMembre = mWD_m_sCredo2;
                pMbrAller.m_strNomMembre = "mWD_m_sCredo2";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_sCredo2";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Credo2";
                pMbrAller.m_strMapping = "Credo2";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
            case 36:
                // Position 36 is the highest owned index, and the 37 in the delegation below is
                // this index plus one.
                pMbrAller.m_refMembre = mWD_m_nVersion;
                pMbrAller.m_strNomMembre = "mWD_m_nVersion";
                pMbrAller.m_bStatique = false;
                pMbrAller.m_strNomMembreWL = "m_nVersion";
                pMbrAller.m_bSerialisable = true;
                pMbrAller.m_strNomSerialisation = "Version";
                pMbrAller.m_strMapping = "Version";
                pMbrAller.m_nOptCopie = 0;
                pMbrAller.m_nOptCopieEltTableau = 0;
                pMbrAller.m_bAssocie = false;
                return true;
        }
        // Shifts the index so the base class numbers its own members from 0: position 37 becomes
        // base position 0, and 40 becomes 3. A negative index also lands here, e.g. -1 becomes
        // -38, and the base decides the result.
        return super.getMembreByIndex((pnIndex - 37), pMbrAller);
    }

    /**
     * No properties are declared in this class, so every property name goes straight to the base
     * class.
     */
    protected WDPropriete getProprieteByName(String pStrNomProp)
    {
        return super.getProprieteByName(pStrNomProp);
    }

    /**
     * Adding 0 leaves the index unchanged: with no properties of its own, property position k here
     * is position k in the base.
     */
    protected WDPropriete getProprieteByIndex(int pnIndexProp)
    {
        return super.getProprieteByIndex((pnIndexProp + 0));
    }

    /**
     * Static registration: opens the class declaration under the name "MParametre" and closes it
     * at once. Nothing is declared between the two calls.
     */
    public static void init()
    {
        initDeclarationClasse("MParametre");
        finDeclarationClasse();
    }
    /**
     * Empty override that adds no cleanup of its own for the fields above.
     */
    protected void destructeur()
    {
    }
    /**
     * Returns the constant 1 for every instance, independent of the member values; how the mode is
     * read is left to the base class.
     */
    public int getModeContexteHF()
    {
        return 1;
    }
}
