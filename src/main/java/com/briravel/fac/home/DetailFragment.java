/*
 * Shows one freight order's details. initView reads the stored order id, posts it to the detail
 * endpoint and sets up a list; the success callback fills sourceDetailBean and writes every text
 * field from it. The submit button depends on that shared field and opens one of two screens
 * depending on its price-competition flag. A response code of 600 in either callback clears saved
 * preferences and opens the login screen instead of using the data. jingjia sends the order number
 * to a second endpoint and only shows the reply as a toast.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.DetailInfoRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.SourceDetailBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class DetailFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_fahuodizhi)
    TextView tvFahuodizhi;
    @BindView(R.id.tv_fahuoren)
    TextView tvFahuoren;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_jijia)
    TextView tvJijia;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_jiazhi)
    TextView tvJiazhi;
    @BindView(R.id.tv_zhuangchefei)
    TextView tvZhuangchefei;
    @BindView(R.id.tv_xiechefei)
    TextView tvXiechefei;
    @BindView(R.id.tv_xinxifei)
    TextView tvXinxifei;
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
    @BindView(R.id.tv_weituoren)
    TextView tvWeituoren;
    @BindView(R.id.tv_weituorendianhua)
    TextView tvWeituorendianhua;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.ll_jingjia)
    LinearLayout llJingjia;
    private final int VIEW_TYPE_TOP = 1 << 7;
    private final int VIEW_TYPE_INFO1 = 1 << 8;
    private final int VIEW_TYPE_TILTE = 1 << 9;
    private final int VIEW_TYPE_INFO2 = 1 << 10;
    private final int VIEW_TYPE_INFO3 = 1 << 11;
    private final int VIEW_TYPE_INFO4 = 1 << 12;
    private final int VIEW_TYPE_INFO5 = 1 << 13;
    /**
     * Built in initView and filled with the three rows from getVirtualTimeData.
     */
    private DetailInfoRecordAdapter adapter;
    /**
     * Null until getData's success callback runs. onViewClicked checks for null, but jingjia reads
     * it directly, so jingjia must run only after the data has arrived.
     */
    private SourceDetailBean.DataBean sourceDetailBean;
    /**
     * Order id read from preferences under huoyuanid.
     */
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing key yields the default rather than null, so getData always gets a non-null id.
        id = SPUtils.getValue(getActivity(), "huoyuanid", "");
        // Results arrive only through the callback, which is what fills sourceDetailBean and the
        // text views.
        getData(id);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DetailInfoRecordAdapter(getActivity());
        // Adds three default Consumption rows; they come from getVirtualTimeData, not from the
        // server response.
        adapter.addAll(getVirtualTimeData());
        recyclerview.setAdapter(adapter);
    }
    /**
     * Returns a new array of three default-constructed Consumption objects on each call, so the
     * list always has three entries.
     */
    private Consumption[] getVirtualTimeData() {

        return new Consumption[]{
                new Consumption(),
                new Consumption(),
                new Consumption()
        };
    }
    /**
     * Bound only to btn_submit, so the switch always takes its single case.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Does nothing until getData's success callback has filled sourceDetailBean. "0"
                // opens QiangDanActivity and any other value opens BiddingPriceActivity. Both get
                // the order number under "order".
                if (sourceDetailBean == null) {
                    break;
                }
                if (sourceDetailBean.getIsPriceCompetition().equals("0")) {
                    Intent intent = new Intent(getActivity(), QiangDanActivity.class);
                    intent.putExtra("order", sourceDetailBean.getFhOrderNo());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), BiddingPriceActivity.class);
                    intent.putExtra("order", sourceDetailBean.getFhOrderNo());
                    startActivity(intent);
                }
break;
        }
    }
    /**
     * Sends the order number as fhOrderNo to the MAKEORDER endpoint through a GET request and
     * shows the server's message; sourceDetailBean must be set first.
     */
    private void jingjia() {
        Map<String, String> map = new HashMap<>();
        map.put("fhOrderNo", sourceDetailBean.getFhOrderNo());
        OkUtil.getRequets(Urls.MAKEORDER, this, map, new DialogCallback<MsgBean>(getActivity()) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Any code other than 600, success or failure alike, only shows msg as a toast; no
                // state in this fragment changes.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }
    /**
     * Posts {id} to FREIGHTORDERGET. For any code but 600, the callback stores the data and fills
     * every text view, appending units and separators to the raw values.
     */
    private void getData(String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        OkUtil.postRequest(Urls.FREIGHTORDERGET, this, map, new DialogCallback<SourceDetailBean>(getActivity()) {
            @Override
            public void onSuccess(Response<SourceDetailBean> response) {
                // This branch returns before sourceDetailBean is set, so the submit button stays
                // inert.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                } else {
                    // Stored before the views are filled so that the submit handler can use it
                    // afterwards.
                    sourceDetailBean = response.body().getData();
                    // Only "0" hides the bidding block; every other value shows it. A null flag
                    // throws on equals.
                    if (sourceDetailBean.getIsPriceCompetition().equals("0")) {
                        llJingjia.setVisibility(View.GONE);
                    } else {
                        llJingjia.setVisibility(View.VISIBLE);
                    }
                    // Loss type "1" shows the allowance in kg per truck and "2" shows it per
                    // mille; any other type leaves tvInfo unchanged.
                    if (sourceDetailBean.getOnRoadLoseType().equals("1")) {
                        // Example: name coal, price 50, distance 120 and loss 20 give （coal |
                        // 50元/吨 | 120km | 20kg/车）.
                        tvInfo.setText("（" + sourceDetailBean.getFreightName() + " | " + sourceDetailBean.getUnitPrice() + "元/吨 | " + sourceDetailBean.getKilometer() + "km | " +
                                sourceDetailBean.getOnRoadLoseValue() + "kg/车）");
                    } else if (sourceDetailBean.getOnRoadLoseType().equals("2")) {
                        // Same text as above, but the loss value is followed by ‰; for example, 3
                        // gives 3‰.
                        tvInfo.setText("（" + sourceDetailBean.getFreightName() + " | " + sourceDetailBean.getUnitPrice() + "元/吨 | " + sourceDetailBean.getKilometer() + "km | " +
                                sourceDetailBean.getOnRoadLoseValue() + "‰）");

                    }
                    tvFahuo.setText(sourceDetailBean.getPickupUnit());
                    tvFahuodizhi.setText(sourceDetailBean.getPickupAddress());
                    // Name and phone are joined with " | "; a null part appears as the text null
                    // through string concatenation.
                    tvFahuoren.setText(sourceDetailBean.getPickupContactor() + " | " + sourceDetailBean.getPickupContactorPhone());
                    tvShouhuo.setText(sourceDetailBean.getReceiveUnit());
                    tvShouhuodizhi.setText(sourceDetailBean.getReceiveAddress());
                    tvShouhuoren.setText(sourceDetailBean.getReceiveContactor() + " | " + sourceDetailBean.getReceiveContactorPhone());
                    // Only "1" gives 竞价; every other value gives 一口价.
                    if (sourceDetailBean.getIsPriceCompetition().equals("1")) {
                        tvJijia.setText("竞价");
                    } else {
                        tvJijia.setText("一口价");
                    }
                    // Freight price and goods value both get the 元/吨 suffix, while the fee fields
                    // below get 元.
                    tvYunfei.setText(sourceDetailBean.getUnitPrice() + "元/吨");
                    tvJiazhi.setText(sourceDetailBean.getFreightPrice() + "元/吨");
                    tvZhuangchefei.setText(sourceDetailBean.getEntruckingPrice() + "元");
                    tvXiechefei.setText(sourceDetailBean.getUnloadPrice() + "元");
                    tvXinxifei.setText(sourceDetailBean.getInformationPrice() + "元");
                    tvBaozhengjin.setText(sourceDetailBean.getDeposit() + "元");
                    tvQiyoufei.setText(sourceDetailBean.getOilGasPrice() + "元");
                    // Only "1" counts as online payment; any other value is labelled offline.
                    if (sourceDetailBean.getPayType().equals("1")) {
                        tvZhifufangshi.setText("线上支付");
                    } else {
                        tvZhifufangshi.setText("线下支付");
                    }
                    // Dates and time limits are shown exactly as received, without parsing or
                    // formatting.
                    tvFhshijian.setText(sourceDetailBean.getDeliverBegindate());
                    tvFhjiezhishijian.setText(sourceDetailBean.getDeliverEnddate());
                    tvShjiezhishijian.setText(sourceDetailBean.getUnloadDate());
                    tvZhuanghuoxianding.setText(sourceDetailBean.getPickupTime());
                    tvXiehuoxianding.setText(sourceDetailBean.getUnloadTime());
                    tvWeituoren.setText(sourceDetailBean.getConsignor());
                    tvWeituorendianhua.setText(sourceDetailBean.getConsignorContact());
                    tvDanhao.setText(sourceDetailBean.getFhOrderNo());
                    tvBeizhu.setText(sourceDetailBean.getRemark());

                }

            }
        });
    }

}
