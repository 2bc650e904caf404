/*
 * Screen for choosing waybill orders and transferring their amounts. initView requests the full
 * order list, and the adapter reports each selection change so the shown total stays in step. The
 * next button checks that something is selected, then asks the server whether a pay password
 * exists. With one, PayActivity opens with the amounts and the adapter's selected list; without
 * one, a dialog sends the user to ForgetPasswordActivity. EventBus messages can close the screen
 * or show one row's amount. A server code of 600 clears saved preferences and opens LoginActivity.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.briravel.fac.adapter.GasTransferAdapter;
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

public class GasTransferActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.rv_oder)
    RecyclerView rvOrder;

    /**
     * Rows from the last successful list request; null until that reply arrives. Event looks rows
     * up by position in this list.
     */
    private List<WithdrawBean.RowsBean> rowsBeans;
    private GasTransferAdapter adapter;

    private double totalAmount;
    private String keyong;
    private float keyong1;
    /**
     * Set only by an "add" event and sent to PayActivity as txje; it is kept apart from the
     * adapter's selected total.
     */
    private double withdraw;//当前卡可提现金额
    private String yhkh;//银行卡名称  中文
    private String jbkhh;//开户行别
    private String bankuser;//持卡人
    private String id;
    private String ydNo;//运费单订单号

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_transfer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; Event receives messages only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        getSourceData();
        title.setText("油气转提");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.weather, R.id.btn_next, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_next:
                // When the helper reports a fast repeat for this key, the tap is ignored before
                // any check or request.
                if (Utils.isFastClickLongTime("WithDrawActivity")) {
                    return;
                }

                // While the list has not loaded, adapter is null, so nothing counts as selected and
                // the password check does not run.
                if (adapter == null || adapter.getTxAmount() == 0) {
                    ToastUtils.show("请选择转提运单");
                    return;
                }
                checkPayPassword();
                break;
        }
    }

    /**
     * 校验是否设置支付密码
     */
    private void checkPayPassword() {
        // The check is sent with an empty parameter map.
        HashMap<String, String> maps = new HashMap<>();

        OkUtil.postRequest(Urls.CHECKPAYPASSWORD, this, maps, new DialogCallback<CheckPayPasswordBean>(this) {
            @Override
            public void onSuccess(Response<CheckPayPasswordBean> response) {
                // Code 600 means the session is no longer valid: preferences are cleared and login
                // opens. finish is not called, so this screen stays underneath.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(GasTransferActivity.this);
                    Intent i2 = new Intent(GasTransferActivity.this, LoginActivity.class);
                    startActivity(i2);
                    return;
                }
                // Any code other than 600 is read as a normal answer; only the data flag decides
                // the branch.
                boolean paypassword = response.body().isData();
                Log.d("jeff", "是否已经设置支付密码：" + paypassword);

                if (paypassword) {
                    Intent intent = new Intent(GasTransferActivity.this, PayActivity.class);
                    intent.putExtra("yhkh", yhkh);
                    intent.putExtra("jbkhh", jbkhh);
                    // withdraw defaults to zero, so without any "add" event this extra is the
                    // string "0.0".
                    intent.putExtra("txje", withdraw + "");
                    intent.putExtra("id", id);
                    intent.putExtra("ydNo", ydNo);
                    // Reaching here through btn_next already required a non-null adapter; the
                    // guard only keeps these two extras optional.
                    if (adapter != null) {
                        intent.putExtra("totalTxAmount", adapter.getTxAmount() + "");
                        intent.putExtra("detailsString", adapter.getTxList());
                    }
                    startActivity(intent);
                    // Finishing after the launch means going back from PayActivity skips this
                    // screen.
                    finish();
                } else {
                    // The dialog's single button leads to ForgetPasswordActivity and closes this
                    // screen, so the transfer starts over after a password is set.
                    SelectDialog.show(GasTransferActivity.this, "提示", "未设置支付密码,请先设置支付密码", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(GasTransferActivity.this, ForgetPasswordActivity.class));
                            finish();
                        }
                    });
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // A "withdraw" message closes the screen; the type check below still runs for the same
        // event.
        if (messageEvent.getMessage().equals("withdraw")) {
            this.finish();
        }
        if (messageEvent.getType().equals("add")) {
            // For type "add" the message text is a row index. For example, message "2" reads
            // rowsBeans.get(2), whose amount and order number replace withdraw and ydNo before the
            // amount is shown.
            withdraw = rowsBeans.get(Integer.parseInt(messageEvent.getMessage())).getTxAmount();
            ydNo = rowsBeans.get(Integer.parseInt(messageEvent.getMessage())).getYdOrderNo();
            tvWithdraw.setText(withdraw + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void getSourceData() {
        Map<String, String> maps = new HashMap<>();
        // Asks for one page of up to 10000 rows; this screen has no paging.
        maps.put("pageSize", "10000");

        OkUtil.postRequest(Urls.YDORDERTRANSFERTXLIST, this, maps, new DialogShowCallback<WithdrawBean>(this) {
            @Override
            public void onSuccess(Response<WithdrawBean> response) {
                rowsBeans = response.body().getRows();

                // When the reply has no rows, no adapter is created, so the next button and
                // select-all do nothing.
                if (rowsBeans != null) {
                    adapter = new GasTransferAdapter(rowsBeans, GasTransferActivity.this);
                    adapter.setOnItemListener(new GasTransferAdapter.OnItemListener() {
                        @Override
                        public void onClick(int pos, boolean isCheck) {
                            // Each item toggle redisplays the adapter's total, overwriting any
                            // amount shown by an earlier "add" event.
                            tvWithdraw.setText(adapter.getTxAmount() + "");
                        }
                    });
                } else {
                    Log.d("jeff", "转运提现列表返回rows为null");
                }

                // Attached on every successful reply, even without rows; the null check inside
                // covers that case.
                cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // no list was loaded, nothing to select
                        if (adapter == null) {
                            return;
                        }
                        if (isChecked) {
                            adapter.selectAll();
                        } else {
                            adapter.unSelectAll();
                        }
                        totalAmount = adapter.getTxAmount();
                        tvWithdraw.setText(adapter.getTxAmount() + "");
                    }
                });

                // With null rows this attaches a null adapter, and the list shows nothing.
                rvOrder.setAdapter(adapter);
            }
        });
    }
}
