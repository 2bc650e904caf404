/*
 * Binds GasStationActivity's search box, spinner, address text, title and station list. Clicks on
 * the back image, the name text and the search button all go to one onViewClicked(View), which has
 * to branch on the view's id. The three click views are kept in fields so unbind() can detach
 * them. unbind() clears target first, so a second call throws, then nulls the seven bound fields.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
public class GasStationActivity_ViewBinding implements Unbinder {
  private GasStationActivity target;

  private View viewWeather;

  private View viewTvName;

  /**
   * tv_search has no field on the activity, so this is the binding's only handle on it.
   */
  private View viewTvSearch;

  @UiThread
  public GasStationActivity_ViewBinding(GasStationActivity target) {
    // Searches the decor view, so the activity's content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationActivity_ViewBinding(final GasStationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName is both a field and a click source; its clicks reach the same handler as the back
    // image.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.choice_address = Utils.findRequiredViewAsType(source, R.id.choice_address, "field 'choice_address'", TextView.class);
    // The field is spinner but the layout id is spinner1; the lookup throws unless that id exists
    // and is a Spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gas_station_recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The message names only the method because no field receives this view; a missing tv_search
    // still throws.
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
    GasStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.tvName = null;
    target.choice_address = null;
    target.spinner = null;
    target.title = null;
    target.mRecyclerView = null;
    target.etSearch = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    // The search view is detached last and is then released by nulling this field.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
