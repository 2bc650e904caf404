/*
 * Resets a forgotten login password in two network steps. Requesting a code stores the server's
 * RegistBean reply. The confirm button then checks the inputs and sends the hash and tamp from
 * that reply together with the new password. The countdown label starts the first step, and btn_ok
 * starts the second. The second step depends on the first having succeeded, because registBean
 * stays null until then. In either request, a reply with code 600 clears the saved preferences and
 * opens LoginActivity.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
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

/**
 * 忘记密码 (from the login screen). A code is sent to the phone through CODELOGIN with a 60 s
 * countdown; the code, the hash and tamp from that reply and the new password then go to
 * VALIDATECODE with type 3. Success shows the server message and closes the screen.
 */
public class ForgetLoginPasswordActivity extends BaseActivity {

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
    /**
     * Starts the second step. The fields above it supply the phone, code and both password
     * entries.
     */
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Reply of the last successful code request; null until then. hash and tamp are read from it.
     */
    private RegistBean registBean;

    /**
     * 8 to 30 letters and digits with at least one uppercase letter, one lowercase letter and one
     * digit.
     */
    private static final String PASSWORD_PATTERN = "(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$";

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_login_password;
    }

    @Override
    protected void initView() {
        title.setText("忘记密码");
        // The countdown label is also the send button. Its click handler checks the phone number
        // first. The countdown itself starts only from sendCode(), after the server accepts the
        // request.
        tvInfo.setNormalText("获取验证码")
                .setCountDownText("", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // When the countdown ends, only the label text changes. The click listener
                        // set below stays attached, so the user can request again.
                        tvInfo.setText("重新获取验证码");
                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An invalid number shows a toast inside checkPhoneNumber(), and no
                        // request is sent.
                        if (checkPhoneNumber()) {
                            sendCode();
                        }
                    }
                });
    }

    @OnClick({R.id.weather, R.id.btn_ok})
    public void onViewClicked(View view) {
        // weather closes the screen. btn_ok runs the checks below in order and stops at the first
        // failure, showing one toast.
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_ok:
                if (!checkPhoneNumber()) {
                    return;
                }
                // Only the length is checked here, so any 6 characters pass, such as 123456 or
                // abcdef. Whether the code is correct is left to the server.
                if (etCode.getText().toString().length() != 6) {
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                // Guards resetPassword(), which reads hash and tamp from registBean. It is set
                // only after a code request returned code 0.
                if (registBean == null) {
                    ToastUtils.show("验证码无效，请重新获取验证码");
                    return;
                }
                String password = etPassword.getText().toString();
                String password1 = etPassword1.getText().toString();
                // Both entries are tested against the pattern. Abc12345 passes. abc12345 fails for
                // lack of an uppercase letter, and ABCDEFGH fails for lack of a lowercase letter
                // and a digit. A 7-character value fails the length range.
                if (!Pattern.matches(PASSWORD_PATTERN, password) || !Pattern.matches(PASSWORD_PATTERN, password1)) {
                    ToastUtils.show("请输入由大小写字母+数字组成的密码");
                    return;
                }
                // Equality is checked only after both entries pass the pattern, so this toast
                // means two valid but different passwords.
                if (!password.equals(password1)) {
                    ToastUtils.show("两次输入的密码不一致");
                    return;
                }
                resetPassword();
                break;
        }
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());
        // The phone text is read here at send time, not carried over from the check.
        OkUtil.postRequest(Urls.CODELOGIN, this, params, new DialogCallback<RegistBean>(this) {
            @Override
            public void onSuccess(Response<RegistBean> response) {
                // Code 600 is handled before any other. Preferences are cleared and LoginActivity
                // is started, but this activity is not finished here.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ForgetLoginPasswordActivity.this);
                    startActivity(new Intent(ForgetLoginPasswordActivity.this, LoginActivity.class));
                    return;
                }
                // Any other non-zero code only shows the server message. registBean keeps whatever
                // an earlier successful request stored.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // Kept for resetPassword(). A later successful request replaces it.
                registBean = response.body();
                ToastUtils.show(registBean.getMsg());
                // The countdown starts only on code 0.
                tvInfo.startCountDown(60L);
            }
        });
    }

    private void resetPassword() {
        Map<String, String> params = new HashMap<>();
        params.put("code", etCode.getText().toString());
        // hash and tamp come from the stored reply. The mobile is read from the field again at
        // this point.
        params.put("hash", registBean.getData().getHash());
        params.put("mobile", etPhone.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("tamp", registBean.getData().getTamp());
        // type, userType and platform are constants, the same on every reset request.
        params.put("type", "3");
        params.put("userType", "04");
        params.put("platform", "sj");
        OkUtil.postRequest(Urls.VALIDATECODE, this, params, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                // Same code-600 handling as sendCode(): preferences are cleared and login is
                // opened, without finishing this activity.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ForgetLoginPasswordActivity.this);
                    startActivity(new Intent(ForgetLoginPasswordActivity.this, LoginActivity.class));
                    return;
                }
                // The server message is shown for every reply that is not 600. Only code 0 closes
                // the screen, so after a failure the user can correct the inputs and retry.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * 11 digits starting with 1 and then 3 to 9, e.g. 13800000000.
     */
    private boolean checkPhoneNumber() {
        // Pattern.matches tests the whole string, so surrounding spaces or a leading country code
        // make it fail.
        if (!Pattern.matches("^1[3456789]\\d{9}$", etPhone.getText().toString())) {
            ToastUtils.show(getString(R.string.login_phone_error));
            return false;
        }
        return true;
    }
}
