/*
 * Binds ChangpaoluxianActivity's title, recycler view and two clickable views, the back icon and
 * the submit button. Both clickable views send their taps to the single onViewClicked(View),
 * passing the tapped view. unbind nulls the fields and removes both listeners, and it throws if
 * called twice.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class ChangpaoluxianActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the repeated-call check works.
   */
  private ChangpaoluxianActivity target;

  /**
   * This field and viewBtnSubmit keep the clicked views so unbind can remove their listeners.
   */
  private View viewWeather;

  private View viewBtnSubmit;

  @UiThread
  public ChangpaoluxianActivity_ViewBinding(ChangpaoluxianActivity target) {
    // The decor view serves as root, so the layout must be inflated before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangpaoluxianActivity_ViewBinding(final ChangpaoluxianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the same handler serves both this icon and the
        // submit button.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // Fails at once if recycler_view is not a RefreshRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    viewBtnSubmit = view;
    // Debounced like the back icon, so a rapid double tap on submit triggers the handler once.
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
    ChangpaoluxianActivity target = this.target;
    // Throws on a second unbind rather than touching the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.mRecyclerView = null;
    target.btnSubmit = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    // Both stored views must be detached; otherwise either listener would keep the old target
    // reachable.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
