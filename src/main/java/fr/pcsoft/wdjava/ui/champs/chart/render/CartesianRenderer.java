package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.Orientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base renderer for cartesian charts (XY based systems).
 */
public class CartesianRenderer extends ChartRenderer {

	private static final String logMessage = decodeText(toCharBuffer("")); //$NON-NLS-1$
	
	/**
	 * Definitions of the plot axis
	 */
	private AxisLayout[] axes	= null;
	/**
	 * Map containing one ChartTypeRenderer for each ChartType (LINE, BAR, etc.) actually used by the chart.
	 */
	Map<ChartType, ChartTypeRenderer> renderers = new LinkedHashMap<ChartType, ChartTypeRenderer>();
	/**
	 * Rectangle of the plot area (where the points are drawn). This area does not include the axis labels (integrated in the bounds of the {@link #axes}.
	 */
	protected DrawSurface plotArea		= null;
	/**
	 * Scale for values on the X axis
	 */
	protected double xScale				= 0;
	
	/**
	 * Scale for values on the primary Y axis
	 */
	protected double yScale				= 0;
	/**
	 * Scale for values on the secondary Y axis
	 */
	protected double y2Scale			= 0;
	/**
	 * y position (pixels) for the primary Y axis
	 */
	protected int primaryAxisY			= 0;
	/**
	 * y position (pixels) for the secondary Y axis
	 */
	protected int secondaryAxisY		= 0;
	/**
	 * x position (pixels) for the primary X axis
	 */
	protected int axisX					= 0;
	
	
	public CartesianRenderer(ChartModel chart) {
		super(chart);
	}

	@Override
	public void release() {
		super.release();
		
		if (axes != null) {
			for (AxisLayout axis : axes) {
				axis.release();
			}
			axes	= null;
		}
	}

	/**
	 * Return the x position (pixels) for the X axis.
	 */
	public final int getAxisX() {
		return axisX;
	}
	
	/**
	 * Return the y position (pixels) for the primary Y axis.
	 */
	public final int getPrimaryAxisY() {
		return primaryAxisY;
	}
	
	/**
	 * Return the y position (pixels) for the secondary Y axis.
	 */
	public final int getSecondaryAxisY() {
		return secondaryAxisY;
	}
	
	
	public final DrawSurface getPlotArea() {
		return plotArea;
	}
	

	/**
	 * Return the pixel position of a Y value on the primary Y axis.
	 * 
	 * @param value
	 */
	public final int yValueToPixel(double value) {
		// y=primaryAxisY - (value - yAxisStart) * yScale
		return (int) Math.round(primaryAxisY - (value - getYAxisStart(false)) * yScale);
	}
	
	/**
	 * Return the pixel position of a Y value on the secondary Y axis.
	 * 
	 * @param value
	 */
	public final int y2ValueToPixel(double value) {
		// y=SecondaryAxisY - (value - yAxisStart) * y2Scale
		return (int) Math.round(secondaryAxisY - (value - getYAxisStart(true)) * y2Scale);
	}
	

	/**
	 * Return the pixel position of a X value on the primary X axis.
	 * 
	 * @param value
	 */
	public final int xValueToPixel(double value) {
		// x=axisX + (value - xAxisStart) * xScale
		return (int) Math.round(axisX + (value - getXAxisStart(false)) * xScale);
	}
	

	/**
	 * Return the value on the primary X axis of a pixel.
	 * 
	 * @param pixelX
	 * @param useAxisStart	If true, the axis start value is rounded down before being added to the returned value 
	 */
	public final double pixelToXValue(int pixelX, boolean useAxisStart) {
		if (xScale == 0) {
			return 0;
		} else {
			double xAxisStart	= getXAxisStart(false);
			if (useAxisStart) {
				xAxisStart	= Math.floor(xAxisStart);
			}
			// xAxisStart + ((px.x - plotArea.X) - (axisX - plotArea.X)) / xScale
			//	==> xAxisStart + (px.x - axisX) / xScale
			return xAxisStart + ((double) toPlotX(pixelX) - toPlotX(axisX)) / xScale;
		}
	}
	
	/**
	 * Return the value of the primary y axis for a pixel.
	 * @param pixelY
	 */
	public final double pixelToYValue(int pixelY) {
		return (yScale == 0) ? 0d : (((double) toPlotY(primaryAxisY) - toPlotY(pixelY)) / yScale) + getYAxisStart(false);
		
	}

