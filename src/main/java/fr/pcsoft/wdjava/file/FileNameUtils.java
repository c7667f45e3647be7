/*
 * Resolves the runtime's file paths against the application's data directory, and splits,
 * normalises, reads and prepares them. getFile is the single place where a relative path is
 * resolved. getFullPath, readFile and prepareFile all go through it, so changing the base
 * directory there changes them all.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * File paths of the runtime: a relative path is relative to the application's data directory.
 */
public final class FileNameUtils
{
	/** Parts of a path for {@link #extractPart(String, int)}, to be combined. */
	public static final int DISQUE = 1;
	public static final int REPERTOIRE = 2;
	public static final int FICHIER = 4;
	public static final int EXTENSION = 8;

	private FileNameUtils()
	{
	}

	public static File getFile(String chemin)
	{
		File fichier = new File(chemin);
		return fichier.isAbsolute() ? fichier : new File(AppContext.getInstance().getDataDirectory(), chemin);
	}

	/**
	 * A new empty file with that start and end of name, in the directory (the application's cache
	 * directory when null); a start shorter than 3 characters is lengthened.
	 */
	public static File createTempFile(String debut, String fin, File repertoire) throws java.io.IOException
	{
		File dossier = repertoire != null ? repertoire : AppContext.getInstance().getContext().getCacheDir();
		// File.createTempFile refuses a prefix shorter than 3 characters, hence the added "tmp"; a
		// null end gives the default ".tmp" suffix.
		return File.createTempFile(debut.length() < 3 ? debut + "tmp" : debut, fin, dossier);
	}

	/**
	 * The absolute path of a file (a relative path is in the application's data directory).
	 */
	public static String getFullPath(String chemin)
	{
		return getFile(chemin).getAbsolutePath();
	}

	/**
	 * The parts of a path asked for by a combination of DISQUE, REPERTOIRE, FICHIER and EXTENSION
	 * (the directory keeps its last separator, the extension its dot).
	 */
	public static String extractPart(String chemin, int parties)
	{
		// finRepertoire is the index just past the last / or \, or 0 when there is none. For
		// "C:\doc\a.txt" it is 7, debutDisque is 2 and debutExtension is 8. So DISQUE gives "C:",
		// REPERTOIRE gives "\doc\", FICHIER gives "a" and EXTENSION gives ".txt".
		int finRepertoire = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1;
		int debutDisque = chemin.length() > 1 && chemin.charAt(1) == ':' ? 2 : 0;
		int point = chemin.lastIndexOf('.');
		// A dot before the last separator belongs to a directory, so the extension then starts at
		// the end and is empty.
		int debutExtension = point >= finRepertoire ? point : chemin.length();
		StringBuilder sb = new StringBuilder();
		if ((parties & DISQUE) != 0)
		{
			sb.append(chemin, 0, debutDisque);
		}
		if ((parties & REPERTOIRE) != 0)
		{
			// Math.max keeps the range valid when no separator follows the drive. In "C:a.txt"
			// finRepertoire is 0, so the directory is empty and the file starts at 2.
			sb.append(chemin, debutDisque, Math.max(debutDisque, finRepertoire));
		}
		if ((parties & FICHIER) != 0)
		{
			sb.append(chemin, Math.max(debutDisque, finRepertoire), debutExtension);
		}
		if ((parties & EXTENSION) != 0)
		{
			sb.append(chemin, debutExtension, chemin.length());
		}
		return sb.toString();
	}

	/**
	 * The path of a directory ending with a separator.
	 */
	public static String normalizeDirPath(String chemin)
	{
		return chemin.endsWith(File.separator) ? chemin : chemin + File.separator;
	}

	/**
	 * The bytes of a file (a relative path is in the application's data directory).
	 */
	public static byte[] readFile(String chemin, fr.pcsoft.wdjava.core.ReadOptions options) throws FileException
	{
		try
		{
			return java.nio.file.Files.readAllBytes(getFile(chemin).toPath());
		}
		catch (java.io.IOException | java.nio.file.InvalidPathException e)
		{
			throw new FileException("Lecture du fichier " + chemin + " impossible : " + e.getMessage());
		}
	}

	/**
	 * A path or an address with / as its separator.
	 */
	public static String normalize(String chemin)
	{
		return chemin.replace('\\', '/');
	}

	/**
	 * The file of a path, its directory made when missing; when it must exist and does not, an
	 * error.
	 */
	public static File prepareFile(String chemin, boolean doitExister) throws FileException
	{
		File fichier = getFile(chemin);
		File repertoire = fichier.getParentFile();
		// The parent is created only when it is not already a directory. A failed mkdirs stops
		// here, before the existence check.
		if (repertoire != null && !repertoire.isDirectory() && !repertoire.mkdirs())
		{
			throw new FileException("Création du répertoire " + repertoire + " impossible");
		}
		if (doitExister && !fichier.exists())
		{
			throw new FileException("Le fichier " + chemin + " n'existe pas");
		}
		return fichier;
	}
}
