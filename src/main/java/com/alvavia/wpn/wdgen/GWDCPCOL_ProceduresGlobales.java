/*
 * Keeps the app's local HF data files and account state in step with a web service whose base
 * address is the project global gsURLWS. Each content-sync procedure collects the idonline and
 * version of one file's local records, posts that list as JSON for the logged-in identifier, and
 * on status 200 inserts or updates every returned object in that file by idonline.
 * fWD_mAJGlobaux_autoWX runs these syncs in a fixed order. Account procedures send an identifier,
 * often with a device description, to Abonne/... endpoints and copy the answer into project
 * globals (gsCptLogin, gsCptNom, gdCptAbonnement) or into the configuration file. Every procedure
 * brackets its body with initExecProcGlobale and finExecProcGlobale on the singleton ms_instance,
 * and init must run before any declared global is used.
 */
package com.alvavia.wpn.wdgen;

import android.text.Layout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEnumeration;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * Procedure collection whose public procedures are all static and work through the singleton
 * ms_instance. The static fields below are the collection's globals: they hold unallocated
 * references (WDVarNonAllouee.ref) until init replaces them with real objects.
 */
@SuppressWarnings("all")
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
/**
 * Liens vers les variables globales de la collection "COL_ProcéduresGlobales".
 */

public static WDObjet vWD_gsListePaysBrut =  WDVarNonAllouee.ref ;
public static WDObjet vWD_gsIdCommande =  WDVarNonAllouee.ref ;
/**
 * Array of GWDCSTPays that init creates empty. fWD_definitListePays clears it and refills it from
 * gsListePaysBrut, so it has no entries until that procedure has run.
 */
public static WDObjet vWD_gtabListePays =  WDVarNonAllouee.ref ;
/**
 * Boolean created by init and returned as the same object by fWD_dialogue, not as a new WDBooleen,
 * so the caller sees whatever value the dialogue window left in it.
 */
public static WDObjet vWD_gbValeurRetourDialogue =  WDVarNonAllouee.ref ;

/**
 *  Types énumérés pour la collection
 *  COL_ProcéduresGlobales
 */
public static class GWDEEMesse extends WDEnumeration
{
  /**
   * A null raw value falls back to Generalites, so the no-argument constructor below yields that
   * first value.
   */
  public GWDEEMesse(EnumValue anIdRaw) {super(anIdRaw == null ? Generalites : anIdRaw);	}
  public GWDEEMesse() {this(null);}
  /**
   * Ids run from 1 to 13 in declaration order, and each value's label is the last constructor
   * argument.
   */
  public static final EnumValue Generalites = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,1,"Généralités"); 
  public static final EnumValue Entree = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,2,"Entree"); 
  public static final EnumValue Collecte = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,3,"Collecte"); 
  public static final EnumValue Premiere_Lecture = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,4,"Premiere_Lecture"); 
  public static final EnumValue Psaume = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,5,"Psaume"); 
  public static final EnumValue Deuxieme_Lecture = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,6,"Deuxieme_Lecture"); 
  public static final EnumValue Acclamation = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,7,"Acclamation"); 
  public static final EnumValue Evangile = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,8,"Evangile"); 
  public static final EnumValue homelie = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,9,"homelie"); 
  public static final EnumValue Proverbe = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,10,"Proverbe"); 
  public static final EnumValue Offertoire = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,11,"Offertoire"); 
  public static final EnumValue Communion_Avant = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,12,"Communion_Avant"); 
  public static final EnumValue Communion_Apres = new EnumValue<GWDEEMesse>(GWDEEMesse.class,null,13,"Communion_Apres");
}

/**
 * Instance unique de la collection.
 *
 */
 private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

 /**
  * getProjet and getEnsemble both return the same project singleton. That singleton owns the
  * project-level globals read throughout this collection, such as gsURLWS, gsCptLogin, gsCptNom
  * and gbMAJEnCours.
  */
 @Override
public WDProjet getProjet()
{
return GWDPWend_Pegr_Nooma.getInstance();
}

@Override
public IWDEnsembleElement getEnsemble()
{
return GWDPWend_Pegr_Nooma.getInstance();
}

/**
 * Returns the one instance created when the class loads; init, term and every procedure use this
 * same object.
 */
public final static GWDCPCOL_ProceduresGlobales getInstance()
{
 return ms_instance;
}

/**
 * Must run before any procedure that reads the collection globals. It opens the declaration phase,
 * allocates the four globals and registers each one under its language name with
 * declarerVariableGlobale. The finally block closes the phase even if an allocation throws.
 */
