/*
 * Shows the details of one freight source order and lets the user grab it or navigate to its
 * pickup or delivery address. initView reads the order id from shared preferences and the "types"
 * extra from the intent, then getData posts the id and fills the views when the response arrives.
 * sourceDetailBean stays null until a response with data arrives, and the submit and navigation
 * paths check it. Submit opens SelectCarActivity when the order is fixed-price ("0") and
 * BiddingPriceActivity otherwise. A "qiangdan" EventBus message closes the screen.
 */
package com.briravel.fac.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.DetailInfoRecordAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.SourceDetailBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.MapUtil;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuoYuanActivity extends BaseActivity {


    /**
     * The weather image works as a back button: clicking it calls finish().
     */
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.tv_kind)
    TextView tvKind;
    @BindView(R.id.tv_roadlose)
    TextView tvRoadLose;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_fahuodizhi)
    TextView tvFahuodizhi;
    @BindView(R.id.tv_fahuoren)
    TextView tvFahuoren;
    @BindView(R.id.ll_fahuo)
    LinearLayout llFahuo;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.ll_shouhuo)
    LinearLayout llShouhuo;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_weituoren)
    TextView tvWeituoren;
    @BindView(R.id.tv_weituorendianhua)
    TextView tvWeituorendianhua;
    @BindView(R.id.tv_jiazhi)
    TextView tvJiazhi;
    @BindView(R.id.tv_zhuangchefei)
    TextView tvZhuangchefei;
    @BindView(R.id.tv_xiechefei)
    TextView tvXiechefei;
    @BindView(R.id.tv_xinxifei)
    TextView tvXinxifei;
    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_qiyoufei)
    TextView tvQiyoufei;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_fhshijian)
    TextView tvFhshijian;
    @BindView(R.id.tv_fhjiezhishijian)
    TextView tvFhjiezhishijian;
    @BindView(R.id.tv_shjiezhishijian)
    TextView tvShjiezhishijian;
    @BindView(R.id.tv_zhuanghuoxianding)
    TextView tvZhuanghuoxianding;
    @BindView(R.id.tv_xiehuoxianding)
    TextView tvXiehuoxianding;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.tv_jijia)
    TextView tvJijia;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_jingjia)
    LinearLayout llJingjia;
    /**
     * These three payee rows are shown only when the order's shoukuanFlag is "1".
     */
    @BindView(R.id.ll_shoukuanren)
    LinearLayout ll_shoukuanren;
    @BindView(R.id.ll_shoukuanjine)
    LinearLayout ll_shoukuanjine;
    @BindView(R.id.ll_shoukuansheding)
    LinearLayout ll_shoukuansheding;
    @BindView(R.id.tv_shoukuanjine)
    TextView tv_shoukuanjine;
    @BindView(R.id.tv_shoukuanren)
    TextView tv_shoukuanren;
    @BindView(R.id.tv_shoukuansheding)
    TextView tv_shoukuansheding;


    private DetailInfoRecordAdapter adapter;
    /**
     * Read from preferences under "huoyuanid"; if it is missing, the empty default is still sent
     * to the server.
     */
    private String id;
    /**
     * Stays null until getData gets a response whose data is non-null.
     */
    private SourceDetailBean.DataBean sourceDetailBean;
    /**
     * Created lazily on the first ShowDialog call and reused after that.
     */
    private AlertDialog alertDialog1;
    // Destination (1 = pickup, 2 = receive) for the reused navigation dialog
    private int naviType;
    private final int VIEW_TYPE_TOP = 0x0080;
    private final int VIEW_TYPE_INFO1 = 0x0100;
    private final int VIEW_TYPE_TILTE = 0x0200;
    private final int VIEW_TYPE_INFO2 = 0x0400;
    private final int VIEW_TYPE_INFO3 = 0x0800;
    private final int VIEW_TYPE_INFO4 = 0x1000;
    private final int VIEW_TYPE_INFO5 = 0x2000;
    /**
     * Defaults to 1, is replaced by the "types" intent extra in initView, and is only forwarded to
     * SelectCarActivity.
     */
    private int types =1;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrust_detial;
    }

    @Override
    protected void initView() {
        title.setText("抢单");
        types = getIntent().getIntExtra("types",1);
        Log.d("jeff","HuoYuanActivity types = "+types);
        kefu.setVisibility(View.GONE);
        // getData is asynchronous, so the list below is set up before the order fields are filled.
        id = SPUtils.getValue(this, "huoyuanid", "");
        getData(id);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailInfoRecordAdapter(this);
        // The list holds the three default-constructed Consumption entries from
        // getVirtualTimeData; nothing from the order response goes into it.
        adapter.addAll(getVirtualTimeData());
        recyclerview.setAdapter(adapter);
    }

    /**
     * Returns three new Consumption objects built with the no-argument constructor; what they show
     * depends on that constructor's defaults.
     */
    private Consumption[] getVirtualTimeData() {
        return new Consumption[]{new Consumption(), new Consumption(),
                new Consumption()
        };
    }


    private void getData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Sends the id as a request parameter to FREIGHTORDERGET; onSuccess receives the body
        // parsed as SourceDetailBean.
        OkUtil.postRequest(Urls.FREIGHTORDERGET, this, map, new DialogCallback<SourceDetailBean>(this) {
            @Override
            public void onSuccess(Response<SourceDetailBean> response) {
                sourceDetailBean = response.body().getData();
                // With no data, every field keeps its layout text and sourceDetailBean stays null.
                if(sourceDetailBean == null){
                    return;
                }
                // Only "0" hides the bidding section; every other value shows it.
                if(sourceDetailBean.getIsPriceCompetition().equals("0")){
                    llJingjia.setVisibility(View.GONE);
                }else
                    llJingjia.setVisibility(View.VISIBLE);

                // "1" shows the payee rows with their amount and account, for example
                // shoukuanPrice "20" displays as "20元/吨". Every other value hides the rows and
                // sets the text to "否".
                if(sourceDetailBean.shoukuanFlag.equals("1")){
                    tv_shoukuansheding.setText("是");
                    ll_shoukuanjine.setVisibility(View.VISIBLE);
                    ll_shoukuanren.setVisibility(View.VISIBLE);
                    ll_shoukuansheding.setVisibility(View.VISIBLE);
                    tv_shoukuanjine.setText(sourceDetailBean.shoukuanPrice+"元/吨");
                    tv_shoukuanren.setText(sourceDetailBean.shoukuanName+" | "+sourceDetailBean.shoukuanAccount);
                }else{
                    tv_shoukuansheding.setText("否");
                    ll_shoukuanjine.setVisibility(View.GONE);
                    ll_shoukuanren.setVisibility(View.GONE);
                    ll_shoukuansheding.setVisibility(View.GONE);
                }


                tvKind.setText(sourceDetailBean.getFreightName());
                // Type "1" shows the loss in kg per vehicle and type "2" as per mille; other types
                // leave the text the layout already has.
                if (sourceDetailBean.getOnRoadLoseType().equals("1")) {
                    tvRoadLose.setText(sourceDetailBean.getOnRoadLoseValue() + "kg/车");
                } else if (sourceDetailBean.getOnRoadLoseType().equals("2")) {
                    tvRoadLose.setText(sourceDetailBean.getOnRoadLoseValue() + "‰");
                }
                tvInfo.setText(sourceDetailBean.getFhOrderNo());
                tvFahuo.setText(sourceDetailBean.getPickupUnit());
                tvFahuodizhi.setText(sourceDetailBean.getPickupAddress());
                tvFahuoren.setText(sourceDetailBean.getPickupContactor() + " | " + sourceDetailBean.getPickupContactorPhone());
                tvShouhuo.setText(sourceDetailBean.getReceiveUnit());
                tvShouhuodizhi.setText(sourceDetailBean.getReceiveAddress());
                tvShouhuoren.setText(sourceDetailBean.getReceiveContactor() + " | " + sourceDetailBean.getReceiveContactorPhone());
                // The label tests for "1", so every other value, including ones that showed the
                // bidding section above, is labelled as a fixed price.
                if (sourceDetailBean.getIsPriceCompetition().equals("1")) {
                    tvJijia.setText("竞价");

                } else {
                    tvJijia.setText("一口价");

                }
                // Freight and value prices are shown per ton; the fees below are shown as plain
                // yuan amounts.
                tvYunfei.setText(sourceDetailBean.getUnitPrice() + "元/吨");
                tvJiazhi.setText(sourceDetailBean.getFreightPrice() + "元/吨");
                tvZhuangchefei.setText(sourceDetailBean.getEntruckingPrice() + "元");
                tvXiechefei.setText(sourceDetailBean.getUnloadPrice() + "元");
                tvXinxifei.setText(sourceDetailBean.getInformationPrice() + "元");
                tvShouxufei.setText(sourceDetailBean.getCommissionCharge() + "元");
                tvBaozhengjin.setText(sourceDetailBean.getDeposit() + "元");
                tvQiyoufei.setText(sourceDetailBean.getOilGasPrice() + "元");
                // Pay type "1" is online; every other value shows offline payment.
                if (sourceDetailBean.getPayType().equals("1")) {
                    tvZhifufangshi.setText("线上支付");

                } else {
                    tvZhifufangshi.setText("线下支付");

                }
                tvFhshijian.setText(sourceDetailBean.getDeliverBegindate());
                tvFhjiezhishijian.setText(sourceDetailBean.getDeliverEnddate());
                tvShjiezhishijian.setText(sourceDetailBean.getUnloadDate());
                tvZhuanghuoxianding.setText(sourceDetailBean.getPickupTime());
                tvXiehuoxianding.setText(sourceDetailBean.getUnloadTime());
                tvWeituoren.setText(sourceDetailBean.getConsignor());
                tvWeituorendianhua.setText(sourceDetailBean.getConsignorContact());
                // The same order number is shown in both tvInfo and tvDanhao.
                tvDanhao.setText(sourceDetailBean.getFhOrderNo());
                tvBeizhu.setText(sourceDetailBean.getRemark());


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, so the annotated fields are set only after the base
        // class has run its own creation.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding, and delivering events to, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes finish() run on the UI thread whatever thread posts the event; any
     * message other than "qiangdan" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("qiangdan")) {
            finish();
        }
    }


    /**
     * ButterKnife sends clicks on these four ids here; the switch routes on the clicked view's id.
     */
    @OnClick({R.id.weather, R.id.btn_submit, R.id.ll_fahuo, R.id.ll_shouhuo})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_submit:
                // Order details not loaded yet
                if (sourceDetailBean == null) {
                    break;
                }
                // Fixed-price orders go to vehicle selection with the payee details; bidding
                // orders go to BiddingPriceActivity with only the order number.
                if(sourceDetailBean.getIsPriceCompetition().equals("0")){
                    Intent intent = new Intent(this, SelectCarActivity.class);
                    intent.putExtra("order", sourceDetailBean.getFhOrderNo());
                    intent.putExtra("shoukuansheding",sourceDetailBean.shoukuanFlag);
                    intent.putExtra("name", sourceDetailBean.shoukuanName);
                    // The price sent is the unit price minus the payee price, as a string. For
                    // example, 120 and "20" give "100.0". A null or empty shoukuanPrice counts as 0;
                    // any other value must parse as a number, or parseFloat throws.
                    intent.putExtra("price", sourceDetailBean.getUnitPrice()-(TextUtils.isEmpty(sourceDetailBean.shoukuanPrice) ? 0f : Float.parseFloat(sourceDetailBean.shoukuanPrice))+"");
                    intent.putExtra("phone", sourceDetailBean.shoukuanAccount);
                    // Passes on the types value this screen received, or 1 if it got none.
                    intent.putExtra("types",types);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, BiddingPriceActivity.class);
                    intent.putExtra("order", sourceDetailBean.getFhOrderNo());

                    startActivity(intent);
                }

                break;
            case R.id.ll_fahuo:
                ShowDialog(1);
                break;
            case R.id.ll_shouhuo:
                ShowDialog(2);
                break;
        }
    }

    /**
     * The dialog and its item listener are built once. The listener reads the naviType field
     * instead of a captured parameter, so a later call with a different type still navigates to
     * the right place.
     */
    private void ShowDialog(int type) {
        naviType = type;
        if (alertDialog1 == null) {
            final String[] maps = new String[]{"高德地图", "百度地图"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择导航地图");
            builder.setItems(maps, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Closes the picker before the map app is launched.
                    alertDialog1.dismiss();
                    // which is the picked index in maps: 0 for Gaode, 1 for Baidu.
                    goDaohang(naviType, which);
                }
            });
            alertDialog1 = builder.create();
        }
        alertDialog1.show();
    }


    /**
     * Type 1 navigates to the pickup point and any other type to the receive point. The chosen
     * latitude and longitude strings must parse as doubles, or parseDouble throws before any map
     * app is opened.
     */
    private void goDaohang(int type, int which) {
        double targetLat;
        double targetLong;
        String targetAddress = null;
        if(sourceDetailBean == null){
            ToastUtils.show("导航目的地有误");
            return;
        }
        if (type == 1&&sourceDetailBean != null) {
            targetLat = Double.parseDouble(sourceDetailBean.pickupLatitude);
            targetLong = Double.parseDouble(sourceDetailBean.pickupLongitude);
            targetAddress = sourceDetailBean.getPickupAddress();
        } else  {
            targetLat = Double.parseDouble(sourceDetailBean.receiveLatitude);
            targetLong = Double.parseDouble(sourceDetailBean.receiveLongitude);
            targetAddress = sourceDetailBean.getReceiveAddress();
        }

        // Index 0 opens Gaode and any other index opens Baidu; if the chosen app is not installed,
        // only a toast is shown.
        if (which == 0) {
            if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(this, 0, 0, null, targetLat
                        , targetLong, targetAddress);
            } else {
                ToastUtils.show("尚未安装高德地图");
            }
        } else {
            if (MapUtil.isBaiduMapInstalled()) {
                MapUtil.openBaiDuNavi(this, 0, 0, null, targetLat
                        , targetLong, targetAddress);
            } else {
                ToastUtils.show("尚未安装百度地图");
            }
        }
    }


}
