/*
 * Attach-style popup that plays a Lottie animation loaded from a URL in an endless loop, showing a
 * progress bar until the animation data has loaded.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brarobex.banma.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ExpressionCustomChildPop extends AttachPopupView {
    private LottieAnimationView mLottie;
    private String mUrl;
    private ProgressBar mProgress;

    public ExpressionCustomChildPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be called before the popup is initialised, because the URL is read only once, in init.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    protected void init() {
        super.init();
        mProgress = findViewById(R.id.progress);
        mLottie = findViewById(R.id.lottie);
        mLottie.setRepeatCount(LottieDrawable.INFINITE);
        // Fires when the composition finishes loading: hides the progress bar and starts playback,
        // which repeats without end.
        mLottie.addLottieOnCompositionLoadedListener(lottieComposition -> {
            mProgress.setVisibility(GONE);
            mLottie.playAnimation();
        });
        loadAnim();
    }

    private void loadAnim() {
        // With no URL nothing is loaded, so the progress bar stays visible.
        if (null != mUrl) {
            if (null != mLottie) {
                mLottie.setAnimationFromUrl(mUrl);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_emoticon_pic_anim;
    }
}
