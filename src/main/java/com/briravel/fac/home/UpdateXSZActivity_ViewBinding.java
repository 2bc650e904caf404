/*
 * Connects UpdateXSZActivity's annotated fields to views and routes clicks to its onViewClicked.
 * The constructor looks up each required view in the source view, casts it, and stores it in the
 * target's field. For the six clickable views it also attaches a debouncing listener and keeps the
 * view so unbind can detach it. unbind clears the fields and listeners, and it may run only once.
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

public class UpdateXSZActivity_ViewBinding implements Unbinder {
  private UpdateXSZActivity target;

  private View viewWeather;
  private View viewIvPositive;
  private View viewIvBack;
  private View viewZhengmian;
  private View viewFanmian;
  private View viewButton;

  public UpdateXSZActivity_ViewBinding(UpdateXSZActivity target) {
    // The default source is the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateXSZActivity_ViewBinding(final UpdateXSZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been processed, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_positive, "field 'ivFrontImg'", RelativeLayout.class);
    viewIvPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBackImg' and method 'onViewClicked'");
    target.ivBackImg = Utils.castView(view, R.id.iv_back, "field 'ivBackImg'", RelativeLayout.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etRegisterDate = Utils.findRequiredViewAsType(source, R.id.et_register_date, "field 'etRegisterDate'", EditText.class);
    target.etGetDate = Utils.findRequiredViewAsType(source, R.id.et_get_date, "field 'etGetDate'", EditText.class);
    target.etEnableDate = Utils.findRequiredViewAsType(source, R.id.et_enable_date, "field 'etEnableDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.zhengmian, "field 'tvFront'", TextView.class);
    viewZhengmian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanmian, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.fanmian, "field 'tvBack'", TextView.class);
    viewFanmian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The submit button has no field in the activity, so it is held only here so its listener can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateXSZActivity target = this.target;
    // A second unbind call throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivFrontImg = null;
    target.ivBackImg = null;
    target.etCarNumber = null;
    target.etRegisterDate = null;
    target.etGetDate = null;
    target.etEnableDate = null;
    target.tvFront = null;
    target.tvBack = null;
    target.tvReason = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewIvPositive.setOnClickListener(null);
    viewIvPositive = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewZhengmian.setOnClickListener(null);
    viewZhengmian = null;
    viewFanmian.setOnClickListener(null);
    viewFanmian = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
