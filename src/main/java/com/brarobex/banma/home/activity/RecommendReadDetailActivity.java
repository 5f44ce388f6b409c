/*
 * Shows the detail page for one recommended reading item. On creation it reads an integer "ID"
 * extra and asks the presenter for that item's data. The presenter answers through
 * homeRecommendDetailData, which fills the bound text views and loads three images. The back,
 * share and enroll views are routed to one click handler.
 */
package com.brarobex.banma.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.presenter.impl.HomeRecommendDetailPresenterImpl;
import com.brarobex.banma.home.view.HomeRecommendDetailView;
import com.brarobex.banma.wiget.ShareBottomPop;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class RecommendReadDetailActivity extends DoreActivity<HomeRecommendDetailView, HomeRecommendDetailPresenterImpl> implements HomeRecommendDetailView {

    @BindView(R.id.tv_recommend_detail_title)
    TextView tvRecommendDetailTitle;

    @BindView(R.id.tv_recommend_detail_content)
    TextView tvRecommendDetailContent;

    @BindView(R.id.iv_map)
    ImageView ivMap;

    @BindView(R.id.tv_activity_week)
    TextView tvActivityWeek;

    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;

    @BindView(R.id.tv_activity_address)
    TextView tvActivityAddress;

    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;

    @BindView(R.id.tv_logo_content)
    TextView tvLogoContent;

    @BindView(R.id.tv_already_enroll)
    TextView tvAlreadyEnroll;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.ll_id)
    LinearLayout llId;

    @BindView(R.id.iv_arm)
    ImageView ivArm;

    @BindView(R.id.iv_address)
    ImageView ivAddress;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.iv_detail_bg)
    ImageView ivDetailBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no "ID" extra, 0 is used and sent to the presenter as the string "0".
        int type = getIntent().getIntExtra("ID",0);
        // The presenter must already be non-null here, so createPresenter has to run before
        // super.onCreate returns.
        presenter.homeRecommendDetailData(String.valueOf(type));
    }

    @Override
    protected void createPresenter() {
        // Creates a new presenter object each time it is called; the base activity uses the stored
        // field.
        presenter = new HomeRecommendDetailPresenterImpl();
    }

    @OnClick({R.id.iv_back,R.id.iv_share,R.id.tv_already_enroll})
    public void onClick(View view) {
        // The three ids match those given to @OnClick; a click from any other view falls through
        // with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                baseFinish();
                break;
            case R.id.iv_share:
                // Opens the share sheet as a custom XPopup built on this activity.
                new XPopup.Builder(activity)
                        .asCustom(new ShareBottomPop(activity))
                        .show();
                break;
            case R.id.tv_already_enroll:
                break;
        }
    }

    @Override
    public void homeRecommendDetailData(HomeReadBean mReadBean) {
        tvRecommendDetailTitle.setText(mReadBean.getTitle());
        tvRecommendDetailContent.setText(mReadBean.getDesc());
        // Each of these three lines fills a formatted string resource with one bean field as its
        // argument.
        tvActivityWeek.setText(getString(R.string.activity_time,mReadBean.getUpdated_at()));
        tvActivityTime.setText(getString(R.string.activity_formal,mReadBean.getCategory_name()));
        tvActivityAddress.setText(getString(R.string.activity_address,mReadBean.getDesc()));
        // Both logo texts are fixed literals and do not come from the bean.
        tvLogoName.setText("示例品牌");
        tvLogoContent.setText("啦啦啦啦啦");
        // The same thumb URL feeds both the background here and the logo below. While loading, and
        // when a load fails, the gray_f2 colour is shown.
        GlideApp.with(activity)
                .load(mReadBean.getThumb())
                .centerCrop()
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(ivDetailBg);

        GlideApp.with(activity)
                .load(mReadBean.getSrc())
                .centerCrop()
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(ivMap);

        // The logo gets corners rounded to 20dp, converted to pixels for the current screen
        // density.
        GlideApp.with(activity)
                .load(mReadBean.getThumb())
                .transform(new CircleCornerTransform(DisplayUtil.dp2px( activity,20)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(ivLogo);

    }

    @Override
    protected int attachLayoutRes() {
        // The base activity inflates this layout, and every @BindView id above must exist in it.
        return R.layout.activity_recommend_read_detail;
    }
}
