/*
 * Wires up AboutActivity's views and click handling. The constructor finds each required view in
 * the source view and stores it in the activity's fields. It then attaches a debouncing listener
 * that forwards clicks to onClick. The two legal rows are kept only for their clicks, so this
 * object holds them in its own fields so unbind can detach their listeners. unbind may be called
 * once, and it clears both the activity's fields and every listener.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

/**
 * Holds the target and each clickable view between construction and unbind. A null target marks
 * the bindings as already cleared.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewLlVersionUpdate;

  private View viewLlNoviceGuid;

  private View viewLlFeedBack;

  private View viewLlGoMark;

  private View viewLlClearCache;

  private View viewMServiceAgreement;

  private View viewMPrivacyPolicy;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string is only used in that error message.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvNewUpdate = Utils.findRequiredViewAsType(source, R.id.tv_new_update, "field 'tvNewUpdate'", TextView.class);
    // Each clickable row is looked up once, then cast into the activity field and also kept in
    // this object for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'onClick'");
    target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
    viewLlVersionUpdate = view;
    // The debouncing listener drops clicks that come in quick succession after one has been
    // handled, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novice_guid, "field 'llNoviceGuid' and method 'onClick'");
    target.llNoviceGuid = Utils.castView(view, R.id.ll_novice_guid, "field 'llNoviceGuid'", LinearLayout.class);
    viewLlNoviceGuid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onClick'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    viewLlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_mark, "field 'llGoMark' and method 'onClick'");
    target.llGoMark = Utils.castView(view, R.id.ll_go_mark, "field 'llGoMark'", LinearLayout.class);
    viewLlGoMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'onClick'");
    target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    viewLlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement and privacy rows have no activity field, so only the listener is bound, and
    // only this object keeps a reference to the view.
    view = Utils.findRequiredView(source, R.id.mServiceAgreement, "method 'onClick'");
    viewMServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPrivacyPolicy, "method 'onClick'");
    viewMPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.tvNewUpdate = null;
    target.llVersionUpdate = null;
    target.llNoviceGuid = null;
    target.llFeedBack = null;
    target.llGoMark = null;
    target.ll_clear_cache = null;

    // Listeners are removed before the references are dropped, so a click after unbinding cannot
    // reach the released activity.
    viewLlVersionUpdate.setOnClickListener(null);
    viewLlVersionUpdate = null;
    viewLlNoviceGuid.setOnClickListener(null);
    viewLlNoviceGuid = null;
    viewLlFeedBack.setOnClickListener(null);
    viewLlFeedBack = null;
    viewLlGoMark.setOnClickListener(null);
    viewLlGoMark = null;
    viewLlClearCache.setOnClickListener(null);
    viewLlClearCache = null;
    viewMServiceAgreement.setOnClickListener(null);
    viewMServiceAgreement = null;
    viewMPrivacyPolicy.setOnClickListener(null);
    viewMPrivacyPolicy = null;
  }
}
