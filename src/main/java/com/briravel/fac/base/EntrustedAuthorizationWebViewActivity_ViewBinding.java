/*
 * Connects an EntrustedAuthorizationWebViewActivity's weather image, title and Tencent SDK WebView
 * fields to views in its layout, and routes debounced taps on the back view to onViewClicked().
 * The constructor that takes only the activity searches the window's decor view. unbind may run
 * once, and it leaves the fields null and the listener removed.
 */
package com.briravel.fac.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import com.tencent.smtt.sdk.WebView;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class EntrustedAuthorizationWebViewActivity_ViewBinding implements Unbinder {
  private EntrustedAuthorizationWebViewActivity target;

  private View viewBack;

  @UiThread
  public EntrustedAuthorizationWebViewActivity_ViewBinding(EntrustedAuthorizationWebViewActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustedAuthorizationWebViewActivity_ViewBinding(final EntrustedAuthorizationWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The back view is looked up only for its click handler and is not stored on the activity;
    // keeping it in viewBack lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    EntrustedAuthorizationWebViewActivity target = this.target;
    // target is cleared first, so a second call finds it null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.webView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