	/**
	 * Return the value of the secondary y axis for a pixel.
	 * @param pixelY
	 */
	public final double pixelToY2Value(int pixelY) {
		return (y2Scale == 0) ? 0d : (((double) toPlotY(secondaryAxisY) - toPlotY(pixelY)) / y2Scale) + getYAxisStart(true);
	}
	
	
	
	/**
	 * Return the start value of the X axis (or of the secondary X axis).
	 */
	protected final double getXAxisStart(boolean secondaryAxis) {
		AxisLayout xAxis	= findAxis(secondaryAxis ? AxisType.X2 : AxisType.X);
		return (xAxis == null) ? 0d : xAxis.getAxisModel().getStart();
	}

	
	/**
	 * Return the start value of the Y axis (or of the secondary Y axis).
	 */
	protected final double getYAxisStart(boolean secondaryAxis) {
		AxisLayout yAxis	= findAxis(secondaryAxis ? AxisType.Y2 : AxisType.Y);
		return (yAxis == null) ? 0d : yAxis.getAxisModel().getStart();
	}
	
	
	/**
	 * Reserve the room needed by the axis titles in the plot area.
	 * 
	 * @param options
	 * @param p
	 */
	private final void layoutAxisLabels(AxisOptions options, Paint p) {
		
		Iterator<AxisModel> axes	= chartModel.axisIterator();
		if (axes != null) {
			while (axes.hasNext()) {
				AxisModel axis	= axes.next();
				String label = options.getAxisTitle(axis);
				if (!StringUtils.isEmpty(label)) {
					((FontDescriptor)options.getLabelFont()).applyTo(p);
					int fontHeight = ChartUtils.getFontHeight(p);
					if (axis.getOrientation() == Orientation.HORIZONTAL) {
						if (!axis.isSecondary()) {
							plotArea.setSize(plotArea.getWidth(), plotArea.getHeight() - (fontHeight + LABEL_SPACING));
						} else {
							plotArea.setOrigin(plotArea.getLeft(), plotArea.getTop() + fontHeight + LABEL_SPACING, false);
						}
					} else {
						if (!axis.isSecondary()) {
							plotArea.setOrigin(plotArea.getLeft() + LABEL_SPACING + fontHeight, plotArea.getTop(), false);
						} else {
							plotArea.setSize(plotArea.getWidth() - (fontHeight + LABEL_SPACING), plotArea.getHeight());
						}
					}					
				}
			}
		}
	}

	/**
	 * Limit the number of ticks to the number of integer values covered by the axis.
	 */
	protected final int clampTickCount(int tickCount, AxisModel axis) {
		double min	= axis.getMinimum();
		int minValue	= (int) Math.floor(min);
		int maxValue	= (int) Math.ceil(axis.getMaximum());
		
		tickCount	= Math.min(tickCount, ((maxValue - minValue) + 1));
		return tickCount;
	}

	
	private AxisLayout createAxis() {
		return new DefaultAxisLayout(this);
	}
	
	protected AxisLayout findAxis(AxisType type) {
		if (axes != null) {
			AxisLayout a;
			for(int i=0,m=axes.length;i<m;i++) {
				a	= axes[i];
				if (a.getAxisModel().getType() == type) {
					return a;
				}
			}
		}
		return null;
	}
	
