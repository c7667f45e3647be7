package fr.pcsoft.wdjava.ui.base;

/**
 * A control of the interface as a data binding sees it: the common type of the binding
 * elements of the controls (see ControlElement).
 */
public interface ControlBase
{
}
