/*
 * Connects a MyCarActivity to its layout. weather, title, the refreshable recycler_view list and
 * the btn_create_car button become the activity's fields. Clicks on weather and on the button both
 * go to onViewClicked(View), which has to tell them apart by view id. unbind() clears the four
 * fields, then detaches the two listeners kept in this binding, and it throws if called again.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  private View viewWeather;

  private View viewBtnCreateCar;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The list is cast to the RefreshRecyclerView library type, so the layout must declare that
    // class for recycler_view, or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_car, "field 'btnCreateCar' and method 'onViewClicked'");
    target.btnCreateCar = Utils.castView(view, R.id.btn_create_car, "field 'btnCreateCar'", AppCompatButton.class);
    viewBtnCreateCar = view;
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
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as spent, so any later unbind() fails
    // at the check above.
    this.target = null;

    target.weather = null;
    target.title = null;
    target.mRecyclerView = null;
    target.btnCreateCar = null;

    // The listeners are removed through the stored views, because the activity's fields were
    // already set to null.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnCreateCar.setOnClickListener(null);
    viewBtnCreateCar = null;
  }
}
