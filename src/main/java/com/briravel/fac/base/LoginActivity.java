/*
 * Drives the login screen, which switches between password login (status 1) and SMS-code login
 * (status 2) through the tv_info_login toggle. Password login posts the mobile number and password
 * and stores the returned token. SMS login first requests a code and keeps the response's hash and
 * tamp in registBean, then posts them back with the typed code, stores the token and reports the
 * app version before closing. An EventBus "regist" message also closes the screen.
 */
package com.briravel.fac.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.briravel.fac.bean.LoginBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.RegistBean;
import com.briravel.fac.bean.RegistStatusBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.home.ForgetLoginPasswordActivity;
import com.briravel.fac.home.WXLoginActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.briravel.fac.view.CountDownTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LoginActivity extends AppCompatActivity {


    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.wx_login)
    View wxLogin;
    @BindView(R.id.tv_info)
    CountDownTextView tvInfo;
    @BindView(R.id.et_info)
    AppCompatEditText etInfo;
    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.btn_ignore_login)
    AppCompatButton btnIgnoreLogin;
    @BindView(R.id.btn_register)
    AppCompatButton btnRegister;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;   //忘记密码
    @BindView(R.id.tv_info_login)
    TextView tvInfoLogin;
    /**
     * 1 means password login and 2 means SMS-code login; it decides which branch btn_login takes,
     * and only the tv_info_login click flips it.
     */
    private int status = 1;
    /**
     * Holds the response of the last code request; its data carries the hash and tamp that
     * goLoginStatus2 must send back, and it is null until a code request returns.
     */
    private RegistBean registBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the subscriber stays active for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the exact message "regist" closes the screen; any other event is ignored.
        if (messageEvent.getMessage().equals("regist")) {
            finish();
        }
    }

    private void init() {

        // A countdown shows once startCountDown is called, and when it ends the text invites a new
        // request. A click sends the SMS only after the number passes checkPhoneNumber.
        tvInfo.setNormalText("获取验证码")
                .setCountDownText("", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener(() -> tvInfo.setText("重新获取验证码"))
                .setOnClickListener(v -> {
                    if (checkPhoneNumber()) {
                        sendSms();
                    }
                });
        etPhone.addTextChangedListener(mTextWatcher);
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which is the delete
                // icon set by mTextWatcher; when the field is empty it is null and the touch is
                // ignored.
                Drawable drawable = etPhone.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;
                //说明实际的事件实际up
                if (motionEvent.getAction() != MotionEvent.ACTION_UP)
                    return false;
                //验证点击范围
                if (motionEvent.getX() > etPhone.getWidth() - etPhone.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    // Reached when the tap lands right of width minus right padding minus icon
                    // width: for a 600 px field with 20 px right padding and a 48 px icon, any x
                    // above 532 clears the text.
                    etPhone.setText("");
                    etPhone.setCompoundDrawables(null, null, null, null);
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement behave as usual.
                return false;
            }
        });

    }

    @OnClick({R.id.tv_forget, R.id.btn_login, R.id.wx_login, R.id.tv_info, R.id.btn_register, R.id.btn_ignore_login, R.id.tv_info_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget: {   //忘记密码按钮
                startActivity(new Intent(LoginActivity.this, ForgetLoginPasswordActivity.class));

                break;
            }
            case R.id.btn_login:
                if (status == 1) {   //密码登录
                    if (checkPhoneNumber()) {
                        if (TextUtils.isEmpty(etPassword.getText().toString()))
                            ToastUtils.show("请输入密码");
                        else
                            goLoginStatus1();
                    }
                } else {
                    if (checkPhoneNumber()) {  // 如果检查手机号码成功的话
                        // Any code whose length is not six, including an empty one, is rejected
                        // before goLoginStatus2 runs.
                        if (TextUtils.isEmpty(etInfo.getText().toString()) || etInfo.getText().toString().length() != 6)  // 如果验证码没有输入或者验证码输入错误的话
                            ToastUtils.show("请输入正确的验证码");
                        else
                            goLoginStatus2();
                    }
                }
                break;
            case R.id.wx_login:
                startActivity(new Intent(LoginActivity.this, WXLoginActivity.class));
                break;
            case R.id.tv_info:
                sendSms();
                break;
            case R.id.btn_register:
                startActivity(new Intent(LoginActivity.this, RegistActivity.class));
                break;
            case R.id.btn_ignore_login:
                finish();
                break;
            case R.id.tv_info_login:
                // Switching to SMS mode hides the password field and the forgot-password link and
                // shows group1; switching back reverses this.
                if (status == 1) {
                    tvForget.setVisibility(View.GONE);
                    etPassword.setVisibility(View.GONE);
                    group1.setVisibility(View.VISIBLE);
                    tvInfoLogin.setText("账号密码登录");
                    status = 2;
                } else {
                    tvForget.setVisibility(View.VISIBLE);
                    etPassword.setVisibility(View.VISIBLE);
                    group1.setVisibility(View.GONE);
                    tvInfoLogin.setText("短信验证码登录");
                    status = 1;
                }
                break;
        }
    }

    /**
     * Posts the mobile number to the code endpoint. The server message is toasted whenever the
     * request succeeds, and the response is kept in registBean even when its code is not 0.
     */
    private void sendSms() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        OkUtil.postRequest(Urls.CODELOGIN, this, map, new DialogCallback<RegistBean>(this) {
            @Override
            public void onSuccess(Response<RegistBean> response) {
                registBean = response.body();
                ToastUtils.show(registBean.getMsg());
                // Only a code of 0 starts the 60-second countdown and locks the phone field, so
                // the number later sent with the code stays the one it was requested for.
                if (registBean.getCode() == 0) {
                    tvInfo.startCountDown(60);
                    etPhone.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends the typed code with the hash and tamp from the earlier code request, plus the mobile
     * number, type "1" and platform "sj". On code 0 the returned data is saved as the token and
     * getUserVersion runs, which closes the screen.
     */
    private void goLoginStatus2() {
        // 未获取过验证码时没有可校验的数据
        if (registBean == null || registBean.getData() == null)
            return;

        Map<String, String> map = new HashMap<>();
        map.put("code", etInfo.getText().toString());
        map.put("hash", registBean.getData().getHash());
        map.put("mobile", etPhone.getText().toString());
        map.put("tamp", registBean.getData().getTamp());
        map.put("type", "1");
        map.put("platform", "sj");
        OkUtil.postRequest(Urls.VALIDATECODE, this, map, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                RegistStatusBean registStatusBean = response.body();
                ToastUtils.show(registStatusBean.getMsg());
                if (registStatusBean.getCode() == 0) {
                    SPUtils.putValue(LoginActivity.this, "token", registStatusBean.getData());
                    getUserVersion();
                }
            }
        });
    }

    /**
     * After SMS login, reports the platform, package name, driver type and app version code to the
     * server; the screen closes only when this request succeeds.
     */
    private void getUserVersion() {

        Map<String, String> userParams = new HashMap<>();
        userParams.put("platform", "android");  //设备平台
        userParams.put("platformPackage", "com.briravel.fac.huoyunda");//设备应用包名
        userParams.put("platformType", "driver");//设备类型
        userParams.put("platformVersion", Utils.getAppVersionCode(LoginActivity.this) + "");//设备版本号
        OkUtil.postRequest(Urls.USERVERSION, this, userParams, new NoDialogCallback<MsgBean>(LoginActivity.this) {
            @Override
            public void onSuccess(Response<MsgBean> msgBeanResponse) {
                finish();
            }

        });
    }

    /**
     * Posts the mobile number, the trimmed password and platform "sj". The server message is
     * toasted and the response data is written under "token"; the screen closes only when the code
     * is 0.
     */
    private void goLoginStatus1() {
        Map<String, String> map = new HashMap<>();
        String password = etPassword.getText().toString().trim();
        map.put("mobile", etPhone.getText().toString());
        map.put("password", password);
        map.put("platform", "sj");
        OkUtil.postRequest(Urls.LOGIN, this, map, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                RegistStatusBean registStatusBean = response.body();
                ToastUtils.show(registStatusBean.getMsg());
                SPUtils.putValue(LoginActivity.this, "token", registStatusBean.getData());
                if (registStatusBean.getCode() == 0) {
                    finish();
                    Log.d("devlog", "LoginActivity goLoginStatus1");
                }
            }
        });

    }

    TextWatcher mTextWatcher = new TextWatcher() {

        // Holds the text seen by onTextChanged, which Android calls before afterTextChanged, so
        // temp is already set when it is read.
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            //输入框每输入一个字符就会调用一次
            if (temp.length() != 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_del);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // to its minimum size; without bounds the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //在输入框右侧显示删除图标
                etPhone.setCompoundDrawables(null, null, drawable, null);
            } else {
                //没有内容的情况下就不显示删除按钮
                etPhone.setCompoundDrawables(null, null, null, null);
            }

        }
    };

    /**
     * Accepts only 11 digits that start with 1 and have 3 to 9 as the second digit. "13812345678"
     * passes, while "12812345678" or a 10-digit number fails and shows the login_phone_error
     * toast.
     */
    private boolean checkPhoneNumber() { // 11位数字输入的验证

        String pIdcard = etPhone.getText().toString();
        Pattern p = Pattern.compile("^1[3456789]\\d{9}$");
        Matcher m = p.matcher(pIdcard);
        if (m.matches()) {
            return true;
        } else {
            ToastUtils.show(getString(R.string.login_phone_error));
            return false;
        }
    }


    private void loadSex() {
        OkUtil.getRequet(Urls.REGIST, this, new HttpParams(), new DialogCallback<LoginBean>(this) {

            @Override
            public void onSuccess(Response<LoginBean> response) {
            }


        });
    }

}
