/*
 * Identifies the target platform: Android, or plain Java.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * The platforms the runtime's code is shared between.
 */
public enum PlatformType
{
	ANDROID,
	JAVA
}
