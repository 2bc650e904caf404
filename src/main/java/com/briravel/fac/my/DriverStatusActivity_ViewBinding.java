/*
 * Attaches the views of a DriverStatusActivity's layout to that activity's fields and wires their
 * click handlers, then undoes all of it in unbind. The constructor looks up each view by ID under
 * a source root, checks it against the expected widget type, and stores it in the matching target
 * field. For each clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that forwards the click to one of the target's onViewClicked
 * overloads. unbind may run at most once: it clears the target's fields, detaches every listener
 * this class attached and drops its own references.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class DriverStatusActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it back to null, which is how a second unbind
   * call is detected.
   */
  private DriverStatusActivity target;

  /**
   * Each ...ClickView field keeps one clickable view only so that unbind can remove the listener
   * attached to it; display-only views get no such field.
   */
  private View weatherClickView;

  private View tvNameClickView;

  private View ivPositiveClickView;

  private View ivBackClickView;

  private View ivJiashizhengClickView;

  private View ivZigezhengClickView;

  private View etCartypeClickView;

  private View btnSubmitClickView;

  private View etSexClickView;

  private View ivJszbackClickView;

  private View ivDel1ClickView;

  private View ivDel2ClickView;

  private View ivDel3ClickView;

  private View ivDel4ClickView;

  private View ivDel5ClickView;

  /**
   * Searches the whole window hierarchy through the decor view, so the activity's content view
   * must already be set or the required lookups fail.
   */
  public DriverStatusActivity_ViewBinding(DriverStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a view of another type makes the library throw right
   * away, with the quoted description in the message, so the layout must contain all of these IDs.
   */
  public DriverStatusActivity_ViewBinding(final DriverStatusActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a failure points at the
    // annotation that needs the view.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The weather view is the only one routed to the no-argument overload; every other
        // clickable view passes itself in.
        target.onViewClicked();
      }
    });
    // The title ID comes from butterknife.R rather than the app's R, and the title gets no click
    // handler.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity tell the many clickable views apart by
        // switching on getId() inside one shared handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    ivPositiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in a single call, and no reference is kept in this
    // class.
    target.tvZhengmian = Utils.findRequiredViewAsType(source, R.id.tv_zhengmian, "field 'tvZhengmian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFanmian = Utils.findRequiredViewAsType(source, R.id.tv_fanmian, "field 'tvFanmian'", TextView.class);
    // ivImg2 must be a LinearLayout in the layout, otherwise the cast fails while the activity is
    // being bound.
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'ivJiashizheng' and method 'onViewClicked'");
    target.ivJiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'ivJiashizheng'", ImageView.class);
    ivJiashizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiashizheng = Utils.findRequiredViewAsType(source, R.id.tv_jiashizheng, "field 'tvJiashizheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zigezheng, "field 'ivZigezheng' and method 'onViewClicked'");
    target.ivZigezheng = Utils.castView(view, R.id.iv_zigezheng, "field 'ivZigezheng'", ImageView.class);
    ivZigezhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZigezheng = Utils.findRequiredViewAsType(source, R.id.tv_zigezheng, "field 'tvZigezheng'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etBandCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBandCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_cartype, "field 'etCartype' and method 'onViewClicked'");
    // etCartype is bound as a TextView and is clickable, unlike the EditText fields bound just
    // before it.
    target.etCartype = Utils.castView(view, R.id.et_cartype, "field 'etCartype'", TextView.class);
    etCartypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZigezheng = Utils.findRequiredViewAsType(source, R.id.et_zigezheng, "field 'etZigezheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onViewClicked'");
    target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", TextView.class);
    etSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jszback, "field 'ivJszback' and method 'onViewClicked'");
    target.ivJszback = Utils.castView(view, R.id.iv_jszback, "field 'ivJszback'", ImageView.class);
    ivJszbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJszback = Utils.findRequiredViewAsType(source, R.id.tv_jszback, "field 'tvJszback'", TextView.class);
    // Each of the five ivDel views uses the same shared handler, so the activity can only tell
    // them apart by view ID.
    view = Utils.findRequiredView(source, R.id.iv_del1, "field 'ivDel1' and method 'onViewClicked'");
    target.ivDel1 = Utils.castView(view, R.id.iv_del1, "field 'ivDel1'", ImageView.class);
    ivDel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del2, "field 'ivDel2' and method 'onViewClicked'");
    target.ivDel2 = Utils.castView(view, R.id.iv_del2, "field 'ivDel2'", ImageView.class);
    ivDel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del3, "field 'ivDel3' and method 'onViewClicked'");
    target.ivDel3 = Utils.castView(view, R.id.iv_del3, "field 'ivDel3'", ImageView.class);
    ivDel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del4, "field 'ivDel4' and method 'onViewClicked'");
    target.ivDel4 = Utils.castView(view, R.id.iv_del4, "field 'ivDel4'", ImageView.class);
    ivDel4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del5, "field 'ivDel5' and method 'onViewClicked'");
    target.ivDel5 = Utils.castView(view, R.id.iv_del5, "field 'ivDel5'", ImageView.class);
    ivDel5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverStatusActivity target = this.target;
    // A second call finds the target already null and throws, instead of clearing views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer refers to the activity, even though
    // the local copy is still used below.
    this.target = null;

    // Every bound field on the activity is set to null, so the activity stops holding its views
    // once unbind has run.
    target.weather = null;
    target.title = null;
    target.tv_name = null;
    target.ivPositive = null;
    target.tvZhengmian = null;
    target.ivBack = null;
    target.tvFanmian = null;
    target.ivImg2 = null;
    target.ivJiashizheng = null;
    target.tvJiashizheng = null;
    target.ivZigezheng = null;
    target.tvZigezheng = null;
    target.etName = null;
    target.etIdcard = null;
    target.etAddress = null;
    target.etBandCard = null;
    target.etCartype = null;
    target.etZigezheng = null;
    target.btnSubmit = null;
    target.etPhone = null;
    target.etSex = null;
    target.ivJszback = null;
    target.tvJszback = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.ivDel3 = null;
    target.ivDel4 = null;
    target.ivDel5 = null;

    // Each stored view loses its listener; the anonymous listeners capture the target, so leaving
    // them in place would keep the activity reachable from its views.
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    ivPositiveClickView.setOnClickListener(null);
    ivPositiveClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivJiashizhengClickView.setOnClickListener(null);
    ivJiashizhengClickView = null;
    ivZigezhengClickView.setOnClickListener(null);
    ivZigezhengClickView = null;
    etCartypeClickView.setOnClickListener(null);
    etCartypeClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    etSexClickView.setOnClickListener(null);
    etSexClickView = null;
    ivJszbackClickView.setOnClickListener(null);
    ivJszbackClickView = null;
    ivDel1ClickView.setOnClickListener(null);
    ivDel1ClickView = null;
    ivDel2ClickView.setOnClickListener(null);
    ivDel2ClickView = null;
    ivDel3ClickView.setOnClickListener(null);
    ivDel3ClickView = null;
    ivDel4ClickView.setOnClickListener(null);
    ivDel4ClickView = null;
    ivDel5ClickView.setOnClickListener(null);
    ivDel5ClickView = null;
  }
}
