/*
 * Binds ChangPaoLuXianActivity's views: it looks up the required weather view, casts it to
 * ImageView, gives it a debounced click listener that calls onViewClicked, and looks up title.
 * unbind clears both fields and the listener, and a second unbind call throws.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class ChangPaoLuXianActivity_ViewBinding implements Unbinder {
  private ChangPaoLuXianActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View view7f0904e3;

  public ChangPaoLuXianActivity_ViewBinding(ChangPaoLuXianActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChangPaoLuXianActivity_ViewBinding(final ChangPaoLuXianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title id comes from butterknife.R, the same one the activity's annotation uses.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangPaoLuXianActivity target = this.target;
    // The target is cleared before the fields, so any later call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
  }
}
