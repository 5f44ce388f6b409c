/*
 * Connects LoginActivity's fields and its click handler to the inflated layout. The constructor
 * looks up each view by ID, casts it to the field's type and stores it in the activity. The nine
 * views named in the activity's onClick annotation also get a debouncing listener that forwards to
 * onClick, and they are kept in fields of their own so the listeners can be detached later. unbind
 * reverses all of this once the activity is done with its views.
 */
package com.brarobex.banma.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a null here marks the bindings as gone.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener installed on each of these views.
   */
  private View tvLoginClickView;
  private View ivCloseClickView;
  private View tvRegisterClickView;
  private View forgetPwdClickView;
  private View tvVerificationCodeLoginClickView;
  private View ivWxLoginClickView;
  private View cvBoxClickView;
  private View btnVerificationCodeClickView;
  private View ivVisiblePwdClickView;

  /**
   * Binds against the window's decor view, so the layout must already be set when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every lookup that needs both a field and a click listener.
    View view;
    // A required lookup throws if the ID is missing from source, and the description string names
    // the field in the message; views without a click handler are found and cast in one call.
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // For clickable views the view is found once and cast into the field, and the same instance
    // then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, across all these listeners, so a quick double tap does not send two login or code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    forgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code_login, "field 'tvVerificationCodeLogin' and method 'onClick'");
    target.tvVerificationCodeLogin = Utils.castView(view, R.id.tv_verification_code_login, "field 'tvVerificationCodeLogin'", TextView.class);
    tvVerificationCodeLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_box, "field 'cvBox' and method 'onClick'");
    target.cvBox = Utils.castView(view, R.id.cv_box, "field 'cvBox'", ImageView.class);
    cvBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TextView.class);
    btnVerificationCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pwdName = Utils.findRequiredViewAsType(source, R.id.pwd_name, "field 'pwdName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_visible_pwd, "field 'ivVisiblePwd' and method 'onClick'");
    target.ivVisiblePwd = Utils.castView(view, R.id.iv_visible_pwd, "field 'ivVisiblePwd'", ImageView.class);
    ivVisiblePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    // Cast as TextView because that is the type the activity declares for this field.
    target.edVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code, "field 'edVerifyCode'", TextView.class);
    target.llLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_login_container, "field 'llLoginContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws IllegalStateException, since target is already null by
    // then.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields from the activity throws NullPointerException.
    target.edUsername = null;
    target.edPwd = null;
    target.tvLogin = null;
    target.ivClose = null;
    target.tvRegister = null;
    target.forgetPwd = null;
    target.tvVerificationCodeLogin = null;
    target.ivWxLogin = null;
    target.cvBox = null;
    target.btnVerificationCode = null;
    target.pwdName = null;
    target.ivVisiblePwd = null;
    target.tvPrivacy = null;
    target.edVerifyCode = null;
    target.llLoginContainer = null;

    // Removing each listener drops the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
    tvVerificationCodeLoginClickView.setOnClickListener(null);
    tvVerificationCodeLoginClickView = null;
    ivWxLoginClickView.setOnClickListener(null);
    ivWxLoginClickView = null;
    cvBoxClickView.setOnClickListener(null);
    cvBoxClickView = null;
    btnVerificationCodeClickView.setOnClickListener(null);
    btnVerificationCodeClickView = null;
    ivVisiblePwdClickView.setOnClickListener(null);
    ivVisiblePwdClickView = null;
  }
}
