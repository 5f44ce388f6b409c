/*
 * Lists every video in the external media store in a three-column grid and returns the tapped one
 * to the caller. All rows are read in onCreate before the adapter is built. queryVideos walks the
 * video table newest first, and for each row thumbnail runs a second query for that video's
 * thumbnail path. The click handler reads the bean back from the adapter's data by position, sets
 * the result and closes the screen.
 */
package com.brarobex.banma.video.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.video.adapter.LocalVideoAdapter;
import com.brarobex.banma.video.bean.LocalVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's videos, newest first. A tap returns result code 11 with "video_path" and
 * "poster_path" (the thumbnail, or "" when the media store has none).
 */
public class VideoLocalAllActivity extends DoreActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_local_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.local_video));
        LocalVideoAdapter adapter = new LocalVideoAdapter(queryVideos());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            LocalVideoBean bean = (LocalVideoBean) a.getData().get(position);
            // The caller must match on 11, which differs from RESULT_OK.
            setResult(11, new Intent().putExtra("video_path", bean.getPath()).putExtra("poster_path", bean.getThumbPath()));
            finish();
        });
    }

    private List<LocalVideoBean> queryVideos() {
        List<LocalVideoBean> list = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // The projection order fixes the indices read below: 0 is _ID, 1 DATA, 2 DURATION and 3
        // SIZE, so reordering the columns changes what each getter returns.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // query may return null; try-with-resources accepts a null resource, and this null
            // check then leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                LocalVideoBean bean = new LocalVideoBean();
                bean.setPath(cursor.getString(1));
                bean.setDuration(cursor.getLong(2));
                bean.setSize(cursor.getLong(3));
                bean.setThumbPath(thumbnail(cursor.getLong(0)));
                list.add(bean);
            }
        }
        return list;
    }

    private String thumbnail(long videoId) {
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Thumbnails.DATA}, MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                new String[]{String.valueOf(videoId)}, null)) {
            // When several rows match the id, only the first thumbnail row is used.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }
}
