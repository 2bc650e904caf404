/*
 * Ties the login screen's input fields, buttons, group and text views to LoginActivity fields, and
 * sends taps from seven of them to the activity's onViewClicked(View), which receives the tapped
 * view as its argument. Each clickable view is also kept in a private field so unbind can detach
 * its listener. The four fields without handlers (etPhone, etInfo, group1, etPassword) are only
 * assigned. Every lookup is required, so binding throws if any id is missing from the layout.
 */
package com.briravel.fac.base;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CountDownTextView;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvForget;

  private View viewBtnLogin;

  private View viewWxLogin;

  private View viewTvInfo;

  private View viewBtnRegister;

  private View viewBtnIgnoreLogin;

  private View viewTvInfoLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search starts at the decor view, which covers the whole window, including the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    // The view is looked up once and used twice: it is cast for the field, and it is given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
    // castView checks the view against the declared type. For wxLogin that type is plain View, so
    // any view under this id passes.
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", View.class);
    viewWxLogin = view;
    // DebouncingOnClickListener ignores a repeated tap that arrives before it is re-enabled on the
    // main thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    // tvInfo is declared as a CountDownTextView, so the cast throws if the layout has a plain
    // TextView under this id.
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", CountDownTextView.class);
    viewTvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", AppCompatEditText.class);
    // group1 is a ConstraintLayout Group, which controls the visibility of the views it
    // references. It gets no click handler here.
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_ignore_login, "field 'btnIgnoreLogin' and method 'onViewClicked'");
    target.btnIgnoreLogin = Utils.castView(view, R.id.btn_ignore_login, "field 'btnIgnoreLogin'", AppCompatButton.class);
    viewBtnIgnoreLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", AppCompatButton.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    // btnLogin, like the other buttons, forwards to the same onViewClicked(View), so the handler
    // must tell the buttons apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_login, "field 'tvInfoLogin' and method 'onViewClicked'");
    target.tvInfoLogin = Utils.castView(view, R.id.tv_info_login, "field 'tvInfoLogin'", TextView.class);
    viewTvInfoLogin = view;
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
    LoginActivity target = this.target;
    // The first unbind nulls target before anything else, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.wxLogin = null;
    target.tvInfo = null;
    target.etInfo = null;
    target.group1 = null;
    target.btnIgnoreLogin = null;
    target.btnRegister = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvForget = null;
    target.tvInfoLogin = null;

    // Listeners are removed in a different order from binding; this is fine because each view is
    // handled on its own.
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnIgnoreLogin.setOnClickListener(null);
    viewBtnIgnoreLogin = null;
    viewTvInfoLogin.setOnClickListener(null);
    viewTvInfoLogin = null;
  }
}
