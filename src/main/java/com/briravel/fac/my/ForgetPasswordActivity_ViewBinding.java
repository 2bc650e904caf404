/*
 * Connects a ForgetPasswordActivity to its layout. The constructor finds each required view by id,
 * casts it and stores it in the activity's fields. It also gives the back image and the save
 * button debounced click listeners. Those two clickable views are kept in this object as well, so
 * unbind can detach their listeners later. unbind reverses all of this once; a second call throws.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CountDownTextView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Holds the weather view only so unbind can remove the click listener set on it.
   */
  private View view2131297507;

  private View view2131296406;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise each required lookup fails with an exception.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // The weather click goes to the no-argument onViewClicked, while btn_save goes to
    // onViewClicked(View), so the activity must offer both overloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", CountDownTextView.class);
    target.etPay1 = Utils.findRequiredViewAsType(source, R.id.et_pay1, "field 'etPay1'", EditText.class);
    target.etPay2 = Utils.findRequiredViewAsType(source, R.id.et_pay2, "field 'etPay2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a repeated unbind fail fast
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.etName = null;
    target.etCard = null;
    target.etYzm = null;
    target.tvInfo = null;
    target.etPay1 = null;
    target.etPay2 = null;
    target.btnSave = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
