package fr.pcsoft.wdjava.core.poo;

/**
 * Base of the generated WL structures: members listed as a class lists them, copied on
 * assignment.
 */
public abstract class WDStructure extends WDClasse
{
}
