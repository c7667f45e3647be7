package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;

class LoadTask
						extends
						BackgroundTask
{
	public LoadTask(final CacheListModel outer,final int id) {
		super(id);
		this.outer=outer;
	}

	@Override
	public void execute() {
		// sauvegarde la position courante
		int currentRow = outer.getCursorPosition();
		try {

			int rowNumber = -1;// la ligne en cours de traitement
			long fetchCount = 1; // le nombre d'éléments récupérés

			// premier chargement
			if (savedPosition == -1) {
				if (!outer.table.readFirst(outer.column, true, false, 16384L)) {
					// il est impossible de récupérer des données
					outer.loadedCount = 0;
					outer.endFetch();
					
					outer.updateCount(0);
					return;
				}
				outer.loadedCount = 1;

				// get the current fetchpos
				rowNumber = outer.getCursorPosition();

				// lecture des 1000 éléments suivants
				fetchCount = 1000;
				outer.table.readRecords(outer.column, true, false, 1000L, 0L);

			} else {
				outer.restorePosition(savedPosition, true);
				rowNumber = savedPosition;

				// sinon on demande de remplir le cache à la suite
				fetchCount = Math.max(1000, outer.loadedCount);
				fetchCount = (long) (fetchCount * 1.5D);

				outer.table.readRecords(outer.column, true, false, fetchCount, 0L);
			}
			// si la fin des données est atteinte, on récupère le reste des éléments
			if (outer.table.isEof()) { // on remet la position avant insertion

				outer.restorePosition(rowNumber, false);

				fetchCount = 0;
				// tant qu'il reste des éléments
				do {
					if (outer.table.readRecords(outer.column, true, false, 1L, 0L))
						++fetchCount;
					if (outer.table.isEof())
						break;
				} while (true);
				outer.endFetch();

				// on comptabilise le nombre d'éléments ajoutés
				outer.loadedCount += fetchCount;
			} else {
				// on comptabilise le nombre d'éléments ajoutés
				outer.loadedCount += fetchCount;
				// position du curseur maintenant
				outer.releasePosition(savedPosition);
				savedPosition = outer.getCursorPosition();
			}

			outer.updateCount(outer.computeCount());
		} finally {
			if (currentRow != -1)
				outer.restorePosition(currentRow, false);
		}
	}
	
	/** La position sauvegardée du curseur */
	int savedPosition														= -1;
	
	private final  CacheListModel outer;

	@Override
	protected void onCancel() {
		super.onCancel();
		if(savedPosition >= 0){
			try {
				outer.releasePosition(savedPosition);
			} catch (WDException e) {}
		}
	}
	
	

}
