/*
 * Shows an attached popup with a title and a two-column grid of score images, and reports taps to
 * one confirm callback. init binds the title and sets up the grid, and setMusicScoreData fills it.
 * A tap on an item marks it as the single selected one before forwarding it, while a tap on the
 * title forwards null.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.online_class.adapter.MusicScoreAdapter;
import com.brarobex.banma.study.bean.ImagesBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class MusicScoreCustomPop extends HorizontalAttachPopupView implements View.OnClickListener {

    OnConfirmListener mConfirmListener = null;
    private TextView title;
    private MusicScoreAdapter musicScoreAdapter = null;
    private RecyclerView rvMusicScore = null;

    public MusicScoreCustomPop(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        title = findViewById(R.id.tv_music_score);
        title.setOnClickListener(this);
        rvMusicScore = findViewById(R.id.rv_music_score);
        GridLayoutManager layoutmanager = new GridLayoutManager(getContext(), 2);
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        rvMusicScore.setLayoutManager(layoutmanager);
    }

    public void setMusicTitle(String titleStr) {
        this.title.setText(titleStr);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    /**
     * Builds a fresh adapter on each call, replacing the old one along with its selection. It must
     * follow init, because rvMusicScore is found there.
     */
    public void setMusicScoreData(ImagesBean[] data) {
        musicScoreAdapter = new MusicScoreAdapter(R.layout.item_music_score_pic, data);
        rvMusicScore.setAdapter(musicScoreAdapter);
        // Clears every item's flag and sets only the tapped one, so at most one item is selected,
        // and the full redraw updates all visible cells. The callback is called without a null
        // check, so it is expected to be set first.
        musicScoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImagesBean imagesBean = (ImagesBean) adapter.getData().get(position);
            for (ImagesBean bean : musicScoreAdapter.getData()) {
                bean.setSelect(false);
            }
            imagesBean.setSelect(true);
            musicScoreAdapter.notifyDataSetChanged();
            mConfirmListener.OnConfirmListener(view, imagesBean);
        });
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    /**
     * Only the title is wired to this handler, so a null payload here means the title was tapped.
     */
    @Override
    public void onClick(View view) {
        mConfirmListener.OnConfirmListener(view, null);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mConfirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_music_score;
    }
}
