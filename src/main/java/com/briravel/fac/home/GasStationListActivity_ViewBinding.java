/*
 * Looks up the gas station list screen's views by id, stores them in the activity's fields, and
 * sends clicks on the weather image and the name text to the activity's onViewClicked. The
 * one-argument constructor searches the activity's whole window. unbind undoes everything the
 * constructor set and may run only once per binding.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;

//加气站列表
public class GasStationListActivity_ViewBinding implements Unbinder {
  private GasStationListActivity target;

  /**
   * Kept only so unbind can remove the weather view's click listener.
   */
  private View view138dfddeClick;

  private View viewfd741527096;

  public GasStationListActivity_ViewBinding(GasStationListActivity target) {
    // The decor view is the root of the window, so every id below is searched across the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  public GasStationListActivity_ViewBinding(final GasStationListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view138dfddeClick = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so one tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the butterknife library's R class, not the app's R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewfd741527096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    GasStationListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvName = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    view138dfddeClick.setOnClickListener(null);
    view138dfddeClick = null;
    viewfd741527096.setOnClickListener(null);
    viewfd741527096 = null;
  }
}
