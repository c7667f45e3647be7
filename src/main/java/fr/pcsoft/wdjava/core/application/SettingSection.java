/*
 * Section names for ApplicationSettings; DEBUG is the only one.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * The sections of the application settings.
 */
public enum SettingSection
{
	DEBUG
}
