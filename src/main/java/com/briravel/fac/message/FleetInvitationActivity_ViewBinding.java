/*
 * Binds FleetInvitationActivity's title and weather views and sends weather clicks to the
 * activity's no-argument handler, which closes the screen. The clicked view is kept in a field so
 * unbind can remove its listener after nulling the activity's fields. Unbind may run only once.
 */
package com.briravel.fac.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class FleetInvitationActivity_ViewBinding implements Unbinder {
  private FleetInvitationActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f08014a;

  public FleetInvitationActivity_ViewBinding(FleetInvitationActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FleetInvitationActivity_ViewBinding(final FleetInvitationActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the view is missing, and castView throws if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FleetInvitationActivity target = this.target;
    // Target is cleared right after the check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
  }
}
