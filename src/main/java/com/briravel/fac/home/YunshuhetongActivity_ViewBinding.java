/*
 * Binds YunshuhetongActivity's weather, title and recycley_view fields to views under a root view,
 * and routes debounced clicks on weather to onViewClicked. unbind clears all three fields and the
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class YunshuhetongActivity_ViewBinding implements Unbinder {
  private YunshuhetongActivity target;

  private View weatherView;

  public YunshuhetongActivity_ViewBinding(YunshuhetongActivity target) {
    // Searches the whole window, through its decor view, for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  public YunshuhetongActivity_ViewBinding(final YunshuhetongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    // Kept so unbind can detach the listener after target.weather has been nulled.
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycleyView = Utils.findRequiredViewAsType(source, R.id.recycley_view, "field 'recycleyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YunshuhetongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.recycleyView = null;

    // Detaching the listener releases its reference to the activity.
    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
