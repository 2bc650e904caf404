/*
 * Connects SelectBankCardActivity's views and click handlers to a root view, and disconnects them
 * in unbind. The constructor looks up each required id and stores weather, title, recyclerView and
 * kefu on the target. Clicks on weather, kefu and tv_name go through debounced listeners to
 * onViewClicked. The three clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class SelectBankCardActivity_ViewBinding implements Unbinder {
  private SelectBankCardActivity target;

  private View weatherView;

  private View kefuView;

  private View tvNameView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectBankCardActivity_ViewBinding(final SelectBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_name only gets a click listener; unlike the others it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBankCardActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.recyclerView = null;
    target.kefu = null;

    weatherView.setOnClickListener(null);
    weatherView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
