/*
 * Finds three views of ChangpaohuoyuanFragment under a given root view and stores them on the
 * fragment: the RefreshRecyclerView and the tvStart and tvEnd TextViews. No click handling is set
 * up. unbind() nulls the three fields and may be called only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class ChangpaohuoyuanFragment_ViewBinding implements Unbinder {
  private ChangpaohuoyuanFragment target;

  /**
   * This is the only constructor, so the caller must pass the fragment's inflated root. Each id
   * must be present there with the right type, or construction throws.
   */
  @UiThread
  public ChangpaohuoyuanFragment_ViewBinding(final ChangpaohuoyuanFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangpaohuoyuanFragment target = this.target;
    // A second call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvStart = null;
    target.tvEnd = null;
  }
}
