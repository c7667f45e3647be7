/*
 * Error type for the statement cache that passes a message, and optionally a detail message, to
 * BaseError.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.error.BaseError;

public class CacheException extends BaseError {
    public CacheException(String pErrorMessage) {
        super(pErrorMessage);
    }

    public CacheException(String pErrorMessage, String pDetailMessage) {
        super(pErrorMessage, pDetailMessage);
    }
}
