/*
 * Binds SijiZhanshiActivity's form views to its fields: text inputs, two clickable text views,
 * four clickable images, label texts, two layouts and a submit button. Eight views get debouncing
 * click listeners. The weather view calls the no-argument onViewClicked, and the other seven call
 * onViewClicked(View) with the clicked view. The constructor binds in a fixed order and stops at
 * the first missing or mistyped view. unbind clears all twenty fields and eight listeners and can
 * run once.
 */
package com.briravel.fac.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
public class SijiZhanshiActivity_ViewBinding implements Unbinder {
  private SijiZhanshiActivity target;

  /**
   * These viewXxx fields mirror the eight clickable views, so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View viewWeather;

  private View viewBtnSubmit;

  private View viewEtSex;

  private View viewEtCartype;

  private View viewIvPositive;

  private View viewIvBack;

  private View viewIvJiashizheng;

  private View viewIvZigezheng;

  @UiThread
  public SijiZhanshiActivity_ViewBinding(SijiZhanshiActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SijiZhanshiActivity_ViewBinding(final SijiZhanshiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler drops the clicked view and calls the no-argument overload.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onViewClicked'");
    // et_sex is cast to TextView rather than EditText; an EditText at this id also passes, since
    // EditText extends TextView.
    target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", TextView.class);
    viewEtSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zigezheng, "field 'ivZigezheng' and method 'onViewClicked'");
    target.ivZigezheng = Utils.castView(view, R.id.iv_zigezheng, "field 'ivZigezheng'", ImageView.class);
    viewIvZigezheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cartype, "field 'etCartype' and method 'onViewClicked'");
    target.etCartype = Utils.castView(view, R.id.et_cartype, "field 'etCartype'", TextView.class);
    viewEtCartype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_zigezheng is an input with no listener, while the image iv_zigezheng bound above it is
    // clickable.
    target.etZigezheng = Utils.findRequiredViewAsType(source, R.id.et_zigezheng, "field 'etZigezheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    viewIvPositive = view;
    // Each image listener passes its own view, so onViewClicked(View) receives iv_positive,
    // iv_back, iv_jiashizheng or iv_zigezheng depending on which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'ivJiashizheng' and method 'onViewClicked'");
    target.ivJiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'ivJiashizheng'", ImageView.class);
    viewIvJiashizheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_jszback is bound as an image without a click listener, unlike the four images above, so
    // clicks on it do not reach onViewClicked.
    target.ivJszback = Utils.findRequiredViewAsType(source, R.id.iv_jszback, "field 'ivJszback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivImg2 is cast to LinearLayout, so the view at iv_img2 must be a LinearLayout or a subclass
    // of it.
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", LinearLayout.class);
    target.tvZhengmian = Utils.findRequiredViewAsType(source, R.id.tv_zhengmian, "field 'tvZhengmian'", TextView.class);
    target.tvFanmian = Utils.findRequiredViewAsType(source, R.id.tv_fanmian, "field 'tvFanmian'", TextView.class);
    target.tvJiashizheng = Utils.findRequiredViewAsType(source, R.id.tv_jiashizheng, "field 'tvJiashizheng'", TextView.class);
    target.tvZigezheng = Utils.findRequiredViewAsType(source, R.id.tv_zigezheng, "field 'tvZigezheng'", TextView.class);
    target.tvJszback = Utils.findRequiredViewAsType(source, R.id.tv_jszback, "field 'tvJszback'", TextView.class);
    // ll_bank fills the activity field of the same underscore name and is the last lookup, so a
    // missing ll_bank fails only after all eight listeners are attached.
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SijiZhanshiActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty fields drops the activity's references into the view tree.
    target.weather = null;
    target.title = null;
    target.etName = null;
    target.etIdcard = null;
    target.etSex = null;
    target.ivZigezheng = null;
    target.etCartype = null;
    target.etZigezheng = null;
    target.ivPositive = null;
    target.ivBack = null;
    target.ivJiashizheng = null;
    target.ivJszback = null;
    target.btnSubmit = null;
    target.ivImg2 = null;
    target.tvZhengmian = null;
    target.tvFanmian = null;
    target.tvJiashizheng = null;
    target.tvZigezheng = null;
    target.tvJszback = null;
    target.ll_bank = null;

    // The listeners are detached in an order different from binding, which is harmless because
    // each line only touches its own view.
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewEtSex.setOnClickListener(null);
    viewEtSex = null;
    viewEtCartype.setOnClickListener(null);
    viewEtCartype = null;
    viewIvPositive.setOnClickListener(null);
    viewIvPositive = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvJiashizheng.setOnClickListener(null);
    viewIvJiashizheng = null;
    viewIvZigezheng.setOnClickListener(null);
    viewIvZigezheng = null;
  }
}
