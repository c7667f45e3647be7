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

// Code source de la classe
class GWDCMMilieu_Jour extends WDClasse
{
	// Attribut de classe n°1
	//   m_nIDMilieu_Jour est un entier sur 8 octets
	public WDObjet mWD_m_nIDMilieu_Jour = new WDEntier8( );
	// Attribut de classe n°2
	//   m_sIntro est une chaîne (Unicode)
	public WDObjet mWD_m_sIntro = new WDChaineU( );
	// Attribut de classe n°3
	//   m_sRef_Hymne est une chaîne (Unicode)
	public WDObjet mWD_m_sRef_Hymne = new WDChaineU( );
	// Attribut de classe n°4
	//   m_sHymne est une chaîne (Unicode)
	public WDObjet mWD_m_sHymne = new WDChaineU( );
	// Attribut de classe n°5
	//   m_sRef_Psaume1 est une chaîne (Unicode)
	public WDObjet mWD_m_sRef_Psaume1 = new WDChaineU( );
	// Attribut de classe n°6
	//   m_sAnt_Psaume1 est une chaîne (Unicode)
	public WDObjet mWD_m_sAnt_Psaume1 = new WDChaineU( );
	// Attribut de classe n°7
	//   m_sPsaume1 est une chaîne (Unicode)
	public WDObjet mWD_m_sPsaume1 = new WDChaineU( );
	// Attribut de classe n°8
	//   m_sRef_Psaume2 est une chaîne (Unicode)
	public WDObjet mWD_m_sRef_Psaume2 = new WDChaineU( );
	// Attribut de classe n°9
	//   m_sAnt_Psaume2 est une chaîne (Unicode)
	public WDObjet mWD_m_sAnt_Psaume2 = new WDChaineU( );
	// Attribut de classe n°10
	//   m_sPsaume2 est une chaîne (Unicode)
	public WDObjet mWD_m_sPsaume2 = new WDChaineU( );
	// Attribut de classe n°11
	//   m_sRef_Psaume3 est une chaîne (Unicode)
	public WDObjet mWD_m_sRef_Psaume3 = new WDChaineU( );
	// Attribut de classe n°12
	//   m_sAnt_Psaume3 est une chaîne (Unicode)
	public WDObjet mWD_m_sAnt_Psaume3 = new WDChaineU( );
	// Attribut de classe n°13
	//   m_sPsaume3 est une chaîne (Unicode)
	public WDObjet mWD_m_sPsaume3 = new WDChaineU( );
	// Attribut de classe n°14
	//   m_sRef_ParoleDieu est une chaîne (Unicode)
	public WDObjet mWD_m_sRef_ParoleDieu = new WDChaineU( );
	// Attribut de classe n°15
	//   m_sParole_Dieu est une chaîne (Unicode)
	public WDObjet mWD_m_sParole_Dieu = new WDChaineU( );
	// Attribut de classe n°16
	//   m_sRepond_Bref est une chaîne (Unicode)
	public WDObjet mWD_m_sRepond_Bref = new WDChaineU( );
	// Attribut de classe n°17
	//   m_sPriere est une chaîne (Unicode)
	public WDObjet mWD_m_sPriere = new WDChaineU( );
	// Attribut de classe n°18
	//   m_sBenediction est une chaîne (Unicode)
	public WDObjet mWD_m_sBenediction = new WDChaineU( );
	// Attribut de classe n°19
	//   m_nJour est un entier sur 4 octets
	public WDObjet mWD_m_nJour = new WDEntier4( );
	// Attribut de classe n°20
	//   m_nIDCategorie est un entier sur 8 octets
	public WDObjet mWD_m_nIDCategorie = new WDEntier8( );
	// Attribut de classe n°21
	//   m_sNom est une chaîne (Ansi)
	public WDObjet mWD_m_sNom = new WDChaineA( );
	// Attribut de classe n°22
	//   m_nVersion est un entier sur 4 octets
	public WDObjet mWD_m_nVersion = new WDEntier4( );

	// Constructeur de la classe
	public GWDCMMilieu_Jour( )
	{
		// The three calls run in a fixed order: base construction, then the class initialiser,
		// then the end-of-constructor step. Field initialisers have already run by the time the
		// initialiser starts, so all 22 members exist when the runtime begins its work.
		super( ) ;
		// On appelle l'initialiseur de la classe
		initExecConstructeurClasse( ) ;

		// Fin du constructeur
		finExecConstructeurClasse( ) ;
	}
	// Renvoie l'instance du projet en cours d'exécution
	public WDProjet getProjet( )
	{
		// The project and the set description both come from the same singleton, so both answers
		// always name the same running project.
		return GWDPWend_Pegr_Nooma.getInstance( ) ;
	}

	// Renvoie la description de l'ensemble en cours d'exécution
	public IWDEnsembleElement getEnsemble( )
	{
		return GWDPWend_Pegr_Nooma.getInstance( ) ;
	}

