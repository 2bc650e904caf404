/*
 * Binds AuthActivity's back arrow and title for ButterKnife, and the arrow's debounced listener
 * calls the no-argument onViewClicked. unbind sets both fields to null, detaches that listener,
 * and throws IllegalStateException on a second call.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View weatherClickView;

  public AuthActivity_ViewBinding(AuthActivity target) {
    // Views are looked up from the decor view, which needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because AuthActivity.onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
  }
}
