/*
 * Collects a trailer's three document photos and its plate number, then either sends them with a
 * vehicle authentication request built from data passed in by the previous screen ("add") or
 * updates an existing trailer record by id ("update"). Tapping a photo slot sets the shared field
 * type (5, 6 or 7), and that value later decides which slot receives the picked image and which id
 * field receives the upload result. Submit requires all three uploaded ids and a plate ending in
 * 挂. In add mode a server code 500 can start the rebind chain goHuanBang, then goHuanBang3, then
 * goHuanBang2.
 */
package com.briravel.fac.home;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;
import com.kongzue.dialog.v2.InputDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.HuanBangBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyCarBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each request callback runs on this activity and may finish it. Most success paths also post a
 * "carmanage" MessageEvent so other screens can refresh their car lists.
 */
public class TrailerConfigActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_guaxingshizheng)
    RelativeLayout gua_xingshezheng;
    @BindView(R.id.iv_guaxingshizhengfuye)
    RelativeLayout gua_xingshizhengfuye;
    @BindView(R.id.iv_guadaoluyunshu)
    RelativeLayout gua_daoluyunshu;
    @BindView(R.id.iv_gua_del1)
    ImageView gua_del1;
    @BindView(R.id.iv_gua_del2)
    ImageView gua_del2;
    @BindView(R.id.iv_gua_del3)
    ImageView gua_del3;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.input_view)
    InputView mInputView;

    //挂车
    private String guaxszFileId = "";//挂车行驶证
    /**
     * The three trailer ids start empty and are filled only in commonVerify. An empty id blocks
     * submit, and it also makes a tap on its slot open the picker instead of a preview.
     */
    private String guadlyszFileId = "";//挂车道路运输证
    private String guaxszfyFileId = "";//挂车行驶证副页

    /**
     * Holds the photo slot for the pending pick: 6 is the registration front, 5 the registration
     * back page, and 7 the road transport permit. It is read again when the pick returns and again
     * when the upload answers, so the value at response time decides which id is set.
     */
    private int type;
    private PopupKeyboard mPopupKeyboard;

    private String requestType;//请求类型（添加车    修改车）
    private int AuthCarid;//司机车认证的车Id
    /**
     * These hold the local compressed files used for preview. Path 1 belongs to slot 6, path 2 to
     * slot 7 and path 3 to slot 5, so the numbering does not follow the delete icons.
     */
    private String compressPath1;
    private String compressPath2;
    private String compressPath3;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    /**
     * This is the driver auth record passed in add mode. It sets the initial button state and
     * images, supplies the ids for deleteCar, and decides between "already certified" and rebind
     * when the add request returns code 500.
     */
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;

    /**
     * The fields from here to yhmc come from the intent in add mode. They are sent unchanged as
     * the main vehicle part of the add, rebind request and rebind confirm payloads.
     */
    private String carnumber;
    private String carweight;
    private String carColor;
    private String dlysnumber;

    private String xszFileId;//行驶证正面
    private String xszfyFileId;//行驶证副页
    private String dlyszFileId;//道路运输证
    private String xszscyFileId;


    private String nengyuan;
    private String xszfycontent2;
    private String xszfycontent3;

    private String syxz;
    private String xszzcrq;
    private String yhmc;

    /**
     * Compared with carnumber by equals. When they match, the payloads carry authstate "2", and a
     * code 0 reply shows the auto-success dialog instead of the contact dialog.
     */
    private String ocrCarNumber;
    /**
     * This car record arrives under the "bean" extra. Only its authstate is read, and it is
     * applied after authinfoBean, so its result on the submit button wins.
     */
    private MyCarBean.DataBean cheduizhangCarBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_trailer_config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the plate keyboard, then reads the intent according to requestType: "update" needs
     * only the car id, while "add" needs the full vehicle data and the existing auth state.
     */
    @Override
    protected void initView() {
        title.setText(getString(R.string.title_trailer));
        mPopupKeyboard = new PopupKeyboard(this);

        // 弹出键盘内部包含了一个KeyboardView，在这里监听它的一些事件
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry key) {
            }

            @Override
            public void onTextKey(String text) {
            }

            @Override
            public void onDeleteKey() {
            }

            @Override
            public void onConfirmKey() {
                mPopupKeyboard.dismiss(TrailerConfigActivity.this);
            }
        });

        // Attaching links the popup keyboard to mInputView, so typing into the plate field goes
        // through this keyboard.
        mPopupKeyboard.attach(mInputView, this);

        if (getIntent() != null) {
            requestType = getIntent().getStringExtra("type");
            if (requestType.equals("update")) {
                // The default of 0 is used when the extra is missing. That id is then sent as "id"
                // by updateTrailer.
                AuthCarid = getIntent().getIntExtra("id", 0);
            }

            if (requestType.equals("add")) {
                authinfoBean = (UserInfoBean.DataBean.AuthinfoBean) getIntent().getSerializableExtra("sijixinxi");
                cheduizhangCarBean = (MyCarBean.DataBean) getIntent().getSerializableExtra("bean");
                carnumber = getIntent().getStringExtra("carnumber");
                carweight = getIntent().getStringExtra("carweight");
                carColor = getIntent().getStringExtra("carColor");
                dlysnumber = getIntent().getStringExtra("dlysnumber");
                xszFileId = getIntent().getStringExtra("xszFileId");
                xszfyFileId = getIntent().getStringExtra("xszfyFileId");
                dlyszFileId = getIntent().getStringExtra("dlyszFileId");
                xszscyFileId = getIntent().getStringExtra("xszscyFileId");
                nengyuan = getIntent().getStringExtra("nengyuan");
                xszfycontent2 = getIntent().getStringExtra("xszfycontent2");
                xszfycontent3 = getIntent().getStringExtra("xszfycontent3");
                syxz = getIntent().getStringExtra("syxz");
                xszzcrq = getIntent().getStringExtra("xszzcrq");
                yhmc = getIntent().getStringExtra("yhmc");
                ocrCarNumber = getIntent().getStringExtra("ocrCarNumber");
                if (authinfoBean != null) {
                    if (authinfoBean.getCar().getCarnumber() != null) {
                        // Auth state "1" disables the button and shows the "under review" text.
                        // The submit handler also checks for that exact text, because setClickable
                        // alone does not stop @OnClick from calling it.
                        if (authinfoBean.getCar().getAuthstate().equals("1")) {
                            btnSubmit.setText("车辆审核中，请耐心等待");
                            btnSubmit.setClickable(false);
                            btnSubmit.setBackgroundColor(getResources().getColor(R.color.btnColor2));
                        } else if (authinfoBean.getCar().getAuthstate().equals("2")) {
                            tvName.setText("删除");
                            btnSubmit.setVisibility(View.GONE);
                        } else if (authinfoBean.getCar().getAuthstate().equals("3")) {
                            btnSubmit.setText("车辆审核失败，请重新认证");
                            btnSubmit.setVisibility(View.VISIBLE);
                        }
                        // Stored paths that do not start with "http" are prefixed with
                        // IMAGE_BASE_URL, so a value "a/b.jpg" loads IMAGE_BASE_URL + "a/b.jpg".
                        // Showing these images does not fill the trailer id fields, so submit
                        // still needs fresh uploads. The back page and permit images are loaded
                        // only when the front image is non-null.
                        if (authinfoBean.getCar().trailerXszimage != null) {
                            if (authinfoBean.getCar().trailerXszimage.startsWith("http")) {
                                Utils.setImage(this, authinfoBean.getCar().trailerXszimage, gua_xingshezheng);
                            } else {
                                Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().trailerXszimage, gua_xingshezheng);
                            }
                            if (authinfoBean.getCar().trailerXszbackgroundimage.startsWith("http")) {
                                Utils.setImage(this, authinfoBean.getCar().trailerXszbackgroundimage, gua_xingshizhengfuye);
                            } else {
                                Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().trailerXszbackgroundimage, gua_xingshizhengfuye);
                            }
                            if (authinfoBean.getCar().trailerDlysimage.startsWith("http")) {
                                Utils.setImage(this, authinfoBean.getCar().trailerDlysimage, gua_daoluyunshu);
                            } else {
                                Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCar().trailerDlysimage, gua_daoluyunshu);
                            }
                        }
                        if (authinfoBean.getCar().trailerDlysnumber != null) {
                            // Pre-fills the plate field with the stored trailer number.
                            mInputView.updateNumber(authinfoBean.getCar().trailerDlysnumber + "");
                        }
                    }
                }
                // Applied after the authinfoBean block, so state "2" hides submit and state "3"
                // shows the retry text, whatever was set above. Other states leave the button as
                // it was.
                if (cheduizhangCarBean != null) {
                    if (cheduizhangCarBean.getAuthstate().equals("2")) {
                        btnSubmit.setVisibility(View.GONE);
                    } else if (cheduizhangCarBean.getAuthstate().equals("3")) {
                        btnSubmit.setText("车辆审核失败，请重新认证");
                        btnSubmit.setVisibility(View.VISIBLE);
                    }
                }
            }

        }


    }

    /**
     * Handles only a successful PictureSelector result. Only the first selected item is used, and
     * only when it was compressed; an uncompressed pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.get(0).isCompressed()) {
                        // Each branch stores the compressed path for preview, shows the bitmap as
                        // the slot background, and uploads a file made from that bitmap. The
                        // upload result is routed by the same type value.
                        if (type == 6) {/*行驶证正面*/
                            compressPath1 = selectList.get(0).getCompressPath();
                            final Bitmap images = Utils.getLoacalBitmap(compressPath1);
                            Drawable drawable = new BitmapDrawable(images);
                            gua_xingshezheng.setBackground(drawable);
                            bitmap1 = images;
                            commonVerify(Utils.getFile(images, this));

                        } else if (type == 7) {
                            /*道路运输证*/
                            compressPath2 = selectList.get(0).getCompressPath();
                            final Bitmap images = Utils.getLoacalBitmap(compressPath2);
                            Drawable drawable = new BitmapDrawable(images);
                            gua_daoluyunshu.setBackground(drawable);
                            bitmap2 = images;
                            commonVerify(Utils.getFile(images, this));
                        } else if (type == 5) {
                            /*行驶证副页*/
                            compressPath3 = selectList.get(0).getCompressPath();
                            final Bitmap images = Utils.getLoacalBitmap(compressPath3);
                            Drawable drawable = new BitmapDrawable(images);
                            gua_xingshizhengfuye.setBackground(drawable);
                            bitmap3 = images;
                            commonVerify(Utils.getFile(images, this));
                        }
                    }
                    break;
            }
        }
    }

    //单文件上传
    private void commonVerify(File file) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(final Response<FileBean[]> response) {
                if (type == 5) {
                    if (response.body()[0].getUrl() != null) {
                        guaxszfyFileId = response.body()[0].getUrl();
                    } else {
                        guaxszfyFileId = response.body()[0].getFileid();
                    }
                }

                if (type == 6) {
                    if (response.body()[0].getUrl() != null) {
                        guaxszFileId = response.body()[0].getUrl();
                    } else {
                        guaxszFileId = response.body()[0].getFileid();
                    }
                }

                if (type == 7) {
                    if (response.body()[0].getUrl() != null) {
                        guadlyszFileId = response.body()[0].getUrl();
                    } else {
                        guadlyszFileId = response.body()[0].getFileid();
                    }
                }
            }
        });
    }


    /**
     * One handler serves every clickable view. The submit case runs its checks in order and stops
     * at the first failure with a toast.
     */
    @OnClick({R.id.btn_submit, R.id.tv_name, R.id.weather, R.id.iv_guaxingshizhengfuye, R.id.iv_guadaoluyunshu, R.id.iv_guaxingshizheng, R.id.iv_gua_del1, R.id.iv_gua_del2, R.id.iv_gua_del3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                // This text is only set for auth state "1", so a car under review cannot be
                // resubmitted.
                if (btnSubmit.getText().toString().equals("车辆审核中，请耐心等待")) {
                    return;
                }

                if (TextUtils.isEmpty(guaxszFileId)) {
                    ToastUtils.show("请上传行驶证");
                    return;
                }
                if (TextUtils.isEmpty(guaxszfyFileId)) {
                    ToastUtils.show("请上传行驶证副页");
                    return;
                }
                if (TextUtils.isEmpty(guadlyszFileId)) {
                    ToastUtils.show("请上传道路运输证");
                    return;
                }

                if (TextUtils.isEmpty(mInputView.getNumber())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }
                // The plate must end with the trailer character 挂. A plate without it is rejected
                // even though it is not empty.
                if (!mInputView.getNumber().endsWith("挂")) {
                    ToastUtils.show("挂车信息填写有误，请检查后重新提交！");
                    return;
                }

                // These are two separate checks on requestType. A value other than "update" or
                // "add" passes every check and sends nothing.
                if (requestType.equals("update")) {
                    updateTrailer();//提交
                }
                if (requestType.equals("add")) {
                    goSubmit();
                }
                break;
            // With no uploaded id, a tap records the slot in type and opens the picker. Once an id
            // exists, a tap previews the local compressed file instead, and asks for a re-upload
            // when that path is empty.
            case R.id.iv_guaxingshizheng:
                if (TextUtils.isEmpty(guaxszFileId)) {
                    type = 6;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    Utils.goPreviews(this, compressPath1);
                }
                break;
            case R.id.iv_guadaoluyunshu:
                if (TextUtils.isEmpty(guadlyszFileId)) {
                    type = 7;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath2)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    Utils.goPreviews(this, compressPath2);
                }
                break;
            case R.id.iv_guaxingshizhengfuye:
                if (TextUtils.isEmpty(guaxszfyFileId)) {
                    type = 5;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath3)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    Utils.goPreviews(this, compressPath3);
                }

                break;
            // The weather view acts as the back button and closes the screen.
            case R.id.weather:
                finish();
                break;
            case R.id.tv_name:
                // The message shows the car number from authinfoBean. Only the confirm button
                // calls deleteCar; cancel does nothing.
                SelectDialog.show(TrailerConfigActivity.this, "提示", "您确定移除-" + authinfoBean.getCar().getCarnumber() + "-车辆吗？删除车辆将不能进行接单操作", "确定", new DialogInterface.OnClickListener() {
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
            // Each delete icon clears its id and restores the placeholder image. Because the id is
            // then empty, the next tap on that slot opens the picker again.
            case R.id.iv_gua_del1:
                guaxszFileId = "";
                gua_xingshezheng.setBackground(getDrawable(R.mipmap.xszzhengmian));
                break;
            case R.id.iv_gua_del2:
                guaxszfyFileId = "";
                gua_xingshizhengfuye.setBackground(getDrawable(R.mipmap.xszbeimian));
                break;
            case R.id.iv_gua_del3:
                guadlyszFileId = "";
                gua_daoluyunshu.setBackground(getDrawable(R.mipmap.car_business_license));
                break;
        }
    }

    /**
     * Builds the add request from the intent vehicle fields plus the current trailer plate and the
     * three uploaded ids, then posts it to AUTHCARADD.
     */
    private void goSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("carnumber", carnumber);
        map.put("carweight", carweight);
        map.put("carcolor", carColor);
        map.put("dlysnumber", dlysnumber);
        map.put("xszimage", xszFileId);
        map.put("xszbackgroundimage", xszfyFileId);
        map.put("dlysimage", dlyszFileId);
        map.put("xszshyimage", xszscyFileId);
        map.put("clnylx", nengyuan);
        map.put("zbzl", xszfycontent2);
        map.put("zqyzzl", xszfycontent3);

        map.put("trailerDlysnumber", mInputView.getNumber());
        map.put("trailerXszimage", guaxszFileId);
        map.put("trailerXszbackgroundimage", guaxszfyFileId);
        map.put("trailerDlysimage", guadlyszFileId);

        if (ocrCarNumber.equals(carnumber)) {
            map.put("authstate", "2");
        }

        map.put("syxz", syxz);
        map.put("xszzcrq", xszzcrq);
        map.put("yhmc", yhmc);


        OkUtil.postRequest(Urls.AUTHCARADD, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                Log.d("jeff", "添加车辆：" + String.valueOf(response.body()));
                // Code 600 means the session is no longer valid: stored preferences are cleared
                // and the login screen opens.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(TrailerConfigActivity.this);
                    startActivity(new Intent(TrailerConfigActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 500) {
                    Log.d("jeff", "code=500");
                    if (authinfoBean != null
                            && authinfoBean.getCar() != null
                            && authinfoBean.getCar().getAuthstate() != null
                            && authinfoBean.getCar().getAuthstate().equals("3")) {
                        ToastUtils.show("车辆已认证");
                        EventBus.getDefault().post(new MessageEvent("carmanage"));
                        finish();
                    } else {
                        goHuanBang();
                    }
                } else if (response.body().getCode() == 0) {
                    if (ocrCarNumber.equals(carnumber)) {
                        SelectDialog.show(TrailerConfigActivity.this, "提示", "自动认证成功，可以去接单了", "去接单", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(TrailerConfigActivity.this, SourcesHallActivity.class));
                            }
                        }, "跳过", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new MessageEvent("carmanage"));
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.show(response.body().getMsg());
                        SelectDialog.show(TrailerConfigActivity.this, "提示", "自动认证失败，请联系客服", "联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + "4001234567"));
                                startActivity(intent);
                            }
                        }, "跳过", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new MessageEvent("carmanage"));
                                finish();
                            }
                        });
                    }

                } else {
                    Log.d("jeff", "code=500 ,getAuthstate = null");
                    ToastUtils.show(response.body().getMsg());
                    EventBus.getDefault().post(new MessageEvent("carmanage"));
                    finish();
                }
            }
        });
    }


    /**
     * Updates an existing trailer by AuthCarid, sending the saved token as a Bearer header and
     * parsing the raw JSON reply itself. Code 600 sends the user to login and any other non-zero
     * code shows msg. Code 0 counts as success only when msg equals "操作成功"; then the user info is
     * refreshed and the screen closes, and any other code-0 msg does nothing.
     */
    private void updateTrailer() {
        String token = SPUtils.getValue(this, "token", "");
        Log.d("jeff", "" + AuthCarid);
        Log.d("jeff", mInputView.getNumber());
        OkGo.<String>post(Urls.UPDATE_TRAILER)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("trailerDlysnumber", mInputView.getNumber())
                .params("trailerXszimage", guaxszFileId)
                .params("trailerXszbackgroundimage", guaxszfyFileId)
                .params("trailerDlysimage", guadlyszFileId)
                .params("id", AuthCarid)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", "更新挂车：" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int code = jsonObject.getInteger("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(TrailerConfigActivity.this);
                            startActivity(new Intent(TrailerConfigActivity.this, LoginActivity.class));
                            return;
                        }

                        if (code != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                            return;
                        }
                        if (code == 0 && msg.equals("操作成功")) {
                            ToastUtils.show("添加成功");
                            getUserInfo();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //获取用户信息
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.USERINFO, this, map, new NoDialogCallback<UserInfoBean>(this) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(TrailerConfigActivity.this);
                    startActivity(new Intent(TrailerConfigActivity.this, LoginActivity.class));
                } else if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                } else {//返回正常  0 ，走成功处理流程
                    if (response.body().getData().getIscertify().equals("2")) {
                        SPUtils.putValue(TrailerConfigActivity.this, "renzheng", true);
                        Logger.d(SPUtils.getValue(TrailerConfigActivity.this, "renzheng", false));
                        if (response.body().getData().getAuthinfo().getAuthtype().equals("司机")) {
                            Log.d("jeff", "drivername=" + response.body().getData().getAuthinfo().getName() + ",driverid=" + response.body().getData().getAuthinfo().getId() + ",drivercard=" + response.body().getData().getAuthinfo().getCar().getCarnumber() + ",carstatus=" + response.body().getData().getAuthinfo().getCar().getAuthstate() + ",driverphone=" + response.body().getData().getUser().getPhonenumber() + ",drivercarid=" + response.body().getData().getAuthinfo().getCar().getId() + ",idcard=" + response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(TrailerConfigActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(TrailerConfigActivity.this, "driverid", response.body().getData().getAuthinfo().getId() + "");
                            SPUtils.putValue(TrailerConfigActivity.this, "drivercard", response.body().getData().getAuthinfo().getCar().getCarnumber() + "");
                            SPUtils.putValue(TrailerConfigActivity.this, "carstatus", response.body().getData().getAuthinfo().getCar().getAuthstate() + "");
                            SPUtils.putValue(TrailerConfigActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                            SPUtils.putValue(TrailerConfigActivity.this, "drivercarid", response.body().getData().getAuthinfo().getCar().getId());
                            SPUtils.putValue(TrailerConfigActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(TrailerConfigActivity.this, "trailerDlysimage", response.body().getData().getAuthinfo().getCar().trailerDlysimage);
                        } else {
                            SPUtils.putValue(TrailerConfigActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(TrailerConfigActivity.this, "driverid", response.body().getData().getAuthinfo().getId() + "");
                            SPUtils.putValue(TrailerConfigActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(TrailerConfigActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                        }
                    }
                }
            }
        });
    }

    /**
     * 申请换绑
     */
    private void goHuanBang() {
        Map<String, String> map = new HashMap<>();
        map.put("carnumber", carnumber);
        map.put("carweight", carweight);
        map.put("carcolor", carColor);
        map.put("dlysnumber", dlysnumber);
        map.put("xszimage", xszFileId);
        map.put("xszbackgroundimage", xszfyFileId);
        map.put("dlysimage", dlyszFileId);
        map.put("xszshyimage", xszscyFileId);
        map.put("clnylx", nengyuan);
        map.put("zbzl", xszfycontent2);
        map.put("zqyzzl", xszfycontent3);

        if (ocrCarNumber.equals(carnumber)) {
            map.put("authstate", "2");
        }
        map.put("trailerDlysnumber", mInputView.getNumber());
        map.put("trailerXszimage", guaxszFileId);
        map.put("trailerXszbackgroundimage", guaxszfyFileId);
        map.put("trailerDlysimage", guadlyszFileId);

        map.put("syxz", syxz);
        map.put("xszzcrq", xszzcrq);
        map.put("yhmc", yhmc);

        OkUtil.postRequest(Urls.REQUESTUNTY, this, map, new DialogShowCallback<HuanBangBean>(this) {
            @Override
            public void onSuccess(Response<HuanBangBean> response) {
                HuanBangBean.DataBean data = response.body().getData();
                try {
                    String carType = data.getCarType();
                    String carNumber = data.getCarNumber();
                    String name = data.getName();
                    String phoneStr = data.getPhone();
                    // Masks characters 7 to 10 of the phone for display, so "13812345678" shows as
                    // "1381234****". A phone shorter than seven characters, or a null data or
                    // field, throws and is caught below as the failure toast.
                    StringBuilder phone = new StringBuilder(data.getPhone());
                    phone.replace(7, 11, "****");
                    // Dialogs appear only for code 500. The type "司机" offers cancel, rebind or
                    // contact, and "车队长" offers only contact; any other type shows nothing.
                    if (response.body().getCode() == 500) {
                        if (carType.equals("司机")) {
                            new AlertDialog.Builder(TrailerConfigActivity.this)
                                    .setTitle("提示")
                                    .setMessage(carNumber + "已被" + carType + "绑定\n" + name + ":" + phone.toString())
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setNeutralButton("申请换绑", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The first seven characters are shown in the prompt,
                                            // and the remainder is what the user must type back.
                                            Log.e("TAG", phoneStr.substring(0, 7) + ">>" + phoneStr.substring(7));
                                            goHuanBang3(name, phoneStr.substring(0, 7), phoneStr.substring(7));
                                        }
                                    })
                                    .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + "4001234567"));
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        } else if (carType.equals("车队长")) {
                            SelectDialog.show(TrailerConfigActivity.this, "提示", carNumber + "已被" + carType + "绑定\n" + name + ":" + phone.toString(), "联系客服", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + "4001234567"));
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "goHuanBang", e);
                    ToastUtils.show("获取换绑信息失败，请联系客服");
                }
            }
        });
    }

    /**
     * Asks for the holder's trailing phone digits and calls goHuanBang2 only on an exact string
     * match. For example, phone "13812345678" shows "1381234" and accepts only "5678"; any other
     * input shows a failure toast.
     */
    private void goHuanBang3(String name, final String phone1, final String phone2) {
        InputDialog.show(TrailerConfigActivity.this, "提示", "请输入" + name + "手机号后四位" + phone1, "确定",
                new InputDialogOkButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, String inputText) {
                        if (!phone2.equals(inputText)) {
                            ToastUtils.show("验证失败");
                            return;
                        }
                        goHuanBang2();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * 确认换绑
     */
    private void goHuanBang2() {
        Map<String, String> map = new HashMap<>();
        map.put("carnumber", carnumber);
        map.put("carweight", carweight);
        map.put("carcolor", carColor);
        map.put("dlysnumber", dlysnumber);
        map.put("xszimage", xszFileId);
        map.put("xszbackgroundimage", xszfyFileId);
        map.put("dlysimage", dlyszFileId);
        map.put("xszshyimage", xszscyFileId);
        map.put("clnylx", nengyuan);
        map.put("zbzl", xszfycontent2);
        map.put("zqyzzl", xszfycontent3);

        if (ocrCarNumber.equals(carnumber)) {
            map.put("authstate", "2");
        }
        map.put("trailerDlysnumber", mInputView.getNumber());
        map.put("trailerXszimage", guaxszFileId);
        map.put("trailerXszbackgroundimage", guaxszfyFileId);
        map.put("trailerDlysimage", guadlyszFileId);

        map.put("syxz", syxz);
        map.put("xszzcrq", xszzcrq);
        map.put("yhmc", yhmc);

        OkUtil.postRequest(Urls.SUREUNTY, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                MsgBean msgBean = response.body();
                ToastUtils.show(msgBean.getMsg());
                if (msgBean.getCode() == 0) {
                    finish();
                }
            }
        });
    }


    /**
     * The request uses the car id and the driver id from authinfoBean. It goes to EXITCHIEF unless
     * the car's isPerson is "1", in which case AUTHSJDELETECAR is used. Code 600 forces login, and
     * code 0 posts the refresh event and closes.
     */
    private void deleteCar() {
        Map map = new HashMap<>();
        map.put("car_id", authinfoBean.getCar().getId());//车id
        map.put("sj_id", authinfoBean.getId() + "");//司机id
        String URLSTR = Urls.EXITCHIEF;
        if (authinfoBean.getCar().isPerson.equals("1")) {
            URLSTR = Urls.AUTHSJDELETECAR;
        }
        OkUtil.postRequest(URLSTR, this, map, new DialogShowCallback<MsgBean>(this) {

            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(TrailerConfigActivity.this);
                    startActivity(new Intent(TrailerConfigActivity.this, LoginActivity.class));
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

    /**
     * Clears the picture library's cache directory, which removes the compressed files that
     * compressPath1 to compressPath3 point to.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

}
