/*
 * Connects a ZhangdanxiangqingActivity's views to its fields and its back button to its click
 * handler, and undoes that on unbind. The constructor looks up each view by id under a root view
 * and stores it in the activity. It keeps the one clickable view in a field of its own so that
 * unbind can detach the listener later. Unbind then clears both the activity's fields and that
 * listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CustomLabelView;

public class ZhangdanxiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings were already
   * released.
   */
  private ZhangdanxiangqingActivity target;

  /**
   * Holds the clickable view only so unbind can remove its listener.
   */
  private View view7f08014a;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be in place
   * or every required lookup fails.
   */
  public ZhangdanxiangqingActivity_ViewBinding(ZhangdanxiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhangdanxiangqingActivity_ViewBinding(final ZhangdanxiangqingActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception quoting this description if the layout has no such view. castView
    // likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f08014a = view;
    // The debouncing listener drops a repeat click that lands before the previous one has been
    // processed, so the handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clv1 = Utils.findRequiredViewAsType(source, R.id.clv_1, "field 'clv1'", CustomLabelView.class);
    target.clv2 = Utils.findRequiredViewAsType(source, R.id.clv_2, "field 'clv2'", CustomLabelView.class);
    target.clv3 = Utils.findRequiredViewAsType(source, R.id.clv_3, "field 'clv3'", CustomLabelView.class);
    target.clv4 = Utils.findRequiredViewAsType(source, R.id.clv_4, "field 'clv4'", CustomLabelView.class);
    target.clv5 = Utils.findRequiredViewAsType(source, R.id.clv_5, "field 'clv5'", CustomLabelView.class);
    target.clv6 = Utils.findRequiredViewAsType(source, R.id.clv_6, "field 'clv6'", CustomLabelView.class);
    target.clv7 = Utils.findRequiredViewAsType(source, R.id.clv_7, "field 'clv7'", CustomLabelView.class);
    target.clv8 = Utils.findRequiredViewAsType(source, R.id.clv_8, "field 'clv8'", CustomLabelView.class);
    target.clv9 = Utils.findRequiredViewAsType(source, R.id.clv_9, "field 'clv9'", CustomLabelView.class);
  }

  @Override
  public void unbind() {
    ZhangdanxiangqingActivity target = this.target;
    // Target is cleared right after this check, so any later call trips the guard instead of
    // writing into an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvName = null;
    target.clv1 = null;
    target.clv2 = null;
    target.clv3 = null;
    target.clv4 = null;
    target.clv5 = null;
    target.clv6 = null;
    target.clv7 = null;
    target.clv8 = null;
    target.clv9 = null;

    // Removing the listener drops the anonymous class's reference to the activity. Without it the
    // view would keep the activity reachable.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
  }
}
