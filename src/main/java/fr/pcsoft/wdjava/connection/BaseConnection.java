package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * Classe de base des connexions (socket et Bluetooth).
 */
public abstract class BaseConnection {

	private static final int BUFFER_SIZE = 0b1000000000000;

	private static final String[] MESSAGES = new String[]{
			BaseConnection.decrypt(toCharArray("")),
			BaseConnection.decrypt(toCharArray("")),
			BaseConnection.decrypt(toCharArray("")),
			BaseConnection.decrypt(toCharArray("")),
			BaseConnection.decrypt(toCharArray(""))
	};

	/**
	 * Mode de fonctionnement de la connection
	 */
	protected int mode = 1;

	/**
	 * Le délimiteur du flux de données
	 */
	protected String delimiter = MESSAGES[4];

	/**
	 * Le stream d'entrée
	 */
	protected InputStream input = null;
	/**
	 * Le stream de sortie
	 */
	protected OutputStream output = null;

	/**
	 * Returns the remote IP address/host name.
	 * 
	 * @return the remote IP address/host name
	 */
	public abstract String getRemoteAddress();

	/**
	 * Returns whether this socket is connected.
	 * 
	 * @return true if the socket is connected, false otherwise
	 * @throws IOException the I/O error
	 */
	public abstract boolean isConnected() throws IOException;

	/**
	 * Tests whether there is data to be read.
	 * 
	 * @param timeout the timeout
	 * @return true, if successful
	 * @throws IOException the I/O error
	 */
	public abstract boolean hasData(int timeout) throws IOException;

	/**
	 * Accepts a connection.
	 * 
	 * @return the accepted connection
	 * @throws IOException the I/O error
	 */
	public abstract SocketConnection accept() throws IOException;

	/**
	 * Returns the port.
	 * 
	 * @return the port
	 */
	public abstract int getPort();

	/**
	 * Sets the socket timeout.
	 * 
	 * @param timeout the socket timeout
	 * @throws SocketException the socket error
	 */
	public abstract void setTimeout(int timeout) throws SocketException;

	/**
	 * Returns whether the connection can be established.
	 * 
	 * @return true if the connection can be established
	 * @throws IOException the I/O error
	 */
	public abstract boolean isConnectable() throws IOException;

	/**
	 * Returns the output stream.
	 * 
	 * @return the output stream
	 * @throws IOException the I/O error
	 */
	public abstract OutputStream getOutputStream() throws IOException;

	/**
	 * Returns the input stream.
	 * 
	 * @return the input stream
	 * @throws IOException the I/O error
	 */
	public abstract InputStream getInputStream() throws IOException;

	/**
	 * Receive.
	 * 
	 * @param timeout the timeout
	 * @param size the size of bytes to read
	 * @return the data received
	 * @throws IOException the I/O error
	 */
	public byte[] receive(int timeout, int size) throws IOException {
		setTimeout(timeout);
		try {
			// Verifie que la connection est bien active
			if (!isConnected()) {
				throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
			}
			// Réception du paquet
			switch (mode) {
				case 0: // délimiteur, flux temporaire
					return readUntilDelimiter(true);
				case 2: // délimiteur, flux conservé
					return readUntilDelimiter(false);
				case 1: // taille en préfixe
					return readLengthPrefixed();
				case 3: // taille fixe
					return readFixed(size);
			}
			// Si on arrive ici c'est que le paramètre mode
			// est invalide :
			throw new SocketException(MESSAGES[1]);
		} finally {
			if (timeout > 0) {
				setTimeout(0);
			}
		}

	}

