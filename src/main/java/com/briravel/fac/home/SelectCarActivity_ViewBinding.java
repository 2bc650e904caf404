/*
 * Connects the fields of a SelectCarActivity to the views in its layout and routes clicks on five
 * of them to the activity; unbind undoes both. The constructor finds each view by id in the source
 * view, casts it to the field's type and assigns it. ButterKnife's Utils throws an
 * IllegalStateException naming the field when an id is absent or the type differs, so binding
 * fails at once. Views that get a click listener are also kept in this object's own fields,
 * because unbind has to reach them after the activity's fields are cleared. The binding is
 * single-use: a second unbind throws.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private SelectCarActivity target;

  /**
   * Only views given a listener are stored here; views without a listener are reached through
   * target when unbinding.
   */
  private View weatherView;
  private View cardViewCar1View;
  private View cardViewCar2View;
  private View cardViewCar3View;
  private View btnConfirmView;

  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // The debouncing listener drops further debounced clicks until the main thread re-enables them
    // after the current one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon calls the no-argument handler. The cards and the confirm button below call
        // onViewClicked(View) with the clicked view, so the activity can tell them apart by id.
        target.onViewClicked();
      }
    });
    // The title id comes from ButterKnife's own R class rather than the app's, so the layout must
    // hold a view under that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardview_car1, "field 'cardViewCar1' and method 'onViewClicked'");
    target.cardViewCar1 = Utils.castView(view, R.id.cardview_car1, "field 'cardViewCar1'", CardView.class);
    cardViewCar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_car2, "field 'cardViewCar2' and method 'onViewClicked'");
    target.cardViewCar2 = Utils.castView(view, R.id.cardview_car2, "field 'cardViewCar2'", CardView.class);
    cardViewCar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_car3, "field 'cardViewCar3' and method 'onViewClicked'");
    target.cardViewCar3 = Utils.castView(view, R.id.cardview_car3, "field 'cardViewCar3'", CardView.class);
    cardViewCar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields get no listener; findRequiredViewAsType does the lookup and the checked
    // cast in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCarNo1 = Utils.findRequiredViewAsType(source, R.id.tv_car_no1, "field 'tvCarNo1'", TextView.class);
    target.tvCarNo2 = Utils.findRequiredViewAsType(source, R.id.tv_car_no2, "field 'tvCarNo2'", TextView.class);
    target.tvCarNo3 = Utils.findRequiredViewAsType(source, R.id.tv_car_no3, "field 'tvCarNo3'", TextView.class);
    target.tvTrailerNo1 = Utils.findRequiredViewAsType(source, R.id.tv_trailer_no1, "field 'tvTrailerNo1'", TextView.class);
    target.tvTrailerNo2 = Utils.findRequiredViewAsType(source, R.id.tv_trailer_no2, "field 'tvTrailerNo2'", TextView.class);
    target.tvTrailerNo3 = Utils.findRequiredViewAsType(source, R.id.tv_trailer_no3, "field 'tvTrailerNo3'", TextView.class);
    target.tvAuthStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_auth_status1, "field 'tvAuthStatus1'", TextView.class);
    target.tvAuthStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_auth_status2, "field 'tvAuthStatus2'", TextView.class);
    target.tvAuthStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_auth_status3, "field 'tvAuthStatus3'", TextView.class);
    target.llCarView1 = Utils.findRequiredViewAsType(source, R.id.ll_car_view1, "field 'llCarView1'", LinearLayout.class);
    target.llCarView2 = Utils.findRequiredViewAsType(source, R.id.ll_car_view2, "field 'llCarView2'", LinearLayout.class);
    target.llCarView3 = Utils.findRequiredViewAsType(source, R.id.ll_car_view3, "field 'llCarView3'", LinearLayout.class);
    target.imgAuthStatus1 = Utils.findRequiredViewAsType(source, R.id.img_auth_status1, "field 'imgAuthStatus1'", ImageView.class);
    target.imgAuthStatus2 = Utils.findRequiredViewAsType(source, R.id.img_auth_status2, "field 'imgAuthStatus2'", ImageView.class);
    target.imgAuthStatus3 = Utils.findRequiredViewAsType(source, R.id.img_auth_status3, "field 'imgAuthStatus3'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCarActivity target = this.target;
    // target is set to null right below, before anything else, so a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null, so the activity no longer holds
    // these views once unbound.
    target.weather = null;
    target.title = null;
    target.cardViewCar1 = null;
    target.cardViewCar2 = null;
    target.cardViewCar3 = null;
    target.btnConfirm = null;
    target.recyclerView = null;
    target.tvCarNo1 = null;
    target.tvCarNo2 = null;
    target.tvCarNo3 = null;
    target.tvTrailerNo1 = null;
    target.tvTrailerNo2 = null;
    target.tvTrailerNo3 = null;
    target.tvAuthStatus1 = null;
    target.tvAuthStatus2 = null;
    target.tvAuthStatus3 = null;
    target.llCarView1 = null;
    target.llCarView2 = null;
    target.llCarView3 = null;
    target.imgAuthStatus1 = null;
    target.imgAuthStatus2 = null;
    target.imgAuthStatus3 = null;

    // The anonymous listeners capture target, so removing them stops these views from calling back
    // into the activity after unbind.
    weatherView.setOnClickListener(null);
    weatherView = null;
    cardViewCar1View.setOnClickListener(null);
    cardViewCar1View = null;
    cardViewCar2View.setOnClickListener(null);
    cardViewCar2View = null;
    cardViewCar3View.setOnClickListener(null);
    cardViewCar3View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
