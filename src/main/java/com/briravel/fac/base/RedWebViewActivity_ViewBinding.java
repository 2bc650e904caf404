/*
 * Binds RedWebViewActivity's title, platform WebView and weather image, and forwards debounced
 * taps on the back view to onViewClicked(). This WebView is android.webkit's, so the view under
 * web_view in this layout must be that class. unbind clears the three fields and detaches the back
 * listener, and it may run only once.
 */
package com.briravel.fac.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class RedWebViewActivity_ViewBinding implements Unbinder {
  private RedWebViewActivity target;

  private View viewBack;

  @UiThread
  public RedWebViewActivity_ViewBinding(RedWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedWebViewActivity_ViewBinding(final RedWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The fully qualified R is the same class as the imported one, so both forms resolve to the
    // same id.
    target.webView = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.web_view, "field 'webView'", WebView.class);
    target.weather = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.weather, "field 'weather'", ImageView.class);
    // The back view is bound only for its click and gets no field on the activity. It is kept in
    // viewBack so unbind can reach it.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    RedWebViewActivity target = this.target;
    // target is nulled first, so calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;
    target.weather = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
