/*
 * Shows a trailer operating certificate for re-upload and submits it. initView fills the form from
 * the CardAllMsgBean passed under the intent extra "card". A photo result arriving in
 * onActivityResult with request code 188 is displayed and handed to verify. verify uploads it to
 * Urls.YYZ, keeps the returned file reference in front and pre-fills fields from the response's
 * OCR data. The submit button checks that front and three inputs are filled, then updateMessage
 * posts getYyzTrailerType as id along with front and all six inputs. front is the state these
 * steps share: it decides whether tapping the image picks or previews, and whether submission is
 * allowed.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CardAllMsgBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;

/**
 * 挂车营运证补传
 */
public class UpdateTrailerYYZActivity extends BaseActivity {


  @BindView(R.id.weather)
  ImageView weather;
  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.iv_positive)
  RelativeLayout ivFrontImg;

  @BindView(R.id.tv_reason)
  TextView tvReason;

  @BindView(R.id.et_car_number)
  EditText etCarNumber;
  @BindView(R.id.et_dlys_number)
  EditText etDLYSNumber;
  @BindView(R.id.et_allow_number)
  EditText etAllowNumber;
  @BindView(R.id.et_gov)
  EditText etGov;

  @BindView(R.id.et_start_date)
  EditText etStartDate;
  @BindView(R.id.et_end_date)
  EditText etEndDate;

  @BindView(R.id.zhengmian)
  TextView tvFront;


  /**
   * File reference returned by the upload; it stays empty until verify gets a parsable response.
   */
  private String front = "";



  /**
   * initView reads this without a null check, so the launching intent must carry a "card" extra;
   * updateMessage sends its getYyzTrailerType value as id.
   */
  private CardAllMsgBean cardMsg;

  /**
   * Local path of the compressed pick, used for the preview once front is set.
   */
  private String frontCompressPath;

  private Bitmap frontBitmap;

  @Override
  protected int getLayout() {
    return R.layout.activity_update_yyz;
  }

  @Override
  protected void initView() {
    title.setText("挂车营运证补传");
    cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");

    Log.d("jeff","reason="+cardMsg.getYyzReason());

    // A stored image path starting with "http" is loaded as is; any other path is appended to
    // Urls.IMAGE_BASE_URL, so "a/b.jpg" loads IMAGE_BASE_URL + "a/b.jpg". The label becomes
    // "重新上传", and that text is what lets a tap on it pick a new photo.
    if (cardMsg.getYyzTrailerImg() != null) {
      tvFront.setText("重新上传");
      if (cardMsg.getYyzTrailerImg().startsWith("http")) {
        Utils.setImage(this, cardMsg.getYyzTrailerImg(), ivFrontImg);
      } else {
        Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getYyzTrailerImg(), ivFrontImg);
      }
    }
    // Each value is copied only when non-null, so a missing one keeps the layout's default text.
    if (cardMsg.getYyzTrailerCarNo() != null) {
      etCarNumber.setText(cardMsg.getYyzTrailerCarNo());
    }
    if (cardMsg.getYyzTrailerRoadNo() != null) {
      etDLYSNumber.setText(cardMsg.getYyzTrailerRoadNo());
    }
    if (cardMsg.getYyzTrailerAllowNo() != null) {
      etAllowNumber.setText(cardMsg.getYyzTrailerAllowNo());
    }
    if (cardMsg.getYyzTrailerGov() != null) {
      etGov.setText(cardMsg.getYyzTrailerGov());
    }
    if (cardMsg.getYyzTrailerDateStart() != null) {
      etStartDate.setText(cardMsg.getYyzTrailerDateStart());
    }
    if (cardMsg.getYyzTrailerDateEnd() != null) {
      etEndDate.setText(cardMsg.getYyzTrailerDateEnd());
    }
    if (cardMsg.getYyzTrailerReason() != null) {
      tvReason.setText(cardMsg.getYyzTrailerReason());
    }
  }



  @OnClick({R.id.weather, R.id.button, R.id.iv_positive, R.id.zhengmian})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.weather:
        finish();
        break;
      case R.id.iv_positive:
        // Before any successful upload, the tap starts photo picking; afterwards it previews the
        // compressed file, or asks for a re-upload if no path is held.
        if (TextUtils.isEmpty(front)) {
          Utils.checkPermissionAndInitPhoto(this);
        } else {
          if (TextUtils.isEmpty(frontCompressPath)) {
            ToastUtils.show("请重新上传");
            return;
          }
          goPreview(frontCompressPath);
        }
        break;
        case R.id.zhengmian:
          // The label reacts only when initView found an existing image and set this text;
          // otherwise a tap does nothing.
          if(tvFront.getText().equals("重新上传")) {
            Utils.checkPermissionAndInitPhoto(this);
          }
          break;
      case R.id.button:
        // Checks stop at the first empty value, so at most one toast shows; the allowance number,
        // issuing authority and end date may stay empty.
        if(TextUtils.isEmpty(front)){
          ToastUtils.show("请上传挂车营运证");
          return;
        }
        if(TextUtils.isEmpty(etCarNumber.getText())){
          ToastUtils.show("请输入车牌号");
          return;
        }
        if(TextUtils.isEmpty(etDLYSNumber.getText())){
          ToastUtils.show("请输入挂车道路运输证号");
          return;
        }
        if(TextUtils.isEmpty(etStartDate.getText())){
          ToastUtils.show("请输入有效期自");
          return;
        }
        updateMessage();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes and non-OK results are ignored. Only the first picked item is used, and
    // only if it was compressed; otherwise the preview and front stay as they were.
    if (resultCode == RESULT_OK) {
      if (requestCode == 188) {
        LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
        if (localMedia.isCompressed()) {
          frontCompressPath = localMedia.getCompressPath();
          Bitmap bitmap = Utils.getLoacalBitmap(frontCompressPath);
          BitmapDrawable drawable = new BitmapDrawable(bitmap);
          ivFrontImg.setBackground(drawable);
          frontBitmap = bitmap;
          // The decoded bitmap is written back to a file through Utils.getFile, and that file, not
          // frontCompressPath, is what verify uploads under the name "file".
          File file = Utils.getFile(frontBitmap, this);
          verify(file);
        }
      }
    }
  }

  private void verify(File file) {
    OkUtil.postRequestFile(Urls.YYZ, this, "file", file,new DialogShowCallback<String>(this) {
      @Override
      public void onSuccess(Response<String> response) {
        Log.d("jeff","挂车营运证:"+response.body());
        // The body's "data" value is parsed a second time as its own JSON object holding "file"
        // and "orc"; if that yields no object, front and the form stay unchanged.
        JSONObject jsonObject = JSONObject.parseObject(response.body());
        String string = jsonObject.getString("data");
        JSONObject jsonObject1 = JSONObject.parseObject(string);
        if (jsonObject1 == null) {
          return;
        }
        // front is set before OCR is read, so a successful upload allows submission even when
        // "orc" is missing.
        front = jsonObject1.getString("file");
        String string1 = jsonObject1.getString("orc");
        JSONObject orc = JSONObject.parseObject(string1);
        if (orc != null) {
          // Plate numbers containing "(" go through Utils.formatCarNumber; any other value is
          // shown as returned.
          if (orc.getString("vehicleNumber") != null && orc.getString("vehicleNumber").contains("(")) {
            etCarNumber.setText(Utils.formatCarNumber(orc.getString("vehicleNumber")));
          } else {
            etCarNumber.setText(orc.getString("vehicleNumber"));
          }
          etDLYSNumber.setText(Utils.removeChinese(orc.getString("licenseNumber")));
          etAllowNumber.setText(orc.getString("businessCertificate"));
          etGov.setText(orc.getString("issuingAuthority"));
          Log.d("jeff","issueDate = "+orc.getString("issueDate"));
          // Only the start date is filled from OCR; the end date keeps whatever the card or the
          // user supplied.
          etStartDate.setText(Utils.formatTime(orc.getString("issueDate")));
        }
      }
    });
  }

  private void goPreview(String imgPath){
    Utils.goPreviews(this,imgPath);
  }

  /**
   * 提交挂车营运证信息
   */
  private void updateMessage(){
    // The token saved under "token", or "" if none, is sent as a Bearer Authorization header.
    String token = SPUtils.getValue(this, "token", "");
    Log.d("jeff","id = "+cardMsg.getYyzTrailerType()+
            " trailerDlysimage = "+front+" trailerCarnumber = "+etCarNumber.getText().toString()+
            " trailerDlysnumber = "+etDLYSNumber.getText().toString()+
            " trailerDlysjyxknumber "+etAllowNumber.getText().toString()+
            " trailerDlysfzjg = "+etGov.getText().toString()+" trailerDlysBegin = "+etStartDate.getText().toString()+
            " trailerDlysEnd = "+etEndDate.getText().toString());
    // Tagging the request with this activity lets OkGo cancel it by that tag; with NO_CACHE the
    // reply is neither served from nor stored in the cache.
    OkGo.<String>post(Urls.UPDATE_MESSAGE)
            .tag(this)
            .cacheKey("cachePostKey")
            .cacheMode(CacheMode.NO_CACHE)
            .headers("Authorization", "Bearer " + token)
            .params("id", cardMsg.getYyzTrailerType())
            .params("trailerDlysimage", front)
            .params("trailerCarnumber", etCarNumber.getText().toString())
            .params("trailerDlysnumber", etDLYSNumber.getText().toString())
            .params("trailerDlysjyxknumber", etAllowNumber.getText().toString())
            .params("trailerDlysfzjg", etGov.getText().toString())
            .params("trailerDlysBegin", etStartDate.getText().toString())
            .params("trailerDlysEnd", etEndDate.getText().toString())
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                Log.i("jeff", response.body());
                JSONObject jsonObject = JSON.parseObject(response.body());
                // Code 600 is shown as the account having signed in elsewhere. Stored preferences
                // are cleared and LoginActivity is started, while this activity is left open.
                int code = jsonObject.getInteger("code");
                if (code == 600){
                  ToastUtils.show("该帐号已在其他设备登录");
                  SPUtils.clearSP(UpdateTrailerYYZActivity.this);
                  startActivity(new Intent(UpdateTrailerYYZActivity.this,LoginActivity.class));
                  return;
                }else if (code != 0) {
                  ToastUtils.show(jsonObject.getString("msg"));
                } else {
                  // With code 0, the activity closes only when msg is exactly "操作成功"; any other
                  // message does nothing visible.
                  if (jsonObject.getString("msg").equals("操作成功")){
                    ToastUtils.show("提交成功！");
                    finish();
                  }
                }
              }
              @Override
              public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows a retry prompt; the inputs stay filled, so pressing the
                // button again resends them.
                ToastUtils.show("提交失败，请重试");
              }
            });
  }

}
