package fr.pcsoft.wdjava.core.path;

/**
 * Marker interface.
 */
public interface PathTag {
}
