/*
 * Drives a centered network-check dialog with three result rows, each of which alternates between
 * a looping loading animation and a coloured result text. Callers run a start*Animation(true)
 * method to show a row's spinner, then the matching set*Text method to write the result, which
 * calls the same method with false to swap the spinner back for the text. A separate looping
 * animation plays over the whole check. updateUI then picks a verdict title from six flags and
 * re-enables the check button. All views are bound in init, so every other method needs init to
 * have run first.
 */
package com.brarobex.banma.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;

public class CheckNetCenterCustomPop extends CenterPopupView implements View.OnClickListener {
    private TextView tvCheck;

    /**
     * Stays null until setCheckNetWork is called, and onClick uses it without a check, so it must
     * be set before the button can be tapped.
     */
    private OnConfirmListener onConfirmListener=null;

    /**
     * Plays the net_test animation across the whole check, while ltNetOne, ltNetTwo and ltNetThree
     * are the loading spinners for the netState, netARound and netZaoGao rows.
     */
    private LottieAnimationView lottieAnimationView=null;
    private LottieAnimationView ltNetOne=null;
    private LottieAnimationView ltNetTwo=null;
    private LottieAnimationView ltNetThree=null;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView netState;
    private TextView netARound;
    private TextView netZaoGao;



    public CheckNetCenterCustomPop(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void init() {
        super.init();

        tvCheck=(TextView) findViewById(R.id.tv_btn_check);
        tvCheck.setOnClickListener(this);

        lottieAnimationView=(LottieAnimationView) findViewById(R.id.lt_net);
        lottieAnimationView.setAnimation(R.raw.net_test);

        ltNetOne=(LottieAnimationView) findViewById(R.id.lt_net_one);
        ltNetTwo=(LottieAnimationView) findViewById(R.id.lt_net_two);
        ltNetThree=(LottieAnimationView) findViewById(R.id.lt_net_three);

        ltNetOne.setAnimation(R.raw.loading);
        ltNetTwo.setAnimation(R.raw.loading);
        ltNetThree.setAnimation(R.raw.loading);

        tvTitle=(TextView) findViewById(R.id.tv_state_name);
        tvContent=(TextView) findViewById(R.id.tv_net_content);
        netState=(TextView) findViewById(R.id.tv_net_state);
        netARound=(TextView) findViewById(R.id.tv_net_around);
        netZaoGao=(TextView) findViewById(R.id.tv_net_zao_gao);

    }

    /**
     * Writes the first row's result and calls startNetStateAnimation(false), which also leaves the
     * check button disabled.
     */
    public void setNeStateText(String state,int color){
        netState.setText(state);
        netState.setTextColor(color);
        startNetStateAnimation(false);

    }

    /**
     * Writes the second row's result, then hides ltNetTwo and shows the text through
     * startNetOnLineClassAnimation(false).
     */
    public void setNetSocketText(String state,int color){
        netARound.setText(state);
        netARound.setTextColor(color);
        startNetOnLineClassAnimation(false);

    }

    /**
     * Writes the third row's result through startNetVideoAnimation(false), which also pauses the
     * main animation.
     */
    public void setNetZaoGaoText(String state,int color){
        netZaoGao.setText(state);
        netZaoGao.setTextColor(color);
        startNetVideoAnimation(false);

    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_check_net_work;
    }

    @Override
    public void onClick(View view) {
        onConfirmListener.OnConfirmListener(view,null);
    }

    public void setCheckNetWork(OnConfirmListener onConfirmListener) {
        this.onConfirmListener=onConfirmListener;
    }

    /**
     * Both branches show the other two rows as text, hide their spinners and disable tvCheck,
     * which stays disabled until updateUI enables it. Only the true branch restarts the main
     * animation and sets the title and content texts.
     */
    public void startNetStateAnimation(boolean isTesting){
        if (isTesting){
            tvTitle.setText("正在检测网络");
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.playAnimation();

            ltNetOne.setRepeatCount(ValueAnimator.INFINITE);
            ltNetOne.playAnimation();
            ltNetOne.setVisibility(VISIBLE);

            netState.setVisibility(GONE);
            tvContent.setText("你当前的网速情况不佳，为避免影响上课体验，建议更换更好的网络环境。");

        }else {
            ltNetOne.cancelAnimation();
            ltNetOne.setVisibility(GONE);
            netState.setVisibility(VISIBLE);
        }
        netARound.setVisibility(VISIBLE);
        netZaoGao.setVisibility(VISIBLE);
        ltNetTwo.setVisibility(GONE);
        ltNetThree.setVisibility(GONE);

        tvCheck.setEnabled(false);
    }


    /**
     * Unlike the other two phase methods, both branches pause the main animation, so reaching the
     * third row, testing or done, stops it.
     */
    public void startNetVideoAnimation(boolean isTesting){
        if (isTesting){
            ltNetThree.setRepeatCount(ValueAnimator.INFINITE);
            ltNetThree.playAnimation();
            netZaoGao.setVisibility(GONE);
            ltNetThree.setVisibility(VISIBLE);
        }else {
            ltNetThree.setVisibility(GONE);
            netZaoGao.setVisibility(VISIBLE);
        }
        netState.setVisibility(VISIBLE);
        netARound.setVisibility(VISIBLE);
        lottieAnimationView.pauseAnimation();
        ltNetOne.setVisibility(GONE);

        ltNetTwo.setVisibility(GONE);

    }

    /**
     * Touches neither the main animation nor the button, and only swaps the second row between
     * spinner and text.
     */
    public void startNetOnLineClassAnimation(boolean isTesting){
        if (isTesting){
            netARound.setVisibility(GONE);
            ltNetTwo.setRepeatCount(ValueAnimator.INFINITE);
            ltNetTwo.playAnimation();
            ltNetTwo.setVisibility(VISIBLE);
        }else {
            ltNetTwo.setVisibility(GONE);
            netARound.setVisibility(VISIBLE);
        }
        netState.setVisibility(VISIBLE);
        netZaoGao.setVisibility(VISIBLE);
        ltNetOne.setVisibility(GONE);
        ltNetThree.setVisibility(GONE);

    }


    /**
     * Changes nothing unless touQ, coazZui and ziLiao are all true, so the button stays disabled
     * otherwise. With those three true: all six true gives the first title and also replaces the
     * content text; moNiKe false but shiShi and zeiGuangHuan true gives the second title; any
     * other case gives the third.
     */
    public void updateUI(boolean touQ,boolean coazZui,boolean ziLiao,boolean moNiKe,boolean shiShi,boolean zeiGuangHuan) {
        if (touQ&&coazZui&&ziLiao){
            tvCheck.setBackgroundResource(R.drawable.login_shape);
            tvTitle.setTextColor(Color.parseColor("#000000"));
            if (moNiKe&&shiShi&&zeiGuangHuan){

                tvTitle.setText("非常适合上课");
                tvTitle.setTextColor(Color.parseColor("#9FE954"));

                tvContent.setText("当前网络非常好,可以正常上课");
            }else if (shiShi&&zeiGuangHuan){
                tvTitle.setText("可以正常上课");
                tvTitle.setTextColor(Color.parseColor("#F8C84C"));
            }else {
                tvTitle.setText("建议换个网络环境");
                tvTitle.setTextColor(Color.parseColor("#F56375"));
            }
            tvCheck.setText(getResources().getString(R.string.finish_check));
            tvCheck.setEnabled(true);
        }
    }
}
