/*
 * Lets the user write a leave reason of up to 300 characters, pick up to nine pictures in a
 * three-column grid and submit a leave request for one lesson. Tapping confirm either submits
 * straight away or first asks the presenter for upload credentials. The presenter answers through
 * ossUploadSts, which uploads each picture and submits once every URL has come back. The adapter's
 * data decides which pictures exist. imgList collects the returned URLs between the credential
 * request and the submission, so it has to be cleared before each attempt.
 */
package com.brarobex.banma.my_course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.oss.Oss;
import com.brarobex.banma.common.net.oss.OssUploadListener;
import com.brarobex.banma.mine.adapter.GridImageAdapter;
import com.brarobex.banma.my_course.presenter.imp.AskForLeavePresenterImpl;
import com.brarobex.banma.my_course.view.AskForLeaveView;
import com.brarobex.banma.utils.GlideEngine;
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

public class AskForLeaveActivity extends DoreActivity<AskForLeaveView, AskForLeavePresenterImpl> implements AskForLeaveView {
    private GridImageAdapter imageAdapter = null;
    /**
     * Pictures last returned by the gallery; they are handed back to PictureSelector so it reopens
     * with them already ticked.
     */
    private List<LocalMedia> selectList = null;
    /**
     * URLs collected from finished uploads; its size is compared with the adapter's picture count
     * to tell when every upload is done.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Latest text seen by onTextChanged, read in afterTextChanged to test the 300-character limit.
     */
    private CharSequence text;

    @BindView(R.id.ed_product_content)
    EditText edProductContent;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("请假");
        initGoBack();
        initData();
        // Without pictures the request goes at once; otherwise the pictures are uploaded first (ossUploadSts).
        enableRightButton("确认", view -> {
            if (CollectionUtil.isEmpty(imageAdapter.getData())) {
                upLoadData(null);
            } else {
                // Clears URLs left by an earlier attempt, such as one where an upload failed, so
                // the count check in ossUploadSts starts from zero.
                imgList.clear();
                presenter.getOssUpLoadFileStsCall();
            }
        }, true ,5);
    }

    private void initData() {
        selectList = new ArrayList<>();
        rvProduct.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter gets selectPicture as its callback for opening the gallery.
        imageAdapter = new GridImageAdapter(activity, () -> selectPicture());
        rvProduct.setAdapter(imageAdapter);

        edProductContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters left, e.g. 280 typed gives 20; at 301 it shows -1 until
                // afterTextChanged trims, and the setText there runs this again and shows 0.
                tvProductNumber.setText(String.valueOf(300 - s.length()));
                text = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selectionStart = edProductContent.getSelectionStart();
                int selectionEnd = edProductContent.getSelectionEnd();
                // Past 300 characters, the span from one before the cursor to the selection end is
                // deleted, which removes a single character just typed at the cursor and brings
                // 301 back to 300; setText then reapplies the trimmed text.
                if (text.length() > 300) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    edProductContent.setText(editable);
                    toast("最多输入300字");

                }
            }
        });
    }

    /**
     * 选择照片回调
     */
    private void selectPicture() {
        // Keeps the adapter's cap in step with maxSelectNum below.
        imageAdapter.setSelectMax(9);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)// 最大照片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".jpg")
                .glideOverride(160, 160)
                .withAspectRatio(4, 3)
                .selectionMedia(selectList)// 当前已选择的图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_ask_for_leave;
    }

    @Override
    protected void createPresenter() {
        presenter = new AskForLeavePresenterImpl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The returned list replaces both selectList and the adapter's list outright; it
                // is not added to them.
                selectList = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks for leave from the lesson of the classtable_id extra; id is the JSON array of the picture URLs, or null.
     */
    public void upLoadData(String id) {
        Map<String, String> map = new HashMap<>();
        // classtable_id comes from the launching intent; the reason is trimmed, so a reason of
        // only spaces is sent empty.
        map.put("classtable_id", getIntent().getStringExtra("classtable_id"));
        map.put("reason", edProductContent.getText().toString().trim());
        // The images key is left out entirely when there are no pictures.
        if (!StringUtil.isEmpty(id)) {
            map.put("images", id);
        }
        presenter.askForLeave(map);
    }

    @Override
    public void ossUploadSts(OssBean bean) {
        // Starts one upload per picture, all with the same credentials; each uses the compressed
        // file path, which exists because selectPicture turns compression on.
        for (LocalMedia localMedia : imageAdapter.getData()) {
            Oss oss = new Oss();

            oss.uploadJpg(activity, localMedia.getCompressPath(), bean, new OssUploadListener() {
                @Override
                public void onProgress(long currentSize, long totalSize) {
                    //上传进度回调
                }

                @Override
                public void onSuccess(String url) {
                    // the OSS SDK calls back on its worker threads: collect and submit on the main thread
                    runOnUiThread(() -> {
                    // URLs are appended in the order the uploads finish, so the JSON array follows
                    // completion order rather than grid order; the request is sent only when the
                    // count matches the picture count, e.g. on the third URL of three.
                    imgList.add(url);
                    if (imageAdapter.getData().size() == imgList.size()) {
                        Log.e("onSuccess", JSONUtil.objectToJSON(imgList));
                        upLoadData(JSONUtil.objectToJSON(imgList));
                    }
                    });
                }

                @Override
                public void onFailed(String errorCode, String requestId, String hostId, String message) {
                    //上传失败回调
                    LogUtil.i("errorCode=" + errorCode + ";requestId=" + requestId + ";message=" + message);
                    // After a failure the count can no longer reach the picture total, so nothing
                    // is submitted; tapping confirm again clears imgList and re-uploads every
                    // picture.
                    runOnUiThread(() -> toast("图片上传失败，请重试"));
                }
            });
        }
    }

    @Override
    public void uploadResult() {
        // Resets the collected URLs and deletes the files in PictureSelector's cache directory.
        imgList.clear();
        PictureFileUtils.deleteAllCacheDirFile(activity);
    }
}
