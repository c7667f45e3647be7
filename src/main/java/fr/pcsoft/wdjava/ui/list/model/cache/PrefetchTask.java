package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class PrefetchTask
						extends
						BackgroundTask
{
	public PrefetchTask(final CacheListModel outer,final int id) {
		super(id);
		this.outer=outer;
	}

	@Override
	public void execute() {
		// on demande de remplir le cache à la suite
		int max = Math.max(1000, outer.loadedCount);
		try {
			long requested = (long) (max * 1.5D);
			long l = outer.table.getConnection().fetch(outer.table.getHandle(),
											outer.column.getItemId(), requested, 0);
			// si moins d'éléments que demandé, on a récupéré tout les éléments
			if (l < requested) {
				outer.endFetch();
			}

			// on comptabilise le nombre d'éléments ajoutés
			outer.loadedCount += l;

			outer.updateCount(outer.computeCount());

			if (outer.loadedCount > outer.view.getRowCount() && outer.view.getModelItemCount() < outer.getRequiredCount(false)) {
				outer.discardRange(outer.getFirstVisibleRow());
			}
		} catch (WDJNIException e) {
			WDHF_Manager.handleException(e, outer.table.getConnection());
		}

	}
	
	private final  CacheListModel outer;

}
