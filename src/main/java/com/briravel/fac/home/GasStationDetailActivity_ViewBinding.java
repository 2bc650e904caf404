/*
 * Binds each annotated field of GasStationDetailActivity to the view found by its id, and routes
 * the five clickable views to its onViewClicked. The constructor must run before the activity
 * touches any bound field. unbind reverses it by nulling the fields and removing the listeners.
 * The clickable views are also held here so that unbind can still reach them after the target's
 * fields are cleared.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

/**
 * target is non-null from construction until unbind, and unbind uses that to detect a second call.
 */
public class GasStationDetailActivity_ViewBinding implements Unbinder {
  private GasStationDetailActivity target;

  private View weatherView;
  private View fleetView;
  private View personalView;
  private View distanceView;
  private View imgDistanceView;

  public GasStationDetailActivity_ViewBinding(GasStationDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GasStationDetailActivity_ViewBinding(final GasStationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text passed here names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title uses an id from the butterknife R class, matching the annotation on the field.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fleet, "field 'btn_fleet' and method 'onViewClicked'");
    target.btn_fleet = Utils.castView(view, R.id.btn_fleet, "field 'btn_fleet'", AppCompatButton.class);
    fleetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personal, "field 'btn_personal' and method 'onViewClicked'");
    target.btn_personal = Utils.castView(view, R.id.btn_personal, "field 'btn_personal'", AppCompatButton.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    // Field names differ from their ids here: tv_open_time binds tv_business_hour and
    // tv_brand_name binds tv_station_type. Renaming a layout id therefore means changing the id in
    // the annotation and in this lookup, not the field.
    target.tv_open_time = Utils.findRequiredViewAsType(source, R.id.tv_business_hour, "field 'tv_open_time'", TextView.class);
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_station_type, "field 'tv_brand_name'", TextView.class);
    target.tv_station_address = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tv_station_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tv_distance' and method 'onViewClicked'");
    target.tv_distance = Utils.castView(view, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_distance, "field 'img_distance' and method 'onViewClicked'");
    target.img_distance = Utils.castView(view, R.id.img_distance, "field 'img_distance'", ImageView.class);
    imgDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_price binds tv_gas_price. These four views only display text and get no listener.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tv_price'", TextView.class);
    target.tv_platform_price = Utils.findRequiredViewAsType(source, R.id.tv_platform_price, "field 'tv_platform_price'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_updateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GasStationDetailActivity target = this.target;
    // A second unbind throws at once instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.btn_fleet = null;
    target.btn_personal = null;
    target.tv_station_name = null;
    target.tv_open_time = null;
    target.tv_brand_name = null;
    target.tv_station_address = null;
    target.tv_distance = null;
    target.img_distance = null;
    target.tv_price = null;
    target.tv_platform_price = null;
    target.tv_car_no = null;
    target.tv_updateTime = null;

    // Listeners are removed through the saved views, because the matching fields on target were
    // nulled above.
    weatherView.setOnClickListener(null);
    weatherView = null;
    fleetView.setOnClickListener(null);
    fleetView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    imgDistanceView.setOnClickListener(null);
    imgDistanceView = null;
  }
}
