/*
 * Base for per-field style strategies. A subclass answers what the field allows and applies
 * ComboStyleInfo values to the field it was built with.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * Applies a style to a field and tells what the field allows (selection, click, input), for the
 * style of a field that changes with its state.
 */
public abstract class StyleHandler
{
	/**
	 * Set once at construction; every call of this handler works on this field.
	 */
	protected final Champ champ;

	protected StyleHandler(Champ champ)
	{
		this.champ = champ;
	}

	public abstract boolean hasSelection();

	public abstract boolean isClickable();

	public abstract boolean isEditable();

	/**
	 * Applies the style; when info is given, it first receives the field's current style.
	 */
	public abstract void applyStyle(ComboStyleInfo style, ComboStyleInfo info);

	/**
	 * The name of the kind of field, as messages show it.
	 */
	public abstract String getComponentName();
}
