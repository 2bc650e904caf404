/*
 * Runs the registration screen, which takes a phone number, an SMS code, a password and agreement
 * to the user service terms. Tapping the countdown view checks the phone number and posts it to
 * Urls.REGIST. That response is kept in registBean and starts a 60-second countdown. The register
 * button checks every field, then regist() sends the code to Urls.VALIDATECODE along with hash and
 * tamp from registBean. On success, goLoginStatus1 logs in at once and saves the token. sendCode
 * must succeed first, because it sets both requestCodeNumber and registBean, which the later
 * requests read.
 */
package com.briravel.fac.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.RegistBean;
import com.briravel.fac.bean.RegistStatusBean;
import com.briravel.fac.callback.DialogCallback;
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

/**
 * 功能:注册页面控制类
 **/
public class RegistActivity extends AppCompatActivity {

    /**
     * The trimmed phone number sent with the last code request. Registration and auto-login submit
     * this value, not the field's current text, so editing the phone field after asking for a code
     * does not change the number that is registered.
     */
    private String requestCodeNumber;
    /**
     * The response body of the last code request, or null until one arrives. It is stored whatever
     * its code was, and regist() reads hash and tamp from its data.
     */
    private RegistBean registBean;

    @BindView(R.id.btn_regist)
    AppCompatButton btnRegist;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.tv_info)
    CountDownTextView tvInfo;
    @BindView(R.id.et_info)
    AppCompatEditText etInfo;
    /**
     * Clicking this view only closes the screen, via onTvAccountClicked.
     */
    @BindView(R.id.include)
    View include;
    @BindView(androidx.appcompat.R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must come before init(), because init() dereferences the bound views.
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        tvAccount.setText("已有账号");
        //倒计时初始化
        tvInfo.setNormalText("获取验证码").setCountDownText("", "").setCloseKeepCountDown(false)
                .setCountDownClickable(false).setShowFormatTime(true)
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // Once the countdown ends, the label switches to the retry text, so the
                        // view can be tapped again to request a new code.
                        tvInfo.setText("重新获取验证码");
                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否输入的是正确的手机号
                        if (checkPhoneNumber()) {
                            // A code is requested only for a number that passes the regex;
                            // otherwise checkPhoneNumber has already shown an error toast.
                            sendCode();
                        }
                    }
                });
        // Shows or hides the clear icon as the phone text changes.
        etPhone.addTextChangedListener(mTextWatcher);
        // Treats a tap on the right-hand icon as a request to clear the phone field.
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable; it is null whenever the
                // watcher has removed the icon, and then the touch is ignored.
                Drawable drawable = etPhone.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                // Acts only when the finger lifts, so a single tap clears the field once.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The hit area runs from the icon's left edge to the padding. For example, with
                // width 600, right padding 20 and a 40-wide icon, any x above 540 clears the
                // field.
                if (event.getX() > etPhone.getWidth() - etPhone.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    etPhone.setText("");
                    etPhone.setCompoundDrawables(null, null, null, null);
                }
                // Returning false lets the EditText handle the event as usual, for focus and
                // cursor placement.
                return false;
            }
        });
    }

    /**
     * 功能:
     * input布局里呈现叉号的监听
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        // Keeps the text seen in onTextChanged so that afterTextChanged can test its length.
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
            if (temp.length() != 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_del);
                // setCompoundDrawables draws with the bounds already set on the drawable, so the
                // bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                etPhone.setCompoundDrawables(null, null, drawable, null);
            } else {
                etPhone.setCompoundDrawables(null, null, null, null);
            }
        }
    };

    /**
     * One handler serves three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_regist, R.id.iv_eye, R.id.tv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                pwdShow(etPassword, ivEye);
                break;
            case R.id.tv_tips:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Urls.USERHTML);
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
                break;
            case R.id.btn_regist:
                // A tap that Utils.isFastClick reports as too quick is dropped, so no second
                // registration request is sent.
                if (Utils.isFastClick("RegisterActivity")) {
                    break;
                }
                // Checks run in order, and the first failure shows its toast and returns without
                // registering.
                if (!Utils.isMobile(etPhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The code must be exactly 6 characters as typed, with no trimming.
                if (etInfo.getText().toString().length() != 6) {
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                // Length is counted after trimming, but regist() sends the password untrimmed. For
                // example, " 12345 " trims to 5 characters and is rejected.
                if (etPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.show("请输入6位以上密码");
                    return;
                }
                if (!checkbox.isChecked()) {
                    ToastUtils.show("请勾选用户服务协议");
                    return;
                }
                // regist() makes its own check that a code was requested, because these field
                // checks do not cover it.
                regist();
                break;
        }
    }

    @OnClick(R.id.include)
    public void onTvAccountClicked() {
        finish();
    }

    /**
     * 功能:密码是否可见
     */
    public void pwdShow(EditText et, ImageView iv) {
        // Toggles between a hidden text password and a visible password. Any other type goes to the
        // hidden one.
        if (et.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // The eye icon changes to its closed form while the text is visible.
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.register_see_closed));
            // Puts the cursor after the last character after the input type changes.
            et.setSelection(et.getText().length());
        } else {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.register_see));
            et.setSelection(et.getText().length());
        }
    }

    /**
     * 功能:
     * 校验手机号是否符合规则
     */
    private boolean checkPhoneNumber() {
        String phoneNumber = etPhone.getText().toString();
        // Accepts exactly 11 digits: a 1, then one of 3 to 9, then nine more. A 10-digit input, or
        // one whose second digit is 2, fails.
        Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        if (matcher.matches()) {
            return true;
        }
        ToastUtils.show(getString(R.string.login_phone_error));
        return false;
    }

    /**
     * 功能:
     * 发送验证码
     */
    private void sendCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString().trim());
        // This is the same trimmed value that goes into the request, kept for regist() and the
        // auto-login.
        requestCodeNumber = etPhone.getText().toString().trim();
        OkUtil.postRequest(Urls.REGIST, this, map, new DialogCallback<RegistBean>(this) {
            @Override
            public void onSuccess(Response<RegistBean> response) {
                // The response is stored before its code is checked, so a failed request still
                // replaces the earlier response.
                registBean = response.body();
                ToastUtils.show(registBean.getMsg());
                if (registBean.getCode() == 0) {
                    // The countdown starts only when the server answers with code 0.
                    tvInfo.startCountDown(60L);
                }
            }
        });
    }

    /**
     * 功能:
     * 注册接口
     */
    private void regist() {
        // Covers both cases: no code requested yet, and a stored response that has no data.
        if (registBean == null || registBean.getData() == null) {
            ToastUtils.show("请先获取验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("code", etInfo.getText().toString());
        // hash and tamp come from the code response and are sent back with the code the user
        // entered.
        map.put("hash", registBean.getData().getHash());
        // Uses the number the code was sent to, not the field's current text.
        map.put("mobile", requestCodeNumber);
        map.put("password", etPassword.getText().toString());
        map.put("tamp", registBean.getData().getTamp());
        // These three fixed values are sent as they stand on every registration.
        map.put("type", "2");
        map.put("userType", "04");
        map.put("platform", "sj");
        OkUtil.postRequest(Urls.VALIDATECODE, this, map, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                RegistStatusBean bean = response.body();
                ToastUtils.show(bean.getMsg());
                if (bean.getCode() == 0) {
                    // A successful registration logs straight in with the same number and
                    // password.
                    goLoginStatus1();
                }
            }
        });
    }

    /**
     * 功能:注册后自动开启登录接口
     */
    private void goLoginStatus1() {
        Map<String, String> map = new HashMap<>();
        // Uses requestCodeNumber, the number that was registered.
        map.put("mobile", requestCodeNumber);
        // The password is sent exactly as typed, the same value that regist() submitted.
        map.put("password", etPassword.getText().toString());
        map.put("platform", "sj");
        OkUtil.postRequest(Urls.LOGIN, this, map, new DialogCallback<RegistStatusBean>(this) {
            @Override
            public void onSuccess(Response<RegistStatusBean> response) {
                RegistStatusBean bean = response.body();
                ToastUtils.show(bean.getMsg());
                // Stored only on code 0, so a failed login keeps the saved token.
                if (bean.getCode() == 0) {
                    // The token is saved before the "regist" event is posted and before the screen
                    // closes.
                    SPUtils.putValue(RegistActivity.this, "token", bean.getData());
                    EventBus.getDefault().post(new MessageEvent("regist"));
                    finish();
                    Log.d("appdebug", "RegistActivity goLoginStatus1");
                }
            }
        });
    }

}
