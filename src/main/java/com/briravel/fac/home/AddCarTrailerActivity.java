/*
 * Lets a driver attach a trailer to a vehicle by photographing three trailer documents, uploading
 * each one, typing the trailer plate on a popup plate keyboard, and then saving the record as
 * either an edit or a new vehicle. The intent supplies operatorType, a MyCarInfoBean car and
 * ocrCarNumber; in edit mode initView fills the three image slots and the plate from car. Tapping
 * an empty slot sets type and opens the photo picker, and both onActivityResult and the upload
 * callback in commonVerify read that same type to choose the slot and the id field. Submit checks
 * the three ids and the plate, then calls updateCar or goSubmit; both resend every field of car
 * along with the trailer fields. On success a dialog may call getUserInfo, which refreshes the
 * profile values cached through SPUtils.
 */
package com.briravel.fac.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyCarInfoBean;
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
import java.util.Map;

/**
 * @功能 添加挂车(手动输入)
 */

public class AddCarTrailerActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.weather)
    ImageView weather;

    /**
     * Slot for the front page of the trailer driving license (picker type 6). If guaxszFileId is
     * empty a tap opens the picker; otherwise it previews compressPath1. Its background shows the
     * chosen photo.
     */
    @BindView(R.id.iv_guaxingshizheng)
    RelativeLayout  gua_xingshezheng;

    //挂车行驶证
    private String guaxszFileId = "";

    /**
     * Slot for the back page of the trailer driving license (picker type 5). It pairs with
     * compressPath3, not compressPath2.
     */
    @BindView(R.id.iv_guaxingshizhengfuye)
    RelativeLayout gua_xingshizhengfuye;
    //挂车行驶证副页
    private String guaxszfyFileId = "";

    /**
     * Slot for the trailer road transport certificate (picker type 7). It pairs with
     * compressPath2.
     */
    @BindView(R.id.iv_guadaoluyunshu)
    RelativeLayout gua_daoluyunshu;
    //挂车道路运输证
    private String guadlyszFileId = "";

    /**
     * Each delete button empties one id field and restores its placeholder drawable. The matching
     * compressPath is left as it is, so the next tap on that slot opens the picker again because
     * the id is empty.
     */
    @BindView(R.id.iv_gua_del1)
    ImageView gua_del1;
    @BindView(R.id.iv_gua_del2)
    ImageView gua_del2;
    @BindView(R.id.iv_gua_del3)
    ImageView gua_del3;


    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Picker target: 5 is the license back page, 6 the front page, 7 the road transport
     * certificate. It is set just before the picker opens and is read again when the picker result
     * arrives and when the upload response arrives.
     */
    private int type;
    private Bitmap bitmap1,bitmap2,bitmap3;
    /**
     * Only the exact value "edit" prefills the screen and routes submit to updateCar; any other
     * non-null value routes submit to goSubmit.
     */
    private String operatorType;//是否是编辑车辆状态

    /**
     * Vehicle record passed in by the intent. All of its non-trailer fields are copied unchanged
     * into both the edit and the add requests.
     */
    private MyCarInfoBean car;
    /**
     * Compared with car.getCarNo(). When they are equal, the add request carries authstate "2" and
     * the success dialog offers taking orders; otherwise it offers contacting support.
     */
    private String ocrCarNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_trailer_config;
    }

    @Override
    protected void initView() {
        title.setText("添加挂车");

        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {

            @Override
            public void onTextKey(String value) {

            }

            @Override
            public void onDeleteKey() {

            }

            @Override
            public void onKeyboardChanged(KeyboardEntry entry) {

            }

            // Only the confirm key does anything: it hides the keyboard. Typed text is read later
            // from mInputView.getNumber().
            @Override
            public void onConfirmKey() {
                mPopupKeyboard.dismiss(AddCarTrailerActivity.this);
            }
        });
        mPopupKeyboard.attach(mInputView, this);

            if (getIntent()!=null){
                //获取操作的状态，是编辑还是添加
                operatorType = getIntent().getStringExtra("operatorType");
                car = (MyCarInfoBean) getIntent().getSerializableExtra("car");
                ocrCarNumber = getIntent().getStringExtra("ocrCarNumber");
                if (operatorType.equals("edit")){
                    // A stored value that starts with "http" is loaded as is. Any other value,
                    // such as a relative path, is prefixed with Urls.IMAGE_BASE_URL. compressPath1
                    // stays null here, so tapping the slot shows the re-upload toast instead of a
                    // preview.
                    guaxszFileId = car.getTrailerXSZImageUrl();
                    if (car.getTrailerXSZImageUrl().startsWith("http")){
                        Utils.setImage(this,car.getTrailerXSZImageUrl(),gua_xingshezheng);
                    }else {
                        Utils.setImage(this,Urls.IMAGE_BASE_URL+car.getTrailerXSZImageUrl(),gua_xingshezheng);
                    }

                    // Same rule as the front page, applied to the back page slot.
                    guaxszfyFileId = car.getTrailerXSZBackImageURl();
                    if (car.getTrailerXSZBackImageURl().startsWith("http")){
                        Utils.setImage(this,car.getTrailerXSZBackImageURl(),gua_xingshizhengfuye);
                    }else {
                        Utils.setImage(this,Urls.IMAGE_BASE_URL+car.getTrailerXSZBackImageURl(),gua_xingshizhengfuye);
                    }

                    // Same rule again, applied to the road transport certificate slot.
                    guadlyszFileId = car.getTrailerDLYSZUrl();
                    if (car.getTrailerDLYSZUrl().startsWith("http")){
                        Utils.setImage(this,car.getTrailerDLYSZUrl(),gua_daoluyunshu);
                    }else {
                        Utils.setImage(this,Urls.IMAGE_BASE_URL+car.getTrailerDLYSZUrl(),gua_daoluyunshu);
                    }

                    // The plate is prefilled only when the record has one; otherwise the input
                    // stays empty and submit asks for a plate.
                    if (car.getCarTrailerNo()!=null){
                        mInputView.updateNumber(car.getCarTrailerNo());
                    }
                }
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // onResult Callback
                    LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                    // For each type the compressed path is saved for preview, decoded to a bitmap,
                    // and shown as the slot background. The bitmap is then written to a file and
                    // uploaded. The id field is filled only when the upload succeeds.
                    if (media.isCompressed()) {
                        if (type == 6) {
                            compressPath1 = media.getCompressPath();
                            Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath1);
                            BitmapDrawable bd = new BitmapDrawable(loacalBitmap);
                            gua_xingshezheng.setBackground(bd);
                            bitmap1 = loacalBitmap;
                            commonVerify(Utils.getFile(loacalBitmap,this));
                        } else if (type == 7) {
                            compressPath2 = media.getCompressPath();
                            Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath2);
                            BitmapDrawable bd = new BitmapDrawable(loacalBitmap);
                            gua_daoluyunshu.setBackground(bd);
                            bitmap2 = loacalBitmap;
                            commonVerify(Utils.getFile(loacalBitmap,this));
                      }else if (type == 5){
                            compressPath3 = media.getCompressPath();
                            Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath3);
                            BitmapDrawable bd = new BitmapDrawable(loacalBitmap);
                            gua_xingshizhengfuye.setBackground(bd);
                            bitmap3 = loacalBitmap;
                            commonVerify(Utils.getFile(loacalBitmap,this));
                        }
                    }
            }
        }
    }

    /**
     * Uploads one file under the form key "files" and expects an array of FileBean back. Only the
     * first element is used, and its url is preferred over its fileid. For example, a null url
     * with fileid "12" stores "12". The target field is picked by the value of type when the
     * response arrives.
     */
    private void commonVerify(File f) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, AddCarTrailerActivity.this, "files", f, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                if (type == 5) {
                    if (response.body()[0].getUrl()!=null){
                        guaxszfyFileId = response.body()[0].getUrl();
                    }else {
                        guaxszfyFileId = response.body()[0].getFileid();
                    }
                }
                if (type == 6) {
                    if (response.body()[0].getUrl()!=null){
                        guaxszFileId = response.body()[0].getUrl();
                    }else {
                        guaxszFileId = response.body()[0].getFileid();
                    }
                }
                if (type == 7) {
                    if (response.body()[0].getUrl()!=null){
                        guadlyszFileId = response.body()[0].getUrl();
                    }else {
                        guadlyszFileId = response.body()[0].getFileid();
                    }
                }

            }
        });
    }

    /**
     * Routes the back icon, submit, the three delete buttons and the three image slots.
     */
    @OnClick({R.id.weather, R.id.iv_guadaoluyunshu, R.id.iv_guaxingshizheng, R.id.iv_guaxingshizhengfuye, R.id.btn_submit, R.id.iv_gua_del1, R.id.iv_gua_del2, R.id.iv_gua_del3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_submit:
                // Checks run in this order: front page, back page, road transport certificate,
                // plate present, plate ending. The first failure shows a toast and stops.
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

               if (TextUtils.isEmpty(mInputView.getNumber())){
                   ToastUtils.show("请输入车牌号");
                   return;
               }

               // The trailer plate must end with the character 挂. A plate without that suffix is
               // rejected before any request is sent.
               if (!mInputView.getNumber().endsWith("挂")){
                   ToastUtils.show("挂车信息填写有误，请检查后重新提交！");
                   return;
               }

               // Edit mode updates the existing record; every other mode creates a new one.
               if (operatorType.equals("edit")){
                   updateCar();
               }else {
                   goSubmit();
               }
             break;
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
            // An empty id means there is nothing uploaded yet, so a tap starts picking. A filled
            // id with no local path, as after an edit-mode prefill, cannot be previewed and asks
            // for a re-upload.
            case R.id.iv_guaxingshizheng:
                if (TextUtils.isEmpty(guaxszFileId)) {
                    type = 6;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    Utils.goPreviews(this,compressPath1);
                }
                break;
            // Back page slot; it follows the same rule with type 5 and compressPath3.
            case R.id.iv_guaxingshizhengfuye:
                if (TextUtils.isEmpty(guaxszfyFileId)) {
                    type = 5;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath3)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    Utils.goPreviews(this,compressPath3);
                }
                break;
            // Road transport slot; it follows the same rule with type 7 and compressPath2.
            case R.id.iv_guadaoluyunshu:
                if (TextUtils.isEmpty(guadlyszFileId)) {
                    type = 7;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath2)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    Utils.goPreviews(this,compressPath2);
                }
                break;
        }
    }


    /*
       编辑挂车
    */
    private void updateCar() {
        // The token is sent as a "Bearer <token>" Authorization header. driverId also comes from
        // the saved preferences, not from car.
        String token = SPUtils.getValue(this, "token", "");
        String driverId = SPUtils.getValue(this, "driverid", "");
        Log.d("jeff",mInputView.getNumber());
        // Form post with no caching. The record is identified by id = car.getCarId(). Only the
        // four trailer params come from this screen; the rest are echoed from car.
        OkGo.<String>post(Urls.AUTHCAREDIT)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("driverId", driverId)
                .params("carnumber", car.getCarNo())
                .params("carcolor", car.getCarColor())
                .params("xszimage", car.getXSZImageUrl())
                .params("xszbackgroundimage", car.getXSZBackImageUrl())
                .params("dlysimage", car.getDLYSZImageUrl())
                .params("xszshyimage", car.getXSZSCYImageUrl())
                .params("clnylx", car.getEnergyType())
                .params("cartype", car.getVehicleType())
                .params("yhmc", car.getOwner())
                .params("syxz", car.getUseCharacter())
                .params("cjnumber", car.getVin())
                .params("fdjnumber", car.getEngineNo())
                .params("xszzcrq", car.getRegisterDate())
                .params("xszfzrq", car.getIssueDate())
                .params("xszfzjg", car.getSeal())
                .params("zzl", car.getTotalMass())
                .params("zbzl", car.getCurbWeight())
                .params("hdzzl", car.getLoadQuality())
                .params("zqyzzl", car.getTotalQuasiMass())
                .params("carlong", car.getCarLong())
                .params("carwidth", car.getCarWidth())
                .params("carheight", car.getCarHeight())
                .params("remark", car.getRecord())
                .params("jsztype", car.getCarClass())
                .params("jszbh", car.getCardCode())
                .params("jszfzjg", car.getIssuingAuthority())
                .params("jszkssj", car.getStartDate())
                .params("jszjssj", car.getEndDate())
                //挂车的字段
                .params("trailerDlysnumber",mInputView.getNumber())
                .params("trailerXszimage", guaxszFileId)
                .params("trailerXszbackgroundimage", guaxszfyFileId)
                .params("trailerDlysimage", guadlyszFileId)
                .params("id", car.getCarId())
                .headers("Authorization", "Bearer" + " " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff","更新挂车："+response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        int code = object.getInteger("code");
                        String errMsg = object.getString("msg");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(AddCarTrailerActivity.this);
                            startActivity(new Intent(AddCarTrailerActivity.this, LoginActivity.class));
                            return;
                        }

                        if (code != 0) {
                            ToastUtils.show(object.getString("msg"));
                            return;
                        }

                      if (code == 0) {
                          if (ocrCarNumber.equals(car.getCarNo())) {
                              // The "take orders" button refreshes user info, opens
                              // SourcesHallActivity and closes this screen. The "skip" button only
                              // closes it.
                              SelectDialog.show(AddCarTrailerActivity.this, "提示", "自动认证成功，可以去接单了", "去接单", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                      getUserInfo();
                                      startActivity(new Intent(AddCarTrailerActivity.this, SourcesHallActivity.class));
                                      finish();
                                  }
                              }, "跳过", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                      finish();
                                  }
                              });
                          } else {
                              // The "contact support" button opens the dialer with the number
                              // filled in but does not place the call, then closes this screen.
                              SelectDialog.show(AddCarTrailerActivity.this, "提示", "自动认证失败，请联系客服", "联系客服", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                      Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                                      startActivity(dialIntent);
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
                            ToastUtils.show(errMsg);
                          Log.d("jeff","code = "+code+"errMsg = "+errMsg);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * @功能 添加车辆需要提交的参数
     */
    private void goSubmit() {
        String driverId = SPUtils.getValue(this, "driverid", "");
      Map<String, String> map = new HashMap<>();
      map.put("driverId", driverId);
      map.put("carnumber", car.getCarNo());
      map.put("carcolor", car.getCarColor());
      map.put("xszimage", car.getXSZImageUrl());
      map.put("xszbackgroundimage", car.getXSZBackImageUrl());
      map.put("dlysimage", car.getDLYSZImageUrl());
      map.put("xszshyimage", car.getXSZSCYImageUrl());
      map.put("clnylx", car.getEnergyType());
      map.put("cartype", car.getVehicleType());
      map.put("yhmc", car.getOwner());
      map.put("syxz", car.getUseCharacter());
      map.put("cjnumber", car.getVin());
      map.put("fdjnumber", car.getEngineNo());
      map.put("xszzcrq", car.getRegisterDate());
      map.put("xszfzrq", car.getIssueDate());
      map.put("xszfzjg", car.getSeal());
      map.put("zzl", car.getTotalMass());
      map.put("zbzl", car.getCurbWeight());
      map.put("hdzzl", car.getLoadQuality());
      map.put("zqyzzl", car.getTotalQuasiMass());
      map.put("carlong", car.getCarLong());
      map.put("carwidth", car.getCarWidth());
      map.put("carheight", car.getCarHeight());
      map.put("remark", car.getRecord());
      map.put("jsztype", car.getCarClass());
      map.put("jszbh", car.getCardCode());
      map.put("jszfzjg", car.getIssuingAuthority());
      map.put("jszkssj", car.getStartDate());
      map.put("jszjssj", car.getEndDate());
      //挂车的字段
      map.put("trailerDlysnumber", mInputView.getNumber());
      map.put("trailerXszimage", guaxszFileId);
      map.put("trailerXszbackgroundimage", guaxszfyFileId);
      map.put("trailerDlysimage", guadlyszFileId);

      // authstate is added only when the OCR plate matches car's plate. Otherwise the key is
      // absent, and the log line below prints null for it.
      if (ocrCarNumber.equals(car.getCarNo())) {
          map.put("authstate", "2");
      }

        Log.d("jeff","carnumber="+car.getCarNo()+
                ",carcolor="+car.getCarColor()+
                ",xszimage="+car.getXSZImageUrl()+
                ",xszbackgroundimage="+car.getXSZBackImageUrl()+
                ",dlysimage="+car.getDLYSZImageUrl()+
                ",xszshyimage="+car.getXSZSCYImageUrl()+
                ",clnylx="+car.getEnergyType()+
                ",cartype="+car.getVehicleType()+
                ",yhmc="+car.getOwner()+
                ",syxz="+car.getUseCharacter()+
                ",cjnumber="+ car.getVin()+
                ",fdjnumber="+car.getEngineNo()+
                ",xszzcrq="+car.getRegisterDate()+
                ",xszfzrq="+car.getIssueDate()+
                ",xszfzjg="+car.getSeal()+
                ",zzl="+car.getTotalMass()+
                ",zbzl="+car.getCurbWeight()+
                ",hdzzl="+car.getLoadQuality()+
                ",zqyzzl="+car.getTotalQuasiMass()+
                ",carlong="+car.getCarLong()+
                ",carwidth="+car.getCarWidth()+
                ",carheight="+car.getCarHeight()+
                ",remark="+car.getRecord()+
                ",jsztype="+car.getCarClass()+
                ",jszbh="+car.getCardCode()+
                ",jszfzjg="+car.getIssuingAuthority()+
                ",jszkssj="+car.getStartDate()+
                ",jszjssj="+car.getEndDate()+
                //挂车的字段
                ",trailerDlysnumber="+mInputView.getNumber()+
                ",trailerXszimage="+ guaxszFileId+
                ",trailerXszbackgroundimage="+guaxszfyFileId+
                ",trailerDlysimage="+guadlyszFileId+
                ",authstate="+map.get("authstate"));
        // Unlike updateCar, a non-zero code other than 600 here shows the message and also closes
        // the screen. Code 0 leads to the same two dialogs.
        OkUtil.postRequest(Urls.AUTHCARADD, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddCarTrailerActivity.this);
                    startActivity(new Intent(AddCarTrailerActivity.this, LoginActivity.class));
                    return;
                }

               if (response.body().getCode() == 0) {
                    if (ocrCarNumber.equals(car.getCarNo())) {
                        SelectDialog.show(AddCarTrailerActivity.this, "提示", "自动认证成功，可以去接单了", "去接单", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               getUserInfo();
                                startActivity(new Intent(AddCarTrailerActivity.this, SourcesHallActivity.class));
                                finish();
                            }
                        }, "跳过", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    } else {
                        SelectDialog.show(AddCarTrailerActivity.this, "提示", "自动认证失败，请联系客服", "联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                                startActivity(dialIntent);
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
                    Log.d("jeff","code = "+response.body().getCode()+"errMsg = "+response.body().getMsg());
                    finish();
                }
            }
        });
    }

    //获取当前状态
    private void getUserInfo() {
        OkUtil.postRequest(Urls.USERINFO, AddCarTrailerActivity.this, new HashMap<>(), new NoDialogCallback<UserInfoBean>(this) {

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddCarTrailerActivity.this);
                    startActivity(new Intent(AddCarTrailerActivity.this, LoginActivity.class));
                    return;
                }

                // Any non-zero code stops here, so none of the cached values are changed.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }

                authinfoBean = response.body().getData().getAuthinfo();
                userBean = response.body().getData().getUser();
                SPUtils.putValue(AddCarTrailerActivity.this, "idcard", authinfoBean.getIdcard());
                SPUtils.putValue(AddCarTrailerActivity.this, "phone", userBean.getPhonenumber());
                // rzsbid and statusText are reset before the branch. After that, only iscertify
                // "3" writes real values for them.
                SPUtils.putValue(AddCarTrailerActivity.this, "rzsbid", "");
                SPUtils.putValue(AddCarTrailerActivity.this, "userType", authinfoBean.getAuthtype());
                SPUtils.putValue(AddCarTrailerActivity.this, "statusText", "未认证失败");

                // iscertify "2" marks the account as verified. A "司机" auth type also caches the
                // bound car's number, state, id and trailer road transport image. Other auth types
                // cache only the identity fields.
                if (response.body().getData().getIscertify().equals("2")) {
                    SPUtils.putValue(AddCarTrailerActivity.this, "renzheng", true);
                    Logger.d(SPUtils.getValue(AddCarTrailerActivity.this, "renzheng", false));
                    if (response.body().getData().getAuthinfo().getAuthtype().equals("司机")) {
                        SPUtils.putValue(AddCarTrailerActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                        SPUtils.putValue(AddCarTrailerActivity.this, "driverid", "" + response.body().getData().getAuthinfo().getId());
                        SPUtils.putValue(AddCarTrailerActivity.this, "drivercard", "" + response.body().getData().getAuthinfo().getCar().getCarnumber());
                        SPUtils.putValue(AddCarTrailerActivity.this, "carstatus", "" + response.body().getData().getAuthinfo().getCar().getAuthstate());
                        SPUtils.putValue(AddCarTrailerActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                        SPUtils.putValue(AddCarTrailerActivity.this, "drivercarid", response.body().getData().getAuthinfo().getCar().getId());
                        SPUtils.putValue(AddCarTrailerActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                        SPUtils.putValue(AddCarTrailerActivity.this, "trailerDlysimage", response.body().getData().getAuthinfo().getCar().trailerDlysimage);

                    } else {
                        SPUtils.putValue(AddCarTrailerActivity.this, "idcard", response.body().getData().getAuthinfo().getIdcard());
                        SPUtils.putValue(AddCarTrailerActivity.this, "driverid", "" + response.body().getData().getAuthinfo().getId());
                        SPUtils.putValue(AddCarTrailerActivity.this, "drivername", response.body().getData().getAuthinfo().getName());
                        SPUtils.putValue(AddCarTrailerActivity.this, "driverphone", response.body().getData().getUser().getPhonenumber());
                    }
                } else if (response.body().getData().getIscertify().equals("3")) {
                    String rzsbid = response.body().getData().getAuthinfo().getId() + "";
                    SPUtils.putValue(AddCarTrailerActivity.this, "rzsbid", rzsbid);
                    SPUtils.putValue(AddCarTrailerActivity.this, "statusText", "认证失败");
                }

            }
        });
    }

    /**
     * Created and attached to mInputView in initView; it supplies the plate text that the submit
     * checks read.
     */
    private PopupKeyboard mPopupKeyboard;

    @BindView(R.id.input_view)
    InputView mInputView;

    /**
     * Filled only by getUserInfo and used there to cache profile values.
     */
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    private UserInfoBean.DataBean.UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }


    //图片本地路径
    private String compressPath1;
    /**
     * compressPath2 belongs to the road transport slot (type 7) and compressPath3 to the license
     * back page (type 5), so the numbers do not follow the slot order.
     */
    private String compressPath2;
    private String compressPath3;
}
