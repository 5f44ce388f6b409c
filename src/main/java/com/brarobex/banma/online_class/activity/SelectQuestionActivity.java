/*
 * Lets the user pick one subject from a list and returns it to the caller. startActivityForResult
 * puts the list under ARG_LIST and uses REQUEST_CODE. onCreate shows the list through
 * QuestionAdapter, whose item clicks set mSelected and redraw all rows. The done button needs a
 * selection; it then sets the result, sends the subject's index to GlobalManager.socket and
 * finishes. The caller reads the choice with getResult.
 */
package com.brarobex.banma.online_class.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.bean.SubjectBean;
import com.jalsarex.rootlibs.activity.RootActivity;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import java.util.ArrayList;

public class SelectQuestionActivity extends RootActivity {

    private static final String ARG_LIST = "ARG_LIST";
    private static final String RESULT_SUBJECT = "RESULT_SUBJECT";

    private LinearLayout mRlCommonTitle;

    /**
     * The caller's onActivityResult receives REQUEST_CODE (2000) and can pass the returned intent
     * to getResult.
     */
    public static void startActivityForResult(Activity activity, ArrayList<SubjectBean> list) {
        Intent intent = new Intent(activity, SelectQuestionActivity.class);
        intent.putParcelableArrayListExtra(ARG_LIST, list);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Reads the parcelable stored under RESULT_SUBJECT, which is set only when the done button
     * closes the screen with a selection.
     */
    public static SubjectBean getResult(Intent data) {
        return data.getParcelableExtra(RESULT_SUBJECT);
    }

    /**
     * Shared by the adapter's click handler and the done button; it is null until an item is
     * tapped.
     */
    private SubjectBean mSelected;

    private RecyclerView mRecyclerView;
    private TextView mBtnDone;
    private RelativeLayout mRlLeft;
    private ImageView mIvCommonBack;
    private ImageView mPushUnread;
    private TextView mTvCommonTitle;
    private TextView mTvCommonBtn;
    private ImageView mIvCommonImageRight;
    private FrameLayout mRlCommonFrame;
    private RelativeLayout mRlTitle;
    private View mVDiv;

    private ThrowLayout mThrowLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the list and the done button are used right after and their
        // fields are set only in initView.
        initView();
        initGoBack();
        setTitle("题目");
        final ArrayList<SubjectBean> list = getIntent().getParcelableArrayListExtra(ARG_LIST);
        // A null or empty list leaves the RecyclerView without an adapter, so the done button can
        // only show its toast.
        if (list != null && !list.isEmpty()) {
            mRecyclerView.setAdapter(new QuestionAdapter(list));
        }
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the done button only shows a toast asking the user to
                // pick a question.
                if (mSelected == null) {
                    toast("请选择题目");
                } else {
                    final Intent intent = new Intent();
                    intent.putExtra(RESULT_SUBJECT, mSelected);
                    // The result is set before finish so the caller receives it; the socket gets
                    // the subject's own index, not its list position.
                    setResult(Activity.RESULT_OK, intent);
                    GlobalManager.socket.selectSubject(mSelected.getIndex());
                    finish();
                }
            }
        });
    }


    private void initView() {
        mRlCommonTitle = (LinearLayout) findViewById(R.id.rl_common_title);
        mRlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        mRlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        mIvCommonBack = (ImageView) findViewById(R.id.iv_common_back);
        mPushUnread = (ImageView) findViewById(R.id.push_unread);
        mTvCommonTitle = (TextView) findViewById(R.id.tv_common_title);
        mTvCommonBtn = (TextView) findViewById(R.id.tv_common_btn);
        mIvCommonImageRight = (ImageView) findViewById(R.id.iv_common_image_right);
        mRlCommonFrame = (FrameLayout) findViewById(R.id.rl_common_frame);
        mThrowLayout = (ThrowLayout) findViewById(R.id.throw_layout);
        mVDiv = findViewById(R.id.v_div);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mBtnDone = (TextView) findViewById(R.id.btn_done);
    }

    /**
     * A non-static inner class so that it can read and write the activity's mSelected.
     */
    class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {

        private ArrayList<SubjectBean> list;

        public QuestionAdapter(ArrayList<SubjectBean> list) {
            this.list = list;
        }

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return QuestionViewHolder.newInstance(parent);
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            final SubjectBean bean = list.get(position);
            holder.tvNumber.setText(String.valueOf(bean.getIndex()));
            // Selection is checked by reference, so the tag shows only on the row holding the
            // exact bean that was tapped.
            holder.tagSelect.setVisibility(mSelected == bean ? View.VISIBLE : View.GONE);
            holder.tvName.setText(bean.getTitle());
            // Subjects with no audio show the select icon and the rest show the music icon;
            // getAudios must not return null.
            if (bean.getAudios().isEmpty()) {
                holder.imgSelect.setVisibility(View.VISIBLE);
                holder.imgMusic.setVisibility(View.GONE);
            } else {
                holder.imgSelect.setVisibility(View.GONE);
                holder.imgMusic.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap replaces the earlier choice, and notifyDataSetChanged redraws every
                    // row so the old tag disappears.
                    mSelected = bean;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Static holder; its factory inflates item_select_question without attaching it to the parent,
     * as RecyclerView requires.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {

        public static QuestionViewHolder newInstance(ViewGroup parent) {
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_question, parent, false);
            return new QuestionViewHolder(v);
        }

        private TextView tvNumber, tvName, tvSub;

        private ImageView tagSelect, imgSelect, imgMusic;

        private QuestionViewHolder(View itemView) {
            super(itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imgMusic = (ImageView) itemView.findViewById(R.id.img_music);
            imgSelect = (ImageView) itemView.findViewById(R.id.img_select);
            tvSub = (TextView) itemView.findViewById(R.id.tv_sub);
            tagSelect = (ImageView) itemView.findViewById(R.id.tag_select);
        }
    }

    public static final int REQUEST_CODE = 2000;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_question;
    }
}
