/*
 * Binds OilCardActivity's title, list, name text and three clickable views to its fields, and
 * sends clicks on four views to onViewClicked(View). The one-argument constructor binds against
 * the window's decor view, so it must run after the activity has set its layout. The two-argument
 * constructor takes any root view. unbind nulls the six fields and detaches the four listeners,
 * and throws if called a second time.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class OilCardActivity_ViewBinding implements Unbinder {
  private OilCardActivity target;

  private View viewCardView;

  private View viewLlAdd;

  private View viewWeather;

  private View viewConstraintLayout;

  @UiThread
  public OilCardActivity_ViewBinding(OilCardActivity target) {
    // If the content view has not been set yet, the decor holds none of these ids and the first
    // lookup below throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardActivity_ViewBinding(final OilCardActivity target, View source) {
    this.target = target;

    View view;
    // The title id is read from butterknife.R rather than from the app's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    // Each listener forwards the clicked view, so onViewClicked(View) receives weather, ll_add,
    // cardView or constraintLayout depending on which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // constraintLayout is bound for its click only; viewConstraintLayout is the sole reference to
    // it, kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'onViewClicked'");
    viewConstraintLayout = view;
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
    OilCardActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.weather = null;
    target.recyclerView = null;
    target.llAdd = null;
    target.tvName = null;
    target.cardView = null;

    // Detaching the listeners releases the activity captured by each anonymous listener and stops
    // clicks from reaching it after its fields are cleared.
    viewCardView.setOnClickListener(null);
    viewCardView = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewConstraintLayout.setOnClickListener(null);
    viewConstraintLayout = null;
  }
}
