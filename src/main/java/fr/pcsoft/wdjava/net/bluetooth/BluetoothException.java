/*
 * Error raised when the Bluetooth adapter is missing or disabled, or when an address is malformed.
 */
package fr.pcsoft.wdjava.net.bluetooth;

import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * Bluetooth is not there or not usable for what was asked.
 */
public class BluetoothException extends BaseError
{
	public BluetoothException(String message)
	{
		super(message);
	}
}
