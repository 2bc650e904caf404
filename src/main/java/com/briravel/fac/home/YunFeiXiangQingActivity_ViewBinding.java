/*
 * Connects YunFeiXiangQingActivity's fields to its layout. The constructor looks up each view id
 * under a root view, casts the view to the field's type and stores it on the target. It also gives
 * the weather view a debounced click listener that calls onViewClicked. unbind reverses all of
 * this by nulling every bound field and removing the listener; it works only once per binding, and
 * a second call throws IllegalStateException.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class YunFeiXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YunFeiXiangQingActivity target;

  /**
   * Kept separately so unbind can still remove the listener after target.weather has been nulled.
   */
  private View weatherView;

  public YunFeiXiangQingActivity_ViewBinding(YunFeiXiangQingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public YunFeiXiangQingActivity_ViewBinding(final YunFeiXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup is independent, so their order does not matter; any missing id aborts binding
    // with an exception.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", AppCompatButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvYundanId = Utils.findRequiredViewAsType(source, R.id.tv_yundan_id, "field 'tvYundanId'", TextView.class);
    target.tvOneMoney = Utils.findRequiredViewAsType(source, R.id.tv_one_money, "field 'tvOneMoney'", TextView.class);
    target.tvGoodsMonet = Utils.findRequiredViewAsType(source, R.id.tv_goods_monet, "field 'tvGoodsMonet'", TextView.class);
    target.tvPickWeight = Utils.findRequiredViewAsType(source, R.id.tv_pick_weight, "field 'tvPickWeight'", TextView.class);
    target.tvPutWeight = Utils.findRequiredViewAsType(source, R.id.tv_put_weight, "field 'tvPutWeight'", TextView.class);
    target.tvLostWeight = Utils.findRequiredViewAsType(source, R.id.tv_lost_weight, "field 'tvLostWeight'", TextView.class);
    target.tvLostMoney = Utils.findRequiredViewAsType(source, R.id.tv_lost_money, "field 'tvLostMoney'", TextView.class);
    target.tvPickCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_pick_car_money, "field 'tvPickCarMoney'", TextView.class);
    target.tvPustCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_pust_car_money, "field 'tvPustCarMoney'", TextView.class);
    target.tvLostTimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_lost_time_money, "field 'tvLostTimeMoney'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    target.tvGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_give_money, "field 'tvGiveMoney'", TextView.class);
    target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oil_money, "field 'tvOilMoney'", TextView.class);
    target.tvTotleMoney = Utils.findRequiredViewAsType(source, R.id.tv_totle_money, "field 'tvTotleMoney'", TextView.class);
    target.tv_lost_weight1 = Utils.findRequiredViewAsType(source, R.id.tv_lost_weight1, "field 'tv_lost_weight1'", TextView.class);
  }

  @Override
  public void unbind() {
    YunFeiXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the fields are released.
    this.target = null;

    target.weather = null;
    target.title = null;
    target.btnAdd = null;
    target.btnConfirm = null;
    target.ll1 = null;
    target.tvYundanId = null;
    target.tvOneMoney = null;
    target.tvGoodsMonet = null;
    target.tvPickWeight = null;
    target.tvPutWeight = null;
    target.tvLostWeight = null;
    target.tvLostMoney = null;
    target.tvPickCarMoney = null;
    target.tvPustCarMoney = null;
    target.tvLostTimeMoney = null;
    target.tvShouxufei = null;
    target.tvGiveMoney = null;
    target.tvOilMoney = null;
    target.tvTotleMoney = null;
    target.tv_lost_weight1 = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the target activity.
    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
