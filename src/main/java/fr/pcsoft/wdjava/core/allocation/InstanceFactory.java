package fr.pcsoft.wdjava.core.allocation;

/**
 * Makes new instances of a WL type (a beacon group, a detection...).
 */
public interface InstanceFactory<T>
{
	T create();
}
