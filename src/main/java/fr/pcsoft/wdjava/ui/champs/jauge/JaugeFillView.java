/*
 * Paints the filled part of a linear gauge as a rectangle proportional to the gauge value, filling
 * left to right when horizontal and bottom to top when vertical. While the gauge's animation runs,
 * its current value replaces the stored one. The fill uses a drawable when one is set, otherwise a
 * solid paint, and is painted over the optional border frame.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

class JaugeFillView extends View {
    final WDJauge jauge;
    private Drawable fillDrawable= null;
    private Paint fillPaint=null;
    private WDCadre border = null;


    public JaugeFillView(WDJauge jauge, Context context) {
        super(context);
        this.jauge=jauge;
    }
    protected void onDraw( Canvas canvas ) {
        if( border != null )
            border.draw( canvas , this , null );

        super.onDraw(canvas);
    }

    public void clearResources() {
        // The border is released before it is dropped; afterwards nothing is filled until a new
        // color or drawable is set.
        this.fillDrawable= null;
        this.fillPaint=null;
        if( this.border != null )  {
            this.border.release();
            this.border = null;
        }
    }

    public final void setFillColor(int color) {
        // Color 0 removes the paint, so nothing is filled unless a drawable is set; the paint is
        // created on the first nonzero color.
        if( color == 0 )
            fillPaint = null;
        else if( fillPaint == null ){
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(color);
        }
        else
            fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The fill is painted after super.draw, so it lies over the background and the border
        // drawn in onDraw.
        super.draw(canvas);
        int currentValue = jauge.value;

        if( jauge.animation!= null && jauge.animation.isRunning() ) {
            currentValue = jauge.animation.getCurrentValue();
        }

        int width;
        if( jauge.isVertical() ) {
            width = getWidth();
        }
        else {
            // The fill extent is the value's share of the range, with the range floored at 1 to
            // avoid division by zero; min 0, max 200 and value 50 on a 400 px wide view give 100
            // px.
            width = (int)((double)getWidth() * (currentValue - jauge.minValue) / Math.max(1,(jauge.maxValue-jauge.minValue)));
        }

        int top;
        if( jauge.isVertical() ) {
            // Vertically the fill grows up from the bottom: a 300 px tall view at the same value
            // gives top = 300 - 75 = 225.
            top = getHeight() - (int)((double)getHeight() * (currentValue - jauge.minValue) / Math.max(1,(jauge.maxValue-jauge.minValue)));
        }
        else {
            top = 0;
        }

        int height = getHeight();

        if( fillDrawable != null ) {
            fillDrawable.setBounds( 0, top, width, height);
            fillDrawable.draw(canvas);
        }
        else if( fillPaint != null ) {
            canvas.drawRect( 0, top, width, height, fillPaint);
        }
    }

    public void setBackgroundColor(int color) {
        // With a border, the color goes to the border; otherwise it only replaces a missing or
        // plain color background, leaves an image background untouched, and a fully transparent
        // color removes the background.
        if( border != null ) {
            border.setBackgroundColor(color);
            invalidate();
        }
        else {
            Drawable dr = getBackground();
            if( dr != null && !(dr instanceof ColorDrawable) )
                return;

            if( ColorUtils.alpha(color) == 0 )
                setBackgroundDrawable(null);
            else
                super.setBackgroundColor(color);
        }
    }
    public final void setFillDrawable( Drawable dr) {
        fillDrawable=dr;
        invalidate();
    }
    public final void setBorder(WDCadre border) {
        this.border = border;
    }
}
