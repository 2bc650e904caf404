/*
 * Connects MyWalletActivity's fields and click methods to views in its layout. Each required view
 * is found by id, cast and stored in the activity, and clickable views get a debouncing listener
 * that forwards to onViewClicked. The view references held here exist so unbind can detach those
 * listeners. unbind then nulls the activity's fields and can run only once.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private MyWalletActivity target;

  /**
   * Kept only so unbind can remove this listener; the same holds for the other view fields below.
   */
  private View viewWeather;

  private View viewBtnWithdraw;

  private View viewBtnRecharge;

  private View viewRl1;

  private View viewRl2;

  private View viewRl3;

  private View viewTvDongjie;

  private View viewTvOilPrice;

  private View viewRl4;

  private View viewRl5;

  /**
   * Searches from the window's decor view, so the layout must already be set or the required
   * lookups fail.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing; the text names both
    // onViewClicked methods because weather is wired to each.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather', method 'onViewClicked', and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    // The weather click calls the no-argument method and then the View overload, and both reach
    // finish. A debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call; a view of another type fails
    // the cast with an exception.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", AppCompatButton.class);
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", AppCompatButton.class);
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dongjie, "field 'tvDongjie' and method 'onViewClicked'");
    target.tvDongjie = Utils.castView(view, R.id.tv_dongjie, "field 'tvDongjie'", TextView.class);
    viewTvDongjie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_oil_price, "field 'tvOilPrice' and method 'onViewClicked'");
    target.tvOilPrice = Utils.castView(view, R.id.tv_oil_price, "field 'tvOilPrice'", TextView.class);
    viewTvOilPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKeyong = Utils.findRequiredViewAsType(source, R.id.tv_keyong, "field 'tvKeyong'", TextView.class);
    // rl4 and rl5 only get listeners, because the activity declares no fields for them; the
    // activity's switch handles their ids.
    view = Utils.findRequiredView(source, R.id.rl4, "method 'onViewClicked'");
    viewRl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onViewClicked'");
    viewRl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views, and later use of these fields in
    // the activity fails with a null reference.
    target.weather = null;
    target.title = null;
    target.kefu = null;
    target.tvName = null;
    target.btnWithdraw = null;
    target.btnRecharge = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.tvDongjie = null;
    target.tvTotal = null;
    target.tvOilPrice = null;
    target.tvKeyong = null;

    // Each stored view loses its listener, so a late click cannot call into the unbound activity.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewTvDongjie.setOnClickListener(null);
    viewTvDongjie = null;
    viewTvOilPrice.setOnClickListener(null);
    viewTvOilPrice = null;
    viewRl4.setOnClickListener(null);
    viewRl4 = null;
    viewRl5.setOnClickListener(null);
    viewRl5 = null;
  }
}
