/*
 * Binds TrailerConfigActivity's views and routes clicks from nine of them to its single
 * onViewClicked(View) handler. Lookups run in order against the root view and each one is
 * required, so a missing id or a wrong type fails during construction before the later views are
 * bound. Each clickable view is kept in its own private field so unbind can detach its listener.
 * unbind also nulls the eleven activity fields set here, and it throws if called a second time.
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

public class TrailerConfigActivity_ViewBinding implements Unbinder {
  private TrailerConfigActivity target;

  private View view7f0904d0;

  private View view7f09031c;

  private View view7f090135;

  private View view7f09025d;

  private View view7f09025e;

  private View view7f09017e;

  private View view7f090226;

  private View view7f090227;

  private View view7f090228;

  public TrailerConfigActivity_ViewBinding(TrailerConfigActivity target) {
    // The decor view is the lookup root, so the content view must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All clickable views share one handler, so the activity must tell them apart by view id.
   */
  public TrailerConfigActivity_ViewBinding(final TrailerConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from butterknife.R rather than the app's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids are cast to RelativeLayout, so the layout must declare RelativeLayout
    // containers under them, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_guaxingshizheng, "field 'gua_xingshezheng' and method 'onViewClicked'");
    target.gua_xingshezheng = Utils.castView(view, R.id.iv_guaxingshizheng, "field 'gua_xingshezheng'", RelativeLayout.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guaxingshizhengfuye, "field 'gua_xingshizhengfuye' and method 'onViewClicked'");
    target.gua_xingshizhengfuye = Utils.castView(view, R.id.iv_guaxingshizhengfuye, "field 'gua_xingshizhengfuye'", RelativeLayout.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guadaoluyunshu, "field 'gua_daoluyunshu' and method 'onViewClicked'");
    target.gua_daoluyunshu = Utils.castView(view, R.id.iv_guadaoluyunshu, "field 'gua_daoluyunshu'", RelativeLayout.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three delete icons are separate ImageViews with separate listeners, and each one
    // forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_gua_del1, "field 'gua_del1' and method 'onViewClicked'");
    target.gua_del1 = Utils.castView(view, R.id.iv_gua_del1, "field 'gua_del1'", ImageView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gua_del2, "field 'gua_del2' and method 'onViewClicked'");
    target.gua_del2 = Utils.castView(view, R.id.iv_gua_del2, "field 'gua_del2'", ImageView.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gua_del3, "field 'gua_del3' and method 'onViewClicked'");
    target.gua_del3 = Utils.castView(view, R.id.iv_gua_del3, "field 'gua_del3'", ImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The InputView is bound here without a listener.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
  }

  @Override
  public void unbind() {
    TrailerConfigActivity target = this.target;
    // The old target is checked before it is nulled, which makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each of the nine listeners is cleared before its view reference is dropped. The order among
    // them does not matter.
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
