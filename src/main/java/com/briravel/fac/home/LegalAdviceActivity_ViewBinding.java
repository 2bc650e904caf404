/*
 * Binds LegalAdviceActivity's back image, title, banner and news list, and sends clicks on the
 * back image and the ll_call row to onViewClicked(View). The two click views are kept here for
 * unbind(), which clears target, nulls the four fields and then removes both listeners.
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
import com.youth.banner.Banner;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class LegalAdviceActivity_ViewBinding implements Unbinder {
  private LegalAdviceActivity target;

  private View viewWeather;

  /**
   * ll_call has no activity field, so this is the only reference the binding can use to detach its
   * listener.
   */
  private View viewLlCall;

  @UiThread
  public LegalAdviceActivity_ViewBinding(LegalAdviceActivity target) {
    // Searches under the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalAdviceActivity_ViewBinding(final LegalAdviceActivity target, View source) {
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
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The banner field is found by the party_banner id; a layout without it makes construction
    // throw.
    target.banner = Utils.findRequiredViewAsType(source, R.id.party_banner, "field 'banner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.flzx_news_recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    // No field is assigned here, but a missing ll_call still throws.
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    viewLlCall = view;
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
    LegalAdviceActivity target = this.target;
    // After the first unbind() target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.banner = null;
    target.mRecyclerView = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
  }
}
