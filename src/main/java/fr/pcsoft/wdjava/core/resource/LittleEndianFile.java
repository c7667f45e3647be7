package fr.pcsoft.wdjava.core.resource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Classe permettant de lire des fichiers little endian.
 */
final class LittleEndianFile extends RandomAccessFile {
	private byte[] buffer = new byte[8];

	/***
	 * Lit un int little endian.
	 * @return la valeur lue.
	 * @throws IOException
	 */
	public final int readLittleInt() throws IOException {
		readFully(buffer, 0, 4);
		return (buffer[3] << 24) | ((buffer[2] & 255) << 16) | ((buffer[1] & 255) << 8) | (buffer[0] & 255);
	}

	/***
	 * Lit un long little endian.
	 * @return la valeur lue.
	 * @throws IOException
	 */
	public final long readLittleLong() throws IOException {
		readFully(buffer, 0, 8);
		return ((long) (buffer[7]) << 56) | ((long) (buffer[6] & 255) << 48) | ((long) (buffer[5] & 255) << 40) | ((long) (buffer[4] & 255) << 32) | ((long) (buffer[3] & 255) << 24) | ((long) (buffer[2] & 255) << 16) | ((long) (buffer[1] & 255) << 8) | ((long) (buffer[0] & 255));
	}

	/**
	 *
	 * @param _pofFile File
	 * @param _pstrMode String
	 * @throws FileNotFoundException
	 */
	public LittleEndianFile(File _pofFile, String _pstrMode) throws FileNotFoundException {
		super(_pofFile, _pstrMode);
	}
}
