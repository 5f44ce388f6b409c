/*
 * Adds nothing to CircleProgressView. It has only the AttributeSet constructor, which is the one
 * layout inflation calls.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The upload ring of RecordAudioPop: a percentage drawn as a ring.
 */
public class RoundProgressBar extends CircleProgressView {

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
