/*
 * Displays the parts of a Mass order as a list of fifteen internal windows. The list is kept in
 * step with a fifteen-pane tab bar: choosing a pane scrolls the list, and scrolling the list
 * selects the pane. declarerGlobale allocates eleven string globals and fills them through
 * fWD_affecte_Variables, which builds styled texts whose font size comes from the project-wide
 * vWD_gnTailleTexte. init then positions the messe file on the record for the project's selected
 * date and adds the internal windows in pane order, passing a string to each FI_Ordo_Simple entry.
 * Zoom buttons and menu options change the shared sizes, rebuild the strings and rerun the window
 * initialisation; other options save the sizes or open child windows, and closing a child re-reads
 * the messe record.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose nested classes are its controls; creerChamps instantiates them and
 * initialiserObjet configures each one and attaches it to the window, so the fields below are null
 * until creerChamps has run.
 */
public class GWDFFEN_Ordo extends WDFenetre
{
	public GWDFFEN_Ordo()
	{
		super();
	}
	
	/**
	 * The eleven string globals each hold the shared WDVarNonAllouee.ref placeholder until
	 * declarerGlobale replaces them with fresh WDChaineU objects, and fWD_affecte_Variables is
	 * only called after that replacement. This one is the text of list entry 1, the Singre pane.
	 */
	public WDObjet						vWD_gsSingre	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 2, the Sugr kosgo pane.
	 */
	public WDObjet						vWD_gsSUgrKosgo	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 3, the Kyrie pane; assigned as plain text with no style markers.
	 */
	public WDObjet						vWD_gsKyrie	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 5, the Kosgo/collecte pane; entry 4 (Gloria) has no string of its own.
	 */
	public WDObjet						vWD_gsKosgo	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 6, the Liturgie Parole pane.
	 */
	public WDObjet						vWD_gsParole	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 8, the PU pane; entry 7 (Credo) uses its own internal window without a
	 * string.
	 */
	public WDObjet						vWD_gsPU	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 9, the Kûuni pane.
	 */
	public WDObjet						vWD_gsKuni	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 12, the Pater pane; entries 10 and 11 (Préface, Prière Eucharistique)
	 * take no string.
	 */
	public WDObjet						vWD_gsPater	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 13, the Riiba reegr sèglgo pane.
	 */
	public WDObjet						vWD_gsRiibSelgo	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 14, the Communion pane.
	 */
	public WDObjet						vWD_gsCommunion	= WDVarNonAllouee.ref;
	/**
	 * Text of list entry 15, the last pane; like gsKyrie it is plain text without style markers.
	 */
	public WDObjet						vWD_gsKilusgu	= WDVarNonAllouee.ref;
	
