/*
 * Finds EntrustActivity's header and paging views and stores them on the activity: title, the
 * weather and kefu ImageViews, tvName, a SlidingTabLayout and a NoScrollViewPager. Only left_img
 * gets a click handler, which calls the activity's no-argument onViewClicked(). unbind() clears
 * the six fields and removes the left_img listener, and it throws if called again.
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
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class EntrustActivity_ViewBinding implements Unbinder {
  private EntrustActivity target;

  private View viewLeftImg;

  @UiThread
  public EntrustActivity_ViewBinding(EntrustActivity target) {
    // The decor view is the search root, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustActivity_ViewBinding(final EntrustActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // weather and kefu are typed lookups with no listener here, unlike the screens above, where
    // weather is clickable.
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", ImageView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The tab strip and the pager are bound separately. Connecting them is left to the activity.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // left_img has no field on the activity. viewLeftImg is the only reference to it, and unbind()
    // uses it.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.weather = null;
    target.kefu = null;
    target.tvName = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listener frees the captured activity from the left_img view.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
