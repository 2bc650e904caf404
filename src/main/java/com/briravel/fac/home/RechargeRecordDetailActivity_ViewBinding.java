/*
 * Binds RechargeRecordDetailActivity's twelve annotated view fields by id in the given root and
 * sends weather clicks to its onViewClicked. The one-argument constructor uses the activity
 * window's decor view, so the layout must be set before binding. Each lookup is required and fails
 * if its id is missing. unbind nulls every field, detaches the one listener and throws if called a
 * second time.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class RechargeRecordDetailActivity_ViewBinding implements Unbinder {
  private RechargeRecordDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from it.
   */
  private View weatherView;

  public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRecordDetailActivity_ViewBinding(final RechargeRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // weather is found once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // Debouncing lets only the first of several quick taps reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are fields only and get no listeners.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sj_account = Utils.findRequiredViewAsType(source, R.id.tv_sj_account, "field 'sj_account'", TextView.class);
    target.sj_name = Utils.findRequiredViewAsType(source, R.id.tv_sj_name, "field 'sj_name'", TextView.class);
    target.before_total_price = Utils.findRequiredViewAsType(source, R.id.tv_before_total_price, "field 'before_total_price'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'total_price'", TextView.class);
    target.rebate_ratio = Utils.findRequiredViewAsType(source, R.id.tv_rebate_ratio, "field 'rebate_ratio'", TextView.class);
    target.rebate_money = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'rebate_money'", TextView.class);
    target.reached_money = Utils.findRequiredViewAsType(source, R.id.tv_reached_money, "field 'reached_money'", TextView.class);
    target.after_total_price = Utils.findRequiredViewAsType(source, R.id.tv_after_total_price, "field 'after_total_price'", TextView.class);
    target.charge_type = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'charge_type'", TextView.class);
    target.deal_time = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'deal_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordDetailActivity target = this.target;
    // Guards against a double unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds these views.
    target.weather = null;
    target.title = null;
    target.sj_account = null;
    target.sj_name = null;
    target.before_total_price = null;
    target.total_price = null;
    target.rebate_ratio = null;
    target.rebate_money = null;
    target.reached_money = null;
    target.after_total_price = null;
    target.charge_type = null;
    target.deal_time = null;

    // Detaching the listener drops its reference to the activity.
    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
