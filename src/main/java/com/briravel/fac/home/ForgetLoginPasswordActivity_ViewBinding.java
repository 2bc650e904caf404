/*
 * Assigns ForgetLoginPasswordActivity's fields from views found by id under a source view. It
 * sends clicks on the back image and the confirm button to the activity's single onViewClicked
 * handler, which tells them apart by the view it receives. The constructor fills the fields and
 * attaches the listeners in one pass. unbind() reverses this: it first clears its own target
 * reference, so a second call throws, then nulls each bound field and removes the two listeners it
 * stored.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CountDownTextView;

/**
 * Binds ForgetLoginPasswordActivity's views; weather and btn_ok go to onViewClicked(View). tv_info
 * gets its click listener from the activity itself.
 */
public class ForgetLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(); unbind() uses that to reject a second call.
   */
  private ForgetLoginPasswordActivity target;

  /**
   * Kept so unbind() can detach the listeners after the target's fields are nulled.
   */
  private View weatherClickView;

  /**
   * Same role as weatherClickView, for btn_ok.
   */
  private View btnOkClickView;

  public ForgetLoginPasswordActivity_ViewBinding(ForgetLoginPasswordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required id is not found under source, or its view is the wrong class for its field, the
   * Utils lookup throws, so the layout must contain every id below.
   */
  public ForgetLoginPasswordActivity_ViewBinding(final ForgetLoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tvInfo is bound only as a field; no listener is attached to it here.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", CountDownTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvInfo = null;
    target.etPassword = null;
    target.etPassword1 = null;
    target.btnOk = null;

    // The listeners are removed through the stored views, because the target's own fields for
    // these views were nulled just above.
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
