package fr.pcsoft.wdjava.core;

/**
 * Context of a call made by the runtime for the WL code (sort or search procedures, callbacks):
 * here only its type is named by the collections.
 */
public class WDContext
{
}
