package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.annotation.ApiCategory;
import fr.pcsoft.wdjava.core.annotation.MethodCategory;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.error.BaseError;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.ErrorObject;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.geo.ContinentFactory;
import fr.pcsoft.wdjava.geo.WDContinent;
import fr.pcsoft.wdjava.geo.WDPays;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.util.LinkedList;

/**
 * Implémentation de fonctions WLangage diverses.
 */
public class WDAPIDiversSTD extends WDAPIDiversSTD_Commun {

	/** Chaines déchiffrées au chargement de la classe. */
	private static final String encodedStrings[] = 
		{
			decodeString(toScrambledChars("")),		// 0
			decodeString(toScrambledChars("")),		// 1
			decodeString(toScrambledChars("")),		// 2
			decodeString(toScrambledChars("")),		// 3
			decodeString(toScrambledChars("")),		// 4
			decodeString(toScrambledChars("")),		// 5
			decodeString(toScrambledChars("")),		// 6
			decodeString(toScrambledChars("")),		// 7
			decodeString(toScrambledChars("")),		// 8
			decodeString(toScrambledChars("")),		// 9
			decodeString(toScrambledChars("")),		// 10
			decodeString(toScrambledChars("")),		// 11
			decodeString(toScrambledChars("")),		// 12
			decodeString(toScrambledChars("")),		// 13
			decodeString(toScrambledChars("")),		// 14
			decodeString(toScrambledChars("")),		// 15
			decodeString(toScrambledChars("")),		// 16
			decodeString(toScrambledChars("")),		// 17
			decodeString(toScrambledChars("")),		// 18
			decodeString(toScrambledChars(""))		// 19
		};
	
	/**
	 * Fonction WLangage : numeriqueVersEcritureFinanciereChinoise, traduction d'un nombre en écriture financière
	 * chinoise.
	 * 
	 * @param donnee
	 *            Le nombre à convertir.
	 * @return Une chaine Unicode contenant le nombre traduit.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet numeriqueVersEcritureFinanciereChinoise( WDObjet donnee )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 0 ], 16 );
		try
		{
			return new WDChaineU( WDJNIHelper.callStringWithDouble( 8, 491, donnee.getDouble() ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaineU( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : recupereTheme, accède à l'identifiant du thème en cours.
	 * 
	 * @return Un entier, représentant l'identifiant du thème (1 ou 2).
	 */
	public static WDObjet recupereTheme()
	{
		WDContexte contexte = ContextManager.enterContext( encodedStrings[ 1 ] );
		try
		{
			return new WDEntier4( AppContext.getInstance().isNightModeActive() ? 1 : 2 );
		}
		finally 
		{
			contexte.release();
		}
	}
	
