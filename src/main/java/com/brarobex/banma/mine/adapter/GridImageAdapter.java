/*
 * Shows a grid of picked media followed by an add tile while fewer than selectMax items are held.
 * getItemCount and getItemViewType both key on the list size, so the position equal to list.size()
 * becomes the add tile and every earlier position is a picture bound from the same list. The add
 * tile calls the onAddPicClickListener given to the constructor. A picture's delete icon removes
 * its entry and notifies the RecyclerView, and a tap on a picture goes to the optional item click
 * listener. The list is shared by reference with whoever calls setList, so removals here change
 * the caller's list.
 */
package com.brarobex.banma.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brarobex.banma.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View type of the trailing add tile; TYPE_PICTURE marks every media position before it.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on held items: once list.size() reaches it the add tile disappears. It defaults
     * to 9 and can be changed with setSelectMax.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;

    }

    /**
     * Removes one position and notifies the view so the following items move up and rebind with
     * their new positions. NO_POSITION or an index past the end is ignored, and any exception is
     * printed rather than thrown.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself rather than a copy, so delete, remove and the delete icon
     * all modify that list; a notify call is needed afterwards for the grid to redraw.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Returns a fresh empty list when none is set; that list is not stored, so adding to it
     * changes nothing here.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, this sends no notification, so the caller has to notify the adapter itself.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * One extra slot for the add tile until the limit is reached: with selectMax 9, three items
     * give a count of 4 and nine items give 9.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 具体是添加按钮还是image按钮
     */
    private boolean isShowAddItem(int position) {
        // The add tile sits right after the last item: with 3 items position 3 is the add tile and
        // positions 0 to 2 are pictures. At full capacity the count never reaches that position.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The add tile reuses the picture layout with a fixed image and hides the delete icon
        // instead of removing it.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.addimg_1x);
            holder.mImg.setOnClickListener(view -> {
                mOnAddPicClickListener.onAddPicClick();

            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(view -> {
                // The position is read when the icon is tapped, not captured at bind time, so it
                // stays correct after earlier items were removed.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            LocalMedia media = list.get(position);
            // Without media or a path, binding ends here, after the delete icon has already been
            // wired.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            // Cut without compression uses the cut path. Whenever compression is on, whether or
            // not the item was cut, the compressed path is used, since the second condition
            // reduces to isCompressed(). Otherwise the original path is used.
            final String path;
            //media.isCut() && !media.isCompressed() 为true  说明 开启了裁剪但是没有开启压缩。
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();//裁剪了但没有压缩，取得裁剪后的地址。
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();//两者都勾选，以最后的结果为准。裁剪之后再压缩，取得就是压缩后的结果（压缩文件夹）。
            } else {
                path = media.getPath();//都没有勾选，取原图。
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // The size is logged in whole kilobytes by integer division: a 2500-byte file logs
                // as 2k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label is shown for video MIME types and forced visible for audio below;
            // other media keep it hidden, though the video icon is still set on it.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds
                        (R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds
                        (R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Only an unprocessed path that is a content path is parsed into a Uri; cut or
                // compressed paths are passed to Glide as strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.white_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
                //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only if a listener was set before this bind, so setOnItemClickListener
                // should be called before the grid is populated. The position passed on is read at
                // tap time.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }


    /**
     * Looks up the image, delete icon and duration label once per inflated gv_filter_image view;
     * both view types share this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
