/*
 * Drives StatementCache against a CacheSession and a CacheEntry built as dynamic proxies, so the
 * calls the cache makes can be logged or answered without a real database. The second test pushes
 * one session and closes it.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A project query run through the statement cache: its SQL code goes to the session, which is told
 * that the values of its two parameters are missing; the entry is then found by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StatementCacheTest
{
	@Test
	public void uneRequeteDuProjetPasseParLeCache()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		// Creating the project object is needed before its query can be run by name.
		new GWDPWend_Pegr_Nooma();
		List<String> appels = new ArrayList<>();
		// The entry proxy answers every call with null, and the test only checks its identity.
		CacheEntry entree = (CacheEntry) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CacheEntry.class}, (o, m, a) -> null);
		CacheSession session = (CacheSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CacheSession.class}, (o, m, a) ->
		{
			// Each call is logged by method name, with the second argument appended when there are
			// exactly two, which puts the SQL text in the log.
			appels.add(m.getName() + (a != null && a.length == 2 ? " " + a[1] : ""));
			// createEntry hands back the entry proxy and execute reports success, while every
			// other call returns null.
			return m.getName().equals("createEntry") ? entree : m.getName().equals("execute") ? Boolean.TRUE : null;
		});
		assertTrue(StatementCache.executeParameterized(session, "REQ_Liste_Messe"));
		assertTrue(appels.get(0).startsWith("setError"));
		assertTrue(appels.get(1), appels.get(1).endsWith("FROM  Messe  WHERE   Messe.Date BETWEEN {ParamDebut#0} AND {ParamFin#1}"));
		// The lower-case name finds the same entry, so the lookup ignores case.
		assertSame(entree, StatementCache.getEntry("req_liste_messe", true));
	}

	@Test
	public void laDerniereSessionFermeeNEstPlusCourante()
	{
		// equals is answered by identity so the cache can match this session, and every other call
		// returns null.
		CacheSession session = (CacheSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CacheSession.class}, (o, m, a) -> m.getName().equals("equals") ? o == a[0] : null);
		StatementCache.pushSession(session);
		StatementCache.closeCurrentSession();
		// Once the only pushed session is closed, no session is current.
		assertNull(StatementCache.getCurrentSession(false));
	}
}
