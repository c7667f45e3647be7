/*
 * Contract for a session that owns cached entries: StatementCache numbers each pushed session
 * through setNumber, asks it to createEntry and execute statements, records errors through
 * setError, and closes it.
 */
package fr.pcsoft.wdjava.database.hf.cache;

public interface CacheSession {
    public String describeState(boolean pWithError, boolean pWithParse);

    public CacheEntry createEntry(String pName, String pSql);

    public String getQueryText(String pName, boolean pWithError);

    public void clearAll();

    public void setNumber(int pNumber);

    public void setError(int pError, String pMessage);

    public boolean execute(CacheEntry pEntry);

    public int getNumber();

    public String getLabel();

    public void close();

    public void flush();

    public boolean isActive();
}
