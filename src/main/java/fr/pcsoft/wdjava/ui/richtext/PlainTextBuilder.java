/*
 * Collects only the plain-text runs reported by MarkupParser.parseMarkup into a StringBuilder and
 * ignores every style callback, so toString yields the text without its valid codes; stripMarkup
 * uses it this way.
 */
package fr.pcsoft.wdjava.ui.richtext;

final class PlainTextBuilder implements StyleListener
{
	private StringBuilder buffer;

	PlainTextBuilder()
	{
		super();
		buffer = new StringBuilder();
	}

	@Override
	public void appendText(String pText)
	{
		buffer.append(pText);
	}

	@Override
	public String toString()
	{
		return buffer.toString();
	}

	@Override
	public void applyStyle(StyleType pStyle,boolean pOnOff)
	{}

	@Override
	public void applyStyle(StyleType pStyle,int pColor)
	{}

	@Override
	public void applyStyle(StyleType pStyle,double pValue)
	{}

	@Override
	public void applyStyle(StyleType pStyle,String pValue)
	{}

	@Override
	public void applyStyle(StyleType pStyle,String...pValues)
	{}
}
