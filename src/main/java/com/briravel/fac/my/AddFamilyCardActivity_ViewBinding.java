/*
 * Binds AddFamilyCardActivity's views for ButterKnife: the constructor finds seventeen views under
 * a root and casts each one into a field of the activity. Nine of them get a debounced click
 * listener that forwards to the one onViewClicked, which has to tell them apart by view id. unbind
 * sets all seventeen activity fields to null, then detaches the nine listeners and drops the views
 * kept for them, and it refuses to run twice.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class AddFamilyCardActivity_ViewBinding implements Unbinder {
  private AddFamilyCardActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener, since the activity's
   * own fields are set to null first.
   */
  private View weatherClickView;
  private View btnSubmitClickView;
  private View tvHetongClickView;
  private View ivDel1ClickView;
  private View ivDel2ClickView;
  private View ivDel3ClickView;
  private View rlIdcardFrontClickView;
  private View rlIdcardBackClickView;
  private View rlSupportingMaterialsClickView;

  public AddFamilyCardActivity_ViewBinding(AddFamilyCardActivity target) {
    // Looks views up from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyCardActivity_ViewBinding(final AddFamilyCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the given description when the layout lacks the id, so every id
    // bound here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title uses the id from ButterKnife's own R class rather than the app's, so the layout must
    // declare that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // findRequiredViewAsType also fails when the view has a different class; for example, if
    // tv_kahao were a plain TextView, the cast to AppCompatEditText would fail.
    target.tvKahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tvKahao'", AppCompatEditText.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvYinhang = Utils.findRequiredViewAsType(source, R.id.tv_yinhang, "field 'tvYinhang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.llHetong = Utils.findRequiredViewAsType(source, R.id.ll_hetong, "field 'llHetong'", LinearLayout.class);
    // checkBox is looked up by AppCompat's checkbox id, not by an app id.
    target.checkBox = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_hetong, "field 'tvHetong' and method 'onViewClicked'");
    target.tvHetong = Utils.castView(view, R.id.tv_hetong, "field 'tvHetong'", TextView.class);
    tvHetongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    // The three delete icons share onViewClicked with the other clickable views, which can only
    // tell them apart by the ids iv_id_del1 to iv_id_del3.
    view = Utils.findRequiredView(source, R.id.iv_id_del1, "field 'ivDel1' and method 'onViewClicked'");
    target.ivDel1 = Utils.castView(view, R.id.iv_id_del1, "field 'ivDel1'", ImageView.class);
    ivDel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_del2, "field 'ivDel2' and method 'onViewClicked'");
    target.ivDel2 = Utils.castView(view, R.id.iv_id_del2, "field 'ivDel2'", ImageView.class);
    ivDel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_del3, "field 'ivDel3' and method 'onViewClicked'");
    target.ivDel3 = Utils.castView(view, R.id.iv_id_del3, "field 'ivDel3'", ImageView.class);
    ivDel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idcard_front, "field 'rl_idcard_front' and method 'onViewClicked'");
    target.rl_idcard_front = Utils.castView(view, R.id.rl_idcard_front, "field 'rl_idcard_front'", RelativeLayout.class);
    rlIdcardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rl_idcard_back is bound to the id rl_idcard_backgroud, so renaming that id in the
    // layout means changing it here too.
    view = Utils.findRequiredView(source, R.id.rl_idcard_backgroud, "field 'rl_idcard_back' and method 'onViewClicked'");
    target.rl_idcard_back = Utils.castView(view, R.id.rl_idcard_backgroud, "field 'rl_idcard_back'", RelativeLayout.class);
    rlIdcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supporting_materials, "field 'rl_supporting_materials' and method 'onViewClicked'");
    target.rl_supporting_materials = Utils.castView(view, R.id.rl_supporting_materials, "field 'rl_supporting_materials'", RelativeLayout.class);
    rlSupportingMaterialsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFamilyCardActivity target = this.target;
    // This guard makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather = null;
    target.title = null;
    target.tvKahao = null;
    target.ivScan = null;
    target.tvYinhang = null;
    target.btnSubmit = null;
    target.etName = null;
    target.llHetong = null;
    target.checkBox = null;
    target.tvHetong = null;
    target.etCard = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.ivDel3 = null;
    target.rl_idcard_front = null;
    target.rl_idcard_back = null;
    target.rl_supporting_materials = null;

    // Each anonymous listener captures the activity, so removing it from the kept view drops that
    // reference.
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    tvHetongClickView.setOnClickListener(null);
    tvHetongClickView = null;
    ivDel1ClickView.setOnClickListener(null);
    ivDel1ClickView = null;
    ivDel2ClickView.setOnClickListener(null);
    ivDel2ClickView = null;
    ivDel3ClickView.setOnClickListener(null);
    ivDel3ClickView = null;
    rlIdcardFrontClickView.setOnClickListener(null);
    rlIdcardFrontClickView = null;
    rlIdcardBackClickView.setOnClickListener(null);
    rlIdcardBackClickView = null;
    rlSupportingMaterialsClickView.setOnClickListener(null);
    rlSupportingMaterialsClickView = null;
  }
}
