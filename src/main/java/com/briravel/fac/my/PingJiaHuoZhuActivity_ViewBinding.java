/*
 * Binds PingJiaHuoZhuActivity's weather image, title, rating bar, text input and submit button to
 * its fields. Clicks on the weather image and the submit button both go to onViewClicked(View),
 * which receives the clicked view. unbind clears the five fields and two listeners, and only one
 * call is allowed.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class PingJiaHuoZhuActivity_ViewBinding implements Unbinder {
  private PingJiaHuoZhuActivity target;

  private View viewWeather;

  private View viewBtnSubmit;

  @UiThread
  public PingJiaHuoZhuActivity_ViewBinding(PingJiaHuoZhuActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaHuoZhuActivity_ViewBinding(final PingJiaHuoZhuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The rating bar and text input are read but not clicked, so they use findRequiredViewAsType
    // and get no viewXxx field.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.etPingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'etPingjia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    viewBtnSubmit = view;
    // The submit button shares the same handler as the weather image; the view passed in is what
    // lets onViewClicked(View) receive which one fired.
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
    PingJiaHuoZhuActivity target = this.target;
    // Throws if unbind already ran, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ratingbar = null;
    target.etPingjia = null;
    target.btnSubmit = null;

    // Detaching both listeners stops them from holding and calling the activity after its fields
    // are null.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
