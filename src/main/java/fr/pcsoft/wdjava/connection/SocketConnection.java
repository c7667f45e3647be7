package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.resource.MessageBundles;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * La classe SocketConnection permet d'initier une communication entre deux postes.
 */
public class SocketConnection extends BaseConnection {

	private static final String[] MESSAGES = new String[]{
			SocketConnection.decrypt(toCharArray("")),
			SocketConnection.decrypt(toCharArray(""))
	};

	/**
	 * Socket sur lequel les informations vont transiter.
	 */
	private Socket socket = null;

	/**
	 * Returns whether this socket is connected.
	 */
	public boolean isConnected() throws IOException {
		return socket != null;
	}

	/**
	 * Ferme la connexion.
	 * 
	 * @throws IOException the I/O error
	 */
	public synchronized void close() throws IOException {
		// Fermeture du socket
		super.close();
		if (socket != null) {
			socket.close();
		}
	}

	/**
	 * Reset du socket.
	 */
	public void reset() {
		super.reset();
		socket = null;
	}

	/**
	 * Crée un socket client.
	 * @param port le port distant
	 * @param address le nom de la machine destinatrice
	 * @param timeout la durée de timeout de connexion (en MS)
	 * @throws IOException the I/O error
	 */
	public SocketConnection(int port, String address, int timeout) throws IOException {
		// Si l'adresse est une chaine vide, adresse par défaut
		if (address.equals("")) {
			address = MESSAGES[1];
		}
		// Création d'un socket client
		socket = new Socket();
		socket.setReuseAddress(ConnectionManager.multicastEnabled);
		socket.setTcpNoDelay(ConnectionManager.dynamicEnabled);

		InetSocketAddress socketAddress = new InetSocketAddress(address, port);
		// Connexion au serveur
		socket.connect(socketAddress, timeout);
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
	 * Positionne le TIMEOUT de réception (en ms 0 = pas de timeout).
	 * 
	 * @param timeout le timeout
	 * @throws SocketException the SocketException
	 */
	public void setTimeout(int timeout) throws SocketException {
		if (socket != null) {
			socket.setSoTimeout(timeout);
		}
	}

	/**
	 * Constructeur.
	 * 
	 * @param socket le socket à utiliser dans la classe
	 */
	public SocketConnection(Socket socket) {
		this.socket = socket;
	}

	/**
	 * Retourne l'adresse IP de la connexion.
	 * 
	 * @return l'adresse IP de la connexion
	 */
	@Override
	public String getRemoteAddress() {
		if (socket != null) {
			return socket.getInetAddress().getHostAddress();
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Indique si la connexion peut s'effectuer.
	 * 
	 * @return toujours true
	 * @throws IOException the I/O error
	 */
	@Override
	public boolean isConnectable() throws IOException {
		return true;
	}

	/**
	 * Retourne le port de la connexion.
	 * 
	 * @return le port de la connexion
	 */
	@Override
	public int getPort() {
		if (socket != null) {
			return socket.getPort();
		}
		return -1;
	}

	/**
	 * Accepte une connexion. Non utilisé dans la classe SocketConnection. Déclenche une exception.
	 * 
	 * @return jamais
	 * @throws IOException toujours
	 */
	@Override
	public SocketConnection accept() throws IOException {
		throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
	}

	/**
	 * Non supporté : déclenche une exception.
	 * 
	 * @param timeout the timeout
	 * @return jamais
	 * @throws IOException toujours
	 */
	@Override
	public boolean hasData(int timeout) throws IOException {
		throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
	}

	private static String decrypt(char[] buffer) {
		int index = buffer.length;
		for (int i = 0; index > i; i++) {
			char v = buffer[i];
			switch ((i) % 5) {
				case 0:
					v = (char) (v ^ 0b110010);
					break;
				case 1:
					v = (char) (v ^ 0b1001111);
					break;
				case 2:
					v = (char) (v ^ 0b1101001);
					break;
				case 3:
					v = (char) (v ^ 0b110101);
					break;
				default:
					v = (char) (v ^ 0b1100111);
					break;
			}
			buffer[i] = v;
		}
		return new String(buffer).intern();
	}

	private static char[] toCharArray(String str) {
		char[] buffer = str.toCharArray();
		if (buffer.length == 1) {
			buffer[0] ^= 0b1100111;
		}
		return buffer;
	}

}
