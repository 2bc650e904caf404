/*
 * Finds CYSourcesHallActivity's views under a root view and stores them on the activity. Clicks
 * from five of them (kefu, weather, imageView1, tvStart, tvEnd) go to a single
 * onViewClicked(View), which receives the clicked view and can tell them apart by id. imageView,
 * title and mRecyclerView are only looked up and stored. Each clickable view is also kept in a
 * private field, so unbind() can null the activity's fields and still reach every listener;
 * unbind() may run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class CYSourcesHallActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind(), which is how a repeat call is detected.
   */
  private CYSourcesHallActivity target;

  /**
   * This field and the four below hold the clickable views. They let unbind() detach the listeners
   * after the activity's own references have been cleared.
   */
  private View viewWeather;

  private View viewKefu;

  private View viewTvStart;

  private View viewTvEnd;

  private View viewImageView1;

  @UiThread
  public CYSourcesHallActivity_ViewBinding(CYSourcesHallActivity target) {
    // The decor view is used as the root, so the content view must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYSourcesHallActivity_ViewBinding(final CYSourcesHallActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. The first missing id or wrong view type throws, leaving the
    // fields bound before it set and the ones after it unset.
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view p0 on, so one handler on the activity serves all
        // five views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    viewImageView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageView has no click handler, so no private reference is kept for it.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is looked up by butterknife.R.id.title rather than an id from the app's own R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYSourcesHallActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefu = null;
    target.weather = null;
    target.imageView1 = null;
    target.imageView = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.title = null;
    target.mRecyclerView = null;

    // Each saved view loses its listener and is then released. After this, neither this binding
    // nor those views hold the activity through a click callback.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewImageView1.setOnClickListener(null);
    viewImageView1 = null;
  }
}
