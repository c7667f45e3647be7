/*
 * Supplies an integer value together with a readiness flag for that value.
 */
package fr.pcsoft.wdjava.ui.animation;

public interface ValueSource {
	int getValue();
	boolean isReady();
}
