/*
 * Reuses the help dialog with the answer_complete text and changes closing so it also finishes the
 * hosting screen.
 */
package com.brarobex.banma.wiget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;

/**
 * Shown once a practice has been submitted; its button closes the practice screen.
 */
public class AnswerCompleteCustomPop extends CenterHelpCustomPop {

    public AnswerCompleteCustomPop(@NonNull Context context) {
        super(context, R.string.answer_complete);
    }

    @Override
    protected void onClose() {
        dismiss();
        // When the popup's context is not an Activity, it is only dismissed.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
