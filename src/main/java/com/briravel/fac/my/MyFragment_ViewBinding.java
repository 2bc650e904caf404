/*
 * Binds the views of an inflated MyFragment layout to the fragment's fields and sends clicks on
 * fourteen views to the fragment's onViewClicked handlers. The constructor looks up each view by
 * resource id in the given root, casts it to the field's declared type and stores it on the
 * fragment. For each clickable view it also keeps its own reference and installs a debouncing
 * listener. unbind reverses this by nulling the twenty fragment fields and detaching every
 * listener, and it can run only once per binding. There is no constructor that takes only the
 * target, so the caller must pass the root view it inflated.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import de.hdodenhof.circleimageview.CircleImageView;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared, which is what makes a second unbind throw.
   */
  private MyFragment target;

  /**
   * Each viewXxx field holds the same View whose click listener the constructor installed, so
   * unbind can still detach it after the fragment's own fields have been nulled.
   */
  private View viewLlName;

  private View viewIvHeadBg;

  private View viewIvSetting;

  /**
   * Together with viewMyInfo, this is the only handle on its view: the fragment has no field for
   * my_chedui, so the reference exists solely so unbind can remove the listener.
   */
  private View viewMyChedui;

  private View viewMyCar;

  private View viewMyDrivers;

  private View viewMyInfo;

  private View viewMyMessage;

  private View viewMyWay;

  private View viewMyCard;

  private View viewRl1;

  private View viewRl2;

  private View viewMyCard1;

  private View viewBtnTest;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, so a layout without iv_setting
    // fails with a message naming field 'ivSetting' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears it. doClick receives the clicked view, which is passed on so the single
    // onViewClicked(View) handler gets the view that fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg' and method 'onViewClicked'");
    target.ivHeadBg = Utils.castView(view, R.id.iv_head_bg, "field 'ivHeadBg'", CircleImageView.class);
    viewIvHeadBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which combines lookup and cast, and
    // need no viewXxx field because there is no listener to remove.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYouqi = Utils.findRequiredViewAsType(source, R.id.tv_youqi, "field 'tvYouqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_car, "field 'myCar' and method 'onViewClicked'");
    // myCar and the other my_* fields are typed as plain View, so castView accepts any view class
    // at these ids.
    target.myCar = Utils.castView(view, R.id.my_car, "field 'myCar'", View.class);
    viewMyCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_drivers, "field 'myDrivers' and method 'onViewClicked'");
    target.myDrivers = Utils.castView(view, R.id.my_drivers, "field 'myDrivers'", View.class);
    viewMyDrivers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onViewClicked'");
    target.myMessage = Utils.castView(view, R.id.my_message, "field 'myMessage'", View.class);
    viewMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_way, "field 'myWay' and method 'onViewClicked'");
    target.myWay = Utils.castView(view, R.id.my_way, "field 'myWay'", View.class);
    viewMyWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card, "field 'myCard' and method 'onViewClicked'");
    target.myCard = Utils.castView(view, R.id.my_card, "field 'myCard'", View.class);
    viewMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field cardNum is filled from id tv_count, not from an id matching its name.
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'cardNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_card1, "field 'myCard1' and method 'onViewClicked'");
    target.myCard1 = Utils.castView(view, R.id.my_card1, "field 'myCard1'", View.class);
    viewMyCard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ll_name alone calls the no-argument onViewClicked overload, so that handler is not told
        // which view was clicked.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", AppCompatButton.class);
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPartyBadge = Utils.findRequiredViewAsType(source, R.id.iv_party_badge, "field 'ivPartyBadge'", ImageView.class);
    target.ivLabourBadge = Utils.findRequiredViewAsType(source, R.id.iv_labour_badge, "field 'ivLabourBadge'", ImageView.class);
    // Bound for its click only: the description names just the method, and nothing is assigned on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.my_chedui, "method 'onViewClicked'");
    viewMyChedui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info, "method 'onViewClicked'");
    viewMyInfo = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references into the view tree, so the views are not
    // held through the fragment after unbind.
    target.ivSetting = null;
    target.ivHeadBg = null;
    target.rl1 = null;
    target.rl2 = null;
    target.tvYue = null;
    target.tvYouqi = null;
    target.myCar = null;
    target.myDrivers = null;
    target.myMessage = null;
    target.myWay = null;
    target.myCard = null;
    target.tvName = null;
    target.cardNum = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.myCard1 = null;
    target.llName = null;
    target.btnTest = null;
    target.ivPartyBadge = null;
    target.ivLabourBadge = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener
    // and stops late clicks from reaching a fragment whose fields are now null. None of these
    // fields can be null here, because the constructor either sets all of them or throws before
    // the binding exists.
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewIvHeadBg.setOnClickListener(null);
    viewIvHeadBg = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewMyChedui.setOnClickListener(null);
    viewMyChedui = null;
    viewMyCar.setOnClickListener(null);
    viewMyCar = null;
    viewMyDrivers.setOnClickListener(null);
    viewMyDrivers = null;
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
    viewMyWay.setOnClickListener(null);
    viewMyWay = null;
    viewMyCard.setOnClickListener(null);
    viewMyCard = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewMyCard1.setOnClickListener(null);
    viewMyCard1 = null;
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
  }
}
