/*
 * Shows the details of one recharge record, taken entirely from extras on the starting Intent, and
 * closes when weather is tapped. Every money value and text is read as a String extra, so a sender
 * must put them as Strings; only chargeType is read as an int. Nothing is fetched or changed here.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class RechargeRecordDetailActivity extends BaseActivity {

    /**
     * Tapping it finishes this screen.
     */
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_sj_account)
    TextView sj_account;
    @BindView(R.id.tv_sj_name)
    TextView sj_name;
    @BindView(R.id.tv_before_total_price)
    TextView before_total_price;
    @BindView(R.id.tv_total_price)
    TextView total_price;
    @BindView(R.id.tv_rebate_ratio)
    TextView rebate_ratio;
    @BindView(R.id.tv_rebate_money)
    TextView rebate_money;
    @BindView(R.id.tv_reached_money)
    TextView reached_money;
    @BindView(R.id.tv_after_total_price)
    TextView after_total_price;
    @BindView(R.id.tv_charge_type)
    TextView charge_type;
    @BindView(R.id.tv_deal_time)
    TextView deal_time;

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_recharge_record_detail));

        String sjAccount = getIntent().getStringExtra("sjAccount");
        sj_account.setText(sjAccount);
        String sjName = getIntent().getStringExtra("sjName");
        sj_name.setText(sjName);
        String beforeTotalPrice = getIntent().getStringExtra("beforeTotalPrice");
        before_total_price.setText(beforeTotalPrice);
        String totalPrice = getIntent().getStringExtra("totalPrice");
        total_price.setText(totalPrice);
        String rebateRatio = getIntent().getStringExtra("rebateRatio");
        rebate_ratio.setText(rebateRatio);
        String rebateMoney = getIntent().getStringExtra("rebateMoney");
        rebate_money.setText(rebateMoney);
        String reachedMoney = getIntent().getStringExtra("reachedMoney");
        reached_money.setText(reachedMoney);
        String afterTotalPrice = getIntent().getStringExtra("afterTotalPrice");
        after_total_price.setText(afterTotalPrice);
        // An absent chargeType gives 0, the same as an explicit 0.
        int chargeType = getIntent().getIntExtra("chargeType", 0);
        // 0 shows the 自动充值 label; every other value shows 手动充值.
        if (chargeType == 0) {
            charge_type.setText("自动充值");
        } else {
            charge_type.setText("手动充值");
        }
        String dealTime = getIntent().getStringExtra("dealTime");
        deal_time.setText(dealTime);

    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        // Only weather is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_detail;
    }
}
