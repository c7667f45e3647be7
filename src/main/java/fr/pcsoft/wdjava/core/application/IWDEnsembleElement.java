package fr.pcsoft.wdjava.core.application;

/**
 * The set an element belongs to: the project, or an internal component of it.
 */
public interface IWDEnsembleElement
{
}
