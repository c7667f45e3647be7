package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * Connexion Bluetooth en écoute : le socket est obtenu en acceptant une connexion entrante.
 */
public class BluetoothServerConnection extends BaseConnection {

	private static final String ERROR_MESSAGE = BluetoothServerConnection.decrypt(toCharArray(""));

	/**
	 * Listener Bluetooth.
	 */
	private BluetoothServerSocket serverSocket = null;

	/**
	 * Socket Bluetooth.
	 */
	private BluetoothSocket socket = null;

	private int timeout = 0;

	/**
	 * Retourne un stream de sortie.
	 * 
	 * @return le stream sortant
	 * @throws IOException the I/O error
	 */
	@Override
	public OutputStream getOutputStream() throws IOException {
		if (output == null &&
				socket != null) {
			output = socket.getOutputStream();
		}
		return output;
	}

	/**
	 * Retourne l'adresse du périphérique distant.
	 * 
	 * @return l'adresse du périphérique distant
	 */
	@Override
	public String getRemoteAddress() {
		if (socket != null) {
			return socket.getRemoteDevice().getAddress();
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Positionne le timeout d'attente de connexion (en ms 0 = pas de timeout).
	 * 
	 * @param timeout le timeout
	 * @throws SocketException the SocketException
	 */
	@Override
	public void setTimeout(int timeout) throws SocketException {
		this.timeout = timeout;
	}

	/**
	 * Non supporté : signale une erreur.
	 * 
	 * @return toujours <code>false</code>
	 * @throws IOException the I/O error
	 */
	@Override
	public synchronized boolean isConnectable() throws IOException {
		WDErreurManager.signalError(MessageBundles.getFormattedMessage(ERROR_MESSAGE));
		return false;
	}

	/**
	 * Return <code>true</code> si le socket peut transmettre des données.
	 * Attend une connexion entrante si aucune n'a encore été acceptée.
	 * 
	 * @return <code>true</code> si le socket peut transmettre des données
	 * @throws IOException the I/O error
	 */
	@Override
	public boolean isConnected() throws IOException {
		if (socket == null &&
				serverSocket != null) {
			socket = serverSocket.accept(timeout > 0 ? timeout : -1);
		}
		return socket != null;
	}

	/**
	 * Non supporté : signale une erreur.
	 * 
	 * @param timeout le timeout
	 * @return toujours <code>false</code>
	 * @throws IOException the I/O error
	 */
	@Override
	public synchronized boolean hasData(int timeout) throws IOException {
		WDErreurManager.signalError(MessageBundles.getFormattedMessage(ERROR_MESSAGE));
		return false;
	}

	/**
	 * Non supporté : signale une erreur.
	 * 
	 * @return toujours null
	 * @throws IOException the I/O error
	 */
	@Override
	public synchronized SocketConnection accept() throws IOException {
		WDErreurManager.signalError(MessageBundles.getFormattedMessage(ERROR_MESSAGE));
		return null;
	}

	/**
	 * Ferme la connexion.
	 * 
	 * @throws IOException the I/O error
	 */
	@Override
	public synchronized void close() throws IOException {
		super.close();
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (IOException ignored) {
			}
		}
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Constructeur.
	 * 
	 * @param address l'adresse
	 * @param remoteUUID l'uuid
	 * @throws BluetoothException en cas d'erreur Bluetooth
	 * @throws IOException the Exception
	 */
	public BluetoothServerConnection(String address, String remoteUUID) throws BluetoothException, IOException {
		serverSocket = BluetoothManager.getInstance().listen(address, remoteUUID);
	}

	/**
	 * Retourne le stream d'entrée.
	 * 
	 * @return le stream entrant
	 * @throws IOException the I/O error
	 */
	@Override
	public InputStream getInputStream() throws IOException {
		if (input == null &&
				socket != null) {
			input = socket.getInputStream();
		}
		return input;
	}

	private static String decrypt(char[] buffer) {
		int index = buffer.length;
		for (int i = 0; index > i; i++) {
			char v = buffer[i];
			switch ((i) % 5) {
				case 0:
					v = (char) (v ^ 0b100101);
					break;
				case 1:
					v = (char) (v ^ 0b110010);
					break;
				case 2:
					v = (char) (v ^ 0b1001000);
					break;
				case 3:
					v = (char) (v ^ 0b101000);
					break;
				default:
					v = (char) (v ^ 0b1101011);
					break;
			}
			buffer[i] = v;
		}
		return new String(buffer).intern();
	}

	private static char[] toCharArray(String str) {
		char[] buffer = str.toCharArray();
		if (buffer.length == 1) {
			buffer[0] ^= 0b1101011;
		}
		return buffer;
	}

	/**
	 * Retourne le port.
	 * 
	 * @return toujours 0
	 */
	@Override
	public int getPort() {
		return 0;
	}

}
