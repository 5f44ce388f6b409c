/*
 * Side-attached popup listing emoticons in a three-column grid. Data may arrive before or after
 * init: setData builds the adapter at once if the RecyclerView exists, otherwise init builds it
 * from the stored list. Tapping an item sends its name through the global socket. Holding an item
 * shows an ExpressionCustomChildPop preview above it, which closes when the finger lifts.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarobex.banma.R;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.adapter.EmoticonAdapter;
import com.brarobex.banma.online_class.bean.ExpressionItemBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class ExpressionCustomPop extends HorizontalAttachPopupView {

    private RecyclerView rvEmoticon;
    private List<ExpressionItemBean> list;
    private EmoticonAdapter emoticonAdapter;

    public ExpressionCustomPop(@NonNull Context context) {
        super(context);
    }

    public void setData(List<ExpressionItemBean> list) {
        this.list = list;
        // rvEmoticon is null until init runs, so before that the list is only stored here and
        // picked up by init.
        if (rvEmoticon != null) {
            initAdapter();
        }
    }

    @Override
    protected void init() {
        super.init();
        rvEmoticon = findViewById(R.id.rv_emoticon);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvEmoticon.setLayoutManager(manager);
        if (list != null) {
            initAdapter();
        } else {
            // With no list yet, an adapter with null data is installed; a later setData replaces
            // it.
            rvEmoticon.setAdapter(new EmoticonAdapter(R.layout.item_emoticon_pic,null));
        }
    }

    private void initAdapter() {
        // Each call creates a new adapter and new listeners, replacing any previous ones.
        emoticonAdapter = new EmoticonAdapter(R.layout.item_emoticon_pic,list);
        rvEmoticon.setAdapter(emoticonAdapter);
        emoticonAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpressionItemBean bean = (ExpressionItemBean) adapter.getData().get(position);
            GlobalManager.socket.emotionSelect(bean.getName());
        });
        emoticonAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ExpressionItemBean bean = (ExpressionItemBean) adapter.getData().get(position);
                // A new preview popup is built for every long press, with the item's src as its
                // animation URL.
                final ExpressionCustomChildPop pop = new ExpressionCustomChildPop(getContext());
                pop.setUrl(bean.getSrc());
                final BasePopupView popView = new XPopup.Builder(getContext()).
                        hasShadowBg(false).popupPosition(PopupPosition.Top).isCenterHorizontal(true).atView(view)
                        .popupAnimation(PopupAnimation.NoAnimation).asCustom(pop)
                        .show();
                // Replaces any earlier touch listener on the item view; the preview is dismissed
                // when the press ends, is cancelled or moves outside.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if(motionEvent.getAction() == MotionEvent.ACTION_UP ||
                                motionEvent.getAction() == MotionEvent.ACTION_CANCEL||
                                motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            popView.dismiss();
                        }
                        // Returning false leaves the event to the view's normal handling.
                        return false;
                    }
                });
                // Returning true consumes the long press, so the item's click does not also fire
                // and send the emotion.
                return true;
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup at 210 dp wide and 460 dp tall, converted to pixels for the current
        // screen density.
        return DisplayUtil.dp2px(getContext(),210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(),460);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_expression;
    }
}
