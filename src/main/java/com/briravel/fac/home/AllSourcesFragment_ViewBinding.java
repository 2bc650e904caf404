/*
 * Connects AllSourcesFragment to its inflated layout. The constructor looks up each view by id in
 * source, stores it in the fragment's fields and makes three of them forward clicks to
 * target.onViewClicked. Each clickable view is also kept here so unbind can later detach its
 * listener. Construct only after the layout exists, and call unbind at most once.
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
public class AllSourcesFragment_ViewBinding implements Unbinder {
  private AllSourcesFragment target;

  private View viewTvStart;

  private View viewImageView1;

  private View viewTvEnd;

  @UiThread
  public AllSourcesFragment_ViewBinding(final AllSourcesFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RefreshRecyclerView, and the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Looked up untyped first because the same view receives both the field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicks, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the one shared handler receives which of the three was
        // tapped.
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
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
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
    AllSourcesFragment target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imageView = null;
    target.tvStart = null;
    target.imageView1 = null;
    target.tvEnd = null;

    // The anonymous listeners hold target, so removing them stops the views keeping the fragment
    // reachable.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewImageView1.setOnClickListener(null);
    viewImageView1 = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
  }
}
