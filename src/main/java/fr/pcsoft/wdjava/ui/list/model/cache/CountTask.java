/*
 * Counts the outer model's records in the background, stores the count in loadedCount and
 * publishes it, then reloads the visible range or just refreshes the view.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class CountTask
						extends
						BackgroundTask
{
	public CountTask(final CacheListModel outer,final int id) {
		super(id);
		this.outer=outer;
	}

	@Override
	public void execute() {
		long t = 0;
		try {
			// test s'il faut lancer le compte exact
			t = outer.table.getConnection().estimateRecordCount(outer.table.getHandle());
			// A non-negative estimate leads to an exact count, after which fetching is ended.
			if (t >= 0L) {
				t = outer.table.countRecords(1, "", null, true);
				outer.endFetch();
			}
			// on comptabilise le nombre d'éléments
			outer.loadedCount = Math.abs((int) t);

			outer.updateCount(outer.computeCount());

			// Reloads only when known records exceed the view's items and the view holds fewer
			// than required.
			if (outer.loadedCount > outer.view.getModelItemCount() && outer.view.getModelItemCount() < outer.getRequiredCount(false)) {
				outer.discardRange(outer.getFirstVisibleRow());
			} else {
				outer.view.notifyDataSetChanged();
			}
		} catch (WDJNIException e) {
			WDHF_Manager.handleException(e, outer.table.getConnection());
		}
	}
	
	private final  CacheListModel outer;

}
