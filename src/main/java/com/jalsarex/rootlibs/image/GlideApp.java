/*
 * Static facade over Glide.with: each overload passes its argument straight through, and the
 * argument's type decides which lifecycle Glide ties the requests to.
 */
package com.jalsarex.rootlibs.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to Glide for the app's image loads (GlideApp.with(x).load(...)...into(view)).
 */
public final class GlideApp {

    /**
     * Private so the class is never instantiated.
     */
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
