/*
 * Connects an UpdateTrailerYYZActivity to its layout. Each @BindView field of that activity is
 * looked up under a root view, checked for type and assigned. The four views in its @OnClick list
 * get a debouncing listener that calls onViewClicked with the clicked view: the weather image, the
 * image area, the zhengmian label and the button. Those four views are also kept here so unbind
 * can detach their listeners. unbind runs once after construction and clears both the activity's
 * fields and the kept references.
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

public class UpdateTrailerYYZActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private UpdateTrailerYYZActivity target;

  /**
   * Holds the weather view only so unbind can remove its listener; the three View fields below do
   * the same for the image area, the label and the button.
   */
  private View view7f0904e3;

  private View view7f0901cb;

  private View view7f0904f6;

  private View view7f0900a0;

  /**
   * The decor view is the lookup root, so the activity's layout must already be attached to its
   * window.
   */
  public UpdateTrailerYYZActivity_ViewBinding(UpdateTrailerYYZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateTrailerYYZActivity_ViewBinding(final UpdateTrailerYYZActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // ivFrontImg is a RelativeLayout, not an image view; the activity shows the chosen photo as
    // its background.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_positive, "field 'ivFrontImg'", RelativeLayout.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label and the six inputs below only receive field assignments; they have no listener,
    // so unbind just nulls them.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etDLYSNumber = Utils.findRequiredViewAsType(source, R.id.et_dlys_number, "field 'etDLYSNumber'", EditText.class);
    target.etAllowNumber = Utils.findRequiredViewAsType(source, R.id.et_allow_number, "field 'etAllowNumber'", EditText.class);
    target.etGov = Utils.findRequiredViewAsType(source, R.id.et_gov, "field 'etGov'", EditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.zhengmian, "field 'tvFront'", TextView.class);
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button has no matching field in the activity, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateTrailerYYZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivFrontImg = null;
    target.tvReason = null;
    target.etCarNumber = null;
    target.etDLYSNumber = null;
    target.etAllowNumber = null;
    target.etGov = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.tvFront = null;

    // Detaching the listeners releases the activity captured in each one; the view references are
    // then nulled.
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
