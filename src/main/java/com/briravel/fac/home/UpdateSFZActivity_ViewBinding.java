/*
 * Attaches an UpdateSFZActivity to its views. Each id is found under the source view, checked
 * against the field's type and assigned to the activity. The six clickable views get debounced
 * listeners that all call onViewClicked, which switches on the view id. Those views are remembered
 * here so unbind can strip their listeners; unbind also clears every bound field and may run only
 * once. Every lookup is required, so the binding must be created after the layout is inflated.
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

public class UpdateSFZActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and uses the null to reject a repeat call.
   */
  private UpdateSFZActivity target;

  /**
   * Kept only for listener removal in unbind; the submit button has no field on the activity, so
   * buttonView is the sole reference to it here.
   */
  private View weatherView;
  private View ivPositiveView;
  private View ivBackView;
  private View zhengmianView;
  private View fanmianView;
  private View buttonView;

  public UpdateSFZActivity_ViewBinding(UpdateSFZActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSFZActivity_ViewBinding(final UpdateSFZActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description in the message rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // All six listeners share one handler, and the debouncing base class discards rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id is taken from the butterknife library's R class, not the app's.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivFrontImg' and method 'onViewClicked'");
    target.ivFrontImg = Utils.castView(view, R.id.iv_positive, "field 'ivFrontImg'", RelativeLayout.class);
    ivPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBackImg' and method 'onViewClicked'");
    target.ivBackImg = Utils.castView(view, R.id.iv_back, "field 'ivBackImg'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.zhengmian, "field 'tvFront'", TextView.class);
    zhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanmian, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.fanmian, "field 'tvBack'", TextView.class);
    fanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    // Filled by initView with the card's reason text; bound without a listener.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'tvReason'", TextView.class);
    // Bound for clicks only; the activity validates and submits when this view's id reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateSFZActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivFrontImg = null;
    target.ivBackImg = null;
    target.tvFront = null;
    target.tvBack = null;
    target.etName = null;
    target.etNumber = null;
    target.etAddress = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.tvReason = null;

    // Detaching drops the anonymous listeners, which hold the activity through the captured
    // target.
    weatherView.setOnClickListener(null);
    weatherView = null;
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zhengmianView.setOnClickListener(null);
    zhengmianView = null;
    fanmianView.setOnClickListener(null);
    fanmianView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
