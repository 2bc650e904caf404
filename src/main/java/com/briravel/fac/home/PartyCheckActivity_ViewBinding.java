/*
 * Connects PartyCheckActivity to its form. The constructor finds each required view in the given
 * root and casts it into the matching activity field. Ten views get click listeners that all call
 * the same onViewClicked(View), which tells them apart by the view passed in. title, the four edit
 * texts and the education spinner are bound without listeners, and the commit button gets a
 * listener but no field. Each clicked view is also kept in a private field so unbind can detach
 * its listener after clearing the activity fields and target.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class PartyCheckActivity_ViewBinding implements Unbinder {
  private PartyCheckActivity target;

  /**
   * These ten private view fields, ending with commitView, exist only so unbind can remove each
   * click listener.
   */
  private View weatherView;

  private View citySelectView;

  private View tvDateView;

  private View delDysfzmView;

  private View delDyzView;

  private View delJfjlView;

  private View rlDysfzmView;

  private View rlDyzView;

  private View rlJfjlView;

  private View commitView;

  public PartyCheckActivity_ViewBinding(PartyCheckActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first or
    // findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  public PartyCheckActivity_ViewBinding(final PartyCheckActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method this view is for, and appears in the error
    // if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    // castView checks that the found view has the expected type and reports the same field name if
    // it does not.
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title takes its id from butterknife.R, unlike every other id here, which comes from the
    // app's R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // These form inputs are bound to fields only and have no click listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", AppCompatEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", AppCompatEditText.class);
    target.etOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'etOrganization'", AppCompatEditText.class);
    target.educationSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_education, "field 'educationSpinner'", Spinner.class);
    // From here on, each view is both stored in a field and made clickable. Each listener passes
    // the clicked view p0, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_city_select, "field 'citySelect' and method 'onViewClicked'");
    target.citySelect = Utils.castView(view, R.id.tv_city_select, "field 'citySelect'", TextView.class);
    citySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_party_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_party_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dysfzm, "field 'delDysfzm' and method 'onViewClicked'");
    target.delDysfzm = Utils.castView(view, R.id.iv_del_dysfzm, "field 'delDysfzm'", ImageView.class);
    delDysfzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dyz, "field 'delDyz' and method 'onViewClicked'");
    target.delDyz = Utils.castView(view, R.id.iv_del_dyz, "field 'delDyz'", ImageView.class);
    delDyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_jfjl, "field 'delJfjl' and method 'onViewClicked'");
    target.delJfjl = Utils.castView(view, R.id.iv_del_jfjl, "field 'delJfjl'", ImageView.class);
    delJfjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dysfzm, "field 'rlDysfzm' and method 'onViewClicked'");
    target.rlDysfzm = Utils.castView(view, R.id.rl_dysfzm, "field 'rlDysfzm'", RelativeLayout.class);
    rlDysfzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dyz, "field 'rlDyz' and method 'onViewClicked'");
    target.rlDyz = Utils.castView(view, R.id.rl_dyz, "field 'rlDyz'", RelativeLayout.class);
    rlDyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jfjl, "field 'rlJfjl' and method 'onViewClicked'");
    target.rlJfjl = Utils.castView(view, R.id.rl_jfjl, "field 'rlJfjl'", RelativeLayout.class);
    rlJfjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is looked up only for its click, so the activity has no field for it and
    // only commitView holds it.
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
    PartyCheckActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first. Listeners are removed afterwards through the private
    // copies, which still hold the views.
    target.weather = null;
    target.title = null;
    target.etName = null;
    target.etPhoneNumber = null;
    target.etIdcard = null;
    target.etOrganization = null;
    target.educationSpinner = null;
    target.citySelect = null;
    target.tvDate = null;
    target.delDysfzm = null;
    target.delDyz = null;
    target.delJfjl = null;
    target.rlDysfzm = null;
    target.rlDyz = null;
    target.rlJfjl = null;

    // Each listener is detached and its private reference is dropped in pairs, so nothing keeps
    // pointing at the activity.
    weatherView.setOnClickListener(null);
    weatherView = null;
    citySelectView.setOnClickListener(null);
    citySelectView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    delDysfzmView.setOnClickListener(null);
    delDysfzmView = null;
    delDyzView.setOnClickListener(null);
    delDyzView = null;
    delJfjlView.setOnClickListener(null);
    delJfjlView = null;
    rlDysfzmView.setOnClickListener(null);
    rlDysfzmView = null;
    rlDyzView.setOnClickListener(null);
    rlDyzView = null;
    rlJfjlView.setOnClickListener(null);
    rlJfjlView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
