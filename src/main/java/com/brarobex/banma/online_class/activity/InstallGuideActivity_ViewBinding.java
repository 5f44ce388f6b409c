/*
 * Butter Knife binding for InstallGuideActivity. It looks up the guide image and the close icon by
 * id, stores each in the activity, and gives both a debouncing listener that calls onClick(v).
 * Each clickable view is kept in its own field so unbind can detach both listeners. unbind also
 * nulls the activity fields and throws IllegalStateException if it runs twice.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class InstallGuideActivity_ViewBinding implements Unbinder {
  private InstallGuideActivity target;

  private View view7f090198;

  private View view7f090199;

  public InstallGuideActivity_ViewBinding(InstallGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstallGuideActivity_ViewBinding(final InstallGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'onClick'");
    target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, so the view argument is what tells the two apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide_close, "field 'ivGuideClose' and method 'onClick'");
    target.ivGuideClose = Utils.castView(view, R.id.iv_guide_close, "field 'ivGuideClose'", ImageView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InstallGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;
    target.ivGuideClose = null;

    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
