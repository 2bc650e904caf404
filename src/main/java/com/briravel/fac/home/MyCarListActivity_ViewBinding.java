/*
 * Binds MyCarListActivity's car list, add-car button, title and back image. Clicks on the add-car
 * button and on the back image both go to onViewClicked(View), which must branch on the id.
 * unbind() clears target, nulls the four fields, then removes the two listeners through the views
 * it kept.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class MyCarListActivity_ViewBinding implements Unbinder {
  private MyCarListActivity target;

  private View viewWeather;

  private View viewBtnAddCar;

  @UiThread
  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarListActivity_ViewBinding(final MyCarListActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain androidx RecyclerView rather than a RefreshRecyclerView; a layout class
    // that is not a RecyclerView fails the cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar' and method 'onViewClicked'");
    // btn_add_car must be an AppCompatButton or a subclass, or castView throws.
    target.btnAddCar = Utils.castView(view, R.id.btn_add_car, "field 'btnAddCar'", AppCompatButton.class);
    viewBtnAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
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
    MyCarListActivity target = this.target;
    // target is nulled on the first unbind(), so this rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnAddCar = null;
    target.title = null;
    target.weather = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnAddCar.setOnClickListener(null);
    viewBtnAddCar = null;
  }
}
