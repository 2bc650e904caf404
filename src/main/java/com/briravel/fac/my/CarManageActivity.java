/*
 * Collects a vehicle's registration details and hands them to TrailerConfigActivity: the plate
 * number comes from a popup plate keyboard, the plate colour from a radio group, the vehicle and
 * energy types from one shared options picker, and four document photos from PictureSelector.
 * initView pre-fills the fields and images from the "sijixinxi" and "bean" extras. Each photo tap
 * stores its slot code in `type` and opens the photo picker. onActivityResult then uploads the
 * compressed image, and the upload callback stores a file id for that slot. Submit requires all
 * four ids plus the plate, colour and energy type, then forwards everything as extras and closes.
 * The delete action posts to one of two endpoints, chosen by the car's isPerson flag.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CarTypeBean;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyCarBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.bean.XSZBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.home.TrailerConfigActivity;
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

import org.greenrobot.eventbus.EventBus;

/**
 * `type` is the state shared by all photo handling. A click sets it, and onActivityResult and the
 * upload callbacks read it later, so one photo flow should finish before another slot is tapped.
 */
public class CarManageActivity extends BaseActivity {
    /**
     * Despite its field name, this view is bound to iv_yunshuzheng. It is the photo slot for type
     * 2, whose upload through commonVerify fills dlyszFileId.
     */
    @BindView(R.id.iv_yunshuzheng)
    RelativeLayout ivBack;
    /**
     * Photo slot for type 1. Its upload goes through verify1 and fills xszFileId, plus the OCR
     * fields read from the front side.
     */
    @BindView(R.id.iv_xingshizheng)
    RelativeLayout ivPositive;
    /**
     * Photo slot for type 3. Its upload goes through verify1 and fills xszfyFileId and the weight
     * fields read from the back side.
     */
    @BindView(R.id.iv_xingshizhengfuye)
    RelativeLayout ivXingshizhengfuye;
    /**
     * Photo slot for type 4. Its upload goes through commonVerify and fills xszscyFileId.
     */
    @BindView(R.id.iv_xszscy)
    RelativeLayout iv_xszscy;
    @BindView(R.id.tv_xingshizheng)
    TextView tvXingshizheng;
    @BindView(R.id.tv_yunshuzheng)
    TextView tvYunshuzheng;
    @BindView(R.id.tv_xingshizhengfuye)
    TextView tvXingshizhengfuye;
    /**
     * Clears xszFileId and restores the placeholder on ivPositive.
     */
    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    /**
     * Clears xszfyFileId and restores the placeholder on ivXingshizhengfuye.
     */
    @BindView(R.id.iv_del2)
    ImageView ivDel2;
    /**
     * Clears dlyszFileId and restores the placeholder on ivBack.
     */
    @BindView(R.id.iv_del3)
    ImageView ivDel3;
    /**
     * Clears xszscyFileId and restores the placeholder on iv_xszscy.
     */
    @BindView(R.id.iv_del4)
    ImageView ivDel4;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.et_typenengyuan)
    TextView etTypenengyuan;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Holds the plate number. Submit reads it with getNumber, and the pre-fill writes it with
     * updateNumber.
     */
    @BindView(R.id.input_view)
    InputView mInputView;
    /**
     * The keyboard controller drives this button through bindLockTypeProxy to switch between
     * ordinary and new-energy plate formats.
     */
    @BindView(R.id.lock_type)
    Button lockTypeButton;
    private PopupKeyboard mPopupKeyboard;
    private String[] options1Items;
    /**
     * Dictionary value of the vehicle type, set only by the driver-record pre-fill. getSourceData
     * matches it against the dictionary rows to show a label once the rows arrive.
     */
    private String carType;
    /**
     * Either "蓝色", "黄色" or null. Submit stops with a toast while it is empty.
     */
    private String carColor;
    /**
     * One picker serves both the vehicle-type and the energy-type lists. Its data is swapped on
     * each open, and pvOptionsType tells the select listener which list is showing.
     */
    private OptionsPickerView pvOptions;
    /**
     * 1 means the vehicle-type list is showing. Any other value, in practice 2, is handled as the
     * energy list.
     */
    private int pvOptionsType;
    private int pos;
    /**
     * Dictionary labels, appended in row order on each successful getSourceData response. A picker
     * index indexes this list directly.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * The three fixed energy labels added in initView. A picker index maps straight to this list,
     * so their order defines the index meaning.
     */
    private ArrayList<String> nengyuanList = new ArrayList<>();
    private int type;
    /**
     * An empty string means the slot has no uploaded file. The pre-fill never sets these ids, so a
     * pre-filled screen still needs all four photos uploaded before submit passes.
     */
    private String xszFileId = "", dlyszFileId = "", xszfyFileId = "", xszscyFileId = "";
    /**
     * Set from the front-side OCR result in verify1 for type 1. It is forwarded alongside the
     * typed plate number, not used in its place.
     */
    private String ocrCarNumber = "";// 车牌号
    private String xszfycontent1 = "";
    /**
     * Weight text from the back-side OCR result with its last two characters dropped, for example
     * "4500kg" becomes "4500". A value of two characters or fewer is kept whole.
     */
    private String xszfycontent2 = "";// 车重
    private String xszfycontent3 = "";// 载重
    private String syxz = "";
    private String xszzcrq = "";
    private String yhmc = "";
    private int carTypePos;
    /**
     * Set only by the energy picker. The pre-fill writes the label into etTypenengyuan but not
     * into this field, so the energy type must be picked again before submit passes.
     */
    private String nengyuan;
    private CarTypeBean.RowsBean[] rows;
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    private MyCarBean.DataBean cheduizhangCarBean;
    /**
     * Local compressed image paths per slot (1 to 4, matching `type`). Tapping an uploaded slot
     * previews this path.
     */
    private String compressPath1, compressPath2,compressPath3,compressPath4;
    /**
     * Decoded bitmaps per slot, kept alongside their BitmapDrawable backgrounds.
     */
    private Bitmap bitmap1,bitmap2, bitmap3,bitmap4;

    @Override
    protected void initView() {
        title.setText("车辆管理");
        // The popup keyboard replaces the system keyboard for the plate field. It is dismissed on
        // the confirm key, on input completion and on onCompleted.
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry keyboard) {

            }

            @Override
            public void onTextKey(String text) {
            }

            @Override
            public void onDeleteKey() {
            }

            @Override
            public void onConfirmKey() {
                mPopupKeyboard.dismiss(CarManageActivity.this);
            }
        });
        // Attaching binds the keyboard to mInputView, so tapping the plate field pops this
        // keyboard up.
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .setSwitchVerify(true)// 开启车牌类型切换边框变化，如果需要关闭功能，请设置为false,
                //注册键入新能源按钮控制器，会自动处理切换，可以通过 getLockType 获取当前是否新能源类型
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergyType) {
                        super.onNumberTypeChanged(isNewEnergyType);
                        if (isNewEnergyType) {
                            // Green text marks the new-energy plate mode; black marks the ordinary
                            // mode.
                            lockTypeButton.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                        } else {
                            lockTypeButton.setTextColor(getResources().getColor(android.R.color.black));
                        }
                    }
                });

        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // isCompleted becomes true once the plate has all its characters, so the keyboard
                // closes without a confirm tap.
                if (isCompleted) {
                    mPopupKeyboard.dismiss(CarManageActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(CarManageActivity.this);
            }
        });


        // Both extras may be present. The fleet-car record is applied second, so its plate,
        // weight, transport number, colour and images overwrite those from the driver record.
        if (getIntent() != null) {
            authinfoBean = (UserInfoBean.DataBean.AuthinfoBean) getIntent().getSerializableExtra("sijixinxi");
            cheduizhangCarBean = (MyCarBean.DataBean) getIntent().getSerializableExtra("bean");
            if (authinfoBean != null) {
                // Pre-fill runs only when the driver record has a plate. carType is kept as a raw
                // value because the dictionary that turns it into a label is still loading.
                if (authinfoBean.getCar().getCarnumber() != null) {
                    mInputView.updateNumber("" + authinfoBean.getCar().getCarnumber());
                    carType = authinfoBean.getCar().getCartype();
                    // Concatenating with "" turns non-String values into text for setText.
                    etWeight.setText("" + authinfoBean.getCar().getCarweight());
                    etNumber.setText("" + authinfoBean.getCar().getDlysnumber());
                    // Any colour other than "蓝色" checks rb1. The radio listener is registered only
                    // at the end of initView, so carColor is set here from the checked button.
                    if (authinfoBean.getCar().getCarcolor().equals("蓝色")) {
                        radioGroup.check(R.id.rb2);
                    } else
                        radioGroup.check(R.id.rb1);
                    carColor = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().equals("蓝牌") ? "蓝色" : "黄色";

                    // An auth state of "2" only relabels tv_name. The tv_name click shows the
                    // delete dialog whenever a driver record exists, whatever the label says.
                    if (authinfoBean.getCar().getAuthstate().equals("2")) {
                        tvName.setText("删除");
                    }
                }
                //车辆能源类型
                if (authinfoBean.getCar().clnylx != null) {
                    etTypenengyuan.setText(authinfoBean.getCar().clnylx);
                }
                // Only the front-image path is null-checked here. The other three image paths are
                // dereferenced as a precondition that they are present whenever it is.
                if (authinfoBean.getCar().getXszimage() != null) {
                    // Paths starting with "http" (https included) are used as they are. Anything
                    // else is treated as relative and prefixed with Urls.IMAGE_BASE_URL.
                    if (authinfoBean.getCar().xszshyimage.startsWith("http")) {
                        Utils.setImage(this, authinfoBean.getCar().xszshyimage, iv_xszscy);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().xszshyimage, iv_xszscy);


                    if (authinfoBean.getCar().getXszimage().startsWith("http")) {
                        Utils.setImage(this, authinfoBean.getCar().getXszimage(), ivPositive);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().getXszimage(), ivPositive);


                    if (authinfoBean.getCar().xszbackgroundimage.startsWith("http")) {
                        Utils.setImage(this, authinfoBean.getCar().xszbackgroundimage, ivXingshizhengfuye);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().xszbackgroundimage, ivXingshizhengfuye);


                    if (authinfoBean.getCar().getDlysimage().startsWith("http")) {
                        Utils.setImage(this, authinfoBean.getCar().getDlysimage(), ivBack);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().getDlysimage(), ivBack);


                }
            }
            // The fleet-car record stores the vehicle type as a numeric code, so getclType turns
            // it into a label here. getclType is called outside the try block, so it needs a
            // non-null code.
            if (cheduizhangCarBean != null) {
                mInputView.updateNumber(cheduizhangCarBean.getCarnumber());
                etType.setText(getclType(cheduizhangCarBean.getCartype()));
                etWeight.setText(cheduizhangCarBean.getCarweight());
                etNumber.setText(cheduizhangCarBean.getDlysnumber());
                if (cheduizhangCarBean.getCarcolor().equals("蓝色")) {
                    radioGroup.check(R.id.rb2);
                } else
                    radioGroup.check(R.id.rb1);
                carColor = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().equals("蓝牌") ? "蓝色" : "黄色";
                etTypenengyuan.setText(cheduizhangCarBean.clnylx);
                // A failure in any image step is caught and logged, and the images after it are
                // skipped. The text fields set above are kept.
                try {
                    // The review-page image comes from the driver record, since this block reads
                    // no such path from the fleet-car record.
                    if (authinfoBean != null) {
                        if (authinfoBean.getCar().xszshyimage.startsWith("http")) {
                            Utils.setImage(this, authinfoBean.getCar().xszshyimage, iv_xszscy);
                        } else
                            Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().xszshyimage, iv_xszscy);
                    }
                    if (cheduizhangCarBean.getXszimage().startsWith("http")) {
                        Utils.setImage(this, cheduizhangCarBean.getXszimage(), ivPositive);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + cheduizhangCarBean.getXszimage(), ivPositive);


                    if (cheduizhangCarBean.xszbackgroundimage.startsWith("http")) {
                        Utils.setImage(this, cheduizhangCarBean.xszbackgroundimage, ivXingshizhengfuye);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + cheduizhangCarBean.xszbackgroundimage, ivXingshizhengfuye);


                    if (cheduizhangCarBean.getDlysimage().startsWith("http")) {
                        Utils.setImage(this, cheduizhangCarBean.getDlysimage(), ivBack);
                    } else
                        Utils.setImage(this, Urls.IMAGE_BASE_URL + cheduizhangCarBean.getDlysimage(), ivBack);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


        // Index 0, 1 and 2 of these labels are what the picker's options1 refers to in energy
        // mode.
        nengyuanList.add("汽油");
        nengyuanList.add("柴油");
        nengyuanList.add("天然气");
        // initPicker must run before any et_type or et_typenengyuan click, since those clicks
        // dereference pvOptions. It also starts the dictionary request.
        initPicker();
        // carColor is set here when the user changes the selection, and by the pre-fills above.
        // Submit refuses to continue while it is empty. Button text "蓝牌" maps to "蓝色"; every other button maps to
        // "黄色".
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group rather than checkedId. Both name the newly
                // checked button in a normal selection change.
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                if (rb.getText().equals("蓝牌")) {
                    carColor = "蓝色";
                } else
                    carColor = "黄色";
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler of this activity to its views.
        ButterKnife.bind(this);
    }

    /**
     * Hides the system soft keyboard. peekDecorView returns null when the window has no decor view
     * yet, and then nothing happens.
     */
    protected void hideInput() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View localView = getWindow().peekDecorView();
        if (localView != null) {
            systemService.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears PictureSelector's cache folders, where the compressed images behind compressPath1
        // to 4 are kept.
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_manage;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Photo slots follow one pattern. An empty file id sets `type` and asks for permission and a
     * photo; an uploaded slot previews its local compressed file instead.
     */
    @OnClick({R.id.et_type, R.id.et_typenengyuan, R.id.iv_del1, R.id.iv_del2, R.id.iv_del3,R.id.iv_del4, R.id.iv_xingshizheng, R.id.iv_xingshizhengfuye, R.id.iv_yunshuzheng, R.id.btn_submit, R.id.tv_name,R.id.iv_xszscy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xszscy:
                if (TextUtils.isEmpty(xszscyFileId)) {
                    type = 4;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    // Guards the preview when no local compressed path was recorded for this slot.
                    if (TextUtils.isEmpty(compressPath4)){
                        ToastUtils.show("请重新上传");return;
                    }
                    goPreview(compressPath4);
                }
                break;
            case R.id.tv_name:
                // Deletion needs the driver record, because deleteCar reads the car id and driver
                // id from it.
                if (authinfoBean == null) {
                    break;
                }
                // Only "确定" runs deleteCar; "取消" closes the dialog and does nothing else.
                SelectDialog.show(this, "提示", "您确定移除-" + authinfoBean.getCar().getCarnumber() + "-车辆吗？删除车辆将不能进行接单操作", "确定", (DialogInterface.OnClickListener) (dialog, which) -> {
                    deleteCar();
                }, "取消", (DialogInterface.OnClickListener) (dialog, which) -> {
                });
                break;
            case R.id.btn_submit:
                // Checks run in this order, and the first failure shows its toast and stops.
                // Weight and transport-certificate number are not checked and may be sent empty.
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

                if (TextUtils.isEmpty(carColor)) {
                    ToastUtils.show("请选择车牌颜色");
                    return;
                }
                if (TextUtils.isEmpty(nengyuan)) {
                    ToastUtils.show("请选择车辆能源类型");
                    return;
                }

                // The next screen receives the typed values, the four file ids, the OCR fields and
                // both original records, always with type "add".
                Intent intent = new Intent(CarManageActivity.this, TrailerConfigActivity.class);

                intent.putExtra("carnumber", mInputView.getNumber());
                intent.putExtra("carweight", etWeight.getText().toString());
                intent.putExtra("carColor", carColor);
                intent.putExtra("dlysnumber", etNumber.getText().toString());

                intent.putExtra("xszFileId", xszFileId);
                intent.putExtra("xszfyFileId", xszfyFileId);
                intent.putExtra("dlyszFileId", dlyszFileId);
                intent.putExtra("xszscyFileId", xszscyFileId);
                intent.putExtra("nengyuan", nengyuan);


                intent.putExtra("xszfycontent2", xszfycontent2);
                intent.putExtra("xszfycontent3", xszfycontent3);
                intent.putExtra("syxz", syxz);
                intent.putExtra("xszzcrq", xszzcrq);
                intent.putExtra("yhmc", yhmc);
                intent.putExtra("ocrCarNumber", ocrCarNumber);
                intent.putExtra("sijixinxi", authinfoBean);
                intent.putExtra("bean", cheduizhangCarBean);
                intent.putExtra("type", "add");
                startActivity(intent);
                // This screen closes after handing off, so returning from the next screen does not
                // come back here.
                finish();

                break;
            case R.id.iv_xingshizheng:
                if (TextUtils.isEmpty(xszFileId)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)){
                        ToastUtils.show("请重新上传");return;
                    }
                    goPreview(compressPath1);
                }

                break;
            case R.id.iv_xingshizhengfuye:
                if (TextUtils.isEmpty(xszfyFileId)) {
                    type = 3;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath3)){
                        ToastUtils.show("请重新上传");return;
                    }
                    goPreview(compressPath3);
                }


                break;
            case R.id.iv_yunshuzheng:
                if (TextUtils.isEmpty(dlyszFileId)) {
                    type = 2;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath2)){
                        ToastUtils.show("请重新上传");return;
                    }
                    goPreview(compressPath2);
                }

                break;
            // Each delete clears only the file id and background. The old compressed path and
            // bitmap remain, but the empty id makes the next tap pick a new photo.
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
                // The review-page slot reuses the transport-certificate placeholder image.
                iv_xszscy.setBackground(getDrawable(R.mipmap.car_business_license));
                break;
            case R.id.et_type:
                pvOptionsType = 1;
                // The list is set on every open because the same picker also shows energy types.
                // Setting pvOptionsType first tells the select listener which list is showing.
                pvOptions.setPicker(lists);
                pvOptions.show();
                break;
            case R.id.et_typenengyuan:
                pvOptionsType = 2;
                pvOptions.setPicker(nengyuanList);
                pvOptions.show();
                break;
        }
    }

    private void goPreview(String path) {
        // Opens Utils' preview for a single local image path.
        Utils.goPreviews(this,path );
    }

    /**
     * 解除绑定
     */
    private void deleteCar() {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", authinfoBean.getCar().getId());
        map.put("sj_id", authinfoBean.getId() + "");


        String url = authinfoBean.getCar().isPerson.equals("1") ? Urls.AUTHSJDELETECAR : Urls.EXITCHIEF;
        OkUtil.postRequest(url, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CarManageActivity.this);
                    startActivity(new Intent(CarManageActivity.this, LoginActivity.class));
                } else {
                    ToastUtils.show(response.body().getMsg());
                    if (response.body().getCode() == 0) {
                        EventBus.getDefault().post(new MessageEvent("carmanage"));
                        finish();
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                LocalMedia media = selectList.get(0);
                if (media.isCompressed()) {
                    Bitmap loacalBitmap;
                    // Each slot stores its compressed path, decodes it, shows it as the slot
                    // background and keeps the bitmap. It then writes the bitmap to a file and
                    // uploads it. The preview appears before the upload, and the file id is set
                    // only when the upload succeeds.
                    if (type == 1) {
                         compressPath1 = media.getCompressPath();
                        loacalBitmap = Utils.getLoacalBitmap(compressPath1);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(loacalBitmap);
                        ivPositive.setBackground(bitmapDrawable);
                        bitmap1=loacalBitmap;
                        // The front and back licence pages (types 1 and 3) go through verify1 for
                        // OCR. The other two slots use plain multi-upload.
                        verify1(Utils.getFile(loacalBitmap, this));
                    } else if (type == 2) {
                        compressPath2 = media.getCompressPath();
                        loacalBitmap = Utils.getLoacalBitmap(compressPath2);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(loacalBitmap);
                        ivBack.setBackground(bitmapDrawable);
                        bitmap2=loacalBitmap;
                        commonVerify(Utils.getFile(loacalBitmap, this));
                    } else if (type == 3) {
                        compressPath3 = media.getCompressPath();
                        loacalBitmap = Utils.getLoacalBitmap(compressPath3);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(loacalBitmap);
                        ivXingshizhengfuye.setBackground(bitmapDrawable);
                        bitmap3=loacalBitmap;
                        verify1(Utils.getFile(loacalBitmap, this));
                    } else if (type == 4) {
                        compressPath4 = media.getCompressPath();
                        loacalBitmap =Utils.getLoacalBitmap(compressPath4);
                        bitmap4=loacalBitmap;
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(loacalBitmap);
                        iv_xszscy.setBackground(bitmapDrawable);
                        commonVerify(Utils.getFile(loacalBitmap, this));
                    }
                }
            }
        }
    }

    /**
     * 获取车字典
     */
    private void getSourceData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "sys_car_type");
        OkUtil.postRequest(Urls.DATALIST, this, map, new DialogCallback<CarTypeBean>(this) {
            @Override
            public void onSuccess(Response<CarTypeBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CarManageActivity.this);
                    startActivity(new Intent(CarManageActivity.this, LoginActivity.class));
                    return;
                }
                rows = response.body().getRows();
                if (!TextUtils.isEmpty(carType)) {
                    for (int i = 0; i < rows.length; i++) {
                        if (rows[i].getDictValue().equals(carType)) {
                            etType.setText(rows[i].getDictLabel());
                        }
                    }
                }

                options1Items = new String[rows.length];
                for (int i = 0; i < rows.length; i++) {
                    options1Items[i] = rows[i].getDictLabel();
                    lists.add(rows[i].getDictLabel());
                }
                pvOptions.setPicker(lists);
            }
        });
    }

    /**
     * Builds the shared picker with a custom layout. Confirm calls returnData, which fires the
     * select listener with the current indexes, then dismisses; cancel and an outside tap only
     * dismiss. getSourceData is started only after pvOptions exists, because its callback calls
     * pvOptions.setPicker.
     */
    private void initPicker() {
        // 弹出选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For vehicle types, options1 indexes lists; for example, index 2 shows the third
                // dictionary label. For energy, options1 indexes nengyuanList and also sets
                // nengyuan, which submit checks.
                if (pvOptionsType == 1) {
                    pos = options1;
                    carTypePos = options1;
                    etType.setText(lists.get(pos));
                } else {
                    etTypenengyuan.setText(nengyuanList.get(options1));
                    nengyuan = nengyuanList.get(options1);
                }

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvConfirm = v.findViewById(R.id.tv_confirm);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true)//点击外部dismiss默认为true
                .isDialog(false)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        getSourceData();
    }

    /**
     * Uploads under form field "file" to Urls.XSZ. Code 600 logs out, and any other non-zero code
     * toasts the message. On success the slot is taken from `type` at response time. The url is
     * stored when present, otherwise the fileid. The front page (1) reads plate, use, registration
     * date and owner from Info_Positive. The back page (3) reads plate and both weights from
     * Info_negative.
     */
    private void verify1(File file) {
        OkUtil.postRequestFile(Urls.XSZ, this, "file", file, new DialogShowCallback<XSZBean>(this) {
            @Override
            public void onSuccess(Response<XSZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CarManageActivity.this);
                    startActivity(new Intent(CarManageActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                } else {
                    if (type == 1) {
                        if (response.body().getData().getFile().getUrl() != null) {
                            xszFileId = response.body().getData().getFile().getUrl();
                        } else {
                            xszFileId = response.body().getData().getFile().getFileid();
                        }
                        if (response.body().getData().getOrc() != null) {
                            ocrCarNumber = response.body().getData().getOrc().getInfo_Positive().getCarNumber();
                            syxz = response.body().getData().getOrc().getInfo_Positive().getUse_Property();
                            xszzcrq = response.body().getData().getOrc().getInfo_Positive().getRegister_date();
                            yhmc = response.body().getData().getOrc().getInfo_Positive().getOwner();
                        }

                    } else if (type == 3) {
                        if (response.body().getData().getFile().getUrl() != null) {
                            xszfyFileId = response.body().getData().getFile().getUrl();
                        } else {
                            xszfyFileId = response.body().getData().getFile().getFileid();
                        }
                        if (response.body().getData().getOrc() != null) {
                            xszfycontent1 = response.body().getData().getOrc().getInfo_negative().getCarNumber();
                            xszfycontent2 = response.body().getData().getOrc().getInfo_negative().getCross_weight();
                            // Drops a two-character suffix: for example "1800kg" with length 6
                            // becomes substring(0, 4), which is "1800".
                            if (xszfycontent2.length() > 2) {
                                xszfycontent2 = xszfycontent2.substring(0, xszfycontent2.length() - 2);
                            }
                            xszfycontent3 = response.body().getData().getOrc().getInfo_negative().getLoad_weight();
                            if (xszfycontent3.length() > 2) {
                                xszfycontent3 = xszfycontent3.substring(0, xszfycontent3.length() - 2);
                            }
                        }
                    }

                }
            }
        });
    }

    // 行驶证审查页    道路运输证
    private void commonVerify(File file) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                if (type == 2) {
                    if (response.body()[0].getUrl() != null) {
                        dlyszFileId = response.body()[0].getUrl();
                    } else {
                        dlyszFileId = response.body()[0].getFileid();
                    }
                } else if (type == 4) {
                    if (response.body()[0].getUrl() != null) {
                        xszscyFileId = response.body()[0].getUrl();
                    } else {
                        xszscyFileId = response.body()[0].getFileid();
                    }
                }
                // Logs both ids after every response, so a maintainer can see which slot received
                // a value.
                Log.d("upload_debug", "dlyszFileId=" + dlyszFileId + " ，xszscyFileId=" + xszscyFileId);
            }
        });
    }

    /**
     * 车辆类型转换工具类
     */
    private String getclType(String cl) {
        String type = null;
        switch (cl) {
            case "1":
                type = "封闭货车";
                break;
            case "2":
                type = "平板货车";
                break;
            case "3":
                type = "集装箱车";
                break;
            case "4":
                type = "自卸货车";
                break;
            case "5":
                type = "牵引车";
                break;
            case "6":
                type = "箱式挂车";
                break;
            case "7":
                type = "自卸挂车";
                break;
            case "8":
                type = "普通货车";
                break;
            case "9":
                type = "罐式挂车";
                break;
            case "10":
                type = "集装箱挂车";
                break;
            case "11":
                type = "车辆运输车（单排）";
                break;
            case "12":
                type = "平板挂车";
                break;
            case "13":
                type = "罐式货车";
                break;
            case "14":
                type = "专项作业车";
                break;
            case "15":
                type = "普通挂车";
                break;
            case "16":
                type = "平板货车";
                break;
            case "17":
                type = "专项作业挂车";
                break;
            case "18":
                type = "仓栅式挂车";
                break;
            case "19":
                type = "集装箱车";
                break;
            case "20":
                type = "箱式货车";
                break;
            case "21":
                type = "封闭货车";
                break;
            case "22":
                type = "特殊结构货车";
                break;
            default:
                type = "车辆运输车";
                break;
        }
        return type;
    }

    /**
     * 能源类型转换工具类
     *
     * @param ny 汽油-A   柴油-B    天然气-E
     */
    private String getnyType(String ny) {
        String type = null;
        switch (ny) {
            case "B":
                type = "柴油";
                break;
            case "E":
                type = "天然气";
                break;
            default:
                type = "汽油";
                break;
        }
        return type;
    }

    /**
     * Inverse of getnyType for the three labels: "天然气" gives "E" and "柴油" gives "B". Any other
     * text, 汽油 included, gives "A", so getnyType(getnyType1(label)) returns the same label for
     * each of the three.
     */
    private String getnyType1(String ny) {
        String type = null;
        switch (ny) {
            case "柴油":
                type = "B";
                break;
            case "天然气":
                type = "E";
                break;
            default:
                type = "A";
                break;
        }
        return type;
    }
}
