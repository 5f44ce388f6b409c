/*
 * Butter Knife binding for ClassWaitingActivity. The constructor looks up each annotated view by
 * id in source and casts it into the activity's fields. It also attaches a debouncing click
 * listener to tv_exist_house that calls onClick(). The clickable view is kept in its own field so
 * unbind can detach that listener.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brarobex.banma.R;

public class ClassWaitingActivity_ViewBinding implements Unbinder {
  private ClassWaitingActivity target;

  private View view7f09044d;

  public ClassWaitingActivity_ViewBinding(ClassWaitingActivity target) {
    // The window's decor view is the root, so ids are searched through the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClassWaitingActivity_ViewBinding(final ClassWaitingActivity target, View source) {
    this.target = target;

    View view;
    target.ltView = Utils.findRequiredViewAsType(source, R.id.lt_view, "field 'ltView'", LottieAnimationView.class);
    target.ivConnect = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'ivConnect'", ImageView.class);
    target.ivLoginTime = Utils.findRequiredViewAsType(source, R.id.iv_login_time, "field 'ivLoginTime'", ImageView.class);
    target.ivCreateHouse = Utils.findRequiredViewAsType(source, R.id.iv_create_house, "field 'ivCreateHouse'", ImageView.class);
    // findRequiredView throws, naming the field and method, if the id is absent, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_exist_house, "field 'tvExistHouse' and method 'onClick'");
    target.tvExistHouse = Utils.castView(view, R.id.tv_exist_house, "field 'tvExistHouse'", TextView.class);
    view7f09044d = view;
    // The debouncing listener ignores rapid repeat taps, so the back action runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.mWaitTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_tips, "field 'mWaitTips'", TextView.class);
    target.ltOne = Utils.findRequiredViewAsType(source, R.id.lt_one, "field 'ltOne'", LottieAnimationView.class);
    target.ltTwo = Utils.findRequiredViewAsType(source, R.id.lt_two, "field 'ltTwo'", LottieAnimationView.class);
    target.ltThree = Utils.findRequiredViewAsType(source, R.id.lt_three, "field 'ltThree'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ClassWaitingActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltView = null;
    target.ivConnect = null;
    target.ivLoginTime = null;
    target.ivCreateHouse = null;
    target.tvExistHouse = null;
    target.tvLoginTime = null;
    target.mWaitTips = null;
    target.ltOne = null;
    target.ltTwo = null;
    target.ltThree = null;

    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
  }
}