public static void init()
{
ms_instance.initDeclarationCollection();
try
{
	vWD_gsListePaysBrut =  new WDChaineA() ;
	// Raw country table. Each line has the form name;dialling code; and lines are separated by CR
	// LF, the separator that fWD_definitListePays splits on. The last line has no trailing CR LF.
	vWD_gsListePaysBrut.setValeur("Afrique du Sud;27;\r\nAlgérie;213;\r\nAllemagne;49;\r\nAngola;244;\r\nArgentine;54;\r\nBelgique;32;\r\nBénin;229;\r\nBotswana;267;\r\nBrésil;55;\r\nBurkina Faso;226;\r\nBurundi;257;\r\nCameroun;237;\r\nCanada;1;\r\nCap-Vert;238;\r\nRépublique centrafricaine;236;\r\nChine;86;\r\nColombie;57;\r\nRDC;243;\r\nCongo Brazzaville;242;\r\nCôte d'Ivoire;225;\r\nDjibouti;253;\r\nÉgypte;20;\r\nÉrythrée;291;\r\nEspagne;34;\r\nÉtats-Unis;1;\r\nÉthiopie;251;\r\nFrance;33;\r\nGabon;241;\r\nGambie;220;\r\nGhana;233;\r\nGrèce;30;\r\nGuinée;224;\r\nGuinée équatoriale;240;\r\nGuinée-Bissau;245;\r\nIsraël;972;\r\nItalie;39;\r\nJapon;81;\r\nKenya;254;\r\nLesotho;266;\r\nLiban;961;\r\nLiberia;231;\r\nLibye;218;\r\nLuxembourg;352;\r\nMadagascar;261;\r\nMalawi;265;\r\nMali;223;\r\nMaroc;212;\r\nMauritanie;222;\r\nMexique;52;\r\nMonaco;377;\r\nMozambique;258;\r\nNamibie;264;\r\nNiger;227;\r\nNigeria;234;\r\nOuganda;256;\r\nPanama;507;\r\nPays-Bas;31;\r\nPologne;48;\r\nPortugal;351;\r\nRoyaume-Uni;44;\r\nRussie;7;\r\nRwanda;250;\r\nSénégal;221;\r\nSierra Leone;232;\r\nSomalie;252;\r\nSoudan;249;\r\nSoudan du Sud;211;\r\nSuède;46;\r\nSuisse;41;\r\nTanzanie;255;\r\nTchad;235;\r\nTogo;228;\r\nTunisie;216;\r\nZambie;260;\r\nZimbabwe;263;") ;
ms_instance.declarerVariableGlobale("gsListePaysBrut", vWD_gsListePaysBrut);
vWD_gsIdCommande =  new WDChaineU() ;
ms_instance.declarerVariableGlobale("gsIdCommande", vWD_gsIdCommande);
// One-dimensional array that starts with no elements. The allocator passed here tells the runtime
// which class to build, GWDCSTPays, when it has to create an element itself.
vWD_gtabListePays =  new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	// Each call returns a fresh GWDCSTPays, so no element shares state with another.
	public WDObjet creerInstance()
	{
		return new GWDCSTPays();
	}

	@Override
public Class getClasseWD()
{
return GWDCSTPays.class;
}
	
	public int getTypeWL() {
		return 36;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
ms_instance.declarerVariableGlobale("gtabListePays", vWD_gtabListePays);
vWD_gbValeurRetourDialogue =  new WDBooleen() ;
ms_instance.declarerVariableGlobale("gbValeurRetourDialogue", vWD_gbValeurRetourDialogue);
}

finally
{
	finDeclarationCollection();
}

}
/**
 * Libération des ressources de la collection.
 *
 */
public static void term()
{
// Opens and then closes the termination phase on the singleton; nothing specific to this
// collection is released between the two calls.
ms_instance.initTerminaisonCollection();
GWDCPCOL_ProceduresGlobales.finTerminaisonCollection();
}

/**
 * Turns on inter-word justification for the view found by getView under the given identifier. The
 * cast throws ClassCastException if that view is not a TextView, and TextView.setJustificationMode
 * exists only from Android API level 26.
 */
public static void JustifierLibelle(String p_sIDLibelle)
{
((TextView)getView(p_sIDLibelle)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
}

/**
 * Form-encodes one value for use in a URL query or path. With UTF-8, spaces become + and reserved
 * characters become percent escapes, so "a b&c" becomes "a+b%26c" and ";" becomes "%3B".
 */
private static String encodeParametreURL(String sValeur)
{
try
{
	return URLEncoder.encode(sValeur, "UTF-8");
}
catch (UnsupportedEncodingException e)
{
	// Every Java runtime must support UTF-8, so this branch is not expected to run; if it did, the
	// value would be returned unencoded.
	return sValeur;
}
}

/**
 * Refreshes the local parametre record. The record's current version goes into the URL path, and a
 * 200 answer is deserialised into one GWDCMParametre and written back into the file. Returns true
 * on 200; on any other status it returns false and writes nothing.
 */
public static WDObjet fWD_mAJParametres()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJParamètres");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_hfParametres = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// Makes the first parametre record current. Its version can then be read for the URL, and
// hEnregistre later overwrites this record instead of adding a new one.
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
// Unlike the other syncs, the version goes in the path, with no identifier and no body: version 4
// gives gsURLWS followed by RecupParametre/4.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("RecupParametre/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("version")));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
// The body is kept as ANSI text in WD_LOCAL_vr, and the deserialisation below reads it only when
// the status is 200.
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDObjet WD_LOCAL_prmeRecbu = WDVarNonAllouee.ref ;

WD_LOCAL_prmeRecbu =  new WDInstance(new GWDCMParametre()) ;
WDAPISerialise.deserialise(WD_LOCAL_prmeRecbu, WD_LOCAL_vr, 1024);
// If the file is empty, hLitPremier found nothing, so the buffer is cleared and hEnregistre adds
// the first record. Otherwise the record read above stays current and is replaced.
if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametre")).opEgal(0, 0))
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametre"));}
WDAPIHF.memoireVersFichier(WD_LOCAL_prmeRecbu, WDAPIHF.getFichierSansCasseNiAccent("parametre"));
// idonline is set from the server identifier after memoireVersFichier, so later exchanges can
// match this record by that identifier.
WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("idonline").setValeur(WD_LOCAL_prmeRecbu.checkType(GWDCMParametre.class).mWD_m_nIDParametre);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
    return new WDBooleen(true);
}
else
{
    // Any status other than 200 returns false here and leaves the parametre file exactly as it
    // was.
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Syncs the laudes file both ways. The local list of ID/Version pairs is posted for the logged-in
 * identifier, and each object the server returns with status 200 is inserted or updated locally by
 * idonline. Local records the server leaves out of its answer are kept, and nothing is deleted
 * here. Any other status returns false with no local change.
 */
public static WDObjet fWD_mAJLaudes()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJLaudes");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
// Starts empty and gets one variant per local record. Three local records give a JSON array of
// three objects with ID and Version keys; an empty file sends an array with no elements.
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

// Liste (identifiant, version) des enregistrements locaux envoyée au serveur
IWDParcours parcours_0 = null;
try
{
// Walks every record of laudes. The finally below ends the walk even if building an entry throws,
// so the file is not left in an open iteration.
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("laudes"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_laudes =  new WDVariant() ;
// ID carries idonline, the identifier the server assigned, and Version the record's version
// column. These are the only two values the server receives about each local record.
A_vHF_laudes.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_laudes.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_laudes);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
// The array is converted to JSON once here; assigning the JSON instance to PROP_CONTENU below
// sends that text as the body.
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// chaineConstruit puts the form-encoded login in place of %1: a login "x y" makes the URL end in
// RecupLaudes?sIdentifiant=x+y. gsURLWS is concatenated directly, so it must already end with its
// own separator.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupLaudes?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
// Every request in this collection that carries a body uses this method code and the
// application/json content type; requests without a body use method code 1.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
// The response is assigned from the call's return value, so the procedure waits for the exchange
// to finish before it checks the status.
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
// Only an exact 200 counts as success. For any other code the body read above is discarded and the
// file is left untouched.
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
// Typed receiving array. Its allocator makes the deserialiser build GWDCMLaudes objects, whose
// mWD_m_nIDLaudes member is the match key used below.
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMLaudes();
	}

	@Override
public Class getClasseWD()
{
return GWDCMLaudes.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
// Création ou mise à jour de chaque enregistrement reçu
IWDParcours parcours_1 = null;
try
{
// Iterates the received objects in order; getVariableParcours returns the current GWDCMLaudes on
// each pass.
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// Searches laudes for a record whose idonline equals the received identifier. A hit makes that
// record current, so the save below replaces it.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("laudes"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMLaudes.class).mWD_m_nIDLaudes);
if (!WDAPIHF.hTrouve().getBoolean())
{
// On a miss the buffer is cleared so that values left from the previous pass do not carry into the
// new record, and hEnregistre then adds it. Example: with ids 5 and 9 received and only 5 stored
// locally, record 5 is updated and a record for 9 is added.
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("laudes"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("laudes"));
// idonline is set again from the received id after the memory copy, so the lookup above finds this
// record on the next sync.
WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMLaudes.class).mWD_m_nIDLaudes);
// Modifies the current record after a hit and adds one after hRaz, so a received id already
// present locally does not create a second row.
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("laudes"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same exchange as fWD_mAJLaudes, applied to the milieu_jour file, the RecupMilieuJour endpoint
 * and GWDCMMilieu_Jour objects matched on mWD_m_nIDMilieu_Jour. Returns true on 200 and false
 * otherwise.
 */
public static WDObjet fWD_mAJMilieuJour()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJMilieuJour");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
// Collects one ID/Version pair per milieu_jour record; these pairs are posted below as the request
// body.
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_milieu_jour =  new WDVariant() ;
A_vHF_milieu_jour.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_milieu_jour.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_milieu_jour);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// The login is form-encoded into sIdentifiant, as for laudes, and the pair list goes in the body.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupMilieuJour?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMMilieu_Jour();
	}

	@Override
public Class getClasseWD()
{
return GWDCMMilieu_Jour.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// The match key is mWD_m_nIDMilieu_Jour against idonline. Only a hit keeps a record current for
// the save below to overwrite.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMMilieu_Jour.class).mWD_m_nIDMilieu_Jour);
if (!WDAPIHF.hTrouve().getBoolean())
{
// Clearing on a miss makes the following save add a new milieu_jour record holding only the
// received values.
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour"));
WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMMilieu_Jour.class).mWD_m_nIDMilieu_Jour);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    // true means the answer had status 200 and every received object was saved; any status other
    // than 200 goes to the false branch below.
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same exchange as fWD_mAJLaudes for the lectures file, the RecupLectures endpoint and
 * GWDCMLectures objects keyed by mWD_m_nIDLectures.
 */
public static WDObjet fWD_mAJLectures()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJLectures");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
// Every lectures record is listed, whatever its date; the server chooses what to send back from
// this list.
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lectures"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_lectures =  new WDVariant() ;
A_vHF_lectures.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_lectures.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_lectures);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// The sIdentifiant value is gsCptLogin form-encoded, as in the other per-file syncs.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupLectures?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMLectures();
	}

	@Override
