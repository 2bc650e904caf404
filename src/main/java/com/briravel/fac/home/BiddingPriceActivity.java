/*
 * Lets a carrier place a bid on a shipping order. The price typed in the field and one or more
 * vehicle-driver pairs chosen in a two-column picker are posted together with the order number
 * from the launching intent. On start, tianjiayunli fills the picker either from the server's
 * vehicle list or, when a driver id is stored in preferences, from that single stored vehicle and
 * driver. Each picker confirmation appends a display row to the adapter and a matching
 * JingJiaSiJiBean to list, and deleting a row removes the same index from both, so the two stay
 * aligned. jingjia sends list as JSON and closes the screen on code 0.
 */
package com.briravel.fac.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.briravel.fac.bean.JingJiaSiJiBean;
import com.briravel.fac.bean.JingjiaBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.TianJiaYunLiBean;
import com.briravel.fac.callback.DialogCallback;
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

/*
 *竞价
 */
public class BiddingPriceActivity extends BaseActivity {


    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_add)
    AppCompatButton btnAdd;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private OptionsPickerBuilder pvCustomOptions;
    private OptionsPickerView pvOptions;
    /**
     * Bid entries sent to the server; entry i matches row i of adapter, which the delete handler
     * relies on when it removes the same index from both.
     */
    private List<JingJiaSiJiBean> list = new ArrayList<>();
    BiddingPriceAdapter adapter;
    private ArrayList<String> list1 = new ArrayList<>();
    /**
     * Second picker column: entry i holds the drivers of data1[i], so it must keep the same length
     * and order as data1.
     */
    private List<List<TianJiaYunLiBean.DataBean.DriversBean>> options2Items = new ArrayList<>();
    /**
     * Order number from the "order" intent extra, sent as fhOrderNo when bidding.
     */
    private String order;
    /**
     * Vehicles shown in the first picker column; null until tianjiayunli fills it, and the
     * selection handler reads vehicles and drivers from here by index.
     */
    private TianJiaYunLiBean.DataBean[] data1;

    @Override
    protected int getLayout() {
        return R.layout.activity_bidding_price;
    }

    @Override
    protected void initView() {
        title.setText("竞价");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BiddingPriceAdapter(this);
        recyclerView.setAdapter(adapter);
        // Deletion asks for confirmation first; only the confirm button removes index i from both
        // the adapter and list, and cancel does nothing.
        adapter.setOnremoveListnner(new BiddingPriceAdapter.OnremoveListnner() {
            @Override
            public void ondelect(int i) {
                SelectDialog.show(BiddingPriceActivity.this, "提示", "您确定要删除该车辆吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
        order = getIntent().getStringExtra("order");
        // The picker must exist before tianjiayunli runs, because both of its branches call
        // setPicker on pvOptions.
        initPicker();
        tianjiayunli();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_add, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Hides the keyboard left open by the price field before the picker appears.
                Utils.hideSoftKeyboard(this);
                pvOptions.show();
                break;
            case R.id.btn_confirm:
                // Only emptiness is checked here; the price text is sent exactly as typed.
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtils.show("请输入价格");
                    return;
                }
                // At least one vehicle-driver pair must have been picked, since the bid carries
                // list as its details.
                if (list.size() == 0) {
                    ToastUtils.show("请添加运输车辆");
                    return;
                }
                jingjia();
                break;
        }
    }

    private void initPicker() {
        // options1 indexes data1 and option2 indexes that vehicle's drivers; for example options1
        // = 1 and option2 = 0 adds data1[1]'s car number with its first driver, shown as "name |
        // account" in the adapter and stored with both ids turned into strings in list.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With no vehicles loaded there is nothing to add, so the picker just closes.
                if (data1 == null || data1.length == 0) {
                    pvOptions.dismiss();
                    return;
                }
                // A vehicle without drivers cannot form a pair; the picker stays open so another
                // vehicle can be chosen.
                if (data1[options1].getDrivers().length == 0) {
                    ToastUtils.show("请选择司机");
                    return;
                }
                pvOptions.dismiss();
                BiddingPriceBean bean = new BiddingPriceBean(data1[options1].getCarnumber(), data1[options1].getDrivers()[option2].getName() + " | " + data1[options1].getDrivers()[option2].getAccount());
                list.add(new JingJiaSiJiBean(data1[options1].getId() + "", data1[options1].getDrivers()[option2].getId() + "", data1[options1].getDrivers()[option2].getName(), data1[options1].getCarnumber()));
                Logger.d(list.toString());
                adapter.add(bean);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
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

                .isDialog(false).isRestoreItem(true).build();

    }

    /**
     * Builds the bid request: bidPrice from the field, fhOrderNo from the intent, and
     * bidRecordDetailsString as a JSON array of every JingJiaSiJiBean in list, so two picked
     * vehicles give an array of two objects.
     */
    private void jingjia() {
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        String s = gson.toJson(list);
        map.put("bidPrice", etPrice.getText().toString());
        map.put("fhOrderNo", order);
        map.put("bidRecordDetailsString", s);
        OkUtil.postRequest(Urls.BIDORDER, this, map, new DialogCallback<JingjiaBean>(this) {
            @Override
            public void onSuccess(Response<JingjiaBean> response) {
                // Code 600 is handled by clearing stored preferences and opening the login screen,
                // with no other processing of the reply.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(BiddingPriceActivity.this);
                    startActivity(new Intent(BiddingPriceActivity.this, LoginActivity.class));
                    return;
                }
                // The server message is shown for every other code; only code 0 also posts the
                // "qiangdan" event to other screens and closes this one.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    EventBus.getDefault().post(new MessageEvent("qiangdan"));
                    finish();
                }
            }
        });


    }

    /**
     * Picks the picker source by whether a "driverid" preference is stored: empty means fetch all
     * vehicles with their drivers from the server, otherwise build one vehicle with one driver
     * from stored values.
     */
    private void tianjiayunli() {
        if (TextUtils.isEmpty(SPUtils.getValue(this, "driverid", ""))) {
            HashMap<String, String> map = new HashMap<>();
            OkUtil.postRequest(Urls.AUTHCARWITHDRIVERLIST, this, map, new DialogCallback<TianJiaYunLiBean>(this) {
                @Override
                public void onSuccess(Response<TianJiaYunLiBean> response) {
                    if (response.body().getCode() == 600) {
                        ToastUtils.show("该帐号已在其他设备登录");
                        SPUtils.clearSP(BiddingPriceActivity.this);
                        startActivity(new Intent(BiddingPriceActivity.this, LoginActivity.class));
                        return;
                    }
                    // An empty or missing array stops here before setPicker, so the picker
                    // receives no data.
                    data1 = response.body().getData();
                    if (data1 == null || data1.length == 0) {
                        return;
                    }
                    // Builds options2Items in the same order as data1 so column two follows the
                    // chosen vehicle.
                    for (int i = 0; i < data1.length; i++) {
                        List asList = Arrays.asList(data1[i].getDrivers());
                        options2Items.add(asList);
                    }
                    pvOptions.setPicker(Arrays.asList(response.body().getData()), options2Items);
                }
            });
        } else {
            // Stored values become a one-entry picker: one vehicle from "drivercard" and
            // "drivercarid", one driver from "driverid", "driverphone" and "drivername";
            // "drivercarid" falls back to "0" when absent.
            List<List<TianJiaYunLiBean.DataBean.DriversBean>> options2Items_1 = new ArrayList<>();
            List<TianJiaYunLiBean.DataBean.DriversBean> items_1 = new ArrayList<>();
            TianJiaYunLiBean.DataBean.DriversBean bean = new TianJiaYunLiBean.DataBean.DriversBean();
            bean.setId(Integer.parseInt(SPUtils.getValue(this, "driverid", "")));
            bean.setAccount(SPUtils.getValue(this, "driverphone", ""));
            bean.setName(SPUtils.getValue(this, "drivername", ""));
            TianJiaYunLiBean.DataBean bean1 = new TianJiaYunLiBean.DataBean();
            bean1.setCarnumber(SPUtils.getValue(this, "drivercard", ""));
            bean1.setId(Integer.parseInt(SPUtils.getValue(this, "drivercarid", "0")));
            bean1.setDrivers(new TianJiaYunLiBean.DataBean.DriversBean[]{bean});
            TianJiaYunLiBean.DataBean[] data11 = {bean1};
            TianJiaYunLiBean dataBean = new TianJiaYunLiBean();
            dataBean.setData(new TianJiaYunLiBean.DataBean[]{bean1});
            items_1.add(bean);
            options2Items_1.add(items_1);
            List<TianJiaYunLiBean.DataBean> list2 = new ArrayList<>();
            list2.add(bean1);
            // Both fields are replaced rather than appended to, so data1 and options2Items each
            // hold exactly one entry.
            options2Items = options2Items_1;
            data1 = data11;
            pvOptions.setPicker(list2, options2Items_1);
        }


    }
}
