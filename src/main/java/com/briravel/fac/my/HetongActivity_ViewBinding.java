/*
 * Connects a HetongActivity to its layout by storing the image_view ImageView in the activity's
 * imageView field. Nothing is clickable, so unbind() only clears that field and the target, and it
 * throws if called twice.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class HetongActivity_ViewBinding implements Unbinder {
  private HetongActivity target;

  @UiThread
  public HetongActivity_ViewBinding(HetongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HetongActivity_ViewBinding(final HetongActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if image_view is missing or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HetongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