public Class getClasseWD()
{
return GWDCMLectures.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lectures"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMLectures.class).mWD_m_nIDLectures);
// Here hTrouve is given the lectures file explicitly, so the test reads the result of the search
// made on that file just above.
if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lectures")).getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lectures"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("lectures"));
// Re-assigns idonline after memoireVersFichier so the saved row carries the server identifier of
// this GWDCMLectures.
WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMLectures.class).mWD_m_nIDLectures);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("lectures"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same exchange as fWD_mAJLaudes for the vepres file, the RecupVepres endpoint and GWDCMVepres
 * objects keyed by mWD_m_nIDVepres.
 */
public static WDObjet fWD_mAJVepres()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJVepres");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
// Reads every vepres record; the finally block releases the iteration even when an exception
// leaves the loop early.
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("vepres"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_vepres =  new WDVariant() ;
A_vHF_vepres.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_vepres.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_vepres);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// Query parameter sIdentifiant carries the encoded login; the body carries the vepres ID/Version
// list.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupVepres?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMVepres();
	}

	@Override
public Class getClasseWD()
{
return GWDCMVepres.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// Match on idonline with the received mWD_m_nIDVepres decides between update (hit) and insert
// (miss, after hRaz).
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("vepres"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMVepres.class).mWD_m_nIDVepres);
if (!WDAPIHF.hTrouve().getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vepres"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("vepres"));
WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMVepres.class).mWD_m_nIDVepres);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vepres"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Syncs the complies file the same way as fWD_mAJLaudes, with GWDCMComplies objects keyed by
 * mWD_m_nIDComplies. The difference is that the request names no account.
 */
public static WDObjet fWD_mAJComplies()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJComplies");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("complies"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_complies =  new WDVariant() ;
A_vHF_complies.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_complies.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_complies);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// Unlike the other per-file syncs, RecupComplies gets no sIdentifiant parameter, so the server
// sees only the posted ID/Version list.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("RecupComplies"));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMComplies();
	}

	@Override
public Class getClasseWD()
{
return GWDCMComplies.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// The received mWD_m_nIDComplies is compared with idonline to find an existing complies record.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("complies"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMComplies.class).mWD_m_nIDComplies);
if (!WDAPIHF.hTrouve().getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("complies"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("complies"));
WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMComplies.class).mWD_m_nIDComplies);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("complies"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same exchange as fWD_mAJLaudes for the file named preface, the RecupPrefaces endpoint and
 * GWDCMPreface objects keyed by mWD_m_nIDPreface.
 */
public static WDObjet fWD_mAJPrefaces()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJPrefaces");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
// The local file name is preface (singular) while the endpoint is RecupPrefaces; each name has to
// be kept as written.
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("preface"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_preface =  new WDVariant() ;
A_vHF_preface.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_preface.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_preface);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupPrefaces?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMPreface();
	}

	@Override
public Class getClasseWD()
{
return GWDCMPreface.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// Searches preface by idonline for the received mWD_m_nIDPreface before choosing between update
// and insert.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("preface"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMPreface.class).mWD_m_nIDPreface);
if (!WDAPIHF.hTrouve().getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("preface"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("preface"));
WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMPreface.class).mWD_m_nIDPreface);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("preface"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same exchange as fWD_mAJLaudes for the categorie file, the RecupCategories endpoint and
 * GWDCMCategorie objects keyed by mWD_m_nIDCategorie.
 */
public static WDObjet fWD_mAJCategorie()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJCategorie");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("categorie"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_categorie =  new WDVariant() ;
A_vHF_categorie.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_categorie.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_categorie);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// The endpoint is plural (RecupCategories) while the file is categorie; the login is form-encoded
// into sIdentifiant.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupCategories?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMCategorie();
	}

	@Override
public Class getClasseWD()
{
return GWDCMCategorie.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// The same idonline lookup as in the other syncs; a miss leads to hRaz and an insert.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("categorie"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMCategorie.class).mWD_m_nIDCategorie);
if (!WDAPIHF.hTrouve().getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("categorie"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("categorie"));
WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMCategorie.class).mWD_m_nIDCategorie);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("categorie"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same exchange as fWD_mAJLaudes for the rituel file, the RecupRituels endpoint and GWDCMRituel
 * objects keyed by mWD_m_nIDRituel.
 */
public static WDObjet fWD_mAJRituel()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJRituel");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

IWDParcours parcours_0 = null;
try
{
parcours_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("rituel"), null, true);
while (parcours_0.testParcours())
{
WDObjet A_vHF_rituel =  new WDVariant() ;
A_vHF_rituel.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_rituel.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_rituel);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// The encoded login goes into sIdentifiant of RecupRituels; the body is the rituel ID/Version
// list.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("RecupRituels?sIdentifiant=%1"), new String[] {encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString()));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMRituel();
	}

	@Override
