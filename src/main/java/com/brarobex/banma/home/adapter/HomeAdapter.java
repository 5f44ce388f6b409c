/*
 * Renders the home screen as a list of two row kinds, a banner carousel and a block of recommended
 * reading. Both kinds take their content from the single HomeRes given to the constructor, not
 * from the item being bound. Tapping a banner opens the detail activity with the banner's id.
 * Tapping an article opens the web view with the article's id, and tapping the block title opens
 * the full reading list.
 */
package com.brarobex.banma.home.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.home.activity.RecommendReadActivity;
import com.brarobex.banma.home.activity.RecommendReadDetailActivity;
import com.brarobex.banma.home.bean.HomeBanner;
import com.brarobex.banma.home.bean.HomeMultipleItem;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.webview.CommonWebViewActivity;
import com.jalsarex.rootlibs.image.GlideApp;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

/**
 * 首页适配器
 */
public class HomeAdapter  extends BaseMultiItemQuickAdapter<HomeMultipleItem, BaseViewHolder> {
    /**
     * Shared source for every row. Banner pages come from getScrolls and articles from
     * getArticles, so this must be non-null before any row is bound.
     */
    private HomeRes mHomeRes;
    public HomeAdapter(List<HomeMultipleItem> data,  HomeRes hotCircleBean) {
        // The item list decides only which row types appear and in what order.
        super(data);
        mHomeRes = hotCircleBean;
        // 1: banner, 2: reading list
        addItemType(HomeMultipleItem.ITEM_TYPE_BANNER, R.layout.item_baner);
        addItemType(HomeMultipleItem.ITEM_TYPE_READING, R.layout.layout_home_rv);
    }


    @Override
    protected void convert(BaseViewHolder  helper, HomeMultipleItem item) {
        // The layout was chosen by item type in the constructor, so the view type also decides
        // which binder runs. Any other type is left unbound.
        switch (helper.getItemViewType()) {
            case HomeMultipleItem.ITEM_TYPE_BANNER:
                initBanner(helper);
                break;
            case HomeMultipleItem.ITEM_TYPE_READING:
                initReading(helper);
                break;
        }
    }

    private void initBanner(BaseViewHolder helper) {
        XBanner banner = helper.getView(R.id.x_banner);
        // Each page of the carousel is inflated from item_baner_image and backed by one entry of
        // the scrolls list.
        banner.setBannerData(R.layout.item_baner_image, mHomeRes.getScrolls());
        banner.setOnItemClickListener((banner1, model, view, position) -> {
            // The cast expects every element of getScrolls to be a HomeBanner.
            HomeBanner homeBanner = (HomeBanner) model;
            String actionUrl = homeBanner.getXBannerUrl();
            // Only the banner's id is passed on, under the "ID" key that the detail activity
            // reads.
            mContext.startActivity(new Intent(mContext, RecommendReadDetailActivity.class).putExtra("ID", homeBanner.getId()));
        });
        banner.loadImage((xBanner, model, view, position) -> {
            HomeBanner homeBanner = (HomeBanner) model;
            // Skipping both the memory and disk cache makes every page bind fetch the image again.
            // thumbnail(0.1F) first shows a preview at 10% of the full size.
            GlideApp.with(mContext)
                    .asBitmap()
                    .thumbnail(0.1F)
                    .load(homeBanner.getImgUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) view);
        });
    }

    private void initReading(BaseViewHolder  helper) {
        RecyclerView rvReading = helper.getView(R.id.rv_home_comment);
        TextView tvMore = helper.getView(R.id.tv_home_title);
        tvMore.setText(R.string.all_reading);
        // A new nested adapter is built on each bind of this row, over the articles list in
        // HomeRes.
        RecommendReadAdapter hotCircleAdapter = new RecommendReadAdapter(R.layout.item_recommend, mHomeRes.getArticles());
        rvReading.setLayoutManager(new LinearLayoutManager(mContext));
        rvReading.setAdapter(hotCircleAdapter);
        tvMore.setOnClickListener(item -> {
            mContext.startActivity(new Intent(mContext, RecommendReadActivity.class));
        });
        hotCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is taken from the nested adapter's own data, not from the outer list.
            HomeReadBean homeReadBean =  (HomeReadBean) adapter.getData().get(position);
            mContext.startActivity(new Intent(mContext, CommonWebViewActivity.class)
                    .putExtra("ID", homeReadBean.getId()));
        });
    }
}