	protected AxisLayout findAxisOf(AxisModel axis) {
		if (axes != null) {
			AxisLayout a;
			for(int i=0,n=axes.length;i<n;i++) {
				a	= axes[i];
				if (a.getAxisModel() == axis) {
					return a;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * Determines and set the position of the different axis.
	 * 
	 * @param options
	 * @return false if the x and y axis (primary) are missing.
	 */
	protected boolean layoutPlot(AxisOptions options) {
		
		// Instantiate the necessary ChartTypeRenderer components (one for each type of chart used by the data)
		int m	= chartModel.getSeriesCount();
		for(int i=0;i<m;i++) {
			ChartType ct	= chartModel.getSeries(i, false).getChartType();
			if (!renderers.containsKey(ct)) {
				ChartTypeRenderer r;
				switch(ct) {
					case LINE:
						r	= new LineRenderer(this);
					break;
					case BAR:
						r	= new BarRenderer(this);
						break;
					case AREA:
						r	= new AreaRenderer(this);
					break;
					case POINT:
						r	= new PointRenderer(this);
					break;
					default:
						DebugLog.log(logMessage);
						r	= new BarRenderer(this);
				}
				renderers.put(ct, r);
			}
		}
		
		// Set the boundaries of the plot area. plotArea will be set back at the end to the 'real' surface of the plot area (inside the axis)
		plotArea	= bounds.clone();

		// Assess the needed width/height for the axis labels
		layoutAxisLabels(options, paint);
				
		// Define the axis if not already done
		m	= chartModel.getAxisCount();
		if (axes == null || axes.length != m) {
			axes	= new AxisLayout[m];
			for(int i=0;i<m;i++) {
				AxisLayout a	= createAxis();
				axes[i]		= a;
			}
		}
		
		// First, measure the space needed around the plot area by the axis (left, top, bottom and right).
		double width	= 0;
		double height	= 0;
		double xHeight	= 0;
		double y2Width	= 0;

		Iterator<AxisModel> axis	= chartModel.axisIterator();
		if (axis != null) {
			AxisModel model;
			AxisLayout a;
			int i	= 0;
			while (axis.hasNext()) {
				model	= axis.next();
				a	= axes[i++];
				a.measure(model, options, plotArea, paint, textPaint);
				if (a.getLeftSpace() > width) {
					width	= a.getLeftSpace();
				}
				if (a.getRightSpace() > y2Width) {
					y2Width	= a.getRightSpace();
				}
				if (a.getTopSpace() > height) {
					height	= a.getTopSpace();
				}
				if (a.getBottomSpace() > xHeight) {
					xHeight	= a.getBottomSpace();
				}
			}
			width	= Math.ceil(width);
			y2Width	= Math.ceil(y2Width);
			height	= Math.ceil(height);
			xHeight	= Math.ceil(xHeight);
		}
		
		
		// Now determine the position of the origin of each axis and report the definitive size.
		double ap, astart, step;
		for(int i=0;i<m;i++) {
			AxisLayout a	= axes[i];
			AxisModel model	= a.getAxisModel();
			int p	= a.getPosition();
			if (model.getOrientation() == Orientation.HORIZONTAL) {
				astart	= plotArea.getLeft();
				// Position of the axis: 0 ==> at the border of the plot area, otherwise a number of ticks from it
				if (p == 0) {
					ap		= astart + width;
				} else {
					step	= a.getTickSpacing(plotArea.getWidth() - a.getLeftSpace() - a.getRightSpace()) * a.getPosition() + a.getLeftSpace();
					if (step <= width) {
						ap	= astart + width;
						width	-= (step - a.getLeftSpace());
					} else {
						width	= a.getLeftSpace();
						ap	= astart + step;
					}
				}
				
				axisX	= (int) Math.ceil(ap);
				
			} else {
				astart	= plotArea.getBottom();
				if (p == 0) {
					ap	= astart - xHeight;
				} else {
					step	= a.getTickSpacing(plotArea.getHeight() - a.getTopSpace() - a.getBottomSpace()) * a.getPosition() + a.getBottomSpace();
					if (step <= xHeight) {
						double shift	= a.computeTickSpacing(plotArea.getHeight() - a.getTopSpace() - xHeight, a.getTickMode()) * a.getPosition();
						ap	= astart - xHeight;
						xHeight	-= shift;
					} else {
						ap	= astart - step;
						xHeight	= a.getBottomSpace();
					}
					
				}
				if (model.isSecondary()) {
					secondaryAxisY	= (int) Math.ceil(ap);
				} else {
					primaryAxisY	= (int) Math.ceil(ap);
				}
			}
		}
		
		// Now we have our data area
		plotArea.setBounds(plotArea.getLeft() + ((int) width), plotArea.getTop() + (int) height, plotArea.getRight()-(int) y2Width, plotArea.getBottom() - (int) xHeight);
		
		// One more time (final): Layout all axis to fit in the plot area
		layoutAxes();

		// Gather the scale factor for the axis.
		AxisLayout x	= findAxis(AxisType.X);
		AxisLayout y	= findAxis(AxisType.Y);
		AxisLayout y2	= findAxis(AxisType.Y2);
		
		if (x == null || y == null) {
			return false;			
		}
		
		// Pre-compute the scale factors of the axis (0 for the y2 axis if it does not exist)
		this.xScale	= x.computeScale(plotArea);
		this.yScale	= y.computeScale(plotArea);
		this.y2Scale	= (y2 == null) ? 0 : y2.computeScale(plotArea);
		

		// Invoke the initLayout method on all the ChartTypeRenderers
		ChartTypeRenderer r;
		for(Iterator<ChartTypeRenderer> i = renderers.values().iterator();i.hasNext();) {
			r	= i.next();
			r.initLayout(options);
		}
		
		return true;
	}
	

	/**
	 * Shrink the plot area so that the length of each axis is a whole number of tick spacings.
	 */
	private final void layoutAxes() {
		// loop on the axis
		int n	= axes.length;
		int shift;
		AxisLayout x;
		AxisModel axis;
		for(int i=0;i<n;i++) {
			x		= axes[i];
			axis	= x.getAxisModel();
			if (axis.getOrientation() == Orientation.HORIZONTAL) {
				shift	= plotArea.getWidth();
			} else {
				shift	= plotArea.getHeight();
			}
			shift	-= (x.getTickSpacing(shift) * (x.getTickCount() - 1));
			if (shift != 0) {
				if (axis.getOrientation() == Orientation.HORIZONTAL) {
					plotArea.setRight(plotArea.getRight() - shift);
				} else {
					plotArea.setTop(plotArea.getTop() + shift);
				}
			}
		}
	}
	
	
	
	/**
	 * Return the index in the model of the first category to be rendered for the given axis.
	 * 
	 * @param x
	 * @return the first index to consider on the model.
	 */
	protected final int axisStartIndex(AxisModel x) {
		double value	= x.getStart();
		if (x.getDateInfo() == null) {
			return (int) Math.floor(value);
		} else {
			return chartModel.getCategoryIndex((long) Math.floor(value));
		}
	}
	
	protected int indexToPixelX(int index) {
		AxisModel x	= chartModel.getAxis(AxisType.X);
		if (x.getDateInfo() == null) {
			return (int) axisX + (int) Math.ceil((index - axisStartIndex(x)) * xScale);
		} else {
			long dateTime	= (long) (chartModel.getCategoryValues().getNumericValue(index) - x.getStart());
			
			return (int) axisX + (int) Math.ceil(dateTime * xScale);
		}
	}

	@Override
	public int findPointIndex(int x, int y) {
		for(ChartTypeRenderer r : renderers.values()) {
			int ii	= r.findPointIndex(x, y);
			if (ii >= 0) {
				return ii;
			}
		}
		return -1;
	}

	@Override
	public int hitTestOffset(int x, int y) {
		for(ChartTypeRenderer r : renderers.values()) {
			int offset	= r.hitTestOffset(x, y);
			if (offset >= 0) {
				return offset;
			}
		}
		return -1;
	}
	
	@Override
	public long findNearestPoint(int x, int y, boolean searchAllSeries) {
		int index	= -1, offset = -1;
		long r;
		for(ChartTypeRenderer cr : renderers.values()) {
			r	= cr.findNearestPoint(x, y, searchAllSeries);
			offset	= (int) r;
			index	= (int) (r >> 32);
			if (index >= 0 && offset >= 0) {
				return r;
			}
		}
		return (((long) index) << 32) | (offset & 0xFFFFFFFFL);
		
	}
	
	
	/**
	 * Return true if the series must be clipped to the plot area.
	 */
	private boolean isClipRequired() {
		if (renderers.containsKey(ChartType.BAR) || renderers.containsKey(ChartType.STACKED_BAR)) {
			return !chartModel.getLayoutOptions().isBarsInsidePlot();
		}
		return true;
	}
	

	@Override
	protected void drawPoints(final Canvas g, int seriesIndex, final int pointIndex, final AxisOptions options) {
		
		long position;

		// Are crosshairs multiple ?
		boolean multipleCrossHair	= getCrosshairMode(options) == CrosshairMode.MULTIPLE_CROSSHAIRS;
		
		int min	= seriesIndex;
		int max	= multipleCrossHair ? (chartModel.getSeriesCount()-1) : min;
		if (multipleCrossHair) {
			min	= 0;
		}
		WDChartSeries series;
		boolean isCrossHairDrawn	= false;
		for (int i=min;i<=max; i++) {
			series = chartModel.getSeries(i, false);
			if (pointIndex < series.getNbValues() ) {
				MarkerType depictionType = series.getPointStyle(pointIndex);
				if (depictionType == MarkerType.NONE) {
					depictionType = MarkerType.CIRCLE;
				}
				ChartType ct	= series.getChartType();
				// Markers are not drawn here when bars are the only chart type
				if ((ct == ChartType.BAR || ct == ChartType.STACKED_BAR ) && renderers.size() == 1) {
					continue;
				}
				
				// Get position of marker
				position	= getRenderer(ct).computePointPosition(series.getValueAt(pointIndex), getYAxisStart(series.isOnSecondaryAxis()), i, pointIndex, series.isOnSecondaryAxis());
				int x	= (int) (position >> 32);
				int y	= (int) (position & 0x00000000FFFFFFFFl);

				// crosshairs
				CrosshairMode type	= getCrosshairMode(options);
				if (!isCrossHairDrawn && (type == CrosshairMode.MULTIPLE_CROSSHAIRS || type == CrosshairMode.CROSSHAIRS)) {
					
					paint.setColor(ColorUtils.invertColor(options.getGridColor().getColor()));
					paint.setStrokeWidth(DisplayUtils.STROKE_WIDTH);
					paint.setStyle(Paint.Style.STROKE);
					g.drawLine(x, plotArea.getTop(), x, plotArea.getBottom(), paint);
					if (!multipleCrossHair) {
						g.drawLine(plotArea.getLeft(), y, plotArea.getRight(), y, paint);
					}
					
					isCrossHairDrawn	= true;
				}

				
				ColorProvider fillColor = series.getPointFillColor(pointIndex);
				int borderColor, drawingColor;
				
				if (fillColor != null) {
					drawingColor = fillColor.getColor();
					ColorProvider borderColorObj = series.getPointBorderColor(pointIndex);
					if (borderColorObj == null) {
						// Use inverted color if no border
						borderColor = ColorUtils.invertColor(drawingColor);
					} else {
						borderColor = borderColorObj.getColor();
					}
					
				} else {
					borderColor = series.getColor().getColor();
					drawingColor = ColorUtils.getLighterColor(borderColor).getColor();
				}

				// Draw a marker (at this point position)
				int pointSize	= series.getPointSize(pointIndex, options.getDefaultPointSize());
					
				final Path pointPath	= new Path();
				buildMarkerPath(pointPath, depictionType, pointSize*2, x, y);
				drawMarker(g, pointPath, borderColor, drawingColor,series.getLineThickness(), 255);
			}
		}
	}


	
	@Override
	protected void drawChart(Canvas g, AxisOptions options) {
		// Layout of the plot area
		boolean validLayout	= layoutPlot(options);
		if (!validLayout) {
			return;
		}

		// Draw axis & grid lines
		drawGridLines(g, options, plotArea);
		
		if (chartModel.getSeriesCount() > 0) {
			// Clip the canvas to the plot area when required
			boolean clip	= isClipRequired();
			if (clip) {
				g.save();
				g.clipRect(plotArea.getLeft(), plotArea.getTop() , plotArea.getRight() , plotArea.getBottom());
			}
			
			ChartType chartType;
			int n, m;
			
			for(Iterator<ChartType> i = renderers.keySet().iterator();i.hasNext();) {
				chartType	= i.next();
				m	= chartModel.countSeries(chartType);
				ChartTypeRenderer r	= getRenderer(chartType);
				
				// Lines and areas are drawn in the reverse order of the series
				if (chartType == ChartType.LINE || chartType == ChartType.AREA) {
					n	= m - 1;
					while (n >= 0) {
						r.drawSeries(g, chartModel.getSeriesOfType(n--, chartType), options);
					}
					
				} else {
					for(n=0;n<m;n++) {
						r.drawSeries(g, chartModel.getSeriesOfType(n, chartType), options);	
					}
				}
			}
			if (clip) {
				g.restore();
			}
		}
		
		drawAxes(g, options);
		
		
	}
	
	/**
	 * Draw the grid lines of the plot area.
	 */
	private final void drawGridLines(Canvas g, AxisOptions options, DrawSurface area) {
		float strokeWidth	= paint.getStrokeWidth();
		paint.setStrokeWidth(DisplayUtils.STROKE_WIDTH);
		if (options.isVerticalGridVisible()) {
			AxisLayout xAxis	= findAxis(AxisType.X);
			if (xAxis != null) {
				int tickCount	= xAxis.getTickCount();
				int spacing	= xAxis.getTickSpacing(xAxis.getAxisLength(area));
				paint.setColor(options.getGridColor().getColor());
				applyLineStyle(options.getVerticalGridStyle(), true);
				int x	= area.getLeft();
				int top	= area.getTop();
				int bottom	= area.getBottom();
				TickLayout ticks	= xAxis.getTickLayout();
				for (int i=0;i<tickCount;i++) {
					// No grid line over the visible axis
					if (x != axisX || !options.isAxisVisible(xAxis.getAxisModel())) {
						g.drawLine(x, top, x, bottom, paint);
					}
					if (i == 0 && ticks != null && !ticks.isUniform()) {
						x	+= ticks.getFirstTickSpacing();
					} else {
						x	+= spacing;
					}
				}
				if (paint.getPathEffect() != null) {
					paint.setPathEffect(null);
				}
				if (!options.isHorizontalGridVisible()) {
					g.drawLine(area.getLeft(), area.getTop(), area.getRight(), area.getTop(), paint);
					g.drawLine(area.getLeft(), area.getBottom(), area.getRight(), area.getBottom(), paint);
				}
			}
		}
		if (options.isHorizontalGridVisible()) {
			AxisLayout yAxis	= findAxis(AxisType.Y);
			if (yAxis != null) {
				int tickCount	= yAxis.getTickCount();
				int spacing	= yAxis.getTickSpacing(yAxis.getAxisLength(area));
				paint.setColor(options.getGridColor().getColor());
				applyLineStyle(options.getHorizontalGridStyle(), true);
				int y	= area.getBottom();
				int left	= area.getLeft();
				int right	= area.getRight();
				for (int i=0;i<tickCount;i++) {
					// No grid line over the visible axis
					if (y != primaryAxisY || !options.isAxisVisible(yAxis.getAxisModel())) {
						g.drawLine(left, y, right, y, paint);
					}
					y	-= spacing;
				}
				if (paint.getPathEffect() != null) {
					paint.setPathEffect(null);
				}
				if (!options.isVerticalGridVisible()) {
					g.drawLine(area.getLeft(), area.getTop(), area.getLeft(), area.getBottom(), paint);
					g.drawLine(area.getRight(), area.getTop(), area.getRight(), area.getBottom(), paint);
				}
			}
		}
		if (paint.getStrokeWidth() != strokeWidth) {
			paint.setStrokeWidth(strokeWidth);
		}
	}
	
	@Override
	protected int getSeriesCount() {
		return chartModel.getSeriesCount();
	}
	
	/**
	 * Draw the visible axis.
	 */
	private final void drawAxes(Canvas g, AxisOptions options) {
		int m	= chartModel.getAxisCount();
		for(int i=0;i<m;i++) {
			AxisLayout a	= axes[i];
			if (options.isAxisVisible(a.getAxisModel())) {
				a.draw(g, options, bounds, plotArea, axisX, primaryAxisY, paint, textPaint);
			}
		}
	}
	
	@Override
	protected ColorProvider getSeriesColor(int series) {
		return chartModel.getSeries(series, false).getColor();
	}

	@Override
	protected String getCategoryLabel(int category) {
		return chartModel.getSeries(category, false).getLabel();
	}

	private ChartTypeRenderer getRenderer(final ChartType chartType) {
		return renderers.get(chartType);
	}
	
	/**
 	 * Tests whether the specified position is within a rendered point.
 	 * 
	 * @param area
	 * @param index
	 * @param seriesIndex
	 * @return true if the position matches a marker for a point, <br/>false otherwise 
	 */
	@Override
	public boolean hitTestPoint(DrawSurface area, int index, int seriesIndex, AxisOptions options) {
		return getRenderer(chartModel.getSeries(seriesIndex, false).getChartType()).hitTestPoint(area, index, seriesIndex, options);
	}
	
	protected final int toPlotX(int x) {
		return (plotArea != null) ? x - plotArea.getLeft() : x;
	}
	
	protected final int toPlotY(int y) {
		return (plotArea != null) ? y - plotArea.getTop() : y;
	}

	public final double getXScale() {
		return xScale;
	}
	
	public final double getYScale() {
		return yScale;
	}
	
	public final double getY2Scale() {
		return y2Scale;
	}


	private static String decodeText(char[] data) {
		int n = data.length;
		for (int i = 0; n > i; i++) {
			char cp = data[i];
			int rem = i % 5;
			data[i] = (char) (cp ^ (rem != 0 ? (rem != 1 ? (rem != 2 ? (rem != 3 ? 89 : 42) : 31) : 35)
					: 45));
		}
		return new String(data).intern();
	}
	
	private static char[] toCharBuffer(String val) {
	    char[]buffer	= val.toCharArray();
	    if (buffer.length == 1){buffer[0]	^= 'Y'; }
	    return buffer;
    }


	
}
