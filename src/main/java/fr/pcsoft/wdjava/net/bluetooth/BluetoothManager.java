/*
 * Opens outgoing RFCOMM connections and listening server sockets through the system Bluetooth
 * adapter, held as one shared instance. Both paths first fetch the adapter and fail with
 * BluetoothException when there is none or it is switched off.
 */
package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.util.UUID;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * RFCOMM connections over the device's Bluetooth adapter.
 */
public final class BluetoothManager
{
	private static final BluetoothManager ms_instance = new BluetoothManager();

	public static BluetoothManager getInstance()
	{
		return ms_instance;
	}

	/**
	 * Connects to the service of that UUID on the device of that address.
	 */
	public BluetoothSocket connect(String adresse, String uuid) throws BluetoothException, IOException
	{
		BluetoothAdapter adaptateur = getAdaptateur();
		// The address is checked only after the adapter, so a disabled adapter is reported first.
		if (!BluetoothAdapter.checkBluetoothAddress(adresse))
		{
			throw new BluetoothException("Invalid Bluetooth address: " + adresse);
		}
		// UUID.fromString throws IllegalArgumentException on malformed text.
		BluetoothSocket socket = adaptateur.getRemoteDevice(adresse).createRfcommSocketToServiceRecord(UUID.fromString(uuid));
		// Discovery is stopped before connecting, because a running scan slows the connection
		// down.
		adaptateur.cancelDiscovery();
		// Blocks until connected or throws IOException; the caller then owns the open socket.
		socket.connect();
		return socket;
	}

	/**
	 * Listens for clients of the service of that UUID, published under that name.
	 */
	public BluetoothServerSocket listen(String nomService, String uuid) throws BluetoothException, IOException
	{
		return getAdaptateur().listenUsingRfcommWithServiceRecord(nomService, UUID.fromString(uuid));
	}

	private static BluetoothAdapter getAdaptateur() throws BluetoothException
	{
		android.bluetooth.BluetoothManager manager = (android.bluetooth.BluetoothManager) AppContext.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
		// A missing system service and a missing adapter are handled alike.
		BluetoothAdapter adaptateur = manager != null ? manager.getAdapter() : null;
		if (adaptateur == null || !adaptateur.isEnabled())
		{
			throw new BluetoothException("Bluetooth is not available");
		}
		return adaptateur;
	}
}