	/**
	 * Fonction WLangage : dernierJourDeLAnnee.<br>
	 * Calcule le dernier jour de l'année courante.
	 * 
	 * @return Une chaine, définissant le dernier jour de l'année courante.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet dernierJourDeLAnnee()
	{
		return dernierJourDeLAnnee( null );
	}
	
	/**
	 * Fonction WLangage : dernierJourDeLAnnee.<br>
	 * Calcule le dernier jour d'une année.
	 * 
	 * @param annee
	 *            Un entier, ou une chaine, correspondant à l'année de référence.
	 * @return Une chaine, définissant le dernier jour de l'année donnée en paramètre.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet dernierJourDeLAnnee( WDObjet annee )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 10 ], 16 );
		try
		{
			if( annee == null )
			{
				return new WDChaine( WDJNIHelper.callString( 8, 536 ) );
			}
			else
			{
				fr.pcsoft.wdjava.core.types.WDEntier wdEntier = annee.checkType( fr.pcsoft.wdjava.core.types.WDEntier.class );
				if( wdEntier != null )
				{
					return new WDChaine( WDJNIHelper.callStringWithInt( 8, 536, wdEntier.getInt() ) );
				}
				else
				{
					return new WDChaine( WDJNIHelper.callStringWithString( 8, 536, annee.getString() ) );
				}
			}
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaine( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : continentListe.<br>
	 * Liste les continents.
	 * 
	 * @return Un tableau de continents.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet continentListe()
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 9 ], 16 );
		try
		{
			return new WDTableauSimple( WDJNIHelper.callLongArray( 8, 531 ), new ContinentFactory() );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDTableauSimple( new LinkedList<Object>(), new ContinentFactory() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : continentRecupere.<br>
	 * Retourne le continent par défaut.
	 * 
	 * @return le continent par défaut.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet continentRecupere()
	{
		return continentRecupere( null );
	}

	/**
	 * Fonction WLangage : continentRecupere.<br>
	 * Retourne un objet continent complet correspondant à l'identifiant fourni en paramètre.
	 * 
	 * @param identifiantContinent
	 *            identifiant du continent, ou null pour le continent par défaut.
	 * @return le continent dont l'identifiant est fourni en paramètre.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet continentRecupere( String identifiantContinent )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 19 ], 16 );
		try
		{
			return new WDContinent( identifiantContinent != null
			                        ? WDJNIHelper.callLongWithString( 8, 532, identifiantContinent )
			                        : WDJNIHelper.callLong( 8, 532 ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new ErrorObject( new WDContinent(), e );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : paysListe.<br>
	 * Retourne la liste des pays du continent fourni.
	 * 
	 * @param identifiantContinent
	 *            un continent ou son identifiant, ou null pour tous les pays.
	 * @return la liste des pays du continent fourni en paramètre.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet paysListe( WDObjet identifiantContinent )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 11 ], 16 );
		try
		{
			long[] ida = null;
			if( identifiantContinent == null )
			{
				ida = WDJNIHelper.callLongArray( 8, 529 );
			}
			else
			{
				WDContinent wdChaineContinent = identifiantContinent.checkType( WDContinent.class );
				if( wdChaineContinent != null )
				{
					ida = WDJNIHelper.callLongArrayWithLong( 8, 529, wdChaineContinent.getIdentifiantJNI() );
				}
				else
				{
					ida = WDJNIHelper.callLongArrayWithString( 8, 529, identifiantContinent.getString() );
				}
			}
			return new WDTableauSimple( ida, new fr.pcsoft.wdjava.geo.PaysFactory() );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDTableauSimple( new LinkedList<Object>(), new fr.pcsoft.wdjava.geo.PaysFactory() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : paysListe.<br>
	 * Liste tous les pays.
	 * 
	 * @return la liste des pays.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet paysListe()
	{
		return paysListe( null );
	}

	/**
	 * Fonction WLangage : paysRecupere.<br>
	 * Retourne le pays par défaut.
	 * 
	 * @return le pays complet, représenté par un objet pays, ou une erreur technique.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet paysRecupere()
	{
		return paysRecupere( null );
	}
	
	/**
	 * Fonction WLangage : paysRecupere.<br>
	 * Retourne le pays dont l'identifiant est fourni en paramètre.
	 * 
	 * @param identifiantPays
	 *            identifiant du pays, ou null pour le pays par défaut.
	 * @return le pays complet, ou une erreur technique.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet paysRecupere( String identifiantPays )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 13 ], 16 );
		try
		{
			return new WDPays( identifiantPays != null ? WDJNIHelper.callLongWithString( 8, 530, identifiantPays )
			                                          : WDJNIHelper.callLong( 8, 530 ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new ErrorObject( new WDPays(), e );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : fContentType.<br>
	 * Retourne le type MIME (content-type) du fichier spécifié.
	 * 
	 * @param chaineNomDeFichier
	 *            le nom (chemin et nom du fichier)
	 * @return le type MIME du fichier spécifié
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet fContentType( String chaineNomDeFichier )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 3 ], 16 );
		try
		{
			return new WDChaine( WDJNIHelper.callStringWithString( 8, 533, chaineNomDeFichier ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaine( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : luhnCalcule.<br>
	 * Calcule la clé de Luhn d'une chaine de chiffres.
	 * 
	 * @param identifiant
	 *            la chaine de chiffres.
	 * @return la clé calculée.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet luhnCalcule( String identifiant )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 4 ], 16 );
		try
		{
			return new WDChaine( WDJNIHelper.callStringWithString( 8, 544, identifiant ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaine( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : luhnVerifie, vérifie une chaine avec sa clé de Luhn.
	 * 
	 * @param identifiant
	 *            la chaine à vérifier, clé comprise.
	 * @return vrai si la clé est valide.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet luhnVerifie( String identifiant )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 16 ], 16 );
		try
		{
			return new WDBooleen( WDJNIHelper.callStringWithString( 8, 545, identifiant ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDBooleen( false );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : phonetique, calcule le code phonétique d'une chaine.
	 * 
	 * @param chaineSource
	 *            une chaine de caractère
	 * @return le code phonétique de la chaine.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet phonetique( String chaineSource )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 5 ], 16 );
		try
		{
			return new WDChaine( WDJNIHelper.callStringWithString( 8, 77, chaineSource ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaine( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : diffCree, création d'un correctif à partir de différences entre les buffers
	 * fournis.
	 * 
	 * @param buffBase
	 *            base du calcul de différence
	 * @param buffRef
	 *            référence de la modification
	 * @return le correctif comportant les différences entre les deux versions
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet diffCree( WDObjet buffBase, WDObjet buffRef )
	{
		return diffCree( buffBase, buffRef, 0, 50 );
	}

	/**
	 * Fonction WLangage : diffCree, création d'un correctif à partir de différences entre les buffers
	 * fournis.
	 * 
	 * @param baseBuffer
	 *            base du calcul de différence
	 * @param refBuffer
	 *            référence de la modification
	 * @param intBlockSize
	 *            taille des blocs
	 * @return le correctif comportant les différences entre les deux versions
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet diffCree( WDObjet baseBuffer, WDObjet refBuffer, int intBlockSize )
	{
		return diffCree( baseBuffer, refBuffer, intBlockSize, 50 );
	}

	/**
	 * Fonction WLangage : diffCree, création d'un correctif à partir de différences entre les buffers
	 * fournis.
	 * 
	 * @param baseBuffer
	 *            base du calcul de différence.
	 * @param refBuffer
	 *            référence de la modification
	 * @param intBlockSize
	 *            taille des blocs
	 * @param intDistanceMax
	 *            distance maximale (50 par défaut).
	 * @return le correctif comportant les différences entre les deux versions
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet diffCree( WDObjet baseBuffer, WDObjet refBuffer, int intBlockSize, int intDistanceMax )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 15 ], 16 );
		try
		{
			return new WDBuffer( WDJNIHelper.callBufferWithBuffersInts( 8, 394, baseBuffer.getDonneeBinaire(),
			        refBuffer.getDonneeBinaire(), intBlockSize, intDistanceMax ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDBuffer();
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : diffApplique, application d'un correctif à un buffer.
	 * 
	 * @param bufferBase
	 *            base de l'application de différence.
	 * @param bufferCtx
	 *            correctif calculé par la fonction diffCree.
	 * @return l'objet cible, une fois la différence appliquée.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet diffApplique( WDObjet bufferBase, WDObjet bufferCtx )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 12 ], 16 );
		try
		{
			return new WDBuffer( 
					WDJNIHelper.callBufferWithBuffers( 
							8, 
							395, 
							bufferBase.getDonneeBinaire(),
							bufferCtx.getDonneeBinaire() ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDBuffer();
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : reelVersDateHeure. 
	 * 
	 * @param reelVersDate
	 *            Nombre au format réel.
	 * @return la date-heure correspondant à la valeur réelle.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet reelVersDateHeure( double reelVersDate )
	{
		return reelVersDateHeure( reelVersDate, false );
	}

	/**
	 * Fonction WLangage : reelVersDateHeure.
	 * 
	 * @param reelVersDate
	 *            Nombre au format réel.
	 * @param booleenHeureLocale
	 *            conversion en heure locale.
	 * @return la date-heure correspondant à la valeur réelle.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet reelVersDateHeure( double reelVersDate, boolean booleenHeureLocale )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( WDAPIDiversSTD.encodedStrings[ 8 ], 16 );
		try
		{
			return new WDChaine( WDJNIHelper.callStringWithDoubleBoolean( 8, 494, reelVersDate, booleenHeureLocale ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaine( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : dateHeureVersReel. 
	 * 
	 * @param chaineDateHeure
	 *            Chaine au format date-heure.
	 * @return la valeur réelle correspondant à la date-heure.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet dateHeureVersReel( String chaineDateHeure )
	{
		return dateHeureVersReel( chaineDateHeure, false );
	}

	/**
	 * Fonction WLangage : dateHeureVersReel.
	 * 
	 * @param chaineDateHeure
	 *            Chaine au format date-heure.
	 * @param booleenHeureLocale
	 *            conversion depuis l'heure locale.
	 * @return la valeur réelle correspondant à la date-heure.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet dateHeureVersReel( String chaineDateHeure, boolean booleenHeureLocale )
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( WDAPIDiversSTD.encodedStrings[ 17 ], 16 );
		try
		{
			return new WDReel( WDJNIHelper.callDoubleWithStringBoolean( 8, 495, chaineDateHeure, booleenHeureLocale ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDReel( e.getAmount() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : versionWindows, retourne la version du système.
	 * 
	 * @return une chaine avec la version du système.
	 */
	@MethodCategory(category = ApiCategory.STD)
	public static WDObjet versionWindows()
	{
		WDContexte contexte = ContextManager.enterContextWithFlags( encodedStrings[ 18 ], 16 );
		try
		{
			return new WDChaine( WDJNIHelper.callString( 8, 235 ) );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDChaine( e.getTitle() );
		}
		finally 
		{
			contexte.release();
		}
	}

