/*
 * Binds one freight-source row from SourceBean into a list item and opens a detail screen when the
 * item is tapped. The view-holder base has onInitializeView find the TextViews once, and setData
 * then fills them for each bound row, so those fields must be set before setData runs. The type
 * given to the constructor changes both steps: type 2 hides the count view and opens
 * EntrustDetailActivity, while types 1 and 3 open HuoYuanActivity. The distance to pickup is
 * measured from a latitude and longitude read from SPUtils.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.home.EntrustDetailActivity;
import com.briravel.fac.home.HuoYuanActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import java.text.DecimalFormat;

//货源
public class CardRecordHolder extends BaseViewHolder<SourceBean.RowsBean> {

    /**
     * Context of the parent ViewGroup, used for the SPUtils reads and writes and for starting
     * activities on click.
     */
    private final Context mContext;
    /**
     * Mode chosen by the caller. A value of 2 hides the count and sends clicks to
     * EntrustDetailActivity, 1 and 3 send clicks to HuoYuanActivity, and any other value gets no
     * click navigation.
     */
    private int types;
    private TextView jingjia,zhifu,fabushijian,zhuangaddress,zhuangdetialaddress,xieaddress,xiedetialaddress,money,danwei,company,
    kind,count,distance1,distance2,tv2,tv3;
    public CardRecordHolder(ViewGroup parent,int type) {
        super(parent, R.layout.item_sourcess);
        mContext = parent.getContext();
        this.types=type;
    }

    @Override
    public void setData(SourceBean.RowsBean object) {
        super.setData(object);
        if(types==2){
            count.setVisibility(View.GONE);
        }
        company.setText(object.companyName);
      // A price-competition flag of "0" shows the fixed unit price with a per-ton unit. Any other
      // value shows the bidding marker and a not-quoted label in place of the amount.
      if(object.getIsPriceCompetition()
                .equals("0")){
          jingjia.setVisibility(View.INVISIBLE);
          money.setVisibility(View.VISIBLE);
          money.setText(object.getUnitPrice()+"");
          danwei.setText("元/吨");
      }else{
          jingjia.setVisibility(View.VISIBLE);
          money.setVisibility(View.GONE);
         danwei.setText("未报价");
      }

        // Pay type "1" labels the row as online payment, and every other value labels it offline.
        if(object.getPayType().equals("1")){
            zhifu.setText("线上支付");
        }else{
            zhifu.setText("线下支付");
        }

        fabushijian.setText(object.getCreatetime());
        zhuangaddress.setText(object.getPickupUnit());
        zhuangdetialaddress.setText(object.getPickupAddress());;
        xieaddress.setText( object.getReceiveUnit()  );
        xiedetialaddress.setText(object.getReceiveAddress()  );
        kind.setText( object.getFreightName()  );

        // A long-term row (value 1) puts a long-term label in the count view and hides the two
        // labels beside it. Otherwise the remaining vehicle count is shown as text.
        if(object.getLongTerm()==1){
            tv2.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.INVISIBLE);
            count.setText("长期");
        }else{
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            count.setText(object.getRemainCarCount()  + "");
        }

// The stored location comes back as strings. When the latitude is empty, both values become "0",
// so the distance is then measured from 0,0.
String lationg =SPUtils.getValue(mContext,"latitude","");
String longintue =SPUtils.getValue(mContext,"longitude","");
if(TextUtils.isEmpty(lationg)){
    lationg="0";
    longintue="0";
}

        LatLng latLng1= new LatLng(Double.parseDouble(lationg),Double.parseDouble(longintue));
// The distance is computed only when both pickup coordinates are non-empty. calculateLineDistance
// returns metres, which are divided by 1000 for kilometres. The ".00" pattern keeps two decimals
// and no required integer digit, so 1234 m shows "1.23" and 450 m shows ".45".
if(!TextUtils.isEmpty(object.pickupLatitude)&&!TextUtils.isEmpty(object.pickupLongitude)){
    double j =Double.parseDouble(object.pickupLatitude);
    double w =Double.parseDouble(object.pickupLongitude);
    LatLng latLng2 = new LatLng(j,w);
    float distance = AMapUtils.calculateLineDistance(latLng1,latLng2);
    DecimalFormat df = new DecimalFormat(".00");
    String num = df.format(distance/1000);
    distance1.setText(num+"公里");
}else{
    distance1.setText("0公里");
}


        // The route distance is the row's own kilometre value and is not computed from
        // coordinates.
        distance2.setText( object.getKilometer() + "公里");
    }

    /**
     * Finds each TextView once for this holder; setData writes to all of them except none it
     * skips.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        danwei= findViewById(R.id.tv_danwei);
        company= findViewById(R.id.tv_company);
        tv2= findViewById(R.id.textView2);
        tv3= findViewById(R.id.textView3);
        jingjia= findViewById(R.id.tv_jingjia);
        zhifu= findViewById(R.id.tv_pay);
        fabushijian= findViewById(R.id.tv_time);
        zhuangaddress= findViewById(R.id.tv_zhuang_address);
        zhuangdetialaddress= findViewById(R.id.tv_zhuang_detial_address);
        xieaddress= findViewById(R.id.tv_xie_address);
        xiedetialaddress= findViewById(R.id.tv_xie_detial_address);
        money= findViewById(R.id.tv_money);
        kind= findViewById(R.id.tv_kind);
        count= findViewById(R.id.tv_number);
        distance1= findViewById(R.id.tv_distance1);

        distance2= findViewById(R.id.tv_distance2);
    }

    @Override
    public void onItemViewClick(SourceBean.RowsBean object) {
        super.onItemViewClick(object);
        // Both branches put the row id into SPUtils rather than into the Intent, so the opened
        // screen reads it from shared storage. Types 1 and 3 also store fhOrderNo and pass the
        // type as an extra. Any other type does nothing on click.
        if(types==1||types==3){
            Intent intent = new Intent(mContext, HuoYuanActivity.class);
            SPUtils.putValue(mContext,"huoyuanid",""+object.getId());
            SPUtils.putValue(mContext,"fhOrderNo",object.getFhOrderNo());
            intent.putExtra("types",types);
            Log.d("jeff","step0");
            mContext.startActivity(intent);
            Log.d("jeff","step1");
        }else if(types==2){//委托记录
            Intent intent =new Intent(mContext, EntrustDetailActivity.class);
            SPUtils.putValue(mContext,"weituodanid",""+object.getId());
            mContext.startActivity(intent);
        }

    }

}
