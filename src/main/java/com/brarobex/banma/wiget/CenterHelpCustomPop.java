/*
 * Inflates dialog_help, puts the chosen string resource into its content view and wires the close
 * view to onClose, which subclasses override to add behaviour after dismissing.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Help text in a centred dialog with its own close button; the text is a string resource.
 * Used for the camera layouts; subclasses show other help.
 */
public class CenterHelpCustomPop extends CenterPopupView {
    /**
     * textRes is a string resource id passed to setText's int overload, so it must name a string
     * resource rather than hold text.
     */
    private final int textRes;

    public CenterHelpCustomPop(@NonNull Context context) {
        // The public constructor fixes the text to help_camera; only subclasses can choose
        // another.
        this(context, R.string.help_camera);
    }

    protected CenterHelpCustomPop(@NonNull Context context, int textRes) {
        super(context);
        this.textRes = textRes;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_help;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_help_content)).setText(textRes);
        findViewById(R.id.tv_help_close).setOnClickListener(v -> onClose());
    }

    protected void onClose() {
        dismiss();
    }
}