public Class getClasseWD()
{
return GWDCMRituel.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_1 = null;
try
{
parcours_1 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_1.testParcours())
{
// The received mWD_m_nIDRituel is looked up in idonline to decide between update and insert.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rituel"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_1.getVariableParcours().checkType(GWDCMRituel.class).mWD_m_nIDRituel);
if (!WDAPIHF.hTrouve().getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rituel"));}
WDAPIHF.memoireVersFichier(parcours_1.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("rituel"));
WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_1.getVariableParcours().checkType(GWDCMRituel.class).mWD_m_nIDRituel);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("rituel"));
}
}
finally
{
if (parcours_1!=null)
{
	parcours_1.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Does not run the updates itself. It registers the procedure MAJGlobaux with the
 * automatic-procedure executor, and the update sequence lives in fWD_mAJGlobaux_autoWX, which runs
 * under that same name.
 */
public static void fWD_mAJGlobaux()
{
WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("MAJGlobaux",1,100L,300,1);
}

/**
 * Full refresh. Only when a connection is reported, it raises gbMAJEnCours, calls the eleven
 * update procedures in turn and lowers the flag.
 */
public static void fWD_mAJGlobaux_autoWX()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJGlobaux");
try
{
// Without a connection nothing is requested and gbMAJEnCours keeps its previous value.
if (WDAPINet.internetConnecte().opEgal(true, 0))
{
// Set before the first request so that code reading gbMAJEnCours can tell a refresh is running. It
// returns to false only after fWD_mAJMesse has returned.
GWDPWend_Pegr_Nooma.getInstance().vWD_gbMAJEnCours.setValeur(true);
// The boolean each update returns is ignored, so a false from one does not stop those after it.
// Parameters run first, and the two month-scoped updates, breviere and messe, run last.
GWDCPCOL_ProceduresGlobales.fWD_mAJParametres();
GWDCPCOL_ProceduresGlobales.fWD_mAJCategorie();
GWDCPCOL_ProceduresGlobales.fWD_mAJComplies();
GWDCPCOL_ProceduresGlobales.fWD_mAJLaudes();
GWDCPCOL_ProceduresGlobales.fWD_mAJLectures();
GWDCPCOL_ProceduresGlobales.fWD_mAJMilieuJour();
GWDCPCOL_ProceduresGlobales.fWD_mAJPrefaces();
GWDCPCOL_ProceduresGlobales.fWD_mAJRituel();
GWDCPCOL_ProceduresGlobales.fWD_mAJVepres();
GWDCPCOL_ProceduresGlobales.fWD_mAJBreviere();
GWDCPCOL_ProceduresGlobales.fWD_mAJMesse();
GWDPWend_Pegr_Nooma.getInstance().vWD_gbMAJEnCours.setValeur(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Rebuilds gtabListePays from gsListePaysBrut. The array is emptied first, so calling this again
 * does not append duplicates, and each line then becomes one GWDCSTPays.
 */
public static void fWD_definitListePays()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("DefinitListePays");
try
{
WDAPITableau.tableauSupprimeTout(vWD_gtabListePays);
// Une ligne "Nom;Indicatif;" par pays
IWDParcours parcours_0 = null;
try
{
// Iterates the substrings of gsListePaysBrut split on CR LF; the last line, which ends in ;
// without CR LF, is still visited.
parcours_0 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_gsListePaysBrut, "\r\n", 2);
while (parcours_0.testParcours())
{
WDObjet WD_LOCAL_m_monPays = WDVarNonAllouee.ref ;

WD_LOCAL_m_monPays =  new GWDCSTPays() ;
// extraitChaine with ; takes field 1, the name, here and field 2, the code, below. The trailing ;
// leaves an empty third field that is never read.
WD_LOCAL_m_monPays.checkType(GWDCSTPays.class).mWD_sNom.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(parcours_0.getVariableParcours(), 1, new WDChaineU(";"))));
WD_LOCAL_m_monPays.checkType(GWDCSTPays.class).mWD_nIndicatif.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(parcours_0.getVariableParcours(), 2, new WDChaineU(";"))));
// The label is + followed by the code, " : " and the name. The line "France;33;" gives sNom
// France, nIndicatif 33 and sNomComplet "+33 : France"; Canada and États-Unis both produce a label
// starting with +1.
WD_LOCAL_m_monPays.checkType(GWDCSTPays.class).mWD_sNomComplet.setValeur(((WDObjet) new WDChaineU("+")).opPlus(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(parcours_0.getVariableParcours(), 2, new WDChaineU(";")))).opPlus(" : ").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(parcours_0.getVariableParcours(), 1, new WDChaineU(";")))));
WDAPICollection.ajoute(vWD_gtabListePays, WD_LOCAL_m_monPays);
}
}
finally
{
if (parcours_0!=null)
{
	parcours_0.finParcours();
}
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Returns the number of seconds between 1970-01-01 00:00:00 UTC and now, computed from date-time
 * strings and held in a 4-byte integer.
 */
public static WDObjet fWD_timeStamp()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("TimeStamp");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_sDateHeure = new WDChaineU() ;
WDObjet WD_LOCAL_sDateHeureUTC = new WDChaineU() ;
WDObjet WD_LOCAL_sComparaison = new WDChaineU() ;
WDObjet WD_LOCAL_sDifference = new WDChaineU() ;
WDObjet WD_LOCAL_dctDuree = new WDDuree() ;
WDObjet WD_LOCAL_i = new WDEntier4() ;

// Nombre de secondes écoulées depuis le 01/01/1970 en UTC
WD_LOCAL_sDateHeure.setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6)));
// The local value is the system date plus the first six characters of the system time, giving the
// same 14 characters as the reference below. It is converted to UTC and cut back to 14 characters
// so the two strings compare.
WD_LOCAL_sDateHeureUTC.setValeur(WDAPIChaine.gauche(WDAPIDate.DateHeureLocaleVersUTC(WD_LOCAL_sDateHeure), 14));
WD_LOCAL_sComparaison.setValeur("19700101000000");
// dateHeureDifference gives the span from the reference to now as text, which chaineVersDuree
// turns into a duration whose parts are read below.
WD_LOCAL_sDifference.setValeur(WDAPIDate.dateHeureDifference(WD_LOCAL_sComparaison, WD_LOCAL_sDateHeureUTC));
WD_LOCAL_dctDuree.setValeur(WDAPIDate.chaineVersDuree(WD_LOCAL_sDifference.getString(), new WDEntier4(1)));
// Total = days×86400 + hours×3600 + minutes×60 + seconds. A duration of 2 days 3 h 4 min 5 s gives
// 172800 + 10800 + 240 + 5 = 183045.
WD_LOCAL_i.setValeur(WD_LOCAL_dctDuree.getProp(EWDPropriete.PROP_JOUR).opMult(86400).opPlus(WD_LOCAL_dctDuree.getProp(EWDPropriete.PROP_HEURE).opMult(3600)).opPlus(WD_LOCAL_dctDuree.getProp(EWDPropriete.PROP_MINUTE).opMult(60)).opPlus(WD_LOCAL_dctDuree.getProp(EWDPropriete.PROP_SECONDE)));
{
        return WD_LOCAL_i;
    }
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Checks an identifier against VerifAbonne. On 200 it loads the returned account into gsCptLogin,
 * gsCptNom, gbCptStatut and gdCptAbonnement, which ConfirmeAbonné and MAJCompte later write to
 * configuration. Any other status shows a toast and returns false with the globals unchanged.
 */
public static WDObjet fWD_verifAbonne(WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("VerifAbonné");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponse = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_cCompte = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_param = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_sID = WDParametre.traiterParametre(pWD_sID, 1, false, 16) ;
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;
WDObjet WD_LOCAL_vr = new WDInstance(new WDJSON()) ;

// The identifier is form-encoded and appended after sIdentifiant=; no body is set for this
// request.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("VerifAbonne?sIdentifiant=").opPlus(encodeParametreURL(WD_LOCAL_sID.getString())));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDObjet WD_LOCAL_cCompteRecbu = WDVarNonAllouee.ref ;

WD_LOCAL_cCompteRecbu =  new WDInstance(new GWDCCompteClient()) ;
// The account is deserialised directly from the response content.
WDAPISerialise.deserialise(WD_LOCAL_cCompteRecbu, WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU), 1024);
// The login stored is the identifier passed in, not a value taken from the server answer.
GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.setValeur(WD_LOCAL_sID);
GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptNom.setValeur(WD_LOCAL_cCompteRecbu.checkType(GWDCCompteClient.class).mWD_m_sNomComplet);
GWDPWend_Pegr_Nooma.getInstance().vWD_gbCptStatut.setValeur(WD_LOCAL_cCompteRecbu.checkType(GWDCCompteClient.class).mWD_m_nStatut);
GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement.setValeur(WD_LOCAL_cCompteRecbu.checkType(GWDCCompteClient.class).mWD_m_dFin_Abonnement);
    return new WDBooleen(true);
}
else
{
WDAPIToast.toastAffiche("Serveur Injoignable, Veuillez réessayer", 0, 2, 1);
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Announces this device for an identifier. It builds a device description, posts Identifiant and
 * Appareil as JSON to Abonne/Connect and returns true on 200. Any other status opens the error
 * window. No global or file is changed in either case.
 */
public static WDObjet fWD_connecteAbonne(WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("ConnecteAbonné");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_sDeviceTemp = new WDChaineU() ;
WDObjet WD_LOCAL_sDevice = new WDChaineU() ;
WDObjet WD_LOCAL_vrC = new WDVariant() ;
WDObjet WD_LOCAL_vr = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vrRecpOnline = new WDChaineA() ;

// The first device part is cleaned in steps: trim, then remove tabs, CR LF pairs and spaces
// (character 32), so "A B\t" becomes "AB".
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.sansEspace(WDAPISys.sysInfoAppareil(2)));
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.chaineSupprime(WD_LOCAL_sDeviceTemp, new WDChaineU("\t")));
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.chaineSupprime(WD_LOCAL_sDeviceTemp, new WDChaineU("\r\n")));
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.chaineSupprime(WD_LOCAL_sDeviceTemp, WDAPIChaine.caract(32)));
// The final layout is cleaned part;trimmed second part;OS:Android version;device identifier, for
// example AB;C;OS:13;id.
WD_LOCAL_sDevice.setValeur(WD_LOCAL_sDeviceTemp.opPlus(";").opPlus(WDAPIChaine.sansEspace(WDAPISys.sysInfoAppareil(1))).opPlus(";OS:").opPlus(WDAPISys.sysVersionAndroid(1)).opPlus(";").opPlus(WDAPISys.sysIdentifiant()));
// The raw parameter is put in the JSON as received, without the traiterParametre step other
// procedures apply.
WD_LOCAL_vrC.get("Identifiant").setValeur(pWD_sID);
WD_LOCAL_vrC.get("Appareil").setValeur(WD_LOCAL_sDevice);
WD_LOCAL_vr =  new WDInstance(new WDJSON()) ;
WD_LOCAL_vr.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_vrC));
WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
// gsURLWS replaces %1 and is followed directly by Abonne/Connect, so the base must end with its
// own separator.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/Connect"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString()}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vr);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vrRecpOnline.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
    return new WDBooleen(true);
}
else
{
// The error window gets gsURLWS, the full request URL and the server body, each on its own line.
WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("\r\n").opPlus(WD_LOCAL_WS.getProp(EWDPropriete.PROP_URL)).opPlus("\r\n").opPlus(WD_LOCAL_vrRecpOnline)});
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Creates an account: posts the full name and the identifier as a JSON body to
 * Abonne/Inscription. On 200 it keeps them in gsCptLogin and gsCptNom. A taken identifier (409)
 * shows the server's message; any other status opens the error window as ConnecteAbonné does.
 */
