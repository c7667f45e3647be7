package fr.pcsoft.wdjava.ui.tooltip;

/** The Interface ContentCallback. */
public interface ContentCallback {
	
	/**
	 * On content.
	 *
	 * @param iTooltipContent the i tooltip content
	 */
	void onContent(TooltipContent iTooltipContent);
}
