/*
 * Connects a FrozenCapitalActivity to its layout: weather, title, kefu, tv_name and the
 * recycler_view list are stored in the activity's fields. Clicks on weather call the no-argument
 * onViewClicked(). Clicks on kefu and tv_name call onViewClicked(View), so the activity can tell
 * those two apart by id. The three clickable views are kept in this binding, so unbind() can
 * detach their listeners after clearing the five activity fields; a second unbind() throws.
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
public class FrozenCapitalActivity_ViewBinding implements Unbinder {
  private FrozenCapitalActivity target;

  private View viewWeather;

  private View viewKefu;

  private View viewTvName;

  @UiThread
  public FrozenCapitalActivity_ViewBinding(FrozenCapitalActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrozenCapitalActivity_ViewBinding(final FrozenCapitalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main looper re-enables
    // it, and because that flag is shared, two bound views cannot both fire in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only looked up and gets no listener, so unbind() just nulls its field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrozenCapitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.kefu = null;
    target.tvName = null;
    target.recyclerView = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}
