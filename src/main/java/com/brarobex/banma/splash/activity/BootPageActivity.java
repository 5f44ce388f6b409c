/*
 * Shows a fullscreen, swipeable guide of four image pages and then sends the user on to home or to
 * login. The pager's adapter inflates one page for each entry in images. Every page but the last
 * shows a skip label, and the last page also shows an enter view. Both controls call onTipEnd,
 * which picks the next screen by login state and closes this one. images must be filled before the
 * adapter is attached, because getCount reads its length.
 */
package com.brarobex.banma.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DefaultPresenterImpl;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.login.manager.UserManager;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public class BootPageActivity extends DoreActivity<IBaseView, DefaultPresenterImpl> {
    @BindView(R.id.jvp_boot_page)
    ViewPager mJvpBootPage;
    /**
     * Drawable resource ids, one for each guide page. This stays null until init runs, so nothing
     * may read it before then.
     */
    private   Integer images[] = null;
    private MyPagerAdapter adapter;
    LayoutInflater mInflater;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The array is filled before initViewPager, because setting the adapter makes the pager
        // ask for getCount at once.
        images = new Integer[]{R.drawable.splash, R.drawable.splash, R.drawable.splash, R.drawable.splash};
        initViewPager();
    }

    private void initViewPager() {
        adapter = new MyPagerAdapter();
        mJvpBootPage.setAdapter(adapter);
        // Every callback is empty, so page changes trigger no action.
        mJvpBootPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });
    }


    /**
     * Each page's inflated view is also the key object the pager tracks, so isViewFromObject is an
     * identity check and destroyItem removes that same view.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length ;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without attaching so that it can be added to the container by
            // hand below, as instantiateItem must do.
            View view = LayoutInflater.from(BootPageActivity.this).inflate(R.layout.item_bootpage,container,false);
            ImageView ivImage = view.findViewById(R.id.iv_boot_page_item);
            View vEnter = view.findViewById(R.id.v_boot_page_item_enter);
            TextView tvSkip = view.findViewById(R.id.tv_skip);
            ivImage.setImageResource(images[position]);
            // With four images, only position 3 takes this branch: skip is hidden and enter is
            // shown, while positions 0 to 2 show skip.
            if (position == images.length-1) {
                tvSkip.setVisibility(View.GONE);
                vEnter.setVisibility(View.VISIBLE);
                vEnter.setOnClickListener(v -> {
                    onTipEnd();
                });
            } else  tvSkip.setVisibility(View.VISIBLE);
            // The skip listener is set on every page, including the last, where the label is
            // hidden.
            tvSkip.setOnClickListener(v -> onTipEnd());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);

        }
    }


    /**
     * The guide is finished after starting the next screen, so Back does not return to it.
     */
    private void onTipEnd() {
        boolean login = UserManager.sharedInstance().isUserLogin(activity);
        if (login) startActivity(getBackHomeIntent());
        else startActivity(new Intent(activity, LoginActivity.class));
        finish();
    }


    @Override
    protected void beforeSetContet() {
        // A window feature only takes effect if it is requested before content is added to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int attachLayoutRes() {

        return R.layout.activity_bootpage;
    }
}
