/*
 * Empty marker type, an instance of which must be passed to BeaconServiceBinder's package-level
 * constructor.
 */
package fr.pcsoft.wdjava.beacon;

class ServiceAccessToken {
}