	/**
	 * Lecture jusqu'au prochain délimiteur
	 * 
	 * @param keepRemaining vrai : un tampon temporaire est utilisé et les données lues après le délimiteur sont signalées en erreur ;
	 *        faux : le tampon est conservé comme flux d'entrée
	 * @return les données lues
	 * @throws IOException en cas d'erreur
	 */
	private byte[] readUntilDelimiter(boolean keepRemaining) throws IOException {
		ByteArrayOutputStream BOS = null;
		try {
			InputStream inputStream = getInputStream();

			if (inputStream != null) {
				// Le fonctionnement diffère suivant la valeur
				// de keepRemaining
				BufferedInputStream bis;
				if (keepRemaining) {
					bis = new BufferedInputStream(inputStream);
				} else {
					if (inputStream instanceof BufferedInputStream) {
						bis = (BufferedInputStream) inputStream;
					} else {
						input = bis = new BufferedInputStream(inputStream);
					}
				}
				BOS = new ByteArrayOutputStream();
				int length, i, currentLength, max;
				byte[] bytes = new byte[BUFFER_SIZE];
				byte[] data = null;
				int index2 = 0;
				boolean isDone = false;
				// Récupération des bytes du délimiteur
				byte[] delimiterBytes = Base64Codec.stringToBytes(delimiter);
				byte delimiterByte = delimiterBytes[index2];
				// Initialisation du mark
				bis.mark(BUFFER_SIZE);
				for (;;) {
					// Lecture d'un bloc de données
					length = bis.read(bytes, 0, BUFFER_SIZE);
					// Fin du flux ?
					if (length < 0) {
						break;
					}
					for (i = 0; i < length; i++) {
						// Si l'octet courant correspond à l'octet recherché
						if (bytes[i] == delimiterByte) {
							// Un de plus a été traité
							index2++;
							// Le délimiteur est entièrement trouvé ?
							if (index2 >= delimiterBytes.length) {
								if (i < length - 1) {

									if (keepRemaining) {
										// Signalement des données restantes
										data = new byte[length];
										System.arraycopy(bytes, 0, data, 0, length);
										String sData = Base64Codec.bytesToString(data);
										WDErreurManager.signalError(MessageBundles.getFormattedMessage(MESSAGES[2], sData));
									}
									// Réinitialisation du flux
									bis.reset();
									// Positionnement juste après
									// le délimiteur
									bis.skip(i + 1);
								}

								isDone = true;
								break;
							}
							// Récupération du nouvel octet
							// à tester
							delimiterByte = delimiterBytes[index2];
						} // octet différent de l'octet recherché
						else {
							// Une correspondance avec le délimiteur était en cours
							if (index2 > 0) {
								if (data != null) {
									BOS.write(data);
									data = null;
								}
								// Reset de la correspondance en cours
								delimiterByte = delimiterBytes[0];
								index2 = 0;
								// L'octet courant peut commencer le délimiteur : il est testé à nouveau
								i--;
							}
						}
					}
					// Mark des données courantes
					bis.mark(BUFFER_SIZE);
					// Delimiteur trouve ?
					if (isDone) {
						// Les données avant le délimiteur
						// ( sans ce dernier ) sont stockées dans la variable
						// de retour
						int endIndex = Math.max(0, i - index2 + 1);
						BOS.write(bytes, 0, endIndex);
						break;
					} else {
						// Sauvegarde du début de délimiteur déjà reconnu
						if (index2 > 0) {
							data = new byte[index2];
							System.arraycopy(delimiterBytes, 0, data, 0, index2);
						}
						// Ecriture des données dans BOS

						currentLength = length - index2;
						max = Math.max(0, currentLength);
						BOS.write(bytes, 0, max);
					}
				}
				// Retour des données
				return BOS.toByteArray();
			}
			// Si on arrive ici c'est qu'il n'y a pas
			// de flux de données
			throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
		} finally {
			// Fermeture du tampon de sortie
			if (BOS != null) {
				BOS.close();
			}
		}

	}

	/**
	 * Traitement des données reçues ; ne fait rien par défaut.
	 * 
	 * @param data les données reçues
	 * @param remoteAddress l'adresse IP ou nom de machine de l'émetteur
	 * @param port le numéro de port de l'émetteur
	 * @throws IOException the I/O error
	 */
	public void onData(byte[] data, String remoteAddress, int port) throws IOException {
	}

	/**
	 * Lecture sur un tampon de longueur fixe.
	 * 
	 * @param size le nombre d'octets à lire
	 * @return le contenu du tampon
	 * @throws IOException the I/O error
	 */
	private byte[] readFixed(int size) throws IOException {
		if (size <= 0) {
			return null;
		}
		InputStream stream = getInputStream();
		if (stream != null) {
			byte[] bytes = new byte[size];
			int len = stream.read(bytes, 0, size);
			if (len >= 0) {
				if (len < size) {
					byte[] altBytes = new byte[len];
					System.arraycopy(bytes, 0, altBytes, 0, len);
					bytes = altBytes;
				}
				return bytes;
			}
			return null;
		}
		throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
	}

