/*
 * Binds GasPayResultActivity's fields to the views with matching ids and connects clicks on the
 * weather view to onViewClicked; unbind clears both. The one-argument constructor searches from
 * the activity window's decor view, so every listed id must exist in that layout.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class GasPayResultActivity_ViewBinding implements Unbinder {
  private GasPayResultActivity target;

  /**
   * Kept so that unbind can detach the listener from the weather view.
   */
  private View view2131297507;

  public GasPayResultActivity_ViewBinding(GasPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasPayResultActivity_ViewBinding(final GasPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the view is absent or has
    // another type, so a layout change that breaks a binding shows up as soon as the activity
    // binds.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // Debounced, so a rapid double tap on the weather view calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_pay_success = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'll_pay_success'", LinearLayout.class);
    target.tv_pay_failed = Utils.findRequiredViewAsType(source, R.id.tv_pay_failed, "field 'tv_pay_failed'", TextView.class);
    target.tv_unique = Utils.findRequiredViewAsType(source, R.id.tv_unique, "field 'tv_unique'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_deal_price = Utils.findRequiredViewAsType(source, R.id.tv_deal_price, "field 'tv_deal_price'", TextView.class);
    target.tv_deal_time = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tv_deal_time'", TextView.class);
    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
    // tv_pay_status is bound to the pay_status id.
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'tv_pay_status'", TextView.class);
  }

  /**
   * Can run only once: a second call throws because target has already been cleared. It nulls
   * every bound field and detaches the weather listener, so the view no longer calls back into the
   * activity.
   */
  @Override
  public void unbind() {
    GasPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ll_pay_success = null;
    target.tv_pay_failed = null;
    target.tv_unique = null;
    target.tv_account = null;
    target.tv_deal_price = null;
    target.tv_deal_time = null;
    target.iv_result = null;
    target.tv_pay_status = null;

    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
