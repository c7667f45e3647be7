/*
 * Holds one record as a set of runtime-typed WDObjet fields and lets the WDClasse runtime reach
 * each field either by a lowercase name or by a numeric index. Field objects are created once,
 * when the instance is created, and both lookup methods hand back those same objects rather than
 * copies. getMembreByName and getMembreByIndex list the same 35 fields in the same order, so any
 * field added, removed or reordered has to be changed in the declarations, in both methods, and in
 * the offset of 35 that getMembreByIndex passes to its superclass. The project and the element set
 * are both resolved to the GWDPWend_Pegr_Nooma singleton, and the static init registers the class
 * under the name "MMesse".
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Every warning is suppressed for the whole class, so the compiler reports nothing from any member
 * below, including the long if/else chain and the switch.
 */
@SuppressWarnings("all")
class GWDCMMesse extends WDClasse {
    /**
     * Index 0 in getMembreByIndex; an 8-byte integer (WDEntier8) whose serialization and mapping
     * name is "IDMesse".
     */
    public WDObjet mWD_m_nIDMesse = new WDEntier8() ;


    /**
     * Index 1; the only WDDate field, serialized and mapped as "Date".
     */
    public WDObjet mWD_m_dDate = new WDDate() ;


    /**
     * The string fields from here down to mWD_m_sCommunion_Apres use WDChaineU, except
     * mWD_m_sCouleur, which is a WDChaineA.
     */
    public WDObjet mWD_m_sSemaine = new WDChaineU() ;


    public WDObjet mWD_m_sSaint_Jour = new WDChaineU() ;


    public WDObjet mWD_m_sVie_Saint = new WDChaineU() ;


    /**
     * The only WDChaineA field in the class, at index 5; every other text field is a WDChaineU.
     */
    public WDObjet mWD_m_sCouleur = new WDChaineA() ;


    /**
     * Index 6; a 4-byte integer (WDEntier4), unlike the two 8-byte identifier fields.
     */
    public WDObjet mWD_m_nType = new WDEntier4() ;


    public WDObjet mWD_m_sEntree = new WDChaineU() ;


    public WDObjet mWD_m_sCollecte = new WDChaineU() ;


    public WDObjet mWD_m_sPremiere_Lecture = new WDChaineU() ;


    public WDObjet mWD_m_sPsaume = new WDChaineU() ;


    public WDObjet mWD_m_sDeuxieme_Lecture = new WDChaineU() ;


    public WDObjet mWD_m_sAcclamation = new WDChaineU() ;


    public WDObjet mWD_m_sEvangile = new WDChaineU() ;


    public WDObjet mWD_m_sHomelie = new WDChaineU() ;


    public WDObjet mWD_m_sProverbe = new WDChaineU() ;


    public WDObjet mWD_m_sOffertoire = new WDChaineU() ;


    public WDObjet mWD_m_sCommunion_Avant = new WDChaineU() ;


    public WDObjet mWD_m_sCommunion_Apres = new WDChaineU() ;


    /**
     * First of twelve WDChaineU fields whose names carry the Ref_ prefix; they occupy indices 19
     * through 30 in getMembreByIndex, in this declaration order.
     */
    public WDObjet mWD_m_sRef_Entree = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Collecte = new WDChaineU() ;


    public WDObjet mWD_m_sRef_1Lecture = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Psaume = new WDChaineU() ;


    public WDObjet mWD_m_sRef_2Lecture = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Acclamation = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Evangile = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Homelie = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Proverbe = new WDChaineU() ;


    public WDObjet mWD_m_sRef_Offertoire = new WDChaineU() ;


    public WDObjet mWD_m_sRef_CommAvant = new WDChaineU() ;


    public WDObjet mWD_m_sRef_ComApres = new WDChaineU() ;


    /**
     * Index 31; the second WDEntier8 field, serialized and mapped as "IDPreface".
     */
    public WDObjet mWD_m_nIDPreface = new WDEntier8() ;


    /**
     * Index 32; a WDEntier4 serialized and mapped as "Version".
     */
    public WDObjet mWD_m_nVersion = new WDEntier4() ;


