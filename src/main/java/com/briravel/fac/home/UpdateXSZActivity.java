/*
 * Lets the user re-submit the front and back images and the details of a document record passed in
 * as the "card" intent extra (a CardAllMsgBean). initView pre-fills the images and text fields
 * from that record. Tapping an image area or its label opens the photo picker, with the shared
 * field type recording which side is being picked. onActivityResult shows the compressed image and
 * posts it to Urls.XSZ, and the response sets front/back and fills the inputs. The submit button
 * validates everything, checks the plate against the stored "drivercard" value, and then
 * updateMessage posts it all to Urls.UPDATE_MESSAGE.
 */
package com.briravel.fac.home;

import android.app.Activity;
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
import com.luck.picture.lib.config.PictureConfig;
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
import java.util.List;

public class UpdateXSZActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_positive)
    RelativeLayout ivFrontImg;
    @BindView(R.id.iv_back)
    RelativeLayout ivBackImg;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_register_date)
    EditText etRegisterDate;
    @BindView(R.id.et_get_date)
    EditText etGetDate;
    @BindView(R.id.et_enable_date)
    EditText etEnableDate;
    @BindView(R.id.zhengmian)
    TextView tvFront;
    @BindView(R.id.fanmian)
    TextView tvBack;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Read from the intent in initView and dereferenced there without a null check, so the "card"
     * extra is required; its getXszType value is later sent as the "id" parameter.
     */
    private CardAllMsgBean cardMsg;
    /**
     * Server URLs set only by the upload responses; they stay empty until an upload in this screen
     * succeeds, even if the record already had images, and they gate both preview and submission.
     */
    private String front = "";
    private String back = "";
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    /**
     * Local paths of the last compressed picked images, used only for previewing.
     */
    private String compressPath1;
    private String compressPath2;
    /**
     * Which side the next picker result belongs to: 1 for front, 2 for back. It is set before the
     * picker opens and read in onActivityResult; any other value makes the result be ignored.
     */
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_xsz;
    }

    /**
     * Stored image paths starting with "http" are shown as they are; others get
     * Urls.IMAGE_BASE_URL prepended, so "x/y.jpg" loads IMAGE_BASE_URL + "x/y.jpg".
     */
    @Override
    protected void initView() {
        title.setText("行驶证补传");

        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");
        Log.d("morgan","reason="+cardMsg.getXszReason());

        if (cardMsg.getXszFrontImg() != null) {
            // This label text is what later enables the label click handlers for re-picking.
            tvFront.setText("重新上传");
            if (cardMsg.getXszFrontImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getXszFrontImg(), ivFrontImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getXszFrontImg(), ivFrontImg);
            }
        }

        if (cardMsg.getXszBackImg() != null) {
            tvBack.setText("重新上传");
            if (cardMsg.getXszBackImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getXszBackImg(), ivBackImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getXszBackImg(), ivBackImg);
            }
        }

        if (cardMsg.getXszCarNo() != null) {
            etCarNumber.setText(cardMsg.getXszCarNo());
        }

        if (cardMsg.getXszRegisterDate() != null) {
            etRegisterDate.setText(cardMsg.getXszRegisterDate());
        }

        if (cardMsg.getXszGetDate() != null) {
            etGetDate.setText(cardMsg.getXszGetDate());
        }

        if (cardMsg.getXszEnableDate() != null) {
            etEnableDate.setText(cardMsg.getXszEnableDate());
        }

        if (cardMsg.getXszReason() != null) {
            tvReason.setText(cardMsg.getXszReason());
        }
    }

    @OnClick({R.id.weather, R.id.iv_positive, R.id.iv_back, R.id.zhengmian, R.id.fanmian, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.iv_positive:
                // With no upload yet, a tap opens the picker; after an upload, it previews the
                // local compressed file instead, so re-picking then goes through the label.
                if (TextUtils.isEmpty(front)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                }else {
                    if(TextUtils.isEmpty(compressPath1)){
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath1);
                }
                break;
            case R.id.iv_back:
                if (TextUtils.isEmpty(back)) {
                    type = 2;
                    Utils.checkPermissionAndInitPhoto(this);
                }else {
                    if(TextUtils.isEmpty(compressPath2)){
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath2);
                }
                break;
            case R.id.zhengmian:
                // The labels act only once their text is "重新上传", which initView sets when the
                // record has an image; otherwise the click does nothing.
                if (tvFront.getText().equals("重新上传")) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                }
                break;
            case R.id.fanmian:
                if (tvBack.getText().equals("重新上传")) {
                    type = 2;
                    Utils.checkPermissionAndInitPhoto(this);
                }
                break;
            case R.id.button:
                // Checks run in order and stop at the first failure; the validity-date field is
                // sent but never required.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.show("请上传行驶证主页");
                    return;
                }
                if (TextUtils.isEmpty(back)) {
                    ToastUtils.show("请上传行驶证副页");
                    return;
                }
                if (TextUtils.isEmpty(etCarNumber.getText())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(etRegisterDate.getText())) {
                    ToastUtils.show("请输入注册日期");
                    return;
                }
                if (TextUtils.isEmpty(etGetDate.getText())) {
                    ToastUtils.show("请输入发证日期");
                    return;
                }

                // The plate number must match the one stored for the logged-in driver
                String drivercard = SPUtils.getValue(this,"drivercard","");
                // Exact string comparison with no trimming, so a stray space in the typed plate
                // fails the check; an empty stored value always fails here because the plate was
                // already required to be non-empty.
                if(!drivercard.equals(etCarNumber.getText().toString())){
                    ToastUtils.show("上传证件有误，请重新上传");
                    return;
                }

                updateMessage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled, and only its first item; a selection that
        // was not compressed is ignored, so neither the preview nor the upload happens.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list.get(0).isCompressed()) {
                    if (type == 1) {
                        compressPath1=list.get(0).getCompressPath();
                        Bitmap loacalBitmap = Utils.getLoacalBitmap(list.get(0).getCompressPath());
                        BitmapDrawable drawable = new BitmapDrawable(loacalBitmap);
                        ivFrontImg.setBackground(drawable);
                        bitmap1 = loacalBitmap;
                        // The decoded bitmap is written back to a File, and that File is what gets
                        // uploaded.
                        verifyFront(Utils.getFile(loacalBitmap, this));
                    }
                    if (type == 2) {
                        compressPath2=list.get(0).getCompressPath();
                        Bitmap loacalBitmap = Utils.getLoacalBitmap(list.get(0).getCompressPath());
                        BitmapDrawable drawable = new BitmapDrawable(loacalBitmap);
                        ivBackImg.setBackground(drawable);
                        bitmap2 = loacalBitmap;
                        verifyBack(Utils.getFile(loacalBitmap, this));
                    }
                }


            }

        }
    }

    private void verifyFront(File file) {
        // Uploads the file with the "FRONT" marker. The response is parsed as body.data, then
        // data.file.url becomes front, and data.orc.FrontInfo fills the plate, registration and
        // issue dates. If data is missing it returns early and front stays empty, so submit
        // remains blocked.
        OkUtil.postRequestFile2(Urls.XSZ, this, "file", file, "FRONT",
                new DialogShowCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("morgan", "xszFront:" + response.body());
                        JSONObject object = JSONObject.parseObject(response.body());
                        String data = object.getString("data");
                        object = JSONObject.parseObject(data);
                        if (object == null) {
                            return;
                        }
                        JSONObject o = JSONObject.parseObject(object.getString("file"));
                        if (o != null) {
                            front = o.getString("url");
                            Log.d("morgan", "front = " + front);
                        }
                        JSONObject orc = JSONObject.parseObject(object.getString("orc"));
                        if (orc != null) {
                            // This local variable shadows the field front, so within this block
                            // front means the parsed FrontInfo object.
                            JSONObject front = JSONObject.parseObject(orc.getString("FrontInfo"));
                            if (front != null) {
                                etCarNumber.setText(front.getString("PlateNo"));
                                etRegisterDate.setText(front.getString("RegisterDate"));
                                etGetDate.setText(front.getString("IssueDate"));
                            }

                        }
                    }
                });

    }

    private void verifyBack(File file) {
        // Same flow as verifyFront with the "BACK" marker: data.file.url becomes back, and
        // BackInfo.Record fills the validity-date field.
        OkUtil.postRequestFile2(Urls.XSZ, this, "file", file, "BACK",
                new DialogShowCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("morgan", "xszBack:" + response.body());
                        JSONObject object = JSONObject.parseObject(response.body());
                        String data = object.getString("data");
                        object = JSONObject.parseObject(data);
                        if (object == null) {
                            return;
                        }
                        JSONObject o = JSONObject.parseObject(object.getString("file"));
                        if (o != null) {
                            back = o.getString("url");
                            Log.d("morgan", "back = " + back);
                        }
                        JSONObject orc = JSONObject.parseObject(object.getString("orc"));
                        if (orc != null) {
                            // This local variable shadows the field back inside this block.
                            JSONObject back = JSONObject.parseObject(orc.getString("BackInfo"));
                            if (back != null) {
                                etEnableDate.setText(back.getString("Record"));
                            }
                        }

                    }
                });
    }

    private void goPreview(String url) {
       Utils.goPreviews(this,url);
    }

    private void updateMessage() {
        // The token stored under "token" is sent as a Bearer Authorization header; tag(this) links
        // the request to this activity for OkGo's tag-based cancellation.
        String token = SPUtils.getValue(this, "token", "");
        OkGo.<String>post(Urls.UPDATE_MESSAGE)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getXszType())
                .params("xszimage", front)
                .params("xszbackgroundimage", back)
                .params("carnumber", etCarNumber.getText().toString())
                .params("xszzcrq", etRegisterDate.getText().toString())
                .params("xszfzrq", etGetDate.getText().toString())
                .params("xszyxq", etEnableDate.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("morgan", response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        // Code 600 clears all stored preferences and opens LoginActivity without
                        // finishing this screen. Code 0 closes the screen only when msg is exactly
                        // "操作成功", and any other code shows the server's msg.
                        int code = object.getInteger("code");
                        // 600: the account has been logged in on another device
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateXSZActivity.this);
                            Intent intent = new Intent(UpdateXSZActivity.this, LoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                        if (code == 0) {
                            String success = object.getString("msg");
                            if (success.equals("操作成功")) {
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures show a generic retry message, and the entered data
                        // stays on screen.
                        super.onError(response);
                        ToastUtils.show("提交失败，请重试");
                    }
                });
    }
}
