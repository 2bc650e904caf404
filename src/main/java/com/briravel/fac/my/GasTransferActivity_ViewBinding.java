/*
 * Binds a GasTransferActivity to its views. The constructor finds each required view by id and
 * casts it into the activity's fields. It gives weather, tv_name and btn_next debounced click
 * listeners, all forwarding to onViewClicked(View), where the view id picks the action. Those
 * three views are also held here so unbind can remove their listeners. unbind clears every field
 * and works once, throwing on a second call.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class GasTransferActivity_ViewBinding implements Unbinder {
  private GasTransferActivity target;

  /**
   * Kept only so unbind can clear the listener attached to the weather view.
   */
  private View view2131297507;

  private View view2131297303;

  private View view2131296396;

  public GasTransferActivity_ViewBinding(GasTransferActivity target) {
    // Searches from the window's decor view, so the content view must be set first; otherwise each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GasTransferActivity_ViewBinding(final GasTransferActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_name also gets a listener; the activity's switch decides by id what, if anything, a tap
    // does.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next's debounced listener runs before the activity's own fast-click check, so repeated
    // taps are filtered twice.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    // The list is bound without a listener, so unbind only needs to clear its field.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_oder, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GasTransferActivity target = this.target;
    // Clearing target first marks the binding as released, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvName = null;
    target.btnNext = null;
    target.tvWithdraw = null;
    target.cb_all = null;
    target.rvOrder = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
