/*
 * Loads one consignment order from the server and fills the detail page with its goods, route,
 * price and payment fields, then lets the user either take the order or reject it with a reason.
 * The order id comes from the "weituodanid" preference rather than from fragment arguments, so it
 * must be stored before this fragment loads. The loaded order is kept in dataBean, which both
 * click paths read; until a successful load it stays null and both paths do nothing. A successful
 * rejection posts "jujueweituodan" over EventBus and closes the host activity.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;
import com.kongzue.dialog.v2.InputDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.WeituodanBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EntrustDetailFragment extends BaseFragment {


    @BindView(R.id.tv_shoukuanjine)
    TextView tv_shoukuanjine;
    @BindView(R.id.tv_shoukuansheding)
    TextView tv_shoukuansheding;
    @BindView(R.id.tv_shoukuanren)
    TextView tv_shoukuanren;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_diaodugongsi)
    TextView tvDiaodugongsi;
    @BindView(R.id.tv_weituoren)
    TextView tvWeituoren;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_jijiafangshi)
    TextView tvJijiafangshi;
    @BindView(R.id.tv_weituorendianhua)
    TextView tvWeituorendianhua;
    @BindView(R.id.tv_diaodudanhao)
    TextView tvDiaodudanhao;
    @BindView(R.id.tv_fahuoxinxi)
    TextView tvFahuoxinxi;
    @BindView(R.id.tv_fahuodanwei)
    TextView tvFahuodanwei;
    @BindView(R.id.tv_fahuodizhi)
    TextView tvFahuodizhi;
    @BindView(R.id.tv_fahuoren)
    TextView tvFahuoren;
    @BindView(R.id.tv_fahuojiezhishijian)
    TextView tvFahuojiezhishijian;
    @BindView(R.id.tv_shouhuodanwei)
    TextView tvShouhuodanwei;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_shouhuojiezhishijian)
    TextView tvShouhuojiezhishijian;
    @BindView(R.id.tv_fahuoshijian)
    TextView tvFahuoshijian;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_huowujiazhi)
    TextView tvHuowujiazhi;
    @BindView(R.id.tv_huowuleixing)
    TextView tvHuowuleixing;
    @BindView(R.id.tv_luhao)
    TextView tvLuhao;
    @BindView(R.id.tv_xiehuoxianding)
    TextView tvXiehuoxianding;
    @BindView(R.id.tv_zhuanghuoxianding)
    TextView tvZhuanghuoxianding;
    @BindView(R.id.tv_zhuangchefei)
    TextView tvZhuangchefei;
    @BindView(R.id.tv_xiechefei)
    TextView tvXiechefei;
    @BindView(R.id.tv_xinxifei)
    TextView tvXinxifei;
    @BindView(R.id.tv_sjbaozhengjin)
    TextView tvSjbaozhengjin;
    @BindView(R.id.tv_qiyoufei)
    TextView tvQiyoufei;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_jujueliyou)
    TextView tvJujueliyou;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.btn_add)
    AppCompatButton btnAdd;

    /**
     * Set only by getInfo when the server answers with code 0 and non-null data; null means no
     * order has loaded yet or the load failed.
     */
    private WeituodanBean.DataBean dataBean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_entrust_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        getInfo();
    }


    private void getInfo() {
        Map map = new HashMap<>();
        // If no id has been stored, the default is sent instead, and the server's reply decides
        // which branch below runs.
        map.put("id", SPUtils.getValue(getActivity(), "weituodanid", ""));
        OkUtil.postRequest(Urls.CYORDERGET, this, map, new DialogCallback<WeituodanBean>(getActivity()) {
            @Override
            public void onSuccess(Response<WeituodanBean> response) {
                // Code 600 is handled as the account being signed in on another device: stored
                // preferences are wiped and the login screen is opened, leaving this page
                // unfilled.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    dataBean = response.body().getData();
                    if (dataBean == null) {
                        ToastUtils.show("数据返回异常");
                        return;
                    }

                    // The three payee views are filled only when the flag is "1"; for any other
                    // value they keep what the layout shows. Example: a price of 5 is shown as
                    // "5元/吨".
                    if (dataBean.shoukuanFlag.equals("1")) {
                        tv_shoukuansheding.setText("是");
                        tv_shoukuanjine.setText(dataBean.shoukuanPrice + "元/吨");
                        tv_shoukuanren.setText(dataBean.shoukuanName + " | " + dataBean.shoukuanAccount);
                    } else {
                        tv_shoukuansheding.setText("否");
                    }
                    tvHuowuleixing.setText(dataBean.getFreightName());
                    // Type "1" is a fixed loss per vehicle and type "2" is a per-mille rate, so a
                    // value of 3 reads "3kg/车" or "3‰"; any other type leaves the view untouched.
                    if (dataBean.getOnRoadLoseType().equals("1")) {
                        tvLuhao.setText(dataBean.getOnRoadLoseValue() + "kg/车");
                    } else if (dataBean.getOnRoadLoseType().equals("2")) {
                        tvLuhao.setText(dataBean.getOnRoadLoseValue() + "‰");
                    }

                    tvFahuoxinxi.setText(dataBean.getFhOrderNo());
                    tvFahuodanwei.setText(dataBean.getPickupUnit());
                    tvFahuodizhi.setText(dataBean.getPickupAddress());
                    tvFahuoren.setText(dataBean.getPickupContactor() + " | " + dataBean.getPickupContactorPhone());
                    tvShouhuodanwei.setText(dataBean.getReceiveUnit());
                    tvShouhuodizhi.setText(dataBean.getReceiveAddress());
                    tvShouhuoren.setText(dataBean.getReceiveContactor() + " | " + dataBean.getReceiveContactorPhone());
                    // Only "1" counts as bidding; every other value shows the fixed-price label.
                    if (dataBean.getIsPriceCompetition().equals("1")) {
                        tvJijiafangshi.setText("竞价");
                    } else {
                        tvJijiafangshi.setText("一口价");
                    }
                    // Amounts are shown as the server sent them with a unit appended; no
                    // formatting or rounding is done here.
                    tvYunfei.setText(dataBean.getUnitPrice() + "元/吨");
                    tvHuowujiazhi.setText(dataBean.getFreightPrice() + "元/吨");
                    tvZhuangchefei.setText(dataBean.getEntruckingPrice() + "元");
                    tvXiechefei.setText(dataBean.getUnloadPrice() + "元");
                    tvXinxifei.setText(dataBean.getInformationPrice() + "元");
                    tvSjbaozhengjin.setText(dataBean.getDeposit() + "元");
                    tvQiyoufei.setText(dataBean.getOilGasPrice() + "元");

                    // Only "1" means online payment; anything else is shown as offline.
                    if (dataBean.getPayType().equals("1")) {
                        tvZhifufangshi.setText("线上支付");
                    } else {
                        tvZhifufangshi.setText("线下支付");
                    }

                } else {
                    // Any other code shows the server's message and leaves dataBean as it was.
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.btn_confirm, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Taking the order needs the loaded order number, so a tap before the details
                // arrive is ignored.
                if (dataBean == null) {
                    break;
                }
                Intent intent = new Intent(getActivity(), QiangDanActivity.class);
                // QiangDanActivity receives "weituodan" as the type plus the order number, not the
                // numeric id that is used for loading and rejecting.
                intent.putExtra("type", "weituodan");
                intent.putExtra("order", dataBean.getCyOrderNo());
                startActivity(intent);
                break;
            case R.id.btn_add:
                InputDialog.show(getActivity(), "您确认不接受该委托单？", "请输入拒绝理由", "确定", new InputDialogOkButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, String inputText) {
                        // An empty reason keeps the dialog open and prompts again; only a
                        // non-empty reason closes it and sends the rejection.
                        if (!TextUtils.isEmpty(inputText)) {
                            dialog.dismiss();
                            Jujue(inputText);
                        } else {
                            ToastUtils.show("请输入拒绝理由");
                        }
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    // Cancel runs no extra action here.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                break;
        }
    }

    private void Jujue(String resaon) {
        // Guards against rejecting before the order has loaded, since the request needs the
        // order's id.
        if (dataBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The id is turned into a string by concatenation because this map holds only strings.
        map.put("cyOrderId", dataBean.getId() + "");
        map.put("reason", resaon);
        OkUtil.postRequest(Urls.DENYCYORDER, this, map, new DialogCallback<MsgBean>(getActivity()) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // The server message is shown whatever the outcome, so the user also sees why a
                // rejection failed.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    // EntrustDetailActivity ignores this message and closes through the finish
                    // call below instead; the event is posted first so that other subscribers
                    // learn of the rejection.
                    EventBus.getDefault().post(new MessageEvent("jujueweituodan"));
                    getActivity().finish();
                }
            }
        });
    }
}
