/*
 * Collects a union membership form: name, phone, ID number, household type, residence, employer
 * name and address, and an agreement checkbox. The "commitType" intent extra picks the mode.
 * "edit" prefills the form from LABOUR_INFO and submits to EDIT_JOIN_LABOUR with the stored record
 * id. Any other value prefills from USERINFO and submits to JOIN_LABOUR. The residence picker is
 * one reusable bottom dialog whose single adapter walks province, city and district. Each level's
 * response refills the shared linshiData list and rebinds the click listener, and dismissing the
 * dialog resets it to provinces. The user-info, union-info, province and submit handlers treat
 * code 600 as a login on another device: they clear stored preferences and open LoginActivity.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.SelectCityAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.RedWebViewActivity;
import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加入工会
 */
public class LabourJoinActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;
    @BindView(R.id.et_idcard)
    AppCompatEditText etIdcard;
    @BindView(R.id.tv_city_select)
    TextView citySelect;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_company_name)
    AppCompatEditText etCompanyName;
    @BindView(R.id.et_company_address)
    AppCompatEditText etCompanyAddress;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.spinner_registered_residence)
    Spinner registeredResidenceSpinner;
    /**
     * District list from the latest getQuData response, indexed by the tapped position at the
     * third level.
     */
    private List<ShengBean.DataBean> quData;

    /**
     * The two household-type labels; initLabourInfo relies on their order, with position 0 for the
     * first label and 1 for the second.
     */
    private List<String> registeredResidenceList = new ArrayList<>();
    private ArrayAdapter<String> registeredResidenceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_labour_join;
    }

    /**
     * Province list from getShengData. It is a fixed-size Arrays.asList view, kept apart from
     * linshiData so that resetting the picker can copy it back unchanged.
     */
    private List<ShengBean.DataBean> shengData;
    private SelectCityAdapter selectCityAdapter;
    private List<ShengBean.DataBean> shiData;
    /**
     * List the adapter actually displays. getShengData replaces it once, and every later level
     * change clears and refills this same object so the adapter keeps its reference.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();
    /**
     * Created lazily on the first showDialog call and reused afterwards.
     */
    private Dialog mShareDialog;
    /**
     * Residence text sent as "address"; submission is refused while it is empty, and it is filled
     * by a picker choice or by the edit prefill.
     */
    private String cityName = "";
    /**
     * Household type sent as "householdType"; written by the spinner listener and by the edit
     * prefill.
     */
    private String registeredResidence = "";
    /**
     * Read once from the intent and compared with "edit" both here and at submit time, so the
     * prefill source and the submit endpoint always match.
     */
    private String commitType = "";
    /**
     * Record id taken from the LABOUR_INFO response and sent back as "id" only by editLabourInfo.
     */
    private String id;
    @Override
    protected void initView() {
        title.setText("加入工会");
        // "edit" loads the existing union record; any other value prefills from the account's
        // verified identity instead.
        commitType = getIntent().getStringExtra("commitType");
        if (commitType.equals("edit")){
            initLabourInfo();
        }else{
            initUserInfo();
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.partyColor),0);
        // The province request must succeed before the residence dialog can open, because
        // showDialog ignores taps until selectCityAdapter exists.
        getShengData();
        // The spinner's adapter is set synchronously here, so it is already in place when the
        // asynchronous initLabourInfo response calls setSelection.
        initEducationSpinner();
    }

    /**
     * Prefills name and ID number from the auth info and the phone number from the user record of
     * USERINFO.
     */
    private void initUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.USERINFO, this, map, new NoDialogCallback<UserInfoBean>(LabourJoinActivity.this) {
            @Override
            public void onSuccess(final Response<UserInfoBean> response) {
                // This activity is not finished here; LoginActivity is simply started on top of
                // it.
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(LabourJoinActivity.this);
                    startActivity(new Intent(LabourJoinActivity.this,LoginActivity.class));
                    return;
                }
                // Any other nonzero code shows the server message and leaves the fields empty.
                if (response.body().getCode() != 0){
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                UserInfoBean.DataBean.AuthinfoBean authinfo = response.body().getData().getAuthinfo();
                etName.setText(authinfo.getName());
                etIdcard.setText(authinfo.getIdcard());
                UserInfoBean.DataBean.UserBean user = response.body().getData().getUser();
                etPhoneNumber.setText(user.getPhonenumber());
            }

        });
    }

    /**
     * Sends the stored "token" preference as a Bearer header and parses the raw body with
     * fastjson. Its "data" field is itself parsed again as a JSON object.
     */
    private void initLabourInfo() {
        String token = SPUtils.getValue(LabourJoinActivity.this, "token", "");
        OkGo.<String>post(Urls.LABOUR_INFO)
                .tag(LabourJoinActivity.this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", "工会信息：" + response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        String data = object.getString("data");
                        int code = object.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(LabourJoinActivity.this);
                            startActivity(new Intent(LabourJoinActivity.this, LoginActivity.class));
                            return;
                        }
                        if (code != 0) {
                            ToastUtils.show(object.getString("msg"));
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(data);
                        // A missing "data" value skips the prefill and leaves id null.
                        if (jsonObject!=null){
                            id = jsonObject.getString("id");
                            etName.setText(jsonObject.getString("name"));
                            etPhoneNumber.setText(jsonObject.getString("mobile"));
                            etIdcard.setText(jsonObject.getString("idcard"));
                            registeredResidence = jsonObject.getString("householdType");
                            // Only an exact match of the first label selects position 0; any other
                            // stored value selects position 1. Once the spinner reports that
                            // change, its listener overwrites registeredResidence with the label,
                            // so an unknown value is resent as the second label.
                            if (registeredResidence.equals("农业户口")) {
                                registeredResidenceSpinner.setSelection(0);
                            }else{
                                registeredResidenceSpinner.setSelection(1);
                            }
                            citySelect.setText(jsonObject.getString("address"));
                            // Setting cityName here lets an edit be resubmitted without reopening
                            // the residence dialog.
                            cityName = jsonObject.getString("address");
                            etCompanyName.setText(jsonObject.getString("corpName"));
                            etCompanyAddress.setText(jsonObject.getString("corpAddress"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Builds the household-type spinner from the two labels, using custom item and dropdown
     * layouts.
     */
    private void initEducationSpinner() {
        registeredResidenceList.add("农业户口");
        registeredResidenceList.add("非农户口");
        registeredResidenceAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_text_item, registeredResidenceList);
        registeredResidenceAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        registeredResidenceSpinner.setAdapter(registeredResidenceAdapter);
        registeredResidenceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Log.d("jeff", "select=" + registeredResidenceList.get(position));
                // Android's Spinner also reports its initial selection after layout, so
                // registeredResidence normally holds the first label even if the user never
                // touches the spinner.
                registeredResidence = registeredResidenceList.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.btn_commit, R.id.tv_city_select, R.id.weather,R.id.tv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Checks run in form order, and the first failure shows a toast and stops. Only
                // lengths are checked for phone and ID, so for example a 10-character phone fails
                // while any 11 characters pass.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (etPhoneNumber.getText().toString().length() != 11){
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (etIdcard.getText().toString().length() != 18){
                    ToastUtils.show("请输入正确的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(registeredResidence)){
                    ToastUtils.show("请选择户籍类型");
                    return;
                }
                if (TextUtils.isEmpty(cityName)){
                    ToastUtils.show("请选择常住地址");
                    return;
                }
                if (TextUtils.isEmpty(etCompanyName.getText().toString())){
                    ToastUtils.show("请输入所在单位名称");
                    return;
                }
                if (TextUtils.isEmpty(etCompanyAddress.getText().toString())){
                    ToastUtils.show("请输入所在单位地址");
                    return;
                }
                if (!checkbox.isChecked()){
                    ToastUtils.show("请勾选用户服务协议");
                    return;
                }
                // Both branches send the same validated fields; only the endpoint differs, plus
                // the id in edit mode.
                if (commitType.equals("edit")) {
                    editLabourInfo();
                }else{
                    joinLabourInfo();
                }
                break;
            case R.id.tv_city_select:
                showDialog();
                break;
            case R.id.weather:
                // The view with id weather acts as the back control and just closes the screen.
                finish();
                break;
            case R.id.tv_tips:
                // Opens the personal-information authorization page in the in-app web view with a
                // fixed title.
                Intent intent = new Intent(this, RedWebViewActivity.class);
                intent.putExtra("url",Urls.PERSONALAUTHORIZATIONHTML);
                intent.putExtra("title","个人信息授权说明");
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts every form field as a form parameter with the Bearer token. On code 0 it confirms and
     * schedules the close.
     */
    private void joinLabourInfo() {
        String token = SPUtils.getValue(LabourJoinActivity.this, "token", "");
        OkGo.<String>post(Urls.JOIN_LABOUR)
                .tag(LabourJoinActivity.this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("name", etName.getText().toString())
                .params("mobile", etPhoneNumber.getText().toString())
                .params("idcard", etIdcard.getText().toString())
                .params("householdType", registeredResidence)
                .params("address", cityName)
                .params("corpName", etCompanyName.getText().toString())
                .params("corpAddress", etCompanyAddress.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", "加入工会信息：" + response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        int code = object.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(LabourJoinActivity.this);
                            startActivity(new Intent(LabourJoinActivity.this, LoginActivity.class));
                            return;
                        }
                        if (code != 0) {
                            ToastUtils.show(object.getString("msg"));
                            return;
                        }
                        // The toast tells the user the submission awaits review, and successFinish
                        // keeps the screen open long enough to read it.
                        ToastUtils.show("信息提交成功，请耐心等待审核");
                        successFinish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Same request as joinLabourInfo against the edit endpoint, with the record id from
     * initLabourInfo added.
     */
    private void editLabourInfo() {
        String token = SPUtils.getValue(LabourJoinActivity.this, "token", "");
        OkGo.<String>post(Urls.EDIT_JOIN_LABOUR)
                .tag(LabourJoinActivity.this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("name", etName.getText().toString())
                .params("mobile", etPhoneNumber.getText().toString())
                .params("idcard", etIdcard.getText().toString())
                .params("householdType", registeredResidence)
                .params("address", cityName)
                .params("corpName", etCompanyName.getText().toString())
                .params("corpAddress", etCompanyAddress.getText().toString())
                .params("id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", "编辑工会信息：" + response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        int code = object.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(LabourJoinActivity.this);
                            startActivity(new Intent(LabourJoinActivity.this, LoginActivity.class));
                            return;
                        }
                        if (code != 0) {
                            ToastUtils.show(object.getString("msg"));
                            return;
                        }
                        ToastUtils.show("信息提交成功，请耐心等待审核");
                        successFinish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Closes the activity 3000 ms after a successful submit. onTick, called about once a second,
     * only logs, and finish runs in onFinish.
     */
    private void successFinish() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("jeff", "onTick");
            }

            @Override
            public void onFinish() {
                Log.d("jeff", "onFinish");
                finish();
            }
        }.start();
    }

    private void showDialog() {
        /*使用dialog的方式*/
        if (selectCityAdapter == null) {
            // The province list has not arrived yet, or its request did not succeed, so the tap
            // does nothing.
            return;
        }
        if (mShareDialog == null) {
            // The dialog is built once and reused. It captures selectCityAdapter as it is at that
            // moment, which getShengData's response has created by then.
            initShareDialog();
        }
        mShareDialog.show();
    }

    /**
     * Builds a cancelable bottom dialog holding a three-column grid bound to selectCityAdapter,
     * sized to the full display width and 604 dp tall.
     */
    private void initShareDialog() {
        mShareDialog = new Dialog(LabourJoinActivity.this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        final Window window = mShareDialog.getWindow();
        //设置dialog的位置在底部
        window.setGravity(Gravity.BOTTOM);
        // Dismissal always returns the picker to the province level, so the next opening starts
        // from provinces whether or not a choice was made.
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (shengData == null) {
                    return;
                }
                linshiData.clear();
                // Copies into the same list object the adapter holds, then restores type 1 and the
                // province click rule.
                linshiData.addAll(new ArrayList(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A province whose id is 90 is taken directly as the answer and closes the
                        // dialog; every other province loads its cities.
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            citySelect.setText(shengData.get(position).getExtName());
                            cityName = shengData.get(position).getExtName();
                        } else
                            getShiData("" + shengData.get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
        View inflate = View.inflate(this, R.layout.dialog_select_city, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(LabourJoinActivity.this, 3));
        recyclerView.setAdapter(selectCityAdapter);
        // The large minimum width makes the inflated content stretch across the whole dialog
        // window.
        inflate.setMinimumWidth(10000);
        window.setContentView(inflate);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The 604 dp height is converted to pixels for the current screen; at density 3.0 it
        // becomes 1812 px.
        int bannerH = dip2px(LabourJoinActivity.this, 604);
        wl.height = bannerH;

        // Uses the display width in pixels so the bottom sheet spans the screen.
        wl.width = (int) window.getWindowManager().getDefaultDisplay().getWidth();

        window.setAttributes(wl);
    }

    /**
     * 请求省级数据
     */
    private void getShengData() {
        final HashMap<String, String> map = new HashMap<>();
        // Unlike the city and district requests, this handler checks for code 600 before using the
        // data.
        OkUtil.postRequest(Urls.PROVINCELIST, LabourJoinActivity.this, map, new DialogCallback<ShengBean>(LabourJoinActivity.this) {
            @Override
            public void onSuccess(final Response<ShengBean> response) {
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(LabourJoinActivity.this);
                    startActivity(new Intent(LabourJoinActivity.this,LoginActivity.class));
                    return;
                }
                // linshiData must be a separate ArrayList, because later clear and addAll calls
                // would throw on the fixed-size list that Arrays.asList returns.
                shengData = Arrays.asList(response.body().getData());
                linshiData = new ArrayList<>(shengData);
                // The level passed here and later through setType is 1 for provinces, 2 for cities
                // and 3 for districts.
                selectCityAdapter = new SelectCityAdapter(linshiData, LabourJoinActivity.this, 1);
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            citySelect.setText(shengData.get(position).getExtName());
                            cityName = shengData.get(position).getExtName().toString();
                        } else
                            getShiData("" + shengData.get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }

        });
    }

    /**
     * 请求市级数据
     */
    private void getShiData(String data) {
        // Sends the tapped province's id as "id", then shows the returned cities in the same
        // adapter at level 2 with a new click rule.
        final Map<String, String> map = new HashMap<>();
        map.put("id", data);
        OkUtil.postRequest(Urls.CITYLIST, LabourJoinActivity.this, map, new DialogCallback<ShengBean>(LabourJoinActivity.this) {
            @Override
            public void onSuccess(final Response<ShengBean> response) {
                shiData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The first city entry is accepted as the final residence; any other entry
                        // loads its districts.
                        if (position == 0) {
                            mShareDialog.dismiss();
                            cityName = shiData.get(position).getExtName();
                            citySelect.setText(shiData.get(position).getExtName());
                        } else
                            getQuData("" +shiData.get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    /**
     * 请求区级数据
     */
    private void getQuData(String data) {
        // Sends the tapped city's id as "id", then shows the districts at level 3.
        final Map<String, String> map = new HashMap<>();
        map.put("id", data);
        OkUtil.postRequest(Urls.AREALIST, LabourJoinActivity.this, map, new DialogCallback<ShengBean>(LabourJoinActivity.this) {
            @Override
            public void onSuccess(final Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Every district tap is final: it closes the dialog and stores the
                        // district's name as the residence.
                        mShareDialog.dismiss();
                        cityName = quData.get(position).getExtName();
                        citySelect.setText(quData.get(position).getExtName());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    /**
     * Converts dp to pixels by the screen density, adding 0.5 before the int cast so the result
     * rounds to nearest; for example, 10 dp at density 1.75 gives 17.5 + 0.5, which becomes 18.
     */
    public  int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
