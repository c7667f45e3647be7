/*
 * Holds process-wide static state for named SQL statements and the sessions that run them.
 * pushSession numbers a session and makes it current, activateSession switches back by number, and
 * closeCurrentSession drops the current one with its entries and falls back to the last remaining
 * session. executeSql and executeParameterized create an entry through a session, file it by
 * lowercased name, release any earlier entry of that name, and run it. Loading the class registers
 * the hook that closes the listed sessions on shutdown.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.SqlParameterParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class StatementCache {
    /**
     * Message texts are built at class load by toXorChars over decodeChars and read by index in
     * the error and substitution code below.
     */
    private static final String[] messages = {
        toXorChars(decodeChars("")),
        toXorChars(decodeChars("")),
        toXorChars(decodeChars("")),
        toXorChars(decodeChars("")),
        toXorChars(decodeChars("")),
        toXorChars(decodeChars("")),
        toXorChars(decodeChars(""))
    };

    /**
     * Sessions in push order, created on the first push; the last one is the fallback current
     * session.
     */
    private static LinkedList<CacheSession> sessions = null;
    /**
     * Entries are keyed by lowercased name, so lookups, replacements and removals ignore case.
     */
    private static HashMap<String, CacheEntry> entriesByName = null;
    private static CacheSession current = null;
    /**
     * Only ever incremented, so session numbers start at 1 and are never reused.
     */
    private static int sessionCounter = 0;
    private static int entryCounter = 0;

    static {
        // Enregistre le hook qui ferme les sessions restantes.
        AppContext.getInstance().addListener(new CacheCloseHook());
    }

    /**
     * Substitutes pValues by position into the original SQL of the project query pName, then calls
     * executeSql. With too few values a session error is set and the missing positions are
     * skipped; values beyond the parameter count are ignored.
     */
    public static final boolean executeParameterized(CacheSession pSession, String pName, WDObjet... pValues) {
        WDDescRequeteWDR vRequest = WDAppelContexte.getContexte().getProjet().getRequeteWDR(pName);
        if (vRequest == null) {
            WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[1], pName));
        }

        String vSql = vRequest.getCodeSQLOriginal();
        String[] vParameters = SqlParameterParser.getParameterNames(vSql);
        int vCount = vParameters == null ? 0 : vParameters.length;
        if (vCount > 0) {
            if (pValues == null || pValues.length < vCount) {
                pSession.setError(0, MessageBundles.getFormattedMessage(messages[6]));
            } else {
                vCount = Math.min(pValues.length, vParameters.length);
            }
        }

        for (int i = 0; i < vCount; ++i) {
            if (vParameters[i] != null && pValues != null && i < pValues.length && pValues[i] != null) {
                String vReplace = vParameters[i];
                String vNeedle = "" + vReplace + "" + i + "";
                // Non-numeric values have their single quotes doubled, so it's becomes it''s;
                // numbers go in unchanged.
                String vValue = pValues[i].isNumerique() ? pValues[i].getString() : pValues[i].getString().replace("'", "''");
                // Three marker forms are tried in order: both markers, leading only, trailing
                // only. The first one found in the SQL is the text that gets replaced, and the
                // value gets the matching markers.
                String vQuoted = messages[4] + vReplace + "" + i + messages[2];
                if (vSql.indexOf(vQuoted) != -1) {
                    vValue = messages[5] + vValue + messages[3];
                    vNeedle = vQuoted;
                } else {
                    vQuoted = messages[4] + vReplace + "" + i + "";
                    if (vSql.indexOf(vQuoted) != -1) {
                        vValue = messages[5] + vValue + "";
                        vNeedle = vQuoted;
                    } else {
                        vQuoted = "" + vReplace + "" + i + messages[2];
                        if (vSql.indexOf(vQuoted) != -1) {
                            vValue = "" + vValue + messages[3];
                            vNeedle = vQuoted;
                        } else if (!pValues[i].isNumerique()) {
                            vValue = "" + vValue + "";
                        }
                    }
                }

                vSql = StringUtils.replace(vSql, vNeedle, vValue);
            }
        }

        return executeSql(pSession, pName, vSql);
    }

    /**
     * Releases any entry already filed under pName, ignoring case, so a name maps to at most one
     * entry. The new entry is numbered from the global entry counter, and the session's execute
     * result is returned.
     */
    public static final boolean executeSql(CacheSession pSession, String pName, String pSql) {
        CacheEntry vEntry = getEntry(pName, false);
        if (vEntry != null) {
            vEntry.release();
        }

        vEntry = pSession.createEntry(pName, pSql);
        if (entriesByName == null) {
            entriesByName = new HashMap<>();
        }

        entriesByName.put(pName.toLowerCase(), vEntry);
        ++entryCounter;
        vEntry.setSessionNumber(entryCounter);
        return pSession.execute(vEntry);
    }

    /**
     * Does nothing without a current session. Otherwise it releases that session's entries, closes
     * it, unlists it, and makes the most recently pushed remaining session current, or null if
     * none is left.
     */
    public static final void closeCurrentSession() {
        CacheSession vSession = getCurrentSession(false);
        if (vSession != null) {
            if (entriesByName != null) {
                // Copie : removeEntry modifie la table pendant le parcours
                for (CacheEntry vEntry : new ArrayList<>(entriesByName.values())) {
                    if (vEntry.getSession() == vSession) {
                        removeEntry(vEntry.getName());
                    }
                }
            }

            vSession.close();
            sessions.remove(vSession);
            if (!sessions.isEmpty()) {
                current = sessions.getLast();
            } else {
                current = null;
            }
        }
    }

    /**
     * Case-insensitive lookup; pName must not be null. With pRequired, a missing entry raises an
     * error naming pName.
     */
    public static final CacheEntry getEntry(String pName, boolean pRequired) {
        CacheEntry vEntry = null;
        if (entriesByName != null) {
            vEntry = entriesByName.get(pName.toLowerCase());
        }

        if (vEntry == null && pRequired) {
            WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[1], pName));
        }

        return vEntry;
    }

    /**
     * Run by the shutdown hook; closes each listed session but leaves the list, the entries and
     * the current session untouched.
     */
    public static final void closeAll() {
        if (sessions != null) {
            for (CacheSession vSession : sessions) {
                vSession.close();
            }
        }
    }

    /**
     * The third push, for example, gets number 3, and the pushed session becomes current.
     */
    public static final void pushSession(CacheSession pSession) {
        if (sessions == null) {
            sessions = new LinkedList<>();
        }

        ++sessionCounter;
        pSession.setNumber(sessionCounter);
        sessions.add(pSession);
        current = pSession;
    }

    /**
     * Changes current only for a listed session with that number that reports itself active;
     * otherwise returns false.
     */
    public static final boolean activateSession(int pNumber) {
        CacheSession vSession = findSession(pNumber);
        if (vSession != null && vSession.isActive()) {
            current = vSession;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes and releases the entry; an unknown name does nothing.
     */
    public static final void removeEntry(String pName) {
        CacheEntry vEntry = null;
        if (entriesByName != null) {
            vEntry = entriesByName.remove(pName.toLowerCase());
        }

        if (vEntry != null) {
            vEntry.release();
        }
    }

    public static final CacheSession findSession(int pNumber) {
        if (sessions != null) {
            for (CacheSession vSession : sessions) {
                if (vSession.getNumber() == pNumber) {
                    return vSession;
                }
            }
        }

        return null;
    }

    public static final CacheSession getCurrentSession(boolean pRequired) {
        if (current == null && pRequired) {
            WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0]));
        }

        return current;
    }

    /**
     * Only an input of exactly one character is altered, by XOR with '^'.
     */
    private static char[] decodeChars(String pEncoded) {
        char[] vChars = pEncoded.toCharArray();
        int vLength = vChars.length;
        if (vLength == 1) {
            vChars[0] ^= '^';
        }

        return vChars;
    }

    /**
     * XORs each character in place with one of five keys chosen by index modulo 5, then interns
     * the result.
     */
    private static String toXorChars(char[] pChars) {
        for (int vLength = pChars.length, i = 0; vLength > i; ++i) {
            char vChar = pChars[i];

            switch (i % 5) {
                case 0:
                default:
                    vChar = (char) (vChar ^ 57);
                    break;
                case 1:
                    vChar = (char) (vChar ^ 22);
                    break;
                case 2:
                    vChar = (char) (vChar ^ 17);
                    break;
                case 3:
                    vChar = (char) (vChar ^ 124);
                    break;
                case 4:
                    vChar = (char) (vChar ^ 94);
                    break;
            }

            pChars[i] = vChar;
        }

        return (new String(pChars)).intern();
    }
}
