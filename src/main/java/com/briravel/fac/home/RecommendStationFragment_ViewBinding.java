/*
 * Binds a fragment's search field, spinner, address text and the list with id
 * gas_station_recycler_view, and forwards clicks on the search text to the fragment's
 * onViewClicked(View). Unbind nulls the four fields and removes the one click listener.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class RecommendStationFragment_ViewBinding implements Unbinder {
  private RecommendStationFragment target;

  private View viewTvSearch;

  /**
   * Only the two-argument constructor exists, so the fragment passes its own root view. The id
   * spinner1 binds to the field spinner and gas_station_recycler_view binds to mRecyclerView, so
   * ids and field names differ here.
   */
  @UiThread
  public RecommendStationFragment_ViewBinding(final RecommendStationFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    target.choice_address = Utils.findRequiredViewAsType(source, R.id.choice_address, "field 'choice_address'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gas_station_recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    // The search text has no field of its own; the view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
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
    // Calling unbind twice throws, because target is nulled on the first call.
    RecommendStationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.spinner = null;
    target.choice_address = null;
    target.mRecyclerView = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
