/*
 * Shows a rating bar for each scoring dimension and writes every change back into that dimension's
 * item, so selectList can then turn the current data into one ScoreMarkBean per item holding its
 * id and value.
 */
package com.brarobex.banma.study.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.study.bean.ScoreMarkBean;
import com.brarobex.banma.work_content.bean.DimenBean;

import java.util.ArrayList;
import java.util.List;

public class StudyMarkCommonAdapter extends BaseQuickAdapter<DimenBean.DimensionBean, BaseViewHolder> {

    public StudyMarkCommonAdapter(int layoutResId, List<DimenBean.DimensionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DimenBean.DimensionBean item) {
        helper.setText(R.id.tv_rating_bar_mark, item.getName());
        RatingBar ratingBar = helper.getView(R.id.rating_bar_comment);
        // The old listener is removed before setRating, so restoring a recycled bar's value does
        // not fire the previous item's listener and overwrite that item's value.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(item.getValue());
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBar.setRating(rating);
                item.setValue(rating);
            }
        });
    }

    /**
     * Includes every dimension in data order, including ones the user never changed, with whatever
     * value they hold.
     */
    public List<ScoreMarkBean> selectList() {
        List<ScoreMarkBean> beanList = new ArrayList<>();
        beanList.clear();
        for (DimenBean.DimensionBean item : getData()) {
            ScoreMarkBean scoreMarkBean = new ScoreMarkBean();
            scoreMarkBean.setDimen_id(item.getId());
            scoreMarkBean.setValue(item.getValue());
            beanList.add(scoreMarkBean);
        }
        return beanList;
    }

}
