/*
 * Attaches MyDriverActivity's four view fields at construction and detaches them in unbind(). Each
 * required lookup throws IllegalStateException, with the quoted description, if the id is missing
 * or the view has another type. A layout change that drops or retypes one of these views therefore
 * fails as soon as the binding is built. The clickable views use ButterKnife debouncing listeners,
 * and unbind() must run only once: the target is cleared first, and a second call throws.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lemon.view.RefreshRecyclerView;

import com.briravel.fac.huoyunda.R;

/**
 * Binds MyDriverActivity's views; weather and btn_create_car both go to onViewClicked(View).
 */
public class MyDriverActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null marks the binding as already released.
   */
  private MyDriverActivity target;

  /**
   * Kept so unbind() can detach the listeners after the target's fields are nulled.
   */
  private View weatherClickView;

  private View btnCreateCarClickView;

  public MyDriverActivity_ViewBinding(MyDriverActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDriverActivity_ViewBinding(final MyDriverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is looked up in ButterKnife's R class, not the app's.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_car, "field 'btnCreateCar' and method 'onViewClicked'");
    target.btnCreateCar = Utils.castView(view, R.id.btn_create_car, "field 'btnCreateCar'", AppCompatButton.class);
    btnCreateCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a repeated call fails at the check above instead of
    // touching cleared fields.
    this.target = null;

    target.weather = null;
    target.title = null;
    target.mRecyclerView = null;
    target.btnCreateCar = null;

    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    btnCreateCarClickView.setOnClickListener(null);
    btnCreateCarClickView = null;
  }
}
