/*
 * Shows the driver's wallet figures and routes taps to related screens. getQianBao posts one
 * request and fills tvTotal, tvDongjie, tvOilPrice and tvKeyong, and it runs again when a
 * "withdraw" message arrives on the EventBus. Each resume fetches network Beijing time into
 * BJTime. The withdraw button checks that time against the allowed window before it saves the
 * available balance and opens the withdraw screen. Response code 600 clears stored preferences and
 * opens the login screen.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.WalletBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.home.GasGrantActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.NetworkTimeUtils;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_withdraw)
    AppCompatButton btnWithdraw;
    @BindView(R.id.btn_recharge)
    AppCompatButton btnRecharge;
    @BindView(R.id.tv_dongjie)
    TextView tvDongjie;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_oil_price)
    TextView tvOilPrice;
    @BindView(R.id.tv_keyong)
    TextView tvKeyong;

    /**
     * Available balance from the last successful wallet response with data; it stays 0 until then
     * and is the value the withdraw button saves.
     */
    private float keyong;
    /**
     * Latest network time string; it is empty until a fetch succeeds, and a failed fetch leaves
     * the previous value in place.
     */
    private String BJTime = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        title.setText("我的钱包");
        // Loads the wallet once when the view is set up; after that, only the "withdraw" event
        // reloads it.
        getQianBao();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so the withdraw check works from a time taken when the screen
        // last came to the front.
        getNetworkTime("ntp.aliyun.com");
    }

    /**
     * The time arrives through the listener, so callers cannot assume BJTime is set when this
     * method returns.
     */
    private void getNetworkTime(String server) {
            NetworkTimeUtils.getNetworkBeijingTime(new NetworkTimeUtils.OnTimeFetchListener() {
                @Override
                public void onTimeReceived(String time) {
                    System.out.println("网络北京时间: " + time);
                    BJTime = time;
                }

                @Override
                public void onError(Exception e) {
                    System.out.println("获取网络时间失败: " + e.getMessage());
                }
            }, server);
    }

    private void getQianBao() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(com.briravel.fac.utils.Urls.GETDRIVERWALLET, this, map, new DialogCallback<WalletBean>(this) {
            @Override
            public void onSuccess(Response<WalletBean> response) {
                // Code 600 clears preferences and starts the login screen, but this activity is
                // not finished.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyWalletActivity.this);
                    startActivity(new Intent(MyWalletActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    // Balance feeds both tvTotal and tvKeyong: a balance of 100.5 reads "总资产
                    // 100.5元" and "¥ 100.5". With no data, all four fields show 0.00 and keyong
                    // keeps its earlier value.
                    if (response.body().getData() != null) {
                        tvTotal.setText("总资产 " + response.body().getData().getBalance() + "元");
                        tvDongjie.setText("¥ " + response.body().getData().getDjzj());
                        tvOilPrice.setText("¥ " + response.body().getData().getYqje());
                        keyong = response.body().getData().getBalance();
                        tvKeyong.setText("¥ " + keyong);
                    }else{
                        tvTotal.setText("总资产 0.00元");
                        tvDongjie.setText("¥ 0.00");
                        tvOilPrice.setText("¥ 0.00");
                        tvKeyong.setText("¥ 0.00");
                    }
                } else {
                    // Any other code shows the server's message and leaves the figures as they
                    // were.
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so reload events reach only a live
        // screen.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("withdraw")) {
            getQianBao();
        }
    }

    /**
     * Back icon; the binder also calls the View overload for this same click, and its weather case
     * calls finish too.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    /**
     * rl4 and rl5 have no fields in this class and are reached only through this dispatcher.
     */
    @OnClick({R.id.btn_withdraw, R.id.tv_oil_price, R.id.btn_recharge, R.id.weather,R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.tv_dongjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1://预算明细
                startActivity(new Intent(MyWalletActivity.this, BudgetDetailedActivity.class));
                break;
            case R.id.rl2://银行卡
                startActivity(new Intent(MyWalletActivity.this, BankCardActivity.class));
                break;
            case R.id.rl3:
                startActivity(new Intent(MyWalletActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.rl4:
                startActivity(new Intent(MyWalletActivity.this, GasGrantActivity.class));
                break;
            case R.id.rl5:  //TODO 暂时无功能模块
                ToastUtils.show("功能模块开发中，敬请期待");
                break;
            case R.id.tv_dongjie:
                startActivity(new Intent(MyWalletActivity.this, FrozenCapitalActivity.class));
                break;
            case R.id.tv_oil_price://油气金额
                startActivity(new Intent(MyWalletActivity.this, OilAmountActivity.class));
                break;
            case R.id.weather:
                finish();
                break;
            case R.id.btn_withdraw:
                // With no time yet, this starts a fetch from another server; the check below reads
                // BJTime as it stands when it runs.
                if(BJTime.equals("")){
                    getNetworkTime("time3.cloud.tencent.com");
                }
                // Outside the range a prompt states the 09:00–17:00 window, and both of its button
                // listeners are empty.
                if(!NetworkTimeUtils.isTimeInRange(BJTime)){
                    SelectDialog.show(MyWalletActivity.this, "提示", "请在每日 09:00 - 17:00 期间提现", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    },"取消",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }else {
                    // Saved as text under "keyong" before the withdraw screen opens; for example,
                    // 100.5f becomes "100.5".
                    SPUtils.putValue(MyWalletActivity.this, "keyong", keyong + "");
                    startActivity(new Intent(MyWalletActivity.this, WithDrawActivity.class));
                }
                break;
            case R.id.btn_recharge:// 充值入口
                ToastUtils.show("如需充值请联系客服");
                break;
        }
    }
}
