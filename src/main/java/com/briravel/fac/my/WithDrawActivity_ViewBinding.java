/*
 * Binds WithDrawActivity's views from its layout into the activity's fields and sends clicks on
 * four of them to the activity's onViewClicked handlers; unbind later clears the fields and the
 * listeners. The constructor must run after the layout is set, since each lookup throws at once
 * when its id is missing or names a view of another type. The four views that carry listeners are
 * also kept in private fields so that unbind can remove their listeners.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private WithDrawActivity target;

  private View viewWeather;

  private View viewTvName;

  private View viewBtnNext;

  private View viewTvAll;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_oder, "field 'rvOrder'", RecyclerView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvBankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tvBankcard'", TextView.class);
    target.tvBankuser = Utils.findRequiredViewAsType(source, R.id.tv_bankuser, "field 'tvBankuser'", TextView.class);
    // The next, name, all and weather views each get a field, a kept reference and a debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the handler receives which view was clicked.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three, this calls the activity's onViewClicked overload that takes no
        // view.
        target.onViewClicked();
      }
    });
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // Guards against unbinding twice: this.target is cleared first, so a repeated call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so a later use of a view field in the activity ends
    // in a NullPointerException.
    target.rvOrder = null;
    target.tvBank = null;
    target.tvBankname = null;
    target.tvBankcard = null;
    target.tvBankuser = null;
    target.btnNext = null;
    target.title = null;
    target.tvName = null;
    target.weather = null;
    target.tvWithdraw = null;
    target.editText = null;
    target.tvAll = null;
    target.cb_all = null;

    // The listeners are removed as well, because each anonymous listener holds the activity as
    // target.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
  }
}
