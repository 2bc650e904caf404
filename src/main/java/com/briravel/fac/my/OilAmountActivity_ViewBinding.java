/*
 * Binds OilAmountActivity's views from its layout. The back icon gets a debouncing listener that
 * calls onViewClicked, and the title, list and two total labels are found and cast into the
 * activity's fields. unbind works once, nulling those fields and removing the listener.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lemon.view.RefreshRecyclerView;

import com.briravel.fac.huoyunda.R;

public class OilAmountActivity_ViewBinding implements Unbinder {
  private OilAmountActivity target;

  private View viewWeather;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public OilAmountActivity_ViewBinding(OilAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilAmountActivity_ViewBinding(final OilAmountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RefreshRecyclerView.class);
    target.tvQyje = Utils.findRequiredViewAsType(source, R.id.tv_qyje, "field 'tvQyje'", TextView.class);
    target.tvGrje = Utils.findRequiredViewAsType(source, R.id.tv_grje, "field 'tvGrje'", TextView.class);
  }

  @Override
  public void unbind() {
    OilAmountActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.recyclerView = null;
    target.tvQyje = null;
    target.tvGrje = null;

    // Only the back icon had a listener, so it is the only one removed.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
