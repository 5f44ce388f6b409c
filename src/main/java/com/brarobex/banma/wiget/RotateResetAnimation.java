/*
 * Reuses RotateAnimation's per-frame turn with the angles swapped, 180 down to 0, over the same
 * 300 ms.
 */
package com.brarobex.banma.wiget;

/**
 * Undoes RotateAnimation: turns the view back from 180 to 0 degrees about the same axis.
 */
public class RotateResetAnimation extends RotateAnimation {

    public RotateResetAnimation(int centerX, int centerY) {
        super(centerX, centerY, 180f, 0f);
    }
}
