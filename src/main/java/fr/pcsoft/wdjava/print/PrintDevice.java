/*
 * Contract for a print output. It covers the printer and destination, the document and its pages,
 * margins, scale and fonts, and drawing text, rectangles, painters and images. Most of the
 * document and drawing calls declare PrintException.
 */
package fr.pcsoft.wdjava.print;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.print.font.LineStyle;
import fr.pcsoft.wdjava.print.font.PrintException;
import fr.pcsoft.wdjava.print.font.PrintFont;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.dessin.peintre.Justification;
import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;

import java.io.InputStream;

/**
 * A device documents are printed on: document and pages, fonts, margins, texts, frames and images.
 */
public interface PrintDevice
{
	String getName();

	String getInfo(boolean printHeader);

	boolean selectPrinter(String name) throws PrintException;

	void setDestination(int destination) throws PrintException;

	boolean openDocument(String destination) throws PrintException;

	void closeDocument() throws PrintException;

	boolean isOpen();

	boolean isPrinting();

	void cancel();

	void newPage() throws PrintException;

	int getPageCount();

	void setPageLabel(String label, int pageNumber) throws PrintException;

	int getOrientation();

	double getPageWidth();

	double getPageHeight();

	double getLeftMargin();

	double getTopMargin();

	/**
	 * Arguments come as top, left, right, bottom, so passing them in left-first order would put
	 * each margin on the wrong side.
	 */
	void setMargins(double top, double left, double right, double bottom);

	void setScale(double value);

	boolean setParameter(int handle, WDObjet parametres);

	WDObjet getParameter(int handle);

	PrintFont createFont(String name, double size, boolean bold, boolean italic, boolean underlined, boolean stroke, int angle);

	PrintFont getFont();

	void setFont(PrintFont font) throws PrintException;

	double getFontSize();

	void setFontSize(double size);

	double getFontHeight(String family);

	double getTextHeight(String label, double width, PrintFont font);

	/**
	 * The text box is given by its four edges, whereas the rectangles take a corner, a width and a
	 * height.
	 */
	int drawText(String label, double left, double right, double top, double bottom, int option, int wordwrap) throws PrintException;

	void drawRectangle(double x, double y, double width, double height, double thickness, ColorProvider fillColor, ColorProvider lineColor, LineStyle lineStyle) throws PrintException;

	/**
	 * This overload adds a hatch style and its horizontal and vertical spacing to the first one.
	 */
	void drawRectangle(double x, double y, double width, double height, double thickness, ColorProvider fillColor, ColorProvider lineColor, LineStyle lineStyle, int hatchStyle, double horizontalSpacing, double verticalSpacing) throws PrintException;

	/**
	 * This overload takes a justification in place of the line colour.
	 */
	void drawRectangle(double x, double y, double width, double height, double thickness, ColorProvider fillColor, LineStyle lineStyle, Justification justify) throws PrintException;

	void drawPainter(Painter paint, double x, double y, double width, double height) throws PrintException;

	void setImage(PrintImage image);

	/**
	 * Deprecated, along with the cropping overload below; both take the image as a plain Object
	 * with a page number.
	 */
	@Deprecated
	void drawImage(Object image, double x, double y, double width, double height, int pageNumber) throws PrintException;

	@Deprecated
	void drawImage(Object image, double x, double y, double width, double height, double cropX, double cropY, double cropWidth, double cropHeight, int pageNumber) throws PrintException;

	/**
	 * The undeprecated image call takes the data as a stream with its length and codes for
	 * compression and format, and it has no page number.
	 */
	void drawImage(InputStream image, int compression, int imageFormat, long imgLength, double x, double y, double width, double height) throws PrintException;
}
