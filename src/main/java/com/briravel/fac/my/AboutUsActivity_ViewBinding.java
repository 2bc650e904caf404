/*
 * Attaches AboutUsActivity's four views to its fields and gives weather a debouncing click
 * listener that calls onViewClicked(View). unbind() nulls the fields before detaching that
 * listener, and may run only once.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

/**
 * Binds AboutUsActivity's views; only weather is clickable and goes to onViewClicked(View).
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  /**
   * Kept so unbind() can detach the listener after the target's fields are nulled.
   */
  private View weatherClickView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    // weather is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvAppName = null;
    target.tvVersion = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
  }
}
