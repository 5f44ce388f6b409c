/*
 * Builds each toast from the rootlibs_toast layout with the message and an optional icon, centred
 * on screen.
 */
package com.jalsarex.rootlibs.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brarobex.banma.R;

/**
 * Short toasts in the app's own look (layout rootlibs_toast), optionally with a success icon.
 */
public class CToast {

    public static void showShort(Context context, String msg) {
        show(context, msg, false);
    }

    public static void showImage(Context context, String msg) {
        show(context, msg, true);
    }

    private static void show(Context context, String msg, boolean icon) {
        // Uses the application context so the toast holds no reference to the calling activity,
        // which may close while it shows.
        Context app = context.getApplicationContext();
        // makeText sets the text and duration; its default view is then replaced by the custom
        // one.
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        // Inflated with a null parent because the toast, not a view tree, owns this view.
        View view = LayoutInflater.from(app).inflate(R.layout.rootlibs_toast, null);
        ((TextView) view.findViewById(R.id.toast_tv)).setText(msg);
        view.findViewById(R.id.toast_iv).setVisibility(icon ? View.VISIBLE : View.GONE);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
