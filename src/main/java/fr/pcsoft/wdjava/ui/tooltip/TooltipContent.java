package fr.pcsoft.wdjava.ui.tooltip;

import android.graphics.drawable.Drawable;

/** The Class TooltipContent. */
public final class TooltipContent {
	
	/** The message. */
	private String message;
	
	/** The icon. */
	private Drawable icon;
	
	/** The kind. */
	private int kind;

	/**
	 * Instantiates a new tooltip content.
	 *
	 * @param iKind the i kind
	 * @param iMessage the i message
	 * @param iIcon the i icon
	 */
	public TooltipContent( int iKind,String iMessage,Drawable iIcon) {
		message=iMessage;
		kind = iKind;
		icon = iIcon;
	}

	/**
	 * Clear.
	 */
	public void clear() {
		message=null;
		icon=null;
	}
	
	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public final String getMessage() {
		return message;
	}
	
	/**
	 * Gets the icon.
	 *
	 * @return the icon
	 */
	public final Drawable getIcon() {
		return icon;
	}
	
	/**
	 * Gets the kind.
	 *
	 * @return the kind
	 */
	public final int getKind() {
		return kind;
	}
}
