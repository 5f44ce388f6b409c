/*
 * Runs a feedback form: content text capped at 300 characters, a contact phone and up to nine
 * images. Submit validates the input, then either posts at once or asks the presenter for OSS
 * credentials. ossUploadSts uploads each image, and when the count of returned URLs matches the
 * image count, upLoadData posts the form with the URLs as JSON. The TITLE extra chooses which
 * presenter call sends it. uploadResult then clears the URL list and the picker's cache. Fields
 * such as selectList, imgList, content and productPhone carry state between these separate
 * callbacks.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.oss.Oss;
import com.brarobex.banma.common.net.oss.OssUploadListener;
import com.brarobex.banma.mine.adapter.GridImageAdapter;
import com.brarobex.banma.mine.presenter.impl.ProductRecommendPresenterImpl;
import com.brarobex.banma.mine.view.ProductRecommendView;
import com.brarobex.banma.utils.GlideEngine;
import com.brarobex.banma.utils.MobileCheckUtil;
import com.facebook.stetho.common.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品建议、意见反馈
 */
public class ProductRecommendActivity extends DoreActivity<ProductRecommendView, ProductRecommendPresenterImpl> implements ProductRecommendView {
    @BindView(R.id.ed_product_content)
    EditText edProductContent;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.ed_product_phone)
    EditText edProductPhone;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * The text last seen by onTextChanged, which afterTextChanged uses for its length check.
     */
    private CharSequence str;
    private String content = null;
    private String productPhone = null;
    private GridImageAdapter imageAdapter = null;
    private List<LocalMedia> selectList = null;
    private String titleName = null;
    /**
     * Collects the uploaded image URLs for one submit. It is cleared before each upload round and
     * after the server confirms.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TITLE is both displayed and compared later with two string resources to choose the
        // endpoint. A title matching neither makes upLoadData send nothing.
        titleName = getIntent().getStringExtra("TITLE");
        setTitle(titleName);
        initGoBack();
        initData();
    }

    @Override
    protected void createPresenter() {
        presenter = new ProductRecommendPresenterImpl();
    }

    private void initData() {
        selectList = new ArrayList<>();
        rvProduct.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter calls selectPicture through this callback, so the picker opens from inside
        // the grid.
        imageAdapter = new GridImageAdapter(activity, () -> selectPicture());
        rvProduct.setAdapter(imageAdapter);
        edProductContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters remaining. For example, 280 typed shows 20, and a 301st
                // character briefly shows -1 until afterTextChanged trims it and setText triggers
                // this again with 0.
                tvProductNumber.setText(String.valueOf(300 - s.length()));
                str = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = edProductContent.getSelectionStart();
                int selectionEnd = edProductContent.getSelectionEnd();
                // Removes one character ending at the cursor, which is the character just typed
                // when input arrives one character at a time.
                if (str.length() > 300) {
                    s.delete(selectionStart - 1, selectionEnd);
                    edProductContent.setText(s);
                    toast("最多输入300字");
                }
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_product_recommend;
    }

    private void selectPicture() {
        // The adapter and the picker share the same limit of 9 images. selectionMedia passes the
        // current choices in, so reopening the picker edits the selection instead of adding to it.
        // The request code must match onActivityResult.
        imageAdapter.setSelectMax(9);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .imageFormat(".jpg")
                .glideOverride(160, 160)
                .withAspectRatio(4, 3)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker was seeded with the previous selection, so this result replaces the
                // list rather than adding to it.
                selectList = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                content = edProductContent.getText().toString().trim();
                productPhone = edProductPhone.getText().toString().trim();
                // Only the case where both fields are empty is rejected here. The next check still
                // demands a valid phone, so content "abc" with an empty phone passes this test and
                // fails the next.
                if (StringUtil.isEmpty(content) && StringUtil.isEmpty(productPhone)) {
                    toast("描述建议或手机号好不能为空");
                    return;
                }
                if (!MobileCheckUtil.isChinaPhoneLegal(productPhone)) {
                    toast("请输入正确的手机号");
                    return;
                }
                // With no images the form is posted at once and the images key is left out.
                if (CollectionUtil.isEmpty(selectList)) {
                    upLoadData(null);
                } else {
                    imgList.clear();
                    // The credentials arrive later through ossUploadSts, which does the uploads.
                    presenter.getOssUpLoadFileStsCall();
                }
                break;
        }
    }

    @Override
    public void ossUploadSts(OssBean ossBean) {
        // Uploads the compressed file of every picked image. upLoadData runs only once every
        // upload has reported success. A failure is logged and shown to the user, who can submit again.
        for (LocalMedia media : imageAdapter.getData()) {
            //压缩后的
            new Oss().uploadJpg(activity, media.getCompressPath(), ossBean, new OssUploadListener() {
                @Override
                public void onProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onSuccess(String ossUrl) {
                    // the OSS SDK calls back on its worker threads: collect and submit on the main thread
                    runOnUiThread(() -> {
                    imgList.add(ossUrl);
                    // Completion is detected by count alone, so URLs are added in the order
                    // uploads finish, which can differ from the order the images were picked.
                    if (imageAdapter.getData().size() == imgList.size()) {
                        Log.e("onSuccess", JSONUtil.objectToJSON(imgList));
                        upLoadData(JSONUtil.objectToJSON(imgList));
                    }
                    });
                }

                @Override
                public void onFailed(String errorCode, String requestId, String hostId, String rawMessage) {
                    // After a failure the count never reaches the total, so this round posts
                    // nothing. imgList keeps the successful URLs until the next submit clears it.
                    LogUtil.i("errorCode=" + errorCode
                            + ";requestId=" + requestId
                            + ";message=" + rawMessage);
                    runOnUiThread(() -> toast("图片上传失败，请重试"));
                }
            });
        }
    }

    @Override
    public void uploadResult() {
        // Runs after the server accepts the form; it clears the URL list and the picker's cache
        // directory.
        imgList.clear();
        PictureFileUtils.deleteAllCacheDirFile(activity);
    }

    public void upLoadData(String urlList) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("tel", productPhone);
        // urlList is null on the no-image path, so the images entry is added only when uploads
        // produced a value.
        if (!StringUtil.isEmpty(urlList)) {
            map.put("images", urlList);
        }
        if (titleName.equals(getString(R.string.product_recommend))) {
            presenter.productRecommend(map);
        } else if (titleName.equals(getString(R.string.suggest_feed_back))) {
            presenter.recommendFeedBack(map);
        }
    }
}
