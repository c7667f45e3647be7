package fr.pcsoft.wdjava.print.font;

import java.io.IOException;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.math.NumericUtils;

/**
 * Printable element bound to a {@link PdfDocument} context.
 *
 * <p>This class extends {@link Section} and implements the
 * {@link fr.pcsoft.wdjava.ui.dessin.peintre.Releasable} interface. It holds a
 * {@link TextChunkWriter} buffer and exposes the dimensions and coordinates
 * of its {@link PdfDocument} context.</p>
 */
public class ElementPrinter extends Section implements fr.pcsoft.wdjava.ui.dessin.peintre.Canvas
{
    /**
     * Decoded strings used in the writeBody method.
     */
    private static final String[] strings = {
            decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
            decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
            decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
            decrypt(toChars(""))};

    /** The buffer that holds the text chunks for this element. */
    private TextChunkWriter buffer = null;

    /** The {@link PdfDocument} context associated with this element. */
    private PdfDocument context = null;

    /**
     * Returns the {@link PdfDocument} context of this element.
     *
     * @return the document context
     */
    final PdfDocument getContext()
    {
        return context;
    }//fin getContext

    /**
     * Clears the internal state of this element.
     * Resets the context and clears the buffer.
     */
    @Override
    public void clear()
    {
        context = null;
        if (buffer != null)
        {
            buffer.clear();
            buffer = null;
        }
    }//fin clear

    /**
     * Returns the width of the document context.
     *
     * @return the width
     */
    public final double getWidth()
    {
        return context.getPageWidth();
    }//fin getWidth

    /**
     * Writes the body of this element through the writer of the given document:
     * the rounded width and height, the page and resource counts and the
     * buffer count.
     *
     * @see DebugLog#check(int, long, String)
     * @see NumericUtils#round(double, int)
     *
     * @param document La structure de notre PDF
     * @throws IOException Une erreur a eu lieu lors de l'écriture de ce segment dans le fichier PDF.
     */
    @Override
    protected void writeBody(PdfDocument document) throws IOException
    {

        double w = NumericUtils.round(getWidth(), 2);
        double h = NumericUtils.round(getHeight(), 2);


        PdfWriter writer = document.getWriter();

        writer.beginDictionary();

        writer.write(strings[9]);

        int fontNb = document.getPages().getSectionId();
        int pageNb = document.getPages().getSectionId();
        DebugLog.assertMinimum(fontNb, 0L, strings[5]);
        DebugLog.assertMinimum(pageNb, 0L, strings[2]);
        writer.writeOp(strings[3], String.valueOf(document.getPages().getSectionId()), strings[1]);
        writer.writeOp(strings[4], String.valueOf(w), " ", String.valueOf(h), "");
        writer.writeOp(strings[7], String.valueOf(w), " ", String.valueOf(h), "");

        writer.writeOp(strings[6], String.valueOf(document.getResources().getSectionId()), strings[1]);

        DebugLog.assertMinimum(buffer.getSectionId(), 0L, strings[8]);
        writer.writeOp(strings[0], String.valueOf(buffer.getSectionId()), strings[1]);

        writer.endDictionary();


    }//fin writeBody

    /**
     * Constructs an {@code ElementPrinter} with the specified document context.
     * Initializes the internal text chunk buffer.
     *
     * @param context the {@link PdfDocument} context
     */
    ElementPrinter(PdfDocument context)
    {
        this.context = context;
        buffer = new TextChunkWriter();
    }//fin ElementPrinter

    /**
     * Returns the Y coordinate of the document context.
     *
     * @return the y coordinate
     */
    public final double getY()
    {
        return context.getLeftMargin();
    }//fin getY

    /**
     * Returns the depth of the document context.
     *
     * @return the depth
     */
    public final double getDepth()
    {
        return context.getBottomMargin();
    }//fin getDepth

    /**
     * Returns the margin of the document context.
     *
     * @return the margin
     */
    public final double getMargin()
    {
        return context.getRightMargin();
    }//fin getMargin

    /**
     * Returns the internal text chunk buffer.
     *
     * @return the buffer
     */
    final TextChunkWriter getBuffer()
    {
        return buffer;
    }//fin getBuffer

    /**
     * Returns the X coordinate of the document context.
     *
     * @return the x coordinate
     */
    public final double getX()
    {
        return context.getTopMargin();
    }//fin getX

    /**
     * Returns the height of the document context.
     *
     * @return the height
     */
    public final double getHeight()
    {
        return context.getPageHeight();
    }//fin getHeight

    /**
     * Decodes the given character array using a cyclic XOR with five key values.
     *
     * @param chars the array of characters to decode
     * @return the decoded string
     */
    private static String decrypt(char[] chars)
    {
        int sz = chars.length;
        for (int i = 0; sz > i; i++) {
            char c = chars[i];
            int z = i % 5;
            int z2 = z != 0 ? z != 1 ? z != 2 ? z != 3 ? 112 : 18 : 96 : 42 : 43;
            chars[i] = (char) (c ^ z2);
        }
        return new String(chars).intern();
    }

    /**
     * Converts the given string to a character array, XORing the first character
     * when the string has fewer than two characters.
     *
     * @param str the input string
     * @return the resulting character array
     */
    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 112;
        }
        return chars;
    }

}//fin ElementPrinter
