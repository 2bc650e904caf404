/*
 * Binds ChangePhoneActivity's views to its fields and wires its back icon to the activity's
 * no-argument onViewClicked. Views are found by id under the supplied root, and a missing or
 * mistyped view throws at once with the field name in the message. unbind clears the fields and
 * the listener and may be called only once.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CountDownTextView;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to reject a second call.
   */
  private ChangePhoneActivity target;

  /**
   * Held so unbind can detach the listener set on the weather view.
   */
  private View viewWeather;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the decor view as root, which only works after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    // Debounced, so a quick double tap on the back icon reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, throwing if the view is absent or
    // of another class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", CountDownTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvInfo = null;
    target.etPassword = null;
    target.btnOk = null;

    // Detaching the listener stops the view from keeping the released target reachable.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
