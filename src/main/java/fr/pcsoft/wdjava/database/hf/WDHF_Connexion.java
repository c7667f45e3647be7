/*
 * Keeps a connection's description, filled through its setters, and opens its SQLite driver
 * lazily, once, under the object's lock; later calls reuse that driver. The address decides both
 * the handle and whether a driver can be opened at all.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteDriver;

/**
 * A connection to a database: its name and type; with no address it is the application's local
 * database, else its address is the path of an SQLite database reached through its driver.
 */
public class WDHF_Connexion
{
	private final String m_strNom;
	private final int m_nType;
	private String m_strAdresse;
	private String m_strTexte;
	private String m_strIdentifiants;
	private String m_strDonnees;
	private SqliteDriver m_driver;

	public WDHF_Connexion(String nom, int type)
	{
		m_strNom = nom;
		m_nType = type;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setAddress(String adresse)
	{
		m_strAdresse = adresse;
	}

	/** The connection's text as its description gives it. */
	public void setConnexionText(String texte)
	{
		m_strTexte = texte;
	}

	/** The login and password of the connection. */
	public void setCredentials(String identifiants)
	{
		m_strIdentifiants = identifiants;
	}

	/** The extra data of the connection. */
	public void setConnexionData(String donnees)
	{
		m_strDonnees = donnees;
	}

	/**
	 * The number that names the connection to the engine (0 for the local database).
	 */
	public long getHandle()
	{
		// Masking reads the name's hash as unsigned: a hash of -1 gives 4294967295. A connection
		// with an address therefore gets a non-negative number, and connections with the same name
		// get the same number.
		return m_strAdresse == null ? 0 : m_strNom.hashCode() & 0xffffffffL;
	}

	/**
	 * The driver of the connection's database, opened on first use.
	 */
	public synchronized DatabaseDriver getAccesNatif()
	{
		if (m_driver == null)
		{
			SqliteDriver driver = new SqliteDriver();
			// With no address, no open is attempted and the call raises.
			if (m_strAdresse == null || !driver.openDatabase(m_strAdresse, m_strNom, null, m_strNom, null))
			{
				throw new WDErreurExecution("La connexion " + m_strNom + " ne peut pas être ouverte");
			}
			m_driver = driver;
		}
		return m_driver;
	}
}