	/**
	 * Rebuilds the internal-window list in the order of the tab panes, after reloading the "messe"
	 * record for the selected date. All fifteen entries are added here, as in init.
	 */
	public void fWD_actualiser()
	{
		// Registers the procedure name with the framework's execution context; the finally block
		// pairs it with finExecProcLocale so the context is closed even when the record read or an
		// add throws.
		initExecProcLocale( "Actualiser" );
		try
		{
			// ins : Aucun paramètre en entrée.
			// out : Aucun paramètre en sortie.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
			// Clearing first keeps list positions equal to pane numbers; without it each call
			// would append another fifteen entries after the old ones, and pane 1 would no longer
			// map to the first entry that belongs to this run.
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Ordo);
			
			// The order of these adds is the mapping between list positions and tab panes: entry 1
			// gets gsSingre, entry 2 gsSUgrKosgo, and so on. Inserting, removing or moving an add
			// here needs the same change to the panes in GWDONG_Ordo and to the identical sequence
			// in init.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsSingre);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsSUgrKosgo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKyrie);
			// Gloria, Credo, Préface and the eucharistic prayer use dedicated internal windows and
			// receive no parameter, so they fill slots 4, 7, 10 and 11 without a string global.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Gloria);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKosgo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsParole);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Credo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsPU);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKuni);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Preface);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_PriereEucharistique);
			// Slots 12 to 15 return to FI_Ordo_Simple, each with the string for its pane; the last
			// add must stay the fifteenth so that the final pane still has a matching entry.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsPater);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsRiibSelgo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsCommunion);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKilusgu);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Fills the eleven string globals. Nine of them are built with chaineConstruit, which replaces
	 * each %n marker in the text with the n-th element of the style array; gsKyrie and gsKilusgu
	 * are plain text. The style strings read vWD_gnTailleTexte when this runs, so it has to be
	 * called again after that size changes, as the zoom button and menu handlers do before
	 * re-initialising the window.
	 */
	public void fWD_affecte_Variables()
	{
		// Same procedure-context bracketing as fWD_actualiser, closed by the finally block at the
		// end of the method.
		initExecProcLocale( "Affecte_Variables" );
		try
		{
			// ins : Aucun paramètre en entrée.
			// out : Aucun paramètre en sortie.
			this.vWD_gsSingre.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("Pr\u00e8tr /--. + Ba la Biiga la V\u00f9\u00f9sem S\u00f4ng y\u00f9\u00f9r y\u00eenga\r\nKrist-neba /--. Amina !\r\n\r\nP/. T\u00f4nd Soaal a Zezi Krista barka,\r\nW\u00eannaam Ba nonglem\r\nla a V\u00f9\u00f9sem S\u00f4ng k\u00fbuna sig y\u00e2mb f\u00e2a zugu !\r\nK/. La b sig y\u00e2mb me !\r\n\r\n%1P\u00f9\u00f9sga t\u00f4e n yi woto me :\r\n%2P/. Soaala z\u00eend ne y\u00e2mba !\r\nK/. La b z\u00eend ne y\u00e2mb me !\r\n\r\n%1Bi woto :\r\n%2P/. W\u00eannaam-Ba la a Zezi Krista, t\u00f4nd Soaala, \r\nbark la b laafi sig y\u00e2mba !\r\nK/. W\u00eannaam t\u00f4nd Soaal a Zezi Krista Ba\r\npaam p\u00eagre!\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString()
					}).getString());
			
			// Four styles: %1 and %2 as in gsSingre, %3 a pen whose colour is built by rvb(172,
			// 20, 20), and %4 a black pen with no font part, so %4 only resets the colour and
			// leaves the size and slant set by the last %1 or %2.
			this.vWD_gsSUgrKosgo.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("P/. Togame ti d s\u00ean wa Krista maoonga t\u00eaegr\u00e2\r\nbi d deng n sulg d mens b\u00e2mb taoore\r\nN deeg ti d yaa yel-w\u00ean-maandba.\r\n\r\n\u2014 M wilgda W\u00eannaam P\u00e2ng Soaba\r\nLa y\u00e2mb m saam-biisa taoore,\r\nti m beega w\u00f9sgo\r\nne m tagsgo la m goama la m t\u00f9\u00f9mde\r\nla ne m t\u00f9\u00f9md basgo.\r\nMam kongame, mam kongame,\r\nmam sid konga hal w\u00f9sgo.\r\nYaa r\u00ea y\u00eeng la m b\u00f4sd bi-pugl s\u00f4ng a Maryam,\r\nmal\u00e8k r\u00e2mba la nin-s\u00f4ma w\u00e2 f\u00e2a,\r\nla y\u00e2mb, m saam-biisi,\r\nti y p\u00f9\u00f9s W\u00eannaam, d Soaala n k\u00f4-ma.\r\n\r\n%1P\u00f9\u00f9sg a to:\r\n%2M wilgda W\u00eannaam P\u00e2ng Soaba\r\nla a Vi\u00e8rz Maryam s\u00f4ngo\r\nla mal\u00e8k a Mis\u00e8l s\u00f4ngo\r\nla a Z\u00e2-Batist s\u00f4ngo\r\nla T\u00f9\u00f9m-t\u00f9mdb s\u00f4my\u00e2,\r\na Piy\u00e8r la a Pol la nin-s\u00f4ma f\u00e2a\r\nla y\u00e2mb, m saam-biisi,\r\nti m maana yel-w\u00eana w\u00f9sgo\r\nne m tagsgo la m goama la m t\u00f9\u00f9mde\r\nla ne m t\u00f9\u00f9md basgo.\r\nMam kongame, mam kongame,\r\nmam sid konga w\u00f9sgo.\r\nYaa r\u00ea y\u00eenga la m p\u00f9\u00f9sd\r\na Vi\u00e8rz Maryam s\u00f4ngo\r\nmal\u00e8k a Mis\u00e8l s\u00f4ngo\r\nla a Z\u00e2-Batist s\u00f4ngo\r\nla T\u00f9\u00f9m-t\u00f9mdb s\u00f4my\u00e2,\r\na Piy\u00e8r la a Pol la nin-s\u00f4ma f\u00e2a\r\nla y\u00e2mb, m saam-biisi,\r\nti y p\u00f9\u00f9s W\u00eannaam, d Soaala n k\u00f4-ma.\r\n\r\n%3sugr k\u00fbuni\r\n%4P/. W\u00eannaam-P\u00e2ng-Soaba zoe\r\nd nimb\u00e2anega n k\u00f4 d yel-w\u00eana sugri\r\nla b tall-d n taas viim s\u00ean k\u00f4n s\u00e8 z\u00eeig\u00ea !\r\n\r\n%1Kongra reegr p\u00f9\u00f9sd r\u00e2mb a taaba. B reegda : M wilgda W\u00eannaam P\u00e2ng-Soaba z\u00eeig\u00ea.\r\n\r\n%2                                           (  A )\r\nM saamb-biisi, d t\u00eaes d yel-w\u00eana n kos sugri n t\u00f4og n maan d meesa ne p\u00f9peelem !\r\n\r\nP/.   Soaala zoe-y t\u00f4nd nimb\u00e2anega ! \r\nK/. Ti d beega y\u00e2mba.\r\nP/. Wilg-y t\u00f4nd y nimb\u00e2an-zoeer\u00e2 !\r\nK/. Ti d na paam f\u00e2agre!\r\nP/   W\u00eannaam- P\u00e2ng-Soaba....\r\n\r\n(B)\r\nP/ M saamb-biisi, d t\u00eaes d yel-w\u00eana n kos sugri n t\u00f4og n maan d m\u00e8\u00e8s maong\u00e2 ne p\u00f9peelem !\r\n\r\nP/. Y\u00e2mb la b t\u00f9m y\u00e2\r\nti y wa maag s\u00fb-s\u00e2ang s\u00ean da tar-b r\u00e2mb s\u00fburi,\r\nSoaala, zoe t\u00f4nd nimb\u00e2anega !\r\nK/. Soaala, zoe-y t\u00f4nd nimb\u00e2anega !\r\n\r\nP/. Y\u00e2mb waame n na n bool yel-w\u00ean-maandba,\r\nKrista, zoe-y t\u00f4nd nimb\u00e2anega !\r\nK/. Krista zoe-y d nimb\u00e2anega !\r\n\r\nP/. Y\u00e2mb s\u00ean z\u00ee y Ba ritgo,\r\nn y\u00f4kd s\u00e8\u00e8g t\u00f4nd y\u00eenga,\r\nSoaala, zoe-y t\u00f4nd nimb\u00e2anega !\r\nK/. Soaala, zoe-y d nimb\u00e2anega !\r\n\r\nP/  W\u00eannaam P\u00e2ng soab...\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString(),
						WDAPIDivers.gStylo(WDAPIDessin.rvb(172, 20, 20).getInt()).getString(),
						WDAPIDivers.gStylo(0x000000).getString()
					}).getString());
			
			// Assigned directly without chaineConstruit, so this text carries no style codes and
			// does not follow the zoom size through this method.
			this.vWD_gsKyrie.setValeur("P/. Soaala, zoe-y t\u00f4nd  nimb\u00e2anega !\r\nK/. Soaala, zoe-y t\u00f4nd nimb\u00e2anega !\r\n\r\nP/. Krista, zoe-y  t\u00f4nd nimb\u00e2anega !\r\nK/. Krista, zoe-y t\u00f4nd nimb\u00e2anega !\r\n\r\nP/. Soaala, zoe-y t\u00f4nd nimb\u00e2anega !\r\nK/. Soaala, zoe-y t\u00f4nd nimb\u00e2anega !");
			
			// Mended: the items 5 and 6 read "gnTailleTexte-1" and "gnTailleTexte" (a replacement
			// that went too far); the same in gsPU below.
			this.vWD_gsKosgo.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("Kosgo/ collecte\r\nP/. D naag taab n p\u00f9\u00f9se\r\nK/. Amina !\r\n\r\n%1kosga t\u00f4e n baasa woto :\r\n%2 1---T\u00f4nd Soaal a Zezi Krista y\u00f9\u00f9r y\u00eenga.\r\n\r\n2---Krista t\u00f4nd Soaala y\u00f9\u00f9r y\u00eenga.\r\n\r\n3---Krista t\u00f4nd Soaala maasem y\u00eenga.\r\n\r\n4---B\u00e2mb s\u00ean vi la b rit naam\r\nne y\u00e2mb la a V\u00f9\u00f9sem S\u00f4ngo\r\ny\u00f9\u00f9m t\u00f4t s\u00e8\u00e8b p\u00f9ug\u00ea.\r\n5---B\u00e2mb s\u00ean vi la b rit naam\r\nne y\u00e2mb la a V\u00f9\u00f9sem S\u00f4ngo\r\nzamaan woo zamaana.\r\n6--B\u00e2mb s\u00ean vi la b rit naam \r\nne y\u00e2mb la a V\u00f9\u00f9sem S\u00f4ngo\r\nal p\u00eenda mars\u00e2 la daar f\u00e2a.\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString()
					}).getString());
			
			// The style array is ordered differently here: %1 is the rvb(172, 20, 20) pen, %2 the
			// small grey italic, %3 upright full size in black, and %4 a bare black pen. A marker
			// number means a position in the array passed with its own text, not a fixed style, so
			// copying a marker between texts can change how it looks.
			this.vWD_gsParole.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("%1---------------------\r\nPipi karengo\r\n---------------------\r\n\r\n%2Karenga baasgo :\r\n%3P/. Soaala gomd la woto !\r\nK/. W\u00eannaam paam p\u00eagre !\r\n\r\n%1---------------------\r\nYiille\r\n---------------------\r\n\r\n%1---------------------\r\nKareng a yiib soaba ( s\u00e2 n be\u00ea)\r\n---------------------\r\n\r\n---------------------\r\n%1Kilsgu (Alleluia !)\r\n---------------------\r\n\r\n%4(No-loeer w\u00eande, b ka paasd Alleluia ye)\r\n\r\n---------------------\r\n%1Koe-noogo\r\n---------------------\r\n%2Koe-nooga kareng seglgo : diakr yetame :\r\n%3D/. M ba s\u00f4ngo, m kota barka ! \r\nP/(voix basse): Soaala z\u00eend f s\u00fbur\u00ea la f noor\u00ea\r\nti f moon b\u00e2mb Ko\u00e8\u00e8ga neere, wa s\u00ean s\u00e8gde,\r\n+ Ba la Biiga la V\u00f9\u00f9sem S\u00f4ng y\u00f9\u00f9r y\u00eenga.\r\nD/. Amina !\r\n\r\n%2Pr\u00e8tr seg\u00eanda a meng woto :\r\n%3W\u00eannaam, P\u00e2ng-Soaba\r\nbi y pek m s\u00fburi la m noore\r\nti m moon y\u00e2mb Koe-nooga wa s\u00ean s\u00e8gde,\r\n+ Ba la Biiga la V\u00f9\u00f9sem S\u00f4ng y\u00f9\u00f9r y\u00eenga.\r\n.\r\n\r\n%2Koe-nooga kareng singre\r\n%3P/. Soaala z\u00eend ne y\u00e2mba !\r\nK/. La b z\u00eend ne y\u00e2mb me !\r\nP/. Ad Soaala Koe-noogo a Z., s\u00ean g\u00f9lse !\r\nK/.Soaala, y\u00e2mb la d waoogda !\r\n\r\n%2Koe-nooga kareng baasgo\r\n%3P/. Soaala gomd la woto!\r\nK/. Krista, y\u00e2mb la d p\u00eagda!\r\n\r\n%2Koe-nooga waoogre, Pr\u00e8tr mokda sebr\u00e2 n yet\u00ea :\r\nKoe-nooga s\u00ean togs\u00e2 s\u00f4ng n yiis-d yel-w\u00eand p\u00f9g\u00ea.\r\n\r\n%1---------------------\r\nHomelie ( W\u00eand Gomda w\u00e8gsgo)\r\n---------------------"),
					new String[] {
						WDAPIDivers.gStylo(WDAPIDessin.rvb(172, 20, 20).getInt()).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString(),
						WDAPIDivers.gStylo(0x000000).getString()
					}).getString());
			
			// Two styles, the same small grey italic %1 and full-size upright %2 pair as gsSingre.
			this.vWD_gsPU.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("%1P U (K\u00fbun buud toor-toor kosgo)\r\n\r\n%2D p\u00f9\u00f9sda Tiging y\u00eenga, d\u00fbni w\u00e2 y\u00eenga. T\u00f4e n yalsa d s\u00ean na n kos rasem a yopoe p\u00f9g\u00ea, kiuug p\u00f9g\u00ea, W\u00eannam nimb\u00e2an-zoeera labsa, W\u00eand k\u00fbun ka p\u00f9it ti paoog ye\r\n%1Pr\u00e8tr s\u00ean t\u00f4e n baas p\u00f9\u00f9sga to-to.\r\n%2\b1) -- Soaala, tud-y y nugu n f\u00e2ag y kamb\u00e2 ;\r\ns\u00f4ng-y-ba ti b bao y\u00e2mb ne b s\u00fbur f\u00e2a\r\nLa b paam ti y reeg b kosg\u00e2.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n\r\n2) -- Soaala, t\u00fb-y y nimb\u00e2an-zoeer\u00e2\r\nN ges y kamba ne s\u00fb-maasem.\r\nAd-y b ka t\u00f4e n viinde la b ka t\u00f4e n maan fi\r\nY\u00e2mb s\u00e2 n ka l\u00f9iis y toog ye ;\r\nteel-y-ba ne y k\u00fbun s\u00f4ma w\u00e2\r\nN taas viim s\u00ean ka s\u00e8\u00e8ba pukr daare.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n3) -- W\u00eannaam, y\u00e2mb neng\u00ea\r\nLa ninsaalba paamd f\u00e2agre,\r\nY\u00e2mb p\u00f9s n yeelame\r\nt\u00e0 y ka rat ned ba a ye meneng ye ;\r\nKelg-y y buuda p\u00f9\u00f9sgo, \r\npids-y y\u00e2 a saagre,\r\npids-y y kamba ne s\u00fb-noogo.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n4 ) -- Soaala-W\u00eande, y\u00e2mb mii b\u00fbmb f\u00e2a,\r\nY\u00e2mb mii ninsaal s\u00ean z\u00ee ne yiir ninga ;\r\nKelg-y s\u00ean teeg-b y\u00e2mba p\u00f9\u00f9sgo,\r\nReeg-y s\u00ean p\u00f9\u00f9sd-b y\u00e2mba kosgo.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n5 ) -- Soaala, kelg-y ne s\u00fb-maasem\r\nY buuda kamba p\u00f9\u00f9sgo ;\r\nReeg-y b s\u00ean kot-y b\u00fbmb ninga f\u00e2a\r\nK\u00f4-y ned kam f\u00e2a a s\u00ean tog ne.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n6 ) -- Y\u00e2mb meng n wilg y Tiging\u00e2\r\na s\u00ean na n kos b\u00fbmb ning\u00e2, Soaala ;\r\nd mi-la y s\u00fb-b\u00f9gsem, reeg-y buuda kosgo.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n7 ) -- S\u00f4aala, y kamba y\u00e8sa y taoore\r\nn tar y boolgo, n tar y p\u00f9\u00f9sgo ;\r\nreeg-y b kosgo ; wilg-y ned kam f\u00e2a v\u00eaenega\r\na s\u00ean tog n wisg a meng n maane \r\nla k\u00f4-y-b p\u00e2nga r\u00eand y\u00eenga.\r\nD kot-y-la r\u00ea Krista maasem y\u00eenga.\r\n\r\n8 ) \u2013 Soaal a Zezi-Krista,\r\nY t\u00eaedba tigma y taoor d\u00fbna ;\r\nKelg-y b kosgo, y\u00e2e-y koe-noog n leok ba.\r\nY\u00e2mb s\u00ean v\u00e0 la y rit naam zamaan ne zamaana.\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString()
					}).getString());
			
			// Same two-style pair; with vWD_gnTailleTexte at 10, every line after a %1 marker is
			// drawn at 9 in grey italic until the next %2 restores 10.
			this.vWD_gsKuni.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("%1P\u00ea k\u00fbuni\r\n%2P/. Deeg-y barka, Soaala, d\u00fbni f\u00e2a W\u00eande,\r\nSida y\u00e2mb yaa k\u00f4ata. Y\u00e2mb n k\u00f4 t\u00f4nd p\u00ea k\u00e2nga,\r\nT\u00f4nd leb n dikd-a lame n k\u00f4t y\u00e2mba;\r\nAd-y yaa t\u00eanga biisi la ninsaal nug t\u00f9\u00f9md b\u00fbmbu;\r\ns\u00ean na n lebg viim p\u00ea n maneg-do.\r\nK/. W\u00eand paam bark zamaan ne zamaana!\r\n\r\n%1V\u00ea k\u00fbuni\r\n%2rengd n pula v\u00ea w\u00e2  koom n yet\u00ea:\r\nP/. Wala kooma ne r\u00e2ama s\u00ean pund taab\u00e2, n na n lebg y\u00e2mb zood\u00e2 y\u00f4gb makr ne t\u00f4nd\u00e2, Soaala, s\u00f4ng-y\r\nti d paam Krista w\u00eandlma p\u00f9iire\r\nb\u00e2mb s\u00ean sak n lebg ninsaal wa t\u00f4nd\u00e2\r\n\r\n%1K\u00fbuna teesda W\u00eand woto:\r\n%2P/. Deeg-y barka, Soaala, d\u00fbni f\u00e2a W\u00eande.\r\nSida y\u00e2mb yaa k\u00f4ata:\r\nY\u00e2mb n k\u00f4 t\u00f4nd v\u00ea k\u00e2nga\r\nT\u00f4nd leb n dikd-a lame n k\u00f4t y\u00e2mba\r\nAd-y yaa bugsunt\u00fbng biisi\r\nLa ninsaal nug t\u00f9\u00f9md b\u00fbmbu,\r\nS\u00ean na n lebg viim s\u00ean k\u00f4n sa b\u00f4n-y\u00fbudga.\r\nK/. W\u00eannaam paam barka, zamaan ne zamaana!\r\n\r\n%1Wakat ninga b wisda k\u00fbuna ne tidare. Tidara ningda bark woto:\r\n%2P/. \u2014 D tara mal\u00e8k a Mis\u00e8l s\u00e8\u00e8ga;\r\nA y\u00e8sa tidara maan-kugr ritgo, la d tara y nin-s\u00f4ma w\u00e2 f\u00e2a s\u00e8\u00e8ga. Sak-y y\u00e2, Soaala, n ning d tidara barka+\r\nA y\u00fb-nooga ta y yam t\u00e0 y kok-a.\r\n\r\n%1K\u00fbuna wisda woto:\r\n%2P/ \u2014 Soaala, bi tidar k\u00e2nga s\u00ean paam y barka \r\nd\u00f9 n tees y\u00e2mba ti y nimb\u00e2an-zoeera\r\nl\u00e8\u00e8g n sig d zutu.\r\n\r\n%1Maan-kugra t\u00f4r wisda woto:\r\n%2P/ - Soaala, bi m p\u00f9\u00f9sga d\u00f9 tirga n ta y\u00e2mba,\r\na r\u00f9 wa tidara bug-z\u00f4ose,\r\nn ta y neng\u00ea wa m zaabr k\u00fbuni.\r\nM noora ra yaag bada n togs bed ye,\r\nm goama f\u00e2a y\u00e0  g\u00fbusg goama.\r\n\r\n%1Pr\u00e8tr lebsda tidara laaga la a yeta woto a s\u00fbur\u00ea :\r\n%2P/.\u2014Bi Soaala widg b nonglma bugum d s\u00fbur\u00ea\r\nla nong-taaba me bugma ra y\u00e2end kiisd ye.\r\nD sura ne d paoodlma la d naong\u00e2 y taoore.\r\nSoaala, d kotame ti r\u00fbnda maoonga ta y yam.\r\n\r\n%1Nus pekre\r\n%2Pr\u00e8tr z\u00f4ondame n yet woto a s\u00fbur\u00ea:\r\nD sura ne d paoodlma la d naong\u00e2 n b\u00f4sd-y y\u00e2, Soaala ; reeg-y d p\u00f9\u00f9sgo : bi d r\u00fbnda maong\u00e2 ta y yam.\r\n\r\n%1R\u00ea poore, pr\u00e8tr roogdame n pekd a nus n yet\u00ea:\r\n%2P/. \u2014 Pek-y-ma, Soaala n bas m beegr taale\r\nla y y\u00eaes m yel-w\u00eana r\u00eagdo.\r\n\r\n%1         D lagem taab n p\u00f9\u00f9se\r\n%2P/. M saam-biisi, p\u00f9\u00f9s-y\u00e2\r\nti maoonga s\u00ean ya y\u00e2mb me r\u00eand\u00e2\r\nta W\u00eannaam, Ba-P\u00e2ng-Soaba yam\r\n\r\nK/. Bi Soaala reeg maoong\u00e2 d nus\u00ea b\u00e2mb y\u00f9\u00f9r p\u00eagr y\u00eenga\r\nla d\u00fbni w\u00e2 f\u00e2agr y\u00eenga.\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString()
					}).getString());
			
			// Only two styles, and here %1 is the rvb pen alone while %2 sets upright, full size
			// and black; the text before the first marker gets no style code.
			this.vWD_gsPater.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("Yaa F\u00e2agda noor ti d mi tiiri,\r\nW\u00eand Biiga z\u00e2msgo la d deegda\r\nn na n keng d s\u00fbur n yeele :\r\nbi\r\nBi a V\u00f9\u00f9sem S\u00f4ng lagem-d s\u00fbur a ye\r\nti d yeel ne saagre\r\np\u00f9\u00f9sg ninga F\u00e2agda s\u00ean wilg t\u00f4nd\u00e2 :\r\n\r\n%1Pater\r\n\r\n%2T\u00f4nd ba s\u00ean be arzan\u00ea, \r\nb* Y y\u00f9\u00f9r yi ne p\u00eagre, \r\nb* Y naam wa, \r\nb* raab  paam maaneg t\u00eang zug w\u00eand arz\u00e2n\u00ea. \r\nK\u00f4- y t\u00f4nd d\u00fbnd\u00e2 d beog beog f\u00e2a r**bo, \r\nk\u00f4-y t\u00f4nd d beegr f\u00e2a sugri, \r\nla Y ra bas t* k\u00f9**bg t\u00f4ogd-d ye, \r\nla f\u00e2ag-y t\u00f4nd ne w\u00eanga. \r\n\u00e2mina."),
					new String[] {
						WDAPIDivers.gStylo(WDAPIDessin.rvb(172, 20, 20).getInt()).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString()
					}).getString());
			
			// Three styles: %1 and %2 as in gsSingre plus %3 as the rvb pen; the opening lines
			// come before any marker and therefore carry no style code.
			this.vWD_gsRiibSelgo.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("Soaala, d kotame ti y yiis-d yel-w\u00eang buud f\u00e2a p\u00f9g\u00ea,\r\nbi y sak n k\u00f4 d zamaana laafi\r\nti d p\u00f4s yel-w\u00eand daar f\u00e2a\r\nla d tilg yiir buud f\u00e2a, y\u00e2mb nimb\u00e2an-zoeer y\u00eenga,\r\nti d g\u00eaegd\u00ea beoog zu-noogo\r\nne t\u00f4nd F\u00e2agd a Zezi Krista waoongo.\r\n\r\nK/. Sida, y\u00e2mb n so naam,\r\nn so t\u00f4og n so ziiri, al zamaan ne zamaana.\r\n\r\nP/. Soaal a Zezi Krista,\r\ny\u00e2mb yeela y T\u00f9\u00f9m-t\u00f9mdba:\r\nMam basda y\u00e2mb ne laafi, \r\nmam k\u00f4ta y\u00e2mb m laafi.\r\nDa ges-y t\u00f4nd yel-w\u00eana ye,\r\nges-y y\u00e2mb  Tigunga t\u00eaebo\r\nla y k\u00f4-a laafi la y tigm-a \r\nwala s\u00ean zems y raabo, \r\nti y\u00e2mb n vi la y rit naam, \r\nhal zamaan ne zamaana.\r\n\r\nP/. Soaala laafi z\u00eend ne y\u00e2mb daar f\u00e2a!\r\nK/. La a z\u00eend ne y\u00e2mb me !\r\n\r\nP/. K\u00f4-y taab Krista laaf\u00e0 !\r\nb\u00e0 \r\nK\u00e2ab-y taab Krista laafi !\r\nK /. Krista laafi !\r\n\r\n%1Haec commixtio : pr\u00e8tra  kaoogda osti w\u00e2 p\u00e8dga n los v\u00ea w\u00e2 n yet\u00ea : \r\n%2P/. T\u00f4nd soaal a Zezi Krista y\u00eenga s\u00ean lagm ne b ziima\r\nk\u00f4 t\u00f4nd s\u00ean na n deeg-ba\r\nviim s\u00ean k\u00f4n s\u00e8!\r\n\r\n%3Agnus Dei\r\n%2P/. W\u00eannaam Pe-bil s\u00ean y\u00eaesd d\u00fbni yel-w\u00eana!\r\nK/. Zoe-y t\u00f4nd nimb\u00e2anega !\r\nP/. W\u00eannaam Pe-bil s\u00ean y\u00eaesd d\u00fbni yel-w\u00eana!\r\nK/. Zoe-y t\u00f4nd nimb\u00e2anega !\r\nP/. W\u00eannaam Pe-bil s\u00ean y\u00eaesd d\u00fbni yel-w\u00eana!\r\nK/. K\u00f4-y t\u00f4nd laafi !\r\n\r\nP/. Soaal a Zezi Krista, W\u00eannaam viiga Biiga,\r\nt\u00fbu ne y Ba s\u00f4ng raabo la a V\u00f9\u00f9sem S\u00f4ng t\u00f4ogo\r\nti y\u00e2mb sak k\u00fbum ti d\u00fbni v\u00f9\u00f9ge.\r\nY\u00e2mb y\u00eenga la y ziim s\u00f4nga reegr y\u00eenga, bi y s\u00f4nge\r\nti m tilg ne m yel-w\u00eana la ne w\u00eang buud f\u00e2a.\r\nBi y sak ti m g\u00e2d y\u00e2mb no\u00e8y\u00e2 daar f\u00e2a \r\nla y ra sak ti m bak ne y\u00e2mb abada ye.\r\n\r\n%1P\u00f9\u00f9sg a to :\r\n%2Soaal a Zezi Krista, bi y\u00e2mb y\u00eenga la y ziima reegre\r\nda wa ne m b\u00f9\u00f9do la m paalgr ye.\r\nY\u00e2mb nimb\u00e2an-zoeer y\u00eenga bi y sake\r\nT\u2019a yi s\u00f4ngre n g\u00fb m y\u00eenga la m siiga \r\nla a s\u00f4ng ti m paam laafi.\r\n\r\nP/. Zu-noog r\u00e2mba la b s\u00ean bool b r\u00e2mb\r\nPe-bila riib z\u00eeig\u00ea. Ad W\u00eannaam Pe-bila,\r\nad s\u00ean y\u00e2kd-a d\u00fbni w\u00e2 yel-w\u00eana!\r\nK/. Soaala, mam pa tog n deeg y\u00e2mb ye\r\nla yeel-y gomd a yembr bala\r\nla m siiga na n paama laafi.\r\n\r\nP/. Bi Krista y\u00eenga tall-ma \r\nn ti k\u00eaes viim s\u00ean ka bee s\u00e8\u00e8b p\u00f9g\u00ea. Amina !\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString(),
						WDAPIDivers.gStylo(WDAPIDessin.rvb(172, 20, 20).getInt()).getString()
					}).getString());
			
			// Same two-style pair as gsSingre; the text opens with %1, so its first heading is
			// small grey italic.
			this.vWD_gsCommunion.setValeur(WDAPIChaine.chaineConstruit(
					new WDChaineU("%1Distribution de la communion\r\n%2P/. Krista ziim\r\nK/ amiina\r\n( neba s\u00e2 n y\u00fbud ziima laag\u00ea)\r\nP/. Ad Krista ziim !\r\nK/ Amina !\r\n\r\n%1Purification des vases Pr$tra pekda laas\u00e2 la a yet a s\u00fbur\u00ea\r\n%2Soaala, s\u00f4ng-y ti m s\u00ean deeg m noor\u00ea w\u00e2\r\nk\u00ea m s\u00fbur\u00ea la a k\u00ea m siig\u00ea\r\nti m tilg viim s\u00ean ka be s\u00e8\u00e8b tilgre.\r\n\r\n%1Pr$tra p\u00f9\u00f9sda a s\u00fbur\u00ea (pri\u00e8re en silence):\r\n%2Corpus tuum, Domine, quod sumpsi ( ad libitum )\r\nSoaala y y\u00eenga neong la m le takme,\r\ny ziima la m le y\u00fb y\u00e2.\r\nM s\u00ean t\u00eaeg y maoonga yell\u00e2\r\nm paamame ti y puk y s\u00ean da solg ti-s\u00f4ng ning\u00e2, m faagra tuuma. \r\nBi a k\u00ea maam n s\u00e2age\r\nn waas yel-w\u00eand r\u00eagd buud f\u00e2a\r\nti m tabend y\u00e2mba, \r\nti y\u00f9\u00f9ma tong taaba n t\u00f4t s\u00e8\u00e8bo,\r\nzamaan ne zamaana.\r\n\r\n%1P\u00f9\u00f9sga baasda ne k\u00e2ab noodo la W\u00eand bark b\u00f4sgo \r\n\r\n\r\nOraison apr\u00e8s la communion\r\n%2P/.D baas d p\u00f9\u00f9sgo \r\nbi: \r\nD p\u00f9\u00f9se:\r\n"),
					new String[] {
						((WDObjet) WDAPIDivers.gPoliceItalique()).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1).getDouble())).opPlus(WDAPIDivers.gStylo(0x808080)).getString(),
						((WDObjet) WDAPIDivers.gPoliceItalique(false)).opPlus(WDAPIDivers.gPoliceTaille(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.getDouble())).opPlus(WDAPIDivers.gStylo(0x000000)).getString()
					}).getString());
			
			// Plain text like gsKyrie, assigned without a style array.
			this.vWD_gsKilusgu.setValeur("P/. Soaala z\u00eend ne y\u00e2mba !\r\nK/. la b z\u00eend ne y\u00e2mb me\r\n\r\nP/. W\u00eannaam -P\u00e2ng-Soaba\r\n+ Ba la Biiga la V\u00f9\u00f9sem S\u00f4ng ning y\u00e2mb barka\r\nK/. Amina!\r\n\r\nP/. W\u00eand na kuils-y ne Krista laafi!\r\nK/. Amina !\r\n");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Declares the window's globals. The base call runs first with parametres and two zeros; each
	 * string is then allocated and registered under its name without the vWD_ prefix, and only
	 * afterwards are the texts filled. Allocation must come before fWD_affecte_Variables because
	 * until then the fields hold the shared unallocated placeholder.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] parametres)
	{
		super.declarerGlobale(parametres,0,0);
		if (parametres!=null) {
			int nbParametres=parametres.length;
		}
		
		// Each field receives a new WDChaineU before ajouterVariableGlobale registers it, so the
		// registered name and the field start out on the same object.
		vWD_gsSingre=new WDChaineU();
		super.ajouterVariableGlobale("gsSingre", vWD_gsSingre);
		vWD_gsSUgrKosgo=new WDChaineU();
		super.ajouterVariableGlobale("gsSUgrKosgo", vWD_gsSUgrKosgo);
		vWD_gsKyrie=new WDChaineU();
		super.ajouterVariableGlobale("gsKyrie", vWD_gsKyrie);
		vWD_gsKosgo=new WDChaineU();
		super.ajouterVariableGlobale("gsKosgo", vWD_gsKosgo);
		vWD_gsParole=new WDChaineU();
		super.ajouterVariableGlobale("gsParole", vWD_gsParole);
		vWD_gsPU=new WDChaineU();
		super.ajouterVariableGlobale("gsPU", vWD_gsPU);
		vWD_gsKuni=new WDChaineU();
		super.ajouterVariableGlobale("gsKuni", vWD_gsKuni);
		vWD_gsPater=new WDChaineU();
		super.ajouterVariableGlobale("gsPater", vWD_gsPater);
		vWD_gsRiibSelgo=new WDChaineU();
		super.ajouterVariableGlobale("gsRiibSelgo", vWD_gsRiibSelgo);
		vWD_gsCommunion=new WDChaineU();
		super.ajouterVariableGlobale("gsCommunion", vWD_gsCommunion);
		vWD_gsKilusgu=new WDChaineU();
		super.ajouterVariableGlobale("gsKilusgu", vWD_gsKilusgu);
		
		// Affectation des textes de l'ordinaire
		fWD_affecte_Variables();
	}

	/**
	 * Creates the seven child components; initialiserObjet calls methods on every one of these
	 * fields, so it depends on this having run first.
	 */
	@Override
	protected void creerChamps() {
		mWD_ONG_Ordo=new GWDONG_Ordo();
		mWD_CFI_Ordo=new GWDCFI_Ordo();
		mWD_BTN_ZoomAdd1=new GWDBTN_ZoomAdd1();
		mWD_BTN_ZoomAdd=new GWDBTN_ZoomAdd();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_FEN_Ordo_LeftSliding=new GWDFEN_Ordo_LeftSliding();
		mWD__Menu=new GWDM_Menu();
	}
	/**
	 * Sets the window properties, then initialises each child and attaches it: the tab and list by
	 * name through ajouter, the action bar, the left sliding menu and the main menu through their
	 * own adders, and finally terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
	    super.setQuid(3341850733545606110L);
	    super.setChecksum("2013576304");
	    super.setNom("FEN_Ordo");
	    super.setType(1);
	    super.setBulle("");
	    super.setMenuContextuelSysteme();
	    super.setCurseurSouris(0);
	    super.setNote("","");
	    super.setCouleur(0x000000);
	    //-------------------------------------------------
	    // PROPRIETES FENETRE ( et initialisations diverses)
	    //-------------------------------------------------
	    
	    super.setPositionInitiale(0,0);
	    // Layout size 320 by 432. The list below starts at y 56 with height 376, and 56 + 376 =
	    // 432, so it reaches the bottom edge while the top 56 units hold the 50-high tab bar.
	    super.setTailleInitiale(320, 432);
	    super.setTitre("Ordo Missae");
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
	    super.initStyle();
	    // activerEcoute is overridden further down with an empty body, so the window installs no
	    // listener of its own; the tab, list, buttons and menu options install theirs.
	    activerEcoute();
	        
	    //------------------------------------------------------
	    //INITIALISATION DES CONTROLES
	    //------------------------------------------------------
	    mWD_ONG_Ordo.initialiserObjet();
	    // The tab is registered before the list, but its modification handler reaches the list
	    // through mWD_CFI_Ordo, which creerChamps created earlier, so the order here does not
	    // leave the handler without a target.
	    super.ajouter("ONG_Ordo",mWD_ONG_Ordo);
	    mWD_CFI_Ordo.initialiserObjet();
	    super.ajouter("CFI_Ordo",mWD_CFI_Ordo);
	    mWD_BTN_ZoomAdd1.initialiserObjet();
	    super.ajouter("BTN_ZoomAdd1",mWD_BTN_ZoomAdd1);
	    mWD_BTN_ZoomAdd.initialiserObjet();
	    super.ajouter("BTN_ZoomAdd",mWD_BTN_ZoomAdd);
	    mWD_ACTB_ActionBar.initialiserObjet();
	    // The action bar has its own adder rather than ajouter, and it is not registered under a
	    // name.
	    super.ajouterActionBar(mWD_ACTB_ActionBar);
	    mWD_FEN_Ordo_LeftSliding.initialiserObjet();
	    // Attaches the sliding menu with position argument 0.
	    super.ajouterSlidingMenu(mWD_FEN_Ordo_LeftSliding, 0);
	    mWD__Menu.initialiserObjet();
	    // The main menu is attached last, after the controls its options reference.
	    ajouterMenuPrincipal(mWD__Menu);
		// Completes the window's initialisation once every child has been attached.
		super.terminerInitialisation();
	}
	
	/**
	 * Classe de l'activité correspondante à la fenêtre
	 **/
	public static class WDActiviteFenetre extends WDActivite
	{
	  /**
	   * Returns the FEN_Ordo window held by the project instance, so the activity works on that
	   * object instead of creating its own window.
	   */
	  @Override
	  protected WDFenetre getFenetre()
	  {
	    return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Ordo;
	  }
	}
	
	/**
	 * Both getProjet and getEnsemble return the project instance, which also supplies the selected
	 * date and the text sizes used throughout this window.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	/**
	 * Left empty: the window itself listens to no event, and each control registers its own
	 * listener.
	 */
	@Override
	public void activerEcoute() {
	}
	
	@Override
	public String getNomGabarit() {
		// Name of the style template applied to the window; isGabaritSombre below reports it as a
		// light template.
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	
	/**
	 * Called with the dark-style flag: sets a white background for the light style and a black one
	 * for the dark style, with no background image in either case.
	 */
	@Override
	public void appliquerStyle(final boolean isStyleSombre){
		super.appliquerStyle(isStyleSombre);
		if (isStyleSombre == false) {
			super.setCouleurFond(0xFFFFFF);
			super.setImageFond("", 1, 0, 1);
		} else {
			super.setCouleurFond(0x000000);
			super.setImageFond("", 1, 0, 1);
		}
	}

	/**
	 * Runs after the framework's init and repeats the body of fWD_actualiser outside a procedure
	 * context: record read, clear, then fifteen adds in pane order. A change to the list order has
	 * to be made in both places.
	 */
	@Override
	public void init() {
		super.init();
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
		WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Ordo);
		// Slot 1 matches pane 1; the tab value and the list position are copied to each other one
		// to one, so the number of adds here must stay at fifteen, like the panes.
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsSingre);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsSUgrKosgo);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKyrie);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Gloria);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKosgo);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsParole);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Credo);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsPU);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKuni);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Preface);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_PriereEucharistique);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsPater);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsRiibSelgo);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsCommunion);
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple, vWD_gsKilusgu);
	}

	/**
	 * Runs when a child window of this one closes, such as the calendar or the daily-texts window
	 * opened from the menu. It only re-reads the messe record for the current selected date; it
	 * does not rebuild the strings or refill the list.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
	}
	
	/**
	 * Tab bar instance, created in creerChamps and attached in initialiserObjet.
	 */
	public GWDONG_Ordo				mWD_ONG_Ordo;

	/**
	 * Tab bar with fifteen panes whose numbers match list positions. Changing the pane scrolls the
	 * list through modification, and the list's selectionLigne sets the pane back, so either
	 * control can be used to move through the text.
	 */
	class GWDONG_Ordo extends WDOnglet {
		public GWDONG_Ordo()
		{
			super();
		}
		
		/**
		 * Panes are created as fields but join the tab only when initialiserSousObjets adds them;
		 * the order of those adds must follow the list order used in init.
		 */
		public GWDONG_Ordo_Volet1 mWD_ONG_Ordo_Volet1 = new GWDONG_Ordo_Volet1();
		public GWDONG_Ordo_Volet2 mWD_ONG_Ordo_Volet2 = new GWDONG_Ordo_Volet2();
		public GWDONG_Ordo_Volet3 mWD_ONG_Ordo_Volet3 = new GWDONG_Ordo_Volet3();
		public GWDONG_Ordo_Volet4 mWD_ONG_Ordo_Volet4 = new GWDONG_Ordo_Volet4();
		public GWDONG_Ordo_Volet5 mWD_ONG_Ordo_Volet5 = new GWDONG_Ordo_Volet5();
		public GWDONG_Ordo_Volet6 mWD_ONG_Ordo_Volet6 = new GWDONG_Ordo_Volet6();
		public GWDONG_Ordo_Volet7 mWD_ONG_Ordo_Volet7 = new GWDONG_Ordo_Volet7();
		public GWDONG_Ordo_Volet8 mWD_ONG_Ordo_Volet8 = new GWDONG_Ordo_Volet8();
		public GWDONG_Ordo_Volet9 mWD_ONG_Ordo_Volet9 = new GWDONG_Ordo_Volet9();
		public GWDONG_Ordo_Volet10 mWD_ONG_Ordo_Volet10 = new GWDONG_Ordo_Volet10();
		public GWDONG_Ordo_Volet11 mWD_ONG_Ordo_Volet11 = new GWDONG_Ordo_Volet11();
		public GWDONG_Ordo_Volet12 mWD_ONG_Ordo_Volet12 = new GWDONG_Ordo_Volet12();
		public GWDONG_Ordo_Volet13 mWD_ONG_Ordo_Volet13 = new GWDONG_Ordo_Volet13();
		public GWDONG_Ordo_Volet14 mWD_ONG_Ordo_Volet14 = new GWDONG_Ordo_Volet14();
		public GWDONG_Ordo_Volet15 mWD_ONG_Ordo_Volet15 = new GWDONG_Ordo_Volet15();
		
		/**
		 * Called from the end of initialiserObjet; each pane is initialised before being added.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ONG_Ordo_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet1 );
			mWD_ONG_Ordo_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet2 );
			mWD_ONG_Ordo_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet3 );
			mWD_ONG_Ordo_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet4 );
			mWD_ONG_Ordo_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet5 );
			mWD_ONG_Ordo_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet6 );
			mWD_ONG_Ordo_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet7 );
			mWD_ONG_Ordo_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet8 );
			mWD_ONG_Ordo_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet9 );
			mWD_ONG_Ordo_Volet10.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet10 );
			mWD_ONG_Ordo_Volet11.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet11 );
			mWD_ONG_Ordo_Volet12.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet12 );
			mWD_ONG_Ordo_Volet13.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet13 );
			mWD_ONG_Ordo_Volet14.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet14 );
			mWD_ONG_Ordo_Volet15.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet15 );
		}
		
		/**
		 * Configures the tab control, installs its listener and adds the panes before finishing
		 * its own initialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
		    // Binds the tab to this window's instance so that later lookups resolve within
		    // FEN_Ordo.
		    super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
		    super.setQuid(3341855475432367417L);
		    super.setChecksum("-2043156078");
		    super.setNom("ONG_Ordo");
		    super.setType(16);
		    super.setBulle("");
		    super.setLibelle("Onglet");
		    super.setMenuContextuelSysteme();
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setNavigable(true);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(0,0);
		    // 319 wide and 50 high, placed above the list, which starts at y 56.
		    super.setTailleInitiale(319, 50);
		    // Pane 1 is current at start, matching list entry 1, the first one init adds.
		    super.setValeurInitiale(1);
		    super.setPlan(0);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(true);
		    super.setAltitude(1);
		    super.setAncrageInitial(8,1000,1000,1000,1000,0);
		    super.setNumTab(1);
		    super.setLettreAppel(0xFFFF);
		    super.setPersistant(false);
		    super.setScrollAuDoigt(true);
		    super.setParamTabs(50, 3, 0);
			super.setTauxParallaxe(0,0);
		
		    super.setParamAnimationChamp(42,1,200);
		    super.initStyle();
		
			// Installs the modification listener that drives modification() below.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * The light and dark styles differ in the active and inactive pane colours, the font (a
		 * named custom font at -7 for light, Arial at -8 for dark), the background image and the
		 * outer frame.
		 */
		@Override
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if (isStyleSombre == false) {
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(1316012,0xFFFFFF,creerPolice_GEN("Moore2",-7.0,0),1,3,0);
				super.setStyleVoletInactif(0xFFFFFF,0xFFFFFF,creerPolice_GEN("Moore2",-7.0,0),1,3,0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP",true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xFFFFFF,0x7F7F7F,0xFFFFFF,2.0,2.0,1,1));
			} else {
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(0xFFFFFF,0x000000,creerPolice_GEN("Arial",-8.0,0),1,0,0);
				super.setStyleVoletInactif(0xFFFFFF,4472896,creerPolice_GEN("Arial",-8.0,0),1,0,0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP",true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0x000000,0x000000,2.0,2.0,1,1));
			}
		}
		
		/**
		 * Runs when the current pane changes. WDContexte.getMoiMeme() is the tab itself, and its
		 * integer value is the pane number, which becomes the list position. Example: choosing
		 * pane 7, Credo, moves the list to entry 7, the Credo internal window.
		 */
		@Override
		public void modification() {
		    super.modification();
		    WDAPIFenetreInterne.fiListePosition(GWDFFEN_Ordo.this.mWD_CFI_Ordo, WDContexte.getMoiMeme().getInt());
		}
		
		/**
		 * Installs the listener that triggers modification.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		
		/**
		 * Pane 1, labelled Singre, paired with list entry 1 and gsSingre.
		 */
		class GWDONG_Ordo_Volet1 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Singre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 2, paired with list entry 2 and gsSUgrKosgo.
		 */
		class GWDONG_Ordo_Volet2 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Sugr kosgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 3, the Kyrie, paired with list entry 3 and gsKyrie.
		 */
		class GWDONG_Ordo_Volet3 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("S\u00e8\u00e8g y\u00f4kre (Kyrie eleison)");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 4, Gloria, paired with list entry 4, which uses the FI_Ordo_Gloria window without a
		 * string.
		 */
		class GWDONG_Ordo_Volet4 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("P\u00eagre (Gloria)");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 5, paired with list entry 5 and gsKosgo.
		 */
		class GWDONG_Ordo_Volet5 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Kosgo/ collecte");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 6, Liturgie Parole, paired with list entry 6 and gsParole.
		 */
		class GWDONG_Ordo_Volet6 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Liturgie Parole");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 7, Credo, paired with list entry 7 and FI_Ordo_Credo.
		 */
		class GWDONG_Ordo_Volet7 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Credo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 8, PU, paired with list entry 8 and gsPU.
		 */
		class GWDONG_Ordo_Volet8 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("PU");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 9, paired with list entry 9 and gsKuni.
		 */
		class GWDONG_Ordo_Volet9 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("K\u00fbuni");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 10, Préface, paired with list entry 10 and FI_Ordo_Preface.
		 */
		class GWDONG_Ordo_Volet10 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Pr\u00e9face");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 11, Prière Eucharistique, paired with list entry 11 and
		 * FI_Ordo_PriereEucharistique.
		 */
		class GWDONG_Ordo_Volet11 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Pri\u00e8re Eucharistique");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 12, Pater, paired with list entry 12 and gsPater.
		 */
		class GWDONG_Ordo_Volet12 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Pater");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 13, paired with list entry 13 and gsRiibSelgo.
		 */
		class GWDONG_Ordo_Volet13 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Riiba reegr s\u00e8glgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 14, Communion, paired with list entry 14 and gsCommunion.
		 */
		class GWDONG_Ordo_Volet14 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Communion");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		/**
		 * Pane 15, the last pane, paired with list entry 15 and gsKilusgu.
		 */
		class GWDONG_Ordo_Volet15 extends WDVoletOnglet {
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Kuilsgu (Renvoi)");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
	}
	
	/**
	 * List control instance, filled by init and fWD_actualiser.
	 */
	public GWDCFI_Ordo				mWD_CFI_Ordo;

	/**
	 * Internal-window list that holds the fifteen entries. It is configured here with an empty
	 * internal-window name, so its content comes only from the fiListeAjoute calls in init and
	 * fWD_actualiser.
	 */
	class GWDCFI_Ordo extends WDChampFenetreInterneExt {
		public GWDCFI_Ordo()
		{
			super();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
		    super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
		    super.setQuid(3341855617176741753L);
		    super.setChecksum("-2032695637");
		    super.setNom("CFI_Ordo");
		    super.setType(31);
		    super.setLibelle("");
		    super.setNote("","");
		    // Starts at y 56, just below the tab bar, and is 320 by 376, filling the rest of the
		    // 432-high window.
		    super.setPositionInitiale(0,56);
		    super.setTailleInitiale(320, 376);
		    super.setValeurInitiale("");
		    super.setPlan(0);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(true);
		    super.setNumTab(2);
		    super.setAltitude(2);
		    super.setAncrageInitial(10,1000,1000,1000,1000,0);
		    super.setPersistant(false);
		    super.setFenetreInterne("");
		    super.setNbFenetreAvantRecyclage(3);
		    super.setTauxParallaxe(0,0);
		    super.setParamAnimationChamp(25,26,300);
		    super.setParamAnimationChamp(42,1,200);
		    super.initStyle();
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Both branches apply the same text colour and frame, so this control looks the same in
		 * the light and dark styles.
		 */
		@Override
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if (isStyleSombre == false) {
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			} else {
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}
		
		/**
		 * Runs when the list's current entry changes. fiListePosition(this) gives the entry
		 * number, which is written to the tab to select the pane of the same number; for example,
		 * scrolling to entry 12 selects the Pater pane.
		 */
		@Override
		public void selectionLigne() {
		    super.selectionLigne();
		    
		    mWD_ONG_Ordo.setValeur(WDAPIFenetreInterne.fiListePosition(this));
		}
		
		/**
		 * Installs the selection listener that triggers selectionLigne.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		@Override
		protected boolean isAvecAscenseurAuto() {
			return true;
		}
		
		@Override
		protected boolean isBalayageVertical() {
			return false;
		}
	}
	
	public GWDBTN_ZoomAdd1				mWD_BTN_ZoomAdd1;

	/**
	 * Button that lowers the shared text size by one; it starts invisible, with an initial x of
	 * -232.
	 */
	class GWDBTN_ZoomAdd1 extends WDBouton {
		public GWDBTN_ZoomAdd1()
		{
			super();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
		    super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
		    super.setQuid(3342638768989127241L);
		    super.setChecksum("1148139945");
		    super.setNom("BTN_ZoomAdd1");
		    super.setType(4);
		    super.setBulle("");
		    super.setLibelle("");
		    super.setMenuContextuelSysteme();
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setNavigable(true);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(-232,344);
		    super.setTailleInitiale(46, 36);
		    super.setPlan(0);
		    super.setImageEtat(5);
		    super.setTailleMin(0,0);
		    super.setTailleMax(0x7FFFFFF,0x7FFFFFF);
		    super.setVisibleInitial(false);
		    super.setAltitude(3);
		    super.setAncrageInitial(5,1000,1000,1000,1000,0);
		    super.setNumTab(3);
		    super.setLettreAppel(0xFFFF);
		    super.setTypeBouton(0);
		    super.setTypeActionPredefinie(0);
		    super.setBoutonOnOff(false);
		    super.setTauxParallaxe(1000,0);
		    super.setLibelleVAlign(1);
		    super.setLibelleHAlign(4);
		    super.setPresenceLibelle(true);
		    super.setParamAnimationChamp(42,1,200);
		    super.initStyle();
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if (isStyleSombre == false) {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5",0,1,5, null, null, null);
				super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0x808080);
				super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0x808080);
				super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0x808080);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3682854,0,3682854,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3682854,0,3682854,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3682854,0,3682854,2.0,2.0,1,1));
				super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
				super.setImageFond("", 1,0,1,1);
			} else {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5",0,1,5, null, null, null);
				super.setStyleLibelleRepos(16742912,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0xFFFFFF);
				super.setStyleLibelleSurvol(16742912,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0xFFFFFF);
				super.setStyleLibelleEnfonce(16742912,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0xFFFFFF);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,3025964,0,3025964,2.0,2.0,1,1));
				super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
				super.setImageFond("", 1,0,1,1);
			}
		}
		
		/**
		 * Decrements vWD_gnTailleTexte, rebuilds the strings with the new size and requests the
		 * window initialisation again, since init is where the list is cleared and refilled. For
		 * example, 12 becomes 11 and the grey rubric style then uses 10. Unlike the Zoom - menu
		 * option, it leaves vWD_gnTailleHTML unchanged.
		 */
		@Override
		public void clicSurBoutonGauche() {
		    super.clicSurBoutonGauche();
		    GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
		    // Must follow the size change, because the style strings read vWD_gnTailleTexte at the
		    // moment they are built.
		    fWD_affecte_Variables();
		    WDAPIFenetre.initFenetre(true);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	public GWDBTN_ZoomAdd				mWD_BTN_ZoomAdd;

	/**
	 * Counterpart of BTN_ZoomAdd1 that raises the shared text size by one; it also starts
	 * invisible.
	 */
	class GWDBTN_ZoomAdd extends WDBouton {
		public GWDBTN_ZoomAdd()
		{
			super();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
		    super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
		    super.setQuid(3342638768989258313L);
		    super.setChecksum("1148271017");
		    super.setNom("BTN_ZoomAdd");
		    super.setType(4);
		    super.setBulle("");
		    // The label is set to "+", but setPresenceLibelle(false) below turns label display off
		    // for this button, while BTN_ZoomAdd1 has an empty label with display on.
		    super.setLibelle("+");
		    super.setMenuContextuelSysteme();
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setNavigable(true);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(-177,344);
		    super.setTailleInitiale(46, 36);
		    super.setPlan(0);
		    super.setImageEtat(5);
		    super.setTailleMin(0,0);
		    super.setTailleMax(0x7FFFFFF,0x7FFFFFF);
		    super.setVisibleInitial(false);
		    super.setAltitude(4);
		    super.setAncrageInitial(5,1000,1000,1000,1000,0);
		    super.setNumTab(4);
		    super.setLettreAppel(0xFFFF);
		    super.setTypeBouton(0);
		    super.setTypeActionPredefinie(0);
		    super.setBoutonOnOff(false);
		    super.setTauxParallaxe(1000,0);
		    super.setLibelleVAlign(1);
		    super.setLibelleHAlign(5);
		    super.setPresenceLibelle(false);
		    super.setParamAnimationChamp(42,1,200);
		    super.initStyle();
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if (isStyleSombre == false) {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5",0,1,5, null, null, null);
				super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0x808080);
				super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0x808080);
				super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0x808080);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3682854,0,3682854,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3682854,0,3682854,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3682854,0,3682854,2.0,2.0,1,1));
				super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
				super.setImageFond("", 1,0,1,1);
			} else {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5",0,1,5, null, null, null);
				super.setStyleLibelleRepos(16742912,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0xFFFFFF);
				super.setStyleLibelleSurvol(16742912,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0xFFFFFF);
				super.setStyleLibelleEnfonce(16742912,creerPolice_GEN("Trebuchet MS",-8.0,0),0,0xFFFFFF);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,3025964,0,3025964,2.0,2.0,1,1));
				super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
				super.setImageFond("", 1,0,1,1);
			}
		}
		
		/**
		 * Same sequence as BTN_ZoomAdd1 but with opInc: 12 becomes 13 and the rubric style becomes
		 * 12; vWD_gnTailleHTML is again left as it is.
		 */
		@Override
		public void clicSurBoutonGauche() {
		    super.clicSurBoutonGauche();
		    GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
		    fWD_affecte_Variables();
		    WDAPIFenetre.initFenetre(true);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	public GWDACTB_ActionBar				mWD_ACTB_ActionBar;

	/**
	 * Action bar with the left button enabled and the right one disabled; the light and dark
	 * styles differ only in the bar's second colour.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar()
		{
			super();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
		    super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
		    super.setNom("ACTB_ActionBar");
		    super.setNote("","");
		    super.setParamBoutonGauche(true, 3,"","");
		    super.setParamBoutonDroit(false, 0,"","");
		    super.setImageFond("");
		    super.initStyle();
		
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if (isStyleSombre == false) {
				super.setStyleActionBar(0xFFFFFF,3682854,true);
				super.setStyleBarreNavigation(-16777215,0x808080);
			} else {
				super.setStyleActionBar(0xFFFFFF,0x000000,true);
				super.setStyleBarreNavigation(-16777215,0x808080);
			}
		}
	}
	
	public GWDFEN_Ordo_LeftSliding				mWD_FEN_Ordo_LeftSliding;

	/**
	 * Left sliding menu whose content is the FI_Sliding_Messe internal window; it is attached in
	 * the window's initialiserObjet at position 0.
	 */
	class GWDFEN_Ordo_LeftSliding extends WDSlidingMenu {
			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
		    super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Messe");
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}
		
	}

	/**
	 * Fixed display settings read by the framework: isUniteAffichageLogique returns false, the
	 * window is maximised, the action bar is not hidden automatically, and the title bar is shown.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	public GWDM_Menu				mWD__Menu;

	/**
	 * Main menu with five options. initialiserObjet sets its identity, calls the window's empty
	 * activerEcoute and then adds the options in field order. The setNumero values 1 to 5 do not
	 * follow that order: Date is numbered 1 although it is added fourth.
	 */
	class GWDM_Menu extends WDMenuPrincipal {

		/**
		 * Each option is constructed with the menu, with true passed as proprioMenu, and joins the
		 * menu only when initialiserSousObjets adds it.
		 */
		public GWDMOPT_Textes_du_Jour mWD_OPT_Textes_du_Jour= new GWDMOPT_Textes_du_Jour(true);
		public GWDMOPT_Zoom mWD_OPT_Zoom= new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1= new GWDMOPT_Zoom1(true);
		public GWDMOPT_Date mWD_OPT_Date= new GWDMOPT_Date(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M= new GWDMOPT_Zoom_M(true);
			@Override
			public void initialiserSousObjets() {
				mWD_OPT_Textes_du_Jour.initialiserObjet();
				super.ajouterMenu( mWD_OPT_Textes_du_Jour);
				mWD_OPT_Zoom.initialiserObjet();
				super.ajouterMenu( mWD_OPT_Zoom);
				mWD_OPT_Zoom1.initialiserObjet();
				super.ajouterMenu( mWD_OPT_Zoom1);
				mWD_OPT_Date.initialiserObjet();
				super.ajouterMenu( mWD_OPT_Date);
				mWD_OPT_Zoom_M.initialiserObjet();
				super.ajouterMenu( mWD_OPT_Zoom_M);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
				super.setQuid(3024189436375393722L);
				super.setNom("_Menu");
				super.setType(40001);
				super.initStyle();
				// The window's activerEcoute does nothing; each option installs its own selection
				// listener in its initialiserObjet.
				GWDFFEN_Ordo.this.activerEcoute();
				initialiserSousObjets();
			}

		/**
		 * Menu option kept out of the action bar that opens the daily-texts window.
		 */
		class GWDMOPT_Textes_du_Jour extends WDOptionMenu {

			public GWDMOPT_Textes_du_Jour(boolean proprioMenu) {
					super(proprioMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
			    super.setQuid(3341856209891999908L);
			    super.setNom("OPT_Textes_du_Jour");
			    super.setType(40001);
			    super.setLibelle("Textes du Jour");
			    super.setEtat(0);
			    super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\FLS12415_32_1.png");
			    super.setVisible(true);
			    super.setCochee(false);
			    super.setNumero(2);
			    super.setAffichageDansActionBar(false);
			    super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDObjet vWD_lTextes = new GWDCPCOL_ProceduresGlobales.GWDEEMesse();
				
				// Partie de la messe selon le volet affiché
				if(mWD_ONG_Ordo.opInf(5)){
					vWD_lTextes.setValeur( GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree );
				}else if(mWD_ONG_Ordo.opInf(6)){
					vWD_lTextes.setValeur( GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte );
				}else if(mWD_ONG_Ordo.opInf(9)){
					vWD_lTextes.setValeur( GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture );
				}else if(mWD_ONG_Ordo.opInf(13)){
					vWD_lTextes.setValeur( GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire );
				}else if(mWD_ONG_Ordo.opInf(14)){
					vWD_lTextes.setValeur( GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant );
				}else{
					vWD_lTextes.setValeur( GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres );
				}
				// Opens FEN_Texte_Messe as a child of this window; when it closes,
				// fermetureFenetreFille reads the messe record again.
				WDAPIFenetre.ouvreFille(
					GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Texte_Messe
				);
			}
				public void activerEcoute() {
					activerEcouteurSelectionMenu();
				}
		}
		/**
		 * Zoom + option, shown in the action bar.
		 */
		class GWDMOPT_Zoom extends WDOptionMenu {

			public GWDMOPT_Zoom(boolean proprioMenu) {
					super(proprioMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
			    super.setQuid(3350153304967210587L);
			    super.setNom("OPT_Zoom");
			    super.setType(40001);
			    super.setLibelle("Zoom +");
			    super.setEtat(0);
			    super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01608_32_1.png");
			    super.setVisible(true);
			    super.setCochee(false);
			    super.setNumero(3);
			    super.setAffichageDansActionBar(true);
			    super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Raises both shared sizes: vWD_gnTailleTexte by one and vWD_gnTailleHTML by 0.2, so
			 * 12 and 1.0 become 13 and 1.2. Only the first feeds the strings rebuilt here; in this
			 * window the second is read only where Zoom M saves it.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				// setValeur writes the result of opPlus back into the same shared object; opPlus
				// on its own only yields the sum.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				fWD_affecte_Variables();
				WDAPIFenetre.initFenetre(true);
			}
				public void activerEcoute() {
					activerEcouteurSelectionMenu();
				}
		}
		/**
		 * Zoom - option, the inverse of Zoom +, also shown in the action bar.
		 */
		class GWDMOPT_Zoom1 extends WDOptionMenu {

			public GWDMOPT_Zoom1(boolean proprioMenu) {
					super(proprioMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
			    super.setQuid(3350153382276770862L);
			    super.setNom("OPT_Zoom1");
			    super.setType(40001);
			    super.setLibelle("Zoom -");
			    super.setEtat(0);
			    super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01607_32_1.png");
			    super.setVisible(true);
			    super.setCochee(false);
			    super.setNumero(4);
			    super.setAffichageDansActionBar(true);
			    super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Lowers both sizes by the same steps, so 13 and 1.2 go back to 12 and 1.0, then
			 * rebuilds the strings and re-initialises the window like the other zoom handlers.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				fWD_affecte_Variables();
				WDAPIFenetre.initFenetre(true);
			}
				public void activerEcoute() {
					activerEcouteurSelectionMenu();
				}
		}
		/**
		 * Date option, numbered 1 and shown in the action bar.
		 */
		class GWDMOPT_Date extends WDOptionMenu {

			public GWDMOPT_Date(boolean proprioMenu) {
					super(proprioMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
			    super.setQuid(3341856209891934247L);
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

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Opens the calendar as a child. On its closing, fermetureFenetreFille reads the
				// messe record for whatever date vWD_gdDateSelect then holds.
				WDAPIFenetre.ouvreFille(
					GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier
				);
			}
				public void activerEcoute() {
					activerEcouteurSelectionMenu();
				}
		}
		/**
		 * Option kept out of the action bar that saves the current sizes.
		 */
		class GWDMOPT_Zoom_M extends WDOptionMenu {

			public GWDMOPT_Zoom_M(boolean proprioMenu) {
					super(proprioMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Ordo.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
			    super.setQuid(3350153412341679818L);
			    super.setNom("OPT_Zoom_M");
			    super.setType(40001);
			    super.setLibelle("Zoom M");
			    super.setEtat(0);
			    super.setImage("");
			    super.setVisible(true);
			    super.setCochee(false);
			    super.setNumero(5);
			    super.setAffichageDansActionBar(false);
			    super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Stores both shared sizes in the first record of the configuration file and then
			 * shows a confirmation toast.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				
				// Enregistre les tailles de police courantes dans la configuration
				if (
					WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0)
				) {
					// With no record in the file, hLitPremier has nothing to load, so the record
					// buffer is reset first; the hEnregistre below then writes it out as a new
					// record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// Loads the first record; if the file has several records, only this one is
				// updated.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				// Both items are copied from the project's current values, the ones that the zoom
				// options change.
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				// hEnregistre modifies the record just read, or adds the reset buffer as a new
				// record when the file was empty, so the empty case ends with exactly one
				// configuration record.
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				WDAPIToast.toastAffiche("Configuration enregistr\u00e9e avec succ\u00e8s",0,1,1);
			}
				public void activerEcoute() {
					activerEcouteurSelectionMenu();
				}
		}
	}

}