public static WDObjet fWD_inscritAbonne(WDObjet pWD_sNom, WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("InscritAbonné");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_vrC = new WDVariant() ;
WDObjet WD_LOCAL_vr = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vrRecpOnline = new WDChaineA() ;
WDObjet WD_LOCAL_sNom = WDParametre.traiterParametre(pWD_sNom, 1, false, 16) ;
// Positions 1 and 2 follow the signature order: the name comes first and the identifier second.
WDObjet WD_LOCAL_sID = WDParametre.traiterParametre(pWD_sID, 2, false, 16) ;

WD_LOCAL_vrC.get("NomComplet").setValeur(WD_LOCAL_sNom);
WD_LOCAL_vrC.get("Identifiant").setValeur(WD_LOCAL_sID);
WD_LOCAL_vr =  new WDInstance(new WDJSON()) ;
WD_LOCAL_vr.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_vrC));
WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/Inscription"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString()}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vr);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vrRecpOnline.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
// Stored only on 200, so a refused registration keeps any earlier login and name in the globals.
GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.setValeur(WD_LOCAL_sID);
GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptNom.setValeur(WD_LOCAL_sNom);
    return new WDBooleen(true);
}
else
{
// 409: the identifier already has an account; the body is the server's message.
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(409, 0))
{
GWDCPCOL_ProceduresGlobales.fWD_info(WD_LOCAL_vrRecpOnline);
    return new WDBooleen(false);
}
else
{
WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("\r\n").opPlus(WD_LOCAL_WS.getProp(EWDPropriete.PROP_URL)).opPlus("\r\n").opPlus(WD_LOCAL_vrRecpOnline)});
    return new WDBooleen(false);
}
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Confirms an identifier by posting Identifiant and Code to Abonne/Confirme. On 200 it writes the
 * account held in the globals into configuration. Status 201 shows a fixed wrong-code message
 * through fWD_erreur, and any other status opens the error window with the request URL and the
 * body.
 */
public static WDObjet fWD_confirmeAbonne(WDObjet pWD_sID, WDObjet pWD_CodeConfirm)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("ConfirmeAbonné");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_vrC = new WDVariant() ;
WDObjet WD_LOCAL_vr = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vrRecpOnline = new WDChaineA() ;
// Only the code goes through traiterParametre; the identifier is put in the JSON as passed.
WDObjet WD_LOCAL_sCodeConfirm = WDParametre.traiterParametre(pWD_CodeConfirm, 2, false, 16) ;

WD_LOCAL_vrC.get("Identifiant").setValeur(pWD_sID);
WD_LOCAL_vrC.get("Code").setValeur(WD_LOCAL_sCodeConfirm);
WD_LOCAL_vr =  new WDInstance(new WDJSON()) ;
WD_LOCAL_vr.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_vrC));
WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/Confirme"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString()}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vr);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vrRecpOnline.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
// The account saved is gsCptLogin, gsCptNom and gdCptAbonnement as left by earlier calls such as
// VerifAbonné or InscritAbonné, not the sID parameter, and abonnevip is forced to false. Those
// globals must therefore be filled before a confirmation.
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("abonnevip").setValeur(false);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptNom);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement);
// No record is read first, so the save applies to whichever configuration record is current, or
// adds one if none is.
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
    return new WDBooleen(true);
}
else
{
// Status 201 is handled as a rejected or already-used code, separately from other failures.
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(201, 0))
{
GWDCPCOL_ProceduresGlobales.fWD_erreur(new WDChaineU("Le code que vous avez renseigné est incorrect ou a déjà été validé !"));
    return new WDBooleen(false);
}
else
{
WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { WD_LOCAL_WS.getProp(EWDPropriete.PROP_URL).opPlus("\r\n").opPlus(WD_LOCAL_vrRecpOnline)});
    return new WDBooleen(false);
}
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Tells Abonne/Deconnexion that the identifier is leaving. On 200 it blanks the account fields of
 * the current configuration record and saves it; any other status returns false and keeps them.
 */
public static WDObjet fWD_deconnecteAbonne(WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("DeconnecteAbonné");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_sID = WDParametre.traiterParametre(pWD_sID, 1, false, 16) ;
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;
WDObjet WD_LOCAL_vr = new WDInstance(new WDJSON()) ;

WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/Deconnexion?sIdentifiant=%2"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(WD_LOCAL_sID.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
// compte, nomabonne, password and abonnevip are set to empty text; finabonnement is left as it
// was.
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("password").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("abonnevip").setValeur("");
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Logs in a VIP account. The password is encrypted, form-encoded and sent with the identifier and
 * a device description in the query of Abonne/ConnexionVIP. On 200 the first configuration record,
 * or a new one if the file is empty, receives the identifier, abonnevip true, NomComplet from the
 * JSON answer and the encrypted password. Otherwise the response body appears in an error dialog.
 */
public static WDObjet fWD_connecteVIP(WDObjet pWD_sID, WDObjet pWD_Password)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("ConnecteVIP");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_sDevice = new WDChaineU() ;
WDObjet WD_LOCAL_sPasswordCrypte = new WDChaineU() ;
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_sPassword = WDParametre.traiterParametre(pWD_Password, 2, false, 16) ;

// This device string is neither trimmed nor cleaned and has no OS part, unlike ConnecteAbonné;
// encodeParametreURL makes it fit in the query.
WD_LOCAL_sDevice.setValeur(WDAPISys.sysInfoAppareil(2).opPlus(";").opPlus(WDAPISys.sysInfoAppareil(1)).opPlus(";").opPlus(WDAPISys.sysIdentifiant()));
// The password exists here only in encrypted form: the same encrypted text is sent to the server
// and stored in the password column.
WD_LOCAL_sPasswordCrypte.setValeur(WDAPICrypt.crypte(WD_LOCAL_sPassword, "CRYPT_KEY_PLACEHOLDER", 2, true));
WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
// Each of the three values is form-encoded on its own before chaineConstruit places them in %2, %3
// and %4.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/ConnexionVIP?sIdentifiant=%2&sPassword=%3&sAppareil=%4"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(pWD_sID.getString()), encodeParametreURL(WD_LOCAL_sPasswordCrypte.getString()), encodeParametreURL(WD_LOCAL_sDevice.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr =  new WDInstance(new WDJSON()) ;
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
// Positions the file before writing. An empty file gets a cleared buffer so that hEnregistre adds
// a record; otherwise the first record is read and then overwritten.
if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0))
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));}
else
{
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
}
WDObjet WD_LOCAL_vrCompte = new WDVariant() ;
// The body is parsed again, into a variant, so that NomComplet can be read by name.
WD_LOCAL_vrCompte.setValeur(WDAPIVariant.jsonVersVariant(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU)));
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").setValeur(pWD_sID);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("abonnevip").setValeur(true);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne").setValeur(WD_LOCAL_vrCompte.get("NomComplet"));
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("password").setValeur(WD_LOCAL_sPasswordCrypte);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
    return new WDBooleen(true);
}
else
{
// The dialog shows the response body as text, whatever its status.
WDAPIDialogue.erreur(WD_LOCAL_vr.getString());
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Writes gdCptAbonnement and gsCptNom into the first configuration record, creating it if the file
 * is empty. Those globals must already hold the account, for example after VerifAbonné.
 */
public static void fWD_mAJCompte()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJCompte");
try
{
// Same positioning as ConnecteVIP, so this updates the first record rather than whichever one
// happens to be current.
if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0))
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));}
else
{
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
}
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptNom);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Works like the per-file syncs, except that the ID/Version list covers only the messe rows
 * req_liste_messe returns for the current month, so local masses of other months are not reported.
 * Received GWDCMMesse objects are inserted or updated in messe by idonline.
 */
