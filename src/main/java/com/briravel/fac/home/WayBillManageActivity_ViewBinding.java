/*
 * Connects WayBillManageActivity to its layout. The constructor finds the required weather and
 * title views, stores them in the activity's fields and sends weather clicks through a debouncing
 * listener to onViewClicked. unbind reverses this and may run only once.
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

public class WayBillManageActivity_ViewBinding implements Unbinder {
  private WayBillManageActivity target;

  private View weatherView;

  @UiThread
  public WayBillManageActivity_ViewBinding(WayBillManageActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's content
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayBillManageActivity_ViewBinding(final WayBillManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    // The view found once serves both the field and the click listener, and is kept so unbind can
    // remove the listener.
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillManageActivity target = this.target;
    // Calling unbind again throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
