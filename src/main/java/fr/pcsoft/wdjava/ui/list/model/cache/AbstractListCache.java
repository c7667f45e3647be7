package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.path.StorageType;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.database.RubriqueFichier;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.ListField;

/**
 * Classe de base pour les proxy de listes implémentant quelques fonctionnalités
 * basiques
 */
public abstract class AbstractListCache
										extends
										BaseListView
{

	protected static final boolean debugMode											= false;
	private static final String[] messages;
	
	static{
		messages=new String[]{
												decryptChars(toXorChars("")),
												
												decryptChars(toXorChars("")),
												
												decryptChars(toXorChars("")),
												
												decryptChars(toXorChars("")),
												};
	}
	
	/**
	 * Durée de référence en millisecondes du remplissage : si le remplissage
	 * prend moins de la moitié de cette durée, batchSize est doublé
	 */
	protected int timeThreshold														= 50;
	
	/**
	 * quantité d'éléments récupérés lors d'un remplissage du cache (-1 : sans limite)
	 */
	protected int batchSize															= 0;



	@Override
	protected void fillCache(boolean redimmension, boolean bDirection) {
		// déclare l'opération en cours auprès du contexte
		final WDAppelContexte contexte=WDAppelContexte.getContexte();
		contexte.beginOperation(1159,(UIComponent)view);
		try{
			// on verifie s'il reste des éléments à récupérer
			boolean hasNext = table.isEof();
			if (!hasNext) {
				long startTime=System.currentTimeMillis();
				int loop=0;
				// On lance le remplissage du cache
				do {
					if (loop > batchSize && this.batchSize != -1) {
						break;
					}
					if(table.isEof()){
						hasNext=true;
						break;
					}
					int position=getCursorPosition();
					addRow(view.getModelItemCount(), position);
					loop++;
					table.readRecords(column, filter, true, 1L, 0L);
				} while (true);
				
				long pid=System.currentTimeMillis()-startTime;
				if(pid < timeThreshold / 2 && this.batchSize != -1){
					this.batchSize = Math.max(1, this.batchSize * 2);
				}
			}

			if(hasNext){
				this.releaseHelper();
				this.onAfterLoad();
			}

		
		}finally{
			contexte.endOperation();
		}
	}

	/**
	 * Méthode appelée lorsque le remplissage de la liste à été terminé.
	 */
	protected void onAfterLoad() {}

	@Override
	public void discardRange(int refreshBegin) {
		if (table != null && column != null) {
			view.invalidateDrawCache();
			releaseHelper();

			invalidateCursor();
			if (refreshBegin >= 0) {
				removeItems(view.getModelItemCount() - refreshBegin, false);
				reinitialize();
				if (refreshBegin >= 0 && refreshBegin < view.getItemCount()) {
					((ListField) view).getPosition(refreshBegin + 1);
				}
			}
		}
	}

	@Override
	public int findAndSelect(boolean warn, boolean persist) {
		view.invalidateDrawCache();
		int a = findCurrentIndex(warn);
		if (a < 0) {
			((ListField) view).listeAffiche(1);
		} else {
			discardRange(a);
		}
		return a;
	}

	/**
	 * Permet de forcer la recréation de l'helper couramment utilisé.
	 */
	@Override
	public void reinitialize() {
		createHelper();
		updateHelper();
	}

	protected void refreshCurrent() {
		if (!isInitialized())
			return;

		boolean cursorPosition = column.getCurrentKey() != null;
		int rowIdxBase = 0;
		// on sauvegarde la position originale
		if (!cursorPosition) {
			table.readFirst(column, filter, true, 16384L);
			cursorPosition = false;
		}
		int origRowIndex = getPositionManager().capturePosition(column, 0);
		// on chercher l'indice visible le plus grand
		int nLastRow = view.getModelItemCount() - 1;
		for (; nLastRow >= 0; nLastRow--) {
			rowIdxBase = getRecordIndex(nLastRow);

			if (rowIdxBase >= 0 && getPositionManager().moveTo(rowIdxBase, 2)) {
				break;
			}
		}
		// qui est potentiellement égal a -1 si rien n'est trouvé
		if (nLastRow < 0) {
			if (cursorPosition)
				table.readFirst(column, filter, true, 16384L);
		} else {
			table.readRecords(column, filter, true, 1L, 0L);
		}
		fillCache(true, true);
		if (origRowIndex >=0) {
			// on se replace comme avant
			getPositionManager().moveTo(origRowIndex, 0);
		}
	}

	/**
	 * Applique une option.
	 * 
	 * @param option
	 *               Une option à appliquer.
	 */
	@Override
	public void applyOption(String option) {
		// traite l'option
		if (option.equalsIgnoreCase("")) {
			discardRange(getFirstVisibleRow());
		} else if (option.equalsIgnoreCase("")) {
			findAndSelect(true, true);
		} else {
			super.applyOption(option);
		}
		return;
	}
	
	@Override
	public void          onRowChanged(int row, boolean what, boolean persist) {}

	@Override
	public boolean       accepts(WDObjet related) {
		return false;
	}

	@Override
	public void          onRangeChanged(int refreshBegin, int persitsModif) {}
	
	@Override
	public boolean       isEnabled() {
		return true;
	}
	
	@Override
	public void          onRefresh() {}
	
	@Override
	public int           findIndex(RubriqueFichier rubrique, String debut, int decalage, int options) {
		return 0;
	}

	@Override
	public StorageType getStorageType() {
		return StorageType.MEMORY;
	}

	@Override
	public Object getItem(int pos) {

		// on vérifie que l'indice soit valide
		int count = view.getModelItemCount();
		if (pos >= 0 && pos < count) {
			return view.getItemAt(pos);
		}

		// sinon - cela signifie que l'accès n'es pas valide, il faut
		// avertir lutilisateur
		if (view.getModelItemCount() == 0) {
			WDErreurManager.signalError(MessageBundles.getFormattedMessage(messages[0], new String[0]) + "\n"
					+ MessageBundles.getFormattedMessage(messages[1], view.getName(), String.valueOf(Base64Codec.toDisplayIndex(pos))));
		}

		// si l'on est ici, c'est parceque l'on nous a demandé une donnée
		// inexistante
		WDErreurManager.signalError(MessageBundles.getFormattedMessage(messages[3], view.getName()) + "\n"
				+ MessageBundles.getFormattedMessage(messages[2], "" + Base64Codec.toDisplayIndex(pos), view.getName(), "", String.valueOf(count)));
		return null;
	}

	@Override
	public boolean hasItem(String itemName) {
		if (!super.hasItem(itemName)) {
			removeItems(view.getModelItemCount(), true);
			return false;
		}
		return true;
	}

	@Override
	public void resetState() {
		releaseHelper();
		loadedCount = 0;
	}

	@Override
	public boolean containsName(String name) throws WDException {
		if(!super.containsName(name)) {
			removeItems(view.getModelItemCount(),true);
			return false;
		}
		return true;
	}

	public AbstractListCache(final ChampComponent view) {
		super(view);
	}

	@Override
	protected void initialize() {}

	protected abstract void createHelper();

	protected abstract void updateHelper();

	protected abstract void releaseHelper();
	
	/**
	 * XOR w/ 0x35 of the only character of single-character strings
	 * @param str
	 * @return char[]
	 */
	private static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			chars[0]^=0x35;
		}
		return chars;
	}

	/**
	 * XOR cyclic key: {0x38, 0x39, 0x46, 0x2A, 0x35}
	 * @param chars
	 * @return String
	 */
	private static String decryptChars(char[] chars) {
		final int CYCLE = 5;
		final char[] key = {0x38, 0x39, 0x46, 0x2A, 0x35};
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ key[i % CYCLE]);
		}
		return new String(chars).intern();
	}

}
