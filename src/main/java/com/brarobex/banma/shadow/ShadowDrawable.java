/*
 * The constructor sets the paint's colour and shadow once. The inset rectangle is recomputed
 * whenever the bounds change, and draw paints that single rounded rectangle. Alpha and colour
 * filter go straight to the paint and trigger a redraw.
 */
package com.brarobex.banma.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle of one colour with a blurred shadow (Paint.setShadowLayer, so the view needs a
 * software layer). The rectangle is inset so that the shadow fits inside the bounds.
 */
public class ShadowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int radius;
    private final int offsetX;
    private final int offsetY;

    public ShadowDrawable(int color, int shadowColor, int radius, int offsetX, int offsetY) {
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        paint.setColor(color);
        // A blur radius of 0 would remove the shadow layer, so at least 1 is passed. With radius 0
        // the corners are square, but a one-pixel blur is still drawn.
        paint.setShadowLayer(Math.max(radius, 1), offsetX, offsetY, shadowColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each side is inset by radius, plus the offset on any side the shadow is pushed toward.
        // For bounds 0,0,100,100 with radius 8, offsetX 4 and offsetY -2, the rect comes out as
        // left 8, top 10, right 88, bottom 92.
        rect.set(bounds.left + radius + Math.max(0, -offsetX), bounds.top + radius + Math.max(0, -offsetY),
                bounds.right - radius - Math.max(0, offsetX), bounds.bottom - radius - Math.max(0, offsetY));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, because the shadow and rounded corners leave pixels only
        // partly covered.
        return PixelFormat.TRANSLUCENT;
    }
}
