/*
 * Attaches a debounced click listener to the weather view that calls
 * TestHomeActivity.onViewClicked with the clicked view, and removes it on unbind. No activity
 * fields are assigned.
 */
package com.briravel.fac.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class TestHomeActivity_ViewBinding implements Unbinder {
  private TestHomeActivity target;

  private View view7f0904d0;

  public TestHomeActivity_ViewBinding(TestHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestHomeActivity_ViewBinding(final TestHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "method 'onViewClicked'");
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields need clearing, so target only serves as the flag that marks the binding
    // as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
  }
}
