package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

// Code source de la classe
class GWDCMPreface extends WDClasse
{
	// Attribut de classe n°1
	//   m_nIDPreface est un entier sur 8 octets
	public WDObjet mWD_m_nIDPreface = new WDEntier8( );
	// Attribut de classe n°2
	//   m_sTitre est une chaîne (Unicode)
	public WDObjet mWD_m_sTitre = new WDChaineU( );
	// Attribut de classe n°3
	//   m_sContenu est une chaîne (Unicode)
	public WDObjet mWD_m_sContenu = new WDChaineU( );
	// Attribut de classe n°4
	//   m_nVersion est un entier sur 4 octets
	public WDObjet mWD_m_nVersion = new WDEntier4( );

	// Constructeur de la classe
	public GWDCMPreface( )
	{
		// The base constructor, the class initialiser and the end-of-constructor step must run in
		// this order. All four members are already created by their field initialisers at this
		// point.
		super( ) ;
		// On appelle l'initialiseur de la classe
		initExecConstructeurClasse( ) ;

		// Fin du constructeur
		finExecConstructeurClasse( ) ;
	}
	// Renvoie l'instance du projet en cours d'exécution
	public WDProjet getProjet( )
	{
		// The project and set description both come from the same singleton instance.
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
		if ( strNomMembre.equals( "m_nidpreface" ) )
		{
			return mWD_m_nIDPreface ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_stitre" ) )
		{
			return mWD_m_sTitre ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_scontenu" ) )
		{
			return mWD_m_sContenu ;
		}

		// Test sur le nom				
		if ( strNomMembre.equals( "m_nversion" ) )
		{
			return mWD_m_nVersion ;
		}
		// Names not listed above are resolved by the base class.
		return super.getMembreByName( strNomMembre ) ;
	}

	// Renvoie les informations sur un membre
	protected boolean getMembreByIndex( int nIndex, Membre membre )
	{
		// Cases 0 to 3 follow field declaration order. Adding a member requires a new case and a
		// matching change to the offset below.
		switch ( nIndex )
		{
			case 0 :
				membre.m_refMembre = mWD_m_nIDPreface ;
				membre.m_strNomMembre = "mWD_m_nIDPreface" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_nIDPreface" ;
				membre.m_bSerialisable = true ;
				// The serialisation name keeps the accent, while the mapping name drops it. These
				// two spellings are not interchangeable.
				membre.m_strNomSerialisation = "IDPréface" ;
				membre.m_strMapping = "IDPreface" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 1 :
				membre.m_refMembre = mWD_m_sTitre ;
				membre.m_strNomMembre = "mWD_m_sTitre" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sTitre" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Titre" ;
				membre.m_strMapping = "Titre" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 2 :
				membre.m_refMembre = mWD_m_sContenu ;
				membre.m_strNomMembre = "mWD_m_sContenu" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "m_sContenu" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = "Contenu" ;
				membre.m_strMapping = "Contenu" ;
				membre.m_nOptCopie = 0 ;
				membre.m_nOptCopieEltTableau = 0 ;
				membre.m_bAssocie = false ;
				return true ;
			case 3 :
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
				// Base members come after the four declared here. Overall index 4 becomes base
				// index 0.
				return super.getMembreByIndex( nIndex-4, membre ) ; 
		}
	}

	// Renvoie une propriété de la classe
	protected WDPropriete getProprieteByName( String strNomPropriete )
	{
		return super.getProprieteByName(strNomPropriete) ;
	}

	// Renvoie une propriété de la classe
	protected WDPropriete getProprieteByIndex(int nIndex )
	{
		return super.getProprieteByIndex(nIndex) ;

	}

	//   renvoie 1 si cette classe propose des descriptions de membres et propriétés persistents
	public int getModeContexteHF( )
	{
		// A fixed 1 reports that this class describes persistent members and properties.
		return 1;
	}

	// Destructeur
	protected void destructeur( )
	{}

	// Initialise la classe
	public static void init( )
	{
		// Déclaration de la classe
		initDeclarationClasse( "MPreface" ) ;

		// The class is registered as "MPreface", not under its Java class name.
		finDeclarationClasse( ) ;
	}
}
// Fin de la classe GWDCMPreface
