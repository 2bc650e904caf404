/*
 * Connects an UpdateJSZActivity to its layout. Each required view is looked up by id under a
 * source view, cast to its field's type and stored on the activity. Six of those views get
 * debounced click listeners that all forward to the activity's single onViewClicked handler. Those
 * six views are also kept here so that unbind can detach the listeners. The binding has to be
 * built after the layout is set, and unbind reverses it once by clearing the activity's view
 * fields and every listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class UpdateJSZActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UpdateJSZActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners; the
   * button has no activity field, so buttonView is its only reference.
   */
  private View weatherView;
  private View ivPositiveView;
  private View ivBackView;
  private View zhengmianView;
  private View fanmianView;
  private View buttonView;

  public UpdateJSZActivity_ViewBinding(UpdateJSZActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateJSZActivity_ViewBinding(final UpdateJSZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the source, and this description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // Every listener forwards to the same handler, which tells views apart by id; the debouncing
    // base class drops repeated clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the butterknife library's R class rather than the app's, so the
    // layout must use that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_positive, "field 'ivFrontImg'", RelativeLayout.class);
    ivPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBackImg' and method 'onViewClicked'");
    target.ivBackImg = Utils.castView(view, R.id.iv_back, "field 'ivBackImg'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are bound without listeners; tvReason is looked up by the tv_reason id.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    target.etGov = Utils.findRequiredViewAsType(source, R.id.et_gov, "field 'etGov'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.zhengmian, "field 'tvFront'", TextView.class);
    zhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanmian, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.fanmian, "field 'tvBack'", TextView.class);
    fanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound for clicks only; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateJSZActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivFrontImg = null;
    target.ivBackImg = null;
    target.tvReason = null;
    target.etName = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etGov = null;
    target.tvFront = null;
    target.tvBack = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    weatherView.setOnClickListener(null);
    weatherView = null;
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zhengmianView.setOnClickListener(null);
    zhengmianView = null;
    fanmianView.setOnClickListener(null);
    fanmianView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
