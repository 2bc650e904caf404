/*
 * Looks up each of CaptainActivity's views by id under a root view, assigns them to the activity's
 * fields, and attaches debouncing listeners to the four clickable ones; unbind reverses both
 * steps.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

/**
 * Binds CaptainActivity's views and clicks. weather goes to the no-argument onViewClicked(); the
 * two ID card slots and the submit button go to onViewClicked(View).
 */
public class CaptainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here makes a second unbind throw.
   */
  private CaptainActivity target;

  /**
   * Kept so unbind() can detach the listeners after the target's fields are nulled.
   */
  private View weatherClickView;

  /**
   * Like weatherClickView, the other clickable views are kept only so unbind can remove their
   * listeners.
   */
  private View ivPositiveClickView;

  private View ivBackClickView;

  private View buttonClickView;

  public CaptainActivity_ViewBinding(CaptainActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are searched under source, so every id bound here must exist in that tree; a missing one
   * throws with the field name in the message.
   */
  public CaptainActivity_ViewBinding(final CaptainActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used both for the field cast and for its listener.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which keeps a
    // quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", RelativeLayout.class);
    ivPositiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields and hint labels get no listeners, so unbind only nulls them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCarname = Utils.findRequiredViewAsType(source, R.id.et_carname, "field 'etCarname'", EditText.class);
    target.zhengmian = Utils.findRequiredViewAsType(source, R.id.zhengmian, "field 'zhengmian'", TextView.class);
    target.fanmian = Utils.findRequiredViewAsType(source, R.id.fanmian, "field 'fanmian'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  /**
   * The target reference is cleared first, then the eleven fields, then the four listeners through
   * the kept views.
   */
  @Override
  public void unbind() {
    CaptainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivPositive = null;
    target.ivBack = null;
    target.button = null;
    target.etName = null;
    target.etNumber = null;
    target.etCarname = null;
    target.zhengmian = null;
    target.fanmian = null;
    target.etPhone = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point.
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    ivPositiveClickView.setOnClickListener(null);
    ivPositiveClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
