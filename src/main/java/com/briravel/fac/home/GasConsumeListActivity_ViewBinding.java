/*
 * Binds the consume list screen's views to its fields. Clicks on the date label, record label,
 * back image and search label are routed to the single onViewClicked handler, each through a
 * debounced listener. unbind may run only once; it nulls the view fields and removes all four
 * listeners.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lemon.view.RefreshRecyclerView;

public class GasConsumeListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private GasConsumeListActivity target;

  /**
   * Each of these four holds a clicked view so unbind can take its listener off. Back and search
   * have no field on the activity, so these are their only references.
   */
  private View view2131297200;

  private View view2131297303;

  private View view2131297507;

  private View view2131297350;

  public GasConsumeListActivity_ViewBinding(GasConsumeListActivity target) {
    // Searches from the window's decor view, so the IDs must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GasConsumeListActivity_ViewBinding(final GasConsumeListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Finds the view once and uses it both for the field and for the listener; a missing ID throws
    // with the given description.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, com.briravel.fac.huoyunda.R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.gas_consume_recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.total_consume = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.total_consume, "field 'total_consume'", TextView.class);
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.tv_name, "field 'tv_recharge_record' and method 'onViewClicked'");
    target.tv_recharge_record = Utils.castView(view, com.briravel.fac.huoyunda.R.id.tv_name, "field 'tv_recharge_record'", TextView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and search are looked up only to attach listeners, hence the method-only descriptions.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.weather, "method 'onViewClicked'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.tv_search, "method 'onViewClicked'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasConsumeListActivity target = this.target;
    // Calling unbind twice throws here rather than failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvDate = null;
    target.etSearch = null;
    target.mRecyclerView = null;
    target.total_consume = null;
    target.tv_recharge_record = null;

    // Removing the listeners drops their hold on the activity.
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
  }
}
