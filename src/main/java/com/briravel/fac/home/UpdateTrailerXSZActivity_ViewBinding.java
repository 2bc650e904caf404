/*
 * Connects an UpdateTrailerXSZActivity to the views of its layout. The constructor looks up each
 * required view under a root view, casts it to the type of the matching activity field and assigns
 * it. Six clickable views also get a debouncing click listener that forwards to the activity's
 * single onViewClicked handler. This object keeps references to those six views so that unbind can
 * later detach their listeners. unbind is meant to run once, after construction; it nulls every
 * field it assigned on the activity and every view reference kept here.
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

public class UpdateTrailerXSZActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private UpdateTrailerXSZActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other View fields play
   * the same role for the other clickable views.
   */
  private View view7f0904e3;

  private View view7f0901cb;

  private View view7f0900a0;

  private View view7f09019f;

  private View view7f0904f6;

  private View view7f090127;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be in
   * place or the required lookups below fail.
   */
  public UpdateTrailerXSZActivity_ViewBinding(UpdateTrailerXSZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateTrailerXSZActivity_ViewBinding(final UpdateTrailerXSZActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method for the error raised when the view is
    // missing; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and are not remembered here, since
    // unbind only has to null the activity field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_positive, "field 'ivFrontImg'", RelativeLayout.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBackImg' and method 'onViewClicked'");
    target.ivBackImg = Utils.castView(view, R.id.iv_back, "field 'ivBackImg'", RelativeLayout.class);
    view7f09019f = view;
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
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanmian, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.fanmian, "field 'tvBack'", TextView.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The button gets a listener but no activity field, so unbind clears only its listener.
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
    UpdateTrailerXSZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw, even if a step below fails.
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

    // Each listener captured target, so removing the listeners drops those references to the
    // activity along with the view references.
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
