/*
 * A recharge screen where the user picks one of four payment modes and types an amount. The
 * item-click listener and the text watcher share the ischecked and money fields. Both apply the
 * same rule: the highlighted button background and the visible ll_money row appear only when a
 * mode is chosen and the amount is non-empty. Pressing recharge validates both again and opens
 * PayActivity.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.briravel.fac.adapter.RechargeAdapterNew;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.RechargeBean;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RechargeAdapterNew rechargeAdapter;
    @BindView(R.id.btn_recharge)
    AppCompatButton btnRecharge;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    /**
     * ischecked becomes true on the first row tap and is never reset. money mirrors the amount
     * field's text.
     */
    private boolean ischecked = false;
    private String money = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        title.setText("充值");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rechargeAdapter = new RechargeAdapterNew(getRechargeMode(), this);
        recyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                rechargeAdapter.setSelection(position);
                ischecked = true;
                // ischecked was just set, so only an empty amount can keep the plain background
                // here. For example, if money is "", the button stays plain and ll_money stays
                // invisible.
                if (money.length() == 0 || !ischecked) {
                    btnRecharge.setBackground(getDrawable(R.mipmap.register_button));
                    llMoney.setVisibility(View.INVISIBLE);
                } else {
                    btnRecharge.setBackground(getDrawable(R.mipmap.button_price));
                    llMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged receives the whole new text, not just the change. Deleting the
                // last digit sets money to "" and turns the highlight off again.
                money = charSequence.toString();
                if (money.length() == 0 || !ischecked) {
                    btnRecharge.setBackground(getDrawable(R.mipmap.register_button));
                    llMoney.setVisibility(View.INVISIBLE);
                } else {
                    btnRecharge.setBackground(getDrawable(R.mipmap.button_price));
                    llMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etMoney.addTextChangedListener(textWatcher);
    }

    /**
     * The list order fixes the row positions 0 to 3 that the adapter passes to onItemClick.
     */
    private List<RechargeBean> getRechargeMode() {
        List<RechargeBean> list = new ArrayList<>();
        list.add(new RechargeBean(R.mipmap.pay_oil, "油气点支付"));
        list.add(new RechargeBean(R.mipmap.pay_available, "余额支付"));
        list.add(new RechargeBean(R.mipmap.pay_weixin, "微信支付"));
        list.add(new RechargeBean(R.mipmap.pay_alipay, "支付宝支付"));
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.weather, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                // The amount is checked before the mode, so when both are missing only the amount
                // toast shows. The text is read from the field itself rather than from money.
                if (etMoney.getText().toString().length() == 0) {
                    ToastUtils.show("请输入充值金额");
                    return;
                }
                if (!ischecked) {
                    ToastUtils.show("请选择充值方式");
                    return;
                }
                // No extras are attached, so PayActivity reads every extra as null.
                startActivity(new Intent(RechargeActivity.this, PayActivity.class));
                break;
        }
    }
}
