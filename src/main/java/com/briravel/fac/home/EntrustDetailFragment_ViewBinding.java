/*
 * Finds the views of EntrustDetailFragment's detail layout under a given root view and stores them
 * on the fragment. There are 34 display views: TextViews plus the LinearLayout ll1. Two
 * AppCompatButtons, btnConfirm and btnAdd, both send clicks to onViewClicked(View). The two
 * buttons are also kept in private fields so unbind() can detach their listeners after it has
 * nulled all 36 fragment fields. unbind() can run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class EntrustDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind(), which makes a second unbind() throw.
   */
  private EntrustDetailFragment target;

  /**
   * This and the next field hold the two buttons apart from the fragment's fields, so the
   * listeners can be removed after those fields are cleared.
   */
  private View viewBtnConfirm;

  private View viewBtnAdd;

  /**
   * This is the only constructor, so the caller supplies the fragment's inflated root. With this
   * many required lookups, the first absent id throws and leaves every later field unset.
   */
  @UiThread
  public EntrustDetailFragment_ViewBinding(final EntrustDetailFragment target, View source) {
    this.target = target;

    View view;
    // The three tv_shoukuan* fields keep their snake_case names as they stand on the fragment.
    // They are bound before ll1 and the tv* fields.
    target.tv_shoukuanjine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tv_shoukuanjine'", TextView.class);
    target.tv_shoukuansheding = Utils.findRequiredViewAsType(source, R.id.tv_shoukuansheding, "field 'tv_shoukuansheding'", TextView.class);
    target.tv_shoukuanren = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanren, "field 'tv_shoukuanren'", TextView.class);
    // ll1 is the only field here typed as LinearLayout; the rest are TextViews or buttons.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // From here to tvBeizhu, each field is a TextView found by the matching tv_ id. Each lookup
    // also checks the type, so the layout must hold a TextView for every one of them.
    target.tvDiaodugongsi = Utils.findRequiredViewAsType(source, R.id.tv_diaodugongsi, "field 'tvDiaodugongsi'", TextView.class);
    target.tvWeituoren = Utils.findRequiredViewAsType(source, R.id.tv_weituoren, "field 'tvWeituoren'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvJijiafangshi = Utils.findRequiredViewAsType(source, R.id.tv_jijiafangshi, "field 'tvJijiafangshi'", TextView.class);
    target.tvWeituorendianhua = Utils.findRequiredViewAsType(source, R.id.tv_weituorendianhua, "field 'tvWeituorendianhua'", TextView.class);
    target.tvDiaodudanhao = Utils.findRequiredViewAsType(source, R.id.tv_diaodudanhao, "field 'tvDiaodudanhao'", TextView.class);
    target.tvFahuoxinxi = Utils.findRequiredViewAsType(source, R.id.tv_fahuoxinxi, "field 'tvFahuoxinxi'", TextView.class);
    target.tvFahuodanwei = Utils.findRequiredViewAsType(source, R.id.tv_fahuodanwei, "field 'tvFahuodanwei'", TextView.class);
    target.tvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_fahuodizhi, "field 'tvFahuodizhi'", TextView.class);
    target.tvFahuoren = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren, "field 'tvFahuoren'", TextView.class);
    target.tvFahuojiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuojiezhishijian, "field 'tvFahuojiezhishijian'", TextView.class);
    target.tvShouhuodanwei = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodanwei, "field 'tvShouhuodanwei'", TextView.class);
    target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvShouhuojiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_shouhuojiezhishijian, "field 'tvShouhuojiezhishijian'", TextView.class);
    target.tvFahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvHuowujiazhi = Utils.findRequiredViewAsType(source, R.id.tv_huowujiazhi, "field 'tvHuowujiazhi'", TextView.class);
    target.tvHuowuleixing = Utils.findRequiredViewAsType(source, R.id.tv_huowuleixing, "field 'tvHuowuleixing'", TextView.class);
    target.tvLuhao = Utils.findRequiredViewAsType(source, R.id.tv_luhao, "field 'tvLuhao'", TextView.class);
    target.tvXiehuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoxianding, "field 'tvXiehuoxianding'", TextView.class);
    target.tvZhuanghuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoxianding, "field 'tvZhuanghuoxianding'", TextView.class);
    target.tvZhuangchefei = Utils.findRequiredViewAsType(source, R.id.tv_zhuangchefei, "field 'tvZhuangchefei'", TextView.class);
    target.tvXiechefei = Utils.findRequiredViewAsType(source, R.id.tv_xiechefei, "field 'tvXiechefei'", TextView.class);
    target.tvXinxifei = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei, "field 'tvXinxifei'", TextView.class);
    target.tvSjbaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_sjbaozhengjin, "field 'tvSjbaozhengjin'", TextView.class);
    target.tvQiyoufei = Utils.findRequiredViewAsType(source, R.id.tv_qiyoufei, "field 'tvQiyoufei'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.tvJujueliyou = Utils.findRequiredViewAsType(source, R.id.tv_jujueliyou, "field 'tvJujueliyou'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // Both buttons are AppCompatButton and share one handler. It receives the clicked view and can
    // branch on btn_confirm or btn_add.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores a click that
    // arrives before the previous one has been handled. A quick double tap on btn_confirm
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as btnConfirm. The view goes to the fragment's field and to viewBtnAdd.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", AppCompatButton.class);
    viewBtnAdd = view;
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
    EntrustDetailFragment target = this.target;
    // Throws on a second unbind(), since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order.
    target.tv_shoukuanjine = null;
    target.tv_shoukuansheding = null;
    target.tv_shoukuanren = null;
    target.ll1 = null;
    target.tvDiaodugongsi = null;
    target.tvWeituoren = null;
    target.tvLianxiren = null;
    target.tvJijiafangshi = null;
    target.tvWeituorendianhua = null;
    target.tvDiaodudanhao = null;
    target.tvFahuoxinxi = null;
    target.tvFahuodanwei = null;
    target.tvFahuodizhi = null;
    target.tvFahuoren = null;
    target.tvFahuojiezhishijian = null;
    target.tvShouhuodanwei = null;
    target.tvShouhuodizhi = null;
    target.tvShouhuoren = null;
    target.tvShouhuojiezhishijian = null;
    target.tvFahuoshijian = null;
    target.tvYunfei = null;
    target.tvHuowujiazhi = null;
    target.tvHuowuleixing = null;
    target.tvLuhao = null;
    target.tvXiehuoxianding = null;
    target.tvZhuanghuoxianding = null;
    target.tvZhuangchefei = null;
    target.tvXiechefei = null;
    target.tvXinxifei = null;
    target.tvSjbaozhengjin = null;
    target.tvQiyoufei = null;
    target.tvZhifufangshi = null;
    target.tvJujueliyou = null;
    target.tvBeizhu = null;
    target.btnConfirm = null;
    target.btnAdd = null;

    // The listeners are removed through the saved references, because btnConfirm and btnAdd on the
    // fragment are already null at this point.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
