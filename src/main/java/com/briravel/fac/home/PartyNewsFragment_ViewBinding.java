/*
 * Attaches the fragment's refreshable list to its field from the view the fragment supplies, and
 * detaches it again on unbind.
 */
package com.briravel.fac.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class PartyNewsFragment_ViewBinding implements Unbinder {
  private PartyNewsFragment target;

  /**
   * The source is the fragment's inflated root. A missing recycler_view id, or a view of another
   * class, makes the lookup throw IllegalStateException.
   */
  @UiThread
  public PartyNewsFragment_ViewBinding(final PartyNewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    PartyNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
