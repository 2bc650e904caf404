/*
 * Connects the home screen's layout to a HomeFragment instance and later disconnects it. The
 * constructor finds each required view in the source view and stores a typed reference in the
 * matching fragment field. Every clickable view also gets a debouncing listener that passes the
 * click to the fragment's single onViewClicked(View) handler. This class keeps its own reference
 * to each clickable view so that unbind can remove those listeners later. Construction must come
 * before unbind, and unbind may run only once; a second call throws.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so the owning fragment can release all of these views with one unbind call
 * without knowing which fields were set.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared at the start of unbind, so
   * null means the bindings are already gone.
   */
  private HomeFragment target;

  /**
   * Holds the view that received a listener. It is kept apart from the fragment's field so unbind
   * can still detach the listener after that field is nulled. The other *View fields below follow
   * the same pattern.
   */
  private View tvHomeKefuView;

  private View tvHomeScanView;

  private View btnHomeHuoyuanView;

  private View btnHomeWeituoView;

  private View btnHomeYundanView;

  private View btnHomeQianbaoView;

  private View btnHomeJiaqiView;

  private View btnHomeDangjianView;

  private View btnHomeGonghuiView;

  private View btnHomeFuwuView;

  private View ivYunDetailView;

  private View cardViewYundanView;

  private View imgMoreHallView;

  private View tvMoreHallView;

  private View ivHomeScanView;

  private View ivHomeKefuView;

  private View tvHomeSearchView;

  private View noYundanDetailView;

  /**
   * Every lookup happens here, at once. A missing view id, or a view of the wrong class, makes the
   * lookup fail during construction rather than on first use, and the quoted description in the
   * error names the field or method involved.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found, cast, stored and given
    // its listener before the next lookup overwrites it.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The lookup and the cast are separate steps here, unlike findRequiredViewAsType. The untyped
    // view is still needed afterwards, to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.tv_home_kefu, "field 'tvHomeKefu' and method 'onViewClicked'");
    target.tvHomeKefu = Utils.castView(view, R.id.tv_home_kefu, "field 'tvHomeKefu'", TextView.class);
    tvHomeKefuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still being handled in the same main-loop pass. A quick double tap
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so the handler can tell
        // clicks apart only through the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_scan, "field 'tvHomeScan' and method 'onViewClicked'");
    target.tvHomeScan = Utils.castView(view, R.id.tv_home_scan, "field 'tvHomeScan'", TextView.class);
    tvHomeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_huoyuan, "field 'btn_Home_Huoyuan' and method 'onViewClicked'");
    target.btn_Home_Huoyuan = Utils.castView(view, R.id.btn_home_huoyuan, "field 'btn_Home_Huoyuan'", TextView.class);
    btnHomeHuoyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_weituo, "field 'btnHomeWeituo' and method 'onViewClicked'");
    target.btnHomeWeituo = Utils.castView(view, R.id.btn_home_weituo, "field 'btnHomeWeituo'", TextView.class);
    btnHomeWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_yundan, "field 'btnHomeYundan' and method 'onViewClicked'");
    target.btnHomeYundan = Utils.castView(view, R.id.btn_home_yundan, "field 'btnHomeYundan'", TextView.class);
    btnHomeYundanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_qianbao, "field 'btnHomeQianbao' and method 'onViewClicked'");
    target.btnHomeQianbao = Utils.castView(view, R.id.btn_home_qianbao, "field 'btnHomeQianbao'", TextView.class);
    btnHomeQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_jiaqi, "field 'btnHomeJiaqi' and method 'onViewClicked'");
    target.btnHomeJiaqi = Utils.castView(view, R.id.btn_home_jiaqi, "field 'btnHomeJiaqi'", TextView.class);
    btnHomeJiaqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_dangjian, "field 'btnHomeDangjian' and method 'onViewClicked'");
    target.btnHomeDangjian = Utils.castView(view, R.id.btn_home_dangjian, "field 'btnHomeDangjian'", TextView.class);
    btnHomeDangjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_gonghui, "field 'btnHomeGonghui' and method 'onViewClicked'");
    target.btnHomeGonghui = Utils.castView(view, R.id.btn_home_gonghui, "field 'btnHomeGonghui'", TextView.class);
    btnHomeGonghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_fuwu, "field 'btnHomeFuwu' and method 'onViewClicked'");
    target.btnHomeFuwu = Utils.castView(view, R.id.btn_home_fuwu, "field 'btnHomeFuwu'", TextView.class);
    btnHomeFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display data. They are found and typed but get no listener, so this class
    // keeps no field for them and unbind only clears the fragment's reference.
    target.tvSjName = Utils.findRequiredViewAsType(source, R.id.tv_sj_name, "field 'tvSjName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_address, "field 'tvPickupAddress'", TextView.class);
    target.tvPickupDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_detial_address, "field 'tvPickupDetailAddress'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_xie_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_xie_detial_address, "field 'tvReceiveDetailAddress'", TextView.class);
    target.tvYundanStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvYundanStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'tvPriceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yundan_detail, "field 'ivYunDetail' and method 'onViewClicked'");
    // Cast to ImageView, so the layout element with this id must be an ImageView or a subclass, or
    // binding fails.
    target.ivYunDetail = Utils.castView(view, R.id.yundan_detail, "field 'ivYunDetail'", ImageView.class);
    ivYunDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the whole card is clickable, not just an icon inside it, and its class must be
    // CardView.
    view = Utils.findRequiredView(source, R.id.cardView2, "field 'cardViewYundan' and method 'onViewClicked'");
    target.cardViewYundan = Utils.castView(view, R.id.cardView2, "field 'cardViewYundan'", CardView.class);
    cardViewYundanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-waybill card is bound but is not clickable itself; its clickable child,
    // no_yundan_detail, is bound further down.
    target.cardViewNoYundan = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'cardViewNoYundan'", CardView.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
    target.hallRecycleView = Utils.findRequiredViewAsType(source, R.id.hall_recycler_view, "field 'hallRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hall_detail, "field 'imgMoreHall' and method 'onViewClicked'");
    target.imgMoreHall = Utils.castView(view, R.id.hall_detail, "field 'imgMoreHall'", ImageView.class);
    imgMoreHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hall, "field 'tv_more_hall' and method 'onViewClicked'");
    target.tv_more_hall = Utils.castView(view, R.id.tv_more_hall, "field 'tv_more_hall'", TextView.class);
    tvMoreHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views are clickable only. The fragment has no field for them, so the
    // description names just the method, and their only reference lives in this class until
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    ivHomeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_kefu, "method 'onViewClicked'");
    ivHomeKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search, "method 'onViewClicked'");
    tvHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_yundan_detail, "method 'onViewClicked'");
    noYundanDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches all 18 click listeners. After this, the
   * fragment no longer holds views from a discarded view hierarchy.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the fragment's fields can still be nulled after this.target is
    // set to null.
    HomeFragment target = this.target;
    // Guards against unbinding twice. The check works because the very next step clears the field,
    // so any second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are nulled here; the views themselves are untouched apart
    // from the listener removal below.
    target.banner = null;
    target.tvHomeKefu = null;
    target.tvHomeScan = null;
    target.btn_Home_Huoyuan = null;
    target.btnHomeWeituo = null;
    target.btnHomeYundan = null;
    target.btnHomeQianbao = null;
    target.btnHomeJiaqi = null;
    target.btnHomeDangjian = null;
    target.btnHomeGonghui = null;
    target.btnHomeFuwu = null;
    target.tvSjName = null;
    target.tvCarNumber = null;
    target.tvPickupAddress = null;
    target.tvPickupDetailAddress = null;
    target.tvReceiveAddress = null;
    target.tvReceiveDetailAddress = null;
    target.tvYundanStatus = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.ivYunDetail = null;
    target.cardViewYundan = null;
    target.cardViewNoYundan = null;
    target.tv_banner = null;
    target.hallRecycleView = null;
    target.imgMoreHall = null;
    target.tv_more_hall = null;

    // Each anonymous listener captures target, so setting the listener to null breaks the chain
    // from view to listener to fragment. The local reference is then cleared as well.
    tvHomeKefuView.setOnClickListener(null);
    tvHomeKefuView = null;
    tvHomeScanView.setOnClickListener(null);
    tvHomeScanView = null;
    btnHomeHuoyuanView.setOnClickListener(null);
    btnHomeHuoyuanView = null;
    btnHomeWeituoView.setOnClickListener(null);
    btnHomeWeituoView = null;
    btnHomeYundanView.setOnClickListener(null);
    btnHomeYundanView = null;
    btnHomeQianbaoView.setOnClickListener(null);
    btnHomeQianbaoView = null;
    btnHomeJiaqiView.setOnClickListener(null);
    btnHomeJiaqiView = null;
    btnHomeDangjianView.setOnClickListener(null);
    btnHomeDangjianView = null;
    btnHomeGonghuiView.setOnClickListener(null);
    btnHomeGonghuiView = null;
    btnHomeFuwuView.setOnClickListener(null);
    btnHomeFuwuView = null;
    ivYunDetailView.setOnClickListener(null);
    ivYunDetailView = null;
    cardViewYundanView.setOnClickListener(null);
    cardViewYundanView = null;
    imgMoreHallView.setOnClickListener(null);
    imgMoreHallView = null;
    tvMoreHallView.setOnClickListener(null);
    tvMoreHallView = null;
    ivHomeScanView.setOnClickListener(null);
    ivHomeScanView = null;
    ivHomeKefuView.setOnClickListener(null);
    ivHomeKefuView = null;
    tvHomeSearchView.setOnClickListener(null);
    tvHomeSearchView = null;
    noYundanDetailView.setOnClickListener(null);
    noYundanDetailView = null;
  }
}
