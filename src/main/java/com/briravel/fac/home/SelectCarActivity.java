/*
 * Lets a driver pick one of their cars for a grab-order request and submits it. Each onResume
 * fetches the authenticated car list, parses it into carList and fills up to three fixed cards
 * from its first entries. Tapping a card runs setSelected, which either records mSelectedPosition
 * or, depending on the car's auth status, opens a dialog or AddCarActivity. The confirm button
 * then posts the chosen car to one of two endpoints, picked by whether the launching intent
 * carried a "type" extra. On success it broadcasts a "qiangdan" MessageEvent and closes; the
 * selected index, carList and the card views are shared state that every reload rewrites.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.briravel.fac.adapter.SelectCarAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CYQiangdanBean;
import com.briravel.fac.bean.JingJiaSiJiBean;
import com.briravel.fac.bean.JingjiaBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemSelectedListener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectCarActivity extends BaseActivity {

    /**
     * Views ending in 1, 2 and 3 form three card groups bound to carList indices 0, 1 and 2. Each
     * group has a car number, trailer number, status text, status icon, a clickable CardView and
     * an inner LinearLayout whose background marks whether the car can be picked or is selected.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_car_no1)
    TextView tvCarNo1;
    @BindView(R.id.tv_trailer_no1)
    TextView tvTrailerNo1;
    @BindView(R.id.tv_auth_status1)
    TextView tvAuthStatus1;
    @BindView(R.id.img_auth_status1)
    ImageView imgAuthStatus1;
    @BindView(R.id.cardview_car1)
    CardView cardViewCar1;
    @BindView(R.id.tv_car_no2)
    TextView tvCarNo2;
    @BindView(R.id.tv_trailer_no2)
    TextView tvTrailerNo2;
    @BindView(R.id.tv_auth_status2)
    TextView tvAuthStatus2;
    @BindView(R.id.img_auth_status2)
    ImageView imgAuthStatus2;
    @BindView(R.id.cardview_car2)
    CardView cardViewCar2;
    @BindView(R.id.tv_car_no3)
    TextView tvCarNo3;
    @BindView(R.id.tv_trailer_no3)
    TextView tvTrailerNo3;
    @BindView(R.id.tv_auth_status3)
    TextView tvAuthStatus3;
    @BindView(R.id.img_auth_status3)
    ImageView imgAuthStatus3;
    @BindView(R.id.cardview_car3)
    CardView cardViewCar3;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.ll_car_view1)
    LinearLayout llCarView1;
    @BindView(R.id.ll_car_view2)
    LinearLayout llCarView2;
    @BindView(R.id.ll_car_view3)
    LinearLayout llCarView3;
    @BindView(R.id.weather)
    ImageView weather;

    /**
     * Read from the "types" extra and set to 1 when the extra is absent; only the value 3 changes
     * behaviour, making makeOrder add a stored cyId and refuse to send when that id is empty.
     */
    private int types;
    /**
     * Stays null unless the launching intent has a "type" extra; null sends confirm to makeOrder,
     * and any value sends it to makeEntrustOrder.
     */
    private String type;
    SelectCarAdapter adapter;
    /**
     * Cars from the last successful load, in server order; index i here is card i+1 and is the
     * value that mSelectedPosition holds.
     */
    List<MyCarInfoBean> carList = new ArrayList<>();
    /**
     * -1 means no car is chosen, and confirm refuses to submit while it holds -1. setSelected and
     * the adapter listener write it, and each car reload resets it.
     */
    private int mSelectedPosition = -1;
    /**
     * Handed to SelectCarAdapter; a callback from it stores the given position as the selection
     * as-is, and the type argument is only logged.
     */
    OnItemSelectedListener listener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position, String type) {
            Log.d("jeff", "OnItemSelectedListener position=" + position + ",type = " + type);
            mSelectedPosition = position;
        }
    };
    /**
     * Taken from the "order" extra; makeOrder sends it as fhOrderNo and makeEntrustOrder as
     * cyOrderNo.
     */
    private String order;// 货运单号
    /**
     * Reused request buffer: each submit clears it and adds exactly one driver-and-car entry, so
     * Gson always turns it into a one-element JSON array.
     */
    private List<JingJiaSiJiBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_select_car;
    }

    @Override
    protected void initView() {
        Log.d("jeff", "SelectCarActivity initView ...");
        title.setText("我的车辆");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the shared listener, so its selections also land in mSelectedPosition.
        adapter = new SelectCarAdapter(this, listener);
        recyclerView.setAdapter(adapter);

        types = getIntent().getIntExtra("types", 1);
        Log.d("jeff", "QiangDanActivity types = " + types);
        order = getIntent().getStringExtra("order");
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
    }

    /**
     * Reloads the car list from AUTHCARLIST. Local lists are cleared and mSelectedPosition is
     * reset to -1 before the request goes out, so confirm refuses to submit until a card is picked
     * again from the fresh data. The cards themselves keep their old content until the response
     * arrives.
     */
    private void getCarData() {
        Log.d("jeff", "getCarData ... ");
        carList.clear();
        adapter.clear();
        mSelectedPosition = -1;
        // Token stored at login; if it is missing, the empty default still produces an
        // Authorization header of "Bearer " with nothing after it.
        String token = SPUtils.getValue(this, "token", "");
        // Tagged with this activity so OkGo can cancel it by tag; NO_CACHE means no cache is read
        // or written, so every load goes to the network.
        PostRequest request = OkGo.post(Urls.AUTHCARLIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("jeff", response.body());
                JSONObject jsonObject = JSON.parseObject(response.body());
                String data = jsonObject.getString("data");
                int code = jsonObject.getInteger("code");
                // Code 600 shows a toast that the account is logged in on another device, wipes
                // stored preferences, opens the login screen and returns before any parsing.
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectCarActivity.this);
                    Intent intent = new Intent(SelectCarActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                } else if (code == 500) {
                    if (jsonObject.getString("msg").equals("用户未认证车辆!")) {
                        cardViewCar1.setVisibility(View.GONE);
                        cardViewCar2.setVisibility(View.GONE);
                        cardViewCar3.setVisibility(View.GONE);
                    }
                }
                // Any nonzero code, e.g. 500, only toasts the server msg and leaves carList empty
                // from the earlier clear; only code 0 parses data.
                if (code != 0) {
                    ToastUtils.show(jsonObject.getString("msg"));
                } else {
                    parseJson(data);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure all three cards are hidden, and carList stays empty from the clear
                // done before the request.
                super.onError(response);
                cardViewCar1.setVisibility(View.GONE);
                cardViewCar2.setVisibility(View.GONE);
                cardViewCar3.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps each element of the data array to a MyCarInfoBean by key; with fastjson, a key missing
     * from an element gives null. Clearing first keeps carList free of duplicates if this runs
     * twice. Example: a three-element array gives size 3, and all three cards are filled.
     */
    private void parseJson(String data) {
        carList.clear();
        JSONArray jsonArray = JSON.parseArray(data);
        Log.d("jeff", "car list size = " + jsonArray.size());
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            MyCarInfoBean carInfoBean = new MyCarInfoBean();
            carInfoBean.setCarId(jsonObject.getString("id"));
            carInfoBean.setCarNo(jsonObject.getString("carnumber"));
            carInfoBean.setCarTrailerNo(jsonObject.getString("trailerDlysnumber"));
            carInfoBean.setAuthStatus(jsonObject.getString("authstate"));
            carInfoBean.setAuthTime(jsonObject.getString("authtime"));
            carInfoBean.setReason(jsonObject.getString("reason"));
            carInfoBean.setCarColor(jsonObject.getString("carcolor"));
            carInfoBean.setXSZImageUrl(jsonObject.getString("xszimage"));
            carInfoBean.setDLYSZImageUrl(jsonObject.getString("dlysimage"));
            carInfoBean.setXSZBackImageUrl(jsonObject.getString("xszbackgroundimage"));
            carInfoBean.setXSZSCYImageUrl(jsonObject.getString("xszshyimage"));
            carInfoBean.setEnergyType(jsonObject.getString("clnylx"));
            carInfoBean.setTrailerXSZImageUrl(jsonObject.getString("trailerXszimage"));
            carInfoBean.setTrailerXSZBackImageURl(jsonObject.getString("trailerXszbackgroundimage"));
            carInfoBean.setTrailerDLYSZUrl(jsonObject.getString("trailerDlysimage"));
            carInfoBean.setTotalMass(jsonObject.getString("zbzl"));
            carInfoBean.setLoadQuality(jsonObject.getString("zqyzzl"));
            carInfoBean.setOwner(jsonObject.getString("yhmc"));
            carInfoBean.setUseCharacter(jsonObject.getString("syxz"));
            carInfoBean.setRegisterDate(jsonObject.getString("xszzcrq"));
            carList.add(carInfoBean);
        }
        initCarInfoView(carList.size());
    }

    /**
     * Handles a tap on card position 0 to 2 by branching on that car's auth status string. Status
     * "1" shows a dialog offering to call support and selects nothing. Status "3" opens
     * AddCarActivity in edit mode. Status "2" selects the car only when it has a trailer number,
     * and otherwise offers AddCarActivity in delete mode. Any other status does nothing.
     */
    private void setSelected(int position) {
        Log.d("jeff", "setSelected position = " + position);
        if (carList.get(position).getAuthStatus().equals("1")) {
            SelectDialog.show(this, "提示",
                    "自动认证失败，请联系客服",
                    "联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
//                            拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call, so no call permission is needed.
                            Uri data = Uri.parse("tel:" + "4000000000");
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }, "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            return;
        } else if (carList.get(position).getAuthStatus().equals("2")) {
            // A status-"2" car whose trailer number is null or empty cannot be selected, and
            // mSelectedPosition keeps its previous value.
            if (TextUtils.isEmpty(carList.get(position).getCarTrailerNo())) {
                SelectDialog.show(this, "提示",
                        "车辆缺少挂车信息，请删除车辆后重新认证",
                        "去删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(SelectCarActivity.this, AddCarActivity.class);
                                intent.putExtra("operatorType", "delete");
                                // position is captured from the enclosing call, so the dialog acts
                                // on the tapped car; putExtra needs MyCarInfoBean to be
                                // Serializable or Parcelable.
                                intent.putExtra("car", carList.get(position));
                                startActivity(intent);
                            }
                        }, "关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
            } else {
                // The selection is recorded before the highlight changes. The chosen card gets the
                // selected background, and each other card with a car behind it is reset to white
                // when its status is "2" and to gray otherwise. Example: with statuses 2, 1, 2, a
                // tap on card 3 leaves card 1 white, card 2 gray and card 3 highlighted.
                mSelectedPosition = position;
                if (position == 0) {
                    llCarView1.setBackgroundResource(R.mipmap.car_selected_bg);
                    // The size checks skip cards with no car behind them when the first card is
                    // tapped.
                    if (carList.size() > 1) {
                        if (carList.get(1).getAuthStatus().equals("2")) {
                            llCarView2.setBackgroundColor(0xFFFFFFFF);
                        } else {
                            llCarView2.setBackgroundColor(0xFFDDDDDD);
                        }
                    }
                    if (carList.size() > 2) {
                        if (carList.get(2).getAuthStatus().equals("2")) {
                            llCarView3.setBackgroundColor(0xFFFFFFFF);
                        } else {
                            llCarView3.setBackgroundColor(0xFFDDDDDD);
                        }
                    }
                } else if (position == 1) {
                    llCarView2.setBackgroundResource(R.mipmap.car_selected_bg);
                    if (carList.get(0).getAuthStatus().equals("2")) {
                        llCarView1.setBackgroundColor(0xFFFFFFFF);
                    } else {
                        llCarView1.setBackgroundColor(0xFFDDDDDD);
                    }
                    if (carList.size() > 2) {
                        if (carList.get(2).getAuthStatus().equals("2")) {
                            llCarView3.setBackgroundColor(0xFFFFFFFF);
                        } else {
                            llCarView3.setBackgroundColor(0xFFDDDDDD);
                        }
                    }
                } else if (position == 2) {
                    llCarView3.setBackgroundResource(R.mipmap.car_selected_bg);
                    if (carList.get(0).getAuthStatus().equals("2")) {
                        llCarView1.setBackgroundColor(0xFFFFFFFF);
                    } else {
                        llCarView1.setBackgroundColor(0xFFDDDDDD);
                    }
                    if (carList.get(1).getAuthStatus().equals("2")) {
                        llCarView2.setBackgroundColor(0xFFFFFFFF);
                    } else {
                        llCarView2.setBackgroundColor(0xFFDDDDDD);
                    }
                }
            }
        } else if (carList.get(position).getAuthStatus().equals("3")) {
            // A status-"3" car goes straight to editing, with no dialog and no change to the
            // selection.
            Intent intent = new Intent(SelectCarActivity.this, AddCarActivity.class);
            intent.putExtra("operatorType", "edit");
            intent.putExtra("car", carList.get(position));
            startActivity(intent);
        }
    }

    /**
     * Fills cards in order from the front of carList. Example: size 2 fills cards 1 and 2 from
     * carList[0] and carList[1] and hides card 3.
     */
    private void initCarInfoView(int size) {
        Log.d("jeff", "initCarInfoView ... size = " + size);
        // Only sizes 0 to 3 change the cards; zero hides them all. More than three leaves their
        // visibility and text as they were, and cars past the third never get a card.
        if (size == 0) {
            cardViewCar1.setVisibility(View.GONE);
            cardViewCar2.setVisibility(View.GONE);
            cardViewCar3.setVisibility(View.GONE);
        } else if (size == 1) {
            initCard1();
            cardViewCar2.setVisibility(View.GONE);
            cardViewCar3.setVisibility(View.GONE);
        } else if (size == 2) {
            initCard1();
            initCard2();
            cardViewCar3.setVisibility(View.GONE);
        } else if (size == 3) {
            initCard1();
            initCard2();
            initCard3();
        }
    }

    /**
     * Fills card 1 from carList[0]. The background is white only for status "2" with a trailer
     * number, and gray (0xFFDDDDDD) for status "1", "3" or a trailerless "2". For those statuses
     * this also replaces any selected background left from an earlier tap. A status outside "1" to
     * "3" leaves the text, icon and background from before.
     */
    private void initCard1() {
        cardViewCar1.setVisibility(View.VISIBLE);
        tvCarNo1.setText(carList.get(0).getCarNo());
        tvTrailerNo1.setText(carList.get(0).getCarTrailerNo());
        if (carList.get(0).getAuthStatus().equals("1")) {
            tvAuthStatus1.setText("认证进行中...");
            imgAuthStatus1.setBackgroundResource(R.mipmap.authing);
            llCarView1.setBackgroundColor(0xFFDDDDDD);
        } else if (carList.get(0).getAuthStatus().equals("2")) {
            tvAuthStatus1.setText(carList.get(0).getAuthTime());
            imgAuthStatus1.setBackgroundResource(R.mipmap.auth_ok);
            if (TextUtils.isEmpty(carList.get(0).getCarTrailerNo())) {
                llCarView1.setBackgroundColor(0xFFDDDDDD);
            } else {
                llCarView1.setBackgroundColor(0xFFFFFFFF);
            }
        } else if (carList.get(0).getAuthStatus().equals("3")) {
            tvAuthStatus1.setText(carList.get(0).getReason());
            imgAuthStatus1.setBackgroundResource(R.mipmap.auth_failed);
            llCarView1.setBackgroundColor(0xFFDDDDDD);
        }
    }

    /**
     * Same rules as initCard1, applied to carList[1] and the second card group.
     */
    private void initCard2() {
        cardViewCar2.setVisibility(View.VISIBLE);
        tvCarNo2.setText(carList.get(1).getCarNo());
        tvTrailerNo2.setText(carList.get(1).getCarTrailerNo());
        if (carList.get(1).getAuthStatus().equals("1")) {
            tvAuthStatus2.setText("认证进行中...");
            imgAuthStatus2.setBackgroundResource(R.mipmap.authing);
            llCarView2.setBackgroundColor(0xFFDDDDDD);
        } else if (carList.get(1).getAuthStatus().equals("2")) {
            tvAuthStatus2.setText(carList.get(1).getAuthTime());
            imgAuthStatus2.setBackgroundResource(R.mipmap.auth_ok);
            if (TextUtils.isEmpty(carList.get(1).getCarTrailerNo())) {
                llCarView2.setBackgroundColor(0xFFDDDDDD);
            } else {
                llCarView2.setBackgroundColor(0xFFFFFFFF);
            }
        } else if (carList.get(1).getAuthStatus().equals("3")) {
            tvAuthStatus2.setText(carList.get(1).getReason());
            imgAuthStatus2.setBackgroundResource(R.mipmap.auth_failed);
            llCarView2.setBackgroundColor(0xFFDDDDDD);
        }
    }

    /**
     * Same rules as initCard1, applied to carList[2] and the third card group.
     */
    private void initCard3() {
        cardViewCar3.setVisibility(View.VISIBLE);
        tvCarNo3.setText(carList.get(2).getCarNo());
        tvTrailerNo3.setText(carList.get(2).getCarTrailerNo());
        if (carList.get(2).getAuthStatus().equals("1")) {
            tvAuthStatus3.setText("认证进行中...");
            imgAuthStatus3.setBackgroundResource(R.mipmap.authing);
            llCarView3.setBackgroundColor(0xFFDDDDDD);
        } else if (carList.get(2).getAuthStatus().equals("2")) {
            tvAuthStatus3.setText(carList.get(2).getAuthTime());
            imgAuthStatus3.setBackgroundResource(R.mipmap.auth_ok);
            if (TextUtils.isEmpty(carList.get(2).getCarTrailerNo())) {
                llCarView3.setBackgroundColor(0xFFDDDDDD);
            } else {
                llCarView3.setBackgroundColor(0xFFFFFFFF);
            }
        } else if (carList.get(2).getAuthStatus().equals("3")) {
            tvAuthStatus3.setText(carList.get(2).getReason());
            imgAuthStatus3.setBackgroundResource(R.mipmap.auth_failed);
            llCarView3.setBackgroundColor(0xFFDDDDDD);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("jeff", "onResume ... ");
        // Runs on every resume, including the return from AddCarActivity after an edit or delete,
        // so the cards and the reset selection follow the latest server list.
        getCarData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Card taps map cards 1, 2 and 3 to carList indices 0, 1 and 2; confirm submits whatever
     * mSelectedPosition holds.
     */
    @OnClick({R.id.btn_confirm, R.id.cardview_car1, R.id.cardview_car2, R.id.cardview_car3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // When Utils.isFastClickLongTime returns true for this screen's key, the tap is
                // dropped before any selection check or request.
                if (Utils.isFastClickLongTime("SelectCarActivity")) {
                    return;
                }
                if (mSelectedPosition == -1) {
                    ToastUtils.show("请选择车辆");
                    return;
                }
//                没有 type 时走普通抢单，否则走承运货源抢单
                if (type == null) {
                    makeOrder();
                } else {
                    makeEntrustOrder();
                }
                break;
            case R.id.cardview_car1:
                setSelected(0);
                break;
            case R.id.cardview_car2:
                setSelected(1);
                break;
            case R.id.cardview_car3:
                setSelected(2);
                break;
        }
    }

    /**
     * 货源抢单
     */
    private void makeOrder() {
        // Builds the payload from the selected car plus the driver id and name stored in
        // preferences, which become empty strings when missing. The payload is serialised as a
        // one-element JSON array under transportParamsString, with order sent as fhOrderNo.
        Map<String, String> map = new HashMap<>();
        JingJiaSiJiBean bean = new JingJiaSiJiBean(carList.get(mSelectedPosition).getCarId(),
                SPUtils.getValue(this, "driverid", ""),
                SPUtils.getValue(this, "drivername", ""),
                carList.get(mSelectedPosition).getCarNo());
        list.clear();
        list.add(bean);
        String json = new Gson().toJson(list);
        Log.d("jeff", "transportParamsString=" + json);
        map.put("fhOrderNo", order);
        map.put("transportParamsString", json);
        // types 3 also needs the stored cyId; an empty one stops here with a toast, and no request
        // is sent.
        if (types == 3) {
            String cyId = SPUtils.getValue(this, "cyId", "");
            map.put("cyId", cyId);
            if (cyId.isEmpty()) {
                ToastUtils.show("承运运单ID为空，无法提交");
                return;
            }
            Log.d("jeff", "承运货源抢单 cyId = " + cyId + " fhOrderNo= " + order);
        } else {
            Log.d("jeff", "直发货源抢单：fhOrderNo= " + order + " types = " + types);
        }
        // On reply, code 600 logs out as in getCarData. Code 0 toasts success, posts a "qiangdan"
        // MessageEvent to EventBus subscribers and closes this screen. Any other code shows the
        // server msg in a dialog that offers to call support.
        OkUtil.postRequest(Urls.MAKEORDER, this, map, new DialogCallback<JingjiaBean>(SelectCarActivity.this) {
            @Override
            public void onSuccess(Response<JingjiaBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectCarActivity.this);
                    Intent intent = new Intent(SelectCarActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (response.body().getCode() == 0) {
                    ToastUtils.show("已抢单成功！");
                    EventBus.getDefault().post(new MessageEvent("qiangdan"));
                    finish();
                } else {
                    Log.d("jeff", response.body().getMsg());
                    SelectDialog.show(SelectCarActivity.this, "提示", response.body().getMsg(), "联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
//                            拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + "4000000000");
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            }
        });
    }

    /**
     * 承运货源抢单
     */
    private void makeEntrustOrder() {
        // Sends the same one-entry transportParamsString as makeOrder, but the order goes under
        // cyOrderNo and is posted to MAKEORDERFROMCY; no cyId is read.
        Map<String, String> map = new HashMap<>();
        JingJiaSiJiBean bean = new JingJiaSiJiBean(carList.get(mSelectedPosition).getCarId(),
                SPUtils.getValue(this, "driverid", ""),
                SPUtils.getValue(this, "drivername", ""),
                carList.get(mSelectedPosition).getCarNo());
        list.clear();
        list.add(bean);
        String json = new Gson().toJson(list);
        Log.d("jeff", "makeEntrustOrder transportParamsString=" + json);
        map.put("cyOrderNo", order);
        map.put("transportParamsString", json);

        OkUtil.postRequest(Urls.MAKEORDERFROMCY, this, map, new DialogCallback<CYQiangdanBean>(SelectCarActivity.this) {
            @Override
            public void onSuccess(Response<CYQiangdanBean> response) {
                // The server msg is toasted either way; only code 0 posts the "qiangdan" event and
                // finishes, so any other code, 600 included, keeps the screen open for another
                // try.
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
}
