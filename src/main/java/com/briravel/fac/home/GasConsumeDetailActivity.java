package com.briravel.fac.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

/**
 * Shows one fuel consumption record, read only from the extras GasConsumeHolder puts. It makes no
 * network request.
 */
public class GasConsumeDetailActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_station_name)
    TextView station_name;
    @BindView(R.id.tv_driver_phone)
    TextView driver_phone;
    @BindView(R.id.tv_driver_name)
    TextView driver_name;
    @BindView(R.id.tv_car_number)
    TextView car_number;
    @BindView(R.id.tv_fleet_name)
    TextView fleet_name;
    @BindView(R.id.tv_consumer_account)
    TextView consumer_account;
    @BindView(R.id.tv_origin_price)
    TextView origin_price;
    @BindView(R.id.tv_count)
    TextView count;
    @BindView(R.id.tv_consumer_money)
    TextView consumer_money;
    @BindView(R.id.tv_money_total)
    TextView money_total;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_deal_id)
    TextView deal_id;
    @BindView(R.id.tv_deal_time)
    TextView deal_time;

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_consume_detail;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_consume_detail));
        station_name.setText(extra("stationName"));
        driver_phone.setText(extra("driverPhone"));
        driver_name.setText(extra("driverName"));
        car_number.setText(extra("carNo"));
        fleet_name.setText(extra("fleetName"));
        consumer_account.setText(extra("consumeAccount"));
        // The amount paid heads the page and is repeated in the price rows.
        consumer_money.setText(extra("consumeMoney"));
        money_total.setText(extra("consumeMoney"));
        count.setText(extra("count"));
        tv_price.setText(extra("price"));
        origin_price.setText(extra("originPrice"));
        deal_id.setText(extra("dealId"));
        deal_time.setText(extra("dealTime"));
    }

    /**
     * The extras are not all Strings (consumeMoney is a float), so each is read as an object and
     * shown as text; a missing one shows nothing.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return "";
        }
        Object value = extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }
}
