/*
 * Binds RechargeActivity's weather image, title, list, recharge button, amount input and a layout
 * to its fields. Clicks on the weather image and the recharge button reach onViewClicked(View)
 * through debouncing listeners that pass the clicked view. The one-argument constructor uses the
 * window's decor view as root. unbind clears the six fields and both listeners, and throws on a
 * second call.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewWeather;

  private View viewBtnRecharge;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Must run after the activity's layout is set, otherwise no bound id exists under the decor
    // view and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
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
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", AppCompatButton.class);
    viewBtnRecharge = view;
    // The recharge button's listener passes the clicked view, so onViewClicked(View) receives
    // which of the two clickable views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_money and ll_money are bound after the button. If either is missing, weather and
    // btn_recharge already have listeners attached when the constructor throws.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Nulling target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.recyclerView = null;
    target.btnRecharge = null;
    target.etMoney = null;
    target.llMoney = null;

    // Removing both listeners releases the activity they captured.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
  }
}
