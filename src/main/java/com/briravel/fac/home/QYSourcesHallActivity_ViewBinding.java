/*
 * Looks up seven views of the activity by id, stores each in a field of the activity, and clears
 * all seven on unbind. No click listeners are attached, so the only state held here is the target
 * reference.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class QYSourcesHallActivity_ViewBinding implements Unbinder {
  private QYSourcesHallActivity target;

  /**
   * The one-argument form searches the window's decor view, so it has to run after the content
   * view is set; before that, the required lookups throw.
   */
  @UiThread
  public QYSourcesHallActivity_ViewBinding(QYSourcesHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QYSourcesHallActivity_ViewBinding(final QYSourcesHallActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class, so a layout that drops one of these ids fails at bind time.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RefreshRecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // clearing twice.
    QYSourcesHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.imageView1 = null;
    target.mRecyclerView = null;
    target.imageView = null;
    target.title = null;
    target.weather = null;
  }
}
