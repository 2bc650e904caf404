/*
 * Shows the full detail of one waybill and offers the next actions allowed by its traffic status.
 * initView takes the waybill id from the launching Intent and calls getData, which posts it to the
 * order-detail endpoint and fills every section of the screen from the returned bean. The bean and
 * its status are kept in fields that the click handlers read later, so buttons act on the most
 * recent successful load. A main-thread EventBus subscriber reloads the same id when told to.
 * Clicks lead to the loading/unloading ticket screens, cancellation, exception reporting, photo
 * preview, the phone dialer, or an external map app for navigation.
 */
package com.briravel.fac.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.YiChangAdapter;
import com.briravel.fac.adapter.YiChangChuLiAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.MapUtil;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单详情
 */
public class WaybillDetailActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    /**
     * Traffic status copied from the last loaded bean ("1" to "5" are handled). It is only
     * assigned when the server sends a non-empty value. The btn_confirm and btn_cancel handlers
     * call equals on it, so they rely on a load having set it.
     */
    private String status;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_showmore)
    LinearLayout llShowmore;
    @BindView(R.id.tv_gengduo)
    TextView tvGengduo;
    @BindView(R.id.tv_yundanbianhao)
    TextView tvYundanbianhao;
    @BindView(R.id.lin_shoukuansheding)
    LinearLayout lin_shoukuansheding;
    @BindView(R.id.tv_shoukuansheding)
    TextView tv_shoukuansheding;
    @BindView(R.id.ll_shoukuanren)
    LinearLayout lin_shoukuanren;
    @BindView(R.id.tv_shoukuanren)
    TextView tv_shoukuanren;
    @BindView(R.id.ll_shoukuanjine)
    LinearLayout lin_shoukuanjine;
    @BindView(R.id.tv_shoukuanjine)
    TextView tv_shoukuanjine;
    @BindView(R.id.tv_jdsj)
    TextView tvJdsj;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_huowujiazhi)
    TextView tvHuowujiazhi;
    @BindView(R.id.tv_zhuangchefei)
    TextView tvZhuangchefei;
    @BindView(R.id.tv_xiechefei)
    TextView tvXiechefei;
    @BindView(R.id.tv_xinxifei)
    TextView tvXinxifei;
    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;
    @BindView(R.id.tv_sjbaozhengjin)
    TextView tvSjbaozhengjin;
    @BindView(R.id.tv_jijiafangshi)
    TextView tvJijiafangshi;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_fahuoshijian)
    TextView tvFahuoshijian;
    @BindView(R.id.ll_shijian)
    LinearLayout llShijian;
    @BindView(R.id.ll_shijianxiangqin)
    LinearLayout llShijianxiangqin;
    @BindView(R.id.tv_fahuojiezhishijian)
    TextView tvFahuojiezhishijian;
    @BindView(R.id.tv_shouhuojiezhishijian)
    TextView tvShouhuojiezhishijian;
    @BindView(R.id.tv_zhuanghuoxianding)
    TextView tvZhuanghuoxianding;
    @BindView(R.id.tv_xiehuoxianding)
    TextView tvXiehuoxianding;
    @BindView(R.id.tv_kind)
    TextView tvKind;
    @BindView(R.id.tv_hwlx)
    TextView tvHwlx;
    @BindView(R.id.tv_roadlose)
    TextView tvRoadlose;
    @BindView(R.id.tv_fahuodanwei)
    TextView tvFahuodanwei;
    @BindView(R.id.tv_fahuodizhi)
    TextView tvFahuodizhi;
    @BindView(R.id.tv_fahuoren)
    TextView tvFahuoren;
    @BindView(R.id.ll_fahuo)
    LinearLayout llFahuo;
    @BindView(R.id.ll_fahuoxiangqing)
    LinearLayout llFahuoxiangqing;
    @BindView(R.id.ll_sendaddress)
    LinearLayout ll_sendaddress;
    @BindView(R.id.ll_fhphone)
    LinearLayout ll_fhphone;
    @BindView(R.id.tv_shouhuodanwei)
    TextView tvShouhuodanwei;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.ll_receiveaddress)
    LinearLayout ll_receiveaddress;
    @BindView(R.id.ll_shphone)
    LinearLayout ll_shphone;
    @BindView(R.id.ll_qita1)
    LinearLayout llQita1;
    @BindView(R.id.tv_weituoren)
    TextView tvWeituoren;
    @BindView(R.id.tv_weituorendianhua)
    TextView tvWeituorendianhua;
    @BindView(R.id.ll_qita2)
    LinearLayout llQita2;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_qita3)
    LinearLayout llQita3;
    @BindView(R.id.tv_beizhu1)
    TextView tvBeizhu1;
    @BindView(R.id.ll_diaodu)
    LinearLayout llDiaodu;
    @BindView(R.id.tv_diaodugongsi)
    TextView tvDiaodugongsi;
    @BindView(R.id.tv_diaodudanhao)
    TextView tvDiaodudanhao;
    @BindView(R.id.tv_diaodushijian)
    TextView tvDiaodushijian;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_yunshuxingming)
    TextView tvYunshuxingming;
    @BindView(R.id.tv_yunshuchepai)
    TextView tvYunshuchepai;
    @BindView(R.id.tv_yunshudianhua)
    TextView tvYunshudianhua;
    @BindView(R.id.tv_yunshuzhuanghuodanwei)
    TextView tvYunshuzhuanghuodanwei;
    @BindView(R.id.tv_yunshuzhuanghuodunshu)
    TextView tvYunshuzhuanghuodunshu;
    @BindView(R.id.tv_yunshuzhuanghuoshijian)
    TextView tvYunshuzhuanghuoshijian;
    @BindView(R.id.tv_qianshoudanwei)
    TextView tvQianshoudanwei;
    @BindView(R.id.tv_qianshoudunshu)
    TextView tvQianshoudunshu;
    @BindView(R.id.tv_qianshoushijian)
    TextView tvQianshoushijian;
    @BindView(R.id.ll_chuli)
    LinearLayout llChuli;
    @BindView(R.id.rv_yichang)
    RecyclerView rvYichang;
    @BindView(R.id.ll_yccljl)
    LinearLayout llYccljl;
    @BindView(R.id.rv_yichangchuli)
    RecyclerView rvYichangchuli;
    @BindView(R.id.iv_zhuangche)
    ImageView ivZhuangche;
    @BindView(R.id.iv_xieche)
    ImageView ivXieche;
    @BindView(R.id.tv_yuanfa)
    TextView tvYuanfa;
    @BindView(R.id.tv_shihsou)
    TextView tvShihsou;
    @BindView(R.id.tv_huosun)
    TextView tvHuosun;
    @BindView(R.id.ll_yunfeixiangqing)
    LinearLayout llYunfeixiangqing;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.reupload)
    AppCompatButton reUpload;
    @BindView(R.id.ll_cyxx)
    LinearLayout lin_cyxx;
    @BindView(R.id.tv_cyxx)
    TextView tv_cyxx;
    @BindView(R.id.tv_qiyoufei)
    TextView tvQiyoufei;
    @BindView(R.id.tv_kongshifei)
    TextView tv_kongshifei;
    @BindView(R.id.lin_kongshifei)
    LinearLayout lin_kongshifei;
    @BindView(R.id.tv_yufuxianjin)
    TextView tv_yufuxianjin;
    @BindView(R.id.lin_yufuxianjin)
    LinearLayout lin_yufuxianjin;
    /**
     * Most recent detail bean from getData. It is replaced on every reload and read by almost
     * every click handler and request builder, so those need a completed load. The cancel handler
     * for status "2" also mutates it before passing it on.
     */
    private YunDanXiangQingBean.DataBean dataBean;
    /**
     * Created anew on each load that has driver exceptions; the RecyclerView is then given the
     * fresh adapter, so entries from an earlier load are not carried over.
     */
    private YiChangAdapter yiChangAdapter;
    private YiChangChuLiAdapter yiChangChuLiAdapter;
    /**
     * Waybill id from the Intent extra "id". It is kept so the EventBus handler can reload the
     * same waybill.
     */
    private String id;
    /**
     * Map-choice dialog. It is built on the first ShowDialog call and reused afterwards.
     */
    private AlertDialog alertDialog1;
    /**
     * Which address to navigate to: 1 is the pickup address, 2 is the receive address. It is
     * stored in a field because the reused dialog's listener is created once and must see the
     * latest choice.
     */
    private int navType;


    @Override
    protected int getLayout() {
        return R.layout.activity_waybill_detial;
    }

    /**
     * Sets the title, reads the id and starts the network load. tvName is hidden here, and getData
     * shows it again with different text only for status "2".
     */
    @Override
    protected void initView() {
        title.setText("运单详情");
        // getStringExtra returns null when the extra is absent. The null then goes into the
        // request map as the "id" value (HashMap accepts null values).
        id = getIntent().getStringExtra("id");
        getData(id);
        tvName.setVisibility(View.GONE);
        tvName.setText("查看轨迹");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering reload messages to a destroyed activity and
        // keeping a reference to it.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread because it may trigger view updates through getData. Only the
     * message "zxc" causes a reload; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("zxc")) {
            getData(id);
        }
    }

    /**
     * Back icon: simply closes this screen.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();

    }

    /**
     * Posts the waybill id to Urls.YDORDERGET and, on success, fills the whole screen from the
     * bean. The callback first handles code 600, then stores the bean and applies status-dependent
     * button setup. It then fills the fee, time, party, dispatch, transport, exception and photo
     * sections in order. Each call fully rewrites the views it touches, so a reload after a status
     * change updates the buttons too. The exception is views hidden by an earlier load, which are
     * never shown again here.
     */
    private void getData(String id) {
        final Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Log.d("jeff", "id=" + id + "url = " + Urls.YDORDERGET);
        OkUtil.postRequest(Urls.YDORDERGET, this, map, new DialogShowCallback<YunDanXiangQingBean>(this) {
            @Override
            public void onSuccess(Response<YunDanXiangQingBean> response) {
                // Code 600 means the account was signed in on another device. Stored preferences
                // are cleared and the login screen is opened. This activity is not finished here.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(WaybillDetailActivity.this);
                    WaybillDetailActivity.this.startActivity(new Intent(WaybillDetailActivity.this, LoginActivity.class));
                } else {
                    dataBean = response.body().getData();
                    // A response without data leaves the views and fields exactly as the previous
                    // load set them.
                    if (dataBean == null) return;
                    Log.d("jeff", "cyId=" + dataBean.getCyId() + ",cyName="
                            + dataBean.getCyName() + ",cyAccount=" + dataBean.getCyAccount()
                            + ",perPayStatus=" + dataBean.getPrePayStatus()
                            + ",startCountrySubdivisionCode=" + dataBean.startCountrySubdivisionCode
                            + "endCountrySubdivisionCode=" + dataBean.endCountrySubdivisionCode);

                    // Both buttons are made visible first, so each status branch only hides what
                    // it must. Status "1" offers cancel transport or upload loading ticket. Status
                    // "2" offers edit loading info, upload unloading ticket and the
                    // report-exception link in tvName. Status "3" offers re-upload. Statuses "4"
                    // and "5" offer viewing the freight. Any other value leaves the buttons
                    // visible with their layout text.
                    if (!TextUtils.isEmpty(dataBean.getTrafficStatus())) {
                        status = dataBean.getTrafficStatus();
                        btnCancel.setVisibility(View.VISIBLE);
                        btnConfirm.setVisibility(View.VISIBLE);
                        if (status.equals("1")) {
                            // For userType "车队长", both buttons are hidden in status "1". In
                            // statuses "2" and "3" only the confirm button is hidden.
                            if (SPUtils.getValue(WaybillDetailActivity.this, "userType", "").equals("车队长")) {
                                btnCancel.setVisibility(View.GONE);
                                btnConfirm.setVisibility(View.GONE);
                            }
                            btnCancel.setText("取消运输");
                            btnConfirm.setText("上传装车磅单");
                        } else if (status.equals("2")) {
                            if (SPUtils.getValue(WaybillDetailActivity.this, "userType", "").equals("车队长")) {
                                btnConfirm.setVisibility(View.GONE);
                            }
                            btnCancel.setText("修改装货信息");
                            tvName.setVisibility(View.VISIBLE);
                            tvName.setText("上报异常");
                            btnConfirm.setText("上传卸车磅单");
                        } else if (status.equals("3")) {
                            tvName.setVisibility(View.GONE);
                            btnCancel.setText("取消");
                            if (SPUtils.getValue(WaybillDetailActivity.this, "userType", "").equals("车队长")) {
                                btnConfirm.setVisibility(View.GONE);
                            }
                            btnConfirm.setText("重传磅单");

                            // In status "3" with acceptStatus "3", only the cancel button goes
                            // away. Otherwise the whole ll1 row is hidden. The separate reUpload
                            // button is shown either way.
                            if (!TextUtils.isEmpty(dataBean.getAcceptStatus()) && dataBean.getAcceptStatus().equals("3")) {
                                btnCancel.setVisibility(View.GONE);
                            } else {
                                ll1.setVisibility(View.GONE);
                            }
                            reUpload.setVisibility(View.VISIBLE);
                        } else if (status.equals("4")) {
                            btnCancel.setText("取消");
                            btnConfirm.setText("查看运费");
                        } else if (status.equals("5")) {
                            btnCancel.setVisibility(View.GONE);
                            btnConfirm.setText("查看运费");
                            // Status "5" hides the cancel button and the ll2 row, leaving only the
                            // view-freight action.
                            ll2.setVisibility(View.GONE);
                        }
                    }

                    // The carrier row appears only when a carrier id is present. It shows "name |
                    // account".
                    if (dataBean.getCyId() != null) {
                        //显示联系人
                        lin_cyxx.setVisibility(View.VISIBLE);
                        tv_cyxx.setText(dataBean.getCyName() + " | " + dataBean.getCyAccount());
                    } else {
                        lin_cyxx.setVisibility(View.GONE);
                    }
                    // Flag "1" shows the payee rows with price per tonne and "name | account". Any
                    // other value hides the whole payee section, including the yes/no row itself.
                    if (dataBean.shoukuanFlag.equals("1")) {
                        //设定收款人
                        tv_shoukuansheding.setText("是");
                        lin_shoukuanren.setVisibility(View.VISIBLE);
                        lin_shoukuanjine.setVisibility(View.VISIBLE);
                        //收款电及账号
                        tv_shoukuanjine.setText(dataBean.shoukuanPrice + "元/吨");
                        tv_shoukuanren.setText(dataBean.shoukuanName + " | " + dataBean.shoukuanAccount);
                    } else {
                        tv_shoukuansheding.setText("否");

                        lin_shoukuansheding.setVisibility(View.GONE);
                        lin_shoukuanren.setVisibility(View.GONE);
                        lin_shoukuanjine.setVisibility(View.GONE);
                    }

                    //空驶费
                    if (dataBean.kongshiPrice != null) {
                        tv_kongshifei.setText(dataBean.kongshiPrice + "元");
                    } else {
                        lin_kongshifei.setVisibility(View.GONE);
                    }

                    //预付现金
                    if (dataBean.cash != null) {
                        tv_yufuxianjin.setText(dataBean.cash + "元");
                    } else {
                        lin_yufuxianjin.setVisibility(View.GONE);
                    }

                    tvYundanbianhao.setText(dataBean.getYdOrderNo());
                    // isPriceCompetition "1" means bidding; any other value is shown as fixed
                    // price.
                    if (dataBean.getIsPriceCompetition().equals("1")) {
                        tvJijiafangshi.setText("竞价");
                    } else {
                        tvJijiafangshi.setText("一口价");
                    }
                    // Amounts are shown with units by string concatenation, so a null numeric
                    // field would read as "null元".
                    tvYunfei.setText(dataBean.getUnitPrice() + "元/吨");
                    tvHuowujiazhi.setText(dataBean.getFreightPrice() + "元/吨");
                    tvZhuangchefei.setText(dataBean.getEntruckingPrice() + "元");
                    tvXiechefei.setText(dataBean.getUnloadPrice() + "元");
                    tvXinxifei.setText(dataBean.getInformationPrice() + "元");
                    tvShouxufei.setText(dataBean.getCommissionCharge() + "元");
                    tvSjbaozhengjin.setText(dataBean.getDeposit() + "元");
                    tvQiyoufei.setText(dataBean.getOilGasPrice() + "元");

                    //支付方式 1线上
                    if (dataBean.getPayType().equals("1")) {
                        tvZhifufangshi.setText("线上支付");
                    } else {
                        tvZhifufangshi.setText("线下支付");
                    }
                    //发货时间
                    tvFahuoshijian.setText(dataBean.freightOrder.getDeliverBegindate());
                    //发货结束时间
                    tvFahuojiezhishijian.setText(dataBean.freightOrder.getDeliverEnddate());
                    //收货结束时间
                    tvShouhuojiezhishijian.setText(dataBean.freightOrder.getUnloadDate());
                    //装货先定时间
                    tvZhuanghuoxianding.setText(dataBean.freightOrder.getPickupTime());
                    //卸货限定时间
                    tvXiehuoxianding.setText(dataBean.freightOrder.getUnloadTime());

                    tvKind.setText(dataBean.getFhOrderNo());
                    tvHwlx.setText(dataBean.getFreightName());
                    //在途损耗
                    if (dataBean.getOnRoadLoseType().equals("1")) {
                        tvRoadlose.setText(dataBean.getOnRoadLoseValue()+"kg/车");
                    }else if (dataBean.getOnRoadLoseType().equals("2")){
                        tvRoadlose.setText(dataBean.getOnRoadLoseValue() + "‰");
                    }

                    tvFahuodanwei.setText(dataBean.getPickupUnit());
                    tvFahuodizhi.setText(dataBean.getPickupAddress());
                    tvFahuoren.setText(dataBean.getPickupContactor() + "|" + dataBean.getPickupContactorPhone());

                    tvShouhuodanwei.setText(dataBean.getReceiveUnit());
                    tvShouhuodizhi.setText(dataBean.getReceiveAddress());
                    tvShouhuoren.setText(dataBean.getReceiveContactor() + "|" + dataBean.getReceiveContactorPhone());

                    // Without a consignor, both consignor rows are hidden and llQita3 is shown.
                    // Otherwise the consignor name, contact and remark are filled in.
                    if (TextUtils.isEmpty(dataBean.freightOrder.getConsignor())) {
                        llQita1.setVisibility(View.GONE);
                        llQita2.setVisibility(View.GONE);
                        llQita3.setVisibility(View.VISIBLE);
                    } else {
                        tvWeituoren.setText(dataBean.freightOrder.getConsignor());
                        tvWeituorendianhua.setText(dataBean.freightOrder.getConsignorContact());
                        tvBeizhu1.setText(dataBean.freightOrder.getRemark());
                    }

                    // The dispatch section appears only when dispatch info exists and publishType
                    // is not "1". Every other case hides it.
                    if (dataBean.getDispatchInfo() != null) {
                        if (!dataBean.getPublishType().equals("1")) {
                            tvDiaodugongsi.setText(dataBean.getDispatchInfo().getDispatch());
                            tvDiaodudanhao.setText(dataBean.getDispatchInfo().getCyOrderNo());
                            tvDiaodushijian.setText(dataBean.getDispatchInfo().getTime());
                            tvLianxiren.setText(dataBean.getDispatchInfo().getContactor());

                        } else {
                            llDiaodu.setVisibility(View.GONE);
                        }
                    } else {
                        llDiaodu.setVisibility(View.GONE);
                    }


                    tvYunshuxingming.setText(dataBean.driverName);
                    tvYunshuchepai.setText(dataBean.getCarPlate());
                    // Concatenating with "" turns the phone value into a string whatever its type.
                    tvYunshudianhua.setText(dataBean.getPhone() + "");

                    tvJdsj.setText(dataBean.getCreatetime());



                    tvYunshuzhuanghuodanwei.setText(dataBean.getPickupUnit());
                    tvYunshuzhuanghuodunshu.setText("装车" + dataBean.entruckingWeight + "吨");
                    tvYunshuzhuanghuoshijian.setText(dataBean.getPickupDate());

                    tvQianshoudanwei.setText(dataBean.getReceiveUnit());
                    tvQianshoudunshu.setText("卸货" + dataBean.unloadWeight + "吨");
                    tvQianshoushijian.setText(dataBean.getUnloadDate());


                    // A non-empty driver exception array feeds both lists, the exception records
                    // and the handling records, each with its own adapter over the same array.
                    // Nested scrolling is turned off, which keeps the lists from scrolling
                    // separately from the page. An empty array hides both sections.
                    if (dataBean.getDriverExceptions().length != 0) {
                        rvYichang.setHasFixedSize(true);
                        rvYichang.setNestedScrollingEnabled(false);
                        yiChangAdapter = new YiChangAdapter(WaybillDetailActivity.this);
                        yiChangAdapter.addAll(dataBean.getDriverExceptions());
                        rvYichang.setLayoutManager(new LinearLayoutManager(WaybillDetailActivity.this));
                        rvYichang.setAdapter(yiChangAdapter);

                        rvYichangchuli.setHasFixedSize(true);
                        rvYichangchuli.setNestedScrollingEnabled(false);
                        yiChangChuLiAdapter = new YiChangChuLiAdapter(WaybillDetailActivity.this);
                        yiChangChuLiAdapter.addAll(dataBean.getDriverExceptions());
                        rvYichangchuli.setLayoutManager(new LinearLayoutManager(WaybillDetailActivity.this));
                        rvYichangchuli.setAdapter(yiChangChuLiAdapter);
                    }else{
                        llChuli.setVisibility(View.GONE);
                        llYccljl.setVisibility(View.GONE);
                    }
                    // Photo paths beginning with "http" are loaded as they are. Any other path is
                    // treated as relative and prefixed with Urls.IMAGE_BASE_URL, so "a/b.jpg"
                    // becomes IMAGE_BASE_URL + "a/b.jpg". A null path leaves the ImageView
                    // untouched.
                    if (dataBean.entruckingPhoto != null) {
                        if (dataBean.entruckingPhoto.startsWith("http")) {
                            Glide.with(WaybillDetailActivity.this).load(dataBean.entruckingPhoto)
                                    .into(ivZhuangche);
                        } else {
                            Glide.with(WaybillDetailActivity.this)
                                    .load(Urls.IMAGE_BASE_URL + dataBean.entruckingPhoto)
                                    .into(ivZhuangche);
                        }
                    }

                    // The unload photo is read through toString, and the same absolute-or-relative
                    // rule is applied.
                    if (dataBean.getUnloadPhoto() != null) {
                        if (dataBean.getUnloadPhoto().toString().startsWith("http")) {
                            Glide.with(WaybillDetailActivity.this).load(dataBean.getUnloadPhoto().toString())
                                    .into(ivXieche);
                        } else {
                            Glide.with(WaybillDetailActivity.this).load(Urls.IMAGE_BASE_URL + dataBean.getUnloadPhoto().toString())
                                    .into(ivXieche);
                        }
                    }

                    tvYuanfa.setText(dataBean.entruckingWeight + "吨");
                    tvShihsou.setText(dataBean.unloadWeight + "吨");

                    // A weight shortage exists only once unloading is recorded (statuses "3", "4",
                    // "5"). The loaded and unloaded tonnages go through Utils.sub, and the result
                    // is scaled by 1000 with Utils.mul to show kilograms. For example, a
                    // difference of 0.3 would read "300.0千克". Earlier statuses show "0千克".
                    if ("3".equals(status) || "4".equals(status) || "5".equals(status)) {
                        float sun = Utils.mul(Utils.sub(dataBean.entruckingWeight, dataBean.unloadWeight), 1000);
                        tvHuosun.setText(sun + "千克");
                    } else {
                        tvHuosun.setText("0千克");
                    }
                    tvBeizhu.setText(dataBean.getFhOrderNo());
                }

            }
        });
    }

    /**
     * Single dispatcher for the buttons, toggles, phone links, photos and address rows. Nearly
     * every branch dereferences dataBean or status, so the handlers assume getData has already
     * succeeded.
     */
    @OnClick({R.id.ll_yunfei, R.id.ll_fahuo, R.id.ll_shijian, R.id.btn_confirm, R.id.ll_showmore, R.id.ll_fhphone, R.id.ll_shphone, R.id.btn_cancel, R.id.reupload, R.id.iv_zhuangche, R.id.iv_xieche, R.id.tv_name, R.id.tv_yunshudianhua, R.id.ll_sendaddress, R.id.ll_receiveaddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both address rows open the same map-choice dialog. The argument picks pickup (1) or
            // receive (2) coordinates.
            case R.id.ll_sendaddress:
                ShowDialog(1);
                break;
            case R.id.ll_receiveaddress:
                ShowDialog(2);
                break;

            case R.id.tv_yunshudianhua:
                makeCall("" + dataBean.getPhone());
                break;

            case R.id.btn_confirm:
                // Utils.isFastClickLongTime, keyed by this screen's name, gates the confirm
                // action. When it reports a too-recent click, nothing happens.
                if (Utils.isFastClickLongTime("WaybillDetailActivity")) return;
                // Statuses "1" and "2" both hand the bean to ZhuangCheActivity and close this
                // screen. Status "3" opens the ticket editor with request code 101. Statuses "4"
                // and "5" open the freight detail by waybill number.
                if (status.equals("1")) {
                    //上传装车磅单
                    Intent intent = new Intent(WaybillDetailActivity.this, ZhuangCheActivity.class);
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);
                    finish();
                } else if (status.equals("2")) {
                    Intent intent = new Intent(WaybillDetailActivity.this, ZhuangCheActivity.class);
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);
                    //上传卸车磅单
                    finish();
                } else if (status.equals("3")) {
                    //重传磅单
                    Intent intent = new Intent(WaybillDetailActivity.this, HuiDanBianJiActivity.class);
                    intent.putExtra("bean", dataBean);
                    startActivityForResult(intent, 101);
                } else if (status.equals("4")) {
                    //查看运费
                    Intent intent = new Intent(this, YunFeiXiangQingActivity.class);
                    intent.putExtra("orderNo", dataBean.getYdOrderNo());
                    startActivity(intent);
                } else if (status.equals("5")) {
                    //查看运费
                    Intent intent = new Intent(this, YunFeiXiangQingActivity.class);
                    intent.putExtra("orderNo", dataBean.getYdOrderNo());
                    startActivity(intent);
                }


                break;

            // Re-upload always opens the ticket editor with request code 101, whatever the status.
            case R.id.reupload: {
                Intent intent = new Intent(WaybillDetailActivity.this, HuiDanBianJiActivity.class);
                intent.putExtra("bean", dataBean);
                startActivityForResult(intent, 101);
                break;
            }

            case R.id.btn_cancel:
                // Status "1" asks for confirmation before cancelling the transport. The negative
                // button's listener does nothing.
                if (status.equals("1")) {
                    //取消运输

                    SelectDialog.show(this, "提示", "您确定取消运输吗", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            QuXiaoYunShu();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else if (status.equals("2")) {
                    //修改装货信息
                    Intent intent = new Intent(WaybillDetailActivity.this, ZhuangCheActivity.class);
                    // Forcing the status to "1" before handing the bean over makes
                    // ZhuangCheActivity treat it as a loading-ticket edit. The change is made on
                    // the shared bean object, not a copy.
                    dataBean.setTrafficStatus("1");
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);

                    finish();

                } else if (status.equals("3")) {
                    //取消
                    finish();
                } else if (status.equals("4")) {
                    finish();
                } else if (status.equals("5")) {

                }
                break;


            case R.id.tv_name:
                // Exceptions cannot be reported once freight is prepaid (prePayStatus "1"). In
                // that case a toast explains this and the screen is not opened.
                if (dataBean.getPrePayStatus().equals("1")) {
                    ToastUtils.show("已预付运费的运单不允许上报异常");
                    return;
                }
                Intent intent1 = new Intent(WaybillDetailActivity.this, SubmitExceptionsActivity.class);
                intent1.putExtra("order", dataBean.getYdOrderNo());
                startActivity(intent1);
                break;

            case R.id.iv_zhuangche:
                // Preview uses the same absolute-or-relative URL rule as image loading. An empty
                // or null path does nothing.
                if (!TextUtils.isEmpty(dataBean.entruckingPhoto)) {
                    if (dataBean.entruckingPhoto.startsWith("http")) {
                        Utils.goPreviews(this, dataBean.entruckingPhoto);
                    } else {
                        Utils.goPreviews(this, Urls.IMAGE_BASE_URL + dataBean.entruckingPhoto);

                    }
                }
                break;

            case R.id.iv_xieche:
                // The unload photo is null-checked before toString, then checked for emptiness.
                if (dataBean.getUnloadPhoto() != null && !TextUtils.isEmpty(dataBean.getUnloadPhoto().toString())) {
                    if (dataBean.getUnloadPhoto().toString().startsWith("http")) {
                        Utils.goPreviews(this, dataBean.getUnloadPhoto().toString());
                    } else {
                        Utils.goPreviews(this, Urls.IMAGE_BASE_URL + dataBean.getUnloadPhoto().toString());

                    }
                }
                break;


            // These rows toggle between GONE and VISIBLE on each tap. The first tap's result
            // depends on the layout's initial visibility.
            case R.id.ll_showmore:
                if (llMore.getVisibility() == View.GONE) {
                    llMore.setVisibility(View.VISIBLE);
                } else {
                    llMore.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_yunfei:
                if (llYunfeixiangqing.getVisibility() == View.VISIBLE) {
                    llYunfeixiangqing.setVisibility(View.GONE);
                } else {
                    llYunfeixiangqing.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_fahuo:
                if (llFahuoxiangqing.getVisibility() == View.VISIBLE) {
                    llFahuoxiangqing.setVisibility(View.GONE);
                } else {
                    llFahuoxiangqing.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_shijian:
                if (llShijianxiangqin.getVisibility() == View.VISIBLE) {
                    llShijianxiangqin.setVisibility(View.GONE);
                } else {
                    llShijianxiangqin.setVisibility(View.VISIBLE);
                }
                break;
            // Pickup and receive phone rows go through the same confirm-then-dial flow as the
            // driver phone.
            case R.id.ll_fhphone:
                makeCall(dataBean.getPickupContactorPhone());
                break;
            case R.id.ll_shphone:
                makeCall(dataBean.getReceiveContactorPhone());
                break;
        }
    }

    /**
     * Builds contract fields from the bean and sends them as a GET to Urls.ADDSJCONTRACT.
     * getDispatchInfo must be non-null, or reading its phone throws. On code 0, the returned data
     * is stored in preferences under "hetongid". Other codes except 600 show the server message.
     */
    private void shangchuanhetong1() {
        Map<String, String> map = new HashMap<>();
        map.put("car_number", dataBean.getCarPlate());
        map.put("cdz_name", dataBean.getDriver());
        map.put("cy_phone", dataBean.getDispatchInfo().getPhone());
        map.put("end_name", dataBean.getReceiveContactor());
        map.put("end_phone", dataBean.getReceiveContactorPhone());
        map.put("end_place", dataBean.getReceiveAddress());
        map.put("ht_time", dataBean.getReceiveAddress());
        map.put("hw_bz", dataBean.getFreightType());
        map.put("hw_count", dataBean.getFreightWeight() + "");
        map.put("hw_name", dataBean.getFreightName());
        map.put("hw_price", dataBean.getFreightPrice() + "");
        map.put("hw_single", dataBean.getUnitPrice() + "");
        map.put("hw_time", dataBean.getCreatetime());
        map.put("jia_company", dataBean.getPickupUnit());
        map.put("jia_phone", dataBean.getPickupContactorPhone());
        map.put("jia_name", dataBean.getPickupContactor());
        map.put("sj_name", dataBean.getDriver());
        map.put("start_name", dataBean.getPickupContactor());
        map.put("start_phone", dataBean.getPickupContactorPhone());
        map.put("start_place", dataBean.getPickupAddress());
        map.put("yd_no", dataBean.getFhOrderNo());
        OkUtil.getRequets(Urls.ADDSJCONTRACT, this, map, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(WaybillDetailActivity.this);
                    WaybillDetailActivity.this.startActivity(new Intent(WaybillDetailActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    SPUtils.putValue(WaybillDetailActivity.this, "hetongid", response.body().data);
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Sends the same field set to Urls.ADDCDZCONTRACT. On code 0 it opens ZhuangCheActivity with
     * the bean, and this screen stays open. It has the same dispatch-info precondition as
     * shangchuanhetong1.
     */
    private void shangchuanhetong() {
        Map<String, String> map = new HashMap<>();
        map.put("car_number", dataBean.getCarPlate());
        map.put("cdz_name", dataBean.getDriver());
        map.put("cy_phone", dataBean.getDispatchInfo().getPhone());
        map.put("end_name", dataBean.getReceiveContactor());
        map.put("end_phone", dataBean.getReceiveContactorPhone());
        map.put("end_place", dataBean.getReceiveAddress());
        map.put("ht_time", dataBean.getReceiveAddress());
        map.put("hw_bz", dataBean.getFreightType());
        map.put("hw_count", dataBean.getFreightWeight() + "");
        map.put("hw_name", dataBean.getFreightName());
        map.put("hw_price", dataBean.getFreightPrice() + "");
        map.put("hw_single", dataBean.getUnitPrice() + "");
        map.put("hw_time", dataBean.getCreatetime());
        map.put("jia_company", dataBean.getPickupUnit());
        map.put("jia_phone", dataBean.getPickupContactorPhone());
        map.put("jia_name", dataBean.getPickupContactor());
        map.put("sj_name", dataBean.getDriver());
        map.put("start_name", dataBean.getPickupContactor());
        map.put("start_phone", dataBean.getPickupContactorPhone());
        map.put("start_place", dataBean.getPickupAddress());
        map.put("yd_no", dataBean.getFhOrderNo());
        OkUtil.getRequets(Urls.ADDCDZCONTRACT, this, map, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(WaybillDetailActivity.this);
                    WaybillDetailActivity.this.startActivity(new Intent(WaybillDetailActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    Intent intent = new Intent(WaybillDetailActivity.this, ZhuangCheActivity.class);
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Cancels the transport by sending the bean id as "ids" to Urls.YDORDERREMOVE. The server
     * message is shown for every code except 600. Only on code 0 is "quxiao" posted on EventBus
     * and this screen closed.
     */
    private void QuXiaoYunShu() {
        Map<String, String> map = new HashMap<>();
        map.put("ids", dataBean.getId() + "");
        OkUtil.getRequets(Urls.YDORDERREMOVE, this, map, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(WaybillDetailActivity.this);
                    WaybillDetailActivity.this.startActivity(new Intent(WaybillDetailActivity.this, LoginActivity.class));
                } else {
                    ToastUtils.show(response.body().getMsg());
                    if (response.body().getCode() == 0) {
                        EventBus.getDefault().post(new MessageEvent("quxiao"));
                        finish();
                    }
                }
            }
        });
    }


    /**
     * Asks for confirmation showing the number, then hands it to callPhone. The negative button
     * does nothing.
     */
    private void makeCall(final String call) {
        SelectDialog.show(this, "提示", "您确定要拨打" + call + "吗",
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhone(call);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
     * example, "12345" becomes the URI "tel:12345".
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Records the target first, then builds the two-item dialog only once. Item index 0 is Gaode
     * and 1 is Baidu. The index and navType are passed to goDaohang on selection.
     */
    private void ShowDialog(int type) {
        navType = type;
        if (alertDialog1 == null) {
            String[] items = {"高德地图", "百度地图"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择导航地图");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The dialog is dismissed before launching navigation, so it is not left
                    // showing behind the map app.
                    alertDialog1.dismiss();
                    goDaohang(navType, i);

                }
            });
            alertDialog1 = builder.create();
        }
        alertDialog1.show();
    }

    /**
     * Coordinates are stored as strings and parsed with Double.parseDouble. A null value throws
     * NullPointerException and a non-numeric one throws NumberFormatException. Type 1 uses the
     * pickup point and address; any other type uses the receive point.
     */
    private void goDaohang(int type, int i) {
        double lat;
        double longi;
        String title;
        if (type == 1) {
            lat = Double.parseDouble(dataBean.pickupLatitude);
            longi = Double.parseDouble(dataBean.pickupLongitude);
            title = dataBean.getPickupAddress();
        } else {
            lat = Double.parseDouble(dataBean.receiveLatitude);
            longi = Double.parseDouble(dataBean.receiveLongitude);
            title = dataBean.getReceiveAddress();
        }

        // Index 0 opens Gaode and any other index opens Baidu, each only after checking that the
        // app is installed. Otherwise a toast says it is missing. Only the destination coordinates
        // and title vary; the first three arguments are always 0, 0 and null.
        if (i == 0) {
            if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(this, 0, 0, null
                        , lat, longi, title);
            } else {
                ToastUtils.show("尚未安装高德地图");
            }
        } else {
            if (MapUtil.isBaiduMapInstalled()) {
                MapUtil.openBaiDuNavi(this, 0, 0, null
                        , lat, longi, title);
            } else {
                ToastUtils.show("尚未安装百度地图");
            }
        }


    }
}
