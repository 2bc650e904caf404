/*
 * Takes a six-digit pay password and submits a withdrawal request built from the intent extras.
 * initView reads the extras and, when a TXBean list is supplied, turns it into a JSON array with
 * Gson. tiXian then posts the bank id, the password, the total and that JSON to Urls.APPLYTX. The
 * result code decides what follows: 600 clears saved preferences and opens login, 0 posts a
 * "withdraw" event and closes, and 500 shows the message and closes.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.TXBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rokudol.com.pswtext.PswText;

public class PayActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.psw)
    PswText psw;
    @BindView(R.id.btn_ok)
    AppCompatButton btnOk;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * id is sent as userBankId and totalTxAmount is forwarded unchanged. jsonData stays null
     * whenever no detail list was passed in.
     */
    private String yhkh, jbkhh, txje, id, ydNo, totalTxAmount, jsonData;
    private ArrayList<TXBean> list;


    @Override
    protected void initView() {
        title.setText("支付");
        yhkh = getIntent().getStringExtra("yhkh");
        jbkhh = getIntent().getStringExtra("jbkhh");
        txje = getIntent().getStringExtra("txje");
        id = getIntent().getStringExtra("id");
        ydNo = getIntent().getStringExtra("ydNo");
        totalTxAmount = getIntent().getStringExtra("totalTxAmount");
        list = (ArrayList<TXBean>) getIntent().getSerializableExtra("detailsString");
        // The recharge screen opens this one without details.
        if (list != null) {
            // The pre-sized array lets toArray fill it in place. Gson then writes it as a JSON
            // array with one object per TXBean.
            TXBean[] txBeans = list.toArray(new TXBean[list.size()]);
            jsonData = new Gson().toJson(txBeans);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_forget, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                startActivity(new Intent(PayActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.btn_ok:
                // Only an exact length of 6 passes. For example, five entered digits show the
                // toast and no request is sent.
                if (psw.getPsw().length() != 6) {
                    ToastUtils.show("请输入6位数的密码");
                    return;
                }
                tiXian();
                break;
        }
    }

    /**
     * Any extra that was absent goes into the map as a null value, which HashMap accepts. The
     * password is read from the view at send time.
     */
    private void tiXian() {
        Map<String, String> params = new HashMap<>();
        params.put("userBankId", id);
        params.put("payPassword", psw.getPsw().toString());
        params.put("totalTxAmount",totalTxAmount);
        params.put("detailsString", jsonData);
        OkUtil.postRequest(Urls.APPLYTX, this, params, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Codes other than 600, 0 and 500 give no feedback and leave this screen open.
                if (response.body().getCode()==600)
                {
                    ToastUtils.show("该帐号已在其他设备登录");
                    // After code 600 this activity is not finished before login opens.
                    SPUtils.clearSP(PayActivity.this);
                    startActivity(new Intent(PayActivity.this, LoginActivity.class));
                }
                else if (response.body().getCode() == 0) {
                    ToastUtils.show(response.body().getMsg());
                    // Tells subscribers listening for "withdraw" that the withdrawal went through,
                    // before this screen closes.
                    EventBus.getDefault().post(new MessageEvent("withdraw"));
                    finish();
                }
                else if (response.body().getCode()==500)
                {
                    ToastUtils.show(response.body().getMsg());
                    finish();
                }
            }
        });

    }
}
