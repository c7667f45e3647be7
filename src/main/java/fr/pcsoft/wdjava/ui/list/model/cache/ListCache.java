package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.utils.UIThreadUtils;

/**
 * Cache de liste alimenté par un ItemLoader
 */
public class ListCache
						extends
						AbstractListCache
{

	private ItemLoader helper														= null;

	@Override
	protected void createHelper() {
		helper = new ItemLoader(this);
	}

	@Override
	protected void updateHelper() {
		if (helper == null) {
			return;
		}
		if (helper.isRunning()) {
			helper.cancel();
		}
		batchSize = Math.max(20, getVisibleRowCount());
		helper.start();
	}

	@Override
	protected void releaseHelper() {
		if ((helper != null) && (helper.isRunning())) {
			helper.cancel();
		}
	}

	/**
	 * Déclaration du constructeur de la classe.
	 * 
	 * @param view
	 *             La vue ou modèle de donnée associés au fournisseur.
	 */
	public ListCache(final ChampComponent view) {
		super(view);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		releaseHelper();
		helper = null;
	}

	@Override
	public void discardRange(int refreshBegin) {
		super.discardRange(refreshBegin);
		view.onValueChanged();
	}

	@Override
	public void pumpHelper() {
		if (helper == null) {
			return;
		}
		// on traite les évènements en attendant la fin du helper
		while (helper.isRunning()) {
			try {
				UIThreadUtils.processPendingEvents();
			} catch (Exception e) {
				break;
			}
		}
	}
}
