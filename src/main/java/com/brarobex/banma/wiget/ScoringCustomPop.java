/*
 * Shows two choices attached to an anchor view. Either click reports its verdict through score and
 * then closes the pop.
 */
package com.brarobex.banma.wiget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Marks the current answer correct or wrong; the choice goes to the listener and closes the pop.
 */
public class ScoringCustomPop extends AttachPopupView {

    public interface OnScoringListener {
        void onScoring(boolean isCorrect);
    }

    private OnScoringListener listener;

    public ScoringCustomPop(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnScoringListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_scoring;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_scoring_right).setOnClickListener(v -> score(true));
        findViewById(R.id.tv_scoring_wrong).setOnClickListener(v -> score(false));
    }

    /**
     * The listener runs first, while the pop is still showing. The pop closes even when no
     * listener is set.
     */
    private void score(boolean isCorrect) {
        if (listener != null) {
            listener.onScoring(isCorrect);
        }
        dismiss();
    }
}