	// Renvoie un membre modifiable de la classe
	protected WDObjet getMembreByName( String strNomMembre )
	{
		// Test sur le nom				
		if ( strNomMembre.equals( "m_nidmilieu_jour" ) )
		{
			// The live field object is returned, not a copy, so writing to the result changes this
			// instance.
			return mWD_m_nIDMilieu_Jour ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sintro" ) )
		{
			return mWD_m_sIntro ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sref_hymne" ) )
		{
			return mWD_m_sRef_Hymne ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_shymne" ) )
		{
			return mWD_m_sHymne ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sref_psaume1" ) )
		{
			return mWD_m_sRef_Psaume1 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sant_psaume1" ) )
		{
			return mWD_m_sAnt_Psaume1 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_spsaume1" ) )
		{
			return mWD_m_sPsaume1 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sref_psaume2" ) )
		{
			return mWD_m_sRef_Psaume2 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sant_psaume2" ) )
		{
			return mWD_m_sAnt_Psaume2 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_spsaume2" ) )
		{
			return mWD_m_sPsaume2 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sref_psaume3" ) )
		{
			return mWD_m_sRef_Psaume3 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sant_psaume3" ) )
		{
			return mWD_m_sAnt_Psaume3 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_spsaume3" ) )
		{
			return mWD_m_sPsaume3 ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sref_paroledieu" ) )
		{
			return mWD_m_sRef_ParoleDieu ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sparole_dieu" ) )
		{
			return mWD_m_sParole_Dieu ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_srepond_bref" ) )
		{
			return mWD_m_sRepond_Bref ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_spriere" ) )
		{
			return mWD_m_sPriere ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_sbenediction" ) )
		{
			return mWD_m_sBenediction ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_njour" ) )
		{
			return mWD_m_nJour ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_nidcategorie" ) )
		{
			return mWD_m_nIDCategorie ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_snom" ) )
		{
			// This key serves the Ansi string member. Every other text member in this class is
			// Unicode, so a caller expecting Unicode text must not assume the same type here.
			return mWD_m_sNom ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_nversion" ) )
		{
			return mWD_m_nVersion ;
		}
		// Any name not listed above goes to the base class. An unknown name therefore gets
		// whatever the base class returns for it, rather than failing here.
		return super.getMembreByName( strNomMembre ) ;
	}

	// Renvoie les informations sur un membre
	protected boolean getMembreByIndex( int nIndex, Membre membre )
	{
		// Indices 0 to 21 follow the declaration order of the 22 attributes. Inserting, removing
		// or reordering a field means renumbering these cases and the offset passed to the base
		// class together.
		switch ( nIndex )
		{
			case 0 :
				// Each case fills the same ten fields of the descriptor and returns true, which
				// tells the caller the index matched a member. All members are per-instance,
				// serialisable, and use copy options 0.
				membre.m_refMembre = mWD_m_nIDMilieu_Jour ;
				membre.m_strNomMembre = "mWD_m_nIDMilieu_Jour" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_nIDMilieu_Jour" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "IDMilieu_Jour" ;
				membre.m_strMapping = "IDMilieu_Jour" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 1 :
				membre.m_refMembre = mWD_m_sIntro ;
				membre.m_strNomMembre = "mWD_m_sIntro" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sIntro" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Intro" ;
				membre.m_strMapping = "Intro" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 2 :
				membre.m_refMembre = mWD_m_sRef_Hymne ;
				membre.m_strNomMembre = "mWD_m_sRef_Hymne" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sRef_Hymne" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ref_Hymne" ;
				membre.m_strMapping = "Ref_Hymne" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 3 :
				membre.m_refMembre = mWD_m_sHymne ;
				membre.m_strNomMembre = "mWD_m_sHymne" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sHymne" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Hymne" ;
				membre.m_strMapping = "Hymne" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 4 :
				membre.m_refMembre = mWD_m_sRef_Psaume1 ;
				membre.m_strNomMembre = "mWD_m_sRef_Psaume1" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sRef_Psaume1" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ref_Psaume1" ;
				membre.m_strMapping = "Ref_Psaume1" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 5 :
				membre.m_refMembre = mWD_m_sAnt_Psaume1 ;
				membre.m_strNomMembre = "mWD_m_sAnt_Psaume1" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sAnt_Psaume1" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ant_Psaume1" ;
				membre.m_strMapping = "Ant_Psaume1" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 6 :
				membre.m_refMembre = mWD_m_sPsaume1 ;
				membre.m_strNomMembre = "mWD_m_sPsaume1" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sPsaume1" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Psaume1" ;
				membre.m_strMapping = "Psaume1" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 7 :
				membre.m_refMembre = mWD_m_sRef_Psaume2 ;
				membre.m_strNomMembre = "mWD_m_sRef_Psaume2" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sRef_Psaume2" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ref_Psaume2" ;
				membre.m_strMapping = "Ref_Psaume2" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 8 :
				membre.m_refMembre = mWD_m_sAnt_Psaume2 ;
				membre.m_strNomMembre = "mWD_m_sAnt_Psaume2" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sAnt_Psaume2" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ant_Psaume2" ;
				membre.m_strMapping = "Ant_Psaume2" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 9 :
				membre.m_refMembre = mWD_m_sPsaume2 ;
				membre.m_strNomMembre = "mWD_m_sPsaume2" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sPsaume2" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Psaume2" ;
				membre.m_strMapping = "Psaume2" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 10 :
				membre.m_refMembre = mWD_m_sRef_Psaume3 ;
				membre.m_strNomMembre = "mWD_m_sRef_Psaume3" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sRef_Psaume3" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ref_Psaume3" ;
				membre.m_strMapping = "Ref_Psaume3" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 11 :
				membre.m_refMembre = mWD_m_sAnt_Psaume3 ;
				membre.m_strNomMembre = "mWD_m_sAnt_Psaume3" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sAnt_Psaume3" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ant_Psaume3" ;
				membre.m_strMapping = "Ant_Psaume3" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 12 :
				membre.m_refMembre = mWD_m_sPsaume3 ;
				membre.m_strNomMembre = "mWD_m_sPsaume3" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sPsaume3" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Psaume3" ;
				membre.m_strMapping = "Psaume3" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 13 :
				membre.m_refMembre = mWD_m_sRef_ParoleDieu ;
				membre.m_strNomMembre = "mWD_m_sRef_ParoleDieu" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sRef_ParoleDieu" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Ref_ParoleDieu" ;
				membre.m_strMapping = "Ref_ParoleDieu" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 14 :
				membre.m_refMembre = mWD_m_sParole_Dieu ;
				membre.m_strNomMembre = "mWD_m_sParole_Dieu" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sParole_Dieu" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Parole_Dieu" ;
				membre.m_strMapping = "Parole_Dieu" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 15 :
				membre.m_refMembre = mWD_m_sRepond_Bref ;
				membre.m_strNomMembre = "mWD_m_sRepond_Bref" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sRepond_Bref" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Repond_Bref" ;
				membre.m_strMapping = "Repond_Bref" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 16 :
				membre.m_refMembre = mWD_m_sPriere ;
				membre.m_strNomMembre = "mWD_m_sPriere" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sPriere" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Priere" ;
				membre.m_strMapping = "Priere" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 17 :
				membre.m_refMembre = mWD_m_sBenediction ;
				membre.m_strNomMembre = "mWD_m_sBenediction" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sBenediction" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Benediction" ;
				membre.m_strMapping = "Benediction" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 18 :
				membre.m_refMembre = mWD_m_nJour ;
				membre.m_strNomMembre = "mWD_m_nJour" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_nJour" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Jour" ;
				membre.m_strMapping = "Jour" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 19 :
				membre.m_refMembre = mWD_m_nIDCategorie ;
				membre.m_strNomMembre = "mWD_m_nIDCategorie" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_nIDCategorie" ;
				membre.m_bSerialisable = true ;
				// This is the only member whose serialisation name (with the accent) differs from
				// its mapping name (without it). Data written under one name will not be found
				// under the other, so keep both spellings as they are.
				membre.m_strNomSerialisation = "IDCatégorie" ;
				membre.m_strMapping = "IDCategorie" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 20 :
				membre.m_refMembre = mWD_m_sNom ;
				membre.m_strNomMembre = "mWD_m_sNom" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sNom" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Nom" ;
				membre.m_strMapping = "Nom" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 21 :
				membre.m_refMembre = mWD_m_nVersion ;
				membre.m_strNomMembre = "mWD_m_nVersion" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_nVersion" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Version" ;
				membre.m_strMapping = "Version" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			default :
				// Base-class members are numbered after this class's own members. Subtracting 22
				// rebases the index, so overall index 22 becomes the base class's index 0. The
				// base class's result, including false past its last member, is returned
				// unchanged.
				return super.getMembreByIndex( nIndex-22, membre ) ; 
		}
	}

	// Renvoie une propriété de la classe
	protected WDPropriete getProprieteByName( String strNomPropriete )
	{
		// No properties are declared in this class, so every lookup goes straight to the base
		// class.
		return super.getProprieteByName(strNomPropriete) ;
	}

	// Renvoie une propriété de la classe
	protected WDPropriete getProprieteByIndex(int nIndex )
	{
		// As with the name lookup, property indices are left unchanged because this class adds no
		// properties of its own.
		return super.getProprieteByIndex(nIndex) ;

	}

	//   renvoie 1 si cette classe propose des descriptions de membres et propriétés persistents
	public int getModeContexteHF( )
	{
		// A fixed 1 reports that this class provides descriptions of persistent members and
		// properties. The serialisation and mapping names in getMembreByIndex are what it offers.
		return 1;
	}

	// Destructeur
	protected void destructeur( )
	{}

	// Initialise la classe
	public static void init( )
	{
		// Déclaration de la classe
		initDeclarationClasse( "MMilieu_Jour" ) ;

		// The declared name is "MMilieu_Jour", without the "GWDC" prefix of the Java class.
		// Lookups by class name use that shorter form.
		finDeclarationClasse( ) ;
	}
}
// Fin de la classe GWDCMMilieu_Jour
