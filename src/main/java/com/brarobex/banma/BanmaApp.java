/*
 * Runs once at process start, before any activity. It initialises the rootlibs global context,
 * installs factories that give every SmartRefreshLayout the app's header and footer, and registers
 * the app with the WeChat SDK.
 */
package com.brarobex.banma;

import android.app.Application;

import com.brarobex.banma.smart_header.BMRefreshHeader;
import com.jalsarex.rootlibs.utils.GlobalUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application named in the manifest: rootlibs' global context, the app-wide refresh header
 * and footer, and the WeChat registration.
 */
public class BanmaApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, so rootlibs code called after it already has the application context.
        GlobalUtils.init(this);
        // BMRefreshHeader binds its icon only in the one-argument constructor, so it is created here
        // rather than declared in layouts.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new BMRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        WXAPIFactory.createWXAPI(this, Global.wechatAppId, true).registerApp(Global.wechatAppId);
    }
}
