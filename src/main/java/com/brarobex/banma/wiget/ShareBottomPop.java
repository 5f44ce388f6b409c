/*
 * Bottom-sheet popup that offers three share rows and a close icon, with its listeners bound in
 * onCreate after the framework has inflated dialog_share. Each share row dismisses the sheet and
 * then passes a fixed payload to the WXShareManager singleton. The third row first installs a
 * SocialCenterCallback that turns the share result into a toast.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarobex.banma.R;
import com.brarobex.banma.share.SocialCenterCallback;
import com.brarobex.banma.share.WXShareManager;
import com.jalsarex.rootlibs.utils.CToast;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareBottomPop extends BottomPopupView {

    public ShareBottomPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llWxShare = findViewById(R.id.ll_wx_share);//微信分享
        LinearLayout llWXFriendCircle = findViewById(R.id.ll_wx_friend_circle);//朋友圈分享
        LinearLayout llWbShare = findViewById(R.id.ll_wb_share);//微博分享
        ImageView ivClose = findViewById(R.id.iv_close);

        // The two rows differ only in the first boolean passed to shareUrlToWX (false here, true
        // for the friend-circle row) and in their title and description strings; both use the same
        // URL and a null third argument.
        llWxShare.setOnClickListener(v -> {
            dismiss();
            WXShareManager.getInstance(getContext()).shareUrlToWX(
                    false,
                    "www.baidu.com",
                    null,
                    "斑马钢琴",
                    "123123");
        });
        llWXFriendCircle.setOnClickListener(v -> {
            dismiss();
            WXShareManager.getInstance(getContext()).shareUrlToWX(
                    true,
                    "www.baidu.com",
                    null,
                    "666",
                    "666");
        });
        // Weibo sharing also goes through WXShareManager, which hands Weibo's result to this callback.
        llWbShare.setOnClickListener(v -> {
            // The application context is captured before dismiss() runs, so the callback's toasts
            // are shown with it rather than with this popup's context.
            Context app = getContext().getApplicationContext();
            // The callback goes into a static field, so each tap replaces whatever callback an
            // earlier tap installed. It is assigned before wbShare is called, so the result has a
            // receiver when it arrives.
            WXShareManager._socialCenterCallback = new SocialCenterCallback() {
                @Override
                public void onWeiboShareSuccess() {
                    CToast.showShort(app, "分享成功！");
                }

                @Override
                public void onWeiboShareCancel() {
                    CToast.showShort(app, "分享已取消");
                }

                @Override
                public void onWeiboShareFailed() {
                    CToast.showShort(app, "分享失败！");
                }
            };
            dismiss();
            WXShareManager.getInstance(getContext()).wbShare("3123123");
        });
        ivClose.setOnClickListener(v -> dismiss());
    }
}
