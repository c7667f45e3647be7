/*
 * Contract for one named, cached SQL statement. StatementCache creates entries through a
 * CacheSession, files them by lowercased name, numbers them through setSessionNumber, and calls
 * release when an entry is replaced or removed.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.WDObjet;

public interface CacheEntry {
    public boolean isRowFlag(int pColumn);

    public boolean hasResult();

    public boolean isOpen();

    public boolean isModified();

    public WDObjet getValue(int pColumn);

    public boolean isEmpty();

    public boolean isEof();

    public String getText(boolean pStrict);

    public void reset();

    public void setValue(int pColumn, String pValue);

    public void bindParameters(WDObjet... pParameters);

    public int getId();

    public void rewind();

    public void setSessionNumber(int pNumber);

    public CacheSession getSession();

    public String getName();

    public String getSql();

    public void release();
}
