/*
 * Binds one nearby gas station row and opens GasStationDetailActivity on tap. The row shows the
 * name, platform price, distance and address. The click passes those, plus open time, list price,
 * brand, station id, coordinates and update time, as extras under fixed keys.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.GasStationBean;
import com.briravel.fac.home.GasStationDetailActivity;
import com.briravel.fac.huoyunda.R;

public class GasStationHolder extends BaseViewHolder<GasStationBean> {

    private TextView stationName;
    private TextView platformPrice;
    private TextView distance;
    private TextView address;
    private Context mContext;

    public GasStationHolder(ViewGroup parent) {
        super(parent, R.layout.item_gas_station);
        mContext = parent.getContext();
    }

    @Override
    public void setData(final GasStationBean object) {
        super.setData(object);
        stationName.setText(object.getStationName());
        // The price gets a yuan sign and the distance is wrapped in "距您…km", so a distance of 3.2
        // shows as "距您3.2km".
        platformPrice.setText("￥" + object.getPlatformPrice());
        distance.setText("距您" + object.getDistance() + "km");
        address.setText(object.getAddress());

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // The layout reuses the ids tv_title and tv_money for the station name and the platform
        // price.
        stationName = findViewById(R.id.tv_title);
        platformPrice = findViewById(R.id.tv_money);
        distance = findViewById(R.id.tv_distance);
        address = findViewById(R.id.tv_address);
    }

    @Override
    public void onItemViewClick(GasStationBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent();
        intent.putExtra("stationName", object.getStationName());
        intent.putExtra("openTime", object.getOpenTime());
        intent.putExtra("address", object.getAddress());
        intent.putExtra("price", object.getPrice());
        intent.putExtra("platformPrice", object.getPlatformPrice());
        intent.putExtra("brandName", object.getBrandName());
        intent.putExtra("distance", object.getDistance());
        intent.putExtra("stationId", object.getStationId());
        // The coordinates go out under the keys dlat and dlng, not lat and lng.
        intent.putExtra("dlat",object.getLat());
        intent.putExtra("dlng",object.getLng());
        intent.putExtra("updateTime",object.getUpdateTime());
        intent.setClass(mContext, GasStationDetailActivity.class);
        mContext.startActivity(intent);
    }
}
