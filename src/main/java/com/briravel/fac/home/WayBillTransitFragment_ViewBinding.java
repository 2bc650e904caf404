/*
 * Binds the fragment's start and end texts and its list, and forwards clicks on either text to
 * onViewClicked(View) so the fragment can tell them apart by id. Unbind nulls the three fields,
 * then removes both listeners through the saved views.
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
public class WayBillTransitFragment_ViewBinding implements Unbinder {
  private WayBillTransitFragment target;

  private View viewTvStart;

  private View viewTvEnd;

  /**
   * The fragment supplies its own root view; there is no decor-view constructor.
   */
  @UiThread
  public WayBillTransitFragment_ViewBinding(final WayBillTransitFragment target, View source) {
    this.target = target;

    View view;
    // Each text is looked up once, cast for its field, and given a debouncing listener on the same
    // instance.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    WayBillTransitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their captured reference to the fragment.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
  }
}
