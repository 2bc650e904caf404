/*
 * Finds ChoiceConsumeListActivity's RefreshRecyclerView and title TextView and stores them on the
 * activity. A click on the weather view goes to onViewClicked(View), but that view is not stored
 * on the activity. It is kept only in viewWeather, which unbind() uses to detach the listener
 * after clearing the two fields.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class ChoiceConsumeListActivity_ViewBinding implements Unbinder {
  private ChoiceConsumeListActivity target;

  private View viewWeather;

  @UiThread
  public ChoiceConsumeListActivity_ViewBinding(ChoiceConsumeListActivity target) {
    // The decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceConsumeListActivity_ViewBinding(final ChoiceConsumeListActivity target, View source) {
    this.target = target;

    View view;
    // The list is looked up by choice_consume_recycler_view, not by the recycler_view id that the
    // other list screens here use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choice_consume_recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The lookup is required even though no field receives the view, so a layout without weather
    // makes construction throw.
    view = Utils.findRequiredView(source, R.id.weather, "method 'onViewClicked'");
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the handler gets the weather view itself.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceConsumeListActivity target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title = null;

    // This is the only reference left to the weather view, and it is used to remove the listener
    // that captured the activity.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
