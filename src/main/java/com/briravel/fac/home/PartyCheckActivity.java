/*
 * Runs a form screen that collects name, phone, ID number, education, region, organization, join
 * date and up to three uploaded images, then posts them to an add or an edit endpoint chosen by
 * the "commitType" intent extra. initView picks the entry path. In "edit" mode it fetches the
 * existing record and fills the fields; otherwise it prefills name, ID and phone from the
 * user-info endpoint. It then loads provinces and builds the education spinner and the date
 * picker. Each image slot goes through the photo picker, then onActivityResult, then commonVerify,
 * which uploads the file and stores the returned reference in that slot's string field. The region
 * dialog walks province, city and district lists through one shared adapter and backing list, and
 * the user-info, record, province, add and edit callbacks answer code 600 by calling
 * SPUtils.clearSP and opening LoginActivity.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.briravel.fac.adapter.SelectCityAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each image slot is tracked by three pieces of state: the reference string sent on submit
 * (dysfzm, dyz, jfjl), the local compressed path used for preview (compressPath1 to 3), and the
 * RelativeLayout whose background shows the picture.
 */
public class PartyCheckActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;
    @BindView(R.id.et_idcard)
    AppCompatEditText etIdcard;
    @BindView(R.id.rl_dysfzm)
    RelativeLayout rlDysfzm;
    @BindView(R.id.iv_del_dysfzm)
    ImageView delDysfzm;
    @BindView(R.id.rl_dyz)
    RelativeLayout rlDyz;
    @BindView(R.id.iv_del_dyz)
    ImageView delDyz;
    @BindView(R.id.rl_jfjl)
    RelativeLayout rlJfjl;
    @BindView(R.id.iv_del_jfjl)
    ImageView delJfjl;
    @BindView(R.id.spinner_education)
    Spinner educationSpinner;
    /**
     * Filled by initEducationSpinner in the same order that the edit-mode lookup in initPartyInfo
     * assumes: indexes 0 to 5, with the last entry as the fallback for unrecognised values.
     */
    private List<String> educationList = new ArrayList<>();
    @BindView(R.id.tv_city_select)
    TextView citySelect;
    @BindView(R.id.tv_party_date)
    TextView tvDate;
    @BindView(R.id.et_organization)
    AppCompatEditText etOrganization;


    /**
     * Assigned only after a successful pick; each holds the bitmap that was also written to a file
     * and uploaded for slot 1, 2 or 3.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    /**
     * Local compressed-image paths from the picker, used for preview by the slot click handlers.
     * They stay empty in edit mode until a new picture is chosen, so tapping a server-loaded image
     * shows a re-upload toast instead of a preview.
     */
    private String compressPath1;
    private String compressPath2;
    private String compressPath3;
    /**
     * Set to 1, 2 or 3 just before the picker opens. Both onActivityResult and the asynchronous
     * upload callback in commonVerify read it when they run, so it must still name the same slot
     * when the upload completes.
     */
    private int type;   //用来区分是哪个布局的图片拍摄
    private Dialog mShareDialog;
    /**
     * Created only in the province callback; showDialog treats null here as the sign that
     * provinces have not loaded yet.
     */
    private SelectCityAdapter selectCityAdapter;
    private List<ShengBean.DataBean> shengData;//省份
    private List<ShengBean.DataBean> shiData;//市区
    private List<ShengBean.DataBean> quData;//区县
    /**
     * This is the list handed to the adapter. The city and district steps and the dismiss listener
     * clear and refill this same list rather than replacing it, then notify the adapter.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();//临时的
    /**
     * Values posted on submit. An empty string means not chosen yet, and the commit validation
     * checks each with TextUtils.isEmpty. The three image strings hold the server's URL or file
     * id, never local paths.
     */
    private String cityName = "", party_date = "", education = "", dysfzm = "", dyz = "", jfjl = "";//用于最终提交的
    private ArrayAdapter<String> educationAdapter;
    /**
     * Built once in initDateSelect and shown each time the date label is tapped.
     */
    private TimePickerView pvTime;

    //编辑接口相关:
    private String commitType = "";
    /**
     * Record id returned by the record request in edit mode and sent back with the edit request;
     * it stays empty in add mode.
     */
    private String id = "";

    @Override
    protected void initView() {
        title.setText("党员报到");

        // Only the exact value "edit" selects the prefill-from-record path here and the edit
        // endpoint on submit; any other value takes the add path.
        commitType = getIntent().getStringExtra("commitType");
        if (commitType.equals("edit")) {
            initPartyInfo();
        } else {
            initUserInfo();
        }

        StatusBarUtil.setColor(this, getResources().getColor(R.color.partyColor), 0);
        // Province loading is asynchronous, so the region dialog cannot open until its callback
        // has built selectCityAdapter.
        getShengData();
        // The spinner adapter is installed here synchronously, while the edit-mode record arrives
        // later through a network callback, so the setSelection calls in initPartyInfo act on a
        // spinner that already has its six entries.
        initEducationSpinner();
        initDateSelect();
    }

    /**
     * Prefills name and ID number from the authinfo part of the response and the phone from its
     * user part; any other non-zero code shows the server's message.
     */
    private void initUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.USERINFO, PartyCheckActivity.this, map, new NoDialogCallback<UserInfoBean>(this) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                // Code 600 calls SPUtils.clearSP and starts LoginActivity without finishing this
                // screen.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(PartyCheckActivity.this);
                    startActivity(new Intent(PartyCheckActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    UserInfoBean.DataBean.AuthinfoBean authinfo = response.body().getData().getAuthinfo();
                    etName.setText(authinfo.getName());
                    etIdcard.setText(authinfo.getIdcard());
                    UserInfoBean.DataBean.UserBean user = response.body().getData().getUser();
                    etPhoneNumber.setText(user.getPhonenumber());
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Loads the existing record with just a bearer token, parsing the raw string with fastjson
     * instead of a typed bean.
     */
    private void initPartyInfo() {
        String token = SPUtils.getValue(PartyCheckActivity.this, "token", "");

        PostRequest<String> postRequest = OkGo.<String>post(Urls.PARTY_INFO)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("jeff", "党员信息：" + response.body());

                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                String data = jsonObject.getString("data");
                int code = jsonObject.getInteger("code");
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(PartyCheckActivity.this);
                    startActivity(new Intent(PartyCheckActivity.this, LoginActivity.class));
                } else if (code == 0) {
                    // The data field is parsed again as its own object; when it is absent the form
                    // stays empty and no error is shown.
                    com.alibaba.fastjson.JSONObject dataObject = com.alibaba.fastjson.JSON.parseObject(data);
                    if (dataObject != null) {
                        id = dataObject.getString("id");
                        etName.setText(dataObject.getString("name"));
                        etPhoneNumber.setText(dataObject.getString("mobile"));
                        etIdcard.setText(dataObject.getString("idcard"));

                        // Maps the stored education label back to its spinner index in the same
                        // order as educationList; any label that matches none of the first five
                        // selects index 5, the last entry.
                        education = dataObject.getString("education");
                        if (education.equals("本科")) {
                            educationSpinner.setSelection(0);
                        } else if (education.equals("大专")) {
                            educationSpinner.setSelection(1);
                        } else if (education.equals("高中")) {
                            educationSpinner.setSelection(2);
                        } else if (education.equals("初中")) {
                            educationSpinner.setSelection(3);
                        } else if (education.equals("小学")) {
                            educationSpinner.setSelection(4);
                        } else {
                            educationSpinner.setSelection(5);
                        }

                        citySelect.setText(dataObject.getString("address"));
                        // cityName and party_date are seeded from the record so validation passes
                        // without reselecting. joinTime is shown exactly as returned, not in the
                        // picker's formatted style.
                        cityName = dataObject.getString("address");
                        etOrganization.setText(dataObject.getString("org"));
                        tvDate.setText(dataObject.getString("joinTime"));
                        party_date = dataObject.getString("joinTime");

                        // Only non-empty image fields are displayed and copied into the submit
                        // strings. compressPath stays empty, which drives the re-upload toast in
                        // onViewClicked.
                        if (!TextUtils.isEmpty(dataObject.getString("proofPic"))) {
                            Utils.setImage(PartyCheckActivity.this, dataObject.getString("proofPic"), rlDysfzm);
                            dysfzm = dataObject.getString("proofPic");
                        }
                        if (!TextUtils.isEmpty(dataObject.getString("certificatePic"))) {
                            Utils.setImage(PartyCheckActivity.this, dataObject.getString("certificatePic"), rlDyz);
                            dyz = dataObject.getString("certificatePic");
                        }
                        if (!TextUtils.isEmpty(dataObject.getString("feePic"))) {
                            Utils.setImage(PartyCheckActivity.this, dataObject.getString("feePic"), rlJfjl);
                            jfjl = dataObject.getString("feePic");
                        }
                    }
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    private void initDateSelect() {
        // The listener turns the picked Date into yyyy-MM-dd for submission and into a
        // year-month-day label for display. The setType array below shows only the year, month and
        // day columns and hides hour, minute and second.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String tvData = new SimpleDateFormat("yyyy-MM-dd").format(date);
                // Fixed offsets on the dashed form: characters 0 to 3 give the year, 5 and 6 the
                // month, and 8 onward the day, skipping both dashes.
                String year = tvData.substring(0, 4);
                String month = tvData.substring(5, 7);
                String day = tvData.substring(8);

                tvDate.setText(year + "年" + month + "月" + day + "日");
                // The dashed form stored here is what addPartyInfo and editPartyInfo send as
                // joinTime.
                party_date = tvData;

                Log.d("jeff", "tvData=" + tvData);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    /**
     * Called once from initView; a second call would append the six labels again.
     */
    private void initEducationSpinner() {
        educationList.add("本科");
        educationList.add("大专");
        educationList.add("高中");
        educationList.add("初中");
        educationList.add("小学");
        educationList.add("其它");

        educationAdapter = new ArrayAdapter<>(PartyCheckActivity.this, R.layout.custom_spinner_text_item, educationList);
        educationAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        educationSpinner.setAdapter(educationAdapter);
        //设置item的监听
        educationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //获取到选择的item的内容
                Log.d("jeff", "select=" + educationList.get(position));
                // education always follows the spinner's current selection, so the submitted value
                // is the entry being shown.
                education = educationList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_party_check;
    }

    /**
     * One handler serves the back icon, each image slot and its delete icon, the region and date
     * labels, and the submit button.
     */
    @OnClick({R.id.weather, R.id.rl_dysfzm, R.id.iv_del_dysfzm, R.id.rl_dyz, R.id.iv_del_dyz, R.id.rl_jfjl, R.id.iv_del_jfjl, R.id.tv_city_select, R.id.tv_party_date, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.rl_dysfzm:
                // An empty reference means nothing is uploaded yet, so the tap opens the picker
                // for slot 1. Otherwise it previews the local copy, or asks for a re-upload when
                // only a server image from edit mode exists.
                if (TextUtils.isEmpty(dysfzm)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(PartyCheckActivity.this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)) {
                        ToastUtils.show("请重新上传");
                    } else {
                        Utils.goPreviews(PartyCheckActivity.this, compressPath1);
                    }
                }
                break;
            case R.id.iv_del_dysfzm:
                // Deleting only clears the reference and restores the placeholder. compressPath1
                // is kept, but because dysfzm is now empty the next tap opens the picker again.
                dysfzm = "";
                rlDysfzm.setBackground(getDrawable(R.mipmap.add_id_card));
                break;
            case R.id.rl_dyz:
                // Same pick-or-preview logic as slot 1, applied to slot 2 with dyz and
                // compressPath2.
                if (TextUtils.isEmpty(dyz)) {
                    type = 2;
                    Utils.checkPermissionAndInitPhoto(PartyCheckActivity.this);
                } else {
                    if (TextUtils.isEmpty(compressPath2)) {
                        ToastUtils.show("请重新上传");
                    } else {
                        Utils.goPreviews(PartyCheckActivity.this, compressPath2);
                    }
                }
                break;
            case R.id.iv_del_dyz:
                dyz = "";
                rlDyz.setBackground(getDrawable(R.mipmap.add_id_card));

                break;
            case R.id.rl_jfjl:
                // Same pick-or-preview logic as slot 1, applied to slot 3 with jfjl and
                // compressPath3.
                if (TextUtils.isEmpty(jfjl)) {
                    type = 3;
                    Utils.checkPermissionAndInitPhoto(PartyCheckActivity.this);
                } else {
                    if (TextUtils.isEmpty(compressPath3)) {
                        ToastUtils.show("请重新上传");
                    } else {
                        Utils.goPreviews(PartyCheckActivity.this, compressPath3);
                    }
                }
                break;
            case R.id.iv_del_jfjl:
                jfjl = "";
                rlJfjl.setBackground(getDrawable(R.mipmap.add_id_card));
                break;
            case R.id.tv_city_select:
                // Does nothing until the province list has loaded.
                showDialog();
                break;
            case R.id.tv_party_date:
                pvTime.show();
                break;
            case R.id.btn_commit:
                // Checks run in order and stop at the first failure: non-empty name, phone of
                // exactly 11 characters, ID of exactly 18 characters, at least one of the three
                // images, then education, region, organization and join date. Only lengths are
                // checked, not content.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入姓名");
                } else if (etPhoneNumber.getText().toString().length() != 11) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (etIdcard.getText().toString().length() != 18) {
                    ToastUtils.show("请输入正确的身份证号");
                } else if (TextUtils.isEmpty(dyz) && TextUtils.isEmpty(dysfzm) && TextUtils.isEmpty(jfjl)) {
                    ToastUtils.show("至少上传一项图片");
                } else if (TextUtils.isEmpty(education)) {
                    ToastUtils.show("请选择学历项");
                } else if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.show("请选择所在城市");
                } else if (TextUtils.isEmpty(etOrganization.getText().toString())) {
                    ToastUtils.show("请输入组织名称");
                } else if (TextUtils.isEmpty(party_date)) {
                    ToastUtils.show("请选择入党时间");
                } else {
                    // Uses the same "edit" test as initView, so a record loaded for editing is
                    // always sent back to the edit endpoint.
                    if (commitType.equals("edit")) {
                        editPartyInfo();
                    } else {
                        addPartyInfo();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts every form value plus the three image references as form parameters with a bearer
     * token; on success it shows a toast and closes the screen after a delay.
     */
    private void addPartyInfo() {
        String token = SPUtils.getValue(PartyCheckActivity.this, "token", "");

        PostRequest<String> postRequest = OkGo.<String>post(Urls.ADD_PARTY_INFO)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("name", etName.getText().toString())
                .params("mobile", etPhoneNumber.getText().toString())
                .params("idcard", etIdcard.getText().toString())
                .params("education", education)
                .params("address", cityName)
                .params("org", etOrganization.getText().toString())
                .params("joinTime", party_date)
                .params("proofPic", dysfzm)
                .params("certificatePic", dyz)
                .params("feePic", jfjl);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("jeff", "新增党员信息：" + response.body());

                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                int code = jsonObject.getInteger("code");
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(PartyCheckActivity.this);
                    startActivity(new Intent(PartyCheckActivity.this, LoginActivity.class));
                } else if (code == 0) {
                    ToastUtils.show("信息提交成功，请耐心等待审核");
                    successFinish();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Sends the same parameters as addPartyInfo plus the record id loaded by initPartyInfo, to the
     * edit endpoint.
     */
    private void editPartyInfo() {
        Log.d("jeff", "编辑党员信息");
        String token = SPUtils.getValue(PartyCheckActivity.this, "token", "");

        PostRequest<String> postRequest = OkGo.<String>post(Urls.EDIT_PARTY_INFO)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("name", etName.getText().toString())
                .params("mobile", etPhoneNumber.getText().toString())
                .params("idcard", etIdcard.getText().toString())
                .params("education", education)
                .params("address", cityName)
                .params("org", etOrganization.getText().toString())
                .params("joinTime", party_date)
                .params("proofPic", dysfzm)
                .params("certificatePic", dyz)
                .params("feePic", jfjl)
                .params("id", id);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("jeff", "编辑党员信息：" + response.body());

                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                int code = jsonObject.getInteger("code");
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(PartyCheckActivity.this);
                    startActivity(new Intent(PartyCheckActivity.this, LoginActivity.class));
                } else if (code == 0) {
                    ToastUtils.show("信息提交成功，请耐心等待审核");
                    successFinish();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Waits 3000 ms, ticking every 1000 ms only to log, then finishes the activity, so the success
     * toast stays visible before the screen closes.
     */
    private void successFinish() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                Log.d("jeff", "onTick");
            }

            @Override
            public void onFinish() {
                Log.d("jeff", "onFinish");
                finish();
            }
        }.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are handled; anything else, including a
        // cancelled picker, leaves the slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择，返回的结果集
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used. Media that are not compressed are
                    // skipped entirely, so the slot gets neither a preview nor an upload.
                    LocalMedia media = selectList.get(0);
                    if (media.isCompressed()) {
                        if (type == 1) {
                            // Slot 1 decodes the compressed file, shows it as the slot background,
                            // writes the bitmap to a file through Utils.getFile and uploads that
                            // file.
                            compressPath1 = media.getCompressPath();
                            Bitmap loacalBitmap1 = Utils.getLoacalBitmap(compressPath1); //从本地取图片
                            BitmapDrawable images1 = new BitmapDrawable(loacalBitmap1);
                            rlDysfzm.setBackground(images1);
                            bitmap1 = loacalBitmap1;
                            File bitmapFile1 = Utils.getFile(bitmap1, PartyCheckActivity.this);
                            commonVerify(bitmapFile1);
                        } else if (type == 2) {
                            // Slot 2 follows the same decode, show and upload steps into rlDyz.
                            compressPath2 = media.getCompressPath();
                            Bitmap loacalBitmap2 = Utils.getLoacalBitmap(compressPath2); //从本地取图片
                            BitmapDrawable images2 = new BitmapDrawable(loacalBitmap2);
                            rlDyz.setBackground(images2);
                            bitmap2 = loacalBitmap2;
                            File bitmapFile2 = Utils.getFile(bitmap2, PartyCheckActivity.this);
                            commonVerify(bitmapFile2);
                        } else if (type == 3) {
                            // Slot 3 follows the same decode, show and upload steps into rlJfjl.
                            compressPath3 = media.getCompressPath();
                            Bitmap loacalBitmap3 = Utils.getLoacalBitmap(compressPath3); //从本地取图片
                            BitmapDrawable images3 = new BitmapDrawable(loacalBitmap3);
                            rlJfjl.setBackground(images3);
                            bitmap3 = loacalBitmap3;
                            File bitmapFile3 = Utils.getFile(bitmap3, PartyCheckActivity.this);
                            commonVerify(bitmapFile3);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Uploads one file under the form field "files" and stores the first returned entry in the
     * slot that type names when the callback runs, using its URL or, when the URL is null, its
     * file id. Until this succeeds the slot's reference stays empty, and submit validation does
     * not count the picture.
     */
    private void commonVerify(File bitmapFile) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, PartyCheckActivity.this, "files", bitmapFile, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<FileBean[]> response) {
                Log.d("jeff", "upload file response= " + response.body()[0].getFileid() + "url=" + response.body()[0].getUrl());
                if (type == 1) {//第一个图片
                    if (response.body()[0].getUrl() != null) {
                        dysfzm = response.body()[0].getUrl();
                    } else {
                        dysfzm = response.body()[0].getFileid();
                    }
                }
                if (type == 2) {//第二个图片
                    if (response.body()[0].getUrl() != null) {
                        dyz = response.body()[0].getUrl();
                    } else {
                        dyz = response.body()[0].getFileid();
                    }
                }
                if (type == 3) {//第三个图片
                    if (response.body()[0].getUrl() != null) {
                        jfjl = response.body()[0].getUrl();
                    } else {
                        jfjl = response.body()[0].getFileid();
                    }
                }
            }
        });
    }

    private void showDialog() {
        // The dialog is built once and reused. It opens only once the province request has
        // completed, because selectCityAdapter is created in its callback and attached here.
        if (selectCityAdapter == null) {
            return;
        }
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    /**
     * Builds a cancellable dialog anchored to the bottom, holding a three-column grid over
     * selectCityAdapter, as wide as the display and 604 dp tall.
     */
    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window dialogWindow = mShareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Every dismissal, whether from a final pick or a tap outside, puts the province list
        // back, sets the adapter to type 1 and reinstalls the province click handler. The city and
        // district steps replace both the list contents and the listener, so the next open would
        // otherwise start at the wrong level.
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Returns early if provinces never loaded.
                if (shengData == null) {
                    return;
                }
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A province whose id is 90 is taken as the final choice directly; any
                        // other province loads its cities.
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            citySelect.setText(shengData.get(position).getExtName());
                            cityName = shengData.get(position).getExtName();
                        } else {
                            getShiData(shengData.get(position).getId() + "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });

        View dialog = View.inflate(this, R.layout.dialog_select_city, null);

        // The oversized minimum width makes the content stretch across the full window.
        dialog.setMinimumWidth(10000);
        RecyclerView recycler_view = dialog.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));


        recycler_view.setAdapter(selectCityAdapter);


        dialogWindow.setContentView(dialog);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Height is 604 dp converted with dip2px; width is the display width in pixels.
        layoutParams.height = dip2px(this, 604);
        layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);

    }

    /**
     * Loads provinces once. Any response other than code 600 is treated as data: the callback
     * keeps the array in shengData, builds a separate mutable list for the adapter and installs
     * the province click handler that the dismiss listener later re-creates.
     */
    private void getShengData() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.PROVINCELIST, PartyCheckActivity.this, map, new DialogCallback<ShengBean>(PartyCheckActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ShengBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(PartyCheckActivity.this);
                    startActivity(new Intent(PartyCheckActivity.this, LoginActivity.class));
                } else {
                    // Arrays.asList gives a fixed-size view over the response array, so the
                    // adapter gets its own ArrayList copy that later levels can clear and refill.
                    shengData = Arrays.asList(response.body().getData());
                    linshiData = new ArrayList<>(shengData);
                    selectCityAdapter = new SelectCityAdapter(linshiData, PartyCheckActivity.this, 1);
                    selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (shengData.get(position).getId() == 90) {
                                mShareDialog.dismiss();
                                citySelect.setText(shengData.get(position).getExtName());
                                cityName = shengData.get(position).getExtName().toString();
                            } else {
                                getShiData(shengData.get(position).getId() + "");
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }
            }

        });
    }

    /**
     * Loads the cities of one province by id and swaps them into the shared list, with the adapter
     * set to type 2.
     */
    private void getShiData(String mPId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", mPId);
        OkUtil.postRequest(Urls.CITYLIST, PartyCheckActivity.this, map, new DialogCallback<ShengBean>(PartyCheckActivity.this) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ShengBean> response) {
                shiData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position 0 of the city list is accepted as the final choice without
                        // loading districts; any other position loads that city's districts.
                        if (position == 0) {
                            mShareDialog.dismiss();
                            cityName = shiData.get(position).getExtName();
                            citySelect.setText(shiData.get(position).getExtName());
                        } else {
                            getQuData(shiData.get(position).getId() + "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    /**
     * Loads the districts of one city id with the adapter set to type 3; any district tap is
     * final.
     */
    private void getQuData(String mCId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", mCId);
        OkUtil.postRequest(Urls.AREALIST, PartyCheckActivity.this, map, new DialogCallback<ShengBean>(PartyCheckActivity.this) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Dismissing fires the dismiss listener, which resets the dialog to
                        // provinces for the next open.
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
     * Converts density-independent pixels to pixels, adding 0.5 before truncating so positive
     * values round to nearest. For example, 3 dp at density 1.5 gives 4.5, plus 0.5 gives 5.0,
     * which casts to 5.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

}
