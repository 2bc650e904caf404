/*
 * Connects ShowPngActivity's three fields to views by id and makes the weather view call
 * onViewClicked through a debouncing listener. A missing id throws during the lookup. unbind()
 * clears the fields, detaches the one click listener and can run only once.
 */
package com.briravel.fac.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.briravel.fac.huoyunda.R;

public class ShowPngActivity_ViewBinding implements Unbinder {
  private ShowPngActivity target;

  /**
   * Kept so that unbind() can remove its click listener.
   */
  private View weatherView;

  public ShowPngActivity_ViewBinding(ShowPngActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPngActivity_ViewBinding(final ShowPngActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title id comes from butterknife's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_ys, "field 'imageView'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    ShowPngActivity target = this.target;
    // A repeat call throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.imageView = null;

    // Removing the listener drops its reference to the activity.
    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
