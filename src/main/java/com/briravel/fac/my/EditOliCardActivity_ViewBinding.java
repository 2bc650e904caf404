/*
 * Connects an EditOliCardActivity to its layout. The constructor looks up the title text, the
 * tv_name text and the weather image, and stores them in the activity's fields. Clicks on tv_name
 * and weather go to onViewClicked(View), so the activity tells them apart by view id. The two
 * clickable views are also kept in this binding, so unbind() can remove their listeners after it
 * has cleared the activity's fields. unbind() may run only once; a second call throws.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class EditOliCardActivity_ViewBinding implements Unbinder {
  private EditOliCardActivity target;

  private View viewWeather;

  private View viewTvName;

  @UiThread
  public EditOliCardActivity_ViewBinding(EditOliCardActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOliCardActivity_ViewBinding(final EditOliCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws IllegalStateException, with this description in the message, if
    // tv_name is absent; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, com.briravel.fac.huoyunda.R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.briravel.fac.huoyunda.R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, com.briravel.fac.huoyunda.R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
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
    EditOliCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvName = null;
    target.weather = null;

    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}
