/*
 * Binds SubmitExceptionsActivity's views and routes clicks on weather, imageView1, imageView2 and
 * btnSubmit to its handlers. Each clickable view is looked up as required, cast into its activity
 * field, kept in a private field, and given a debounced listener. unbind nulls all seven activity
 * fields, detaches the four listeners, and may run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class SubmitExceptionsActivity_ViewBinding implements Unbinder {
  private SubmitExceptionsActivity target;

  private View view7f0904d0;

  private View view7f090181;

  private View view7f090182;

  private View view7f090135;

  public SubmitExceptionsActivity_ViewBinding(SubmitExceptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitExceptionsActivity_ViewBinding(final SubmitExceptionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather', method 'onViewClicked', and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The weather view is bound to both overloads, so one tap runs the no-argument handler
        // first and then the view-argument one with the same view.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The RecyclerView and the EditText are bound without listeners.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitExceptionsActivity target = this.target;
    // Clearing target right after the check makes any repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.mRecyclerView = null;
    target.editText = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.btnSubmit = null;

    // The anonymous listeners hold a reference to the activity, so removing them stops the views
    // from keeping it reachable.
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
  }
}