public static WDObjet fWD_mAJMesse()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJMesse");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

// Messes du mois en cours
WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), new WDEntier4(0), new WDObjet[] {WDAPIDate.premierJourDuMois(WDAPIDate.dateSys()), WDAPIDate.dernierJourDuMois(WDAPIDate.dateSys())});
IWDParcours parcours_3 = null;
try
{
// Walks the query's rows. Fields are read through the query name, because its result is accessed
// like a file.
parcours_3 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), null, true);
while (parcours_3.testParcours())
{
WDObjet A_vHF_messe =  new WDVariant() ;
A_vHF_messe.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_liste_messe").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_messe.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_liste_messe").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_messe);
}
}
finally
{
if (parcours_3!=null)
{
	parcours_3.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// Both the base URL and the encoded login are passed to chaineConstruit, which places them in %1
// and %2.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1RecupMesse?sIdentifiant=%2"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMMesse();
	}

	@Override
public Class getClasseWD()
{
return GWDCMMesse.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_4 = null;
try
{
parcours_4 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_4.testParcours())
{
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_4.getVariableParcours().checkType(GWDCMMesse.class).mWD_m_nIDMesse);
// hTrouve is tied to messe, the file searched just above, and not to the query read earlier.
if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messe")).getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messe"));}
WDAPIHF.memoireVersFichier(parcours_4.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("messe"));
WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_4.getVariableParcours().checkType(GWDCMMesse.class).mWD_m_nIDMesse);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("messe"));
}
}
finally
{
if (parcours_4!=null)
{
	parcours_4.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Brevière counterpart of fWD_mAJMesse. It lists only the breviere rows req_liste_breviere returns
 * for the current month, posts them to RecupBreviere and inserts or updates the returned
 * GWDCMBreviere objects by mWD_m_nIDBreviere.
 */
public static WDObjet fWD_mAJBreviere()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJBrevière");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponseBrut = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aRecbu = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_a_test = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_aTest_id = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vr = new WDChaineA() ;
WDTableauSimple WD_LOCAL_aVr = new WDTableauSimple(1,new int[] {0},0,31) ;

// Bréviaires du mois en cours
WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_breviere"), new WDEntier4(0), new WDObjet[] {WDAPIDate.premierJourDuMois(WDAPIDate.dateSys()), WDAPIDate.dernierJourDuMois(WDAPIDate.dateSys())});
IWDParcours parcours_3 = null;
try
{
// Fields are read from the query result under the name req_liste_breviere, as with the messe
// query.
parcours_3 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_breviere"), null, true);
while (parcours_3.testParcours())
{
WDObjet A_vHF_breviere =  new WDVariant() ;
A_vHF_breviere.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_liste_breviere").getRubriqueSansCasseNiAccent("idonline"));
A_vHF_breviere.get("Version").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_liste_breviere").getRubriqueSansCasseNiAccent("version"));
WDAPICollection.ajoute(WD_LOCAL_aVr, A_vHF_breviere);
}
}
finally
{
if (parcours_3!=null)
{
	parcours_3.finParcours();
}
}
WDObjet WD_LOCAL_vrJSON = new WDInstance(new WDJSON()) ;
WD_LOCAL_vrJSON.setValeur(WDAPIVariant.variantVersJSON(WD_LOCAL_aVr));
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;

// The login is encoded into sIdentifiant exactly as in fWD_mAJMesse.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1RecupBreviere?sIdentifiant=%2"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_vrJSON);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMBreviere();
	}

	@Override
public Class getClasseWD()
{
return GWDCMBreviere.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_vr, 1024);
IWDParcours parcours_4 = null;
try
{
parcours_4 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_4.testParcours())
{
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("breviere"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_4.getVariableParcours().checkType(GWDCMBreviere.class).mWD_m_nIDBreviere);
// The hit test names breviere, the file searched on the previous line.
if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("breviere"));}
WDAPIHF.memoireVersFichier(parcours_4.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("breviere"));
WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_4.getVariableParcours().checkType(GWDCMBreviere.class).mWD_m_nIDBreviere);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("breviere"));
}
}
finally
{
if (parcours_4!=null)
{
	parcours_4.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Same as DeconnecteAbonné but against Abonne/SeDeconnecteVIP. On 200 it blanks the same four
 * configuration fields and saves the record; any other status changes nothing.
 */
public static WDObjet fWD_deconnecteVIP(WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("DeconnecteVIP");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_sID = WDParametre.traiterParametre(pWD_sID, 1, false, 16) ;
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;
WDObjet WD_LOCAL_vr = new WDInstance(new WDJSON()) ;

// The identifier is form-encoded into %2; no body is set.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/SeDeconnecteVIP?sIdentifiant=%2"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(WD_LOCAL_sID.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("password").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("abonnevip").setValeur("");
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Turns the markers /gris/ … /fgris/ and /red/ … /fred/ into HTML spans and returns the result;
 * text without markers comes back unchanged.
 */
public static WDObjet fWD_formateTexte(WDObjet pWD_sTexteAFormate)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("FormateTexte");
try
{
    // Déclaration des variables locales

WDObjet WD_LOCAL_sTexteAFormate = new WDChaineU() ;

// Balises maison remplacées par du HTML
WD_LOCAL_sTexteAFormate.setValeur(WDParametre.traiterParametre(pWD_sTexteAFormate, 1, false, 16));
// No marker is a substring of another, so the four replacements give the same result in any order.
// Example: "/red/Alleluia/fred/" becomes "<span style=color:rgb(172,20,20);>Alleluia</span>".
WD_LOCAL_sTexteAFormate.setValeur(WDAPIChaine.remplace(WD_LOCAL_sTexteAFormate, new WDChaineU("/gris/"), new WDChaineU("<span style=color:rgb(128,128,128);><i>")));
// Pairs are not checked: a /gris/ with no matching /fgris/ leaves an open span and i element in
// the result.
WD_LOCAL_sTexteAFormate.setValeur(WDAPIChaine.remplace(WD_LOCAL_sTexteAFormate, new WDChaineU("/fgris/"), new WDChaineU("</i></span>")));
WD_LOCAL_sTexteAFormate.setValeur(WDAPIChaine.remplace(WD_LOCAL_sTexteAFormate, new WDChaineU("/red/"), new WDChaineU("<span style=color:rgb(172,20,20);>")));
WD_LOCAL_sTexteAFormate.setValeur(WDAPIChaine.remplace(WD_LOCAL_sTexteAFormate, new WDChaineU("/fred/"), new WDChaineU("</span>")));
{
        return WD_LOCAL_sTexteAFormate;
    }
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Prepares every data file. It sets the access password for all files ("*"), gives a title to the
 * next window opened, updates the structure of all files with that password, then shows and hides
 * the hourglass.
 */
public static void fWD_initBD()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("InitBD");
try
{
// hPasse comes before hModifieStructure so that the structure update can open the protected files.
WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD_PLACEHOLDER");
WDAPIFenetre.titreSuivant("Mise à Jour BD");
WDAPIHF.hModifieStructure(new WDChaineU("*"), 0, new WDChaineU("HF_PASSWORD_PLACEHOLDER"));
// The first call shows the hourglass; the second, with false converted to an integer, hides it
// again.
WDAPIDivers.sablier();
WDAPIDivers.sablier(new WDBooleen(false).getInt());
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Opens FEN_Erreur as a child window with one text parameter. Both confirmation procedures use it
 * for their wrong-code message.
 */
public static void fWD_erreur(WDObjet pWD_sTexte)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("Erreur");
try
{
    // Déclaration des variables locales

WDObjet WD_LOCAL_sTexte = WDParametre.traiterParametre(pWD_sTexte, 1, false, 16) ;

WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { WD_LOCAL_sTexte});
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Opens the same FEN_Erreur child window as fWD_erreur; InscritAbonné uses it to show the server
 * message that comes with a 409.
 */
public static void fWD_info(WDObjet pWD_sTexte)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("Info");
try
{
    // Déclaration des variables locales

WDObjet WD_LOCAL_sTexte = WDParametre.traiterParametre(pWD_sTexte, 1, false, 16) ;

WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { WD_LOCAL_sTexte});
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Opens the dialogue window with a title, a text and a button list, waits until it has closed, then
 * returns gbValeurRetourDialogue. The window is expected to set that value. If it does not, the value left
 * from an earlier dialogue is returned.
 */
public static WDObjet fWD_dialogue(WDObjet pWD_sTitre, WDObjet pWD_sTexte, WDObjet pWD_sBoutons)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("Dialogue");
try
{
    // Déclaration des variables locales

WDObjet WD_LOCAL_sBoutons = WDParametre.traiterParametre(pWD_sBoutons, 3, false, 16) ;

// La fenêtre de dialogue renseigne gbValeurRetourDialogue
WDAPIFenetre.ouvre(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Dialogue, new WDObjet [] { pWD_sTitre, pWD_sTexte, WD_LOCAL_sBoutons});
{
        return vWD_gbValeurRetourDialogue;
    }
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Variant of ConnecteAbonné that sends the identifier and the device in the query of a request to
 * Abonne/Connexion instead of a JSON body. It returns true only on 200 and opens the same error
 * window otherwise.
 */
public static WDObjet fWD_connecteAbonneBack(WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("ConnecteAbonnéBack");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_sDeviceTemp = new WDChaineU() ;
WDObjet WD_LOCAL_sDevice = new WDChaineU() ;
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vrRecpOnline = new WDChaineA() ;
WDObjet WD_LOCAL_sURL = new WDChaineA() ;

WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.sansEspace(WDAPISys.sysInfoAppareil(2)));
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.chaineSupprime(WD_LOCAL_sDeviceTemp, new WDChaineU("\t")));
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.chaineSupprime(WD_LOCAL_sDeviceTemp, new WDChaineU("\r\n")));
WD_LOCAL_sDeviceTemp.setValeur(WDAPIChaine.chaineSupprime(WD_LOCAL_sDeviceTemp, WDAPIChaine.caract(32)));
// This string has no OS: prefix, unlike ConnecteAbonné, so the two endpoints receive differently
// formatted device values.
WD_LOCAL_sDevice.setValeur(WD_LOCAL_sDeviceTemp.opPlus(";").opPlus(WDAPIChaine.sansEspace(WDAPISys.sysInfoAppareil(1))).opPlus(";").opPlus(WDAPISys.sysVersionAndroid(1)).opPlus(";").opPlus(WDAPISys.sysIdentifiant()));
// Both values are form-encoded because the device text contains ; characters; each becomes %3B in
// the URL.
WD_LOCAL_sURL.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/Connexion?sIdentifiant=%2&sAppareil=%3"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(pWD_sID.getString()), encodeParametreURL(WD_LOCAL_sDevice.getString())}).getString());
WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WD_LOCAL_sURL);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vrRecpOnline.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
    return new WDBooleen(true);
}
else
{
WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("\r\n").opPlus(WD_LOCAL_WS.getProp(EWDPropriete.PROP_URL)).opPlus("\r\n").opPlus(WD_LOCAL_vrRecpOnline)});
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Query-string variant of ConfirmeAbonné against Abonne/Confirmation. It makes the same
 * configuration writes on 200 and handles 201 and other statuses the same way.
 */
public static WDObjet fWD_confirmeAbonneBack(WDObjet pWD_sID, WDObjet pWD_CodeConfirm)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("ConfirmeAbonnéBack");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_vrRecpOnline = new WDChaineA() ;
WDObjet WD_LOCAL_sCodeConfirm = WDParametre.traiterParametre(pWD_CodeConfirm, 2, false, 16) ;

WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
// Identifier and code are encoded separately; a code "12 34" would be sent as 12+34.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1Abonne/Confirmation?sIdentifiant=%2&sCode=%3"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(pWD_sID.getString()), encodeParametreURL(WD_LOCAL_sCodeConfirm.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vrRecpOnline.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
// As in ConfirmeAbonné, the saved account comes from the globals filled earlier, not from the sID
// parameter.
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("abonnevip").setValeur(false);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptNom);
WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
    return new WDBooleen(true);
}
else
{
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(201, 0))
{
GWDCPCOL_ProceduresGlobales.fWD_erreur(new WDChaineU("Le code que vous avez renseigné est incorrect ou a déjà été validé !"));
    return new WDBooleen(false);
}
else
{
WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur, new WDObjet [] { WD_LOCAL_WS.getProp(EWDPropriete.PROP_URL).opPlus("\r\n").opPlus(WD_LOCAL_vrRecpOnline)});
    return new WDBooleen(false);
}
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Builds and posts a system notification whose title and texts are fixed strings. Tapping it runs
 * the procedure named in PROP_ACTIONCLIC, which opens FEN_Messe.
 */
