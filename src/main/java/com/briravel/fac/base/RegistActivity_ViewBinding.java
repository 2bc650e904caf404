/*
 * Connects RegistActivity's annotated fields to views in its layout and sends their clicks to its
 * handler methods. Each view is looked up by id, and its message names the field and method used
 * when that view is missing. The four clickable views get debouncing click listeners. Those views
 * are also kept here so that unbind() can detach the listeners and clear every field on the
 * target.
 */
package com.briravel.fac.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CountDownTextView;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null marks the bindings as cleared.
   */
  private RegistActivity target;

  /**
   * These four views are kept only so unbind() can remove their click listeners.
   */
  private View btnRegistView;
  private View ivEyeView;
  private View includeView;
  private View tvTipsView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Looks views up from the window's decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", AppCompatButton.class);
    btnRegistView = view;
    // The register button, the eye icon and the terms text all route to the same onViewClicked,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", CountDownTextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", AppCompatEditText.class);
    // This view is stored as a plain View with no cast, and its click calls onTvAccountClicked.
    view = Utils.findRequiredView(source, R.id.include, "field 'include' and method 'onTvAccountClicked'");
    target.include = view;
    includeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAccountClicked();
      }
    });
    // The checkbox id comes from the androidx.appcompat R class, not the app's own.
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
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegist = null;
    target.tvAccount = null;
    target.etPassword = null;
    target.ivEye = null;
    target.etPhone = null;
    target.tvInfo = null;
    target.etInfo = null;
    target.include = null;
    target.checkbox = null;
    target.tvTips = null;

    // Detaching the listeners drops the anonymous listeners that still refer to the activity.
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    includeView.setOnClickListener(null);
    includeView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
  }
}
