/*
 * Draws a full background ring, then an arc from the top whose sweep is the progress share of 360
 * degrees, then centres the percentage text over both. setProgress clamps the value and posts a
 * redraw; onDraw reads it on the UI thread.
 */
package com.jalsarex.rootlibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarobex.banma.R;
import com.jalsarex.rootlibs.utils.DisplayUtil;

/**
 * Ring progress 0..100 with the percentage in the middle. setProgress may be called from any
 * thread.
 */
public class CustomCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Volatile so a value written on another thread is seen by the next onDraw; always within
     * 0..100 once set.
     */
    private volatile int progress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is fixed here in pixels, and onDraw insets the ring by half of it.
        ringPaint.setStrokeWidth(DisplayUtil.dp2px(context, 4));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextSize(DisplayUtil.sp2px(context, 14));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate rather than invalidate, because this may run off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the width keeps the ring inside
        // the view; with an 8 px stroke the oval starts at 4 px.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_f6));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_fe));
        // -90 degrees is twelve o'clock; at 25 the arc sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        // ascent is negative, so subtracting the mean of descent and ascent lowers the baseline
        // until the glyphs sit vertically centred.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
