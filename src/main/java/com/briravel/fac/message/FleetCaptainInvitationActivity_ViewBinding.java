/*
 * Connects FleetCaptainInvitationActivity's views to its fields and routes four views' clicks to
 * its two handlers. The constructor looks up each view under one root, casts it to the field type
 * and installs debouncing listeners. The weather view goes to the no-argument handler. The two
 * buttons and the agreement text pass the clicked view to onViewClicked(View), which switches on
 * its id. Unbind clears the fields, then detaches the four listeners it kept references to.
 */
package com.briravel.fac.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class FleetCaptainInvitationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the guard checks.
   */
  private FleetCaptainInvitationActivity target;

  /**
   * This and the three View fields below each hold one clickable view for listener removal in
   * unbind.
   */
  private View view7f08014a;

  private View view7f0802be;

  private View view7f0802d7;

  private View view7f0803d2;

  public FleetCaptainInvitationActivity_ViewBinding(FleetCaptainInvitationActivity target) {
    // Searches under the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FleetCaptainInvitationActivity_ViewBinding(final FleetCaptainInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The checkbox is read by the confirm handler, so it must exist before any click arrives; the
    // required lookup enforces that.
    target.checkbox = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    // The local view variable is reused for each clickable view after the previous one is stored.
    view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", AppCompatButton.class);
    view7f0802be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can tell cancel, confirm and the agreement
        // link apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    view7f0802d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views are filled later by the detail response, so they are bound without
    // listeners.
    target.tvNamess = Utils.findRequiredViewAsType(source, R.id.tv_namess, "field 'tvNamess'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FleetCaptainInvitationActivity target = this.target;
    // Clearing target right after the check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.checkbox = null;
    target.btnQuxiao = null;
    target.btnConfirm = null;
    target.tvXieyi = null;
    target.tvNamess = null;
    target.tvNumber = null;

    // Every stored view was required in the constructor, so each is non-null here on the first
    // unbind.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
    view7f0802d7.setOnClickListener(null);
    view7f0802d7 = null;
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
  }
}
