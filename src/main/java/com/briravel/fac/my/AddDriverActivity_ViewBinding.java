/*
 * Binds AddDriverActivity's views for ButterKnife: the constructor looks up each annotated view
 * under a root view, casts it into the activity's field, and routes the two clickable views to
 * onViewClicked. unbind reverses this. The clickable views are also kept in fields of this class,
 * so unbind can detach their listeners after the activity's fields are set to null.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lemon.view.RefreshRecyclerView;

import com.briravel.fac.huoyunda.R;

public class AddDriverActivity_ViewBinding implements Unbinder {
  private AddDriverActivity target;

  private View weatherClickView;
  private View btnCreateCarClickView;

  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled. It passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    AddDriverActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.mRecyclerView = null;
    target.btnCreateCar = null;
    target.tv_search = null;
    target.et_search = null;

    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    btnCreateCarClickView.setOnClickListener(null);
    btnCreateCarClickView = null;
  }
}
