/*
 * Binds AddOliCardActivity's back arrow and title for ButterKnife, and routes debounced arrow
 * clicks to onViewClicked along with the clicked view. unbind sets both fields to null, removes
 * the listener, and throws IllegalStateException if called again.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class AddOliCardActivity_ViewBinding implements Unbinder {
  private AddOliCardActivity target;

  /**
   * Kept so unbind can detach the listener after target.weather has been cleared.
   */
  private View weatherClickView;

  public AddOliCardActivity_ViewBinding(AddOliCardActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddOliCardActivity_ViewBinding(final AddOliCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOliCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
  }
}
