/*
 * Binds BudgetDetailedActivity's views and three click targets. weather calls the no-argument
 * onViewClicked(), while tv_date and textView43 pass the clicked view to onViewClicked(View).
 * textView43 gets no field and is held only for its listener. unbind clears seven fields and the
 * three listeners, and throws on a second call.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class BudgetDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null here means the bindings were already cleared.
   */
  private BudgetDetailedActivity target;

  private View viewWeather;

  private View viewTvDate;

  private View viewTextView43;

  @UiThread
  public BudgetDetailedActivity_ViewBinding(BudgetDetailedActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetDetailedActivity_ViewBinding(final BudgetDetailedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed here; only weather reaches this overload.
        target.onViewClicked();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tv_date and textView43 pass the clicked view, which is how the shared handler can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RefreshRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // Only the method is bound for textView43, so unbind clears just its listener and no activity
    // field.
    view = Utils.findRequiredView(source, R.id.textView43, "method 'onViewClicked'");
    viewTextView43 = view;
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
    BudgetDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.rl = null;
    target.textView4 = null;
    target.textView3 = null;
    target.tvDate = null;
    target.recyclerView = null;
    target.title = null;

    // Listeners are detached through the views kept here, after the activity's fields are already
    // null.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTextView43.setOnClickListener(null);
    viewTextView43 = null;
  }
}
