/*
 * Changes the account's phone number in two steps. Clicking the countdown text view checks the new
 * number, calls sendCode and locks the phone field; a successful reply is kept in registBean and
 * starts the countdown with 60. The OK button then checks the code length, that registBean exists
 * and the password rule. submit then posts the code, hash, tamp, new number, password and the
 * stored driver id. On success it clears stored preferences and opens the login screen; code 600
 * on either request does the same without closing this screen.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.RegistBean;
import com.briravel.fac.bean.RegistStatusBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.view.CountDownTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_info)
    CountDownTextView tvInfo;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Holds the last successful code reply. submit reads its hash and tamp, so the OK button
     * refuses to continue while it is null.
     */
    private RegistBean registBean;

    @Override
    protected void initView() {
        title.setText("修改手机号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code must be exactly 6 characters long; its content is not checked here.
                if (etCode.getText().toString().length() != 6) {
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                if (registBean == null) {
                    ToastUtils.show("验证码无效，请重新获取验证码");
                    return;
                }
                // The lookaheads require at least one small letter, one capital and one digit,
                // with 8 to 30 such characters in all. Abcdefg1 passes and ABCDEFG1 fails the
                // first lookahead. There is one password field here and no confirmation match.
                boolean matches0 = Pattern.matches("(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$", etPassword.getText().toString());
                if (matches0) {
                    if (etPassword.getText().toString().length() < 8) {
                        ToastUtils.show("密码至少8位");
                    } else {
                        submit();
                    }
                } else {
                    ToastUtils.show("请输入由大小写字母+数字组成的密码");
                }
            }
        });
        // The label shows the get-code text until a countdown ends, then the retry text.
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
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkPhoneNumber()) {
                            sendCode();
                            // The field is locked as soon as the request is sent, so the number
                            // submitted later as newMobile is the one the code went to.
                            etPhone.setEnabled(false);
                        }
                    }
                });
    }

    private void submit() {
        // The driver id comes from preferences stored under driverid and falls back to an empty
        // string when absent.
        String driverId = SPUtils.getValue(this, "driverid", "");
        Map<String, String> params = new HashMap<>();
        params.put("code", etCode.getText().toString());
        params.put("hash", registBean.getData().getHash());
        params.put("newMobile", etPhone.getText().toString());
        params.put("newPassword", etPassword.getText().toString());
        params.put("tamp", registBean.getData().getTamp());
        params.put("id", driverId);
        Log.d("jeff", "hash=" + registBean.getData().getHash() + " newMobile=" + etPhone.getText().toString() +
                " tamp=" + registBean.getData().getTamp() + " id=" + driverId);
        OkUtil.postRequest(Urls.CHANGE_PHONE_NUMBER, this, params, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ChangePhoneActivity.this);
                    startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
                    return;
                }
                Log.d("jeff", "msg: " + response.body().getMsg() + " " + response.body().getCode());
                RegistStatusBean registStatusBean = response.body();
                ToastUtils.show(registStatusBean.getMsg());
                // On code 0, stored preferences are cleared and the login screen opens as this one
                // closes. Other codes only show the message.
                if (registStatusBean.getCode() == 0) {
                    SPUtils.clearSP(ChangePhoneActivity.this);
                    finish();
                    startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());
        OkUtil.postRequest(Urls.VERIFY_CODE, this, params, new DialogCallback<RegistBean>(this) {
            @Override
            public void onSuccess(Response<RegistBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ChangePhoneActivity.this);
                    startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
                    return;
                }
                // registBean changes only on code 0; otherwise only the server message is shown.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                } else {
                    registBean = response.body();
                    ToastUtils.show(registBean.getMsg());
                    Log.d("jeff", "hash:" + registBean.getData().getHash() + " tamp:" + registBean.getData().getTamp());
                    if (registBean.getCode() == 0) {
                        tvInfo.startCountDown(60L);
                    }
                }
            }
        });
    }

    private boolean checkPhoneNumber() {
        String phoneNumber = etPhone.getText().toString();
        // Accepts 11 digits with a leading 1 followed by 3 to 9: 15912345678 passes and
        // 11912345678 fails.
        Pattern p = Pattern.compile("^1[3456789]\\d{9}$"); //正则表达式
        java.util.regex.Matcher m = p.matcher(phoneNumber);
        if (!m.matches()) {
            ToastUtils.show(getString(R.string.login_phone_error));
            return false;
        }
        return true;
    }
}
