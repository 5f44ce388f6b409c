// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
package com.sina.weibo.sdk.api;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoSourceObject extends BaseMediaObject {
    public Uri videoPath;

    public VideoSourceObject() {
    }

    protected VideoSourceObject(Parcel in) {
        super(in);
        videoPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(videoPath, flags);
    }

    public static final Parcelable.Creator<VideoSourceObject> CREATOR = new Parcelable.Creator<VideoSourceObject>() {
        @Override
        public VideoSourceObject createFromParcel(Parcel in) {
            return new VideoSourceObject(in);
        }

        @Override
        public VideoSourceObject[] newArray(int size) {
            return new VideoSourceObject[size];
        }
    };
}