public static void fWD_notifie_Saint()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("Notifie_Saint");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_i = WDVarNonAllouee.ref ;

WD_LOCAL_i =  new WDInstance(new WDNotification()) ;
WD_LOCAL_i.setProp(EWDPropriete.PROP_TITRE, "Saint du Jour");
WD_LOCAL_i.setProp(EWDPropriete.PROP_MESSAGE, "Ajourd'hui nous fetons la saint ....");
// The action is given as a procedure name in text, so renaming Affiche_saint_du_Jour or the
// collection breaks the tap without any compile error.
WD_LOCAL_i.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_ProcéduresGlobales.Affiche_saint_du_Jour"));
WD_LOCAL_i.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, "Saint André est ....");
WD_LOCAL_i.setProp(EWDPropriete.PROP_SON, "*SON_NOTIF_DEFAUT*");
WD_LOCAL_i.setProp(EWDPropriete.PROP_VIBRATION, true);
WD_LOCAL_i.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
WDAPINotification.notifAjoute(WD_LOCAL_i);
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Target of the notification's click action; it opens FEN_Messe as a child window with no
 * parameters.
 */
public static void fWD_affiche_saint_du_Jour()
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("Affiche_saint_du_Jour");
try
{
WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Messe);
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Fetches the latest subscription for an identifier. On 200 it sets gsCptLogin, gdCptAbonnement
 * and gmoTarif from the returned account and leaves gsCptNom and gbCptStatut as they were. Any
 * other status shows the same toast as VerifAbonné and returns false.
 */
