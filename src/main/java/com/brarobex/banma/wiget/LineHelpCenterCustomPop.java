/*
 * Passes the help_line string to the CenterHelpCustomPop base through its constructor; all other
 * behaviour comes from that base class.
 */
package com.brarobex.banma.wiget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;

/**
 * Help on the class lines (routes); closed only by its button.
 */
public class LineHelpCenterCustomPop extends CenterHelpCustomPop {

    public LineHelpCenterCustomPop(@NonNull Context context) {
        super(context, R.string.help_line);
    }
}
