/*
 * Draws a progress ring. onDraw paints a full grey circle, then a round-capped yellow arc that
 * starts at the top. setProgress stores the value and invalidates the view, so the next draw uses
 * it. Both circles are inset by half the stroke, so they stay inside the view.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage: a grey track and a coloured arc from the top, clockwise. Values
 * above 100 draw a full ring.
 */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp converted to pixels, for example 12 px at density 3. Both paints use
        // it, so the track and the arc line up.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FEC837"));
    }

    public void setProgress(int percent) {
        // Negative values become 0. Values above 100 are stored and returned by getProgress
        // unchanged, and are limited only when drawing.
        progress = Math.max(0, percent);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Sweep example: progress 25 gives 360 * 25 / 100 = 90 degrees, from -90 (top) to 0 (three
        // o'clock). Progress 150 is limited to 100, which draws a full circle.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, 100) / 100, false, arcPaint);
    }
}
