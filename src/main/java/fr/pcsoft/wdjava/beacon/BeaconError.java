/*
 * Beacon-specific error built on BaseError; only the (code, message) constructor sets a numeric
 * code, and the other two leave getErrorCode returning 0.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.error.BaseError;

public class BeaconError extends BaseError {
	private int code = 0;

	@Override
	public int getErrorCode() {
		return code;
	}

	public BeaconError(String message, String complement) {
		super(message, complement);
	}

	public BeaconError(int code, String message) {
		super(message);
		this.code = code;
	}

	public BeaconError(String message) {
		super(message);
	}
}
