/*
 * Receives WeChat SDK callbacks: the activity builds an IWXAPI client on creation and passes it
 * each incoming intent, and the client then calls onReq or onResp. onResp turns a successful login
 * reply's authorization code into an EventBus event, choosing a bind or a login event by a stored
 * preference flag, and shows toasts for share results before the activity closes.
 */
package com.brarobex.mengxiaoban.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brarobex.banma.Global;
import com.brarobex.banma.mine.event.BindEvent;
import com.brarobex.banma.mine.event.WXLoginEvent;
import com.luck.picture.lib.tools.SPUtils;
import com.jalsarex.rootlibs.utils.CToast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String APP_ID = Global.wechatAppId;
    private IWXAPI api;

    /**
     * Compared with resp.getType() to tell a login reply from a share reply.
     */
    private int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent that the SDK just
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("wx_tag", "微信授权 openId: ${p0?.openId}");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("wx_tag", "微信授权错误码: ${p0?.errCode}");
        if (resp != null) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:   // 用户拒绝授权
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消授权
                    // A refused or cancelled login closes quietly; only other response types show
                    // the share-failure toast.
                    if (resp.getType() != RETURN_MSG_TYPE_LOGIN) {
                        CToast.showShort(this,"分享失败！");
                    }
                    break;
                case BaseResp.ErrCode.ERR_OK:    // 允许授权
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        // The cast relies on login replies being SendAuth.Resp instances.
                        String resultCode = ((SendAuth.Resp) resp).code;
                        // When the saved bind flag reads "bind", the code goes to account binding
                        // instead of sign-in.
                        if (TextUtils.equals(SPUtils.getInstance().getString("bind"),"bind")){
                            EventBus.getDefault().post(new BindEvent(resultCode));
                        }else {
                            EventBus.getDefault().post(new WXLoginEvent(resultCode));
                        }
                    } else if (resp.getType() == RETURN_MSG_TYPE_SHARE){
                        CToast.showShort(this,"分享成功！");
                    }
                    break;
            }
            // Other error codes have no case and also reach this line; a null response leaves the
            // activity open.
            finish();
        }
    }
}
