/*
 * Binds WebViewActivity's weather image, title and platform WebView, and makes the weather image
 * the clickable view: taps on it call onViewClicked(). The weather view is stored on the activity
 * and also kept here as viewWeather, so unbind can detach its listener after nulling the fields.
 * unbind may run only once.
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
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View viewWeather;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, as the message naming both shows.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, com.briravel.fac.huoyunda.R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on, because onViewClicked takes no argument here.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.briravel.fac.huoyunda.R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.webView = null;

    // The listener is cleared through viewWeather because target.weather was already nulled above.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
  }
}
