/*
 * Binds the gas purchase detail screen's views to its fields. Each required view is found under
 * the given root and cast to its field's type. The back image also gets a debounced click listener
 * that forwards to onViewClicked. unbind undoes this once, nulling every field and detaching the
 * listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class GasConsumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private GasConsumeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the weather view.
   */
  private View view2131297507;

  /**
   * Uses the window's decor view as the search root, so every bound ID must exist somewhere in the
   * activity's content.
   */
  public GasConsumeDetailActivity_ViewBinding(GasConsumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasConsumeDetailActivity_ViewBinding(final GasConsumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from source; the description string names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // The anonymous listener holds the activity, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups with no listener; each fails at once if its ID is
    // absent or its view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'station_name'", TextView.class);
    target.driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'driver_phone'", TextView.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'driver_name'", TextView.class);
    target.car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'car_number'", TextView.class);
    target.fleet_name = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'fleet_name'", TextView.class);
    target.consumer_account = Utils.findRequiredViewAsType(source, R.id.tv_consumer_account, "field 'consumer_account'", TextView.class);
    target.origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'origin_price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'count'", TextView.class);
    target.consumer_money = Utils.findRequiredViewAsType(source, R.id.tv_consumer_money, "field 'consumer_money'", TextView.class);
    target.money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'money_total'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.deal_id = Utils.findRequiredViewAsType(source, R.id.tv_deal_id, "field 'deal_id'", TextView.class);
    target.deal_time = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'deal_time'", TextView.class);
  }

  @Override
  public void unbind() {
    GasConsumeDetailActivity target = this.target;
    // A second unbind fails here instead of dereferencing the view field that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.station_name = null;
    target.driver_phone = null;
    target.driver_name = null;
    target.car_number = null;
    target.fleet_name = null;
    target.consumer_account = null;
    target.origin_price = null;
    target.count = null;
    target.consumer_money = null;
    target.money_total = null;
    target.tv_price = null;
    target.deal_id = null;
    target.deal_time = null;

    // Detaching the listener drops the view's reference back to the activity.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
