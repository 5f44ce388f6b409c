/*
 * Shows the account and binding settings and drives WeChat binding. On creation it fills in the
 * phone number and the WeChat bound state from the cached user info, then registers with EventBus.
 * Tapping the WeChat row while unbound marks the request as a bind and sends a WeChat auth
 * request. A BindEvent carrying a code is then handed to the WechatBindImpl presenter, and the
 * success callback switches the row to its bound look. Registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.Global;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.event.BindEvent;
import com.brarobex.banma.mine.presenter.impl.WechatBindImpl;
import com.brarobex.banma.mine.view.WechatBindView;
import com.luck.picture.lib.tools.SPUtils;
import com.jalsarex.rootlibs.utils.CToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号与绑定设置
 */
public class AccountBindActivity extends DoreActivity<WechatBindView, WechatBindImpl> implements WechatBindView {
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_right_wx)
    ImageView ivRightWx;
    @BindView(R.id.tv_wx_bind_name)
    TextView tvWxBindName;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_right_qq)
    ImageView ivRightQq;
    @BindView(R.id.iv_wb)
    ImageView ivWb;
    @BindView(R.id.tv_wb)
    TextView tvWb;
    @BindView(R.id.iv_right_wb)
    ImageView ivRightWb;
    @BindView(R.id.iv_db)
    ImageView ivDb;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.iv_right_db)
    ImageView ivRightDb;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.rl_wb)
    RelativeLayout rlWb;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.tv_telephone)
    TextView tvPhone;
    @BindView(R.id.phone_bind)
    TextView phoneBind;

    /**
     * Supplies the layout the base activity inflates before the fields above are used.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_acount_bind;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.account_and_bind_setting));
        initGoBack();
        // All reads from the cached profile are skipped when no user info is cached, which leaves
        // the layout's defaults in place.
        if (BrarobexUtils.USER_INFO_BEAN != null) {
            tvPhone.setText(BrarobexUtils.USER_INFO_BEAN.getTelephone());
            // A null WeChat value means not bound, and any non-null value counts as bound. The
            // bound look uses the same icon, text and home_c7 colour that success applies below.
            if (BrarobexUtils.USER_INFO_BEAN.getWechat() == null) {
                ivWx.setImageResource(R.drawable.ic_wechat_unbind);
                tvWxBindName.setText(getResources().getString(R.string.no_binding));
                // 未绑定
                tvWxBindName.setTextColor(getResources().getColor(R.color.red_f6));
            } else {
                // 已绑定
                ivWx.setImageResource(R.drawable.ic_wechat);
                tvWxBindName.setText(getResources().getString(R.string.yes_binding));
                tvWxBindName.setTextColor(getResources().getColor(R.color.home_c7));
            }
        }
        // Registered here so that onBindEvent can receive events while the screen exists. The
        // matching unregister call is in onDestroy.
        EventBus.getDefault().register(this);
        // The phone row is always shown as bound, whatever the cached profile holds.
        phoneBind.setText(getResources().getString(R.string.yes_binding));
    }


    /**
     * Only these five ids are routed here, so the default branch throws only if an id is added to
     * the annotation without a matching case.
     */
    @OnClick({R.id.rl_wx, R.id.rl_phone, R.id.rl_qq, R.id.rl_wb, R.id.rl_db})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                // Tapping while already bound does nothing; only an unbound account starts the
                // WeChat auth request.
                if (BrarobexUtils.USER_INFO_BEAN.getWechat() == null) {
                    // The last argument asks the WeChat SDK to check the app signature. The app id
                    // comes from Global.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, Global.wechatAppId, true);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // 这个就是微信回调中返回的state
                    req.state = "banma";
                    // 标记本次授权用于绑定
                    SPUtils.getInstance().put("bind", "bind");
                    // sendReq only hands the request to WeChat. The code used for binding is taken
                    // from a BindEvent in onBindEvent, not from this call.
                    api.sendReq(req);
                }
                break;
            case R.id.rl_phone:
                startActivity(new Intent(activity, ModifyBindActivity.class));
                break;
            case R.id.rl_qq:
                // The QQ row and the two rows after it only write an empty error log entry.
                Log.e("12", "");
                break;
            case R.id.rl_wb:
                Log.e("1", "");
                break;
            case R.id.rl_db:
                Log.e("3", "");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Overrides the base activity's hook to supply the presenter, which onBindEvent later calls.
     */
    @Override
    protected void createPresenter() {
        presenter = new WechatBindImpl();
    }


    /**
     * This WechatBindView callback switches the row to its bound look with the same icon, text and
     * colour that onCreate uses for a bound account.
     */
    @Override
    public void success() {
        CToast.showShort(this, "微信绑定成功！");
        ivWx.setImageResource(R.drawable.ic_wechat);
        tvWxBindName.setText(getResources().getString(R.string.yes_binding));
        tvWxBindName.setTextColor(getResources().getColor(R.color.home_c7));
    }


    /**
     * MAIN delivery means the presenter call below starts on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(BindEvent bindEvent) {
        presenter.wechatBind(bindEvent.getCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity and from delivering
        // further BindEvents to it.
        EventBus.getDefault().unregister(this);
    }
}
