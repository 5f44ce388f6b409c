/*
 * Base fragment that assembles its view in code around the subclass layout and gives subclasses a
 * single setup hook.
 */
package com.jalsarex.rootlibs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarobex.banma.R;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

/**
 * Base fragment: its view is attachLayoutRes() with a hidden ThrowLayout over it. init() runs once
 * the view exists and the subclass's onViewCreated has run (from onActivityCreated).
 */
public abstract class RootFragment extends Fragment {

    /**
     * Null until onCreateView has run.
     */
    protected ThrowLayout throwLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // attachToRoot true puts the subclass layout directly into the FrameLayout, underneath
        // what is added next.
        inflater.inflate(attachLayoutRes(), root, true);
        // Added after the content so the FrameLayout draws it on top at full size; it stays GONE
        // until one of its show methods runs.
        throwLayout = new ThrowLayout(inflater.getContext());
        // Given this id so findViewById(R.id.throw_layout) on the fragment's view finds it, as in
        // the activity layout.
        throwLayout.setId(R.id.throw_layout);
        throwLayout.setVisibility(View.GONE);
        root.addView(throwLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    protected abstract int attachLayoutRes();

    /**
     * Sets up the screen; the views exist when it runs.
     */
    protected void init() {
    }
}
