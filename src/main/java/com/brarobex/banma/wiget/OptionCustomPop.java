/*
 * Shows a popup attached horizontally to an anchor view that lists the options of one choice
 * question and sends the picked option ids over the app socket. setData and init both call
 * initAdapter, which builds the list only once both the RecyclerView and the data exist, so the
 * two may run in either order. OptionAdapter renders type 0 options as TextViewHolder rows and
 * every other type as ImageViewHolder cells, and keeps the current picks in its selected list. The
 * done button reads that list straight from the adapter and passes the ids to
 * GlobalManager.socket.subjectSelectOption, leaving the popup open.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.bean.SubjectBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class OptionCustomPop extends HorizontalAttachPopupView {
    private RecyclerView mRecyclerView;
    private TextView mBtnDone;
    private SubjectBean.ChoicesBean data;

    public OptionCustomPop(@NonNull Context context) {
        super(context);
    }

    /**
     * If init has not run yet, mRecyclerView is still null, so initAdapter returns early and init
     * builds the list later. Calling this again installs a new adapter, which drops earlier picks.
     */
    public void setData(SubjectBean.ChoicesBean data) {
        this.data = data;
        initAdapter();
    }

    @Override
    protected void init() {
        super.init();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mBtnDone = (TextView) findViewById(R.id.btn_done);
        // Covers the case where setData ran before the views were bound; while data is still null
        // this does nothing and setData builds the list instead.
        initAdapter();

        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists only after initAdapter has succeeded, so a tap before then,
                // or with no options, does nothing; an empty selection sends nothing either.
                if (mRecyclerView.getAdapter() != null) {
                    List<SubjectBean.ChoicesBean.OptionsBean> selected = ((OptionAdapter) mRecyclerView.getAdapter()).selected;
                    if (selected.size() > 0) {
                        List<String> selectedIds = new ArrayList<>();
                        for (SubjectBean.ChoicesBean.OptionsBean item : selected) {
                            selectedIds.add(item.getId());
                        }
                        GlobalManager.socket.subjectSelectOption(selectedIds);
                    }
                }
            }
        });
    }

    private void initAdapter() {
        // Builds nothing until the view is bound, the data is set and it has at least one option.
        if (mRecyclerView != null && data != null && !data.getOptions().isEmpty()) {
            // Only the first option's type picks the layout manager, while each row still gets its
            // holder from its own type through getItemViewType. A type outside 0 to 3 leaves the
            // layout manager unchanged.
            int type = data.getOptions().get(0).getType();
            // type 0 is plain text: single column; the image types use a two-column grid
            switch (type) {
                case 0:
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    break;
                case 1:
                case 2:
                case 3:
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    break;
            }

            // An is_multi value of 0 makes the adapter single-choice; any other value allows
            // several picks.
            mRecyclerView.setAdapter(new OptionAdapter(this.data.getOptions(), this.data.getIs_multi() == 0 ? true : false));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_option;
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvIndex;
        private TextView mTvContent;
        private LinearLayout mLayoutRoot;

        public static TextViewHolder newInstance(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_text, parent, false);
            return new TextViewHolder(view);
        }

        private TextViewHolder(@NonNull View itemView) {
            super(itemView);
            mLayoutRoot = (LinearLayout) itemView.findViewById(R.id.layout_root);
            mTvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }

        public void setChecked(boolean checked) {
            mLayoutRoot.setBackgroundResource(checked ? R.drawable.bg_shape_border_yl_22 : R.drawable.bg_shape_border_dd_22);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvIndex;
        private ImageView mImg;
        private FrameLayout mLayoutRoot;

        public static ImageViewHolder newInstance(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_image, parent, false);
            return new ImageViewHolder(view);
        }

        private ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            mLayoutRoot = (FrameLayout) itemView.findViewById(R.id.layout_root);
            mTvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            mImg = (ImageView) itemView.findViewById(R.id.img);
        }

        public void setChecked(boolean checked) {
            mLayoutRoot.setBackgroundResource(checked ? R.drawable.bg_shape_border_yl_8 : R.drawable.bg_shape_border_dd_8);
        }
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<SubjectBean.ChoicesBean.OptionsBean> list;
        private boolean single;
        /**
         * Row labels indexed by adapter position, from A. at position 0 to I. at position 8.
         */
        private String[] INDEX_TEXT = new String[]{"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I."};

        /**
         * Current picks in tap order, kept across rebinds and read by the popup's done button.
         */
        List<SubjectBean.ChoicesBean.OptionsBean> selected = new ArrayList<>();

        public OptionAdapter(List<SubjectBean.ChoicesBean.OptionsBean> list, boolean single) {
            this.list = list;
            this.single = single;
        }

        @Override
        public int getItemViewType(int position) {
            // The option's own type doubles as the view type, so onCreateViewHolder sees the same
            // values as the layout switch.
            return list.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 gets a text row; every other type, including values outside 1 to 3, gets an
            // image cell.
            if (viewType == 0) {
                return TextViewHolder.newInstance(parent);
            } else {
                return ImageViewHolder.newInstance(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SubjectBean.ChoicesBean.OptionsBean item = list.get(position);

            if (holder instanceof TextViewHolder) {
                TextViewHolder viewHolder = (TextViewHolder) holder;
                // List.contains matches through the option bean's equals, so every rebind redraws
                // the border from the selected list.
                viewHolder.setChecked(selected.contains(item));

                viewHolder.mTvIndex.setText(INDEX_TEXT[position]);
                viewHolder.mTvContent.setText(item.getTitle());
            } else if (holder instanceof ImageViewHolder) {
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                viewHolder.setChecked(selected.contains(item));

                viewHolder.mTvIndex.setText(INDEX_TEXT[position]);
                // For image options the title field holds the image source that Glide loads.
                GlideApp.with(holder.itemView)
                        .load(item.getTitle())
                        .into(viewHolder.mImg);
            }

            holder.itemView.setOnClickListener(v -> {
                if (selected.contains(item)) {
                    selected.remove(item);
                } else {
                    // In single mode, with A already picked, tapping B does nothing until A is
                    // tapped again to clear it. In multi mode, tapping A and then C gives selected
                    // = [A, C].
                    if (!single || selected.isEmpty()) {
                        selected.add(item);
                    }
                }

                // Rebinds every row so that each border is redrawn from the updated selected list.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
    }
}
