/*
 * Runs the screen for adding, editing or deleting one vehicle. The operatorType extra picks the
 * mode, and the MyCarInfoBean held in car collects the user's input. Tapping one of four document
 * slots records the slot in type and opens the photo picker. onActivityResult then uploads the
 * chosen image: the driving licence front and back go to an OCR endpoint that fills car and the
 * OCR fields, and the other two slots go to a plain upload. Submit checks the four file ids,
 * plate, colour and energy type, then either posts the car itself or hands it to the trailer
 * screen. commonVerify reads type when its response arrives, so the slot chosen when the pick
 * began must still be the current one at that point.
 */
package com.briravel.fac.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.home.AddCarTrailerActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.carType)
    RadioGroup carType;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.iv_xingshizheng)
    RelativeLayout ivPositive;
    @BindView(R.id.iv_xingshizhengfuye)
    RelativeLayout ivXingshizhengfuye;
    @BindView(R.id.iv_yunshuzheng)
    RelativeLayout ivBack;
    @BindView(R.id.iv_xszscy)
    RelativeLayout iv_xszscy;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Plate colour sent with the car, defaulting to "黄色" (yellow). It is replaced by the stored
     * colour in edit mode and by the colour radio listener, and submit refuses an empty value.
     */
    private String carColor = "黄色";
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    private UserInfoBean.DataBean.UserBean userBean;
    /**
     * Document slot of the pending photo pick: 1 is the licence front, 2 the road transport
     * certificate, 3 the licence back and 4 the inspection page. It is read in onActivityResult
     * and again in commonVerify's response callback.
     */
    private int type;

    //行驶证正本
    private Bitmap bitmap1;
    //行驶证副本
    private Bitmap bitmap3;
    //道路运输证
    private Bitmap bitmap2;

    /**
     * Decoded image for the inspection page, slot 4.
     */
    private Bitmap bitmap4;
    /**
     * Local compressed image paths, numbered like type. Preview needs them, so a slot whose file
     * id came from the server in edit mode, and which has no local path, asks the user to upload
     * again instead.
     */
    private String compressPath1;
    private String compressPath2;
    private String compressPath3;
    private String compressPath4;
    @BindView(R.id.weather)
    ImageView weather;

    @BindView(butterknife.R.id.title)
    TextView title;
    private String operatorType;
    /**
     * The vehicle being built. Add mode creates a new one, and the other modes take it from the
     * "car" extra. It is filled at submit and by the OCR callbacks, then posted or forwarded.
     */
    private MyCarInfoBean car;

    //图片id
    private String xszFileId = "";
    /**
     * Server URL or file id for each document, together with xszFileId above. An empty or null
     * value means the slot has no upload, which blocks submit. The delete buttons reset a slot to
     * "".
     */
    private String dlyszFileId = "";
    private String xszfyFileId = "";
    private String xszscyFileId = "";
    /**
     * Plate number read by OCR from the licence front. goSubmit compares it with the entered plate
     * to decide whether to send authstate "2" and which dialog to show.
     */
    private String ocrCarNumber = "";
    private String cross_weight = "";
    private String load_weight = "";
    private String curb_weight = "";
    private String towing_capacity = "";
    private String vehicleLicenseNumber = "";

    //行驶证相关信息
    private String cartype = "";    //车辆类型
    /**
     * These OCR fields start as "" and are only filled by verifyFront and verifyBack. Any that
     * were never filled go to the server as empty strings.
     */
    private String yhmc = "";       //用户名称
    private String syxz = "";       //使用性质
    private String cjnumber = "";   //车架号
    private String fdjnumber = "";  //发动机号
    private String xszzcrq = "";    //行驶证注册日期
    private String xszfzrq = "";    //行驶证发证日期
    private String xszfzjg = "";    //行驶证发证机关
    /**
     * Total mass with a "kg" suffix, computed in verifyBack as curb weight plus towing mass.
     */
    private String zzl = ""; //总重量
    private String xszfycontent1 = ""; //备用 行驶证副页内容1
    private String zbzl = ""; //整备质量
    private String hdzzl = ""; //核定载质量
    private String zqyzzl = ""; //总准牵引质量
    /**
     * The dimension fields are cut from the OCR ExternalSize text only when that text is exactly
     * 16 characters long; otherwise they keep their earlier value.
     */
    private String carlong = ""; //长
    private String remark = ""; //备注
    private String carwidth = "";  //car width
    private String carheight = ""; //car height

    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    @BindView(R.id.iv_del2)
    ImageView ivDel2;
    @BindView(R.id.iv_del3)
    ImageView ivDel3;
    @BindView(R.id.iv_del4)
    ImageView ivDel4;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_typenengyuan)
    TextView etTypenengyuan;
    @BindView(R.id.tv_xingshizheng)
    TextView tvXingshizheng;
    @BindView(R.id.tv_xingshizhengfuye)
    TextView tvXingshizhengfuye;
    @BindView(R.id.tv_yunshuzheng)
    TextView tvYunshuzheng;
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.lock_type)
    Button lockTypeButton;
    /**
     * Plate-number keyboard, created and attached to mInputView in initView.
     */
    private PopupKeyboard mPopupKeyboard;

    /**
     * Closes the screen when the view with this resource id is tapped; no result is set.
     */
    @OnClick(2131297507)
    public void onViewClicked() {
        finish();
    }


    /**
     * Energy type labels for the picker. The picker's first option index maps straight into this
     * list.
     */
    private ArrayList<String> nengyuanList = new ArrayList<>();
    /**
     * Selected energy type, defaulting to "天然气" (natural gas). Edit mode replaces it only when the
     * stored car has a non-empty energy type.
     */
    private String nengyuan = "天然气";
    /**
     * Single-column options picker, built once in initPicker and shown from the energy type field.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click methods to this activity's views.
        ButterKnife.bind(this);

    }


    /**
     * Sets up the screen from the intent. The caller must supply an "operatorType" extra, because
     * equals is called on it directly. "add" starts an empty car; "delete" and any other value
     * load the "car" extra and show its data. After that it attaches the plate keyboard, fills the
     * energy list, builds the picker and installs the radio listeners.
     */
    @Override
    protected void initView() {
        title.setText("添加车辆");
        if (getIntent() != null) {
            operatorType = getIntent().getStringExtra("operatorType");
            if (operatorType.equals("add")) {
                car = new MyCarInfoBean();
                etTypenengyuan.setText(nengyuan);
            } else {
                // Non-add modes need a "car" extra whose plate colour is not null, because equals
                // is called on it below.
                car = (MyCarInfoBean) getIntent().getSerializableExtra("car");
                mInputView.updateNumber(car.getCarNo());
                etTypenengyuan.setText(car.getEnergyType());
                if (!TextUtils.isEmpty(car.getEnergyType())) {
                    nengyuan = car.getEnergyType();
                }
                // The colour listener is attached further down, so checking a button here does not
                // rewrite carColor; carColor comes straight from the car. A blue plate checks rb2,
                // and every other colour checks rb1.
                carColor = car.getCarColor();
                if (car.getCarColor().equals("蓝色")) {
                    radioGroup.check(R.id.rb2);
                } else {
                    radioGroup.check(R.id.rb1);
                }
                // For each stored image, the file id is preset so submit passes without a new
                // upload. A value starting with "http" is shown as-is; any other value is prefixed
                // with Urls.IMAGE_BASE_URL. A null value leaves the slot empty, so submit will ask
                // for it.
                xszscyFileId = car.getXSZSCYImageUrl();
                if (car.getXSZSCYImageUrl() != null) {
                    if (car.getXSZSCYImageUrl().startsWith("http")) {
                        Utils.setImage(this, car.getXSZSCYImageUrl(), iv_xszscy);
                    } else {
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + car.getXSZSCYImageUrl(), iv_xszscy);
                    }
                }

                //行驶证正本
                xszFileId = car.getXSZImageUrl();
                if (car.getXSZImageUrl() != null) {
                    if (car.getXSZImageUrl().startsWith("http")) {
                        Utils.setImage(this, car.getXSZImageUrl(), ivPositive);
                    } else {
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + car.getXSZImageUrl(), ivPositive);
                    }
                }

                //行驶证副本
                xszfyFileId = car.getXSZBackImageUrl();
                if (car.getXSZBackImageUrl() != null) {
                    if (car.getXSZBackImageUrl().startsWith("http")) {
                        Utils.setImage(this, car.getXSZBackImageUrl(), ivXingshizhengfuye);
                    } else {
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + car.getXSZBackImageUrl(), ivXingshizhengfuye);
                    }
                }

                //道路运输证
                dlyszFileId = car.getDLYSZImageUrl();
                if (car.getDLYSZImageUrl() != null) {
                    if (car.getDLYSZImageUrl().startsWith("http")) {
                        Utils.setImage(this, car.getDLYSZImageUrl(), ivBack);
                    } else {
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + car.getDLYSZImageUrl(), ivBack);
                    }
                }

                // Delete mode relabels tv_name to "删除" (delete) and hides submit, so the removal
                // dialog is the only action left.
                if (operatorType.equals("delete")) {
                    tvName.setText("删除");
                    btnSubmit.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Attaches the popup plate keyboard to the input view. The controller turns on plate-type
        // switch checking and binds lockTypeButton as the number-type lock.
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mInputView, this);
        // 绑定 附加功能
        mPopupKeyboard
                .getController()
                .setDebugEnabled(true)
                .setSwitchVerify(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
                    // The lock button's text turns green while numberType is true and black
                    // otherwise.
                    @Override
                    public void onNumberTypeChanged(boolean numberType) {
                        super.onNumberTypeChanged(numberType);
                        if (numberType) {
                            lockTypeButton.setTextColor(getResources()
                                    .getColor(android.R.color.holo_green_light));
                        } else {
                            lockTypeButton.setTextColor(getResources()
                                    .getColor(android.R.color.black));
                        }
                    }
                });
        // Hides the keyboard as soon as the plate reports itself complete, whether the user
        // finished typing or it auto-completed.
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {

            @Override
            public void onChanged(String number, boolean isCompleted) {
                if (isCompleted) {
                    mPopupKeyboard.dismiss(AddCarActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(AddCarActivity.this);
            }
        });
        // Option order fixes the picker indexes: 0 is natural gas, 1 diesel and 2 other. The list
        // must be filled before initPicker, whose callback reads it.
        nengyuanList.add("天然气");
        nengyuanList.add("柴油");
        nengyuanList.add("其它");
        initPicker();

        // Maps the checked button's label to the colour sent to the server: "蓝牌" gives "蓝色"
        // (blue), "黄牌" gives "黄色" (yellow), and any other label gives "黄绿色" (yellow-green).
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkindId = findViewById(group.getCheckedRadioButtonId());
                if (checkindId.getText().equals("蓝牌")) {
                    carColor = "蓝色";
                } else if (checkindId.getText().equals("黄牌")) {
                    carColor = "黄色";
                } else {
                    carColor = "黄绿色";
                }
            }
        });

        // The label "半挂车" (semi-trailer) changes the submit text to the next-step prompt, and any
        // other type restores "提交" (submit). The submit branch compares the button text, so this
        // label decides whether the car is posted or forwarded.
        carType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkindId = findViewById(group.getCheckedRadioButtonId());
                if (checkindId.getText().equals("半挂车")) {
                    btnSubmit.setText("下一步，挂车信息");
                } else {
                    btnSubmit.setText("提交");
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for this window. If the decor view has not been created yet, it does
     * nothing.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Clears the picture picker's cache directory on exit, which includes the compressed images
     * whose paths are kept in the compressPath fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    /**
     * One handler for submit, the four document slots with their delete buttons, the energy
     * picker, the delete-car label and the plate text.
     */
    @OnClick({R.id.btn_submit, R.id.et_typenengyuan, R.id.iv_del1, R.id.iv_del2, R.id.iv_del3, R.id.iv_del4, R.id.iv_xingshizheng, R.id.tv_name,
            R.id.iv_xingshizhengfuye, R.id.iv_xszscy, R.id.iv_yunshuzheng, R.id.tv_car_no})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_car_no:
                mPopupKeyboard.dismiss(AddCarActivity.this);
                break;
            case R.id.btn_submit:
                // Checks run in a fixed order and stop at the first failure with a toast: licence
                // front, licence back, inspection page, road transport certificate, plate, trailer
                // marker, colour, energy type.
                if (TextUtils.isEmpty(xszFileId)) {
                    ToastUtils.show("请上传行驶证");
                    return;
                }
                if (TextUtils.isEmpty(xszfyFileId)) {
                    ToastUtils.show("请上传行驶证副页");
                    return;
                }
                if (TextUtils.isEmpty(xszscyFileId)) {
                    ToastUtils.show("请上传行驶证审查页");
                    return;
                }
                if (TextUtils.isEmpty(dlyszFileId)) {
                    ToastUtils.show("请上传道路运输证");
                    return;
                }
                if (TextUtils.isEmpty(mInputView.getNumber())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }
                // A plate containing "挂" (the trailer marker) is rejected and the input is
                // cleared, because this screen takes only the main vehicle's plate.
                if (mInputView.getNumber().contains("挂")) {
                    ToastUtils.show("请输入主车号");
                    mInputView.updateNumber("");
                    return;
                }
                if (TextUtils.isEmpty(carColor)) {
                    ToastUtils.show("请选择车牌颜色");
                    return;
                }
                if (TextUtils.isEmpty(nengyuan)) {
                    ToastUtils.show("请选择车辆能源类型");
                    return;
                }

                // The input is copied into car before branching, so the trailer screen and
                // goSubmit both see the same values.
                car.setCarNo(mInputView.getNumber());
                car.setCarColor(carColor);
                car.setXSZImageUrl(xszFileId);
                car.setXSZBackImageUrl(xszfyFileId);
                car.setDLYSZImageUrl(dlyszFileId);
                car.setXSZSCYImageUrl(xszscyFileId);
                car.setEnergyType(nengyuan);

                // The button text set by the vehicle type listener picks the branch: "提交" posts
                // the car directly, and any other text forwards it.
                if (btnSubmit.getText().equals("提交")) {
                    goSubmit();
                } else {
                    // Forwards the mode, the serialized car and the OCR plate to the trailer
                    // screen. This screen then finishes, so going back does not return to it.
                    intent = new Intent(this, AddCarTrailerActivity.class);
                    Log.d("jeff", "zzl=" + car.getTotalMass() + ", hdzzl=" + car.getLoadQuality() + ", zqyzl=" +car.getTotalQuasiMass() + ", zbzl=" + car.getCurbWeight());
                    intent.putExtra("operatorType", operatorType);
                    intent.putExtra("car", car);
                    intent.putExtra("ocrCarNumber", ocrCarNumber);
                    startActivity(intent);
                    finish();
                }
                break;
            // An empty slot starts a photo pick tagged with its slot number. A filled slot
            // previews the local compressed image, and the same pattern repeats for the other
            // three slots below.
            case R.id.iv_xingshizheng:
                if (TextUtils.isEmpty(xszFileId)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath1);
                }
                break;
            case R.id.iv_xingshizhengfuye:
                if (TextUtils.isEmpty(xszfyFileId)) {
                    type = 3;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath3)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath3);
                }
                break;
            case R.id.iv_yunshuzheng:
                if (TextUtils.isEmpty(dlyszFileId)) {
                    type = 2;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath2)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath2);
                }
                break;
            case R.id.iv_xszscy:  //车辆行驶证审查页
                if (TextUtils.isEmpty(xszscyFileId)) {
                    type = 4;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath4)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath4);
                }
                break;
            // Each delete button clears its slot's file id and restores the placeholder
            // background. The road transport and inspection page slots share the same placeholder
            // image. The local compressed path is kept.
            case R.id.iv_del1:
                xszFileId = "";
                ivPositive.setBackground(getDrawable(R.mipmap.xszzhengmian));
                break;
            case R.id.iv_del2:
                xszfyFileId = "";
                ivXingshizhengfuye.setBackground(getDrawable(R.mipmap.xszbeimian));
                break;
            case R.id.iv_del3:
                dlyszFileId = "";
                ivBack.setBackground(getDrawable(R.mipmap.car_business_license));
                break;
            case R.id.iv_del4:
                xszscyFileId = "";
                iv_xszscy.setBackground(getDrawable(R.mipmap.car_business_license));
                break;
            // Reloads the energy list into the picker before showing it, so a changed list appears
            // on the next open.
            case R.id.et_typenengyuan:
                pvOptions.setPicker(nengyuanList);
                pvOptions.show();
                break;
            // Asks for confirmation showing the car's plate number; only the confirm button calls
            // deleteCar. The label is tappable in every mode, not only in delete mode.
            case R.id.tv_name:
                SelectDialog.show(this, "提示", "您确定移除-" + car.getCarNo() + "-车辆吗？删除车辆将不能进行接单操作", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCar();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                break;
        }
    }

    /**
     * Builds the energy picker with a custom layout. Its cancel button dismisses the picker. Its
     * confirm button calls returnData, which reports the current index to onOptionsSelect, before
     * dismissing.
     */
    private void initPicker() {
        //条件选择器初始化，自定义布局
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Single column, so only options1 is used. For example, index 1 sets both the text
            // field and nengyuan to "柴油" (diesel).
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                etTypenengyuan.setText(nengyuanList.get(options1));
                nengyuan = nengyuanList.get(options1);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run before dismiss so the selection reaches
                                // onOptionsSelect.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
    }

    /**
     * Opens the shared image preview for a local file path.
     */
    private void goPreview(String path) {
        Utils.goPreviews(this, path);
    }


    /**
     * Removes this car for the current user. The car id and the stored driverid (or "" if none)
     * are sent to an endpoint chosen by the stored userType: "司机" (driver) uses AUTHSJDELETECAR,
     * and anything else uses EXITCHIEF.
     */
    private void deleteCar() {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", car.getCarId());
        map.put("sj_id", SPUtils.getValue(this, "driverid", ""));
        String api = Urls.EXITCHIEF;
        if (SPUtils.getValue(AddCarActivity.this, "userType", "").equals("司机")) {
            api = Urls.AUTHSJDELETECAR;
        }
        OkUtil.postRequest(api, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Code 600 means the account signed in elsewhere: stored preferences are cleared
                // and the login screen opens. Otherwise the server message is shown, and only code
                // 0 closes this screen.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddCarActivity.this);
                    startActivity(new Intent(AddCarActivity.this, LoginActivity.class));
                } else {
                    ToastUtils.show(response.body().getMsg());
                    Log.d("jeff", response.body().getMsg());
                    if (response.body().getCode() == 0) {
                        Log.d("jeff", "code=" + response.body().getCode());
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 处理用户选择的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results of the picker request, and uses the first selected item.
        // A pick that was not compressed is ignored. For slot type, it stores the compressed path,
        // decodes it for display and uploads a file made from the bitmap. The licence front and
        // back go to OCR, and slots 2 and 4 go to the plain upload.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                //  压缩
                if (localMedia.isCompressed()) {
                    if (type == 1) {
                        compressPath1 = localMedia.getCompressPath();
                        bitmap1 = Utils.getLoacalBitmap(compressPath1);
                        Drawable drawable = new BitmapDrawable(bitmap1);
                        ivPositive.setBackground(drawable);
                        verifyFront(Utils.getFile(bitmap1, this));
                    } else if (type == 2) {
                        compressPath2 = localMedia.getCompressPath();
                        bitmap2 = Utils.getLoacalBitmap(compressPath2);
                        Drawable drawable = new BitmapDrawable(bitmap2);
                        ivBack.setBackground(drawable);
                        commonVerify(Utils.getFile(bitmap2, this));
                    } else if (type == 3) {
                        compressPath3 = localMedia.getCompressPath();
                        bitmap3 = Utils.getLoacalBitmap(compressPath3);
                        Drawable drawable = new BitmapDrawable(bitmap3);
                        ivXingshizhengfuye.setBackground(drawable);

                        verifyBack(Utils.getFile(bitmap3, this));
                    } else if (type == 4) {
                        compressPath4 = localMedia.getCompressPath();
                        bitmap4 = Utils.getLoacalBitmap(compressPath4);
                        Drawable drawable = new BitmapDrawable(bitmap4);

                        iv_xszscy.setBackground(drawable);
                        commonVerify(Utils.getFile(bitmap4, this));
                    }
                }
            }
        }
    }


    /**
     * Uploads the licence front with side "FRONT". The JSON body should hold data.file.url and
     * data.orc.FrontInfo. Each nested value is read as text and parsed again. A missing data
     * object shows a toast and leaves xszFileId unchanged, so the slot still counts as empty if it
     * was empty before.
     */
    private void verifyFront(File file) {
        OkUtil.postRequestFile2(Urls.XSZ, this, "file", file, "FRONT", new DialogShowCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String xszFront = "";
                xszFront = response.body();
                Log.d("jeff", "xszFront:" + xszFront);
                JSONObject jsonObject1 = JSONObject.parseObject(xszFront);
                JSONObject data = jsonObject1 == null ? null : JSONObject.parseObject(jsonObject1.getString("data"));
                if (data == null) {
                    ToastUtils.show("上传失败，请重新上传");
                    return;
                }
                // Without a file object, no file id is recorded, even if OCR data follows.
                JSONObject file = JSONObject.parseObject(data.getString("file"));
                if (file != null) {
                    xszFileId = file.getString("url");
                    Log.d("jeff", "front = " + xszFileId);
                }
                JSONObject orc = JSONObject.parseObject(data.getString("orc"));
                // Each recognised field is stored twice: in its own field for goSubmit, and in car
                // for the trailer screen. A key absent from FrontInfo yields null.
                if (orc != null) {
                    JSONObject FrontInfo = JSONObject.parseObject(orc.getString("FrontInfo"));
                    if (FrontInfo != null) {
                        ocrCarNumber = FrontInfo.getString("PlateNo");     //车牌
                        cartype = FrontInfo.getString("VehicleType");   //车辆类型
                        car.setVehicleType(cartype);
                        yhmc = FrontInfo.getString("Owner"); //用户名称
                        car.setOwner(yhmc);
                        syxz = FrontInfo.getString("UseCharacter");  //使用性质
                        car.setUseCharacter(syxz);
                        cjnumber = FrontInfo.getString("Vin");   //车架号
                        car.setVin(cjnumber);
                        fdjnumber = FrontInfo.getString("EngineNo");  //发动机号
                        car.setEngineNo(fdjnumber);
                        xszzcrq = FrontInfo.getString("RegisterDate");  //车辆注册日期
                        car.setRegisterDate(xszzcrq);
                        xszfzrq = FrontInfo.getString("IssueDate");  //行驶证发证日期
                        car.setIssueDate(xszfzrq);
                        xszfzjg = FrontInfo.getString("Seal");//行驶证发证机关
                        car.setSeal(xszfzjg);
                        Log.d("jeff", "ocrCarNumber = " + ocrCarNumber + "cartype = " + car.getVehicleType() + " yhmc = " + car.getOwner() + " syxz = " + car.getUseCharacter() + " cjnumber = "
                                + car.getVin() + " fdjnumber = " + car.getEngineNo() + " xszzcrq = " + car.getRegisterDate() + " xszfzrq = " + car.getIssueDate()
                                + " xszfzjg = " + car.getSeal());
                    }
                }
            }
        });
    }

    /**
     * Uploads the licence back with side "BACK", parsed like verifyFront. A missing data object
     * leaves xszfyFileId unchanged.
     */
    private void verifyBack(File file) {
        OkUtil.postRequestFile2(Urls.XSZ, this, "file", file, "BACK", new DialogShowCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String xszFront = "";
                xszFront = response.body();
                Log.d("jeff", "xszBack:" + xszFront);
                JSONObject jsonObject1 = JSONObject.parseObject(xszFront);
                JSONObject data = jsonObject1 == null ? null : JSONObject.parseObject(jsonObject1.getString("data"));
                if (data == null) {
                    ToastUtils.show("上传失败，请重新上传");
                    return;
                }
                JSONObject file = JSONObject.parseObject(data.getString("file"));
                if (file != null) {
                    xszfyFileId = file.getString("url");
                    Log.d("jeff", "back = " + xszFileId);
                }
                JSONObject orc = JSONObject.parseObject(data.getString("orc"));
                if (orc != null) {
                    JSONObject BackInfo = JSONObject.parseObject(orc.getString("BackInfo"));
                    // Missing weights become "" so the "kg" checks and replace calls below have a
                    // string to work on.
                    if (BackInfo != null) {
                        zbzl = BackInfo.getString("CurbWeight"); //整备质量
                        if (zbzl == null) {
                            zbzl = "";
                        }
                        zqyzzl = BackInfo.getString("TotalQuasiMass"); //准牵引重量
                        if (zqyzzl == null) {
                            zqyzzl = "";
                        }
                        hdzzl=zqyzzl;

                        // A weight is added to the total only if it contains "kg"; otherwise it
                        // counts as 0 but is still stored as-is.
                        int tempTqqzzl = 0;
                        if (zqyzzl.contains("kg")) {
                            tempTqqzzl = Integer.parseInt(zqyzzl.replace("kg", ""));
                        }
                        remark = BackInfo.getString("Record");//备注
                        int tempZbzl = 0;
                        if (zbzl.contains("kg")) {
                            tempZbzl = Integer.parseInt(zbzl.replace("kg", ""));
                        }
                        // Worked example: CurbWeight "8800kg" and TotalQuasiMass "40000kg" give
                        // 8800 + 40000 = 48800, stored as "48800kg".
                        zzl = tempZbzl + tempTqqzzl + "kg";
                        String carSize = BackInfo.getString("ExternalSize");
                        // Expects text like "6850X2550X3500mm", which is 16 characters. Characters
                        // 0–3 give the length "6850", 5–8 the width "2550" and 10–13 the height
                        // "3500".
                        if (carSize != null && carSize.length() == 16) {
                            carlong = carSize.substring(0, 4);
                            carwidth = carSize.substring(5, 9);
                            carheight = carSize.substring(10, 14);
                        } else {
                            Log.d("jeff", "OCR识别长宽高错误");
                        }
                        // car receives the weights without the "kg" suffix, matching what goSubmit
                        // sends.
                        car.setCurbWeight(zbzl.replace("kg", ""));
                        car.setTotalQuasiMass(zqyzzl.replace("kg", ""));
                        car.setLoadQuality(hdzzl.replace("kg", ""));
                        car.setTotalMass(zzl.replace("kg", ""));
                        car.setCarLong(carlong);
                        car.setCarWidth(carwidth);
                        car.setCarHeight(carheight);
                        car.setRecord(remark);
                        Log.d("jeff", "zbzl = " + car.getCurbWeight() + " zqyzzl = " + car.getTotalQuasiMass() + " hdzzl = " + car.getLoadQuality() + " remark = "
                                + car.getRecord() + " zzl = " + car.getTotalMass() + " carlong = " + car.getCarLong() + " carwidth = "
                                + car.getCarWidth() + " carheight = " + car.getCarHeight());

                    }
                }
            }
        });
    }

    /**
     * Uploads one file under the "files" part. The first returned entry's url is preferred, with
     * its fileid used when url is null. The slot is chosen by type at the time the response
     * arrives: 2 fills the road transport certificate and 4 the inspection page. Any other type
     * stores nothing.
     */
    private void commonVerify(File file) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                if (type == 2) {    //道路运输证
                    if (response.body()[0].getUrl() != null)
                        dlyszFileId = response.body()[0].getUrl();
                    else
                        dlyszFileId = response.body()[0].getFileid();
                } else if (type == 4) {
                    if (response.body()[0].getUrl() != null)
                        xszscyFileId = response.body()[0].getUrl();
                    else
                        xszscyFileId = response.body()[0].getFileid();
                }
                Log.d("jeff", "dlyszFileId=" + dlyszFileId + " ，xszscyFileId=" + xszscyFileId);
            }

        });
    }

    /**
     * Posts the finished car with the stored driverid and all OCR fields, with the "kg" suffix
     * removed from each weight. The trailer keys are filled with the main car's own plate and
     * images.
     */
    private void goSubmit() {
        String driverid = SPUtils.getValue(AddCarActivity.this, "driverid", "");
        Map<String, String> map = new HashMap<>();
        map.put("driverId", driverid);
        map.put("carnumber", car.getCarNo());
        map.put("carcolor", car.getCarColor());
        map.put("xszimage", car.getXSZImageUrl());
        map.put("xszbackgroundimage", car.getXSZBackImageUrl());
        map.put("dlysimage", car.getDLYSZImageUrl());
        map.put("xszshyimage", car.getXSZSCYImageUrl());
        map.put("clnylx", car.getEnergyType());

        map.put("vehicleLicenseNumber", vehicleLicenseNumber);
        map.put("cartype", cartype);
        map.put("yhmc", yhmc);
        map.put("syxz", syxz);
        map.put("cjnumber", cjnumber);
        map.put("fdjnumber", fdjnumber);
        map.put("xszzcrq", xszzcrq);
        map.put("xszfzrq", xszfzrq);
        map.put("xszfzjg", xszfzjg);
        map.put("zzl", zzl.replace("kg", ""));

        map.put("zbzl", zbzl.replace("kg", ""));
        map.put("zqyzzl", zqyzzl.replace("kg", ""));
        map.put("hdzzl", hdzzl.replace("kg", ""));

        map.put("carlong", carlong);
        map.put("carheight", carheight);
        map.put("carwidth", carwidth);

        map.put("remark", remark);

        map.put("trailerDlysnumber", car.getCarNo());
        map.put("trailerXszimage", car.getXSZImageUrl());
        map.put("trailerXszbackgroundimage", car.getXSZBackImageUrl());
        map.put("trailerDlysimage", car.getDLYSZImageUrl());

        // authstate "2" is sent only when the OCR plate equals the entered plate. Otherwise the
        // key is left out of the request.
        if (ocrCarNumber.equals(car.getCarNo())) {
            map.put("authstate", "2");
        }
        Log.d("jeff", "driverId=" + driverid + " ,carnumber= " + car.getCarNo() + ",carcolor=" + car.getCarColor() + ",xszimage=" + car.getXSZImageUrl() + ",xszbackgroundimage="
                + car.getXSZBackImageUrl() + ",dlysimage=" + car.getDLYSZImageUrl() + ",xszshyimage=" + car.getXSZSCYImageUrl() + ",clnylx=" + car.getEnergyType() + " ,vehicleLicenseNumber = " + vehicleLicenseNumber
                + " ,cartype = " + cartype + " ,yhmc = " + yhmc + " ,syxz = " + syxz + " ,cjnumber = " + cjnumber + " ,fdjnumber = "
                + fdjnumber + " ,xszzcrq = " + xszzcrq + " ,xszfzrq = " + xszfzrq + " ,xszfzjg = " + xszfzjg
                + " ,zzl = " + zzl.replace("kg", "") + " ,zbzl = " + zbzl.replace("kg", "") + " ,zqyzzl = " + zqyzzl.replace("kg", "") + " ,zqyzzl = " + hdzzl.replace("kg", "")
                + " ,carlong = " + carlong + " ,carheight = " + carheight + " ,carwidth = " + carwidth + " ,remark = " + remark + " ,trailerDlysnumber = " + car.getCarNo() + " ,trailerXszimage = " + car.getXSZImageUrl()
                + " ,trailerXszbackgroundimage = " + car.getXSZBackImageUrl() + " ,trailerDlysimage = " + car.getDLYSZImageUrl());
        OkUtil.postRequest(Urls.AUTHCARADD, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Code 600 forces a fresh login. Code 0 shows one of two dialogs depending on the
                // plate match. Any other code shows the server message and closes the screen.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddCarActivity.this);
                    startActivity(new Intent(AddCarActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    if (ocrCarNumber.equals(car.getCarNo())) {
                        SelectDialog.show(AddCarActivity.this, "提示", "自动认证成功，可以去接单了", "去接单", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Refreshes the cached user profile, then opens the goods sources
                                // screen. Both calls happen before this screen finishes.
                                getUserInfo();
                                startActivity(new Intent(AddCarActivity.this, SourcesHallActivity.class));
                                finish();
                            }
                        }, "跳过", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    } else {
                        SelectDialog.show(AddCarActivity.this, "提示", "自动认证失败，请联系客服", "联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still has to place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "4000000000");
                                intent.setData(data);
                                startActivity(intent);
                                finish();
                            }
                        }, "跳过", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                } else {
                    ToastUtils.show(response.body().getMsg());
                    Log.d("jeff", "code = " + response.body().getCode() + "errMsg = " + response.body().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        // Fetches the current profile with an empty body and caches parts of it in shared
        // preferences. "rzsbid" is reset to "" before the status check, so only an iscertify value
        // of "3" leaves a failed-record id behind.
        Map<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.USERINFO, this, map, new NoDialogCallback<UserInfoBean>(this) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {

                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddCarActivity.this);
                    startActivity(new Intent(AddCarActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    authinfoBean = response.body().getData().getAuthinfo();
                    userBean = response.body().getData().getUser();

                    //保存到本地的信息
                    SPUtils.putValue(AddCarActivity.this, "idcard", authinfoBean.getIdcard());
                    SPUtils.putValue(AddCarActivity.this, "phone", userBean.getPhonenumber());

                    //初始rzsbid为空,若返回rzsbid,说明有失败的认证记录
                    SPUtils.putValue(AddCarActivity.this, "rzsbid", "");

                    //司机、货主 用户类型
                    SPUtils.putValue(AddCarActivity.this, "userType", authinfoBean.getAuthtype());
                    SPUtils.putValue(AddCarActivity.this, "statusText", "未认证失败");

                    // iscertify "2" marks the user as verified. Drivers also get their car's
                    // plate, state, id and trailer transport image cached, while other roles cache
                    // only identity and phone.
                    if (response.body().getData().getIscertify().equals("2")) {
                        SPUtils.putValue(AddCarActivity.this, "renzheng", true);
                        Logger.d(SPUtils.getValue(AddCarActivity.this, "renzheng", false));
                        if (response.body().getData().getAuthinfo().getAuthtype().equals("司机")) {
                            SPUtils.putValue(AddCarActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(AddCarActivity.this, "driverid", response.body().getData().getAuthinfo().getId() + "");
                            SPUtils.putValue(AddCarActivity.this, "drivercard", response.body().getData().getAuthinfo().getCar().getCarnumber() + "");
                            SPUtils.putValue(AddCarActivity.this, "carstatus", response.body().getData().getAuthinfo().getCar().getAuthstate() + "");
                            SPUtils.putValue(AddCarActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                            SPUtils.putValue(AddCarActivity.this, "drivercarid", response.body().getData().getAuthinfo().getCar().getId());
                            SPUtils.putValue(AddCarActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(AddCarActivity.this, "trailerDlysimage", response.body().getData().getAuthinfo().getCar().trailerDlysimage);
                        } else {
                            SPUtils.putValue(AddCarActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(AddCarActivity.this, "driverid", response.body().getData().getAuthinfo().getId() + "");
                            SPUtils.putValue(AddCarActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(AddCarActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                        }
                    } else if (response.body().getData().getIscertify().equals("3")) {
                        //保存认证失败记录的id
                        String authId = response.body().getData().getAuthinfo().getId() + "";
                        SPUtils.putValue(AddCarActivity.this, "rzsbid", authId);
                        SPUtils.putValue(AddCarActivity.this, "statusText", "认证失败");
                    }
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

}
