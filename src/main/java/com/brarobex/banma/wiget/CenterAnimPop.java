/*
 * A centred popup that plays a Lottie animation loaded from a URL. setUrl and init may come in
 * either order: both call loadAnim, which acts only once the URL and the view exist. The
 * composition-loaded listener starts playback as soon as loading finishes.
 */
package com.brarobex.banma.wiget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.brarobex.banma.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterAnimPop extends CenterPopupView {

    private String mUrl;
    private LottieAnimationView mLottie;
    public CenterAnimPop(@NonNull Context context) {
        super(context);
    }

    public void setUrl(String url){
        mUrl = url;
        loadAnim();
    }

    @Override
    protected void init() {
        super.init();
        mLottie = findViewById(R.id.lottie);
        mLottie.addLottieOnCompositionLoadedListener(composition -> mLottie.playAnimation());
        loadAnim();
    }

    private void loadAnim(){
        if (mUrl != null && mLottie != null){
            mLottie.setAnimationFromUrl(mUrl);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_center_anim;
    }
}
