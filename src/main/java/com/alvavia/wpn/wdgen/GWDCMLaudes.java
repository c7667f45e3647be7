/*
 * Defines a record type with twenty-nine typed values, made up of twenty-five Unicode strings, one
 * non-Unicode string, two 8-byte integers and two 4-byte integers, and makes them reachable by the
 * runtime in two ways. getMembreByName resolves a lowercase member name to the live field object.
 * getMembreByIndex fills a Membre descriptor with the Java name, the WL name, the serialization
 * name and the mapping name for positions 0 to 28. Both lookups pass anything they do not
 * recognise to WDClasse, after shifting the index. The class adds no properties, so both property
 * lookups go straight to the superclass. The static init registers the class declaration under the
 * name "MLaudes".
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
 * Every member is declared as WDObjet but built with a concrete runtime type, so the type of each
 * value is fixed by its initializer and not by its declaration. The order of the field
 * declarations is the order the index cases 0 to 28 follow. A member added, removed or moved must
 * be changed in the field list, in getMembreByName, in getMembreByIndex, and in the offset of 29
 * in the default branch.
 */
class GWDCMLaudes extends WDClasse
{
	// Attributs de la classe

	/*Membre entier sur 8 octets*/
	public WDObjet mWD_m_nIDLaudes=new WDEntier8();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sIntro=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRef_Invitatoire=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sAnt_Invitatoire=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sInvitatoire=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRef_Hymne=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sHymne=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRef_Psaume1=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sAnt_Psaume1=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sPsaume1=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRef_Psaume2=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sAnt_Psaume2=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sPsaume2=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRef_Psaume3=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sAnt_Psaume3=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sPsaume3=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRef_ParoleDieu=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sParole_Dieu=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sRepond_Bref=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sAnt_Cantique=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sCantique=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sIntercession=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sPater=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sPriere=new WDChaineU();
	/*Membre chaîne unicode*/
	public WDObjet mWD_m_sBenediction=new WDChaineU();
	/*Membre entier sur 4 octets*/
	public WDObjet mWD_m_nJour=new WDEntier4();
	/*Membre entier sur 8 octets*/
	public WDObjet mWD_m_nIDCategorie=new WDEntier8();
	/*Membre chaîne*/
	public WDObjet mWD_m_sNom=new WDChaineA();
	/*Membre entier sur 4 octets*/
	public WDObjet mWD_m_nVersion=new WDEntier4();

	// Constructeur

