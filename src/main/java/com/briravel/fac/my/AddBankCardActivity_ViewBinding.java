/*
 * Binds six AddBankCardActivity views to its fields and gives three of them, weather, iv_scan and
 * btn_submit, debouncing click listeners. unbind() nulls all six fields, then removes those three
 * listeners, and throws if called a second time.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

/**
 * Binds AddBankCardActivity's views; weather, iv_scan and btn_submit go to onViewClicked(View).
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * Kept so unbind() can detach the listeners after the target's fields are nulled.
   */
  private View weatherClickView;

  private View ivScanClickView;

  private View btnSubmitClickView;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing id or a view of the wrong type throws before the
   * remaining fields are set, leaving the target only partly bound.
   */
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched as a plain View first, so the same instance can be cast into
    // its field and also kept for its listener.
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
    // tvKahao and tvYinhang get no listener here; the activity adds its own focus listener to
    // tvKahao in initView().
    target.tvKahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tvKahao'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYinhang = Utils.findRequiredViewAsType(source, R.id.tv_yinhang, "field 'tvYinhang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvKahao = null;
    target.ivScan = null;
    target.tvYinhang = null;
    target.btnSubmit = null;

    // The listeners are anonymous classes holding the activity, so each one is removed and its
    // view reference dropped.
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
