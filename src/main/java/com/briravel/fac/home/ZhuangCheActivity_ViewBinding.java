/*
 * Connects a ZhuangCheActivity's views to its fields and routes its clicks to its handlers, then
 * reverses all of it on unbind. The constructor resolves every view by id under one root view and
 * casts it to the field's type. For each clickable view it keeps a private reference and installs
 * a debouncing listener. The back view calls the no-argument onViewClicked. Every other clickable
 * view calls onViewClicked(View) with the clicked view, so the activity tells them apart by id.
 * Unbind must run at most once; it nulls the activity's fields and then detaches each stored
 * listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class ZhuangCheActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind is rejected by the guard below.
   */
  private ZhuangCheActivity target;

  /**
   * This and the seven View fields below each hold one clickable view so its listener can be
   * removed in unbind. Three of them belong to views that have no field in the activity.
   */
  private View view7f08014a;

  private View view7f0802d7;

  private View view7f080244;

  private View view7f080172;

  private View view7f080521;

  private View view7f08066b;

  private View view7f080669;

  private View view7f080666;

  public ZhuangCheActivity_ViewBinding(ZhuangCheActivity target) {
    // The single-argument form searches the window's decor view, so it only works once the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuangCheActivity_ViewBinding(final ZhuangCheActivity target, View source) {
    this.target = target;

    View view;
    // Only this view calls the no-argument handler; a missing view or one of the wrong type throws
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    // Reusing the local view variable is fine because each view is copied to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view7f0802d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's single handler switch on its id. The same
        // handler receives clicks from the submit button, ivBangdan, tvHetong, ivDel and the three
        // test views.
        target.onViewClicked(p0);
      }
    });
    target.tvBangdan = Utils.findRequiredViewAsType(source, R.id.tv_bangdan, "field 'tvBangdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bangdan, "field 'ivBangdan' and method 'onViewClicked'");
    target.ivBangdan = Utils.castView(view, R.id.iv_bangdan, "field 'ivBangdan'", ImageView.class);
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and checkbox ids come from library R classes rather than the app's own R, so the
    // layout must use those exact ids.
    target.checkbox = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvZcjz = Utils.findRequiredViewAsType(source, R.id.tv_zcjz, "field 'tvZcjz'", TextView.class);
    target.llHetong = Utils.findRequiredViewAsType(source, R.id.ll_hetong, "field 'llHetong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hetong, "field 'tvHetong' and method 'onViewClicked'");
    target.tvHetong = Utils.castView(view, R.id.tv_hetong, "field 'tvHetong'", TextView.class);
    view7f080172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvFahuoxinxi = Utils.findRequiredViewAsType(source, R.id.tv_fahuoxinxi, "field 'tvFahuoxinxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view7f080521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to the click handler only, with no activity field. The reference kept here is the only
    // one this class holds.
    view = Utils.findRequiredView(source, R.id.test_pause, "method 'onViewClicked'");
    view7f08066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_restart, "method 'onViewClicked'");
    view7f080669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_stop, "method 'onViewClicked'");
    view7f080666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuangCheActivity target = this.target;
    // Releasing twice throws rather than silently doing nothing, since target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the destroyed view tree be collected even if the
    // activity object outlives it.
    target.weather = null;
    target.title = null;
    target.etWeight = null;
    target.btnSubmit = null;
    target.tvBangdan = null;
    target.ivBangdan = null;
    target.checkbox = null;
    target.tvZcjz = null;
    target.llHetong = null;
    target.tvHetong = null;
    target.tvContent1 = null;
    target.tvTime1 = null;
    target.tvContent2 = null;
    target.tvTime2 = null;
    target.tvContent3 = null;
    target.tvTime3 = null;
    target.tvWeight = null;
    target.tvFahuoxinxi = null;
    target.ivDel = null;

    // The constructor requires every one of these views, so none of them is null here unless
    // unbind is reentered.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f0802d7.setOnClickListener(null);
    view7f0802d7 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
    view7f080521.setOnClickListener(null);
    view7f080521 = null;
    view7f08066b.setOnClickListener(null);
    view7f08066b = null;
    view7f080669.setOnClickListener(null);
    view7f080669 = null;
    view7f080666.setOnClickListener(null);
    view7f080666 = null;
  }
}
