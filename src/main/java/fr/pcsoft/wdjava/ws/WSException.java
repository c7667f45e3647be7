package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.error.BaseError;

public class WSException extends BaseError {
	/**
	 * Constructeur d'une exocption d'erreur générale.
	 */
	public WSException(String pErr0,String pErr1) {
		super(pErr0,pErr1);
	}
	/**
	 * Constructeur d'une exocption d'erreur générale.
	 */
	public WSException(String pErr) {
		super(pErr);
	}
}
