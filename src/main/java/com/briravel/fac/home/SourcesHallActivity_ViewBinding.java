/*
 * Binds the views of SourcesHallActivity from a root view into its fields and wires four clickable
 * views to its click handlers. The constructor looks up each required view, casts it into the
 * activity field, keeps each clickable one in a private field, and attaches a debounced listener.
 * The weather view calls the no-argument onViewClicked, while kefu, tvName and ivScan call
 * onViewClicked with the clicked view, so that handler must branch on the view id. unbind reverses
 * all of this once, nulling the activity's fields and detaching every listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;

public class SourcesHallActivity_ViewBinding implements Unbinder {
  private SourcesHallActivity target;

  private View view7f0904d0;

  private View view7f090182;

  private View view7f09031c;

  private View view7f09041a;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this constructor runs, or the required lookups fail.
   */
  public SourcesHallActivity_ViewBinding(SourcesHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourcesHallActivity_ViewBinding(final SourcesHallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title id comes from butterknife.R rather than the app's R class, so the layout's title
    // view must carry that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager are bound but get no listeners here.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SourcesHallActivity target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.kefu = null;
    target.tvName = null;
    target.ivScan = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // The stored view references exist only so the listeners can be detached here. Clearing them
    // drops the binding's hold on the views.
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
  }
}
