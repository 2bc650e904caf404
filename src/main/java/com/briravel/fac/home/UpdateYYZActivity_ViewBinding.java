/*
 * Connects UpdateYYZActivity's fields and click handling to the views in its layout, then releases
 * them. The constructor looks each id up from a root view, assigns the typed view to the matching
 * activity field and routes clicks on four views to onViewClicked through debouncing listeners.
 * Those four views are kept so unbind can remove their listeners. unbind clears every field it
 * assigned and may run only once.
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

public class UpdateYYZActivity_ViewBinding implements Unbinder {
  private UpdateYYZActivity target;

  private View weatherView;
  private View ivPositiveView;
  private View zhengmianView;
  private View buttonView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public UpdateYYZActivity_ViewBinding(UpdateYYZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateYYZActivity_ViewBinding(final UpdateYYZActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, so a missing id produces an error saying
    // what needed it.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from butterknife.R rather than the app's R class.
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
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etDLYSNumber = Utils.findRequiredViewAsType(source, R.id.et_dlys_number, "field 'etDLYSNumber'", EditText.class);
    target.etAllowNumber = Utils.findRequiredViewAsType(source, R.id.et_allow_number, "field 'etAllowNumber'", EditText.class);
    target.etGov = Utils.findRequiredViewAsType(source, R.id.et_gov, "field 'etGov'", EditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.zhengmian, "field 'tvFront'", TextView.class);
    zhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button gets only a click listener; no activity field holds it.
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
    UpdateYYZActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail with this exception instead
    // of repeating the work.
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

    // Removing the listeners drops their references to the activity along with the stored views.
    weatherView.setOnClickListener(null);
    weatherView = null;
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    zhengmianView.setOnClickListener(null);
    zhengmianView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
