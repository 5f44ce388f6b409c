/*
 * Setters store the values, labels and ring count, then invalidate; onDraw derives all geometry
 * from the current size on every draw. progress scales only the value polygon: it stays at 1 and
 * runs from 0 to 1 over 600 ms after a tap.
 */
package com.brarobex.banma.mine.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar (spider) chart: one axis per value, polygonNumbers concentric rings, the values scaled to
 * the largest one, and a label at the end of each axis. With click animation enabled a tap
 * replays the growth of the value polygon.
 */
public class RadarChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stored as given, not copied, so later changes to the caller's list show on the next draw.
     */
    private List<Float> datas = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private int polygonNumbers = 4;
    private boolean canClickAnimation = true;
    /**
     * Fraction of full size for the value polygon; rings, axes and labels ignore it.
     */
    private float progress = 1f;

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
        areaPaint.setColor(Color.parseColor("#80FEC837"));
        textPaint.setColor(Color.parseColor("#262832"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCanClickAnimation(boolean canClickAnimation) {
        this.canClickAnimation = canClickAnimation;
    }

    public void setDatas(List<Float> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        invalidate();
    }

    public void setPolygonNumbers(int polygonNumbers) {
        // Clamped to 1 so the ring radius never divides by zero.
        this.polygonNumbers = Math.max(1, polygonNumbers);
        invalidate();
    }

    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions == null ? new ArrayList<>() : descriptions;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canClickAnimation && event.getAction() == MotionEvent.ACTION_UP) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
            return true;
        }
        // With animation on, every event is consumed, which is needed for ACTION_UP to arrive
        // after ACTION_DOWN.
        return canClickAnimation || super.onTouchEvent(event);
    }

    /**
     * The angle starts at -π/2, the top, and grows clockwise on screen; with n = 4, i = 1 gives
     * angle 0, the point (cx + r, cy).
     */
    private float[] point(int i, int n, float r, float cx, float cy) {
        double angle = -Math.PI / 2 + 2 * Math.PI * i / n;
        return new float[]{(float) (cx + r * Math.cos(angle)), (float) (cy + r * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = datas.size();
        // Fewer than three values make no polygon, so nothing is drawn, not even the rings.
        if (n < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves two text sizes of margin for the labels; a 300 by 200 view with 22 px text gets
        // radius 100 − 44 = 56.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        for (int ring = 1; ring <= polygonNumbers; ring++) {
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                // Ring k sits at k/polygonNumbers of the radius: with 4 rings, at 25, 50, 75 and
                // 100 percent.
                float[] p = point(i, n, radius * ring / polygonNumbers, cx, cy);
                if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            path.close();
            canvas.drawPath(path, linePaint);
        }
        float max = 0;
        for (Float value : datas) {
            // Null counts as 0, and max starts at 0, so all-zero data leaves max at 0.
            max = Math.max(max, value == null ? 0 : value);
        }
        Path area = new Path();
        for (int i = 0; i < n; i++) {
            float[] end = point(i, n, radius, cx, cy);
            canvas.drawLine(cx, cy, end[0], end[1], linePaint);
            // Scales against the largest value, so 2, 4 and 8 give 0.25, 0.5 and 1; a max of 0
            // puts every point at the centre.
            float value = datas.get(i) == null || max == 0 ? 0 : datas.get(i) / max;
            float[] p = point(i, n, radius * value * progress, cx, cy);
            if (i == 0) area.moveTo(p[0], p[1]); else area.lineTo(p[0], p[1]);
            // Labels are drawn only for indices that have a description; extra descriptions are
            // ignored.
            if (i < descriptions.size()) {
                float[] label = point(i, n, radius + textPaint.getTextSize(), cx, cy);
                // The label sits one text size past the axis end and is lowered by a third of the
                // text size toward vertical centring on its baseline.
                canvas.drawText(descriptions.get(i), label[0], label[1] + textPaint.getTextSize() / 3, textPaint);
            }
        }
        area.close();
        canvas.drawPath(area, areaPaint);
    }
}
