/*
 * Assigns LabourHomeActivity's back image, title and join button, and attaches a debounced click
 * listener to five views. All five forward to the same onViewClicked(View), which branches on the
 * view id. Each clickable view is stored in its own field here: three have no field on the
 * activity, and the other two are nulled there before their listeners are removed. unbind() uses
 * these stored views to remove every listener after clearing target and the three bound fields.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

/**
 * Binds LabourHomeActivity's views. weather, btn_join and the three entry texts all go to
 * onViewClicked(View); the entries have no fields.
 */
public class LabourHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which relies on that to reject a second
   * call.
   */
  private LabourHomeActivity target;

  /**
   * Kept so unbind() can detach the listeners after the target's fields are nulled.
   */
  private View weatherClickView;

  private View btnJoinClickView;

  /**
   * Like the legal-advice and driver-service fields below, this view is only a click source on the
   * activity, so the binding holds the sole handle on it.
   */
  private View tvUnionSecurityClickView;

  private View tvLegalAdviceClickView;

  private View tvDriverServiceClickView;

  public LabourHomeActivity_ViewBinding(LabourHomeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in the order below; the first missing or mistyped id throws and leaves the
   * later fields unassigned.
   */
  public LabourHomeActivity_ViewBinding(final LabourHomeActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    btnJoinClickView = view;
    // Debouncing drops a click that arrives before the listener's posted re-enable runs, so a
    // double tap on join cannot open the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by method only, so the lookup message names only onViewClicked; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_union_security, "method 'onViewClicked'");
    tvUnionSecurityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legal_advice, "method 'onViewClicked'");
    tvLegalAdviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_service, "method 'onViewClicked'");
    tvDriverServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabourHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; any later unbind() call fails the check above.
    this.target = null;

    target.weather = null;
    target.title = null;
    target.btnJoin = null;

    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    btnJoinClickView.setOnClickListener(null);
    btnJoinClickView = null;
    // The entry texts have no activity fields to null, so detaching their listeners is the only
    // cleanup they need.
    tvUnionSecurityClickView.setOnClickListener(null);
    tvUnionSecurityClickView = null;
    tvLegalAdviceClickView.setOnClickListener(null);
    tvLegalAdviceClickView = null;
    tvDriverServiceClickView.setOnClickListener(null);
    tvDriverServiceClickView = null;
  }
}
