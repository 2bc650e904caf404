/*
 * Connects TianJiaChangpaoluxianActivity's annotated fields to views in its layout and sends
 * clicks on the back icon, the two address fields and the submit button to onViewClicked. Each
 * view is looked up from the source view (the window's decor view by default), cast to the field's
 * type and assigned. unbind clears the fields and listeners, and a second call throws.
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

public class TianJiaChangpaoluxianActivity_ViewBinding implements Unbinder {
  private TianJiaChangpaoluxianActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131297507;

  private View view2131296410;

  private View view2131297122;

  private View view2131297125;

  public TianJiaChangpaoluxianActivity_ViewBinding(TianJiaChangpaoluxianActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TianJiaChangpaoluxianActivity_ViewBinding(final TianJiaChangpaoluxianActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found in the source
    // view.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view2131297507 = view;
    // All four clickable views share onViewClicked, which tells them apart by view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound with no click listener, so it has no view field to clear later.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TianJiaChangpaoluxianActivity target = this.target;
    // A null target means unbind already ran, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.btnSubmit = null;
    target.tv1 = null;
    target.tv2 = null;

    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
  }
}