	/**
	 * Fonction WLangage : lanceAppli, lance l'application suivant le nom ou package transmis.
	 * 
	 * @param chaineExe
	 *            Exe ou nom d'une application.
	 * @return faux, si l'opération n'a pas abouti.
	 */
	public static final WDObjet lanceAppli( String chaineExe )
	{
		return lanceAppli( chaineExe, 1, 0, null );
	}

	/**
	 * Fonction WLangage : lanceAppli, lance l'application suivant le nom ou package transmis.
	 * 
	 * @param chaineExe
	 *            Exe ou nom d'une application.
	 * @param etatFen
	 *            etat de la fenetre (ignoré).
	 * @return faux, si l'opération n'a pas abouti.
	 */
	public static final WDObjet lanceAppli( String chaineExe, int etatFen )
	{
		return lanceAppli( chaineExe, etatFen, 0, null );
	}

	/**
	 * Fonction WLangage : lanceAppli, lance l'application suivant le nom ou package transmis.
	 * 
	 * @param chaineExe
	 *            Exe ou nom d'une application.
	 * @param etatFen
	 *            etat de la fenetre (ignoré).
	 * @param bCache
	 *            1 si l'exécution doit être réalisée sans afficher l'écran (provoque une erreur).
	 * @return faux, si l'opération n'a pas abouti.
	 */
	public static final WDObjet lanceAppli( String chaineExe, int etatFen, int bCache )
	{
		return lanceAppli( chaineExe, etatFen, bCache, null );
	}

