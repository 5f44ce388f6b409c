/*
 * Shows a centred consent popup whose text links to the service agreement and the privacy policy,
 * and hands every tap to an optional PrivacyPolicyDialogListener. The cancel and OK buttons call
 * clickCancel and clickYes, and the two linked titles call startActivity with
 * ConstantValue.USER_AREEMENT or ConstantValue.PRIVACY_POLICY. With no listener set, taps are
 * ignored, and no tap dismisses the popup here.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.config.ConstantValue;
import com.lxj.xpopup.core.CenterPopupView;

public class PrivacyPolicyDialog extends CenterPopupView {

    private PrivacyPolicyDialogListener listener;
    private TextView mTvPrivacy;
    private TextView mBtnCancel;
    private TextView mBtnOk;

    public void setListener(PrivacyPolicyDialogListener listener) {
        this.listener = listener;
    }

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mTvPrivacy = (TextView) findViewById(R.id.tv_privacy);
        mBtnCancel = (TextView) findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) findViewById(R.id.btn_ok);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel();
                }
            }
        });
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickYes();
                }
            }
        });

        String info_1 = "你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击'同意'开始接受我们的服务";
        String service = "《服务协议》";
        String insurance = "《隐私政策》";
        SpannableString spanStr = new SpannableString(info_1);
        NoLineColorSpan serviceSpan = new NoLineColorSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.startActivity(ConstantValue.USER_AREEMENT);
                }
            }
        };
        // The span bounds come from indexOf, so the title must appear verbatim in info_1 and only
        // its first occurrence is linked. Here 《服务协议》 starts at index 4 and is six characters
        // long, which gives the range 4 to 10.
        spanStr.setSpan(serviceSpan, info_1.indexOf(service), info_1.indexOf(service) + service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        NoLineColorSpan insuranceSpan = new NoLineColorSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.startActivity(ConstantValue.PRIVACY_POLICY);
                }
            }
        };
        // The second title starts right after 和 at index 10, which gives the range 11 to 17.
        spanStr.setSpan(insuranceSpan, info_1.indexOf(insurance), info_1.indexOf(insurance) + insurance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A separate ForegroundColorSpan over each linked range colours the title with
        // R.color.light_blue_500.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.light_blue_500));
        spanStr.setSpan(colorSpan, info_1.indexOf(service), info_1.indexOf(service) + service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.light_blue_500));
        spanStr.setSpan(colorSpan2, info_1.indexOf(insurance), info_1.indexOf(insurance) + insurance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the TextView pass taps on to the spans' click handlers; without
        // it the two linked titles would not react.
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPrivacy.setText(spanStr);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy_policy;
    }


    /**
     * Callbacks the host implements; startActivity receives the ConstantValue link value for the
     * title that was tapped.
     */
    public interface PrivacyPolicyDialogListener {
        void clickCancel();

        void clickYes();

        void startActivity(String url);
    }
}
