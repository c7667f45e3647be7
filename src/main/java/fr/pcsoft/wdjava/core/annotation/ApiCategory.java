/*
 * Category tag for WLangage functions; STD is the only value.
 */
package fr.pcsoft.wdjava.core.annotation;

/**
 * The family a WLangage function belongs to (tagged with {@link MethodCategory}).
 */
public enum ApiCategory
{
	STD
}
