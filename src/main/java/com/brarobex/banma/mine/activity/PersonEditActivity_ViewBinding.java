/*
 * Binds the person-edit screen's views into the activity's fields and sends clicks on six of them
 * (five rows plus the tvZxLogin text) to the activity's single onClick(View), which must tell them
 * apart by the view it is given. The constructor has to run after the layout is in place, because
 * every lookup uses the required variants, which throw when an id is missing or has the wrong
 * type. unbind reverses the work: it nulls each target field, detaches the six listeners and drops
 * the held views.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class PersonEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, and that also marks this binding as used up.
   */
  private PersonEditActivity target;

  /**
   * Each of these six View fields exists only so unbind can remove the listener set on that view.
   */
  private View llEditHeadView;

  private View llNickNameView;

  private View llSexView;

  private View llBirthdayView;

  private View llAreaView;

  private View tvZxLoginView;

  public PersonEditActivity_ViewBinding(PersonEditActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public PersonEditActivity_ViewBinding(final PersonEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is absent or the view
    // cannot be cast to the requested class.
    view = Utils.findRequiredView(source, R.id.ll_edit_head, "field 'llEditHead' and method 'onClick'");
    target.llEditHead = Utils.castView(view, R.id.ll_edit_head, "field 'llEditHead'", LinearLayout.class);
    llEditHeadView = view;
    // The debouncing listener lets rapid repeat taps produce a single onClick call instead of
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are fetched by type with no listener, so no View field is kept for them.
    target.tvEditNickName = Utils.findRequiredViewAsType(source, R.id.tv_edit_nick_name, "field 'tvEditNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'onClick'");
    target.llNickName = Utils.castView(view, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEditSex = Utils.findRequiredViewAsType(source, R.id.tv_edit_sex, "field 'tvEditSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEditBirthday = Utils.findRequiredViewAsType(source, R.id.tv_edit_birthday, "field 'tvEditBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onClick'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEditNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_number, "field 'tvEditNumber'", TextView.class);
    target.edEditIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_edit_introduce, "field 'edEditIntroduce'", EditText.class);
    // tvZxLogin is the one TextView given a click handler. It shares target.onClick with the five
    // rows, so a new branch in the activity is needed for each clickable id.
    view = Utils.findRequiredView(source, R.id.tv_zx_login, "field 'tvZxLogin' and method 'onClick'");
    target.tvZxLogin = Utils.castView(view, R.id.tv_zx_login, "field 'tvZxLogin'", TextView.class);
    tvZxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEditHead = Utils.findRequiredViewAsType(source, R.id.iv_edit_head, "field 'ivEditHead'", ImageView.class);
    target.ivNick = Utils.findRequiredViewAsType(source, R.id.iv_nick, "field 'ivNick'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonEditActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEditHead = null;
    target.tvEditNickName = null;
    target.llNickName = null;
    target.tvEditSex = null;
    target.llSex = null;
    target.tvEditBirthday = null;
    target.llBirthday = null;
    target.tvEditArea = null;
    target.llArea = null;
    target.tvEditNumber = null;
    target.edEditIntroduce = null;
    target.tvZxLogin = null;
    target.ivEditHead = null;
    target.ivNick = null;
    target.ivSex = null;
    target.ivBirthday = null;
    target.ivArea = null;

    // Each listener's closure captures target, so removing it stops a surviving view from keeping
    // the activity reachable.
    llEditHeadView.setOnClickListener(null);
    llEditHeadView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    tvZxLoginView.setOnClickListener(null);
    tvZxLoginView = null;
  }
}
