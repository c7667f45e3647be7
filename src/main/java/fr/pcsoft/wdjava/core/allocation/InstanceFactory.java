/*
 * Generic factory: each newInstance call returns a fresh, empty object of T.
 */
package fr.pcsoft.wdjava.core.allocation;

/**
 * Makes new, empty objects of a runtime type (the notification types' creators are ones).
 */
public interface InstanceFactory<T>
{
	T newInstance();
}
