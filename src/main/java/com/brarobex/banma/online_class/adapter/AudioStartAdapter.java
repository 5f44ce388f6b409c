/*
 * Plain RecyclerView adapter for a single-choice audio list. The chosen audio id is kept in
 * selectId, and each bind compares a row's id with it: a match shows the check icon and dark text,
 * and anything else hides the icon and uses grey text. A tap stores the row's id, redraws every
 * row so the old choice clears, and then reports the bean to the listener given at construction.
 */
package com.brarobex.banma.online_class.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.SubjectBean;

import java.util.List;

public class AudioStartAdapter extends RecyclerView.Adapter<AudioStartAdapter.AudioViewHolder> {
    private List<SubjectBean.AudioBean> data;
    private AudioAdapterListener listener;
    /**
     * Starts null. TextUtils.equals treats two nulls as equal, so a row whose audio id is null
     * counts as selected until the first tap.
     */
    private String selectId;

    public AudioStartAdapter(List<SubjectBean.AudioBean> data, AudioAdapterListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AudioViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        final SubjectBean.AudioBean audioBean = data.get(position);
        holder.tvWorkQuestion.setText(audioBean.getName());
        if (TextUtils.equals(audioBean.getAudioId(), selectId)) {
            holder.ivNoSelect.setVisibility(View.VISIBLE);
            holder.ivNoSelect.setImageResource(R.mipmap.icon_audio_select);
            holder.tvWorkQuestion.setTextColor(holder.tvWorkQuestion.getContext().getResources().getColor(R.color.black_26));

        } else {
            holder.ivNoSelect.setVisibility(View.INVISIBLE);
            holder.tvWorkQuestion.setTextColor(holder.tvWorkQuestion.getContext().getResources().getColor(R.color.gray_9f));
        }
        // The listener runs after notifyDataSetChanged, so the list already shows the new choice
        // when the callback fires. A null listener would throw here.
        holder.itemView.setOnClickListener(v -> {
            selectId = audioBean.getAudioId();
            notifyDataSetChanged();
            listener.select(audioBean);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    static class AudioViewHolder extends RecyclerView.ViewHolder {
        TextView tvWorkQuestion;
        ImageView ivNoSelect;

        private AudioViewHolder(View itemView) {
            super(itemView);
            tvWorkQuestion = itemView.findViewById(R.id.tv_work_question);
            ivNoSelect = itemView.findViewById(R.id.iv_no_select);
        }

        public static AudioViewHolder newInstance(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio,
                    parent, false);
            return new AudioViewHolder(view);
        }
    }

    public interface AudioAdapterListener {
        void select(SubjectBean.AudioBean bean);
    }
}