public static WDObjet fWD_dernierAbonnement(WDObjet pWD_sID)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("DernierAbonnement");
try
{
    // Déclaration des variables locales
WDVarNonAllouee WD_LOCAL_sResponse = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_cCompte = WDVarNonAllouee.ref ;
WDVarNonAllouee WD_LOCAL_param = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_sID = WDParametre.traiterParametre(pWD_sID, 1, false, 16) ;
WDObjet WD_LOCAL_WS = new WDInstance(new WDHTTPRequete()) ;
WDObjet WD_LOCAL_RWS = new WDInstance(new WDHTTPReponse()) ;
WDObjet WD_LOCAL_vr = new WDInstance(new WDJSON()) ;

// The identifier is form-encoded and appended after sIdentifiant=; no body is set.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.opPlus("DernierAbonnement?sIdentifiant=").opPlus(encodeParametreURL(WD_LOCAL_sID.getString())));
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 1);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_vr.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDObjet WD_LOCAL_cCompteRecbu = WDVarNonAllouee.ref ;

WD_LOCAL_cCompteRecbu =  new WDInstance(new GWDCCompteClient()) ;
WDAPISerialise.deserialise(WD_LOCAL_cCompteRecbu, WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU), 1024);
GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.setValeur(WD_LOCAL_sID);
GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement.setValeur(WD_LOCAL_cCompteRecbu.checkType(GWDCCompteClient.class).mWD_m_dFin_Abonnement);
// gmoTarif is set only here among the procedures of this collection.
GWDPWend_Pegr_Nooma.getInstance().vWD_gmoTarif.setValeur(WD_LOCAL_cCompteRecbu.checkType(GWDCCompteClient.class).mWD_m_moTarif);
    return new WDBooleen(true);
}
else
{
WDAPIToast.toastAffiche("Serveur Injoignable, Veuillez réessayer", 0, 2, 1);
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Fetches masses for a month. The month value itself is posted as the body, not a list of local
 * records, and each returned GWDCMMesse is inserted or updated in messe by idonline, as in
 * fWD_mAJMesse.
 */
public static WDObjet fWD_mAJMesseCache(WDObjet pWD_nMois)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJMesseCache");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_sResponse = new WDChaineA() ;
WDObjet WD_LOCAL_nMois = WDParametre.traiterParametre(pWD_nMois, 1, false, 19) ;

WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1RecupMesseCache?sIdentifiant=%2"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
// The body is the month value as converted above, sent under a JSON content type.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_nMois);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_sResponse.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMMesse();
	}

	@Override
public Class getClasseWD()
{
return GWDCMMesse.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
// Deserialised from the ANSI copy of the body held in WD_LOCAL_sResponse, and only after a 200.
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_sResponse, 1024);
IWDParcours parcours_2 = null;
try
{
parcours_2 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_2.testParcours())
{
// The same idonline lookup on messe as in fWD_mAJMesse; a miss leads to hRaz and an insert.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_2.getVariableParcours().checkType(GWDCMMesse.class).mWD_m_nIDMesse);
if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messe")).getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messe"));}
WDAPIHF.memoireVersFichier(parcours_2.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("messe"));
WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_2.getVariableParcours().checkType(GWDCMMesse.class).mWD_m_nIDMesse);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("messe"));
}
}
finally
{
if (parcours_2!=null)
{
	parcours_2.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * Month-based counterpart for the breviere file, using RecupBreviereCache and GWDCMBreviere; the
 * flow is the same as in fWD_mAJMesseCache.
 */
public static WDObjet fWD_mAJBreviereCache(WDObjet pWD_nMois)
{
    GWDCPCOL_ProceduresGlobales.ms_instance.initExecProcGlobale("MAJBrevièreCache");
try
{
    // Déclaration des variables locales
WDObjet WD_LOCAL_WS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_RWS = WDVarNonAllouee.ref ;
WDObjet WD_LOCAL_sResponse = new WDChaineA() ;
WDObjet WD_LOCAL_nMois = WDParametre.traiterParametre(pWD_nMois, 1, false, 19) ;

WD_LOCAL_WS =  new WDInstance(new WDHTTPRequete()) ;
WD_LOCAL_RWS =  new WDInstance(new WDHTTPReponse()) ;
WD_LOCAL_WS.setProp(EWDPropriete.PROP_URL, WDAPIChaine.chaineConstruit(new WDChaineU("%1RecupBreviereCache?sIdentifiant=%2"), new String[] {GWDPWend_Pegr_Nooma.getInstance().vWD_gsURLWS.getString(), encodeParametreURL(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.getString())}).getString());
WD_LOCAL_WS.setProp(EWDPropriete.PROP_METHODE, 3);
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
// As for masses, the converted month value is the whole request body.
WD_LOCAL_WS.setProp(EWDPropriete.PROP_CONTENU, WD_LOCAL_nMois);
WD_LOCAL_RWS.setValeur(WDAPIHttp.HTTPEnvoie(WD_LOCAL_WS));
WD_LOCAL_sResponse.setValeur(WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CONTENU));
if (WD_LOCAL_RWS.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0))
{
WDVarNonAllouee WD_LOCAL_vrRecbu = WDVarNonAllouee.ref ;
WDTableauSimple WD_LOCAL_vrRecu = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
{
	public WDObjet creerInstance()
	{
		return new GWDCMBreviere();
	}

	@Override
public Class getClasseWD()
{
return GWDCMBreviere.class;
}
	
	public int getTypeWL() {
		return 37;
	}
	
	public boolean isDynamique() {
		return false;
	}
}) ;
WDAPISerialise.deserialise(WD_LOCAL_vrRecu, WD_LOCAL_sResponse, 1024);
IWDParcours parcours_2 = null;
try
{
parcours_2 = WDParcoursFactory.pourTout(WD_LOCAL_vrRecu, WDParcoursFactory.creerVariableParcours(WD_LOCAL_vrRecu), null, null, null, 0, 2);
while (parcours_2.testParcours())
{
// Received mWD_m_nIDBreviere values are matched against idonline so that months fetched twice
// update their records instead of adding them again.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("breviere"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), parcours_2.getVariableParcours().checkType(GWDCMBreviere.class).mWD_m_nIDBreviere);
if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean())
{
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("breviere"));}
WDAPIHF.memoireVersFichier(parcours_2.getVariableParcours(), WDAPIHF.getFichierSansCasseNiAccent("breviere"));
WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idonline").setValeur(parcours_2.getVariableParcours().checkType(GWDCMBreviere.class).mWD_m_nIDBreviere);
WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("breviere"));
}
}
finally
{
if (parcours_2!=null)
{
	parcours_2.finParcours();
}
}
    return new WDBooleen(true);
}
else
{
    return new WDBooleen(false);
}
}
finally
{
GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
}
}

/**
 * The name under which the runtime knows this collection; it matches the COL_ProcéduresGlobales
 * prefix used in the notification click action.
 */
@Override
protected String getNomCollection()
{
 return "COL_ProcéduresGlobales";
}


}
