/*
 * Named Android releases, each paired with its API level, so a release can be compared with the
 * device's level by name.
 */
package fr.pcsoft.wdjava.core.annotation;

/**
 * The Android versions the runtime tells apart, each with its API level.
 */
public enum AndroidVersion
{
	ECLAIR(5),
	FROYO(8),
	GINGERBREAD(9),
	HONEYCOMB(11),
	ICE_CREAM_SANDWICH(14),
	JELLY_BEAN(16),
	JELLY_BEAN_MR1(17),
	KIT_KAT(19),
	LOLLIPOP(21),
	MARSHMALLOW(23),
	NOUGAT(24),
	OREO(26);

	/**
	 * The API level, for example 21 for LOLLIPOP or 26 for OREO.
	 */
	private final int m_nNumero;

	AndroidVersion(int numero)
	{
		m_nNumero = numero;
	}

	/**
	 * The API level (android.os.Build.VERSION.SDK_INT) of this version.
	 */
	public int getNumero()
	{
		return m_nNumero;
	}
}
