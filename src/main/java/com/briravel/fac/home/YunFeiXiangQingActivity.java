/*
 * Shows the freight breakdown of one waybill. initView sets the title, reads the order number from
 * the launching Intent and calls getData, which posts that number to the FINANCIALINFOBYYDORDERNO
 * endpoint. The success callback copies each returned field onto its bound TextView, works out the
 * loss weight in kilograms, and formats the on-road loss allowance according to its type.
 * ButterKnife binds the views in onCreate, and a tap on the weather image finishes the activity.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.YunFeiXiangQingBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class YunFeiXiangQingActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_yundan_id)
    TextView tvYundanId;
    @BindView(R.id.tv_one_money)
    TextView tvOneMoney;
    @BindView(R.id.tv_goods_monet)
    TextView tvGoodsMonet;
    @BindView(R.id.tv_pick_weight)
    TextView tvPickWeight;
    @BindView(R.id.tv_put_weight)
    TextView tvPutWeight;
    @BindView(R.id.tv_lost_weight)
    TextView tvLostWeight;
    @BindView(R.id.tv_lost_money)
    TextView tvLostMoney;
    @BindView(R.id.tv_pick_car_money)
    TextView tvPickCarMoney;
    @BindView(R.id.tv_pust_car_money)
    TextView tvPustCarMoney;
    @BindView(R.id.tv_lost_time_money)
    TextView tvLostTimeMoney;
    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;
    @BindView(R.id.tv_give_money)
    TextView tvGiveMoney;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.btn_add)
    AppCompatButton btnAdd;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_oil_money)
    TextView tvOilMoney;
    @BindView(R.id.tv_totle_money)
    TextView tvTotleMoney;
    @BindView(R.id.tv_lost_weight1)
    TextView tv_lost_weight1;
    /**
     * Waybill number taken from the Intent extra "orderNo". It is null when the launcher supplied
     * no such extra, and the request map then carries a null value.
     */
    private String orderNo;

    @Override
    protected int getLayout() {
        return R.layout.activity_yunfeixiangqing1;
    }

    @Override
    protected void initView() {
        title.setText("运费详情");
        orderNo = getIntent().getStringExtra("orderNo");
        // The fetch runs each time initView runs, so the screen always shows server data rather
        // than anything passed in the Intent.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Only onSuccess is overridden here, so a failed request leaves every TextView at its
        // layout default.
        OkUtil.postRequest(Urls.FINANCIALINFOBYYDORDERNO, YunFeiXiangQingActivity.this, map, new DialogCallback<YunFeiXiangQingBean>(YunFeiXiangQingActivity.this) {
            @Override
            public void onSuccess(Response<YunFeiXiangQingBean> response) {
                // The code expects both the body and its data to be present; every line below
                // dereferences data.
                YunFeiXiangQingBean.DataBean data = response.body().getData();
                tvYundanId.setText(data.getYdOrderNo());
                tvOneMoney.setText(data.getUnitPrice() + "");
                tvGoodsMonet.setText(data.getFreightPrice() + "");
                tvPickWeight.setText(data.getEntruckingWeight() + "");
                tvPutWeight.setText(data.getUnloadWeight() + "");

                //公斤
                int lostWeight = (int) Math.round(data.getEntruckingWeight() * 1000) - (int) Math.round(data.getUnloadWeight() * 1000);
                // lostWeight is the entrucking weight minus the unload weight, each scaled ×1000
                // and rounded to the nearest int. For example, 30.5 and 30.48 give 30500 − 30480 = 20. A
                // negative result, meaning more was unloaded than loaded, is shown as 0.
                if (lostWeight < 0) {
                    tvLostWeight.setText("0");
                } else {
                    tvLostWeight.setText(lostWeight + "");
                }

                // These amounts are shown exactly as returned, with no unit or rounding, unlike
                // the loss weight above, which is converted to kilograms.
                tvLostMoney.setText(data.getHspf() + "");
                tvPickCarMoney.setText(data.getEntruckingPrice() + "");
                tvPustCarMoney.setText(data.getUnloadPrice() + "");
                tvLostTimeMoney.setText(data.getInformationPrice() + "");
                tvShouxufei.setText(data.getCommissionCharge() + "");
                tvGiveMoney.setText(data.getCash() + "");
                tvOilMoney.setText(data.getOilGasPrice() + "");
                tvTotleMoney.setText(data.getYfje() + "");
                //onRoadLoseType   1 公斤/车   2 千分之

                if (data.getOnRoadLoseType().equals("1")) {
                    tv_lost_weight1.setText(data.getOnRoadLoseValue() + "kg/车");
                } else if (data.getOnRoadLoseType().equals("2")) {
                    tv_lost_weight1.setText(data.getOnRoadLoseValue() + "‰");
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the layout's views can be found in the window;
        // ButterKnife throws if a required id is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        // Closes this screen and returns to whatever launched it.
        finish();
    }
}
