/*
 * Android models the runtime recognizes, each paired with the exact text of
 * android.os.Build.MODEL.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * Device models the runtime treats apart, each with its android.os.Build.MODEL.
 */
public enum DeviceModel
{
	NEXUS_5("Nexus 5");

	private final String m_modele;

	DeviceModel(String modele)
	{
		m_modele = modele;
	}

	/**
	 * Its android.os.Build.MODEL.
	 */
	public String getModele()
	{
		return m_modele;
	}
}
