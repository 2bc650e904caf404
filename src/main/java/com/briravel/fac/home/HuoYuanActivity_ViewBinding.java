/*
 * Connects a HuoYuanActivity's fields and click handling to views in a layout, and later
 * disconnects them. The constructor looks up each view by id under the given root, casts it to the
 * field's type and assigns it to the activity. Four views (weather, btnSubmit, llFahuo, llShouhuo)
 * also get a click listener that forwards to target.onViewClicked, and each of these is kept in a
 * field here. unbind must be called at most once: it nulls every field it set on the activity and
 * removes those four listeners, and a second call throws IllegalStateException.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class HuoYuanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HuoYuanActivity target;

  /**
   * References to the four clickable views, kept only so unbind can remove their listeners; they
   * are non-null once the constructor has finished.
   */
  private View weatherView;
  private View btnSubmitView;
  private View llFahuoView;
  private View llShouhuoView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public HuoYuanActivity_ViewBinding(HuoYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
   * field if the id is not found, so a layout missing any of these ids fails here rather than
   * later with a null field.
   */
  public HuoYuanActivity_ViewBinding(final HuoYuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the field type and the layout
    // element must agree.
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    weatherView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and all four clickable views share this one handler
        // on the activity.
        target.onViewClicked(p0);
      }
    });
    // This id is taken from butterknife.R instead of the app's R class, so the layout must carry a
    // view with that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Same pattern as weather: the view is both assigned to a field and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    target.tvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_fahuodizhi, "field 'tvFahuodizhi'", TextView.class);
    target.tvFahuoren = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren, "field 'tvFahuoren'", TextView.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvJijia = Utils.findRequiredViewAsType(source, R.id.tv_jijia, "field 'tvJijia'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvJiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tvJiazhi'", TextView.class);
    target.tvZhuangchefei = Utils.findRequiredViewAsType(source, R.id.tv_zhuangchefei, "field 'tvZhuangchefei'", TextView.class);
    target.tvXiechefei = Utils.findRequiredViewAsType(source, R.id.tv_xiechefei, "field 'tvXiechefei'", TextView.class);
    target.tvXinxifei = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei, "field 'tvXinxifei'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvQiyoufei = Utils.findRequiredViewAsType(source, R.id.tv_qiyoufei, "field 'tvQiyoufei'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.tvFhshijian = Utils.findRequiredViewAsType(source, R.id.tv_fhshijian, "field 'tvFhshijian'", TextView.class);
    target.tvFhjiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_fhjiezhishijian, "field 'tvFhjiezhishijian'", TextView.class);
    target.tvShjiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_shjiezhishijian, "field 'tvShjiezhishijian'", TextView.class);
    target.tvZhuanghuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoxianding, "field 'tvZhuanghuoxianding'", TextView.class);
    target.tvXiehuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoxianding, "field 'tvXiehuoxianding'", TextView.class);
    target.tvWeituoren = Utils.findRequiredViewAsType(source, R.id.tv_weituoren, "field 'tvWeituoren'", TextView.class);
    target.tvWeituorendianhua = Utils.findRequiredViewAsType(source, R.id.tv_weituorendianhua, "field 'tvWeituorendianhua'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    target.tv_shoukuansheding = Utils.findRequiredViewAsType(source, R.id.tv_shoukuansheding, "field 'tv_shoukuansheding'", TextView.class);
    target.tv_shoukuanren = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanren, "field 'tv_shoukuanren'", TextView.class);
    target.tv_shoukuanjine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tv_shoukuanjine'", TextView.class);
    // These three rows are LinearLayouts, while the matching tv_ fields above are TextViews.
    target.ll_shoukuansheding = Utils.findRequiredViewAsType(source, R.id.ll_shoukuansheding, "field 'll_shoukuansheding'", LinearLayout.class);
    target.ll_shoukuanren = Utils.findRequiredViewAsType(source, R.id.ll_shoukuanren, "field 'll_shoukuanren'", LinearLayout.class);
    target.ll_shoukuanjine = Utils.findRequiredViewAsType(source, R.id.ll_shoukuanjine, "field 'll_shoukuanjine'", LinearLayout.class);
    target.tvRoadLose = Utils.findRequiredViewAsType(source, R.id.tv_roadlose, "field 'tvRoadLose'", TextView.class);
    target.llJingjia = Utils.findRequiredViewAsType(source, R.id.ll_jingjia, "field 'llJingjia'", LinearLayout.class);
    // The llFahuo and llShouhuo rows are containers that are themselves clickable, not just their
    // text children.
    view = Utils.findRequiredView(source, R.id.ll_fahuo, "field 'llFahuo' and method 'onViewClicked'");
    target.llFahuo = Utils.castView(view, R.id.ll_fahuo, "field 'llFahuo'", LinearLayout.class);
    llFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhuo, "field 'llShouhuo' and method 'onViewClicked'");
    target.llShouhuo = Utils.castView(view, R.id.ll_shouhuo, "field 'llShouhuo'", LinearLayout.class);
    llShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second unbind hit the null
    // check and throw.
    HuoYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity sees null, so no code in it may
    // touch them after unbind.
    target.weather = null;
    target.title = null;
    target.kefu = null;
    target.tvName = null;
    target.recyclerview = null;
    target.btnSubmit = null;
    target.tvInfo = null;
    target.tvFahuo = null;
    target.tvFahuodizhi = null;
    target.tvFahuoren = null;
    target.tvShouhuo = null;
    target.tvShouhuodizhi = null;
    target.tvShouhuoren = null;
    target.tvJijia = null;
    target.tvYunfei = null;
    target.tvJiazhi = null;
    target.tvZhuangchefei = null;
    target.tvXiechefei = null;
    target.tvXinxifei = null;
    target.tvShouxufei = null;
    target.tvBaozhengjin = null;
    target.tvQiyoufei = null;
    target.tvZhifufangshi = null;
    target.tvFhshijian = null;
    target.tvFhjiezhishijian = null;
    target.tvShjiezhishijian = null;
    target.tvZhuanghuoxianding = null;
    target.tvXiehuoxianding = null;
    target.tvWeituoren = null;
    target.tvWeituorendianhua = null;
    target.tvBeizhu = null;
    target.tvDanhao = null;
    target.tvKind = null;
    target.tv_shoukuansheding = null;
    target.tv_shoukuanren = null;
    target.tv_shoukuanjine = null;
    target.ll_shoukuansheding = null;
    target.ll_shoukuanren = null;
    target.ll_shoukuanjine = null;
    target.tvRoadLose = null;
    target.llJingjia = null;
    target.llFahuo = null;
    target.llShouhuo = null;

    // The anonymous listeners capture target, so removing them stops the views from holding onto
    // the activity; the fields are dereferenced without checks because the constructor always set
    // them.
    weatherView.setOnClickListener(null);
    weatherView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llFahuoView.setOnClickListener(null);
    llFahuoView = null;
    llShouhuoView.setOnClickListener(null);
    llShouhuoView = null;
  }
}
