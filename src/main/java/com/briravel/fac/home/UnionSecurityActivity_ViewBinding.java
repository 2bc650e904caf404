/*
 * Binds UnionSecurityActivity's weather image and title text to views found under a source view.
 * Debounced clicks on the weather view go to the activity's onViewClicked, and unbind undoes all
 * of it and may run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class UnionSecurityActivity_ViewBinding implements Unbinder {
  private UnionSecurityActivity target;

  private View weatherView;

  public UnionSecurityActivity_ViewBinding(UnionSecurityActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnionSecurityActivity_ViewBinding(final UnionSecurityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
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
    UnionSecurityActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
