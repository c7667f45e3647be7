/*
 * Checked exception that BeaconRegion's notify methods throw when no callback resolves.
 */
package fr.pcsoft.wdjava.beacon;

final class NoCallbackException extends Exception {
}
