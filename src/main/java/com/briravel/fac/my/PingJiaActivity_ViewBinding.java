/*
 * Binds PingJiaActivity's weather image, title and RefreshRecyclerView to its fields, and forwards
 * clicks on the weather image to the no-argument onViewClicked. unbind nulls the three fields and
 * removes the one listener, and throws if called again.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class PingJiaActivity_ViewBinding implements Unbinder {
  private PingJiaActivity target;

  private View viewWeather;

  @UiThread
  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    // Uses the window's decor view as the root, which works only after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaActivity_ViewBinding(final PingJiaActivity target, View source) {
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
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The recycler_view id is cast to RefreshRecyclerView, so the layout must use that class or a
    // subclass there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaActivity target = this.target;
    // A null target here means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.mRecyclerView = null;

    // Removing the listener drops the listener's captured reference to the activity.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
