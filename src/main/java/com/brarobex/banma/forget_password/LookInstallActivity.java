/*
 * Shows a full-screen Lottie animation that loops until the close button finishes the screen; the
 * animation is paused when the screen pauses and cancelled on destroy.
 */
package com.brarobex.banma.forget_password;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;

public class LookInstallActivity extends DoreActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.lottie_animate)
    LottieAnimationView lottieAnimate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repeat count is set before playback starts so the animation loops without end;
        // lottieAnimate must already be bound once super.onCreate returns, or this line throws.
        lottieAnimate.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimate.setAnimation(R.raw.fish_eye);
        lottieAnimate.playAnimation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_lotter;
    }

    @OnClick(R.id.iv_close)
    public void onClick() {
        baseFinish();
    }

    @Override
    public void onPause() {
        // Stops frame updates while the screen is not in front.
        lottieAnimate.pauseAnimation();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        lottieAnimate.cancelAnimation();
        super.onDestroy();
    }
}
