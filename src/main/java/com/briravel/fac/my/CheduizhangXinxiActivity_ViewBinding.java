/*
 * Connects CheduizhangXinxiActivity's views to its fields and click handlers, and undoes this in
 * unbind. The constructor looks up each view by id in the given root. The four clickable views
 * also get debounced listeners and are kept in fields so unbind can detach them. The weather view
 * calls the no-argument onViewClicked, which finishes the activity, and the other three pass the
 * clicked view to onViewClicked(View). unbind clears every bound field and listener, and it throws
 * if it is called a second time.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class CheduizhangXinxiActivity_ViewBinding implements Unbinder {
  private CheduizhangXinxiActivity target;

  /**
   * Kept only so unbind can remove the weather view's listener; the other three view fields serve
   * the same purpose for their views.
   */
  private View view2131297507;

  private View view2131296715;

  private View view2131296671;

  private View view2131296416;

  public CheduizhangXinxiActivity_ViewBinding(CheduizhangXinxiActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheduizhangXinxiActivity_ViewBinding(final CheduizhangXinxiActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with an exception naming the field and method in the description
    // string.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not finish the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title id comes from the library's R class, not the app's.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", RelativeLayout.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handlers, so they are only looked up and cast.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCarname = Utils.findRequiredViewAsType(source, R.id.et_carname, "field 'etCarname'", EditText.class);
    target.zhengmian = Utils.findRequiredViewAsType(source, R.id.zhengmian, "field 'zhengmian'", TextView.class);
    target.fanmian = Utils.findRequiredViewAsType(source, R.id.fanmian, "field 'fanmian'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    CheduizhangXinxiActivity target = this.target;
    // A second unbind throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.ivPositive = null;
    target.ivBack = null;
    target.button = null;
    target.etName = null;
    target.etNumber = null;
    target.etCarname = null;
    target.zhengmian = null;
    target.fanmian = null;
    target.etPhone = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
