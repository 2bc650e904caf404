/*
 * Runs a fuel-payment screen: it loads a payment code for a station, waits for the station to scan
 * it, then takes the pay password and reports the outcome. initView reads the station and plate
 * extras and calls getSourceData. The reply goes through parseJson, which fills the views, stores
 * uniqueStr and starts the countdown in runnable_timeout, and then runnable_scan is scheduled.
 * getScanStatus polls with uniqueStr until the server returns a price, and createDialog then opens
 * the password dialog. A completed password entry goes to getPayResult. uniqueStr, timeout, dialog
 * and pwd_count are shared by these steps, and every delayed step is queued on mHandler.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.briravel.fac.view.PwdDialog;

import java.math.BigDecimal;

import rokudol.com.pswtext.PswText;

public class GasPayActivity extends BaseActivity {

    /**
     * Clicking this view finishes the activity through onViewClicked.
     */
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_station_name)
    TextView station_name;
    @BindView(R.id.tv_account)
    TextView account;
    @BindView(R.id.tv_account_name)
    TextView account_name;
    @BindView(R.id.tv_car_number)
    TextView car_number;
    /**
     * Shows the fuel balance as "￥" plus the value, and a click opens ChoiceConsumeListActivity.
     */
    @BindView(R.id.tv_remain_money)
    TextView remain_money;
    /**
     * Holds the countdown text written by runnable_timeout.
     */
    @BindView(R.id.tv_time)
    TextView time;
    /**
     * Loaded from the refuelImgUrl of each reply through Utils.setImageView, so every reload
     * replaces the image.
     */
    @BindView(R.id.iv_qrcode)
    ImageView qrcode;

    /**
     * stationId and stationName come from the launching intent. uniqueStr is replaced on every
     * successful load and keys both the scan poll and the payment request.
     */
    private String stationId, stationName, uniqueStr;
    /**
     * payType is 0 when the intent has no pay_type extra and is sent to the server unchanged.
     * timeout holds the seconds left before the next reload.
     */
    private int payType = 0, timeout;

    /**
     * Counts wrong-password replies for this activity instance and is never reset, so errors made
     * in one dialog carry into the next; the third one finishes the activity.
     */
    private int pwd_count = 0;

    /**
     * Holds the dialog most recently opened; runnable_timeout checks it so that a reload waits
     * while it is showing.
     */
    private Dialog dialog;
    /**
     * Both runnables are posted here, which lets onDestroy cancel them with one call.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_pay;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_pay));

        payType = getIntent().getIntExtra("pay_type", 0);
        stationId = getIntent().getStringExtra("station_id");
        stationName = getIntent().getStringExtra("station_name");
        station_name.setText(stationName);
        // The plate shown comes from the intent, while getSourceData sends the stored drivercard
        // value instead.
        String carNumber = getIntent().getStringExtra("car_number");
        car_number.setText(carNumber);
        // Starts the first load; every later load comes from runnable_timeout reaching zero.
        getSourceData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and scan polls together, so neither touches the views or
        // sends a request once the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        Log.d("jeff", "onDestroy");
    }

    /**
     * Ticks once a second and counts timeout down. At zero it reloads instead of rescheduling, so
     * only the next parseJson restarts it; while the password dialog is open the reload waits.
     * With timeout 60 the label runs 59 down to 0, and the
     * reload goes out about 60 s after the first tick.
     */
    private Runnable runnable_timeout = new Runnable() {
        @Override
        public void run() {
            if (timeout == 0) {
                if (dialog != null && dialog.isShowing())
                    mHandler.postDelayed(this, 1000);
                else
                    getSourceData();
            } else{
                timeout--;
                time.setText(timeout + "秒后自动刷新");
                mHandler.postDelayed(this, 1000);
            }

        }
    };

    /**
     * Queued 500 ms after each successful load, and again every 5 s by getScanStatus while no
     * price is known; it only forwards to getScanStatus.
     */
    private Runnable runnable_scan = new Runnable() {
        @Override
        public void run() {
            getScanStatus();
        }
    };

    @OnClick({R.id.weather, R.id.tv_remain_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            // Opens the consumption list on top of this screen; the payment screen is not
            // finished.
            case R.id.tv_remain_money:
                startActivity(new Intent(this, ChoiceConsumeListActivity.class));
                break;
            default:
        }
    }

    /**
     * Opens the password dialog for the scanned amount and wires its input to getPayResult. The
     * findViewById lookups must come after setContentView because they search the dialog_password
     * content. A price of 350.00 shows as "350.0元", because it is turned into a float first.
     */
    private void createDialog(BigDecimal totalPrice) {
        dialog = new PwdDialog(this);
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER | Gravity.CENTER);
        dialog.getWindow().setContentView(R.layout.dialog_password);
        window.setAttributes(p);
        dialog.setCanceledOnTouchOutside(false); //点击空白处不消失

        ImageView closeView = dialog.findViewById(R.id.iv_close);

        TextView cost = dialog.findViewById(R.id.tv_cost);
        float money = totalPrice.floatValue();
        cost.setText(money + "元");

        TextView gas_station = dialog.findViewById(R.id.tv_gas_station);
        gas_station.setText(stationName);

        // Closing only dismisses the dialog; once it is gone, a countdown held at zero reloads on
        // its next one-second check.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        PswText et_pwd = dialog.findViewById(R.id.psw);
        TextView pwd_error = dialog.findViewById(R.id.tv_password_error);
        et_pwd.setTextWatcher(new PswText.TextWatcher() {
            @Override
            public void textChanged(String inputContent, boolean isFinishInput) {
                // Only a finished entry is submitted. The error label and input view are passed
                // along so that getPayResult can clear the field and show errors inside this
                // dialog.
                if (isFinishInput) {
                    getPayResult(inputContent, pwd_error, et_pwd);
                }
            }
        });
    }

    /**
     * Requests a fresh payment code. It sends the driver profile read through SPUtils, which falls
     * back to an empty string for any absent key, plus payType and stationId, with the stored
     * token as a Bearer header.
     */
    private void getSourceData() {
        Log.d("jeff", "getSourceData");
        //加载网络数据,更新数据
        String token = SPUtils.getValue(this, "token", "");
        String idcard = SPUtils.getValue(this, "idcard", "");
        String sjName = SPUtils.getValue(this, "drivername", "");
        String sjId = SPUtils.getValue(this, "driverid", "");
        String mobile = SPUtils.getValue(this, "phone", "");
        String carnumber = SPUtils.getValue(this, "drivercard", "");
        Log.d("jeff", "idcard = " + idcard + " , sjName =  , sjId = " + sjId + " , mobile = " + mobile + " , carnumber = " + carnumber + " , stationId = " + stationId + " , payType = " + payType);

        OkGo.<String>post(Urls.GAS_PAY)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .params("idcard", idcard)
                .params("sjName", sjName)
                .params("sjId", sjId)
                .params("mobile", mobile)
                .params("carnumber", carnumber)
                .params("payType", payType)
                .params("stationId", stationId)
                .headers("Authorization", "Bearer " + token)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jObject0 = JSON.parseObject(response.body());
                        String data = jObject0.getString("data");
                        int code = jObject0.getInteger("code");
                        // Code 600 means the account is in use on another device. Stored values
                        // are wiped and LoginActivity is opened, but this activity is not
                        // finished.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(GasPayActivity.this);
                            startActivity(new Intent(GasPayActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jObject0.getString("msg"));
                            return;
                        }
                        parseJson(data);
                        //扫码状态查询
                        mHandler.removeCallbacks(runnable_scan);
                        mHandler.postDelayed(runnable_scan,500);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Fills the account fields, balance and QR image from the data object. It replaces uniqueStr
     * so that later polls and the payment use the new code, then restarts the countdown from the
     * server's timeout. For a fuelBalance of 1234.5 the balance reads "￥1234.5".
     */
    private void parseJson(String data) {
        JSONObject jObject = JSON.parseObject(data);
        String pay_account = jObject.getString("payAccount");
        account.setText(pay_account);
        String pay_account_name = jObject.getString("payAccountName");
        account_name.setText(pay_account_name);
        Float fuel_balance = jObject.getFloat("fuelBalance");
        remain_money.setText("￥" + fuel_balance);
        uniqueStr = jObject.getString("uniqueStr");
        String code_url = jObject.getString("refuelImgUrl");
        Utils.setImageView(this, code_url, qrcode);
        timeout = jObject.getInteger("timeout");
        // Posted with no delay, so the first tick runs at once and shows timeout already
        // decremented by one.
        mHandler.post(runnable_timeout);

    }

    /**
     * Asks whether the current code has been scanned. scanStr captures uniqueStr when the request
     * is made, so a reply that arrives after a reload has replaced the code can be recognised.
     * With no totalPrice it polls again; once a price is present, polling stops and the password
     * dialog opens.
     */
    private void getScanStatus() {
        Log.d("jeff", "getScanStatus");
        final String scanStr = uniqueStr;
        String token = SPUtils.getValue(this, "token", "");
        OkGo.<String>post(Urls.GAS_SCAN_STATUS)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .params("uniqueStr", uniqueStr)
                .headers("Authorization", "Bearer " + token)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jObject = JSON.parseObject(response.body());
                        String data = jObject.getString("data");
                        int code = jObject.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(GasPayActivity.this);
                            startActivity(new Intent(GasPayActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jObject.getString("msg"));
                            return;
                        }
                        // A reply for a code that has since been replaced is dropped without
                        // posting again; this ends the older chain, because the reload queued its
                        // own poll.
                        if (!TextUtils.equals(scanStr, uniqueStr)) {
                            return;
                        }
                        JSONObject jObject0 = JSON.parseObject(data);
                        BigDecimal totalPrice = jObject0.getBigDecimal("totalPrice");
                        // A missing price means the code has not been scanned yet. Polls go out
                        // 0.5 s after a load and then 5 s after each reply arrives.
                        if (totalPrice == null) {
                            mHandler.postDelayed(runnable_scan, 5000);
                        } else {
                            createDialog(totalPrice);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Submits the password for the current uniqueStr and acts on the first flag that applies, in
     * this order: insufficient balance, wrong password, then the pay outcome. A null flag is
     * treated as absent, so only an explicit false triggers the first two branches. If paySuccess
     * is also absent, nothing happens and the dialog stays open.
     */
    private void getPayResult(String pwd, TextView pwd_error, PswText et_pwd) {
        String token = SPUtils.getValue(this, "token", "");
        Log.d("jeff", "getPayResult，，uniqueStr=" + uniqueStr);
        OkGo.<String>post(Urls.GAS_PAY_RESULT)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .params("uniqueStr", uniqueStr)
                .params("payPassword", pwd)
                .headers("Authorization", "Bearer " + token)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jObject = JSON.parseObject(response.body());
                        String data = jObject.getString("data");
                        Log.d("jeff", "URL="+Urls.GAS_PAY_RESULT);
                        Log.d("jeff", "data="+data);
                        int code = jObject.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(GasPayActivity.this);
                            startActivity(new Intent(GasPayActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jObject.getString("msg"));
                            return;
                        }
                        JSONObject jObject0 = JSON.parseObject(data);

                        Intent intent = new Intent(GasPayActivity.this, GasPayResultActivity.class);

                        // 不够支付跳出提示框
                        Boolean isBalanceEnough = jObject0.getBoolean("isBalanceEnough");
                        // Either button finishes the activity, so a shortfall leaves the payment
                        // screen without opening the result screen.
                        if (isBalanceEnough != null && isBalanceEnough == false) {
                            SelectDialog.show(GasPayActivity.this, "提示", "余额不足，请联系客服充值",
                                    "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }, "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                            return;
                        }

                        // 密码输入错误
                        Boolean isPasswordCorrect = jObject0.getBoolean("payPasswordCorrect");
                        // The field is cleared for another try. A pwd_count of 1 shows the retry
                        // message, 2 warns that the third attempt exits, and 3 finishes the
                        // activity.
                        if (isPasswordCorrect != null && isPasswordCorrect == false) {
                            et_pwd.clearPsw();
                            pwd_count++;
                            if (pwd_count == 3)
                                finish();
                            else if (pwd_count == 2) {
                                //错误提示语
                                pwd_error.setVisibility(View.VISIBLE);
                                pwd_error.setText("2次输入错误，第3次会退出支付页面");
                            } else {
                                //错误提示语
                                pwd_error.setVisibility(View.VISIBLE);
                                pwd_error.setText("密码输入错误，请重新输入");
                            }
                            return;
                        }

                        //成功或者失败
                        Boolean paySuccess = jObject0.getBoolean("paySuccess");
                        // When paySuccess is false, the server's failure text is passed on; when
                        // it is true, the receipt fields are passed. In both cases the result
                        // screen opens and this one finishes.
                        if (paySuccess != null) {
                            if (!paySuccess) {
                                String payFailedMsg = jObject0.getString("payFailedMsg");
                                intent.putExtra("paySuccess", paySuccess);
                                intent.putExtra("payFailedMsg", payFailedMsg);
                            } else {
                                String payAccount = jObject0.getString("payAccount");
                                // This local, read from the reply, hides the uniqueStr field
                                // within this block.
                                String uniqueStr = jObject0.getString("uniqueStr");
                                BigDecimal totalPrice = jObject0.getBigDecimal("totalPrice");
                                String dealTime = jObject0.getString("dealTime");
                                BigDecimal subsidyPrice = jObject0.getBigDecimal("subsidyPrice");
                                // The amount passed on is the price less any subsidy: a totalPrice
                                // of 200.00 and a subsidyPrice of 15.50 give 184.5. Without a
                                // subsidy the full price is sent. Either way the value is a float.
                                if (subsidyPrice != null)
                                    intent.putExtra("totalPrice", totalPrice.subtract(subsidyPrice).floatValue());
                                else intent.putExtra("totalPrice", totalPrice.floatValue());
                                intent.putExtra("paySuccess", paySuccess);
                                intent.putExtra("payAccount", payAccount);
                                intent.putExtra("uniqueStr", uniqueStr);
                                intent.putExtra("dealTime", dealTime);
                            }
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
