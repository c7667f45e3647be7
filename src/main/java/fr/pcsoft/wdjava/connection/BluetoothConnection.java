package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * La classe BluetoothConnection permet d'accéder à un périphérique Bluetooth via un canal série.
 */
public class BluetoothConnection extends BaseConnection {

	private static final String[] MESSAGES = new String[]{
			BluetoothConnection.decrypt(toCharArray("")),
			BluetoothConnection.decrypt(toCharArray(""))
	};

	/**
	 * Socket Bluetooth.
	 */
	private BluetoothSocket socket = null;

	/**
	 * Lit un nombre multiple d'octets sur le socket.
	 * 
	 * @param timeout le timeout
	 * @param size le nombre d'octets
	 * @return les octets lus
	 * @throws IOException the I/O error
	 */
	@Override
	public byte[] receive(int timeout, int size) throws IOException {
		// Si le socket n'est pas connecté
		if (!isConnected()) {
			// Déclenchement d'une exception
			throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
		}
		// Si un timeout est demandé
		if (timeout > 0) {
			// Récupération du stream de réception
			InputStream inputStream = getInputStream();

			// Récupération de l'heure courante
			long blockingTime = System.currentTimeMillis();
			boolean doTimeout;
			for (;;) {
				// S'il n'y a rien à lire
				if (inputStream.available() == 0) {
					// Durée du blocage en millisecondes
					long elapsedTime = System.currentTimeMillis() - blockingTime;
					// Si le timeout est atteint
					if (elapsedTime > timeout) {
						doTimeout = true;
					} else {
						doTimeout = false;
					}
					// Sortie de boucle si le timeout est atteint
					if (doTimeout) {
						break;
					}
					// Sinon mise en attente
					try {
						// Le temps de mise en attente ne peut pas excéder
						// 50 MS
						Thread.sleep(Math.min(50, timeout));
					} catch (InterruptedException ignored) {
					}
				} else {
					// Des données sont disponibles : pas de timeout
					doTimeout = false;
					// Sortie de la boucle
					break;
				}
			}
			// Timeout atteint ?
			if (doTimeout) {
				throw new SocketTimeoutException(MessageBundles.getFormattedMessage(MESSAGES[1]));
			}
		}
		return super.receive(timeout, size);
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
	 * Non supporté : déclenche toujours une exception.
	 * 
	 * @return jamais
	 * @throws IOException toujours
	 */
	@Override
	public SocketConnection accept() throws IOException {
		throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
	}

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
	 * Constructeur.
	 * 
	 * @param socket le socket utilisé dans la classe
	 */
	public BluetoothConnection(BluetoothSocket socket) {
		this.socket = socket;
	}

	/**
	 * Ferme la connexion.
	 * 
	 * @throws IOException the I/O error
	 */
	@Override
	public synchronized void close() throws IOException {
		super.close();
		if (socket != null) {
			socket.close();
		}
	}

	/**
	 * Non supporté : déclenche toujours une exception.
	 * 
	 * @param timeout le timeout
	 * @return jamais
	 * @throws IOException toujours
	 */
	@Override
	public boolean hasData(int timeout) throws IOException {
		throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
	}

	/**
	 * Indique si la connexion peut s'effectuer.
	 * 
	 * @return toujours <code>true</code>
	 * @throws IOException the I/O error
	 */
	@Override
	public boolean isConnectable() throws IOException {
		return true;
	}

	/**
	 * Constructeur.
	 * 
	 * @param address l'adresse du périphérique
	 * @param remoteUUID l'uuid destination
	 * @param timeout non utilisé
	 * @throws BluetoothException en cas d'erreur Bluetooth
	 * @throws IOException the I/O error
	 */
	public BluetoothConnection(String address, String remoteUUID, int timeout) throws BluetoothException, IOException {
		socket = BluetoothManager.getInstance().connect(address, remoteUUID);
	}

	/**
	 * Return <code>true</code> si le socket peut transmettre des données.
	 * 
	 * @return <code>true</code> si le socket peut transmettre des données
	 * @throws IOException the I/O error
	 */
	@Override
	public boolean isConnected() throws IOException {
		return socket != null;
	}

	/**
	 * Sans effet pour une connexion Bluetooth.
	 * 
	 * @param timeout le timeout en ms
	 * @throws SocketException the SocketException
	 */
	@Override
	public void setTimeout(int timeout) throws SocketException {
	}

	/**
	 * Retourne le port de la connexion.
	 * 
	 * @return toujours 0
	 */
	@Override
	public int getPort() {
		return 0;
	}

	private static String decrypt(char[] buffer) {
		int index = buffer.length;
		for (int i = 0; index > i; i++) {
			char v = buffer[i];
			switch ((i) % 5) {
				case 0:
					v = (char) (v ^ 0b11001);
					break;
				case 1:
					v = (char) (v ^ 0b1011010);
					break;
				case 2:
					v = (char) (v ^ 0b101000);
					break;
				case 3:
					v = (char) (v ^ 0b101);
					break;
				default:
					v = (char) (v ^ 0b1010001);
					break;
			}
			buffer[i] = v;
		}
		return new String(buffer).intern();
	}

	private static char[] toCharArray(String str) {
		char[] buffer = str.toCharArray();
		if (buffer.length == 1) {
			buffer[0] ^= 0b1010001;
		}
		return buffer;
	}

}
