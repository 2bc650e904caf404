/*
 * Finds CollectionRecordActivity's androidx RecyclerView, its title TextView and the weather
 * ImageView, and stores all three on the activity. A click on weather calls the activity's
 * no-argument onViewClicked(). unbind() clears the three fields and the listener, and it can run
 * only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class CollectionRecordActivity_ViewBinding implements Unbinder {
  private CollectionRecordActivity target;

  private View viewWeather;

  @UiThread
  public CollectionRecordActivity_ViewBinding(CollectionRecordActivity target) {
    // The content view must already be set, because all lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionRecordActivity_ViewBinding(final CollectionRecordActivity target, View source) {
    this.target = target;

    View view;
    // The field is a plain RecyclerView, so the type check is against that class and not
    // RefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // weather is stored on the activity and also kept in viewWeather, so the listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since this handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionRecordActivity target = this.target;
    // Throws if unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.weather = null;

    // Removing the listener releases the activity that the callback captured.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
