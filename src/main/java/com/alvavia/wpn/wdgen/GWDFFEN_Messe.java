/*
 * Shows the parts of the "messe" record for the date selected at project level, with one tab pane
 * and one internal-window entry for each non-empty part. fWD_actualiser is the hub. Init, the
 * closing of a child window, synchronisation, the zoom buttons and the zoom menu options all end
 * by calling it. It rebuilds the internal-window list of CFI_Messe, relabels and shows the
 * matching panes of ONG_Messe, and toggles the GR_Sync group, which holds the fallback controls
 * shown when the date has no record. Tab and list stay on the same index both ways, and the count
 * of filled panes is shared through vWD_gnNobmreVolet.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;
import fr.pcsoft.wdjava.database.hf.WDHF_NomRubrique;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Messe extends WDFenetre
{
	/**
	 * Action bar of the window; it is registered through ajouterActionBar, not through the named
	 * ajouter calls used for the other controls.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Button that starts a synchronisation; it belongs to GR_Sync, so it is visible only when the
	 * whole group is.
	 */
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	/**
	 * Zoom-in button; its click handler changes the project-level text sizes and rebuilds the view
	 * at the current entry.
	 */
	public GWDBTN_ZoomAdd mWD_BTN_ZoomAdd;
	/**
	 * Zoom-out button, the counterpart of mWD_BTN_ZoomAdd.
	 */
	public GWDBTN_ZoomAdd1 mWD_BTN_ZoomAdd1;
	/**
	 * Internal-window list that holds one entry per shown part of the record; its position,
	 * counted from 1 in every call below, is what the tab control and the refresh logic read and
	 * write.
	 */
	public GWDCFI_Messe mWD_CFI_Messe;
	/**
	 * Left sliding menu, registered through ajouterSlidingMenu.
	 */
	public GWDFEN_Messe_LeftSliding mWD_FEN_Messe_LeftSliding;
	/**
	 * Group holding BTN_Synchroniser, IMG_SansNom1 and LIB_Donnees_non_disponible (each passes
	 * this field to setGroupe), so one visibility change on the group shows or hides all three.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Sync;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;
	/**
	 * Tab control with 13 panes; pane n is meant to match entry n of CFI_Messe.
	 */
	public GWDONG_Messe mWD_ONG_Messe;
	/**
	 * Main menu, registered through ajouterMenuPrincipal.
	 */
	public GWDM_Menu mWD__Menu;
	/**
	 * Number of panes filled by the last refresh that found a record: 1 for the general entry plus
	 * one per non-empty field, so from 1 to 13. It holds an unallocated placeholder until
	 * declarerGlobale replaces it.
	 */
	public WDObjet vWD_gnNobmreVolet = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Narrows the tab strip to the list's current position and up to two neighbours. Every pane is
	 * hidden, then pane p is shown, and the neighbours depend on p. At p = 1 panes 2 and 3 are
	 * added. Below the filled count, p-1 and p+1 are added. Otherwise p-1 is added, plus p-2 when
	 * p is above 2. With five filled panes, p = 5 gives panes 3, 4 and 5, and p = 3 gives panes 2,
	 * 3 and 4.
	 */
	public void fWD_afficheVolet()
	{
		// Paired with finExecProcLocale in the finally block, so the procedure context opened here
		// is closed even if a property call throws.
		initExecProcLocale("AfficheVolet");
		try
		{
			WDObjet vtlcpl_indice = new WDEntier4();
			WDObjet vtlcpl_position = new WDEntier4();
			vtlcpl_indice.setValeur(1);
			// Hides panes 1 through 13; the bound is the fixed number of panes declared in
			// GWDONG_Messe.
			while (vtlcpl_indice.opInfEgal(13))
			{
				mWD_ONG_Messe.get(vtlcpl_indice).setProp(EWDPropriete.PROP_VISIBLE, false);
				vtlcpl_indice.opInc();
			}
			// The list position chooses the pane to keep, so this relies on the list and the tab
			// using the same index.
			vtlcpl_position.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe));
			mWD_ONG_Messe.get(vtlcpl_position).setProp(EWDPropriete.PROP_VISIBLE, true);
			// The first position has no pane before it, so the two panes after it are shown
			// instead.
			if (vtlcpl_position.opEgal(1, 0))
			{
				mWD_ONG_Messe.get(vtlcpl_position.opPlus(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_ONG_Messe.get(vtlcpl_position.opPlus(2)).setProp(EWDPropriete.PROP_VISIBLE, true);
			} else if (vtlcpl_position.opInf(vWD_gnNobmreVolet))
			{
				mWD_ONG_Messe.get(vtlcpl_position.opPlus(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_ONG_Messe.get(vtlcpl_position.opMoins(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
			} else
			{
				mWD_ONG_Messe.get(vtlcpl_position.opMoins(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
				// p-2 only exists from p = 3 upward; at p = 2 only panes 1 and 2 stay visible.
				if (vtlcpl_position.getInt() > 2)
				{
					mWD_ONG_Messe.get(vtlcpl_position.opMoins(2)).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds the list and the tab strip for the record whose date equals the project's
	 * gdDateSelect, then selects _vpPosition_ in both. Entries are appended in a fixed field
	 * order, so a part's index depends on which earlier fields are filled. If only collecte and
	 * evangile are non-empty, the list holds the general entry, then collecte, then evangile. The
	 * count ends at 3, pane 2 gets the collecte label and pane 3 the evangile label.
	 */
	public void fWD_actualiser(WDObjet _vpPosition_)
	{
		// Opens the procedure context that the finally block closes.
		initExecProcLocale("Actualiser");
		try
		{
			// Empties the list first so entries from a previous date or zoom level are not kept;
			// every fiListeAjoute below appends to the end.
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Messe);
			// Starts at 2, so pane 1 is never hidden here; panes 2 to 13 are shown again below
			// only for fields that are filled.
			WDObjet vtlcpl_indice = new WDEntier4(2);
			while (vtlcpl_indice.opInfEgal(13))
			{
				mWD_ONG_Messe.get(vtlcpl_indice).setProp(EWDPropriete.PROP_VISIBLE, false);
				vtlcpl_indice.opInc();
			}
			// The file and its date key are looked up by name, ignoring case and accents.
			WDHF_Fichier pParamLoc2 = WDAPIHF.getFichierSansCasseNiAccent("messe");
			WDHF_NomRubrique pParamLoc3 = WDAPIHF.getRubriqueSansCasseNiAccent("date");
			// Searches on the date key for the value held by the project singleton; that value is
			// read on each call, so a date changed elsewhere is picked up by the next rebuild.
			WDAPIHF.hLitRecherche(pParamLoc2, pParamLoc3, GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
			// hTrouve reports whether that search found a record; every field read below uses the
			// values of the record it found.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messe")).getBoolean())
			{
				// The count restarts at 1 for the general entry added next; each non-empty field
				// below adds one and labels the pane at the new count.
				vWD_gnNobmreVolet.setValeur(1);
				// The general internal window is added without a parameter; each HTML entry below
				// gets an enumeration value naming the part it should show.
				WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Messe_Gen);
				// A field equal to the empty string is skipped: it gets no list entry and no pane,
				// and the count stays put, so every later part shifts down by one index.
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("entree").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree);
					vWD_gnNobmreVolet.opInc();
					// Label and visibility are set on the pane at the new count, so that pane's
					// index equals the index of the entry just appended.
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kôom y**le");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("collecte").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kosgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				// The same four steps repeat for each remaining field; the order of these blocks
				// is the order of the panes and of the list entries.
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("premiere_lecture").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Pipi Karongo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("psaume").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Psaume);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Y**le");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("deuxieme_lecture").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Deuxieme_Lecture);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Karonga 2");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("acclamation").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Acclamation);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kilsgu");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("evangile").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Evangile);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Koenoogo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				// Each block reads the field again through the same by-name lookup on the file;
				// all of them read the record found by the search above.
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("homelie").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.homelie);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Gomda bugesgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("proverbe").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Proverbe);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Yelbundi");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("offertoire").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kûun Pùùsgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_avant").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Krista Reegr wakat");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				// Last of the twelve field checks; with every field filled, the count reaches 13,
				// the last declared pane.
				if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_apres").opDiff(""))
				{
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Bark pùùsgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				// A record was found, so the fallback group (sync button, image and no-data label)
				// is hidden.
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else
			{
				// No record for the date: the list stays empty, panes 2 to 13 stay hidden, and the
				// fallback group is shown so the user can synchronise.
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			// Selects the requested tab and list entry; callers pass 1 after a data change, or the
			// previous list position after a zoom.
			mWD_ONG_Messe.setValeur(_vpPosition_);
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe, _vpPosition_.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds while keeping the current entry. The list position is read as the argument before
	 * fWD_actualiser clears the list, so a zoom done on entry 4 comes back on entry 4.
	 */
	public void fWD_actualiser()
	{
		fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe));
	}
	/**
	 * Runs the global fWD_mAJMesse update, reports a failure with a toast, and then rebuilds at
	 * position 1 whatever the outcome. A failed update therefore still shows whatever the file now
	 * holds for the selected date. The title and the sablier state are set before the update and
	 * set again after the rebuild.
	 */
	public void fWD_synchronisation()
	{
		initExecProcLocale("Synchronisation");
		try
		{
			// titreSuivant takes the text to show; the empty string at the end of the method is
			// set in the same way.
			WDAPIFenetre.titreSuivant("Synchronisation ...");
			WDAPIDivers.sablier();
			// Only a false result counts as failure; the refresh below runs in both cases.
			if (GWDCPCOL_ProceduresGlobales.fWD_mAJMesse().opEgal(false, 0))
			{
				WDAPIToast.toastAffiche(new WDChaineU("Synchronisation échouée"));
			}
			// Position 1, because the set of entries may have changed and the old index may no
			// longer point at the same part.
			fWD_actualiser(new WDEntier4(1));
			WDAPIDivers.sablier(65535);
			WDAPIFenetre.titreSuivant("");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Allocates the window's global counter as a 4-byte integer and registers it under the name
	 * gnNobmreVolet. This replaces the unallocated placeholder that the field starts with.
	 */
	public void declarerGlobale(WDObjet[] pParam)
	{
		super.declarerGlobale(pParam, 0, 0);
		if (pParam != null)
		{
			int nLength = pParam.length;
		}
		vWD_gnNobmreVolet = new WDEntier4();
		// The name passed here is the one the framework registers; it keeps the spelling of the
		// Java field.
		super.ajouterVariableGlobale( "gnNobmreVolet", vWD_gnNobmreVolet);
	}
	/**
	 * Runs the framework's own init first, then builds the first view at position 1, with a
	 * loading title and the sablier calls around it.
	 */
	public void init()
	{
		super.init();
		WDAPIFenetre.titreSuivant("Chargement ...");
		WDAPIDivers.sablier();
		fWD_actualiser(new WDEntier4(1));
		// Same bracket as in fWD_synchronisation, which passes a literal instead of a converted
		// boolean.
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIFenetre.titreSuivant("");
	}
	/**
	 * Called when a child window of this one closes, such as the calendar opened by the Date menu
	 * option. The rebuild at position 1 re-reads the record for whatever date is selected at that
	 * point.
	 */
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		fWD_actualiser(new WDEntier4(1));
	}
	/**
	 * Only creates the control objects; their properties and registration happen in
	 * initialiserObjet. GR_Sync must exist before the three grouped controls initialise, because
	 * they pass this field to setGroupe.
	 */
	protected void creerChamps()
	{
		mWD_GR_Sync = new WDGroupe ();
		mWD_ONG_Messe = new GWDONG_Messe();
		mWD_CFI_Messe = new GWDCFI_Messe();
		mWD_BTN_ZoomAdd = new GWDBTN_ZoomAdd();
		mWD_BTN_ZoomAdd1 = new GWDBTN_ZoomAdd1();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Messe_LeftSliding = new GWDFEN_Messe_LeftSliding();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Sets the window's fixed properties, then initialises each control and registers it by name.
	 * GR_Sync is initialised and added before the controls that join it. The label is registered
	 * as LIB_Données_non_disponible, with accents, so any lookup by name must use that spelling,
	 * not the Java field name.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3341553353256404938L);
		super.setChecksum("964913637");
		super.setNom("FEN_Messe");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The window is 320 by 432. CFI_Messe fills the area from y = 56 down to the bottom edge
		// (56 + 376 = 432), below ONG_Messe's 50-high strip at the top.
		super.setTailleInitiale(320, 432);
		super.setTitre("Messe");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		initStyle();
		activerEcoute();
		mWD_GR_Sync.init( "GR_Sync" );
		ajouter( "GR_Sync", mWD_GR_Sync );
		mWD_ONG_Messe.initialiserObjet();
		super.ajouter( "ONG_Messe", mWD_ONG_Messe );
		mWD_CFI_Messe.initialiserObjet();
		super.ajouter( "CFI_Messe", mWD_CFI_Messe );
		mWD_BTN_ZoomAdd.initialiserObjet();
		super.ajouter( "BTN_ZoomAdd", mWD_BTN_ZoomAdd );
		mWD_BTN_ZoomAdd1.initialiserObjet();
		super.ajouter( "BTN_ZoomAdd1", mWD_BTN_ZoomAdd1 );
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter( "IMG_SansNom1", mWD_IMG_SansNom1 );
		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		super.ajouter( "LIB_Données_non_disponible", mWD_LIB_Donnees_non_disponible );
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter( "BTN_Synchroniser", mWD_BTN_Synchroniser );
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		mWD_FEN_Messe_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu( mWD_FEN_Messe_LeftSliding, 0 );
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal( mWD__Menu );
		// Runs only after every control, the action bar, the sliding menu and the menu are
		// registered.
		terminerInitialisation();
	}
	/**
	 * The two branches set different background values depending on saufLangueEtImage; the
	 * background image argument is empty in both.
	 */
	public void appliquerStyle(boolean saufLangueEtImage)
	{
		super.appliquerStyle(saufLangueEtImage );
		if(!saufLangueEtImage)
		{
			super.setCouleurFond(16777215);
			super.setImageFond("", 1, 0, 1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("", 1, 0, 1);
		}
	}
	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public int getModeBarreSysteme()
	{
		return 0;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public void activerEcoute()
	{
	}
	/**
	 * Activity bound to this window; getFenetre returns the instance held by the project
	 * singleton, not a new one.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Messe;
		}
	}
	/**
	 * Action bar with the left button enabled and the right one disabled. The two branches of
	 * appliquerStyle set the same navigation bar style and differ only in the second action-bar
	 * value.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			initStyle();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setStyleActionBar(16777215, 3682854, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
			else
			{
				super.setStyleActionBar(16777215, 0, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		}
	}
	/**
	 * Synchronise button, hidden at start as a member of GR_Sync. It becomes visible only through
	 * the group, which fWD_actualiser shows when no record exists for the date. A click runs
	 * fWD_synchronisation.
	 */
	class GWDBTN_Synchroniser extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Messe.this.mWD_GR_Sync);
			super.setQuid(3354454228602400630L);
			super.setChecksum("1437901039");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchroniser");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(28, 291);
			super.setTailleInitiale(263, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Both branches load the same icon; they differ in label colours, border and background
		 * image.
		 */
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 2236962);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5, 2, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5, 2, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5, 2, 1, 1));
				super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 16777215);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}
		/**
		 * The base handler runs first, then the synchronisation.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_synchronisation();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Zoom-in button, hidden at start and placed at a negative x. A click raises the project text
	 * size by 1 and the HTML size by 0.2 (1.0 becomes 1.2). It then rebuilds at the current
	 * position, so fresh internal windows are added after the change.
	 */
	class GWDBTN_ZoomAdd extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setQuid(3342591111764986620L);
			super.setChecksum("881104644");
			super.setNom("BTN_ZoomAdd");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-269, 388);
			super.setTailleInitiale(46, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2, 2, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2, 2, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2, 2, 1, 1));
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 16777215);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
			fWD_actualiser();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Mirror of BTN_ZoomAdd. A click lowers the text size by 1 and the HTML size by 0.2 (1.2 goes
	 * back to 1.0), then rebuilds at the current position.
	 */
	class GWDBTN_ZoomAdd1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setQuid(3342597859070470696L);
			super.setChecksum("792968275");
			super.setNom("BTN_ZoomAdd1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-324, 388);
			super.setTailleInitiale(46, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2, 2, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2, 2, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2, 2, 1, 1));
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 16777215);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
			fWD_actualiser();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Internal-window list that shows the content. Its selection handler writes the list position
	 * into the tab control. This is the counterpart of the tab's modification handler, which
	 * writes the tab value into the list.
	 */
	class GWDCFI_Messe extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setQuid(3341553353257519050L);
			super.setChecksum("961401876");
			super.setNom("CFI_Messe");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(25, 26, 300);
			super.setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			}
		}
		/**
		 * Fires when the user moves to another entry and keeps the tab on the same index: moving
		 * to entry 3 selects pane 3.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			mWD_ONG_Messe.setValeur(WDAPIFenetreInterne.fiListePosition(this));
		}
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
		protected boolean isBalayageVertical()
		{
			return false;
		}
	}
	/**
	 * Left sliding menu whose content is the internal window named FI_Sliding_Messe.
	 */
	class GWDFEN_Messe_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Messe");
			super.setParamSlidingMenu(0, true, 0);
			terminerInitialisation();
		}
	}
	/**
	 * Image in GR_Sync, hidden at start and shown with the group when the date has no record.
	 */
	class GWDIMG_SansNom1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Messe.this.mWD_GR_Sync);
			super.setQuid(3354454228602007367L);
			super.setChecksum("1437509600");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(84, 94);
			super.setTailleInitiale(151, 121);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Text label in GR_Sync, hidden at start and shown with the group when the date has no record.
	 */
	class GWDLIB_Donnees_non_disponible extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Messe.this.mWD_GR_Sync);
			super.setQuid(3354454228602269543L);
			super.setChecksum("1437769496");
			super.setNom("LIB_Données_non_disponible");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Données non disponible");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(59, 231);
			super.setTailleInitiale(200, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Main menu with five options numbered 1 to 5: Date, Zoom +, Zoom -, Zoom M and Actualiser.
	 * The options are created in field initialisers, then initialised and added in
	 * initialiserSousObjets in declaration order, which differs from their numbers.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
		public GWDMOPT_Date mWD_OPT_Date = new GWDMOPT_Date(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
		public GWDMOPT_Actualiser mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);
		public void initialiserSousObjets()
		{
			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Zoom );
			mWD_OPT_Zoom1.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Zoom1 );
			mWD_OPT_Date.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Date );
			mWD_OPT_Zoom_M.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Zoom_M );
			mWD_OPT_Actualiser.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Actualiser );
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setQuid(3341553353257584586L);
			super.setNom("_Menu");
			super.setType(40001);
			initStyle();
			// Calls the window's own activerEcoute, whose body is empty, not a listener of the
			// menu.
			GWDFFEN_Messe.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Actualiser option. It runs the same synchronisation as BTN_Synchroniser, so
		 * synchronising is possible even while the fallback group is hidden.
		 */
		class GWDMOPT_Actualiser extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Actualiser(boolean isPrecedenteNonSupprime1)
			{
				super(isPrecedenteNonSupprime1, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid(3354487348266520376L);
				super.setNom("OPT_Actualiser");
				super.setType(40001);
				super.setLibelle("Actualiser");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(11);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				fWD_synchronisation();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Date option. It opens the calendar window as a child of this one; when that child
		 * closes, fermetureFenetreFille rebuilds the view.
		 */
		class GWDMOPT_Date extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Date(boolean isPrecedenteNonSupprime1)
			{
				super(isPrecedenteNonSupprime1, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid(3341553353257650122L);
				super.setNom("OPT_Date");
				super.setType(40001);
				super.setLibelle("Date");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB12446a_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Zoom + option: the same steps as BTN_ZoomAdd, available from the menu and the action
		 * bar.
		 */
		class GWDMOPT_Zoom extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom(boolean isPrecedenteNonSupprime1)
			{
				super(isPrecedenteNonSupprime1, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid(3350133303101677782L);
				super.setNom("OPT_Zoom");
				super.setType(40001);
				super.setLibelle("Zoom +");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01608_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				fWD_actualiser();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Zoom - option: the same steps as BTN_ZoomAdd1, available from the menu and the action
		 * bar.
		 */
		class GWDMOPT_Zoom1 extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom1(boolean isPrecedenteNonSupprime1)
			{
				super(isPrecedenteNonSupprime1, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid(3350133350346394464L);
				super.setNom("OPT_Zoom1");
				super.setType(40001);
				super.setLibelle("Zoom -");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01607_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				fWD_actualiser();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Zoom M option. It stores the current text size and HTML size in the configuration file
		 * and confirms with a toast; it does not rebuild the view.
		 */
		class GWDMOPT_Zoom_M extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom_M(boolean isPrecedenteNonSupprime1)
			{
				super(isPrecedenteNonSupprime1, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid(3350133462015701311L);
				super.setNom("OPT_Zoom_M");
				super.setType(40001);
				super.setLibelle("Zoom M");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(10);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// An empty file has no record to load, so the buffer is reset with hRaz before the
				// two size fields are set on it.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0))
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// With records present, this loads the first one into the buffer, so the two sizes
				// are set on that record's values while its other fields keep what was read.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				WDAPIToast.toastAffiche("Configuration enregistrée avec succès", 0, 1, 1);
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}
	/**
	 * Tab control of 13 panes that mirrors the list position. Its value starts at 1, and its
	 * modification handler moves CFI_Messe to the selected pane index.
	 */
	class GWDONG_Messe extends fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet
	{
		public GWDONG_Messe_Volet1 mWD_ONG_Messe_Volet1 = new GWDONG_Messe_Volet1();
		public GWDONG_Messe_Volet2 mWD_ONG_Messe_Volet2 = new GWDONG_Messe_Volet2();
		public GWDONG_Messe_Volet3 mWD_ONG_Messe_Volet3 = new GWDONG_Messe_Volet3();
		public GWDONG_Messe_Volet4 mWD_ONG_Messe_Volet4 = new GWDONG_Messe_Volet4();
		public GWDONG_Messe_Volet5 mWD_ONG_Messe_Volet5 = new GWDONG_Messe_Volet5();
		public GWDONG_Messe_Volet6 mWD_ONG_Messe_Volet6 = new GWDONG_Messe_Volet6();
		public GWDONG_Messe_Volet7 mWD_ONG_Messe_Volet7 = new GWDONG_Messe_Volet7();
		public GWDONG_Messe_Volet8 mWD_ONG_Messe_Volet8 = new GWDONG_Messe_Volet8();
		public GWDONG_Messe_Volet9 mWD_ONG_Messe_Volet9 = new GWDONG_Messe_Volet9();
		public GWDONG_Messe_Volet10 mWD_ONG_Messe_Volet10 = new GWDONG_Messe_Volet10();
		public GWDONG_Messe_Volet11 mWD_ONG_Messe_Volet11 = new GWDONG_Messe_Volet11();
		public GWDONG_Messe_Volet12 mWD_ONG_Messe_Volet12 = new GWDONG_Messe_Volet12();
		public GWDONG_Messe_Volet13 mWD_ONG_Messe_Volet13 = new GWDONG_Messe_Volet13();
		/**
		 * Panes are added in order 1 to 13; this order fixes the index each pane answers to in
		 * get(n) calls on the tab.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_Messe_Volet1.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet1 );
			mWD_ONG_Messe_Volet2.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet2 );
			mWD_ONG_Messe_Volet3.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet3 );
			mWD_ONG_Messe_Volet4.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet4 );
			mWD_ONG_Messe_Volet5.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet5 );
			mWD_ONG_Messe_Volet6.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet6 );
			mWD_ONG_Messe_Volet7.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet7 );
			mWD_ONG_Messe_Volet8.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet8 );
			mWD_ONG_Messe_Volet9.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet9 );
			mWD_ONG_Messe_Volet10.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet10 );
			mWD_ONG_Messe_Volet11.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet11 );
			mWD_ONG_Messe_Volet12.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet12 );
			mWD_ONG_Messe_Volet13.initialiserObjet();
			super.ajouterVolet( mWD_ONG_Messe_Volet13 );
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe.this.getWDFenetreThis());
			super.setQuid(3341553353256601546L);
			super.setChecksum("960477532");
			super.setNom("ONG_Messe");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(319, 50);
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(54, 3, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean saufLangueEtImage)
		{
			super.appliquerStyle(saufLangueEtImage );
			if(!saufLangueEtImage)
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(1316012, 16777215, creerPolice_GEN("Moore2", -7, 0), 1, 3, 0);
				super.setStyleVoletInactif(16777215, 16777215, creerPolice_GEN("Moore2", -7, 0), 1, 3, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 2, 2, 1, 1));
			}
			else
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(16777215, 0, creerPolice_GEN("Arial", -8, 0), 1, 0, 0);
				super.setStyleVoletInactif(16777215, 4472896, creerPolice_GEN("Arial", -8, 0), 1, 0, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4472896, 0, 0, 2, 2, 1, 1));
			}
		}
		public void modification()
		{
			super.modification();
			// getMoiMeme is the control whose event is running, this tab, so its integer value is
			// the selected pane number used as the list position.
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe, WDContexte.getMoiMeme().getInt());
		}
		public void activerEcoute()
		{
			activerEcouteurModification();
		}
		/**
		 * First pane, labelled for the general entry; fWD_actualiser neither relabels nor hides
		 * it.
		 */
		class GWDONG_Messe_Volet1 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Généralités");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		/**
		 * Panes 2 to 13 start visible with placeholder labels; fWD_actualiser hides them, then
		 * relabels and shows only the ones it fills.
		 */
		class GWDONG_Messe_Volet2 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 2");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet3 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 3");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet4 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 4");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet5 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 5");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet6 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 6");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet7 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 7");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet8 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 8");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet9 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 9");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet10 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 10");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet11 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 11");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		class GWDONG_Messe_Volet12 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 12");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
		/**
		 * Last pane, filled only when all twelve fields of the record are non-empty.
		 */
		class GWDONG_Messe_Volet13 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDONG_Messe.this.getWDOngletThis() );
				super.setLibelle("Volet 13");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}
		}
	}
}
