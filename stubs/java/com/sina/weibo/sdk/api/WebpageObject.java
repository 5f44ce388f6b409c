// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
package com.sina.weibo.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class WebpageObject extends BaseMediaObject {

    public WebpageObject() {
    }

    protected WebpageObject(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WebpageObject> CREATOR = new Parcelable.Creator<WebpageObject>() {
        @Override
        public WebpageObject createFromParcel(Parcel in) {
            return new WebpageObject(in);
        }

        @Override
        public WebpageObject[] newArray(int size) {
            return new WebpageObject[size];
        }
    };
}
