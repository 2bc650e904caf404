/*
 * Binds TianJiaLuXianActivity's back icon and title from the source view (the decor view by
 * default) and calls the no-argument onViewClicked when the icon is clicked. unbind nulls both
 * fields and removes the click listener, and throws if the bindings were already cleared.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class TianJiaLuXianActivity_ViewBinding implements Unbinder {
  private TianJiaLuXianActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131297507;

  public TianJiaLuXianActivity_ViewBinding(TianJiaLuXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TianJiaLuXianActivity_ViewBinding(final TianJiaLuXianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TianJiaLuXianActivity target = this.target;
    // The target is nulled on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
