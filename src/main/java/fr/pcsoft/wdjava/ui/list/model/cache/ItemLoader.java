/*
 * Runs one ListCache's reading on a single shared daemon thread. It runs a LoadTask, then
 * PrefetchTasks until the cache reports its fetch ended or the run is cancelled, then a CountTask.
 * cancel sets a volatile flag and cancels the current task; every later task is then skipped.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;

/**
 * Reads the source of a cached list away from the UI thread: the first records and the rows the
 * list shows (LoadTask), the records after them (PrefetchTask) until the end, then the exact
 * count (CountTask).
 */
class ItemLoader
{
	/**
	 * One thread serves every loader, so runs for different lists queue one after another. It is a
	 * daemon, so it does not keep the process alive.
	 */
	private static final ExecutorService ms_fil = Executors.newSingleThreadExecutor(tache ->
	{
		Thread fil = new Thread(tache, "ListCache");
		fil.setDaemon(true);
		return fil;
	});

	private final ListCache m_cache;
	private volatile BackgroundTask m_tache;
	private volatile boolean m_annule;
	private Future<?> m_travail;

	ItemLoader(ListCache cache)
	{
		m_cache = cache;
	}

	void start()
	{
		m_annule = false;
		m_travail = ms_fil.submit(() ->
		{
			executer(new LoadTask(m_cache, 1));
			for (int id = 2; !m_annule && !m_cache.isFetchEnded(); id++)
			{
				executer(new PrefetchTask(m_cache, id));
			}
			executer(new CountTask(m_cache, 0));
		});
	}

	private void executer(BackgroundTask tache)
	{
		m_tache = tache;
		if (!m_annule)
		{
			tache.run();
		}
	}

	boolean isRunning()
	{
		return m_travail != null && !m_travail.isDone();
	}

	void cancel()
	{
		m_annule = true;
		BackgroundTask tache = m_tache;
		if (tache != null)
		{
			tache.cancel();
		}
	}
}
