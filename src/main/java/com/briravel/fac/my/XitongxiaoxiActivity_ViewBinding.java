/*
 * Binds XitongxiaoxiActivity's title, name, weather and recycler views into the activity's fields
 * and sends clicks on the name and weather views to its onViewClicked(View); unbind clears them.
 * Each lookup throws when its id is missing from the layout or names a view of another type.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class XitongxiaoxiActivity_ViewBinding implements Unbinder {
  private XitongxiaoxiActivity target;

  private View viewWeather;

  private View viewTvName;

  @UiThread
  public XitongxiaoxiActivity_ViewBinding(XitongxiaoxiActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XitongxiaoxiActivity_ViewBinding(final XitongxiaoxiActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    // Kept so unbind can detach this view's listener, which holds the activity.
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so the one handler receives which of the two was
        // clicked.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XitongxiaoxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.title = null;
    target.tvName = null;
    target.weather = null;
    target.mRecyclerView = null;

    // Both kept click views lose their listeners, which releases the activity they captured.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}
