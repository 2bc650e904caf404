/*
 * Shows the user's bound bank card and controls whether a new card can be added. Setup sends two
 * independent POST requests. One fills bankList and puts at most the first card into the adapter.
 * The other stores in isSetCheckPayPassword whether a payment password exists. The add button
 * reads both fields, so what it does depends on which responses have arrived. A code 600 response
 * in either request clears saved preferences and opens the login screen. The activity registers
 * with EventBus in onCreate, unregisters in onDestroy, and closes itself when a "withdraw" message
 * arrives.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.SelectBankCardAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BankBean;
import com.briravel.fac.bean.CheckPayPasswordBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择银行卡
 */
public class SelectBankCardActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.kefu)
    ImageView kefu;
    private SelectBankCardAdapter adapter;
    /**
     * Last card array from the server; it stays null until getBankList succeeds, and the add-card
     * check treats null the same as an empty list.
     */
    private BankBean.DataBean[] bankList;
    /**
     * Starts false, so tapping add before the password check returns opens ForgetPasswordActivity
     * rather than the add-card screen.
     */
    private boolean isSetCheckPayPassword = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_bankcard;
    }

    @Override
    protected void initView() {
        title.setText("选择银行卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankCardAdapter(this);
        Bitmap myBitmaptemp = BitmapFactory.decodeResource(getResources(), R.mipmap.public_more_copy2);
        kefu.setImageBitmap(myBitmaptemp);
        recyclerView.setAdapter(adapter);
        getBankList();
        // The two requests do not depend on each other, and their callbacks may finish in either
        // order.
        checkPayPassword();
    }

    /**
     * 是否设置支付密码
     */
    private void checkPayPassword() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.CHECKPAYPASSWORD, this, map, new DialogCallback<CheckPayPasswordBean>(SelectBankCardActivity.this) {
            @Override
            public void onSuccess(Response<CheckPayPasswordBean> response) {
                // Code 600 drops the stored preferences and opens login; any other code stores the
                // returned flag.
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectBankCardActivity.this);
                    startActivity(new Intent(SelectBankCardActivity.this, LoginActivity.class));
                }else {
                    isSetCheckPayPassword = response.body().isData();//是否设置支付密码
                }

            }

        });
    }

    /**
     * 获取银行卡信息列表
     */
    private void getBankList() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.USERBANKLIST, this, map, new DialogCallback<BankBean>(SelectBankCardActivity.this) {
            @Override
            public void onSuccess(Response<BankBean> response) {
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectBankCardActivity.this);
                    startActivity(new Intent(SelectBankCardActivity.this, LoginActivity.class));
                }
                else if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                }else {
                    bankList = response.body().getData();
                    // Clearing before adding keeps repeated loads from stacking cards in the list.
                    adapter.clear();
                    if (response.body().getCode() != 0) {
                        ToastUtils.show(response.body().getMsg());
                        return;
                    }

                    // Only the first card is shown even if the server returns several, which
                    // matches the one-card rule in onViewClicked; an empty array leaves the list
                    // empty.
                    if(bankList.length>0){
                        adapter.add(bankList[0]);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only the "withdraw" message closes this screen; every other message is ignored.
        if (event.getMessage().equals("withdraw")){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);//注册EventBus
    }

    /**
     * tv_name is routed here too, but no case in the switch matches it, so its taps have no
     * effect.
     */
    @OnClick({R.id.kefu, R.id.weather, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            //添加银行卡
            case R.id.kefu:
                    //是否设置过支付密码
                    if (isSetCheckPayPassword){
                        //只能绑定一张银行卡，未绑定时才可添加
                        if (bankList == null || bankList.length < 1) {
                            startActivity(new Intent(this, AddBankCardActivity.class));
                        }else {
                            // The confirm listener is empty, so confirming takes no further
                            // action.
                            SelectDialog.show(this, "提示", "您已绑定银行卡，如需更换请先删除现有银行卡！", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                        }
                    }else {
                        // Without a recorded payment password, the add button opens
                        // ForgetPasswordActivity instead of the add-card screen.
                        startActivity(new Intent(this, ForgetPasswordActivity.class));
                    }

                break;
        }
    }
}
