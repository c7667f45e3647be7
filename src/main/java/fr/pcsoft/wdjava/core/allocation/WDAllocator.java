/*
 * Single-method factory the runtime calls to make an instance of T when the WL code declares a
 * variable of that type.
 */
package fr.pcsoft.wdjava.core.allocation;

/**
 * Creates the instances of a runtime type when the WL code declares a variable of it.
 */
public interface WDAllocator<T>
{
	T allocate();
}
