/*
 * Translates Painter drawing calls into PDF content-stream text, appending operators and
 * coordinates to the buffer of the ElementPrinter held in canvas. Each public draw method first
 * asks canApply whether the requested pen, color, brush or font is usable. It then calls
 * applyFlags to write the matching state operators, and finally emits geometry through moveTo,
 * lineTo and curveTo, ending with fill, stroke or closeAndStroke. Every coordinate passes through
 * toPdfX and toPdfY, which add the canvas offsets and flip the vertical axis against the canvas
 * height. Images are registered as objects with the canvas context before they are placed, and
 * many optional Painter features are declined by returning false or null.
 */
package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.dessin.peintre.Brush;
import fr.pcsoft.wdjava.ui.dessin.peintre.Canvas;
import fr.pcsoft.wdjava.ui.dessin.peintre.CapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.DashStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingAttributes;
import fr.pcsoft.wdjava.ui.dessin.peintre.JoinStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.PaintImage;
import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;
import fr.pcsoft.wdjava.ui.dessin.peintre.Pen;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Peintre qui ecrit les primitives de dessin dans le flux de contenu PDF.
 */
public class PdfPainter
  implements Painter
{

  /**
   * Written before and after the transform-changing blocks of drawImage and rotated writeText, so
   * each pair must enclose exactly one such block.
   */
  private static final String OPEN_MARK = "";
  private static final String CLOSE_MARK = "";
  private static final String SPARE_MARK = "";
  /**
   * Single-letter PDF content operators, each appended after its operands: line width, line to,
   * curve to, move to, close and stroke, line join, line cap, stroke and fill.
   */
  private static final char LINE_WIDTH_OP = 'w';
  private static final char LINE_TO_OP = 'l';
  private static final char NEW_LINE = '\n';
  private static final char CURVE_TO_OP = 'c';
  private static final char MOVE_TO_OP = 'm';
  private static final char CLOSE_STROKE_OP = 's';
  private static final char LINE_JOIN_OP = 'j';
  private static final char LINE_CAP_OP = 'J';
  private static final char STROKE_OP = 'S';
  private static final char FILL_OP = 'f';
  /**
   * Filled once by the static initializer, then joined with numbers and resource names into
   * content-stream lines by the drawing methods below.
   */
  private static final String IMAGE_SUFFIX;
  private static final String SPARE_TEXT;
  private static final String STRING_SUFFIX;
  private static final String FONT_PREFIX;
  private static final String MATRIX_SUFFIX;
  private static final String FONT_SUFFIX;
  private static final String STRING_PREFIX;
  private static final String POSITION_SUFFIX;
  private static final String TEXT_BLOCK_END;
  private static final String TEXT_BLOCK_BEGIN;
  private static final String TEXT_COLOR_SUFFIX;
  private static final String IMAGE_PREFIX;
  private static final String COLOR_SUFFIX;
  /**
   * Extra texts read by index: drawImageFromStream uses them for temporary file name parts, the
   * save format and log messages, and writeText uses TEXTS[0] as the replacement for a tab.
   */
  private static final String[] TEXTS;

  /**
   * getBuffer receives every operator, getContext holds resources and objects, and getX, getY and
   * getHeight feed the coordinate conversion; the field is null after release until setCanvas
   * runs.
   */
  ElementPrinter canvas = null;

  /**
   * Runs each literal through toCharArray and then decodeString, so every constant is set before
   * any instance writes content.
   */
  static
  {
    String[] texts = new String[7];
    IMAGE_SUFFIX = decodeString(toCharArray(""));
    SPARE_TEXT = decodeString(toCharArray(""));
    STRING_SUFFIX = decodeString(toCharArray(""));
    FONT_PREFIX = decodeString(toCharArray(""));
    MATRIX_SUFFIX = decodeString(toCharArray(""));
    FONT_SUFFIX = decodeString(toCharArray(""));
    STRING_PREFIX = decodeString(toCharArray(""));
    POSITION_SUFFIX = decodeString(toCharArray(""));
    TEXT_BLOCK_END = decodeString(toCharArray(""));
    TEXT_BLOCK_BEGIN = decodeString(toCharArray(""));
    TEXT_COLOR_SUFFIX = decodeString(toCharArray(""));
    IMAGE_PREFIX = decodeString(toCharArray(""));
    COLOR_SUFFIX = decodeString(toCharArray(""));
    texts[0] = decodeString(toCharArray(""));
    texts[1] = decodeString(toCharArray(""));
    texts[2] = decodeString(toCharArray(""));
    texts[3] = decodeString(toCharArray(""));
    texts[4] = decodeString(toCharArray(""));
    texts[5] = decodeString(toCharArray(""));
    texts[6] = decodeString(toCharArray(""));
    TEXTS = texts;
  }

  public PdfPainter(ElementPrinter context)
  {
    super();
    // The painter keeps no buffer of its own; all output goes to this printer.
    canvas = context;
  }

  @Override
  public Canvas getCanvas()
  {
    return canvas;
  }

  @Override
  public Painter asPainter()
  {
    return this;
  }

  @Override
  public void release()
  {
    // Any later draw call dereferences canvas, so setCanvas must run before the painter is reused.
    canvas = null;
  }

  @Override
  public boolean isTransparent()
  {
    return false;
  }

  /**
   * An INVISIBLE dash style yields a null pen, and attributes holding a null pen make canApply
   * refuse the pen bit. Every other style gives a LineStyle bound to this painter; the dashing
   * argument is not passed on.
   */
  @Override
  public Pen createPen(double thickness, DashStyle ends, CapStyle joins, JoinStyle miter, float dashing)
  {
    if (ends == DashStyle.INVISIBLE)
      return null;
    else
      return new LineStyle(this, thickness, ends, joins, miter);
  }

  @Override
  public Brush createPattern(int bitmapId, int drawType)
  {
    // Only the bitmap id reaches the pattern; drawType is ignored.
    return new PdfPattern(this, bitmapId);
  }

  @Override
  public Brush createGradient(int gradientType, int drawType)
  {
    // Gradients, clips and shadings are not produced here, and callers receive null for each.
    return null;
  }

  @Override
  public Pen createClip(int clipType)
  {
    return null;
  }

  @Override
  public Brush createShading(double x1, double y1, int colorMode, double x2, double y2, int colorModeEnd)
  {
    return null;
  }

  @Override
  public void setAntialias(boolean state)
  {
  }

  @Override
  public void setHighQuality(boolean state)
  {
  }

  @Override
  public boolean supportsMode(int drawingMode)
  {
    // No optional drawing mode is reported. Here and in the boolean methods below that return
    // false, the caller learns that nothing was written.
    return false;
  }

  @Override
  public void setCanvas(Canvas canvas)
  {
    // The cast throws ClassCastException for any Canvas that is not an ElementPrinter.
    this.canvas = (ElementPrinter) canvas;
  }

  @Override
  public boolean isSupported()
  {
    return false;
  }

  @Override
  public boolean setBlendMode(int srcMode, int srcFactor, int dstFactor)
  {
    return false;
  }

  @Override
  public boolean setDashPattern(int type, int cycleLength, int gapLength, int activeLength)
  {
    return false;
  }

  @Override
  public boolean setLineWidth(int lineWidth, double x)
  {
    return false;
  }

  @Override
  public boolean drawDashed(double[] pattern, boolean brush, DrawingAttributes drawingAttributes)
  {
    return false;
  }

  @Override
  public boolean drawPoint(double x, double y, DrawingAttributes drawingAttributes)
  {
    return false;
  }

  @Override
  public boolean drawLine(double x1, double y1, double x2, double y2, DrawingAttributes drawingAttributes)
  {
    // Flags 3 request pen plus color, so nothing is written when the pen is missing or zero-width
    // or the color is fully transparent. drawText also reuses this method for underline and
    // strikethrough lines.
    if (canApply(3, drawingAttributes))
    {
      applyFlags(drawingAttributes, 3);
      strokeLine(x1, y1, x2, y2);
      return true;
    }
    return false;
  }

  @Override
  public boolean drawRoundRect(double x, double y, double width, double height, double radiusX, double radiusY, DrawingAttributes drawingAttributes)
  {
    // The shape is filled with the brush first (flag 4) and then outlined with pen and color (flag
    // 3). Either pass may be skipped on its own, and the result is true if at least one was
    // written.
    boolean bRes = false;
    if (canApply(4, drawingAttributes))
    {
      applyFlags(drawingAttributes, 4);
      appendRoundRect(x, y, width, height, radiusX, radiusY, true);
      bRes = true;
    }
    if (canApply(3, drawingAttributes))
    {
      applyFlags(drawingAttributes, 3);
      appendRoundRect(x, y, width, height, radiusX, radiusY, false);
      bRes = true;
    }
    return bRes;
  }

  @Override
  public boolean drawTransformed(double x, double y, double width, double height, int angle, int xFlip, int yFlip, DrawingAttributes drawingAttributes)
  {
    return false;
  }

  @Override
  public boolean drawImageScaled(PaintImage img, double scale)
  {
    return false;
  }

  @Override
  public boolean drawImageRect(PaintImage img, double x, double y, double width, double height)
  {
    return false;
  }

  @Override
  public boolean drawOval(double x, double y, double width, double height, DrawingAttributes drawingAttributes)
  {
    // Uses the same fill-then-outline sequence as drawRoundRect, with four Bezier curves in place
    // of a rounded path.
    boolean bRes = false;
    if (canApply(4, drawingAttributes))
    {
      applyFlags(drawingAttributes, 4);
      appendEllipse(x, y, width, height, true);
      bRes = true;
    }
    if (canApply(3, drawingAttributes))
    {
      applyFlags(drawingAttributes, 3);
      appendEllipse(x, y, width, height, false);
      bRes = true;
    }
    return bRes;
  }

  @Override
  public boolean fillRect(double x, double y, double width, double height, DrawingAttributes drawingAttributes)
  {
    // Despite the name, a usable pen also strokes the outline after the fill, exactly as in
    // drawOval.
    boolean bRes = false;
    if (canApply(4, drawingAttributes))
    {
      applyFlags(drawingAttributes, 4);
      appendRect(x, y, width, height, true);
      bRes = true;
    }
    if (canApply(3, drawingAttributes))
    {
      applyFlags(drawingAttributes, 3);
      appendRect(x, y, width, height, false);
      bRes = true;
    }
    return bRes;
  }

  @Override
  public boolean drawText(double x, double y, String text, boolean transparent, DrawingAttributes drawingAttributes, int[] advances)
  {
    // Flags 9 select color, using the text variant of the color operator because bit 8 is set,
    // plus the font resource. Without a font, nothing is written and false is returned.
    if (canApply(9, drawingAttributes))
    {
      applyFlags(drawingAttributes, 9);

      // The cast expects a PrintFont. Its getSpacing value is used as the rotation angle in
      // degrees, both here and in writeText.
      PrintFont font = (PrintFont) drawingAttributes.getFont();
      writeText(text, x, y, font.getSpacing());

      if (font.isUnderline() || font.isStrikeThrough())
      {
        // pen utilise pour le souligne et le barre
        drawingAttributes.setPen(font.getXHeight(), CapStyle.BUTT, DashStyle.CONTINUOUS, JoinStyle.MITER, 10f, this);

        // longueur du texte
        double dwMaxX = font.measureWidth(text);
        // End X for horizontal text; the angled branches below recompute it along the rotated
        // baseline.
        double dMaxX = x + dwMaxX;
        double angle = font.getSpacing();
        double dMinY;
        double dwX;

        // Unrotated example: x=10, y=100, width 50 and baseline offset 3 give a line from (10,103)
        // to (60,103). Rotated example at 90 degrees with the same values: the start becomes
        // (13,100) and the end becomes (13,50). Y decreases with sin because the source Y axis
        // points down.
        if (font.isUnderline())
        {
          double dMaxY;
          if (angle != 0)
          {
            double dAngle = angle * Math.PI / 180.0;
            // decalage en X du trait selon l'angle du texte
            double dOffsetX = font.getBaselineOffset() * Math.sin(dAngle);
            dMaxX = x + Math.cos(dAngle) * dwMaxX + dOffsetX;
            dMinY = y + font.getBaselineOffset() * Math.cos(dAngle);
            dMaxY = y - Math.sin(dAngle) * dwMaxX;
            dwX = x + dOffsetX;
          }
          else
          {
            dMaxY = y + font.getBaselineOffset();
            dwX = x;
            dMinY = dMaxY;
          }
          drawLine(dwX, dMinY, dMaxX, dMaxY, drawingAttributes);
        }
        else
        {
          // Without an underline, the strikethrough start is derived from the plain text origin.
          dwX = x;
          dMinY = y;
        }

        // Unrotated example with line gap 8: the line runs at y-2 from x to x+width. Rotated, the
        // start is the underline start (or the origin) shifted by a quarter of the line gap
        // against the normal.
        if (font.isStrikeThrough())
        {
          double dMaxY;
          double dStartY;
          // le barre est place au-dessus de la ligne de base
          if (angle != 0)
          {
            double dAngle = angle * Math.PI / 180.0;
            double dOffsetX = font.getLineGap() / 4.0 * Math.sin(dAngle);
            dMaxX = x + Math.cos(dAngle) * dwMaxX - dOffsetX;
            double dOffsetY = font.getLineGap() / 4.0 * Math.cos(dAngle);
            dMaxY = y - dwMaxX * Math.sin(dAngle) - dOffsetY;
            dwX -= dOffsetX;
            dStartY = dMinY - dOffsetY;
          }
          else
          {
            dStartY = y - font.getLineGap() / 4.0;
            dMaxY = dStartY;
          }

          // drawLine checks flags 3 again, and its result is not used here.
          drawLine(dwX, dStartY, dMaxX, dMaxY, drawingAttributes);
        }
      }

      // Returns true once the text flags are applied, even when the text is empty and writeText
      // wrote nothing.
      return true;
    }
    return false;
  }

  public boolean drawImage(StreamSection imageStream, double x, double y, double width, double height) throws PrintException
  {
    // The stream is added as a document object first, so its name can be referenced by the content
    // written next.
    canvas.getContext().addObject(imageStream);
    TextChunkWriter directContent = canvas.getBuffer();
    // The matrix scales PDF's unit image square to width by height and anchors it at the lower
    // edge y+height, because toPdfY flips the axis. Example: y 100, height 50, canvas height 842
    // and getX 0 give 692. The image is then invoked by name inside the mark pair.
    directContent.append(OPEN_MARK).append(NEW_LINE).append(width).append(' ').append(0).append(' ').append(0).append(' ').append(height).append(' ').append(toPdfX(x)).append(' ').append(
        toPdfY(y + height)).append(' ').append(MATRIX_SUFFIX).append(NEW_LINE).append(IMAGE_PREFIX).append(imageStream.getName()).append(' ').append(IMAGE_SUFFIX).append(NEW_LINE).append(CLOSE_MARK).append(NEW_LINE);
    return true;
  }

  @Override
  public boolean drawImageFromStream(PaintImage img, double x, double y, double width, double height)
  {
    // The image is first written to a temporary file and read back as a stream. Only when no file
    // exists does the code encode the image in memory instead. Both paths use quality 100 and the
    // same format text, TEXTS[1].
    InputStream aImageInputStream = null;
    File aImageFile = null;
    try
    {
      try
      {
        img.setBackgroundColor(ColorProvider.getDefaultBackgroundColor());
        aImageFile = File.createTempFile(TEXTS[3], TEXTS[5], null);
        img.saveToFile(aImageFile.getPath(), 100, 0, TEXTS[1]);
        aImageInputStream = new FileInputStream(aImageFile);
      }
      catch (Exception e)
      {
        DebugLog.logError(TEXTS[6], e);
        aImageInputStream = null;
      }

      // sans fichier temporaire, l'image est recuperee en memoire
      if (aImageFile == null || !aImageFile.exists())
      {
        try
        {
          byte[] data = img.toByteArray(100, 0, TEXTS[1]);
          aImageInputStream = new ByteArrayInputStream(data);
        }
        catch (Exception e)
        {
          DebugLog.logError(TEXTS[4], e);
        }
      }
      boolean drawDone = false;
      if (aImageInputStream != null)
      {
        // The declared size is the temporary file length when a file is used, otherwise the bytes
        // still available in the memory stream.
        drawDone = drawImage(new StreamSection(aImageInputStream, img.getWidth(), img.getHeight(), aImageFile != null && aImageFile.exists() ? aImageFile.length() : aImageInputStream.available()), x, y, width, height);
      }
      return drawDone;
    }
    catch (Exception e)
    {
      DebugLog.logError(TEXTS[2], e);
    }
    finally
    {
      // Runs on every exit, including after a successful draw: the stream is closed and the
      // temporary file is deleted.
      if (aImageInputStream != null)
      {
        try
        {
          aImageInputStream.close();
        }
        catch (IOException e)
        {}
      }
      if (aImageFile != null && aImageFile.exists())
      {
        aImageFile.delete();
      }
    }
    // Reached only after an exception has been logged above.
    return false;
  }

  private final double toPdfX(double sourceX)
  {
    // The horizontal offset comes from canvas.getY(); for example, getY 20 and x 5 give 25.
    return canvas.getY() + sourceX;
  }

  private final double toPdfY(double sourceY)
  {
    // Flips the top-down source axis to PDF's bottom-up axis; for example, height 842, getX 10 and
    // y 100 give 732.
    return canvas.getHeight() - (canvas.getX() + sourceY);
  }

  @Override
  public void applyFlags(DrawingAttributes drawingAttributes, int drawingAttributes_TOAPPLY)
  {
    // State is written in the fixed order pen, color, brush, font, and a null attributes object
    // writes nothing. The color call uses the text color suffix when bit 8 is also set.
    if (drawingAttributes == null)
      return;
    // 2 : pen, 1 : couleur, 4 : brush, 8 : police
    if ((drawingAttributes_TOAPPLY & 2) == 2)
    {
      Pen linePen = drawingAttributes.getPen();
      if (linePen != null) linePen.apply();
    }
    if ((drawingAttributes_TOAPPLY & 1) == 1)
    {
      setColor(drawingAttributes.getColor(), (drawingAttributes_TOAPPLY & 8) == 8);
    }
    if ((drawingAttributes_TOAPPLY & 4) == 4)
    {
      Brush drawingAttributes_FILLBRUSH = drawingAttributes.getBrush();
      if (drawingAttributes_FILLBRUSH != null)
      {
        drawingAttributes_FILLBRUSH.apply();
      }
    }
    if ((drawingAttributes_TOAPPLY & 8) == 8)
    {
      PrintFont font = (PrintFont) drawingAttributes.getFont();
      if (font != null)
      {
        // The font must already be a resource of the context; when findResource returns null, no
        // font selection is written.
        ParamSection section = canvas.getContext().findResource(font.getName());
        if (section != null) canvas.getBuffer().append(TEXT_BLOCK_BEGIN).append(' ').append(FONT_PREFIX).append(section.getName()).append(' ').append(font.getSize()).append(' ').append(FONT_SUFFIX).append(' ').append(TEXT_BLOCK_END).append(NEW_LINE);
      }
    }
  }

  /**
   * Checks the same bits as applyFlags and refuses as soon as any requested part is unusable; a
   * color with alpha 0 counts as unusable. Unlike applyFlags, it dereferences drawingAttributes
   * without a null check.
   */
  private boolean canApply(int drawingAttributes_TOAPPLY, DrawingAttributes drawingAttributes)
  {
    // 2 : pen, 1 : couleur, 4 : brush, 8 : police
    if ((drawingAttributes_TOAPPLY & 2) == 2 && (drawingAttributes.getPen() == null || drawingAttributes.getPen().getWidth() == 0D))
      return false;
    if ((drawingAttributes_TOAPPLY & 1) == 1 && ColorUtils.alpha(drawingAttributes.getColor()) == 0)
      return false;
    if ((drawingAttributes_TOAPPLY & 4) == 4 && (drawingAttributes.getBrush() == null || drawingAttributes.getBrush().isEmpty()))
      return false;
    if ((drawingAttributes_TOAPPLY & 8) == 8 && drawingAttributes.getFont() == null) return false;
    return true;
  }

  private final void appendRect(double x, double y, double width, double height, boolean fillMode)
  {
    // The path runs from the top-left corner across, then down, then back left. PDF fill closes
    // the subpath implicitly, while the stroke case adds the closing edge through closeAndStroke.
    moveTo(x, y);
    lineTo(x + width, y);
    lineTo(x + width, y + height);
    lineTo(x, y + height);
    if (fillMode) fill();
    else closeAndStroke();
  }

  private final void appendEllipse(double x, double y, double widht, double height, boolean fillMode)
  {
    double[] pdfX = new double[13];
    double[] pdfY = new double[13];
    computeEllipsePoints(x, y, widht, height, pdfX, pdfY);
    // Starts at the left middle point and chains four curves with i = 1, 4, 7 and 10. Each curve
    // takes the next three points as two controls and an end point; the last ends at point 12,
    // which equals point 0.
    moveTo(pdfX[0], pdfY[0]);
    for (int i = 1; i < 13; i += 3)
    {
      curveTo(pdfX[i], pdfY[i], pdfX[i + 1], pdfY[i + 1], pdfX[i + 2], pdfY[i + 2]);
    }
    if (fillMode) fill();
    else closeAndStroke();
  }

  private final void appendRoundRect(double x, double y, double widht, double height, double radiusX, double radiusY, boolean fillMode)
  {
    // The outline goes top edge, top-right corner, right edge, bottom-right, bottom edge,
    // bottom-left, left edge, and top-left back to the start.
    double leftX = x + radiusX;
    moveTo(leftX, y);
    double rightX = x + widht;
    double rightLeftX = rightX - radiusX;
    lineTo(rightLeftX, y);
    // 0.4477 is one minus the usual 0.5523 quarter-circle Bezier factor, so each control point
    // lies 0.5523 radius from its arc end toward the corner. For example, radiusX 10 puts
    // topRightX 4.477 left of the right edge.
    double dR4X = radiusX * 0.4477f;
    double dR4Y = radiusY * 0.4477f;
    double topY = y + dR4Y;
    double topRightX = rightX - dR4X;
    double topRightY = y + radiusY;
    curveTo(topRightX, y, rightX, topY, rightX, topRightY);
    double bottomY = y + height;
    double bottomRightY = bottomY - dR4Y;
    double bottomRightY2 = bottomY - radiusY;
    lineTo(rightX, bottomRightY2);
    curveTo(rightX, bottomRightY, topRightX, bottomY, rightLeftX, bottomY);
    double bottomLeftX = x + dR4X;
    lineTo(leftX, bottomY);
    curveTo(bottomLeftX, bottomY, x, bottomRightY, x, bottomRightY2);
    lineTo(x, topRightY);
    curveTo(x, topY, bottomLeftX, y, leftX, y);
    if (fillMode) fill();
    else closeAndStroke();
  }

  /**
   * <pre>
   * Calcule les 13 points des quatre courbes de Bezier qui approchent l'ellipse.
   * </pre>
   */
  private final void computeEllipsePoints(double x, double y, double width, double height, double[] pdfX, double[] pdfY)
  {

    // 0.2761423749154 is half of the 0.5523 quarter-circle factor; applied to the full width and
    // height, each offset equals that factor times the radius. For example, width 100 gives 27.61
    // on either side of the midpoint 50.
    final double dR4XAdd = width * 0.2761423749154;
    final double dR4YAdd = 0.2761423749154 * height;

    final double widthMidX = x + width / 2.0;
    final double heightMidY = y + height / 2.0;

    // Points 0 to 3 run from the left middle to the top middle, 3 to 6 to the right middle, 6 to 9
    // to the bottom middle, and 9 to 12 back to the left. End points shared by two curves are
    // stored once.
    pdfX[0] = x;
    pdfX[1] = x;
    pdfX[2] = widthMidX - dR4XAdd;

    pdfX[3] = widthMidX;
    pdfX[4] = widthMidX + dR4XAdd;
    pdfX[5] = x + width;
    pdfX[6] = x + width;
    pdfX[7] = x + width;
    pdfX[8] = widthMidX + dR4XAdd;
    pdfX[9] = widthMidX;
    pdfX[10] = widthMidX - dR4XAdd;
    pdfX[11] = x;
    pdfX[12] = x;

    pdfY[0] = heightMidY;
    pdfY[1] = heightMidY - dR4YAdd;
    pdfY[2] = y;

    pdfY[3] = y;
    pdfY[4] = y;
    pdfY[5] = heightMidY - dR4YAdd;
    pdfY[6] = heightMidY;
    pdfY[7] = heightMidY + dR4YAdd;
    pdfY[8] = y + height;
    pdfY[9] = y + height;
    pdfY[10] = y + height;
    pdfY[11] = heightMidY + dR4YAdd;
    pdfY[12] = heightMidY;
  }

  public final void setColor(int color, boolean forRead)
  {
    // Each 0 to 255 component is scaled to the range 0 to 1; for example, 255, 128, 0 give 1.0,
    // about 0.502 and 0.0. Alpha is not written. forRead picks the text-color suffix instead of
    // the general one.
    double red = ColorUtils.red(color) / 255.0d;
    double green = ColorUtils.green(color) / 255.0f;
    double blue = ColorUtils.blue(color) / 255.0f;

    TextChunkWriter content = canvas.getBuffer();
    content.append(red).append(' ').append(green).append(' ').append(blue).append(' ').append(forRead ? TEXT_COLOR_SUFFIX : COLOR_SUFFIX).append(NEW_LINE);
  }

  public void moveTo(double x, double y)
  {
    // Path operators write converted coordinates followed by the operator letter. A path opens
    // with moveTo and is finished by stroke, closeAndStroke or fill.
    TextChunkWriter content = canvas.getBuffer();
    content.append(toPdfX(x)).append(' ').append(toPdfY(y)).append(' ').append(MOVE_TO_OP).append(NEW_LINE);
  }

  public void lineTo(double x, double y)
  {
    TextChunkWriter content = canvas.getBuffer();
    content.append(toPdfX(x)).append(' ').append(toPdfY(y)).append(' ').append(LINE_TO_OP).append(NEW_LINE);
  }

  /**
   * <pre>
   * Ajoute une courbe de Bezier depuis le point courant :
   *      x1 y1, le premier point de controle.
   *      x2 y2, le second point de controle.
   *      x, y, le point d'arrivee, qui devient le nouveau point courant.
   * </pre>
   */
  public void curveTo(double x1, double y1, double x2, double y2, double x, double y)
  {
    TextChunkWriter content = canvas.getBuffer();
    content.append(toPdfX(x1)).append(' ').append(toPdfY(y1)).append(' ').append(toPdfX(x2)).append(' ').append(toPdfY(y2)).append(' ').append(toPdfX(x)).append(' ').append(toPdfY(y)).append(' ').append(CURVE_TO_OP).append(NEW_LINE);
  }

  public void stroke()
  {
    canvas.getBuffer().append(STROKE_OP).append(NEW_LINE);
  }

  public void closeAndStroke()
  {
    // Closes the current path back to its start before stroking, which supplies the last edge of
    // rectangles, ellipses and rounded rectangles.
    canvas.getBuffer().append(CLOSE_STROKE_OP).append(NEW_LINE);
  }

  public void fill()
  {
    canvas.getBuffer().append(FILL_OP).append(NEW_LINE);
  }

  private final void strokeLine(double xFrom, double yFrom, double xTo, double yTo)
  {
    // A complete open path, used by drawLine after pen and color have been applied.
    moveTo(xFrom, yFrom);
    lineTo(xTo, yTo);
    stroke();
  }

  private final void writeText(String text, double x, double y, double spacing)
  {
    // Writes one text object: the position (or a rotation matrix with the position), then the
    // escaped string, then the end of the block. Empty text writes nothing at all.
    if (StringUtils.isEmpty(text)) return;

    TextChunkWriter content = canvas.getBuffer();
    // A rotated string is enclosed in the mark pair so its matrix does not carry over to later
    // content.
    if (spacing != 0) content.append(OPEN_MARK).append(NEW_LINE);
    content.append(TEXT_BLOCK_BEGIN).append(' ');

    if (spacing != 0)
    {
      // The angle is normalised into [0,360); for example, -90 becomes 270 and 450 becomes 90.
      spacing %= 360f;
      if (spacing < 0) spacing += 360;

      // matrice de rotation du texte
      double[] matrix = null;
      // Right angles use exact matrices so no sin or cos rounding reaches the output; for example,
      // 90 gives 0 1 -1 0.
      if (spacing == 0)
      {
        matrix = new double[]{1, 0 , 0, 1};
      }
      else if (spacing == 90)
      {
        matrix = new double[]{0 , 1, -1, 0};
      }
      else if (spacing == 180)
      {
        matrix = new double[]{-1 , 0 , 0 , -1};
      }
      else if (spacing == 270)
      {
        matrix = new double[]{0, -1 , 1 , 0};
      }
      else if (spacing == 360)
      {
        matrix = new double[]{1 , 0 , 0 , 1};
      }
      else
      {
        double dAngle = Math.PI / 180.0 * spacing;
        double sin = Math.sin(dAngle);
        double cos = Math.cos(dAngle);
        // The matrix is [cos sin -sin cos], followed by the converted origin as translation; 30
        // degrees gives about 0.866 0.5 -0.5 0.866.
        matrix = new double[]{cos , sin , -sin, cos};
      }
      content.append(matrix[0]).append(' ').append(matrix[1]).append(' ').append(matrix[2]).append(' ').append(matrix[3]).append(' ').append(toPdfX(x)).append(
          ' ').append(toPdfY(y)).append(' ').append(MATRIX_SUFFIX);
    }
    else
    {
      // Unrotated text only sets the text position.
      content.append(toPdfX(x)).append(' ').append(toPdfY(y)).append(' ').append(POSITION_SUFFIX);
    }

    content.append(' ').append(STRING_PREFIX);

    int cLength = text.length();
    char aChar = 0;
    for (int i = 0; i < cLength; i++)
    {
      // A tab is replaced by TEXTS[0] and is neither escaped nor mapped.
      aChar = text.charAt(i);
      // les caracteres '\\', '(' et ')' doivent etre prefixes par un '\\'
      if (aChar == '\t') content.append(TEXTS[0]);
      else
      {
        if (aChar == '\\' || aChar == '(' || aChar == ')') content.append('\\');
        // Each character is mapped through StringUtils.getCharCode, and a negative code is written
        // as '?', so unmappable characters are replaced rather than dropped.
        int aFoundCharCode = StringUtils.getCharCode(aChar);
        content.append((aFoundCharCode >= 0) ? (char) aFoundCharCode : (char) '?');
      }
    }
    content.append(STRING_SUFFIX).append(' ').append(TEXT_BLOCK_END).append(NEW_LINE);

    if (spacing != 0) content.append(CLOSE_MARK).append(NEW_LINE);
  }

  private static char[] toCharArray(String sValue)
  {
    char[] t = sValue.toCharArray();
    // A one-character literal is XORed with '?' here before decodeString XORs index 0 again with
    // its own key. Longer literals pass through unchanged.
    if (t.length == 1)
    {
      t[0] = (char) ((int) t[0] ^ '?');
    }
    return t;
  }

  private static String decodeString(char[] t)
  {
    int length = t.length;
    for (int i = 0; length > i; i++)
    {
      // Each character is XORed with one of five keys chosen by its index modulo 5, cycling 90,
      // '0', '/', '{', '?'. The array is changed in place, and the interned result means equal
      // strings share one instance.
      t[i] = (char) ((int) t[i] ^ (int) ((i % 5 == 0) ? 90 : (i % 5 == 1) ? '0' : (i % 5 == 2) ? '/' : (i % 5 == 3) ? '{' : '?'));
    }
    return new String(t).intern();
  }
}
