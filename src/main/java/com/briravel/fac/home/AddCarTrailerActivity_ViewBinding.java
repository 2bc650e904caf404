/*
 * Wires the views of the add-trailer screen into the activity's fields and routes their clicks to
 * one handler, using ButterKnife's helpers. The constructor looks up each view by id in the source
 * view and casts it to the field's type. For each of the eight clickable views, it keeps the view
 * in a private field and attaches a debouncing listener that calls the activity's onViewClicked.
 * unbind may run only once: it nulls the activity fields, then detaches the listeners from the
 * kept views and drops those views.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;
import com.briravel.fac.huoyunda.R;

public class AddCarTrailerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private AddCarTrailerActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for each View
   * field below.
   */
  private View weatherView;

  private View submitView;

  private View xingshezhengView;

  private View xingshizhengfuyeView;

  private View daoluyunshuView;

  private View del1View;

  private View del2View;

  private View del3View;

  public AddCarTrailerActivity_ViewBinding(AddCarTrailerActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarTrailerActivity_ViewBinding(final AddCarTrailerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // The debouncing listener ignores rapid repeat taps. All eight clickable views share
    // onViewClicked and pass in the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the ButterKnife library's R class, while every other id comes from the
    // app's own R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guaxingshizheng, "field 'gua_xingshezheng' and method 'onViewClicked'");
    target.gua_xingshezheng = Utils.castView(view, R.id.iv_guaxingshizheng, "field 'gua_xingshezheng'", RelativeLayout.class);
    xingshezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guaxingshizhengfuye, "field 'gua_xingshizhengfuye' and method 'onViewClicked'");
    target.gua_xingshizhengfuye = Utils.castView(view, R.id.iv_guaxingshizhengfuye, "field 'gua_xingshizhengfuye'", RelativeLayout.class);
    xingshizhengfuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guadaoluyunshu, "field 'gua_daoluyunshu' and method 'onViewClicked'");
    target.gua_daoluyunshu = Utils.castView(view, R.id.iv_guadaoluyunshu, "field 'gua_daoluyunshu'", RelativeLayout.class);
    daoluyunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gua_del1, "field 'gua_del1' and method 'onViewClicked'");
    target.gua_del1 = Utils.castView(view, R.id.iv_gua_del1, "field 'gua_del1'", ImageView.class);
    del1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gua_del2, "field 'gua_del2' and method 'onViewClicked'");
    target.gua_del2 = Utils.castView(view, R.id.iv_gua_del2, "field 'gua_del2'", ImageView.class);
    del2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gua_del3, "field 'gua_del3' and method 'onViewClicked'");
    target.gua_del3 = Utils.castView(view, R.id.iv_gua_del3, "field 'gua_del3'", ImageView.class);
    del3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input view gets no click listener, so unbind only nulls its field and does not touch the
    // view itself.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
  }

  @Override
  public void unbind() {
    AddCarTrailerActivity target = this.target;
    // A second unbind call fails here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvName = null;
    target.btnSubmit = null;
    target.gua_xingshezheng = null;
    target.gua_xingshizhengfuye = null;
    target.gua_daoluyunshu = null;
    target.gua_del1 = null;
    target.gua_del2 = null;
    target.gua_del3 = null;
    target.mInputView = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the activity.
    weatherView.setOnClickListener(null);
    weatherView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    xingshezhengView.setOnClickListener(null);
    xingshezhengView = null;
    xingshizhengfuyeView.setOnClickListener(null);
    xingshizhengfuyeView = null;
    daoluyunshuView.setOnClickListener(null);
    daoluyunshuView = null;
    del1View.setOnClickListener(null);
    del1View = null;
    del2View.setOnClickListener(null);
    del2View = null;
    del3View.setOnClickListener(null);
    del3View = null;
  }
}
