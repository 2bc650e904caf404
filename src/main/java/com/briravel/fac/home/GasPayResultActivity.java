/*
 * Shows the outcome of a fuel payment using only the extras that GasPayActivity puts into its
 * intent. On failure it shows the failure message; on success it shows the account, uniqueStr,
 * deal time and amount. The status text, its color and the background image follow the same
 * branch, and nothing is fetched from the network.
 */
package com.briravel.fac.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class GasPayResultActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_pay_success)
    LinearLayout ll_pay_success;
    @BindView(R.id.tv_pay_failed)
    TextView tv_pay_failed;
    @BindView(R.id.tv_unique)
    TextView tv_unique;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_deal_price)
    TextView tv_deal_price;
    @BindView(R.id.tv_deal_time)
    TextView tv_deal_time;
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.pay_status)
    TextView tv_pay_status;


    @Override
    protected int getLayout() {
        return R.layout.activity_gas_pay_result;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_pay_result));
        // A missing paySuccess extra reads as false, so the failure layout is shown.
        boolean paySuccess = getIntent().getBooleanExtra("paySuccess", false);
        if (!paySuccess) {
            String payFailedMsg = getIntent().getStringExtra("payFailedMsg");
            // The success and failure panels are always set opposite to each other, so only one is
            // visible.
            ll_pay_success.setVisibility(View.GONE);
            tv_pay_failed.setVisibility(View.VISIBLE);
            tv_pay_failed.setText(payFailedMsg);
            tv_pay_status.setText("交易失败");
            tv_pay_status.setTextColor(Color.RED);
            iv_result.setImageResource(R.mipmap.pay_fail_background);
        } else {
            ll_pay_success.setVisibility(View.VISIBLE);
            tv_pay_failed.setVisibility(View.GONE);

            String payAccount = getIntent().getStringExtra("payAccount");
            tv_account.setText(payAccount);
            String uniqueStr = getIntent().getStringExtra("uniqueStr");
            tv_unique.setText(uniqueStr);
            String dealTime = getIntent().getStringExtra("dealTime");
            tv_deal_time.setText(dealTime);
            // A missing amount defaults to 0 and shows as "0.0", while 184.5 shows as "184.5"; no
            // currency sign is added here.
            float totalPrice = getIntent().getFloatExtra("totalPrice", 0);
            tv_deal_price.setText(totalPrice + "");

            tv_pay_status.setText("交易成功");
            tv_pay_status.setTextColor(Color.BLACK);
            iv_result.setImageResource(R.mipmap.pay_success_background);

        }
    }

    /**
     * The weather view is the only bound click, and it closes the screen.
     */
    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            default:
        }
    }
}
