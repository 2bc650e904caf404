/*
 * Sets a payment password in two requests that share the registBean field. Tapping tvInfo calls
 * sendCode, which posts the stored "driverphone" value to CODESETPAYPASSWORD, keeps the response
 * in registBean and, on code 0, starts the countdown on tvInfo. Tapping save checks the fields in
 * a fixed order and then calls save. save refuses to run until registBean holds data, then posts
 * the driver id, the tamp and hash from that response, and the user's name, ID card, code and
 * password to SETPAYPASSWORD. Code 600 from either request clears the preferences and opens login.
 * Code 0 from save closes the screen and posts a MessageEvent on the default EventBus.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.RegistBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.view.CountDownTextView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ForgetPasswordActivity extends BaseActivity {
  @BindView(butterknife.R.id.title)
  TextView title;
  @BindView(R.id.weather)
  ImageView weather;
  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_card)
  EditText etCard;
  @BindView(R.id.et_yzm)
  EditText etYzm;
  /**
   * This view does two jobs: tapping it requests a code, and it shows the countdown after a
   * successful request.
   */
  @BindView(R.id.tv_info)
  CountDownTextView tvInfo;
  @BindView(R.id.et_pay1)
  EditText etPay1;
  @BindView(R.id.et_pay2)
  EditText etPay2;
  @BindView(R.id.btn_save)
  AppCompatButton btnSave;

  @Override
  protected int getLayout() {
    return R.layout.activity_forget_password;
  }

  @Override
  protected void initView() {
    title.setText("密码");
    // A numeric class with the password variation gives a number keypad and hides the digits
    // typed, in both password fields.
    etPay1.setInputType(
        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    etPay2.setInputType(
        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    // The name is prefilled from the "drivername" preference; if it is absent the field stays
    // empty and the user must type a name.
    etName.setText(SPUtils.getValue(this, "drivername", ""));
  }

  private void sendCode() {
    Map<String, String> map = new HashMap<>();
    // The phone number comes only from preferences; if it is missing, an empty string is sent.
    map.put("mobile", SPUtils.getValue(this, "driverphone", ""));
    OkUtil.postRequest(Urls.CODESETPAYPASSWORD, this, map, new DialogCallback<RegistBean>(this) {
          @Override
          public void onSuccess(Response<RegistBean> response) {
            // Code 600 returns before registBean is touched, so an earlier response stays usable.
            if (response.body().getCode() == 600) {
              ToastUtils.show("该帐号已在其他设备登录");
              SPUtils.clearSP(ForgetPasswordActivity.this);
              startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
              return;
            }
            // Stored whatever the code, so a failed response replaces an earlier one; save then
            // depends only on whether getData() is non-null.
            registBean = response.body();
            ToastUtils.show(registBean.getMsg());
            if (registBean.getCode() == 0) {
              // The countdown starts only on success, so after a failed request the user can tap
              // again at once.
              tvInfo.startCountDown(60);

            }
          }
        }
    );

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // init must run after binding because it configures tvInfo.
    init();
  }

  private void init() {
    // Builder-style setup: normal and countdown text first, then a finish listener that writes a
    // retry label, then a click listener that calls sendCode on every tap.
    tvInfo.setNormalText("获取验证码")
        .setCountDownText("", "")
        .setCloseKeepCountDown(false)
        .setCountDownClickable(false)
        .setShowFormatTime(true)
        .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
          @Override
          public void onFinish() {
            tvInfo.setText("重新获取验证码");
          }
        }).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        sendCode();
      }
    });
  }

  /**
   * The weather icon closes the screen.
   */
  @OnClick(R.id.weather)
  public void onViewClicked() {
    finish();
  }

  /**
   * Holds the most recent code response; it is null until the first response arrives, and save
   * checks for that.
   */
  private RegistBean registBean;

  @OnClick(R.id.btn_save)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Checks stop at the first empty field and show one toast per tap, in the order name, ID
      // card, code, password, repeat password.
      case R.id.btn_save:
        //保存
        if (TextUtils.isEmpty(etName.getText().toString())) {
          ToastUtils.show("请填写姓名");
          return;
        }
        if (TextUtils.isEmpty(etCard.getText().toString())) {
          ToastUtils.show("请填写身份证号");
          return;
        }
        if (TextUtils.isEmpty(etYzm.getText().toString())) {
          ToastUtils.show("请填写验证码");
          return;
        }
        if (TextUtils.isEmpty(etYzm.getText().toString())) {
          ToastUtils.show("请填写验证码");
          return;
        }
        if (TextUtils.isEmpty(etPay1.getText().toString())) {
          ToastUtils.show("请填写支付密码");
          return;
        }
        if (TextUtils.isEmpty(etPay2.getText().toString())) {
          ToastUtils.show("请再次填写支付密码");
          return;
        }
        // Exact string comparison with no trimming, so extra spaces count as a mismatch.
        if (!etPay1.getText().toString().equals(etPay2.getText().toString())) {
          ToastUtils.show("两次填写的支付密码不一致，请重新填写");
          return;
        }
        save();
        break;
    }
  }

  private void save() {
    // Stops save when no code response has data yet, which also covers registBean still being
    // null.
    if (registBean == null || registBean.getData() == null) {
      ToastUtils.show("请先获取验证码");
      return;
    }
    Map<String, String> map = new HashMap<>();
    // The driver id comes from the "driverid" preference, with an empty string if it is missing.
    map.put("id", SPUtils.getValue(this, "driverid", ""));
    // tamp and hash come from the stored code response, not from anything the user typed.
    map.put("tamp", registBean.getData().getTamp());
    map.put("hash", registBean.getData().getHash());
    // Only the first password field is sent; the check above already made sure both fields match.
    map.put("payPassword", etPay1.getText().toString());
    map.put("idcard", etCard.getText().toString());
    map.put("name", etName.getText().toString());
    map.put("code", etYzm.getText().toString());
    OkUtil.postRequest(Urls.SETPAYPASSWORD, this, map, new DialogCallback<MsgBean>(this) {
          @Override
          public void onSuccess(Response<MsgBean> response) {
            if (response.body().getCode() == 600) {
              ToastUtils.show("该帐号已在其他设备登录");
              SPUtils.clearSP(ForgetPasswordActivity.this);
              startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
              return;
            }

            ToastUtils.show(response.body().getMsg());
            if (response.body().getCode() == 0) {
              // finish() does not end this callback, so the event below is still posted after the
              // screen starts closing.
              finish();
              // The event lets other subscribers on the default bus react to the new password;
              // both of its strings are the same value.
              EventBus.getDefault().post(new MessageEvent("shezhimima", "shezhimima"));
            }
          }
        }
    );
  }
}
