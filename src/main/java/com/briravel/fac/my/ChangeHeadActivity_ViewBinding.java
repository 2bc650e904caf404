/*
 * Wires ChangeHeadActivity's views and clicks. Each view is looked up by id in a source view,
 * stored in the activity's field, and given a click listener that forwards to the matching
 * onViewClicked overload. The back icon goes to the no-argument version, which closes the screen;
 * the head image and submit button go to the View version, which switches on the id. unbind
 * reverses all of this and may run only once.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeHeadActivity_ViewBinding implements Unbinder {
  private ChangeHeadActivity target;

  /**
   * view7f0904e3, view7f0900c8 and view7f09009a keep the weather, civ_head and btn_submit views so
   * unbind can detach their listeners.
   */
  private View view7f0904e3;

  private View view7f0900c8;

  private View view7f09009a;

  public ChangeHeadActivity_ViewBinding(ChangeHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHeadActivity_ViewBinding(final ChangeHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a missing or renamed id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904e3 = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // one quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHeadActivity target = this.target;
    // A second unbind throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.civHead = null;
    target.btnSubmit = null;

    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