	/**
	 * Envoi de données.
	 * 
	 * @param data the data
	 * @throws IOException the I/O error
	 */
	public void send(byte[] data) throws IOException {
		// Vérification que le socket est bien connecté
		if (!isConnected()) {
			throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
		}
		// Récupération du stream
		OutputStream stream = getOutputStream();
		if (stream != null) {
			switch (mode) {
				case 0:
				case 2:
					stream.write(data);
					stream.write(Base64Codec.stringToBytes(delimiter));
					stream.flush();
					break;
				case 3:
					stream.write(data);
					stream.flush();
					break;
				case 1:
					String dataSize = String.valueOf(data.length);
					dataSize = dataSize + MESSAGES[3];
					byte[] sizeBytes = Base64Codec.stringToBytes(dataSize);
					stream.write(sizeBytes);
					stream.write(data);
					stream.flush();
					break;
				default:
					throw new SocketException(MESSAGES[1]);
			}
		} else {
			throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
		}
	}

	/**
	 * Lecture de données précédées d'une ligne donnant leur taille
	 * 
	 * @return les données
	 * @throws IOException the I/O error
	 */
	private byte[] readLengthPrefixed() throws IOException {

		int size = 0;
		// Lecture de la taille du tableau
		InputStream inputStream = getInputStream();
		if (inputStream != null) {
			// Lecture des données
			DataInputStream DIS = new DataInputStream(inputStream);
			String dataSize = DIS.readLine();
			if (dataSize != null) {
				size = Base64Codec.stringToInt(dataSize);
			}
			// Remise à zéro du timeout
			setTimeout(0);
			if (size < 0) {
				throw new IOException();
			}
			if (size <= BUFFER_SIZE) {
				byte[] data = new byte[size];
				DIS.readFully(data, 0, size);
				return data;
			}
			// Lecture par blocs : la mémoire n'est allouée qu'au fur et à mesure des données reçues
			ByteArrayOutputStream BOS = new ByteArrayOutputStream(BUFFER_SIZE);
			byte[] chunk = new byte[BUFFER_SIZE];
			int remaining = size;
			while (remaining > 0) {
				int count = Math.min(remaining, BUFFER_SIZE);
				DIS.readFully(chunk, 0, count);
				BOS.write(chunk, 0, count);
				remaining -= count;
			}
			return BOS.toByteArray();

		}
		throw new SocketException(MessageBundles.getFormattedMessage(MESSAGES[0]));
	}

	/**
	 * Positionne le délimiteur.
	 * 
	 * @param delimiter le délimiteur
	 */
	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	/**
	 * Ferme les flux d'entrée et de sortie.
	 * 
	 * @throws IOException the I/O error
	 */
	public synchronized void close() throws IOException {
		if (input != null) {
			try {
				input.close();
			} catch (IOException ignored) {
			}
			input = null;
		}
		if (output != null) {
			try {
				output.close();
			} catch (IOException ignored) {
			}
			output = null;
		}
	}

	/**
	 * Réinitialisation de la connexion.
	 */
	public void reset() {
		delimiter = null;
		input = null;
		output = null;
	}

	/**
	 * Sets the mode.
	 * 
	 * @param mode the mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	private static String decrypt(char[] buffer) {
		int index = buffer.length;
		for (int i = 0; index > i; i++) {
			char v = buffer[i];
			switch ((i) % 5) {
				case 0:
					v = (char) (v ^ 0b1101101);
					break;
				case 1:
					v = (char) (v ^ 0b101100);
					break;
				case 2:
					v = (char) (v ^ 0b1100000);
					break;
				case 3:
					v = (char) (v ^ 0b11101);
					break;
				default:
					v = (char) (v ^ 0b1010000);
					break;
			}
			buffer[i] = v;
		}
		return new String(buffer).intern();
	}

	private static char[] toCharArray(String str) {
		char[] buffer = str.toCharArray();
		if (buffer.length == 1) {
			buffer[0] ^= 0b1010000;
		}
		return buffer;
	}

}
