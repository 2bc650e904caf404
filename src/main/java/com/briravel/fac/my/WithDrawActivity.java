/*
 * Lets the user pick waybill rows to withdraw from and passes the selection to the pay-password
 * screen. initView starts a POST for the withdrawable waybill list and fills the card labels from
 * intent extras. When the list arrives, an adapter is built, and both its item listener and the
 * select-all checkbox keep tvWithdraw showing the adapter's summed amount. Pressing next is
 * throttled and blocked when the adapter total is 0, then the server is asked whether a pay
 * password exists; if so PayActivity receives the card fields, amounts and selected details,
 * otherwise a dialog leads to ForgetPasswordActivity. EventBus posts either close the screen on
 * "withdraw" or, for type "add", load withdraw and ydNo from one row.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.WithdrawAdapter1;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CheckPayPasswordBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.WithdrawBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现页面
 */
public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.rv_oder)
    RecyclerView rvOrder;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_bankcard)
    TextView tvBankcard;
    @BindView(R.id.tv_bankuser)
    TextView tvBankuser;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.cb_all)
    CheckBox cb_all;

    private String bankuser;
    private String yhkh;
    private String jbkhh;
    /**
     * Null until the list request succeeds; the "add" branch of Event indexes into it, so that
     * event depends on the list having loaded first.
     */
    private List<WithdrawBean.RowsBean> rowsBeans;
    /**
     * Read once in initView, so a later change to the stored value is not shown until the screen
     * is rebuilt.
     */
    private String keyong;
    /**
     * Set only by an "add" event; otherwise it stays null and is passed to PayActivity as a null
     * extra.
     */
    private String ydNo;
    private String id;

    /**
     * Null until the list response carries non-null rows; btn_next, checkPayPassword and the
     * select-all listener each check for this.
     */
    private WithdrawAdapter1 adapter;
    private double totalAmount;
    /**
     * Set only by an "add" event, so without one it stays 0.0 and PayActivity receives "txje" as
     * "0.0".
     */
    private double withdraw;
    private float keyong1;

    @Override
    protected int getLayout() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView() {
        // The request is asynchronous: the extras below are read at once, and the callback later
        // attaches the adapter to rvOrder, whose layout manager is set at the end of this method.
        getSourceData();
        // The card chosen on the select-card screen, and the available amount the wallet stored.
        yhkh = getIntent().getStringExtra("yhkh");
        jbkhh = getIntent().getStringExtra("jbkhh");
        bankuser = getIntent().getStringExtra("bankuser");
        id = getIntent().getStringExtra("id");
        keyong = SPUtils.getValue(this, "keyong", "");
        tvBankname.setText(jbkhh);
        tvBankcard.setText(yhkh);
        tvBankuser.setText(bankuser);
        title.setText("提现");
        tvName.setText("油气转提");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; registering afterwards lets both EventBus posts and clicks
        // reach bound views, and onDestroy undoes the registration.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this); // 注册EventBus
    }

    /**
     * The back image only closes the screen; the View overload below handles the other clicks.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_name, R.id.btn_next, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                startActivity(new Intent(this, GasTransferActivity.class));
                break;
            case R.id.btn_next:
                // 防暴点
                if (Utils.isFastClickLongTime("WithDrawActivity")) {
                    return;
                }

                // 提现金额判断
                if (adapter != null && adapter.getTxAmount() == 0) {
                    ToastUtils.show("请选择提现运单");
                    return;
                }

                checkPayPassword();
                break;
            case R.id.tv_all: // 全部金额
                editText.setText(keyong);
                break;
        }
    }


    /**
     * 判断是否填过支付密码
     */
    private void checkPayPassword() {
        // The request body is empty; only the URL and the session decide the answer.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.CHECKPAYPASSWORD, WithDrawActivity.this,
                map, new DialogCallback<CheckPayPasswordBean>(this) {
                    @Override
                    public void onSuccess(Response<CheckPayPasswordBean> response) {
                        // Code 600 means the account was logged in elsewhere: stored preferences
                        // are cleared and LoginActivity opened, and return keeps the pay-password
                        // branch from running.
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(WithDrawActivity.this);
                            Intent intent = new Intent(WithDrawActivity.this, LoginActivity.class);
                            startActivity(intent);
                            return;
                        }

                        boolean data = response.body().isData();
                        Log.d("jeff", "是否已经设置支付密码：" + data);
                        if (data) {
                            Intent intent1 = new Intent(WithDrawActivity.this, PayActivity.class);
                            intent1.putExtra("yhkh", yhkh);
                            intent1.putExtra("jbkhh", jbkhh);
                            // Concatenation formats the double with Double.toString, e.g. 12.5
                            // becomes "12.5"; this is the single-row amount from the last "add"
                            // event, not the adapter total.
                            intent1.putExtra("txje", "" + withdraw);
                            intent1.putExtra("id", id);//银行卡id
                            intent1.putExtra("ydNo", ydNo);//运单号

                            // The adapter totals are only attached when the list loaded; without
                            // it PayActivity gets just the card fields, txje and ydNo.
                            if (adapter != null) {
                                intent1.putExtra("totalTxAmount", "" + adapter.getTxAmount());// 总提现金额
                                intent1.putExtra("detailsString", adapter.getTxList());// 某几笔的提现金额
                            }

                            startActivity(intent1);
                        } else {
                            // The dialog has a single button; confirming opens
                            // ForgetPasswordActivity and finishes this screen so the user comes
                            // back fresh.
                            SelectDialog.show(WithDrawActivity.this, "提示",
                                    "未设置支付密码,请先设置支付密码", "确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(WithDrawActivity.this, ForgetPasswordActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }


    /**
     * 提现成功结束界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // finish does not return, so the type check below still runs for the same event;
        // getMessage and getType must both be non-null or equals throws.
        if ((messageEvent.getMessage().equals("withdraw"))) {
            finish();
        }

        // 复用event，用来接收adapter传过来的type
        if (messageEvent.getType().equals("add")) { // 提现金额 +
            // The message carries a row index as text, e.g. type "add" with message "2" puts
            // rowsBeans.get(2)'s txAmount into withdraw and its order number into ydNo, and
            // tvWithdraw then shows that single amount until the next adapter tap.
            withdraw = rowsBeans.get(Integer.parseInt(messageEvent.getMessage())).getTxAmount(); // 该运单的可提现金额即txAmount
            ydNo = rowsBeans.get(Integer.parseInt(messageEvent.getMessage())).getYdOrderNo();
            tvWithdraw.setText("" + withdraw);

        }
    }

    // 记得解绑 EventBus，否则别的页面发出消息，该页面也会受到
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops posts reaching a destroyed activity whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    private void getSourceData() {
        Map<String, String> map = new HashMap<>();
        // A page size of 10000 fetches the whole list in one request; no further pages are
        // requested.
        map.put("pageSize", "10000");
        OkUtil.postRequest(Urls.YDORDERTXLIST, this, map,
                new DialogShowCallback<WithdrawBean>(this) {

                    @Override
                    public void onSuccess(Response<WithdrawBean> response) {

                        rowsBeans = response.body().getRows();

                        if (rowsBeans != null) {
                            adapter = new WithdrawAdapter1(rowsBeans, WithDrawActivity.this);

                            // pos and isCheck are ignored; each tap re-reads the adapter's running
                            // total so the label always matches the current selection.
                            adapter.setOnItemListener(new WithdrawAdapter1.OnItemListener() {
                                @Override
                                public void onClick(int pos, boolean isCheck) {
                                    tvWithdraw.setText("" + adapter.getTxAmount());
                                }

                            });
                        } else {
                            Log.d("jeff", "YDORDERTXLIST, 运单列表返回rows为null");
                        }

                        // Attached even when rows was null, which is why the listener itself
                        // checks for a missing adapter.
                        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // 运单列表为空时没有adapter
                                if (adapter == null) {
                                    return;
                                }

                                // 全选或取消全选
                                if (isChecked) {
                                    // The adapter changes its own selection first, and only then
                                    // is its total read, so the label shows the post-toggle sum.
                                    adapter.selectAll();
                                } else {
                                    adapter.unSelectAll();
                                }

                                // 完成第一步全选按钮点击事件后，adapter改变了最后，要再次重新获取引用
                                totalAmount = adapter.getTxAmount(); // 总提现金额
                                tvWithdraw.setText("" + adapter.getTxAmount());
                            }
                        });

                        // With null rows this sets a null adapter and the list stays empty.
                        rvOrder.setAdapter(adapter);
                    }
                });
    }
}
