/*
 * Binds the activity's weather image, name text, kefu image, a SlidingTabLayout, a
 * NoScrollViewPager and the title, and sends weather clicks to the no-argument onViewClicked.
 * Unbind nulls the six fields and then detaches the weather listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class WayBillActivity_ViewBinding implements Unbinder {
  private WayBillActivity target;

  private View viewWeather;

  /**
   * Searches the decor view, so the content view has to be set before binding.
   */
  @UiThread
  public WayBillActivity_ViewBinding(WayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayBillActivity_ViewBinding(final WayBillActivity target, View source) {
    this.target = target;

    View view;
    // The weather view is looked up as a View and cast to ImageView, and the same instance gets
    // the debouncing listener; the handler ignores which view was clicked.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", ImageView.class);
    // magic_indicator has to be a SlidingTabLayout and view_pager a NoScrollViewPager, or castView
    // throws IllegalStateException.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes any second unbind throw.
    WayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.tvName = null;
    target.kefu = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.title = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
