/*
 * Shows the user's bound bank card and lets them bind or remove one. initView sets up the list and
 * sends two requests: getBankList fills bankList and shows only its first entry, and
 * checkPayPassword sets isSetCheckPayPassword. The kefu button reads both to choose between the
 * pay-password screen, AddBankCardActivity, or a notice that a card is already bound. EventBus
 * messages registered in onCreate trigger list refreshes, delete confirmations and the
 * pay-password flag, and a confirmed delete posts the card id and then reloads the list. Every
 * server reply with code 600 clears stored preferences and opens LoginActivity.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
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
import com.briravel.fac.adapter.BankCardAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BankBean;
import com.briravel.fac.bean.CheckPayPasswordBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
银行卡界面
 */
public class BankCardActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(butterknife.R.id.title)
    TextView title;

    private BankCardAdapter adapter;
    /**
     * Holds the last list returned by the server and stays null until the first getBankList
     * succeeds. delBankCard indexes into it by position, so positions in delete events refer to
     * this array.
     */
    private BankBean.DataBean[] bankList;
    /**
     * Starts false, so until checkPayPassword answers, tapping kefu goes to the password screen.
     * It becomes true from the server reply or from a "shezhimima" event.
     */
    private boolean isSetCheckPayPassword = false;//是否已设置支付密码

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's layout.
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy limits event delivery to the lifetime of
        // this screen.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankCardEvent(MessageEvent messageEvent) {
        // The message text is checked before the type, so an event whose message is "addbankcard"
        // refreshes the list whatever its type. In the other branches the message carries data;
        // for example, a "del" event carries the list position as a decimal string.
        if (messageEvent.getMessage().equals("addbankcard")) {
            //有新的银行卡添加进来，刷新列表
            getBankList();
        } else if (messageEvent.getType().equals("del")) {
            SelectDialog.show(this, "提示", "您确定要删除该银行卡吗", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The position is parsed only after the user confirms, and a non-numeric
                    // message would throw NumberFormatException here.
                    int position = Integer.parseInt(messageEvent.getMessage());
                    delBankCard(position);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else if (messageEvent.getType().equals("shezhi")) {
            Integer.parseInt(messageEvent.getMessage());
        } else if (messageEvent.getType().equals("shezhimima")) {
            //已经设置过支付密码了
            isSetCheckPayPassword = true;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        title.setText("银行卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardAdapter(this);
        recyclerView.setAdapter(adapter);
        // kefu gets its own bitmap, and tapping it is the add-card action handled in
        // onViewClicked.
        kefu.setImageBitmap(BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.public_more_copy2));
        //获取银行卡列表
        getBankList();
        //判断是否设置了支付密码
        checkPayPassword();
    }


    @OnClick({R.id.weather, R.id.kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather://返回
                finish();
                break;
            // Adding a card needs a pay password first and allows only one card. With no password
            // the user goes to ForgetPasswordActivity, with no card to AddBankCardActivity, and
            // otherwise a dialog asks them to delete the existing card first.
            case R.id.kefu:
                //1、如果没有设置支付密码，先跳转去设置支付密码
                if (!isSetCheckPayPassword) {
                    startActivity(new Intent(BankCardActivity.this, ForgetPasswordActivity.class));
                } else {
                    //已设置，只能绑定一个银行卡，判断是否已经有了银行卡
                    if (bankList == null || bankList.length < 1) {
                        //还没有银行卡，跳转绑定银行卡界面
                        startActivity(new Intent(BankCardActivity.this, AddBankCardActivity.class));
                    } else {
                        //已经有一张银行卡，需要先删除现有的，才能绑定新的银行卡
                        SelectDialog.show(this, "提示", "您已绑定银行卡，如需更换请先删除现有银行卡！", "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                    }
                }
                break;
        }
    }

    /*
    获取银行卡列表
     */
    private void getBankList() {
        Map<String, String> params = new HashMap<>();
        // Posts an empty parameter map, and the DialogCallback is given this activity.
        OkUtil.postRequest(Urls.USERBANKLIST, this, params,
                new DialogCallback<BankBean>(BankCardActivity.this) {
                    @Override
                    public void onSuccess(Response<BankBean> response) {
                        // Code 600 means the account is logged in on another device, so
                        // preferences are cleared and the login screen opens before the list
                        // changes.
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(BankCardActivity.this);
                            startActivity(new Intent(BankCardActivity.this, LoginActivity.class));
                            return;
                        }
                        if (response.body().getCode() != 0) {
                            ToastUtils.show(response.body().getMsg());
                            return;
                        }
                        // bankList is stored before the adapter is cleared, so kefu taps and
                        // delete handlers see the fresh array even when it is empty.
                        bankList = response.body().getData();
                        adapter.clear();
                        if (response.body().getCode() != 0) {
                            ToastUtils.show(response.body().getMsg());
                            return;
                        }
                        // Only the first card reaches the adapter. For example, a reply with two
                        // cards fills bankList with two entries but shows only bankList[0].
                        if (bankList != null && bankList.length > 0) {
                            adapter.add(bankList[0]);
                        }
                    }
                });
    }

    /*
    查看是否设置了支付密码
     */
    private void checkPayPassword() {
        Map<String, String> params = new HashMap<>();
        OkUtil.postRequest(Urls.CHECKPAYPASSWORD, this, params,
                new DialogCallback<CheckPayPasswordBean>(BankCardActivity.this) {
                    @Override
                    public void onSuccess(Response<CheckPayPasswordBean> response) {
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(BankCardActivity.this);
                            startActivity(new Intent(BankCardActivity.this, LoginActivity.class));
                            return;
                        }
                        CheckPayPasswordBean data = response.body();
                        // Every code other than 600 reaches this line, and the flag takes the
                        // reply's boolean data as it is.
                        isSetCheckPayPassword = data.isData();
                    }
                });
    }

    /*
    删除银行卡
     */
    private void delBankCard(int pos) {
        Log.d("jeff", "删除银行卡" + pos);
        Map<String, String> params = new HashMap<>();
        // The server deletes by card id, which is looked up in bankList using the position from
        // the event, so pos must be below bankList's current length.
        params.put("id", bankList[pos].getId() + "");
        OkUtil.postRequest(Urls.REMOVEUSERBANK, this, params,
                new DialogCallback<MsgBean>(BankCardActivity.this) {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        Log.d("jeff", "response code = " + response.body().getCode());
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(BankCardActivity.this);
                            startActivity(new Intent(BankCardActivity.this, LoginActivity.class));
                            return;
                        }
                        if (response.body().getCode() != 0) {
                            ToastUtils.show(response.body().getMsg());
                            return;
                        }
                        if (response.body().getCode() == 0) {
                            ToastUtils.show(response.body().getMsg());
                            // Reloading refills bankList, so a later kefu tap sees whether a card
                            // remains.
                            getBankList();//更新列表
                        }
                    }
                });
    }

}
