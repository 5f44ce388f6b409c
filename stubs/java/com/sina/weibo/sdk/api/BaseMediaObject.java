// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
// Parcelable, since the share objects travel as Intent extras to the sharing activity.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMediaObject implements Parcelable {
    public String identify;
    public String title;
    public String description;
    public Bitmap thumbImage;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(Parcel in) {
        identify = in.readString();
        title = in.readString();
        description = in.readString();
        thumbImage = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Keeps the Bitmap as given here; the SDK stores the thumbnail as compressed bytes.
     */
    public void setThumbImage(Bitmap bitmap) {
        thumbImage = bitmap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identify);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(thumbImage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
