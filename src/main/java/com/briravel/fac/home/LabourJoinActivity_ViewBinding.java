/*
 * Binds LabourJoinActivity's views and click handling. The constructor looks up each required view
 * in the source view and casts it into the matching field on the activity. For four of those views
 * it also installs a debouncing listener that forwards the click to target.onViewClicked. The
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind may run once: it clears the activity's fields and every listener, and a second
 * call throws.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class LabourJoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private LabourJoinActivity target;

  /**
   * Each view that gets a click listener is held here only so unbind can remove that listener
   * again.
   */
  private View weatherView;

  private View citySelectView;

  private View tvTipsView;

  /**
   * The commit button has no field on the activity, so this is the only reference to it kept by
   * the binding.
   */
  private View commitView;

  public LabourJoinActivity_ViewBinding(LabourJoinActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present somewhere
    // in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public LabourJoinActivity_ViewBinding(final LabourJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id instead of returning null, and the description string
    // is used in that failure message.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and checkbox take their ids from library R classes rather than the app's R, so the
    // layout must use those same ids.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", AppCompatEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", AppCompatEditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", AppCompatEditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", AppCompatEditText.class);
    target.registeredResidenceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_registered_residence, "field 'registeredResidenceSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_city_select, "field 'citySelect' and method 'onViewClicked'");
    target.citySelect = Utils.castView(view, R.id.tv_city_select, "field 'citySelect'", TextView.class);
    citySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is only wired to the click method and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabourJoinActivity target = this.target;
    // Lets unbind run once; later calls fail at once instead of working on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.etName = null;
    target.etPhoneNumber = null;
    target.etIdcard = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.registeredResidenceSpinner = null;
    target.citySelect = null;
    target.checkbox = null;
    target.tvTips = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // references target.
    weatherView.setOnClickListener(null);
    weatherView = null;
    citySelectView.setOnClickListener(null);
    citySelectView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
