/*
 * Implements PrintDevice with no effect: every void method returns at once, and every query
 * returns 0, false or null. The device never opens a document and never prints. It has no pages,
 * fonts or name, and it reports zero sizes and margins. Code handed this device must accept those
 * values, above all the null returns.
 */
package fr.pcsoft.wdjava.print.stub;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.print.PrintDevice;
import fr.pcsoft.wdjava.print.font.LineStyle;
import fr.pcsoft.wdjava.print.font.PrintException;
import fr.pcsoft.wdjava.print.font.PrintFont;
import fr.pcsoft.wdjava.print.PrintImage;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.dessin.peintre.Justification;
import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;

import java.io.InputStream;

/**
 * Peripherique d'impression sans effet.
 */
public class NullPrintDevice implements PrintDevice {

	@Override
	public void cancel() {
	}

	@Override
	public void closeDocument() throws PrintException {
	}

	@Override
	public boolean isOpen() {
		// Stays false even after openDocument, since no state is kept.
		return false;
	}

	@Override
	public void newPage() throws PrintException {
	}

	@Override
	public boolean openDocument(final String pDestination) throws PrintException {
		// Returns false for any destination, including null, and throws nothing.
		return false;
	}

	@Override
	public boolean selectPrinter(final String pName) throws PrintException {
		// Returns false for any printer name, so no printer is ever selected.
		return false;
	}

	@Override
	@Deprecated
	public void drawImage(final Object pImage, final double pX, final double pY, final double pWidth, final double pHeight, final int pPageNumber) throws PrintException {
	}

	@Override
	@Deprecated
	public void drawImage(final Object pImage, final double pX, final double pY, final double pWidth, final double pHeight, final double pCropX, final double pCropY, final double pCropWidth, final double pCropHeight, final int pPageNumber) throws PrintException {
	}

	@Override
	public String getName() {
		// Callers that print or compare the device name must handle null.
		return null;
	}

	@Override
	public int getPageCount() {
		return 0;
	}

	@Override
	public void setImage(final PrintImage pImage) {
	}

	@Override
	public int getOrientation() {
		return 0;
	}

	@Override
	public PrintFont createFont(final String pFontName, final double pSize, final boolean pBold, final boolean pItalic, final boolean pUnderlined, final boolean pStroke, final int pAngle) {
		// No font is created for any arguments. A caller that uses the result without a null check
		// fails with NullPointerException.
		return null;
	}

	@Override
	public void setFont(final PrintFont pFont) throws PrintException {
	}

	@Override
	public void setFontSize(final double pSize) {
	}

	@Override
	public double getFontHeight(final String pFamily) {
		return 0;
	}

	@Override
	public double getLeftMargin() {
		return 0;
	}

	@Override
	public double getPageHeight() {
		// Height, width and margins all report 0, whatever setMargins or setScale received.
		return 0;
	}

	@Override
	public double getTopMargin() {
		return 0;
	}

	@Override
	public double getFontSize() {
		return 0;
	}

	@Override
	public double getTextHeight(final String pLabel, final double pWidth, final PrintFont pFont) {
		// Reports 0 for any text, width and font, including null ones.
		return 0;
	}

	@Override
	public double getPageWidth() {
		return 0;
	}

	@Override
	public void setMargins(final double pTop, final double pLeft, final double pRight, final double pBottom) {
	}

	@Override
	public PrintFont getFont() {
		return null;
	}

	@Override
	public int drawText(final String pLabel, final double pMargeLeft, final double pMargeRight, final double pTop, final double pBottom, final int pOption, final int pWordwrap) throws PrintException {
		// Draws nothing and returns 0 for every label and option.
		return 0;
	}

	@Override
	public void setDestination(final int pDestination) throws PrintException {
	}

	@Override
	public void setPageLabel(final String pPageLabel, final int pPageNumber) throws PrintException {
	}

	@Override
	public boolean setParameter(final int pHandle, final WDObjet pParametres) {
		// No parameter is accepted or stored, and getParameter returns null for every handle.
		return false;
	}

	@Override
	public WDObjet getParameter(final int pHandle) {
		return null;
	}

	@Override
	public void setScale(final double pValue) {
	}

	@Override
	public boolean isPrinting() {
		// Always false, so no print job is ever reported as running.
		return false;
	}

	@Override
	public void drawRectangle(final double pX, final double pY, final double pWidth, final double pHeight, final double pThickness, final ColorProvider pFillColor, final ColorProvider pLineColor, final LineStyle pLineStyle) throws PrintException {
	}

	@Override
	public void drawRectangle(final double pX, final double pY, final double pWidth, final double pHeight, final double pThickness, final ColorProvider pFillColor, final ColorProvider pLineColor, final LineStyle pLineStyle, final int pHatchStyle, final double pHorizontalSpacing, final double pVerticalSpacing) throws PrintException {
	}

	@Override
	public void drawRectangle(final double pX, final double pY, final double pWidth, final double pHeight, final double pThickness, final ColorProvider pFillColor, final LineStyle pLineStyle, final Justification pJustify) throws PrintException {
	}

	@Override
	public String getInfo(final boolean printHeader) {
		// Returns null whether printHeader is true or false.
		return null;
	}

	@Override
	public void drawPainter(final Painter pPaint, final double pX, final double pY, final double pWidth, final double pHeight) throws PrintException {
	}

	@Override
	public void drawImage(final InputStream pImage, final int pCompression, final int pImageFormat, final long pImgLength, final double pX, final double pY, final double pWidth, final double pHeight) throws PrintException {
	}

}
