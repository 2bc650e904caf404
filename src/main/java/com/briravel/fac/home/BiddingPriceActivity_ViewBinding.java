/*
 * Connects BiddingPriceActivity to its views. Six are looked up by id and stored in the activity,
 * and weather, btn_add and btn_confirm forward clicks to target.onViewClicked. The clickable views
 * are kept here so unbind can detach their listeners after clearing the activity's fields, and a
 * second unbind throws.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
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
public class BiddingPriceActivity_ViewBinding implements Unbinder {
  private BiddingPriceActivity target;

  private View viewWeather;

  private View viewBtnAdd;

  private View viewBtnConfirm;

  @UiThread
  public BiddingPriceActivity_ViewBinding(BiddingPriceActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingPriceActivity_ViewBinding(final BiddingPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the two buttons, weather calls the no-argument onViewClicked, so the activity
        // needs both overloads and this click does not pass the view.
        target.onViewClicked();
      }
    });
    // The id comes from butterknife.R, not the app's R, so the layout must give the title view
    // that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", AppCompatButton.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last and given no listener, and a missing id still throws like the others.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.etPrice = null;
    target.btnAdd = null;
    target.btnConfirm = null;
    target.recyclerView = null;

    // Each stored view loses its listener so the anonymous classes no longer reference the
    // activity.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
