/*
 * Binds RechargeRecordActivity's annotated fields to views found by id in the given root, and
 * sends clicks on tv_name, tv_date and weather to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears the activity's fields and the
 * three click listeners, and may run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lemon.view.RefreshRecyclerView;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View tvNameView;
  private View tvDateView;
  private View weatherView;

  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
    // Looks views up from the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // One lookup serves both the gas_consume field and the click handler; findRequiredView fails
    // if the id is absent.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.tv_name, "field 'gas_consume' and method 'onViewClicked'");
    target.gas_consume = Utils.castView(view, com.briravel.fac.huoyunda.R.id.tv_name, "field 'gas_consume'", TextView.class);
    tvNameView = view;
    // Debouncing keeps rapid repeat taps from reaching onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, com.briravel.fac.huoyunda.R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.recharge_record_recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.total_recharge = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.total_recharge, "field 'total_recharge'", TextView.class);
    // weather has no field here; it is bound only for its click.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.weather, "method 'onViewClicked'");
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // A second unbind throws instead of running twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gas_consume = null;
    target.tvDate = null;
    target.mRecyclerView = null;
    target.total_recharge = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
