/*
 * Edits the signed-in user's profile: avatar, nickname, gender, birthday, area and introduction.
 * It also starts logout. Each edit writes its server field names into personMap and calls
 * upLoadPersonUpdate, which hands a copy to the presenter and empties the map, so each request
 * carries only that edit. The avatar follows a chain: the gallery pick lands in onActivityResult,
 * which shows a preview and asks the presenter for OSS credentials; ossUploadSts then uploads the
 * file and sends the resulting URL. The area list is downloaded on each tap and flattened into
 * three parallel lists for a three-level picker.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.common.net.convertor.JsonConverterFactory;
import com.brarobex.banma.common.net.oss.Oss;
import com.brarobex.banma.common.net.oss.OssUploadListener;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.forget_password.SettingPwdActivity;
import com.brarobex.banma.mine.MineService;
import com.brarobex.banma.mine.bean.City;
import com.brarobex.banma.mine.presenter.impl.PersonEditPresenterImpl;
import com.brarobex.banma.mine.view.PersonEditView;
import com.brarobex.banma.utils.GlideEngine;
import com.brarobex.banma.wiget.CenterCustomPop;
import com.facebook.stetho.common.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PersonEditActivity extends DoreActivity<PersonEditView, PersonEditPresenterImpl> implements PersonEditView {

    @BindView(R.id.ll_edit_head)
    LinearLayout llEditHead;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.iv_edit_head)
    ImageView ivEditHead;
    @BindView(R.id.tv_edit_nick_name)
    TextView tvEditNickName;
    @BindView(R.id.tv_edit_sex)
    TextView tvEditSex;
    @BindView(R.id.tv_edit_birthday)
    TextView tvEditBirthday;
    @BindView(R.id.tv_edit_area)
    TextView tvEditArea;
    @BindView(R.id.ed_edit_introduce)
    EditText edEditIntroduce;
    @BindView(R.id.tv_edit_number)
    TextView tvEditNumber;
    @BindView(R.id.tv_zx_login)
    TextView tvZxLogin;
    @BindView(R.id.iv_nick)
    ImageView ivNick;
    @BindView(R.id.iv_birthday)
    ImageView ivBirthday;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    /**
     * Result of the last gallery pick. Index 0 is used both for the preview and for the upload in
     * ossUploadSts, and the list is handed back to the gallery to preselect it.
     */
    private List<LocalMedia> selectList = null;
    /**
     * Latest introduction text, read by afterTextChanged to enforce the 300-character limit.
     */
    private CharSequence introduce = null;
    private TimePickerView pvTime = null;
    private OptionsPickerView genderOption;
    private List<City> provinces;
    private OptionsPickerView pvOptions = null;
    /**
     * Pending profile changes keyed by server field name. It is emptied after every send.
     */
    private Map<String, String> personMap = new HashMap<>();
    private CenterCustomPop customPop = null;
    /**
     * For province index i and city index j, this holds the district names of that city. It stays
     * in step with provinces and citiesList so the picker's three indexes line up.
     */
    private ArrayList<List<List<String>>> areaList = new ArrayList<>();//地区
    /**
     * For province index i, this holds the names of that province's cities, in the same order as
     * its children.
     */
    private ArrayList<ArrayList<String>> citiesList = new ArrayList<>();


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_person_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的资料");
        initGoBack();
        // The watcher is attached before initData, so initData's setText also runs the
        // 300-character check against the stored introduction.
        initView();
        initData();
        // Role 1 gets a read-only view. The editable rows are disabled, their arrows are hidden
        // and the introduction cannot take focus. The avatar row and the logout button stay
        // active.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
            edEditIntroduce.setFocusable(false);
            llNickName.setEnabled(false);
            llBirthday.setEnabled(false);
            llArea.setEnabled(false);
            llSex.setEnabled(false);
            ivNick.setVisibility(View.GONE);
            ivBirthday.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
            ivArea.setVisibility(View.GONE);
            edEditIntroduce.setHint("暂无任何介绍内容");
        } else {
            edEditIntroduce.setHint("请输入自我介绍");
        }
    }

    private void initView() {
        edEditIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live counter, for example 12 characters shows "12/300".
                tvEditNumber.setText(s.length() + "/" + 300);
                introduce = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = edEditIntroduce.getSelectionStart();
                int selectionEnd = edEditIntroduce.getSelectionEnd();
                // When a keystroke pushes the text to 301 characters, the character just before
                // the cursor is deleted, which brings the length back to 300. The text is then
                // written back to the field and the user sees a toast.
                if (introduce.length() > 300) {
                    s.delete(--selectionStart, selectionEnd);
                    edEditIntroduce.setText(s);
                    toast("最多输入300字");
                }
            }
        });
    }

    /**
     * Fills the views from BrarobexUtils.USER_INFO_BEAN and builds the gender and birthday pickers.
     */
    private void initData() {
        //选择时间
        selectDialogBirthDay();
        //选择性别
        selectDialogSex();
        //头像
        GlideApp.with(activity).load(BrarobexUtils.USER_INFO_BEAN == null ? "" : BrarobexUtils.USER_INFO_BEAN.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.dp2px(activity, 32)))
                .into(ivEditHead);
        // Gender 0 shows 男 and any other value shows 女. Province, city and area are joined with no
        // separator here, while the area picker joins them with two spaces.
        tvEditNickName.setText(BrarobexUtils.USER_INFO_BEAN.getRealname());
        tvEditSex.setText(BrarobexUtils.USER_INFO_BEAN.getGender() == 0 ? "男" : "女");
        tvEditBirthday.setText("" + StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getBirthday()));
        tvEditArea.setText(StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getProvince()) + StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getCity())
                + StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getArea()));
        edEditIntroduce.setText(BrarobexUtils.USER_INFO_BEAN.getDescription());
        // The counter is set here directly from the stored description, so it matches what is
        // shown even before the user types anything.
        introduce = StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getDescription());
        tvEditNumber.setText(introduce.length() + "/" + 300);
    }

    /**
     * The introduction is sent once, when the user leaves the screen, if it was edited.
     */
    @Override
    public void onBackPressed() {
        // Compares the trimmed text, so added leading or trailing spaces alone do not trigger a
        // send.
        if (!edEditIntroduce.getText().toString().trim().equals(StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getDescription()))) {
            //上传修改信息
            personMap.put("description", edEditIntroduce.getText().toString().trim());
            upLoadPersonUpdate();
        }
        // The update request is started before the screen finishes, so leaving does not wait for
        // the server's reply.
        super.onBackPressed();
    }

    @OnClick({R.id.ll_edit_head, R.id.ll_nick_name, R.id.ll_sex, R.id.ll_birthday, R.id.ll_area, R.id.tv_zx_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit_head:
                //头像
                selectHeadPicture();
                break;
            case R.id.ll_nick_name:
                Intent it = new Intent(activity, SingleEditActivity.class);
                it.putExtra("NICK_NAME", StringUtil.getNotNullStr(tvEditNickName.getText().toString().trim()));
                //昵称
                startActivityForResult(it, ConstantValue.NICK_NAME_RESULT_CODE);
                break;
            case R.id.ll_sex:
                //性别
                genderOption.show();
                break;
            case R.id.ll_birthday:
                //生日
                pvTime.show();
                break;
            case R.id.ll_area:
                //地点
                hideProgress();
                // The area picker is not built up front. It is created and shown only once the
                // area data from this fetch arrives.
                getProvenceCityArea();
                break;
            case R.id.tv_zx_login:
                customPop = new CenterCustomPop(activity, "温馨提示", "你确定要退出登录？", "取消", "确定");
                new XPopup.Builder(activity).asCustom(customPop).show();
                // Only a click whose id is btn_go_set_pwd starts the password check. Any other
                // button just closes the popup.
                customPop.setOnConfirmListener((v1, inputBean) -> {
                    customPop.dismiss();
                    switch (v1.getId()) {
                        case R.id.btn_go_set_pwd:
                            presenter.getJudgePassIsExist();
                            break;
                        default:
                            break;
                    }

                });
                break;
            default:
                break;
        }
    }

    /**
     * 性别
     */
    private void selectDialogSex() {
        List<String> options1Items = new ArrayList<>();
        String[] gender = getResources().getStringArray(R.array.gender);
        for (int i = 0; i < gender.length; i++) {
            options1Items.add(gender[i]);
        }
        // options1 indexes options1Items, which follows the order of R.array.gender. The chosen
        // label's index (0 = male), as every reader of gender takes it, goes into personMap.
        genderOption = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String sex = options1Items.get(options1);
            tvEditSex.setText(sex);
            personMap.put("gender", String.valueOf(options1));
            upLoadPersonUpdate();
        }).setLayoutRes(R.layout.picker_view_customer_option, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView title = v.findViewById(R.id.tv_option_title);
                title.setText("性别");
                // returnData fires the selection listener with the current wheel position, so the
                // finish button both saves the choice and closes the picker.
                tvFinish.setOnClickListener(v1 -> {
                    genderOption.returnData();
                    genderOption.dismiss();
                });
            }
        })
                .setDividerColor(getResources().getColor(R.color.yellow_fe))
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();
        genderOption.setPicker(options1Items);
    }

    /**
     * 生日时间
     */
    private void selectDialogBirthDay() {
        // 控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so this is 23 January 1900. setRangDate(startDate,
        // selectedDate) below limits the wheel to that day through today, and the wheel opens on
        // today.
        startDate.set(1900, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 28);
        // The picked date is stored as yyyy-MM-dd, for example 5 March 1990 becomes "1990-03-05".
        // It is sent at once as "birthday".
        pvTime = new TimePickerBuilder(activity, (date, v) -> {
            String birthDay = DateUtil.date2Str(date, "yyyy-MM-dd");
            tvEditBirthday.setText(birthDay);
            personMap.put("birthday", birthDay);
            upLoadPersonUpdate();
        })
                .setLayoutRes(R.layout.picker_view_customer_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(view -> {
                        // Same pattern as the gender picker: returnData runs the listener above,
                        // then the picker closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.yellow_fe))
                .setLabel("", "", "", "", "", "")
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .setItemVisibleCount(5)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .build();
    }

    /**
     * 获取头像图片
     */
    private void selectHeadPicture() {
        // Single, cropped and compressed image pick. The result comes back with request code
        // CHOOSE_REQUEST in onActivityResult. Passing selectList preselects the previous pick.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".jpg")
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(4, 3)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .circleDimmedLayer(true)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match forResult. A cancelled pick returns no data and is skipped.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // With a single-choice pick, index 0 is the chosen image. Its compressed file is shown
            // right away, before any upload happens.
            selectList = PictureSelector.obtainMultipleResult(data);
            GlideApp.with(activity).load(selectList.get(0).getCompressPath())
                    .transform(new CircleCornerTransform(DisplayUtil.dp2px(activity, 32)))
                    .into(ivEditHead);
            // The presenter's credentials arrive in ossUploadSts, which uploads this same file.
            presenter.getOssUpLoadFileStsCall();
        } else if (requestCode == ConstantValue.NICK_NAME_RESULT_CODE && data != null) {
            String nickName = data.getStringExtra("NICK_NAME");
            tvEditNickName.setText(nickName);
            personMap.put("realname", nickName);
            upLoadPersonUpdate();
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new PersonEditPresenterImpl();
    }

    /**
     * 退出登录
     */
    @Override
    public void personEditSuf(String data) {
        // has_password equal to 1 logs out at once. Any other value first offers to set a
        // password, and the user may still log out directly from that prompt.
        boolean hasPass = JSONObject.parseObject(data).getInteger("has_password") == 1 ? true : false;
        if (hasPass) {
            presenter.loginOut();
        } else {
            customPop = new CenterCustomPop(activity, "提示", "请设置斑马钢琴密码。你可以用 手机号+密码的方式登录更快捷。", "直接退出", "去设置密码");
            new XPopup.Builder(activity).asCustom(customPop).show();
            customPop.setOnConfirmListener((v, d) -> {
                customPop.dismiss();
                switch (v.getId()) {
                    case R.id.btn_exist://直接退出
                        presenter.loginOut();
                        break;
                    case R.id.btn_go_set_pwd://去设置密码
                        startActivity(new Intent(activity, SettingPwdActivity.class));
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * 获取阿里CDN地址
     */
    @Override
    public void ossUploadSts(OssBean ossBean) {
        Oss oss = new Oss();
        // Uploads the same compressed path that onActivityResult previewed, so the stored avatar
        // matches what the user saw.
        oss.uploadJpg(activity, selectList.get(0).getCompressPath(), ossBean, new OssUploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(String cdnUrl) {
                LogUtil.i("onSuccess" + cdnUrl);
                // Clearing the map means this update sends only the avatar. Nickname, gender,
                // birthday and area edits were sent when they were made.
                personMap.clear();
                personMap.put("avatar", cdnUrl);
                // the OSS SDK calls back on its worker thread; the update shows progress and toasts
                runOnUiThread(() -> upLoadPersonUpdate());
            }

            @Override
            public void onFailed(String errorCode, String requestId, String hostId, String message) {
                // A failed upload is logged and shown to the user. No update is sent.
                LogUtil.i("errorCode=" + errorCode + ";requestId=" + requestId + ";message=" + message);
                runOnUiThread(() -> toast("图片上传失败，请重试"));
            }
        });
    }

    /**
     * 上传信息
     */
    public void upLoadPersonUpdate() {
        // Sends what personMap holds at this moment, then empties it: each edit sends only what it
        // changed, so a value the server refused is not sent again with the next edit.
        presenter.personUpDate(new HashMap<>(personMap));
        personMap.clear();
    }

    /**
     * Get方式文件返回
     */
    private void getProvenceCityArea() {
        // The progress indicator stays up until either onResponse or onFailure hides it.
        showProgress();
        //创建retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://static.example/")
                .addConverterFactory(JsonConverterFactory.create())
                .build();
        MineService service = retrofit.create(MineService.class);
        Call<BaseResponseModel<String>> call = service.getAreaList();
        call.enqueue(new Callback<BaseResponseModel<String>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<String>> call, Response<BaseResponseModel<String>> response) {
                hideProgress();
                // With no body, the HTTP status message is shown instead.
                if (response.body() == null) {
                    toast(response.message());
                    return;
                }
                // success is compared as the string "true". Any other value shows the server's
                // message.
                if (response.body().success.equals("true")) {
                    // data holds JSON text for a tree of provinces, each with cities as children
                    // and each city with districts as children.
                    provinces = JSON.parseArray(response.body().data, City.class);
                    jsonProvince();
                    Log.e("area", JSONUtil.objectToJSON(provinces));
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

    /**
     * json解析
     */
    private void jsonProvince() {
        // Flattens the province tree into the parallel lists. For example, a province with cities
        // A (districts x and y) and B (no districts) adds [A, B] to citiesList and [[x, y], [""]]
        // to areaList. Each pass appends to the existing lists.
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<List<String>> provence_AreaList = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                cityList.add(provinces.get(i).getChildren().get(j).getName());
                ArrayList<String> city_AreaList = new ArrayList<>();
                // A city with a null name or no districts gets one empty entry, so the third wheel
                // always has an item at index 0.
                if (provinces.get(i).getChildren().get(j).getName() == null
                        || provinces.get(i).getChildren().get(j).getChildren().size() == 0) {
                    city_AreaList.add("");
                } else {
                    List<City> children = provinces.get(i).getChildren().get(j).getChildren();
                    for (City children_j : children) {
                        city_AreaList.add(children_j.getName());
                    }
                }
                provence_AreaList.add(city_AreaList);
            }
            citiesList.add(cityList);
            areaList.add(provence_AreaList);
        }
        // The picker is built only after the lists are filled, because setPicker reads them when
        // it is called.
        selectDialogArea();
    }

    /**
     * 选择地址
     */
    private void selectDialogArea() {
        // The three indexes select from provinces, citiesList and areaList in step. The label
        // shows the names joined by two spaces.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 是index值
                tvEditArea.setText(provinces.get(options1).getPickerViewText() + "  " +
                        citiesList.get(options1).get(options2) + "  " +
                        areaList.get(options1).get(options2).get(options3));
                // The province is sent as its id under the key "provence", while city and area are
                // sent as names.
                personMap.put("provence", String.valueOf(provinces.get(options1).getId()));
                personMap.put("city", citiesList.get(options1).get(options2) + "");
                personMap.put("area", areaList.get(options1).get(options2).get(options3) + "");
                upLoadPersonUpdate();
            }
        })
                .setLayoutRes(R.layout.picker_view_customer_option, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView title = v.findViewById(R.id.tv_option_title);
                        title.setText("城市");
                        tvFinish.setOnClickListener(v1 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.yellow_fe))
                .setDividerType(WheelView.DividerType.WRAP)
                .setContentTextSize(20)
                .build();
        // The three lists must have matching shapes, one city list per province and one district
        // list per city, so the linked wheels can look up each other's entries.
        pvOptions.setPicker(provinces, citiesList, areaList);//三级选择器
        pvOptions.show();
    }
}
