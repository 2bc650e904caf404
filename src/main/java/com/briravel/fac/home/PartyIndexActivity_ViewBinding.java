/*
 * Connects PartyIndexActivity's back image and sworn view to its onViewClicked(View) without
 * storing them in activity fields. Both views are kept privately only so unbind can remove their
 * listeners. The one-argument constructor uses the window's decor view as the root.
 */
package com.briravel.fac.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class PartyIndexActivity_ViewBinding implements Unbinder {
  private PartyIndexActivity target;

  private View backView;

  private View swornView;

  public PartyIndexActivity_ViewBinding(PartyIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartyIndexActivity_ViewBinding(final PartyIndexActivity target, View source) {
    this.target = target;

    View view;
    // Found only for its click. The description names the method for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sworn view gets the same handler, and onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.sworn, "method 'onViewClicked'");
    swornView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first so a second unbind throws. Both listeners are then detached and the
    // view references dropped.
    PartyIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    swornView.setOnClickListener(null);
    swornView = null;
  }
}
