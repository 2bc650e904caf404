/*
 * Binds the views of a HuiDanBianJiActivity to its fields and connects seven of them to its click
 * handlers, then undoes all of this in unbind. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it on the target. The clickable views are
 * also kept in private fields, so unbind can detach their listeners after the target's fields are
 * cleared. The weather image calls the no-argument onViewClicked, and the other six pass the
 * clicked view. Each instance binds once, and unbind may run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class HuiDanBianJiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null means the bindings are already cleared.
   */
  private HuiDanBianJiActivity target;

  /**
   * This and the fields below keep each clickable view separately from the target, so unbind can
   * still reach them after the target's fields are nulled.
   */
  private View viewWeather;

  private View viewIvZhuangche;

  private View viewIvXieche;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  private View viewTvCxsh1;

  private View viewTvCxsh2;

  public HuiDanBianJiActivity_ViewBinding(HuiDanBianJiActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HuiDanBianJiActivity_ViewBinding(final HuiDanBianJiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string is only used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the weather image uses the no-argument handler.
        target.onViewClicked();
      }
    });
    // The title id comes from the butterknife library's R class, not the app's R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tvZhuangche and tvXieche are bound as EditText, so the views in the layout must be EditText
    // or the cast throws.
    target.tvZhuangche = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche, "field 'tvZhuangche'", EditText.class);
    target.tvXieche = Utils.findRequiredViewAsType(source, R.id.tv_xieche, "field 'tvXieche'", EditText.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuangche, "field 'ivZhuangche' and method 'onViewClicked'");
    target.ivZhuangche = Utils.castView(view, R.id.iv_zhuangche, "field 'ivZhuangche'", ImageView.class);
    viewIvZhuangche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the target can tell the sources apart; the five handlers
        // below do the same.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xieche, "field 'ivXieche' and method 'onViewClicked'");
    target.ivXieche = Utils.castView(view, R.id.iv_xieche, "field 'ivXieche'", ImageView.class);
    viewIvXieche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cxsh1, "field 'tvCxsh1' and method 'onViewClicked'");
    target.tvCxsh1 = Utils.castView(view, R.id.tv_cxsh1, "field 'tvCxsh1'", TextView.class);
    viewTvCxsh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cxsh2, "field 'tvCxsh2' and method 'onViewClicked'");
    target.tvCxsh2 = Utils.castView(view, R.id.tv_cxsh2, "field 'tvCxsh2'", TextView.class);
    viewTvCxsh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuiDanBianJiActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails the check above.
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPhone = null;
    target.tvZhuangche = null;
    target.tvXieche = null;
    target.tvDanhao = null;
    target.ivZhuangche = null;
    target.ivXieche = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvCxsh1 = null;
    target.tvCxsh2 = null;

    // Removing each listener drops the anonymous listener, which captures target, so the views no
    // longer keep the activity reachable.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewIvZhuangche.setOnClickListener(null);
    viewIvZhuangche = null;
    viewIvXieche.setOnClickListener(null);
    viewIvXieche = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvCxsh1.setOnClickListener(null);
    viewTvCxsh1 = null;
    viewTvCxsh2.setOnClickListener(null);
    viewTvCxsh2 = null;
  }
}
