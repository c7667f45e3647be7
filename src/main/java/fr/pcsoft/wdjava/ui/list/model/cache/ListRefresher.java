/*
 * Runnable that marks the outer holder dirty, then tells its view the data changed.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

class ListRefresher
						implements
						Runnable
{
	ListRefresher(final ListViewHolder outer) {
		this.outer=outer;
	}

	@Override
	public void run() {
		outer.dirty=true;
		outer.view.notifyDataSetChanged();
	}
	
	private final  ListViewHolder outer;

}
