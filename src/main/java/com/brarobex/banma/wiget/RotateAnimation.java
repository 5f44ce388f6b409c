/*
 * Builds a 3D turn about the Y axis. Each frame interpolates the angle, lets a Camera turn it into
 * a matrix, then shifts the matrix so the turn happens about (centerX, centerY) instead of the
 * view's top-left corner. The protected constructor lets subclasses choose the angles.
 */
package com.brarobex.banma.wiget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Horizontal mirror: turns the view about its vertical axis through (centerX, centerY) from 0 to
 * 180 degrees. Use setFillAfter(true) to keep it mirrored.
 */
public class RotateAnimation extends Animation {
    private final float centerX;
    private final float centerY;
    private final float fromDegrees;
    private final float toDegrees;
    private final Camera camera = new Camera();

    public RotateAnimation(int centerX, int centerY) {
        this(centerX, centerY, 0f, 180f);
    }

    protected RotateAnimation(int centerX, int centerY, float fromDegrees, float toDegrees) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's rotation from adding onto the previous frame's.
        camera.save();
        // Halfway through, 0 to 180 gives 90 degrees, where the view is seen edge-on.
        camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Moves the pivot to the origin before the rotation and back after it.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
