/*
 * Wires the views of a waybill detail screen into the fields of a WaybillDetailActivity and routes
 * taps on some of them to the activity's onViewClicked handlers. The two-argument constructor runs
 * the lookups one by one: it finds each view by id under a source view, casts it to the field's
 * declared type, and stores it on the target. For views that take clicks it also keeps its own
 * reference to the view and attaches a debouncing listener that calls back into the target.
 * unbind() later undoes this by nulling every target field and detaching every listener, and it
 * can run only once per binding.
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

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set by the constructor and set back to null by unbind(), which
   * uses null to detect a second call.
   */
  private WaybillDetailActivity target;

  /**
   * This field and the fifteen below each hold a view that got a click listener, so unbind() can
   * detach that listener without looking the view up again.
   */
  private View view7f0904e3;

  private View view7f09007c;

  private View view7f09007e;

  private View view7f090417;

  private View view7f09022c;

  private View view7f09021b;

  private View view7f090211;

  private View view7f090232;

  private View view7f090226;

  private View view7f090213;

  private View view7f09022d;

  private View view7f090495;

  private View view7f0901e2;

  private View view7f0901db;

  private View view7f0902b0;

  private View view7f090222;

  private View view7f090225;

  /**
   * Binds against the whole window, so any id in the activity's content can be found; the window
   * must already hold the inflated layout, or the lookups below throw.
   */
  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target's fields from views under source; a required id missing from that view tree or a
   * view of the wrong class makes this constructor throw, so a partly bound activity is never left
   * in normal use.
   */
  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener, because the same
    // instance must be cast into the field and kept for unbind().
    View view;
    // findRequiredView throws with the given description when no view with this id exists under
    // source; the text names both the field and the handler so the failure points at the binding
    // that broke.
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    // castView checks the found view against the field type and throws instead of assigning a
    // mismatched view.
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    // Kept on this binding rather than read back from target.weather, since unbind() clears the
    // target's fields before it detaches the listeners.
    view7f0904e3 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls the no-argument onViewClicked, so that handler cannot tell which view
        // was tapped; every other clickable view below passes the tapped view instead.
        target.onViewClicked();
      }
    });
    // This id comes from the butterknife library's R class instead of the app's R, unlike every
    // other lookup here.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The cancel and confirm buttons share one handler with most views below; onViewClicked(View)
    // tells them apart by the view it gets, usually through its id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the same instance stored in view7f09007c, so the handler can
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call; it is used for views
    // that need a field but no click listener, so no reference is kept here.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    target.tvFahuodanwei = Utils.findRequiredViewAsType(source, R.id.tv_fahuodanwei, "field 'tvFahuodanwei'", TextView.class);
    target.tvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_fahuodizhi, "field 'tvFahuodizhi'", TextView.class);
    target.tvFahuoren = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren, "field 'tvFahuoren'", TextView.class);
    target.tvShouhuodanwei = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodanwei, "field 'tvShouhuodanwei'", TextView.class);
    target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvGengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    target.tvDiaodugongsi = Utils.findRequiredViewAsType(source, R.id.tv_diaodugongsi, "field 'tvDiaodugongsi'", TextView.class);
    target.tvDiaodudanhao = Utils.findRequiredViewAsType(source, R.id.tv_diaodudanhao, "field 'tvDiaodudanhao'", TextView.class);
    target.tvDiaodushijian = Utils.findRequiredViewAsType(source, R.id.tv_diaodushijian, "field 'tvDiaodushijian'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    // The name text doubles as a tap target, so it gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShowmore and llMore are two clickable rows that both route to the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_showmore, "field 'llShowmore' and method 'onViewClicked'");
    target.llShowmore = Utils.castView(view, R.id.ll_showmore, "field 'llShowmore'", LinearLayout.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJijiafangshi = Utils.findRequiredViewAsType(source, R.id.tv_jijiafangshi, "field 'tvJijiafangshi'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvHuowujiazhi = Utils.findRequiredViewAsType(source, R.id.tv_huowujiazhi, "field 'tvHuowujiazhi'", TextView.class);
    target.tvZhuangchefei = Utils.findRequiredViewAsType(source, R.id.tv_zhuangchefei, "field 'tvZhuangchefei'", TextView.class);
    target.tvXiechefei = Utils.findRequiredViewAsType(source, R.id.tv_xiechefei, "field 'tvXiechefei'", TextView.class);
    target.tvXinxifei = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei, "field 'tvXinxifei'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    target.tvSjbaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_sjbaozhengjin, "field 'tvSjbaozhengjin'", TextView.class);
    target.tvQiyoufei = Utils.findRequiredViewAsType(source, R.id.tv_qiyoufei, "field 'tvQiyoufei'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.tvFahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'", TextView.class);
    target.tvFahuojiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuojiezhishijian, "field 'tvFahuojiezhishijian'", TextView.class);
    target.tvShouhuojiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_shouhuojiezhishijian, "field 'tvShouhuojiezhishijian'", TextView.class);
    target.tvWeituoren = Utils.findRequiredViewAsType(source, R.id.tv_weituoren, "field 'tvWeituoren'", TextView.class);
    target.tvWeituorendianhua = Utils.findRequiredViewAsType(source, R.id.tv_weituorendianhua, "field 'tvWeituorendianhua'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvYunshuxingming = Utils.findRequiredViewAsType(source, R.id.tv_yunshuxingming, "field 'tvYunshuxingming'", TextView.class);
    target.tvYunshuchepai = Utils.findRequiredViewAsType(source, R.id.tv_yunshuchepai, "field 'tvYunshuchepai'", TextView.class);
    // The carrier phone text is clickable, unlike the carrier name and plate fields above it.
    view = Utils.findRequiredView(source, R.id.tv_yunshudianhua, "field 'tvYunshudianhua' and method 'onViewClicked'");
    target.tvYunshudianhua = Utils.castView(view, R.id.tv_yunshudianhua, "field 'tvYunshudianhua'", TextView.class);
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYunshuzhuanghuodanwei = Utils.findRequiredViewAsType(source, R.id.tv_yunshuzhuanghuodanwei, "field 'tvYunshuzhuanghuodanwei'", TextView.class);
    target.tvYunshuzhuanghuodunshu = Utils.findRequiredViewAsType(source, R.id.tv_yunshuzhuanghuodunshu, "field 'tvYunshuzhuanghuodunshu'", TextView.class);
    target.tvYunshuzhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_yunshuzhuanghuoshijian, "field 'tvYunshuzhuanghuoshijian'", TextView.class);
    target.tvQianshoudanwei = Utils.findRequiredViewAsType(source, R.id.tv_qianshoudanwei, "field 'tvQianshoudanwei'", TextView.class);
    target.tvQianshoudunshu = Utils.findRequiredViewAsType(source, R.id.tv_qianshoudunshu, "field 'tvQianshoudunshu'", TextView.class);
    target.tvQianshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_qianshoushijian, "field 'tvQianshoushijian'", TextView.class);
    target.tvYuanfa = Utils.findRequiredViewAsType(source, R.id.tv_yuanfa, "field 'tvYuanfa'", TextView.class);
    target.tvShihsou = Utils.findRequiredViewAsType(source, R.id.tv_shihsou, "field 'tvShihsou'", TextView.class);
    target.tvHuosun = Utils.findRequiredViewAsType(source, R.id.tv_huosun, "field 'tvHuosun'", TextView.class);
    // The two images below are clickable and share the same handler as the text and row views.
    view = Utils.findRequiredView(source, R.id.iv_zhuangche, "field 'ivZhuangche' and method 'onViewClicked'");
    target.ivZhuangche = Utils.castView(view, R.id.iv_zhuangche, "field 'ivZhuangche'", ImageView.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xieche, "field 'ivXieche' and method 'onViewClicked'");
    target.ivXieche = Utils.castView(view, R.id.iv_xieche, "field 'ivXieche'", ImageView.class);
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDiaodu = Utils.findRequiredViewAsType(source, R.id.ll_diaodu, "field 'llDiaodu'", LinearLayout.class);
    target.tvYundanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_yundanbianhao, "field 'tvYundanbianhao'", TextView.class);
    // Each clickable header in this group (llFahuo, llYunfei, llShijian) is bound right before its
    // matching detail container, which gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_fahuo, "field 'llFahuo' and method 'onViewClicked'");
    target.llFahuo = Utils.castView(view, R.id.ll_fahuo, "field 'llFahuo'", LinearLayout.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Detail container for the llFahuo header; only the header takes clicks.
    target.llFahuoxiangqing = Utils.findRequiredViewAsType(source, R.id.ll_fahuoxiangqing, "field 'llFahuoxiangqing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei, "field 'llYunfei' and method 'onViewClicked'");
    target.llYunfei = Utils.castView(view, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYunfeixiangqing = Utils.findRequiredViewAsType(source, R.id.ll_yunfeixiangqing, "field 'llYunfeixiangqing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shijian, "field 'llShijian' and method 'onViewClicked'");
    target.llShijian = Utils.castView(view, R.id.ll_shijian, "field 'llShijian'", LinearLayout.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShijianxiangqin = Utils.findRequiredViewAsType(source, R.id.ll_shijianxiangqin, "field 'llShijianxiangqin'", LinearLayout.class);
    // The two RecyclerView fields are only found and cast here; setting an adapter or layout
    // manager is left to the activity.
    target.rvYichang = Utils.findRequiredViewAsType(source, R.id.rv_yichang, "field 'rvYichang'", RecyclerView.class);
    target.tvJdsj = Utils.findRequiredViewAsType(source, R.id.tv_jdsj, "field 'tvJdsj'", TextView.class);
    target.llYccljl = Utils.findRequiredViewAsType(source, R.id.ll_yccljl, "field 'llYccljl'", LinearLayout.class);
    target.tvZhuanghuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoxianding, "field 'tvZhuanghuoxianding'", TextView.class);
    target.tvXiehuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoxianding, "field 'tvXiehuoxianding'", TextView.class);
    target.llQita1 = Utils.findRequiredViewAsType(source, R.id.ll_qita1, "field 'llQita1'", LinearLayout.class);
    target.llQita2 = Utils.findRequiredViewAsType(source, R.id.ll_qita2, "field 'llQita2'", LinearLayout.class);
    target.tvBeizhu1 = Utils.findRequiredViewAsType(source, R.id.tv_beizhu1, "field 'tvBeizhu1'", TextView.class);
    target.llQita3 = Utils.findRequiredViewAsType(source, R.id.ll_qita3, "field 'llQita3'", LinearLayout.class);
    target.llChuli = Utils.findRequiredViewAsType(source, R.id.ll_chuli, "field 'llChuli'", LinearLayout.class);
    target.rvYichangchuli = Utils.findRequiredViewAsType(source, R.id.rv_yichangchuli, "field 'rvYichangchuli'", RecyclerView.class);
    // The two phone rows below both take clicks and call the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_fhphone, "field 'll_fhphone' and method 'onViewClicked'");
    target.ll_fhphone = Utils.castView(view, R.id.ll_fhphone, "field 'll_fhphone'", LinearLayout.class);
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shphone, "field 'll_shphone' and method 'onViewClicked'");
    target.ll_shphone = Utils.castView(view, R.id.ll_shphone, "field 'll_shphone'", LinearLayout.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHwlx = Utils.findRequiredViewAsType(source, R.id.tv_hwlx, "field 'tvHwlx'", TextView.class);
    target.tvRoadlose = Utils.findRequiredViewAsType(source, R.id.tv_roadlose, "field 'tvRoadlose'", TextView.class);
    target.tv_shoukuansheding = Utils.findRequiredViewAsType(source, R.id.tv_shoukuansheding, "field 'tv_shoukuansheding'", TextView.class);
    target.lin_shoukuansheding = Utils.findRequiredViewAsType(source, R.id.lin_shoukuansheding, "field 'lin_shoukuansheding'", LinearLayout.class);
    // The field name and the id differ here (lin_shoukuanren and ll_shoukuanren), and the same is
    // true for lin_cyxx and lin_shoukuanjine; the lookup uses the id, and the quoted text names
    // the field.
    target.lin_shoukuanren = Utils.findRequiredViewAsType(source, R.id.ll_shoukuanren, "field 'lin_shoukuanren'", LinearLayout.class);
    target.lin_cyxx = Utils.findRequiredViewAsType(source, R.id.ll_cyxx, "field 'lin_cyxx'", LinearLayout.class);
    target.lin_shoukuanjine = Utils.findRequiredViewAsType(source, R.id.ll_shoukuanjine, "field 'lin_shoukuanjine'", LinearLayout.class);
    target.tv_shoukuanren = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanren, "field 'tv_shoukuanren'", TextView.class);
    target.tv_shoukuanjine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tv_shoukuanjine'", TextView.class);
    target.tv_kongshifei = Utils.findRequiredViewAsType(source, R.id.tv_kongshifei, "field 'tv_kongshifei'", TextView.class);
    target.tv_yufuxianjin = Utils.findRequiredViewAsType(source, R.id.tv_yufuxianjin, "field 'tv_yufuxianjin'", TextView.class);
    target.lin_kongshifei = Utils.findRequiredViewAsType(source, R.id.lin_kongshifei, "field 'lin_kongshifei'", LinearLayout.class);
    target.lin_yufuxianjin = Utils.findRequiredViewAsType(source, R.id.lin_yufuxianjin, "field 'lin_yufuxianjin'", LinearLayout.class);
    target.tv_cyxx = Utils.findRequiredViewAsType(source, R.id.tv_cyxx, "field 'tv_cyxx'", TextView.class);
    // The field is reUpload but the id is reupload; the cast requires an AppCompatButton, so a
    // plain Button in the layout would fail here.
    view = Utils.findRequiredView(source, R.id.reupload, "field 'reUpload' and method 'onViewClicked'");
    target.reUpload = Utils.castView(view, R.id.reupload, "field 'reUpload'", AppCompatButton.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The receive and send address rows are the last clickable views; each listener is kept so
    // unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.ll_receiveaddress, "field 'll_receiveaddress' and method 'onViewClicked'");
    target.ll_receiveaddress = Utils.castView(view, R.id.ll_receiveaddress, "field 'll_receiveaddress'", LinearLayout.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final binding; once it is done, every field named in unbind() has been set or the
    // constructor has thrown.
    view = Utils.findRequiredView(source, R.id.ll_sendaddress, "field 'll_sendaddress' and method 'onViewClicked'");
    target.ll_sendaddress = Utils.castView(view, R.id.ll_sendaddress, "field 'll_sendaddress'", LinearLayout.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up so the views no longer reach the activity through
   * their listeners and the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    // Read into a local first because the field is cleared before the activity's fields are
    // nulled.
    WaybillDetailActivity target = this.target;
    // A second unbind() finds the field already null and throws, so a double release shows up as
    // an error instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding gives up its hold on the activity even
    // if a later step throws.
    this.target = null;

    // Every field the constructor assigned is set back to null here, clickable or not, so any code
    // that reads a view field after unbind() gets null.
    target.weather = null;
    target.title = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.ll2 = null;
    target.ll1 = null;
    target.tvKind = null;
    target.tvFahuodanwei = null;
    target.tvFahuodizhi = null;
    target.tvFahuoren = null;
    target.tvShouhuodanwei = null;
    target.tvShouhuodizhi = null;
    target.tvShouhuoren = null;
    target.tvGengduo = null;
    target.tvDiaodugongsi = null;
    target.tvDiaodudanhao = null;
    target.tvDiaodushijian = null;
    target.tvLianxiren = null;
    target.tvName = null;
    target.llShowmore = null;
    target.llMore = null;
    target.tvJijiafangshi = null;
    target.tvYunfei = null;
    target.tvHuowujiazhi = null;
    target.tvZhuangchefei = null;
    target.tvXiechefei = null;
    target.tvXinxifei = null;
    target.tvShouxufei = null;
    target.tvSjbaozhengjin = null;
    target.tvQiyoufei = null;
    target.tvZhifufangshi = null;
    target.tvFahuoshijian = null;
    target.tvFahuojiezhishijian = null;
    target.tvShouhuojiezhishijian = null;
    target.tvWeituoren = null;
    target.tvWeituorendianhua = null;
    target.tvBeizhu = null;
    target.tvYunshuxingming = null;
    target.tvYunshuchepai = null;
    target.tvYunshudianhua = null;
    target.tvYunshuzhuanghuodanwei = null;
    target.tvYunshuzhuanghuodunshu = null;
    target.tvYunshuzhuanghuoshijian = null;
    target.tvQianshoudanwei = null;
    target.tvQianshoudunshu = null;
    target.tvQianshoushijian = null;
    target.tvYuanfa = null;
    target.tvShihsou = null;
    target.tvHuosun = null;
    target.ivZhuangche = null;
    target.ivXieche = null;
    target.llDiaodu = null;
    target.tvYundanbianhao = null;
    target.llFahuo = null;
    target.llFahuoxiangqing = null;
    target.llYunfei = null;
    target.llYunfeixiangqing = null;
    target.llShijian = null;
    target.llShijianxiangqin = null;
    target.rvYichang = null;
    target.tvJdsj = null;
    target.llYccljl = null;
    target.tvZhuanghuoxianding = null;
    target.tvXiehuoxianding = null;
    target.llQita1 = null;
    target.llQita2 = null;
    target.tvBeizhu1 = null;
    target.llQita3 = null;
    target.llChuli = null;
    target.rvYichangchuli = null;
    target.ll_fhphone = null;
    target.ll_shphone = null;
    target.tvHwlx = null;
    target.tvRoadlose = null;
    target.tv_shoukuansheding = null;
    target.lin_shoukuansheding = null;
    target.lin_shoukuanren = null;
    target.lin_cyxx = null;
    target.lin_shoukuanjine = null;
    target.tv_shoukuanren = null;
    target.tv_shoukuanjine = null;
    target.tv_kongshifei = null;
    target.tv_yufuxianjin = null;
    target.lin_kongshifei = null;
    target.lin_yufuxianjin = null;
    target.tv_cyxx = null;
    target.reUpload = null;
    target.ll_receiveaddress = null;
    target.ll_sendaddress = null;

    // Each listener closes over the final target, so removing it keeps the view from reaching the
    // activity; the binding's own references are then dropped too.
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    // The last of the sixteen listener views; after this the binding holds no views and no target.
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
