package fr.pcsoft.wdjava.ui.champs;

/**
 * A component of a field: the common super-interface of the field listeners.
 */
public interface ChampComponent2
{
}
