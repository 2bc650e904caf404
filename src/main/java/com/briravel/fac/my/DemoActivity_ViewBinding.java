/*
 * Connects DemoActivity's weather icon and title to its fields, sending weather clicks through a
 * debounced listener to onViewClicked. unbind clears both fields and the listener, and it throws
 * if it is called twice.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  private View view2131297507;

  public DemoActivity_ViewBinding(DemoActivity target) {
    // The window's decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    // Removing the listener drops the view's reference to the activity.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
