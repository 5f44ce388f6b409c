/*
 * Sends a share to Weibo as soon as the activity opens. It installs the SDK with an AuthInfo,
 * registers a WbShareHandler and builds a WeiboMultiMessage from Parcelable Intent extras. The
 * message is then sent through shareMessage. Weibo's answer returns through onActivityResult,
 * where doResultIntent dispatches it to one of the three WbShareCallback methods. Each callback
 * reports the outcome to WXShareManager and closes the activity.
 */
package com.brarobex.banma.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarobex.banma.share.WXShareManager;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

public class WeiboAuthActivity extends Activity implements WbShareCallback {

    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * Permission scopes are joined into one comma-separated string, the form AuthInfo takes here.
     */
    public static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";

    private SsoHandler _ssoHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建授权认证信息
        AuthInfo authInfo = new AuthInfo(this, APP_KEY, REDIRECT_URL, SCOPE);

        // The SDK must be installed before the share handler is created and registered.
        WbSdk.install(this,authInfo);

        _wbShareHandler = new WbShareHandler(this);
        _wbShareHandler.registerApp();

        WeiboMultiMessage weibo = new WeiboMultiMessage();
        // "text" is read unconditionally; getParcelableExtra yields null when the extra is
        // missing, and the message then carries no text object.
        TextObject _nowebext = getIntent().getParcelableExtra("text");
        weibo.textObject = _nowebext;
        // Every other part is optional and attached only when its key is present, so one message
        // can combine text, image, web page, video and multiple images.
        if (getIntent().hasExtra("image")){
            ImageObject _noimage = getIntent().getParcelableExtra("image");
            weibo.imageObject=_noimage;
        }
        if (getIntent().hasExtra("page")){
            BaseMediaObject page = getIntent().getParcelableExtra("page");
            weibo.mediaObject = page;
        }
        if (getIntent().hasExtra("video")){
            VideoSourceObject _share_video_obj_local = getIntent().getParcelableExtra("video");
            weibo.videoSourceObject = _share_video_obj_local;
        }
        if (getIntent().hasExtra("images")){
            MultiImageObject multiImageObject = getIntent().getParcelableExtra("images");
            weibo.multiImageObject = multiImageObject;
        }

        _wbShareHandler.shareMessage(weibo,false);
    }

    //接受新浪授权与分享结果的回调函数。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (_ssoHandler != null)
            _ssoHandler.authorizeCallBack(requestCode, resultCode, data);

        // Feeds the returned Intent to the share handler, which calls back into this activity with
        // success, cancel or failure.
        _wbShareHandler.doResultIntent(data,this);
    }

    /**
     * Assigned in onCreate, which runs before any result can arrive.
     */
    private WbShareHandler _wbShareHandler;

    @Override
    public void onWbShareSuccess() {
        WXShareManager.getInstance(this).onWeiboShareSuccess();
        // Every outcome finishes the activity, since it exists only to carry out this one share.
        finish();
    }

    @Override
    public void onWbShareCancel() {
        WXShareManager.getInstance(this).onWeiboShareCancel();
        finish();
    }

    @Override
    public void onWbShareFail() {
        WXShareManager.getInstance(this).onWeiboShareFailed();
        finish();
    }
}
