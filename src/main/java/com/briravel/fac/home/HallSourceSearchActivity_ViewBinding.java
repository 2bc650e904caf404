/*
 * Connects the hall search screen's views to the activity. It fills six fields and attaches
 * debounced click listeners to four views: weather, start_address, end_address and btn_search. All
 * four listeners call onViewClicked, which branches on the view id. btn_search gets a listener but
 * no field. unbind nulls the fields, removes the four listeners and may run only once per binding.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

//大厅资源搜索
public class HallSourceSearchActivity_ViewBinding implements Unbinder {
  private HallSourceSearchActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, so unbind can remove it
   * again.
   */
  private View view9ef724befClick;

  private View view35d24cbaClick;

  private View view08eb1ff5Click;

  private View view8a29234cfClick;

  public HallSourceSearchActivity_ViewBinding(HallSourceSearchActivity target) {
    // Binds against the window's decor view, so ids anywhere on the screen are found.
    this(target, target.getWindow().getDecorView());
  }

  public HallSourceSearchActivity_ViewBinding(final HallSourceSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    view9ef724befClick = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on the back image does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // start_address is both a field and a click target; with keyboard input off, a tap opens the
    // address dialog with type 1.
    view = Utils.findRequiredView(source, R.id.start_address, "field 'startAddress' and method 'onViewClicked'");
    target.startAddress = Utils.castView(view, R.id.start_address, "field 'startAddress'", EditText.class);
    view35d24cbaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // end_address follows the same pattern as start_address, with type 2.
    view = Utils.findRequiredView(source, R.id.end_address, "field 'endAddress' and method 'onViewClicked'");
    target.endAddress = Utils.castView(view, R.id.end_address, "field 'endAddress'", EditText.class);
    view08eb1ff5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", EditText.class);
    // The search button is needed only for its click, so it is stored just in a listener field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view8a29234cfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HallSourceSearchActivity target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing fields
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.startAddress = null;
    target.endAddress = null;
    target.companyName = null;
    target.orderNumber = null;

    // Removing each listener releases the anonymous class that holds a reference to the activity.
    view9ef724befClick.setOnClickListener(null);
    view9ef724befClick = null;
    view35d24cbaClick.setOnClickListener(null);
    view35d24cbaClick = null;
    view08eb1ff5Click.setOnClickListener(null);
    view08eb1ff5Click = null;
    view8a29234cfClick.setOnClickListener(null);
    view8a29234cfClick = null;
  }
}