	/**
	 * Fonction WLangage : lanceAppli, lance l'application suivant le nom ou package transmis.
	 * 
	 * @param chaineExe
	 *            Exe ou nom d'une application.
	 * @param etatFen
	 *            etat de la fenetre (ignoré).
	 * @param bCache
	 *            1 si l'exécution doit être réalisée sans afficher l'écran (provoque une erreur).
	 * @param chaineParam
	 *            Paramètres (ignorés).
	 * @return faux, si l'opération n'a pas abouti.
	 */
	public static final WDObjet lanceAppli( String chaineExe, int etatFen, int bCache, String chaineParam )
	{
		WDContexte contexte= ContextManager.enterContextWithFlags( encodedStrings[ 6 ], 32 );

		try
		{
			if( (bCache == 1) )
				WDErreurManager.signalError( MessageBundles.getFormattedMessage( encodedStrings[ 7 ], new String[0] ) );

			WDAppUtils.launchApplication( chaineExe );
			return new WDBooleen( true );
		}
		catch( BaseError e )
		{
			WDErreurManager.handleError( e );
			return new WDBooleen( false );
		}
		finally 
		{
			contexte.release();
		}
	
	}

	/**
	 * Fonction WLangage : lancePartage, partage les éléments fournis.
	 * 
	 * @param lstFichiers
	 *            Fichiers à partager
	 * @return faux, si l'opération n'a pas abouti.
	 */
	public static WDBooleen lancePartage( WDObjet... lstFichiers )
	{
		WDContexte contexte= ContextManager.enterContextWithFlags( encodedStrings[ 2 ], 32 );
		try
		{
			WDAppUtils.share( lstFichiers );
			return new WDBooleen( true );
		}
		catch( FileException fileException )
		{
			WDErreurManager.reportError( contexte, fileException.getMessage(), fileException.getErrorCode() );
		}
		finally 
		{
			contexte.release();
		}
		return new WDBooleen( false );
	}

	/**
	 * Fonction WLangage : changeTheme, change le thème des applications.
	 * 
	 * @param idThemeEnt
	 *            l'identifiant du thème (1 ou 2).
	 */
	public static void changeTheme( int idThemeEnt )
	{
		changeTheme( idThemeEnt, 1 );
	}

	/**
	 * Fonction WLangage : changeTheme, change le thème des applications.
	 * 
	 * @param idThemeEnt
	 *            l'identifiant du thème (1 ou 2).
	 * @param forcageSaisieTactileBln
	 *            forçage de l'application du thème (1 par défaut).
	 */
	public static void changeTheme( final int idThemeEnt, int forcageSaisieTactileBln )
	{

		WDContexte contexte = ContextManager.enterContext( encodedStrings[ 14 ] );

		int idStyle = 2;
		switch( idThemeEnt )
		{
			case 1 :
				idStyle = 3;
				break;
			case 2 :
				idStyle = 4;
				break;
		}

		try
		{
			if( forcageSaisieTactileBln == 0 )
				idStyle |= 8;
			AppContext.getInstance().setTheme( idStyle );
		}
		finally 
		{
			contexte.release();
		}
	
	}

	/**
	 * Déchiffre une chaine par un XOR cyclique sur 5 caractères.
	 */
	private static String decodeString( char[] chars )
	{
		int length = chars.length;
		for( int index = 0; length > index; index++ )
		{
			char c = chars[ index ];
			int position = index % 5;
			chars[ index ] = (char) ( c ^ ( position != 0 ? position != 1 ? position != 2 ? position != 3 ? 47 : 90 : 63 : 97 : 49 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toScrambledChars( String s )
	{
		char[] chars = s.toCharArray();
		if( chars.length == 1 )
		{
			chars[ 0 ] ^= 0x2f;
		}
		return chars;
	}
	
}
