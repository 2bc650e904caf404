/*
 * Connects OrderTakingActivity to its views. The constructor finds the weather image and title in
 * the given root view, stores them in the activity's fields, and routes weather clicks to
 * onViewClicked. unbind reverses all of this.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class OrderTakingActivity_ViewBinding implements Unbinder {
  private OrderTakingActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View weatherView;

  public OrderTakingActivity_ViewBinding(OrderTakingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderTakingActivity_ViewBinding(final OrderTakingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is being handled,
    // so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderTakingActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
