// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
package com.sina.weibo.sdk.api;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MultiImageObject implements Parcelable {
    public ArrayList<Uri> imageList;

    public MultiImageObject() {
    }

    protected MultiImageObject(Parcel in) {
        imageList = in.createTypedArrayList(Uri.CREATOR);
    }

    public void setImageList(ArrayList<Uri> list) {
        imageList = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(imageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MultiImageObject> CREATOR = new Parcelable.Creator<MultiImageObject>() {
        @Override
        public MultiImageObject createFromParcel(Parcel in) {
            return new MultiImageObject(in);
        }

        @Override
        public MultiImageObject[] newArray(int size) {
            return new MultiImageObject[size];
        }
    };
}