    /**
     * Index 33; one of the two WDBooleen fields, both placed at the end of the index range.
     */
    public WDObjet mWD_m_bPublie = new WDBooleen() ;


    /**
     * Index 34, the last field this class describes; its position is why getMembreByIndex
     * subtracts 35 before delegating to the superclass.
     */
    public WDObjet mWD_m_bLibre = new WDBooleen() ;




    /**
     * By the time this body runs, Java has already run every field initializer above, so each
     * field already holds a new, default-valued WD object when initExecConstructeurClasse is
     * called. Nothing runs between the start and end calls; any constructor logic would have to go
     * between them so that the start and end calls still bracket it.
     */
    public GWDCMMesse() {
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    /**
     * Resolves the owning project through the GWDPWend_Pegr_Nooma singleton instead of storing a
     * reference, so every instance reports the same project.
     */
    public WDProjet getProjet() {
        return GWDPWend_Pegr_Nooma.getInstance() ;
    }

    /**
     * Returns the same singleton as getProjet, which means that object serves both as the WDProjet
     * and as the IWDEnsembleElement for this class.
     */
    public IWDEnsembleElement getEnsemble() {
        return GWDPWend_Pegr_Nooma.getInstance() ;
    }



    /**
     * Resolves a member by exact, case-sensitive String.equals against lowercase keys, each the
     * lowercase form of the name stored in m_strNomMembreWL. For example, "m_nidmesse" returns
     * mWD_m_nIDMesse, but "m_nIDMesse" matches nothing here and falls through to the superclass.
     * The chain is tested top to bottom, so a name that is not found costs 35 comparisons before
     * delegation. A null name throws NullPointerException on the first equals call, because the
     * call is made on the argument itself.
     */
    protected WDObjet getMembreByName(final String pNomMembre) {
        if (pNomMembre.equals("m_nidmesse")) {
            // The live field object is returned, not a copy, so a caller that changes the returned
            // WDObjet changes this instance's value.
            return mWD_m_nIDMesse ;
        }
        else if (pNomMembre.equals("m_ddate")) {
            return mWD_m_dDate ;
        }
        else if (pNomMembre.equals("m_ssemaine")) {
            return mWD_m_sSemaine ;
        }
        else if (pNomMembre.equals("m_ssaint_jour")) {
            return mWD_m_sSaint_Jour ;
        }
        else if (pNomMembre.equals("m_svie_saint")) {
            return mWD_m_sVie_Saint ;
        }
        else if (pNomMembre.equals("m_scouleur")) {
            return mWD_m_sCouleur ;
        }
        else if (pNomMembre.equals("m_ntype")) {
            return mWD_m_nType ;
        }
        else if (pNomMembre.equals("m_sentree")) {
            return mWD_m_sEntree ;
        }
        else if (pNomMembre.equals("m_scollecte")) {
            return mWD_m_sCollecte ;
        }
        else if (pNomMembre.equals("m_spremiere_lecture")) {
            // Keys keep their underscores exactly as in the field name; "m_spremiere_lecture"
            // matches, but "m_spremierelecture" does not.
            return mWD_m_sPremiere_Lecture ;
        }
        else if (pNomMembre.equals("m_spsaume")) {
            return mWD_m_sPsaume ;
        }
        else if (pNomMembre.equals("m_sdeuxieme_lecture")) {
            return mWD_m_sDeuxieme_Lecture ;
        }
        else if (pNomMembre.equals("m_sacclamation")) {
            return mWD_m_sAcclamation ;
        }
        else if (pNomMembre.equals("m_sevangile")) {
            return mWD_m_sEvangile ;
        }
        else if (pNomMembre.equals("m_shomelie")) {
            return mWD_m_sHomelie ;
        }
        else if (pNomMembre.equals("m_sproverbe")) {
            return mWD_m_sProverbe ;
        }
        else if (pNomMembre.equals("m_soffertoire")) {
            return mWD_m_sOffertoire ;
        }
        else if (pNomMembre.equals("m_scommunion_avant")) {
            return mWD_m_sCommunion_Avant ;
        }
        else if (pNomMembre.equals("m_scommunion_apres")) {
            return mWD_m_sCommunion_Apres ;
        }
        else if (pNomMembre.equals("m_sref_entree")) {
            // Keys for the Ref_ group start here and follow the same lowercase rule, for example
            // "m_sref_entree" for mWD_m_sRef_Entree.
            return mWD_m_sRef_Entree ;
        }
        else if (pNomMembre.equals("m_sref_collecte")) {
            return mWD_m_sRef_Collecte ;
        }
        else if (pNomMembre.equals("m_sref_1lecture")) {
            // The key carries the digit in the field name, "m_sref_1lecture", which is not the
            // same text as the "m_spremiere_lecture" key above.
            return mWD_m_sRef_1Lecture ;
        }
        else if (pNomMembre.equals("m_sref_psaume")) {
            return mWD_m_sRef_Psaume ;
        }
        else if (pNomMembre.equals("m_sref_2lecture")) {
            return mWD_m_sRef_2Lecture ;
        }
        else if (pNomMembre.equals("m_sref_acclamation")) {
            return mWD_m_sRef_Acclamation ;
        }
        else if (pNomMembre.equals("m_sref_evangile")) {
            return mWD_m_sRef_Evangile ;
        }
        else if (pNomMembre.equals("m_sref_homelie")) {
            return mWD_m_sRef_Homelie ;
        }
        else if (pNomMembre.equals("m_sref_proverbe")) {
            return mWD_m_sRef_Proverbe ;
        }
        else if (pNomMembre.equals("m_sref_offertoire")) {
            return mWD_m_sRef_Offertoire ;
        }
        else if (pNomMembre.equals("m_sref_commavant")) {
            return mWD_m_sRef_CommAvant ;
        }
        else if (pNomMembre.equals("m_sref_comapres")) {
            // The key is "m_sref_comapres" (single m, from mWD_m_sRef_ComApres), while the
            // neighboring key is "m_sref_commavant" (double m), so each must be spelled exactly as
            // its field name.
            return mWD_m_sRef_ComApres ;
        }
        else if (pNomMembre.equals("m_nidpreface")) {
            return mWD_m_nIDPreface ;
        }
        else if (pNomMembre.equals("m_nversion")) {
            return mWD_m_nVersion ;
        }
        else if (pNomMembre.equals("m_bpublie")) {
            return mWD_m_bPublie ;
        }
        else if (pNomMembre.equals("m_blibre")) {
            // Last key handled locally; from here on, an unknown name goes to the superclass.
            return mWD_m_bLibre ;
        }
        // Names that match none of the 35 keys are delegated, so members declared higher in the
        // class hierarchy stay reachable by name; what comes back for an unknown name is decided
        // by WDClasse.
        return super.getMembreByName(pNomMembre) ;
    }

    /**
     * Fills the caller-supplied pMembre descriptor and returns true for indices 0 through 34, in
     * the same order as the field declarations and the name chain above. Each case sets the same
     * ten descriptor fields: the field reference, the Java field name, a static flag, the name
     * without the "mWD_" prefix, a serializable flag, a serialization name, a mapping name, two
     * copy options and an associated flag. In every case the member is non-static and
     * serializable, both copy options are 0, and the associated flag is false. The serialization
     * and mapping names are always equal to each other.
     */
    protected boolean getMembreByIndex(final int pnIndice, final Membre pMembre) {
        switch(pnIndice) {
            // Worked example: index 0 yields a reference to mWD_m_nIDMesse, the Java name
            // "mWD_m_nIDMesse", the name "m_nIDMesse", and "IDMesse" for serialization and
            // mapping. That last name is the stored name with its "m_" and one-letter type prefix
            // removed.
            case 0 :
                // m_refMembre holds the current field object. If that field were later reassigned,
                // a descriptor filled earlier would still point at the old object.
                pMembre.m_refMembre = mWD_m_nIDMesse ;
                pMembre.m_strNomMembre = "mWD_m_nIDMesse" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_nIDMesse" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "IDMesse" ;
                pMembre.m_strMapping = "IDMesse" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                // Returning true tells the caller that this class filled pMembre itself; the
                // default branch returns whatever the superclass decides.
                return true ;

            case 1 :
                // Index 1 uses the pattern from index 0: "m_dDate" becomes "Date" for
                // serialization and mapping.
                pMembre.m_refMembre = mWD_m_dDate ;
                pMembre.m_strNomMembre = "mWD_m_dDate" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_dDate" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Date" ;
                pMembre.m_strMapping = "Date" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 2 :
                pMembre.m_refMembre = mWD_m_sSemaine ;
                pMembre.m_strNomMembre = "mWD_m_sSemaine" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sSemaine" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Semaine" ;
                pMembre.m_strMapping = "Semaine" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 3 :
                pMembre.m_refMembre = mWD_m_sSaint_Jour ;
                pMembre.m_strNomMembre = "mWD_m_sSaint_Jour" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sSaint_Jour" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Saint_Jour" ;
                pMembre.m_strMapping = "Saint_Jour" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 4 :
                pMembre.m_refMembre = mWD_m_sVie_Saint ;
                pMembre.m_strNomMembre = "mWD_m_sVie_Saint" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sVie_Saint" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Vie_Saint" ;
                pMembre.m_strMapping = "Vie_Saint" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 5 :
                // Index 5 describes the WDChaineA field. The descriptor carries no type
                // information, so the runtime obtains the type from the referenced object itself.
                pMembre.m_refMembre = mWD_m_sCouleur ;
                pMembre.m_strNomMembre = "mWD_m_sCouleur" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sCouleur" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Couleur" ;
                pMembre.m_strMapping = "Couleur" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 6 :
                // Index 6: the integer field mWD_m_nType is serialized and mapped as "Type".
                pMembre.m_refMembre = mWD_m_nType ;
                pMembre.m_strNomMembre = "mWD_m_nType" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_nType" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Type" ;
                pMembre.m_strMapping = "Type" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 7 :
                pMembre.m_refMembre = mWD_m_sEntree ;
                pMembre.m_strNomMembre = "mWD_m_sEntree" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sEntree" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Entree" ;
                pMembre.m_strMapping = "Entree" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 8 :
                pMembre.m_refMembre = mWD_m_sCollecte ;
                pMembre.m_strNomMembre = "mWD_m_sCollecte" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sCollecte" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Collecte" ;
                pMembre.m_strMapping = "Collecte" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 9 :
                // Only the "m_" and one-letter prefix are removed, so multi-word names keep their
                // underscore: "m_sPremiere_Lecture" becomes "Premiere_Lecture".
                pMembre.m_refMembre = mWD_m_sPremiere_Lecture ;
                pMembre.m_strNomMembre = "mWD_m_sPremiere_Lecture" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sPremiere_Lecture" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Premiere_Lecture" ;
                pMembre.m_strMapping = "Premiere_Lecture" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 10 :
                pMembre.m_refMembre = mWD_m_sPsaume ;
                pMembre.m_strNomMembre = "mWD_m_sPsaume" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sPsaume" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Psaume" ;
                pMembre.m_strMapping = "Psaume" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 11 :
                pMembre.m_refMembre = mWD_m_sDeuxieme_Lecture ;
                pMembre.m_strNomMembre = "mWD_m_sDeuxieme_Lecture" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sDeuxieme_Lecture" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Deuxieme_Lecture" ;
                pMembre.m_strMapping = "Deuxieme_Lecture" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 12 :
                pMembre.m_refMembre = mWD_m_sAcclamation ;
                pMembre.m_strNomMembre = "mWD_m_sAcclamation" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sAcclamation" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Acclamation" ;
                pMembre.m_strMapping = "Acclamation" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 13 :
                pMembre.m_refMembre = mWD_m_sEvangile ;
                pMembre.m_strNomMembre = "mWD_m_sEvangile" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sEvangile" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Evangile" ;
                pMembre.m_strMapping = "Evangile" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            // Index 14 is the only case whose serialization and mapping name, "homelie", starts
            // with a lowercase letter. In every other case, the name keeps the capital letter that
            // follows the type prefix in the field name.
            case 14 :
                pMembre.m_refMembre = mWD_m_sHomelie ;
                pMembre.m_strNomMembre = "mWD_m_sHomelie" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sHomelie" ;
                pMembre.m_bSerialisable = true ;
                // This exact lowercase text is what serialization and mapping receive for
                // mWD_m_sHomelie. The name lookup above still uses "m_shomelie".
                pMembre.m_strNomSerialisation = "homelie" ;
                pMembre.m_strMapping = "homelie" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 15 :
                pMembre.m_refMembre = mWD_m_sProverbe ;
                pMembre.m_strNomMembre = "mWD_m_sProverbe" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sProverbe" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Proverbe" ;
                pMembre.m_strMapping = "Proverbe" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 16 :
                pMembre.m_refMembre = mWD_m_sOffertoire ;
                pMembre.m_strNomMembre = "mWD_m_sOffertoire" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sOffertoire" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Offertoire" ;
                pMembre.m_strMapping = "Offertoire" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 17 :
                pMembre.m_refMembre = mWD_m_sCommunion_Avant ;
                pMembre.m_strNomMembre = "mWD_m_sCommunion_Avant" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sCommunion_Avant" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Communion_Avant" ;
                pMembre.m_strMapping = "Communion_Avant" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 18 :
                pMembre.m_refMembre = mWD_m_sCommunion_Apres ;
                pMembre.m_strNomMembre = "mWD_m_sCommunion_Apres" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sCommunion_Apres" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Communion_Apres" ;
                pMembre.m_strMapping = "Communion_Apres" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            // Indices 19 through 30 describe the twelve Ref_ fields in declaration order; their
            // serialization names keep the "Ref_" prefix, for example "Ref_Entree".
            case 19 :
                pMembre.m_refMembre = mWD_m_sRef_Entree ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Entree" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Entree" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Entree" ;
                pMembre.m_strMapping = "Ref_Entree" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 20 :
                pMembre.m_refMembre = mWD_m_sRef_Collecte ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Collecte" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Collecte" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Collecte" ;
                pMembre.m_strMapping = "Ref_Collecte" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 21 :
                // Index 21: the digit stays in the derived name, so "m_sRef_1Lecture" is
                // serialized and mapped as "Ref_1Lecture".
                pMembre.m_refMembre = mWD_m_sRef_1Lecture ;
                pMembre.m_strNomMembre = "mWD_m_sRef_1Lecture" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_1Lecture" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_1Lecture" ;
                pMembre.m_strMapping = "Ref_1Lecture" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 22 :
                pMembre.m_refMembre = mWD_m_sRef_Psaume ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Psaume" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Psaume" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Psaume" ;
                pMembre.m_strMapping = "Ref_Psaume" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 23 :
                pMembre.m_refMembre = mWD_m_sRef_2Lecture ;
                pMembre.m_strNomMembre = "mWD_m_sRef_2Lecture" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_2Lecture" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_2Lecture" ;
                pMembre.m_strMapping = "Ref_2Lecture" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 24 :
                pMembre.m_refMembre = mWD_m_sRef_Acclamation ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Acclamation" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Acclamation" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Acclamation" ;
                pMembre.m_strMapping = "Ref_Acclamation" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 25 :
                pMembre.m_refMembre = mWD_m_sRef_Evangile ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Evangile" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Evangile" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Evangile" ;
                pMembre.m_strMapping = "Ref_Evangile" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 26 :
                pMembre.m_refMembre = mWD_m_sRef_Homelie ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Homelie" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Homelie" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Homelie" ;
                pMembre.m_strMapping = "Ref_Homelie" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 27 :
                pMembre.m_refMembre = mWD_m_sRef_Proverbe ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Proverbe" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Proverbe" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Proverbe" ;
                pMembre.m_strMapping = "Ref_Proverbe" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 28 :
                pMembre.m_refMembre = mWD_m_sRef_Offertoire ;
                pMembre.m_strNomMembre = "mWD_m_sRef_Offertoire" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_Offertoire" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_Offertoire" ;
                pMembre.m_strMapping = "Ref_Offertoire" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 29 :
                pMembre.m_refMembre = mWD_m_sRef_CommAvant ;
                pMembre.m_strNomMembre = "mWD_m_sRef_CommAvant" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_CommAvant" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_CommAvant" ;
                pMembre.m_strMapping = "Ref_CommAvant" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 30 :
                // Index 30 is the last Ref_ entry. Its derived name "Ref_ComApres" comes straight
                // from the field name.
                pMembre.m_refMembre = mWD_m_sRef_ComApres ;
                pMembre.m_strNomMembre = "mWD_m_sRef_ComApres" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_sRef_ComApres" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Ref_ComApres" ;
                pMembre.m_strMapping = "Ref_ComApres" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 31 :
                // Index 31 returns to the integer fields; the second WDEntier8 is serialized as
                // "IDPreface".
                pMembre.m_refMembre = mWD_m_nIDPreface ;
                pMembre.m_strNomMembre = "mWD_m_nIDPreface" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_nIDPreface" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "IDPreface" ;
                pMembre.m_strMapping = "IDPreface" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 32 :
                pMembre.m_refMembre = mWD_m_nVersion ;
                pMembre.m_strNomMembre = "mWD_m_nVersion" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_nVersion" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Version" ;
                pMembre.m_strMapping = "Version" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            case 33 :
                // Indices 33 and 34 describe the two WDBooleen fields, serialized as "Publie" and
                // "Libre".
                pMembre.m_refMembre = mWD_m_bPublie ;
                pMembre.m_strNomMembre = "mWD_m_bPublie" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_bPublie" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Publie" ;
                pMembre.m_strMapping = "Publie" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            // Index 34 is the highest local index; the 35 cases, from 0 to 34, are where the
            // offset in the default branch comes from.
            case 34 :
                pMembre.m_refMembre = mWD_m_bLibre ;
                pMembre.m_strNomMembre = "mWD_m_bLibre" ;
                pMembre.m_bStatique = false ;
                pMembre.m_strNomMembreWL = "m_bLibre" ;
                pMembre.m_bSerialisable = true ;
                pMembre.m_strNomSerialisation = "Libre" ;
                pMembre.m_strMapping = "Libre" ;
                pMembre.m_nOptCopie = 0 ;
                pMembre.m_nOptCopieEltTableau = 0 ;
                pMembre.m_bAssocie = false ;
                return true ;

            default :
                // Rebases the index so the superclass numbers its own members from 0. For example,
                // index 35 becomes superclass index 0, and index 40 becomes 5. Adding or removing
                // a local case without changing 35 would shift every inherited member onto the
                // wrong index.
                return super.getMembreByIndex(pnIndice-35, pMembre);
        }
    }
    /**
     * No properties are declared in this class, so property lookup by name is passed through
     * unchanged.
     */
    protected WDPropriete getProprieteByName(final String pNomPropriete) {
        return super.getProprieteByName(pNomPropriete);
    }

    protected WDPropriete getProprieteByIndex(final int pnIndice) {
        // Subtracting 0 follows the same rebasing scheme as getMembreByIndex. With no local
        // properties, index 0 here is index 0 in the superclass.
        return super.getProprieteByIndex(pnIndice-0);
    }



    /**
     * Registers the class with the runtime under the name "MMesse". initDeclarationClasse and
     * finDeclarationClasse are called as a pair with nothing declared between them, because the
     * members are described through getMembreByName and getMembreByIndex instead.
     */
    public static void init() {
        initDeclarationClasse("MMesse") ;
        finDeclarationClasse() ;
    }


    /**
     * Runs no cleanup of its own: the fields hold only runtime value objects, and this class does
     * not release any of them here.
     */
    protected void destructeur() {
    }

    /**
     * Always returns the constant 1, independent of instance state; the meaning of that value is
     * defined by the runtime that calls it.
     */
    public int getModeContexteHF() {
        return 1 ;
    }

}
