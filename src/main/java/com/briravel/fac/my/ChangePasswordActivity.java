/*
 * Resets the password by phone verification in two steps. Clicking the countdown text view checks
 * the phone number and calls sendCode; a successful reply is stored in registBean and starts the
 * countdown with 60. The OK button then checks the code length, that registBean exists, and that
 * both password fields pass the same rule and match. Only then does regist post the code, the hash
 * and tamp from registBean, the phone and the new password. Any reply with code 600 clears stored
 * preferences and opens the login screen.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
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

public class ChangePasswordActivity extends BaseActivity {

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
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Reply of the last successful code request. Its hash and tamp must be sent back with the
     * code, so regist cannot run while it is null.
     */
    private RegistBean registBean;

    @Override
    protected void initView() {
        title.setText("修改密码");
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
                // The code must be exactly 6 characters: 123456 passes and 12345 fails. Only the
                // length is checked here.
                if (etCode.getText().toString().length() != 6) {
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                if (registBean == null) {
                    ToastUtils.show("验证码无效，请重新获取验证码");
                    return;
                }
                // The three lookaheads reject strings made only of digits and capitals, only of
                // digits and small letters, or only of letters. A password therefore needs a small
                // letter, a capital and a digit, with 8 to 30 characters of those kinds. Abcdefg1
                // passes, abcdefg1 fails the second lookahead, and Abc1 fails the length.
                boolean matches0 = Pattern.matches("(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$", etPassword.getText().toString());
                boolean matches1 = Pattern.matches("(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$", etPassword1.getText().toString());
                // Both fields must pass the rule before equality is checked, so a rule failure in
                // either one shows the format message even when they match.
                if (matches0 && matches1) {
                    if (etPassword.getText().toString().equals(etPassword1.getText().toString())) {
                        if (etPassword.getText().toString().length() < 8) {
                            ToastUtils.show("密码至少8位");
                        } else {
                            regist();
                        }
                    } else {
                        ToastUtils.show("两次输入的密码不一致");
                    }
                } else {
                    ToastUtils.show("请输入由大小写字母+数字组成的密码");
                }
            }
        });
        // The label starts as the get-code text and switches to the retry text when a countdown
        // ends. Clicking it sends a code only when the number passes checkPhoneNumber.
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
                        }
                    }
                });
    }

    private void regist() {
        Map<String, String> params = new HashMap<>();
        params.put("code", etCode.getText().toString());
        // The phone field is read at submit time and sent with the hash and tamp from the earlier
        // code request. type, userType and platform are fixed values.
        params.put("hash", registBean.getData().getHash());
        params.put("mobile", etPhone.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("tamp", registBean.getData().getTamp());
        params.put("type", "3");
        params.put("userType", "04");
        params.put("platform", "sj");
        OkUtil.postRequest(Urls.VALIDATECODE, this, params, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ChangePasswordActivity.this);
                    startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                    return;
                }
                RegistStatusBean registStatusBean = response.body();
                ToastUtils.show(registStatusBean.getMsg());
                if (registStatusBean.getCode() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());
        OkUtil.postRequest(Urls.CODELOGIN, this, params, new DialogCallback<RegistBean>(this) {
            @Override
            public void onSuccess(Response<RegistBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ChangePasswordActivity.this);
                    startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                    return;
                }
                // registBean is replaced only on code 0, so a failed request keeps any earlier
                // successful reply.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                } else {
                    registBean = response.body();
                    ToastUtils.show(registBean.getMsg());
                    if (registBean.getCode() == 0) {
                        tvInfo.startCountDown(60L);
                    }
                }
            }
        });
    }

    private boolean checkPhoneNumber() {
        String phoneNumber = etPhone.getText().toString();
        // Accepts 11 digits, starting with 1 and then 3 to 9: 13812345678 passes, while
        // 12812345678 and 1381234567 fail.
        Pattern p = Pattern.compile("^1[3456789]\\d{9}$"); //正则表达式
        java.util.regex.Matcher m = p.matcher(phoneNumber);
        if (!m.matches()) {
            ToastUtils.show(getString(R.string.login_phone_error));
            return false;
        }
        return true;
    }
}
