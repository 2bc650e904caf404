/*
 * Lets the user grab a shipping order by building a list of vehicles, each paired with a driver,
 * and posting that list to the server. The vehicle choices come from a two-level picker: car
 * first, then a driver for that car. A fleet-captain account ("车队长") fills the picker from a
 * server list. A driver account ("司机") fills it with its own single car, read from
 * SharedPreferences or refreshed from the user-info endpoint first. On confirm, the intent extras
 * choose the request: a direct-source order (jingjia, optionally behind a payee-price dialog) or a
 * carrier order (jingjia1); success posts a "qiangdan" EventBus message and closes the screen.
 */
package com.briravel.fac.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.briravel.fac.adapter.BiddingPriceAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BiddingPriceBean;
import com.briravel.fac.bean.CYQiangdanBean;
import com.briravel.fac.bean.JingJiaSiJiBean;
import com.briravel.fac.bean.JingjiaBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.TianJiaYunLiBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QiangDanActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add)
    AppCompatButton btnAdd;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    /**
     * Payee settings from the launching intent, filled only when the "shoukuansheding" extra is
     * non-empty; "1" makes confirm show the price dialog, and shoukuanjiage is the per-ton price
     * it displays.
     */
    private String shoukuansheding;
    private String shoukuanren;
    private String shoukuanjiage;
    private String shoukuandianhua;
    private AlertDialog.Builder normalDialog;

    /**
     * adapter and list are parallel: the adapter holds the display rows and list holds the
     * JingJiaSiJiBean sent as JSON. The same index refers to the same vehicle in both, so every
     * add and remove must touch both.
     */
    BiddingPriceAdapter adapter;
    private List<JingJiaSiJiBean> list = new ArrayList<JingJiaSiJiBean>();

    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    private UserInfoBean.DataBean.UserBean userBean;

    @Override
    protected void initView() {
        title.setText("抢单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BiddingPriceAdapter(this);
        recyclerView.setAdapter(adapter);
        // Deleting a row asks for confirmation first; cancelling leaves both collections
        // untouched.
        adapter.setOnremoveListnner(new BiddingPriceAdapter.OnremoveListnner() {
            @Override
            public void ondelect(int i) {
                SelectDialog.show(QiangDanActivity.this, "提示", "您确定要删除该车辆吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the same index from the adapter and from list so that what is
                        // submitted matches what is shown.
                        adapter.remove(i);
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        });
        // Without the extra, types is 1; only the value 3 makes jingjia add the stored cyId to the
        // request.
        types = getIntent().getIntExtra("types", 1);
        Log.d("dev","QiangDanActivity types = "+types);
        order = getIntent().getStringExtra("order");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shoukuansheding"))) {
            shoukuansheding = getIntent().getStringExtra("shoukuansheding");
            shoukuanren = getIntent().getStringExtra("name");
            shoukuanjiage = getIntent().getStringExtra("price");
            shoukuandianhua = getIntent().getStringExtra("phone");
        }
        // type stays null unless the extra is present, and any non-null value sends confirm to
        // jingjia1 instead of jingjia.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // initPicker must run first, because tianjiayunli's callbacks and setCarInfo call
        // pvOptions.setPicker and would fail on a null picker.
        initPicker();
        tianjiayunli();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     *       if shoukuansheding==1  说明发车人既设定了收款人，那么必须弹框提示
     */

    private void showNormalDialog() {
        // Reached only from confirm when type is null and shoukuansheding is "1". Only the
        // positive button submits through jingjia; the negative button just closes the dialog, so
        // nothing is sent.
        normalDialog = new AlertDialog.Builder(this);//先得到构造器
        normalDialog.setTitle("提示");//设置标题
        normalDialog.setMessage("本运单已设定收款人，本次的结算运费金额" + shoukuanjiage + "元/吨。");//设置内容
        // 设置按钮。
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jingjia();
                    }
                });
            //设置取消按钮

        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
        }


    @Override
    protected int getLayout() {
        return R.layout.activity_qiangdan;
    }

    /**
     * Order source read from the "types" extra in initView; see jingjia for the effect of 3.
     */
    private int types;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_add, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                pvOptions.show();
                break;
            case R.id.btn_confirm:
                // When the utility reports a recent click under this key, the tap is dropped so
                // one press cannot submit the order twice.
                if (Utils.isFastClickLongTime("QiangDanActivity")) {
                    return;
                }
                // An empty vehicle list blocks submission. Otherwise, for example, type null with
                // shoukuansheding "1" shows the dialog; type null with shoukuansheding null
                // submits jingjia at once; any non-null type submits jingjia1.
                if (list.size() == 0) {
                    ToastUtils.show("请添加运输车辆");
                } else if (type == null) {
                    if ("1".equals(shoukuansheding)) {
                        showNormalDialog();
                    } else {
                        jingjia();
                    }
                } else {
                    jingjia1();
                }
                break;
        }
    }

    private OptionsPickerBuilder pvCustomOptions;
    /**
     * Order number from the intent, sent as fhOrderNo by jingjia or cyOrderNo by jingjia1.
     */
    private String order;
    private String type;
    /**
     * Picker whose first level is data1 and second level is options2Items, built once in
     * initPicker.
     */
    private OptionsPickerView pvOptions;

    private void initPicker() {
        Log.d("dev","initPicker");
        // options1 indexes data1 (the car) and option2 indexes that car's drivers array; both
        // arrays come from the same loaded data, so the indices line up.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
               Log.d("dev","onOptionsSelect");
                // data1 is null until a car list has loaded, and an empty result leaves nothing to
                // select.
                if (data1 == null || data1.length == 0) {
                    return;
                }
                if (data1[options1].getDrivers().length == 0) {
                    ToastUtils.show("请选择司机");
                    return;
                }
                // A car without a trailer image cannot be added. Confirming opens
                // TrailerConfigActivity in update mode for that car id. Both buttons finish this
                // screen, so the user must reopen it after supplying the trailer data.
                if (data1[options1].getTrailerDlysimage() == null || data1[options1].getTrailerDlysimage().equals("")) {
                    Log.d("dev","挂车信息没有上传");
                    SelectDialog.show(QiangDanActivity.this, "提示", "请先补充" + data1[options1].getCarnumber() + "挂车信息", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(QiangDanActivity.this, TrailerConfigActivity.class);
                            intent.putExtra("id", data1[options1].getId());
                            intent.putExtra("type", "update");
                            startActivity(intent);
                            finish();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    return;
                }
                // Duplicates are detected by plate only: adding plate X with a second driver after
                // X is already listed is refused.
                pvOptions.dismiss();
                for (int i = 0; i < list.size(); i++) {
                    if (data1[options1].getCarnumber().equals(list.get(i).carPlate)) {
                        ToastUtils.show("请勿重复添加车辆");
                        return;
                    }
                }
                // The display row shows "name | account", while the submitted bean carries the car
                // id and driver id as strings plus the name and plate.
                BiddingPriceBean bean = new BiddingPriceBean(data1[options1].getCarnumber(), data1[options1].getDrivers()[option2].getName() + " | " + data1[options1].getDrivers()[option2].getAccount());
                list.add(new JingJiaSiJiBean(data1[options1].getId() + "", data1[options1].getDrivers()[option2].getId() + "", data1[options1].getDrivers()[option2].getName(),
                        data1[options1].getCarnumber()));
                adapter.add(bean);
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Custom picker layout: its confirm view calls returnData, which delivers
                        // the current selection to onOptionsSelect; its cancel view just
                        // dismisses. Outside taps do not close the picker.
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvOptions.returnData();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                    }
                }).setOutSideCancelable(false)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
    }

    private void jingjia() {
        // Request for a direct-source order: the order number plus the vehicle list serialized by
        // Gson into transportParamsString.
        Map<String, String> map = new HashMap<>();
        String str = new Gson().toJson(list);
        map.put("fhOrderNo", order);
        map.put("transportParamsString", str);
        // For types 3 the carrier id saved in preferences under "cyId" is added; an absent value
        // is sent as an empty string.
        if (types == 3) {
            String cyId = SPUtils.getValue(this, "cyId", "");
            map.put("cyId", cyId);
            Log.d("dev","承运货源抢单 cyId = "+cyId + " fhOrderNo= "+order);
        } else {
            Log.d("dev","直发货源抢单："+"fhOrderNo= "+order + " types = "+types);
        }
        OkUtil.postRequest(Urls.MAKEORDER, this, map, new DialogCallback<JingjiaBean>(this) {
            @Override
            public void onSuccess(Response<JingjiaBean> response) {
                // Code 600 means the session is in use on another device: preferences are cleared
                // and the login screen is opened.
                if(response.body().getCode()==600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(QiangDanActivity.this);
                    startActivity(new Intent(QiangDanActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() == 0) {
                    ToastUtils.show("已抢单成功！");
                    // The "qiangdan" event lets other EventBus subscribers react to the grabbed
                    // order before this screen closes.
                    EventBus.getDefault().post(new MessageEvent("qiangdan"));
                    finish();
                } else {
                    Log.d("dev",response.body().getMsg());
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    private void jingjia1() {
        // Carrier-order variant: same vehicle JSON, but the order number goes as cyOrderNo to a
        // different endpoint; success and failure both toast the server message.
        Map<String, String> map = new HashMap<>();
        String str = new Gson().toJson(list);
        map.put("cyOrderNo", order);
        map.put("transportParamsString", str);
        OkUtil.postRequest(Urls.MAKEORDERFROMCY, this, map, new DialogCallback<CYQiangdanBean>(this) {
            @Override
            public void onSuccess(Response<CYQiangdanBean> response) {
                if (response.body().getCode() == 0) {
                    ToastUtils.show(response.body().getMsg());
                    EventBus.getDefault().post(new MessageEvent("qiangdan"));
                    finish();
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Car list behind the picker's first level; set by the fleet list response or by setCarInfo.
     */
    private TianJiaYunLiBean.DataBean[] data1;


    private void tianjiayunli() {
        // The stored userType chooses the car source; any other value leaves the picker empty, so
        // btn_add shows nothing selectable.
        String userType = SPUtils.getValue(this, "userType", "");
        if (userType.equals("车队长")) {

            HashMap<String, String> map = new HashMap<>();
            OkUtil.postRequest(Urls.AUTHCARWITHDRIVERLIST, this, map, new DialogCallback<TianJiaYunLiBean>(this) {
                @Override
                public void onSuccess(Response<TianJiaYunLiBean> response) {

                    // An empty or null response leaves options2Items unchanged and the picker
                    // without data.
                    data1 = response.body().getData();
                    if (data1 == null || data1.length == 0) {
                        return;
                    }

                    // Builds options2Items in data1 order, so entry i holds the drivers of car i,
                    // matching the option2 lookup in onOptionsSelect.
                    for (int i = 0; i < data1.length; i++) {
                        List<TianJiaYunLiBean.DataBean.DriversBean> cityList = Arrays.asList(data1[i].getDrivers());
                        options2Items.add(cityList);
                    }

                    pvOptions.setPicker(Arrays.asList(response.body().getData()), options2Items);

                }
            });

        }
        //司机设置車牌号
        else if (userType.equals("司机")) {
            // A driver with carstatus "2" and a stored plate, e.g. "2" and a non-empty plate,
            // builds the picker from preferences with no request; any other combination refreshes
            // from the server first.
            String car = SPUtils.getValue(this, "drivercard", "");
            String carrenZheng = SPUtils.getValue(this, "carstatus", "");
            Log.d("dev","car = "+car + " carstatus = "+carrenZheng);
            if (carrenZheng.equals("2") && !car.equals("")) {
                setCarInfo();
            } else {
                updateCarInfo();
            }
        }

    }

    private void updateCarInfo() {
        Log.d("dev","updateCarInfo ...");
        HashMap<String, String> map = new HashMap<>();
        // Refreshes the user profile without a loading dialog and saves identity fields to
        // preferences before deciding whether the car can be offered.
        OkUtil.postRequest(Urls.USERINFO, this, map, new NoDialogCallback<UserInfoBean>(this) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                if(response.body().getCode()==600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(QiangDanActivity.this);
                    startActivity(new Intent(QiangDanActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() == 0) {
                    authinfoBean = response.body().getData().getAuthinfo();
                    userBean = response.body().getData().getUser();
                    //存储身份证号
                    SPUtils.putValue(QiangDanActivity.this, "idcard", authinfoBean.getIdcard());
                    //存储手机号
                    SPUtils.putValue(QiangDanActivity.this, "phone", userBean.getPhonenumber());
                    //认证类型
                    SPUtils.putValue(QiangDanActivity.this, "userType", authinfoBean.getAuthtype());

                    // The driver-specific fields, including carstatus and drivercarid, are written
                    // only when iscertify is "2" and the auth type is "司机".
                    if (response.body().getData().getIscertify().equals("2")) {
                        SPUtils.putValue(QiangDanActivity.this, "renzheng", true);
                        Logger.d(SPUtils.getValue(QiangDanActivity.this, "renzheng", false));
                        if (response.body().getData().getAuthinfo().getAuthtype().equals("司机")) {
                            Log.d("dev","carstatus="+response.body().getData().getAuthinfo().getCar().getAuthstate()
                            + " drivercard= "+response.body().getData().getAuthinfo().getCar().getCarnumber());
                            SPUtils.putValue(QiangDanActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(QiangDanActivity.this, "driverid", response.body().getData().getAuthinfo().getId()+"");
                            // The plate is stored with +"" so a null plate becomes the text "null"
                            // rather than a null value.
                            SPUtils.putValue(QiangDanActivity.this, "drivercard", response.body().getData().getAuthinfo().getCar().getCarnumber()+""
                                    );
                            SPUtils.putValue(QiangDanActivity.this, "carstatus", response.body().getData().getAuthinfo().getCar().getAuthstate()+"");
                            SPUtils.putValue(QiangDanActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                            SPUtils.putValue(QiangDanActivity.this, "drivercarid", response.body().getData().getAuthinfo().getCar().getId());
                            SPUtils.putValue(QiangDanActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(QiangDanActivity.this, "trailerDlysimage", response.body().getData().getAuthinfo().getCar().trailerDlysimage );

                        }
                    }
                    // carstatus is read back from preferences, so it may be a value stored earlier
                    // when the branch above was skipped. A car number of null ends without filling
                    // the picker.
                    String carstatus = SPUtils.getValue(QiangDanActivity.this, "carstatus", "");
                    if (carstatus.equals("2")) {
                        //车辆认证通过
                        if (response.body().getData().getAuthinfo().getCar().getCarnumber()==null) {
                            Log.d("dev","车辆信息为空");
                            return;
                        }
                        setCarInfo();

                    } else {
                        Log.d("dev","车辆未认证");
                    }

                }
                else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    private void setCarInfo() {
        // Builds a one-car, one-driver picker for a driver account from stored preferences, so the
        // same onOptionsSelect path handles drivers and fleet captains.
        List<List<TianJiaYunLiBean.DataBean.DriversBean>> options2Items = new ArrayList<>();
        List<TianJiaYunLiBean.DataBean.DriversBean> cityList = new ArrayList<>();
        TianJiaYunLiBean.DataBean.DriversBean driversBean = new TianJiaYunLiBean.DataBean.DriversBean();
        // Expects "driverid" to hold an integer string, as written by updateCarInfo;
        // Integer.parseInt is applied directly.
        driversBean.setId(Integer.parseInt(SPUtils.getValue(this, "driverid", "")));
        driversBean.setAccount(SPUtils.getValue(this, "driverphone", ""));
        driversBean.setName(SPUtils.getValue(this, "drivername", ""));

        TianJiaYunLiBean.DataBean bean1 = new TianJiaYunLiBean.DataBean();

        bean1.setCarnumber(SPUtils.getValue(this, "drivercard", ""));
        bean1.setTrailerDlysimage(SPUtils.getValue(this, "trailerDlysimage", ""));

        bean1.setDrivers(new TianJiaYunLiBean.DataBean.DriversBean[]{
                driversBean
        });

        TianJiaYunLiBean.DataBean[] beans = new TianJiaYunLiBean.DataBean[]{
                bean1
        };

        TianJiaYunLiBean bean2 = new TianJiaYunLiBean();

        bean2.setData(new TianJiaYunLiBean.DataBean[]{
                bean1
        });


        cityList.add(driversBean);
        options2Items.add(cityList);
        List<TianJiaYunLiBean.DataBean> list = new ArrayList<>();
        list.add(bean1);
        Logger.d(list.toString());
        // Replaces rather than appends to the shared options2Items, so the picker holds exactly
        // this one entry and data1[0] lines up with it.
        this.options2Items=options2Items;
        data1 = beans;

        // The car id comes from "drivercarid", defaulting to 0, and is what onOptionsSelect
        // submits as the vehicle id.
        data1[0].setId(Integer.parseInt(SPUtils.getValue(this, "drivercarid", "0")));

        pvOptions.setPicker(list, options2Items);
    }

    /**
     * Second picker level, one driver list per data1 entry; the fleet path appends to it and
     * setCarInfo replaces it.
     */
    private List<List<TianJiaYunLiBean.DataBean.DriversBean>> options2Items = new ArrayList<>();

}
