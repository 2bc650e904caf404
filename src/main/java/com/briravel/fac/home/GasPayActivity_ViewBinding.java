/*
 * Binds GasPayActivity's view fields to the views with matching ids and sends clicks on weather
 * and tv_remain_money to onViewClicked; unbind undoes both. The one-argument constructor searches
 * from the activity window's decor view, so the activity's views must already be in place.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class GasPayActivity_ViewBinding implements Unbinder {
  private GasPayActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the weather view.
   */
  private View view2131297507;

  /**
   * Kept so that unbind can remove the click listener installed on the balance view.
   */
  private View view2131297346;

  public GasPayActivity_ViewBinding(GasPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasPayActivity_ViewBinding(final GasPayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and method when the view is missing,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'station_name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'account'", TextView.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'account_name'", TextView.class);
    target.car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'car_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remain_money, "field 'remain_money' and method 'onViewClicked'");
    target.remain_money = Utils.castView(view, R.id.tv_remain_money, "field 'remain_money'", TextView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'qrcode'", ImageView.class);
  }

  /**
   * Can run only once: a second call throws because target has already been cleared. It nulls
   * every bound field and detaches both listeners, so the views no longer call back into the
   * activity.
   */
  @Override
  public void unbind() {
    GasPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.station_name = null;
    target.account = null;
    target.account_name = null;
    target.car_number = null;
    target.remain_money = null;
    target.time = null;
    target.qrcode = null;

    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
  }
}
