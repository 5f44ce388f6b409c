// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageObject extends BaseMediaObject {
    public Bitmap image;

    public ImageObject() {
    }

    protected ImageObject(Parcel in) {
        super(in);
        image = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Keeps the Bitmap as given here; the SDK stores the image as compressed bytes.
     */
    public void setImageObject(Bitmap bitmap) {
        image = bitmap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(image, flags);
    }

    public static final Parcelable.Creator<ImageObject> CREATOR = new Parcelable.Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel in) {
            return new ImageObject(in);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };
}
