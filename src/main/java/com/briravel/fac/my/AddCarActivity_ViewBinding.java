/*
 * Binds twenty-one AddCarActivity fields from one view tree and gives thirteen of the views
 * debouncing click listeners: twelve call onViewClicked(View), and weather calls the no-argument
 * onViewClicked(). Each clicked view is also held in a private field so unbind() can detach its
 * listener. unbind() first nulls all twenty-one target fields, then clears the thirteen listeners,
 * and throws IllegalStateException if run twice. The single-argument constructor searches the
 * window's decor view, so the layout must already be set.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briravel.fac.huoyunda.R;
import com.parkingwang.keyboard.view.InputView;

// generated in the style of the hand-written bindings: ButterKnife finds this class by name.
public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a non-null value means the bindings are live.
   */
  private AddCarActivity target;

  /**
   * Holds the weather view that gets the no-argument click handler; unbind() clears its listener
   * along with the rest.
   */
  private View view2131297507;

  /**
   * The remaining view fields each keep one clickable view, so that its listener can be removed in
   * unbind().
   */
  private View viewBtnSubmit;

  private View viewEtTypenengyuan;

  private View viewIvDel1;

  private View viewIvDel2;

  private View viewIvDel3;

  private View viewIvDel4;

  private View viewIvXingshizheng;

  private View viewTvName;

  private View viewIvXingshizhengfuye;

  private View viewIvXszscy;

  private View viewIvYunshuzheng;

  private View viewTvCarNo;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Searches the activity's decor view, which holds the content only after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, cast into its field, kept in its view
    // field and then given a listener. A missing id or a wrong type throws and stops binding the
    // rest.
    view = Utils.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo' and method 'onViewClicked'");
    target.tvCarNo = Utils.castView(view, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    viewTvCarNo = view;
    // Taps pass through ButterKnife's debouncing listener, which drops repeats that arrive before
    // it re-arms, and then reach onViewClicked(View) with the tapped view, so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // carType and radioGroup are only looked up; any check-change handling is left to the
    // activity.
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", RadioGroup.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // ivPositive is bound to R.id.iv_xingshizheng and ivBack to R.id.iv_yunshuzheng; because field
    // names and ids differ, search by id when tracing a tap.
    view = Utils.findRequiredView(source, R.id.iv_xingshizheng, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_xingshizheng, "field 'ivPositive'", RelativeLayout.class);
    viewIvXingshizheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xingshizhengfuye, "field 'ivXingshizhengfuye' and method 'onViewClicked'");
    target.ivXingshizhengfuye = Utils.castView(view, R.id.iv_xingshizhengfuye, "field 'ivXingshizhengfuye'", RelativeLayout.class);
    viewIvXingshizhengfuye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yunshuzheng, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_yunshuzheng, "field 'ivBack'", RelativeLayout.class);
    viewIvYunshuzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xszscy, "field 'iv_xszscy' and method 'onViewClicked'");
    target.iv_xszscy = Utils.castView(view, R.id.iv_xszscy, "field 'iv_xszscy'", RelativeLayout.class);
    viewIvXszscy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnSubmit shares one handler with every image and text target, so onViewClicked(View) must
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // weather is first bound only as a field; its click listener is attached further down, after
    // the other lookups.
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // ivDel1 to ivDel4 each get their own listener but share the handler, so the four are told
    // apart only by view id.
    view = Utils.findRequiredView(source, R.id.iv_del1, "field 'ivDel1' and method 'onViewClicked'");
    target.ivDel1 = Utils.castView(view, R.id.iv_del1, "field 'ivDel1'", ImageView.class);
    viewIvDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del2, "field 'ivDel2' and method 'onViewClicked'");
    target.ivDel2 = Utils.castView(view, R.id.iv_del2, "field 'ivDel2'", ImageView.class);
    viewIvDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del3, "field 'ivDel3' and method 'onViewClicked'");
    target.ivDel3 = Utils.castView(view, R.id.iv_del3, "field 'ivDel3'", ImageView.class);
    viewIvDel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del4, "field 'ivDel4' and method 'onViewClicked'");
    target.ivDel4 = Utils.castView(view, R.id.iv_del4, "field 'ivDel4'", ImageView.class);
    viewIvDel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_typenengyuan, "field 'etTypenengyuan' and method 'onViewClicked'");
    // etTypenengyuan is cast to TextView and handled as a tap target.
    target.etTypenengyuan = Utils.castView(view, R.id.et_typenengyuan, "field 'etTypenengyuan'", TextView.class);
    viewEtTypenengyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingshizheng = Utils.findRequiredViewAsType(source, R.id.tv_xingshizheng, "field 'tvXingshizheng'", TextView.class);
    target.tvXingshizhengfuye = Utils.findRequiredViewAsType(source, R.id.tv_xingshizhengfuye, "field 'tvXingshizhengfuye'", TextView.class);
    target.tvYunshuzheng = Utils.findRequiredViewAsType(source, R.id.tv_yunshuzheng, "field 'tvYunshuzheng'", TextView.class);
    // mInputView and lockTypeButton are bound without listeners; any wiring for them is left to
    // the activity.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    target.lockTypeButton = Utils.findRequiredViewAsType(source, R.id.lock_type, "field 'lockTypeButton'", Button.class);
    // weather is fetched again, this time only for its listener; unlike every other view here, its
    // tap calls onViewClicked() with no argument.
    view = Utils.findRequiredView(source, R.id.weather, "method 'onViewClicked'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; nothing reads them in between.
    target.tvCarNo = null;
    target.carType = null;
    target.radioGroup = null;
    target.ivPositive = null;
    target.ivXingshizhengfuye = null;
    target.ivBack = null;
    target.iv_xszscy = null;
    target.btnSubmit = null;
    target.weather = null;
    target.title = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.ivDel3 = null;
    target.ivDel4 = null;
    target.tvName = null;
    target.etTypenengyuan = null;
    target.tvXingshizheng = null;
    target.tvXingshizhengfuye = null;
    target.tvYunshuzheng = null;
    target.mInputView = null;
    target.lockTypeButton = null;

    // Each listener is an anonymous class holding the activity, so clearing it along with the kept
    // view ends this binding's hold on both.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewEtTypenengyuan.setOnClickListener(null);
    viewEtTypenengyuan = null;
    viewIvDel1.setOnClickListener(null);
    viewIvDel1 = null;
    viewIvDel2.setOnClickListener(null);
    viewIvDel2 = null;
    viewIvDel3.setOnClickListener(null);
    viewIvDel3 = null;
    viewIvDel4.setOnClickListener(null);
    viewIvDel4 = null;
    viewIvXingshizheng.setOnClickListener(null);
    viewIvXingshizheng = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvXingshizhengfuye.setOnClickListener(null);
    viewIvXingshizhengfuye = null;
    viewIvXszscy.setOnClickListener(null);
    viewIvXszscy = null;
    viewIvYunshuzheng.setOnClickListener(null);
    viewIvYunshuzheng = null;
    // tvCarNo, the first view bound, is released last; the order of these removals has no effect
    // on the outcome.
    viewTvCarNo.setOnClickListener(null);
    viewTvCarNo = null;
  }
}
