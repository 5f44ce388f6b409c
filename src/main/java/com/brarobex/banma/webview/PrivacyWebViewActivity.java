/*
 * Shows either the user agreement or the privacy policy, chosen by the MINE_TYPE string extra.
 * onCreate configures the WebView and starts one of two Retrofit requests. Each callback hides the
 * progress shown before the call. On success it parses the response data as JSON with title and
 * content fields, sets the title and loads the content into the WebView. Failures and unsuccessful
 * responses end in a toast.
 */
package com.brarobex.banma.webview;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.common.net.convertor.JsonConverterFactory;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.login.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrivacyWebViewActivity extends DoreActivity {

    @BindView(R.id.web_view)
    WebView webView;
    private String type = null;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is required: a missing one leaves type null and the equals call below throws,
        // and a value matching neither constant sends no request and leaves the page blank.
        type = getIntent().getStringExtra("MINE_TYPE");
        initGoBack();

        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);

        //设置样式
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //尽可能让网页自适应屏幕，先缩小内容大小至适应屏幕宽度
        ws.setUseWideViewPort(true);
        //增加 DomSorage 支持。
        ws.setDomStorageEnabled(true);
        //缩放至屏幕的大小
        ws.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        if (type.equals(ConstantValue.USER_AREEMENT)) {
            getUserAgreementRequest();
        } else if (type.equals(ConstantValue.PRIVACY_POLICY)) {
            getPrivacyRequest();
        }

    }


    private void getPrivacyRequest() {

        showProgress();
        new Retrofit.Builder().baseUrl("https://static.app.example/")
                .addConverterFactory(JsonConverterFactory.create())
                .build()
                .create(UserService.class)
                .getPrivacy().enqueue(new Callback<BaseResponseModel<String>>() {

            @Override
            public void onResponse(Call<BaseResponseModel<String>> call, Response<BaseResponseModel<String>> response) {
                hideProgress();
                // Retrofit leaves the body null for non-2xx responses, so the HTTP status message
                // is shown instead.
                if (response.body() == null) {
                    toast(response.message());
                } else if (response.body().success.equals("true")) {
                    JSONObject object = JSONObject.parseObject(response.body().data);
                    String content = object.getString("content");
                    String title = object.getString("title");
                    setTitle(title);
                    // Unlike the agreement, this content goes through
                    // Html.fromHtml(...).toString(), which drops tags and decodes entities. For
                    // example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and then renders as bold,
                    // while a raw "<b>x</b>" would render as plain x.
                    webView.loadDataWithBaseURL(null, Html.fromHtml(content).toString(), "text/html", "utf-8", null);

                } else {
                    toast(response.body().message);
                }

            }

            @Override
            public void onFailure(Call<BaseResponseModel<String>> call, Throwable t) {
                hideProgress();
                // Transport and conversion failures end here, and the progress is hidden first so
                // that it never outlives the call.
                toast(t.getMessage());
            }
        });

    }

    private void getUserAgreementRequest() {
        showProgress();
        new Retrofit.Builder().baseUrl("https://static.app.example/")
                .addConverterFactory(JsonConverterFactory.create())
                .build()
                .create(UserService.class)
                .getUserAgreement().enqueue(new Callback<BaseResponseModel<String>>() {

            @Override
            public void onResponse(Call<BaseResponseModel<String>> call, Response<BaseResponseModel<String>> response) {
                hideProgress();
                if (response.body() == null) {
                    toast(response.message());
                } else if (response.body().success.equals("true")) {

                    JSONObject object = JSONObject.parseObject(response.body().data);
                    String content = object.getString("content");
                    String title = object.getString("title");

                    setTitle(title);
                    // The agreement's content is loaded exactly as returned, so it must already be
                    // real HTML markup to render as formatted text.
                    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                } else {
                    toast(response.body().message);
                }

            }

            @Override
            public void onFailure(Call<BaseResponseModel<String>> call, Throwable t) {
                hideProgress();
                toast(t.getMessage());
            }
        });

    }
}