	public GWDCMLaudes()
	{
		// Java runs the field initializers after the superclass constructor and before this body.
		// So by this point every member already holds a fresh typed value. The two runtime calls
		// bracket the constructor's execution, and nothing runs between them.
		initExecConstructeurClasse();
		// Closes the bracket opened by initExecConstructeurClasse. The two calls must stay in this
		// order, and any work done at construction time has to sit between them.
		finExecConstructeurClasse();
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Elle retourne le projet d'où vient la classe*/
	public WDProjet getProjet()
	{
		// Returns the project singleton. getEnsemble returns this same object, so the project and
		// the containing set are one instance.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Elle retourne l'ensemble contenant la classe*/
	public IWDEnsembleElement  getEnsemble()
	{
		// The object returned here is the same one getProjet returns. No cast is used, so the
		// return type of getInstance must fit both WDProjet and IWDEnsembleElement.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Elle retourne une référence sur le membre dont le nom est passé en paramètre*/
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// The keys are the WL member names in all-lowercase form, and String.equals compares them
		// case-sensitively. For example, "m_nidlaudes" matches, but "m_nIDLaudes" matches nothing
		// here and falls through to the superclass. A null name throws NullPointerException at
		// this first comparison. Each hit returns the field object itself, not a copy made here,
		// so writing through it changes this instance.
		if (strNomMembre.equals("m_nidlaudes")) return mWD_m_nIDLaudes;
		if (strNomMembre.equals("m_sintro")) return mWD_m_sIntro;
		if (strNomMembre.equals("m_sref_invitatoire")) return mWD_m_sRef_Invitatoire;
		if (strNomMembre.equals("m_sant_invitatoire")) return mWD_m_sAnt_Invitatoire;
		if (strNomMembre.equals("m_sinvitatoire")) return mWD_m_sInvitatoire;
		if (strNomMembre.equals("m_sref_hymne")) return mWD_m_sRef_Hymne;
		if (strNomMembre.equals("m_shymne")) return mWD_m_sHymne;
		if (strNomMembre.equals("m_sref_psaume1")) return mWD_m_sRef_Psaume1;
		if (strNomMembre.equals("m_sant_psaume1")) return mWD_m_sAnt_Psaume1;
		if (strNomMembre.equals("m_spsaume1")) return mWD_m_sPsaume1;
		if (strNomMembre.equals("m_sref_psaume2")) return mWD_m_sRef_Psaume2;
		if (strNomMembre.equals("m_sant_psaume2")) return mWD_m_sAnt_Psaume2;
		if (strNomMembre.equals("m_spsaume2")) return mWD_m_sPsaume2;
		if (strNomMembre.equals("m_sref_psaume3")) return mWD_m_sRef_Psaume3;
		if (strNomMembre.equals("m_sant_psaume3")) return mWD_m_sAnt_Psaume3;
		if (strNomMembre.equals("m_spsaume3")) return mWD_m_sPsaume3;
		// This key has no underscore between "paroledieu", while the key on the next line is
		// "m_sparole_dieu" with an underscore. Callers must use exactly the spelling given here.
		if (strNomMembre.equals("m_sref_paroledieu")) return mWD_m_sRef_ParoleDieu;
		if (strNomMembre.equals("m_sparole_dieu")) return mWD_m_sParole_Dieu;
		if (strNomMembre.equals("m_srepond_bref")) return mWD_m_sRepond_Bref;
		if (strNomMembre.equals("m_sant_cantique")) return mWD_m_sAnt_Cantique;
		if (strNomMembre.equals("m_scantique")) return mWD_m_sCantique;
		if (strNomMembre.equals("m_sintercession")) return mWD_m_sIntercession;
		if (strNomMembre.equals("m_spater")) return mWD_m_sPater;
		if (strNomMembre.equals("m_spriere")) return mWD_m_sPriere;
		if (strNomMembre.equals("m_sbenediction")) return mWD_m_sBenediction;
		// The last four keys cover the members that are not Unicode strings. They are the 4-byte
		// day value, the 8-byte category identifier, the single WDChaineA name, and the 4-byte
		// version.
		if (strNomMembre.equals("m_njour")) return mWD_m_nJour;
		if (strNomMembre.equals("m_nidcategorie")) return mWD_m_nIDCategorie;
		if (strNomMembre.equals("m_snom")) return mWD_m_sNom;
		if (strNomMembre.equals("m_nversion")) return mWD_m_nVersion;
		// Any name not matched above is resolved by WDClasse. This includes names that differ only
		// in case. What comes back for a name the superclass does not know either is decided
		// there, not here.
		return super.getMembreByName(strNomMembre);
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Elle retourne la définition du membre dont l'indice est passé en paramètre*/
	protected boolean getMembreByIndex(int nIndice,Membre mbrResultat)
	{
		// Indices 0 to 28 map one to one onto this class's members in the order they are declared.
		// Each case fills every field of mbrResultat and returns true. Only the default branch
		// leaves the answer to the superclass.
		switch(nIndice)
		{
			// The ten assignments follow the same pattern in all twenty-nine cases. m_strNomMembre
			// is the Java field name with its "mWD_" prefix. m_strNomMembreWL drops that prefix.
			// The serialization and mapping names also drop "m_" and the one-letter type marker.
			case 0:
				mbrResultat.m_refMembre=mWD_m_nIDLaudes;
				mbrResultat.m_strNomMembre="mWD_m_nIDLaudes";
				mbrResultat.m_bStatique=false;
				// Worked example: the Java name "mWD_m_nIDLaudes" becomes "m_nIDLaudes" once
				// "mWD_" is removed. It then becomes "IDLaudes" once "m_" and the type letter "n"
				// are removed. That last form is used for both the serialization name and the
				// mapping name below.
				mbrResultat.m_strNomMembreWL="m_nIDLaudes";
				// Every case, checked one by one, marks its member as non-static and serializable,
				// with both copy options set to 0 and m_bAssocie set to false. So every member
				// takes part in serialization in the same way.
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="IDLaudes";
				mbrResultat.m_strMapping="IDLaudes";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 1:
				mbrResultat.m_refMembre=mWD_m_sIntro;
				mbrResultat.m_strNomMembre="mWD_m_sIntro";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sIntro";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Intro";
				mbrResultat.m_strMapping="Intro";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 2:
				mbrResultat.m_refMembre=mWD_m_sRef_Invitatoire;
				mbrResultat.m_strNomMembre="mWD_m_sRef_Invitatoire";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRef_Invitatoire";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ref_Invitatoire";
				mbrResultat.m_strMapping="Ref_Invitatoire";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 3:
				mbrResultat.m_refMembre=mWD_m_sAnt_Invitatoire;
				mbrResultat.m_strNomMembre="mWD_m_sAnt_Invitatoire";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sAnt_Invitatoire";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ant_Invitatoire";
				mbrResultat.m_strMapping="Ant_Invitatoire";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 4:
				mbrResultat.m_refMembre=mWD_m_sInvitatoire;
				mbrResultat.m_strNomMembre="mWD_m_sInvitatoire";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sInvitatoire";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Invitatoire";
				mbrResultat.m_strMapping="Invitatoire";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 5:
				mbrResultat.m_refMembre=mWD_m_sRef_Hymne;
				mbrResultat.m_strNomMembre="mWD_m_sRef_Hymne";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRef_Hymne";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ref_Hymne";
				mbrResultat.m_strMapping="Ref_Hymne";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 6:
				mbrResultat.m_refMembre=mWD_m_sHymne;
				mbrResultat.m_strNomMembre="mWD_m_sHymne";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sHymne";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Hymne";
				mbrResultat.m_strMapping="Hymne";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 7:
				mbrResultat.m_refMembre=mWD_m_sRef_Psaume1;
				mbrResultat.m_strNomMembre="mWD_m_sRef_Psaume1";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRef_Psaume1";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ref_Psaume1";
				mbrResultat.m_strMapping="Ref_Psaume1";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 8:
				mbrResultat.m_refMembre=mWD_m_sAnt_Psaume1;
				mbrResultat.m_strNomMembre="mWD_m_sAnt_Psaume1";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sAnt_Psaume1";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ant_Psaume1";
				mbrResultat.m_strMapping="Ant_Psaume1";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 9:
				mbrResultat.m_refMembre=mWD_m_sPsaume1;
				mbrResultat.m_strNomMembre="mWD_m_sPsaume1";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sPsaume1";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Psaume1";
				mbrResultat.m_strMapping="Psaume1";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 10:
				mbrResultat.m_refMembre=mWD_m_sRef_Psaume2;
				mbrResultat.m_strNomMembre="mWD_m_sRef_Psaume2";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRef_Psaume2";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ref_Psaume2";
				mbrResultat.m_strMapping="Ref_Psaume2";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 11:
				mbrResultat.m_refMembre=mWD_m_sAnt_Psaume2;
				mbrResultat.m_strNomMembre="mWD_m_sAnt_Psaume2";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sAnt_Psaume2";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ant_Psaume2";
				mbrResultat.m_strMapping="Ant_Psaume2";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 12:
				mbrResultat.m_refMembre=mWD_m_sPsaume2;
				mbrResultat.m_strNomMembre="mWD_m_sPsaume2";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sPsaume2";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Psaume2";
				mbrResultat.m_strMapping="Psaume2";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 13:
				mbrResultat.m_refMembre=mWD_m_sRef_Psaume3;
				mbrResultat.m_strNomMembre="mWD_m_sRef_Psaume3";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRef_Psaume3";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ref_Psaume3";
				mbrResultat.m_strMapping="Ref_Psaume3";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 14:
				mbrResultat.m_refMembre=mWD_m_sAnt_Psaume3;
				mbrResultat.m_strNomMembre="mWD_m_sAnt_Psaume3";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sAnt_Psaume3";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ant_Psaume3";
				mbrResultat.m_strMapping="Ant_Psaume3";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 15:
				mbrResultat.m_refMembre=mWD_m_sPsaume3;
				mbrResultat.m_strNomMembre="mWD_m_sPsaume3";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sPsaume3";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Psaume3";
				mbrResultat.m_strMapping="Psaume3";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 16:
				mbrResultat.m_refMembre=mWD_m_sRef_ParoleDieu;
				mbrResultat.m_strNomMembre="mWD_m_sRef_ParoleDieu";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRef_ParoleDieu";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ref_ParoleDieu";
				mbrResultat.m_strMapping="Ref_ParoleDieu";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 17:
				mbrResultat.m_refMembre=mWD_m_sParole_Dieu;
				mbrResultat.m_strNomMembre="mWD_m_sParole_Dieu";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sParole_Dieu";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Parole_Dieu";
				mbrResultat.m_strMapping="Parole_Dieu";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 18:
				mbrResultat.m_refMembre=mWD_m_sRepond_Bref;
				mbrResultat.m_strNomMembre="mWD_m_sRepond_Bref";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sRepond_Bref";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Repond_Bref";
				mbrResultat.m_strMapping="Repond_Bref";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 19:
				mbrResultat.m_refMembre=mWD_m_sAnt_Cantique;
				mbrResultat.m_strNomMembre="mWD_m_sAnt_Cantique";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sAnt_Cantique";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Ant_Cantique";
				mbrResultat.m_strMapping="Ant_Cantique";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 20:
				mbrResultat.m_refMembre=mWD_m_sCantique;
				mbrResultat.m_strNomMembre="mWD_m_sCantique";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sCantique";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Cantique";
				mbrResultat.m_strMapping="Cantique";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 21:
				mbrResultat.m_refMembre=mWD_m_sIntercession;
				mbrResultat.m_strNomMembre="mWD_m_sIntercession";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sIntercession";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Intercession";
				mbrResultat.m_strMapping="Intercession";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 22:
				mbrResultat.m_refMembre=mWD_m_sPater;
				mbrResultat.m_strNomMembre="mWD_m_sPater";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sPater";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Pater";
				mbrResultat.m_strMapping="Pater";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 23:
				mbrResultat.m_refMembre=mWD_m_sPriere;
				mbrResultat.m_strNomMembre="mWD_m_sPriere";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sPriere";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Priere";
				mbrResultat.m_strMapping="Priere";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 24:
				mbrResultat.m_refMembre=mWD_m_sBenediction;
				mbrResultat.m_strNomMembre="mWD_m_sBenediction";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sBenediction";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Benediction";
				mbrResultat.m_strMapping="Benediction";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 25:
				mbrResultat.m_refMembre=mWD_m_nJour;
				mbrResultat.m_strNomMembre="mWD_m_nJour";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_nJour";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Jour";
				mbrResultat.m_strMapping="Jour";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 26:
				mbrResultat.m_refMembre=mWD_m_nIDCategorie;
				mbrResultat.m_strNomMembre="mWD_m_nIDCategorie";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_nIDCategorie";
				mbrResultat.m_bSerialisable=true;
				// This is the only case where the serialization name differs from the mapping
				// name. The serialization name is "IDCatégorie" with an accented e, while the
				// mapping name on the next line is "IDCategorie" without the accent. Anything
				// matched by serialization name has to use the accented form.
				mbrResultat.m_strNomSerialisation="IDCatégorie";
				mbrResultat.m_strMapping="IDCategorie";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 27:
				// Index 27 is the only member whose value is a WDChaineA rather than a WDChaineU.
				// Its descriptor is still filled the same way as the Unicode members.
				mbrResultat.m_refMembre=mWD_m_sNom;
				mbrResultat.m_strNomMembre="mWD_m_sNom";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_sNom";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Nom";
				mbrResultat.m_strMapping="Nom";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			case 28:
				mbrResultat.m_refMembre=mWD_m_nVersion;
				mbrResultat.m_strNomMembre="mWD_m_nVersion";
				mbrResultat.m_bStatique=false;
				mbrResultat.m_strNomMembreWL="m_nVersion";
				mbrResultat.m_bSerialisable=true;
				mbrResultat.m_strNomSerialisation="Version";
				mbrResultat.m_strMapping="Version";
				mbrResultat.m_nOptCopie=0;
				mbrResultat.m_nOptCopieEltTableau=0;
				mbrResultat.m_bAssocie=false;
				return true;
			default:
				// Subtracting 29, the number of cases above, lets the superclass see its own
				// members counted from 0. For example, index 29 reaches the superclass as 0, and
				// index 31 as 2. A negative index, such as -1, arrives there as -30. This constant
				// has to match the number of cases whenever members change.
				return super.getMembreByIndex(nIndice-29,mbrResultat);
		}
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Elle retourne la propriété dont le nom est passé en paramètre*/
	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		// The class declares no properties of its own, so every name is looked up directly by
		// WDClasse, with nothing to intercept first.
		return super.getProprieteByName(strNomPropriete);
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Elle retourne la proriete dont l'indice est passé en paramètre*/
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset here is 0, unlike the 29 used for members, because this class contributes no
		// properties. Property index n therefore reaches the superclass as n unchanged.
		return super.getProprieteByIndex(nIndice+0);
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev*/
	public static void init()
	{
		// Registers the declaration under "MLaudes", the name without the Java class prefix.
		// finDeclarationClasse on the next line closes the declaration and must come after this
		// call, in the same way the constructor pairs its two calls.
		initDeclarationClasse("MLaudes");
		finDeclarationClasse();
	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Destructeur de la classe*/
	protected void destructeur()
	{

	}

	/*Rubrique=Code interne WinDev
	Cette fonction est créée automatiquement par WinDev
	Mode de contexte HF de la classe*/
	public int getModeContexteHF()
	{
		// Returns the constant 1 for every instance. Nothing in this class reads or changes the
		// value, so all objects of the type report the same mode.
		return 1;
	}
}
