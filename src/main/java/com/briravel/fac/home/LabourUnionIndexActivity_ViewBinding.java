/*
 * Connects LabourUnionIndexActivity's iv_back and btn_know views to its onViewClicked method
 * through debouncing click listeners. Both views are looked up in the given source view, or in the
 * window's decor view when only the activity is passed. The two views are kept here so unbind can
 * detach their listeners; the activity itself gets no view fields.
 */
package com.briravel.fac.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class LabourUnionIndexActivity_ViewBinding implements Unbinder {
  private LabourUnionIndexActivity target;

  private View backView;

  private View knowView;

  public LabourUnionIndexActivity_ViewBinding(LabourUnionIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LabourUnionIndexActivity_ViewBinding(final LabourUnionIndexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_know, "method 'onViewClicked'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabourUnionIndexActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
