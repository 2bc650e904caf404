/*
 * Binds PayActivity's weather image, title, PswText input, confirm button and forget text to its
 * fields, and wires clicks on three of them. The weather view calls the no-argument onViewClicked.
 * btn_ok and tv_forget call onViewClicked(View) with the clicked view. unbind clears the five
 * fields and three listeners and throws if run twice.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import rokudol.com.pswtext.PswText;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewWeather;

  private View viewTvForget;

  private View viewBtnOk;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the window's decor view, so the activity must have set its layout before this
    // runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler drops the clicked view and calls the no-argument overload.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // psw is cast to PswText; any other view type at this id makes the cast throw
    // IllegalStateException.
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", PswText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", AppCompatButton.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind call throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.psw = null;
    target.btnOk = null;
    target.tvForget = null;

    // Removing the three listeners releases the activity each one captured.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
