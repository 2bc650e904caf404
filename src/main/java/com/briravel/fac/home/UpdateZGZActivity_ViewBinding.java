/*
 * Binds a form of four edit texts, a reason text, a title and three clickable views to the
 * activity, plus a fourth clickable view with id button that has no field. All four clicks go to
 * the same onViewClicked(View), so the activity tells them apart by the clicked view's id. Each
 * clicked view is kept here so that unbind can detach its listener after the activity's fields are
 * nulled.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class UpdateZGZActivity_ViewBinding implements Unbinder {
  private UpdateZGZActivity target;

  /**
   * There is one saved view per listener. Unbind clears them in the order weather, iv_positive,
   * button, zhengmian, which is not the order in which they were bound.
   */
  private View viewWeather;

  private View viewIvPositive;

  private View viewButton;

  private View viewZhengmian;

  /**
   * Uses the window's decor view as the root, so the content view has to be set first.
   */
  @UiThread
  public UpdateZGZActivity_ViewBinding(UpdateZGZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateZGZActivity_ViewBinding(final UpdateZGZActivity target, View source) {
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
    // The view with id iv_positive is stored in ivFrontImg and has to be a RelativeLayout; any
    // other class makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_positive, "field 'ivFrontImg'", RelativeLayout.class);
    viewIvPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The zhengmian view binds to tvFront as a TextView and shares the single click handler with
    // the other three views.
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.zhengmian, "field 'tvFront'", TextView.class);
    viewZhengmian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The id button gets only a listener, so its view is reachable only through viewButton.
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
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    UpdateZGZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivFrontImg = null;
    target.tvFront = null;
    target.etName = null;
    target.etNumber = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.tvReason = null;

    // Removing the listeners releases the anonymous classes that captured the activity.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewIvPositive.setOnClickListener(null);
    viewIvPositive = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewZhengmian.setOnClickListener(null);
    viewZhengmian = null;
  }
}
