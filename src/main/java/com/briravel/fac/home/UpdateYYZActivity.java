/*
 * Shows a stored operating-certificate record, lets the user upload a new photo of it and submits
 * the edited details to the server. initView fills the form from the "card" Intent extra. Picking
 * a photo leads to onActivityResult, which uploads the compressed image in verify. The upload
 * response sets front and fills the text fields from the recognised values. The submit button
 * checks front and the required fields, then updateMessage posts everything with the stored token.
 * front and compressPath1 are shared between the click handler, the upload callback and the submit
 * step, so a successful upload must happen before submission can pass.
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

public class UpdateYYZActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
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
     * Server file value from the latest upload response, empty until verify succeeds. It is never
     * filled from cardMsg, so a record that already has an image still needs a new upload before
     * it can be submitted.
     */
    private String front = "";

    @Override
    protected void initView() {
        title.setText("营运证补传");
        // Must run before anything else reads cardMsg; every later null check is on its getters,
        // not on cardMsg itself.
        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");
        Log.d("jeff", "reason=" + cardMsg.getYyzReason());
        // Setting the label to "重新上传" also enables the label tap in onViewClicked, which compares
        // against this exact text.
        if (cardMsg.getYyzImg() != null) {
            tvFront.setText("重新上传");
            // Absolute URLs are used as they are; a relative value such as "a/b.jpg" becomes
            // Urls.IMAGE_BASE_URL + "a/b.jpg".
            if (cardMsg.getYyzImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getYyzImg(), ivFrontImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getYyzImg(), ivFrontImg);
            }
        }
        if (cardMsg.getYyzCarNo() != null) {
            etCarNumber.setText(cardMsg.getYyzCarNo());
        }
        if (cardMsg.getYyzRoadNo() != null) {
            etDLYSNumber.setText(cardMsg.getYyzRoadNo());
        }
        if (cardMsg.getYyzAllowNo() != null) {
            etAllowNumber.setText(cardMsg.getYyzAllowNo());
        }
        if (cardMsg.getYyzGov() != null) {
            etGov.setText(cardMsg.getYyzGov());
        }
        if (cardMsg.getYyzDateStart() != null) {
            etStartDate.setText(cardMsg.getYyzDateStart());
        }
        if (cardMsg.getYyzDateEnd() != null) {
            etEndDate.setText(cardMsg.getYyzDateEnd());
        }
        if (cardMsg.getYyzReason() != null) {
            tvReason.setText(cardMsg.getYyzReason());
        }
    }

    private Bitmap bitmap1;
    private CardAllMsgBean cardMsg;
    /**
     * Local path of the last compressed pick, used only for previewing the uploaded image.
     */
    private String compressPath1;

    @OnClick({R.id.weather, R.id.iv_positive, R.id.zhengmian, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.iv_positive:
                // Before an upload the image tap opens the photo flow; after an upload it previews
                // the local compressed file instead.
                if (TextUtils.isEmpty(front)) {
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath1);
                }
                break;
            case R.id.zhengmian:
                // The label only starts a new pick when it shows the text that initView sets for
                // an existing image.
                if (tvFront.getText().equals("重新上传")) {
                    Utils.checkPermissionAndInitPhoto(this);
                }
                break;
            case R.id.button: //认证
                // Photo, car number, transport number and start date are required, in that order;
                // permit number, authority and end date may be blank.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.show("请上传营运证");
                    break;
                }
                if (TextUtils.isEmpty(etCarNumber.getText())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(etDLYSNumber.getText())) {
                    ToastUtils.show("请输入道路运输证号");
                    return;
                }
                if (TextUtils.isEmpty(etStartDate.getText())) {
                    ToastUtils.show("请输入有效期自");
                    return;
                }
                updateMessage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled, and only the first selected item is
        // used. An item that is not compressed is ignored, so the preview, front and the fields
        // stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                    if (media.isCompressed()) {
                        compressPath1 = media.getCompressPath();
                        // The compressed file is decoded, shown as the layout background, then
                        // written back to a File through Utils.getFile and uploaded.
                        Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath1);
                        BitmapDrawable drawable = new BitmapDrawable(loacalBitmap);
                        ivFrontImg.setBackground(drawable);
                        bitmap1 = loacalBitmap;
                        verify(Utils.getFile(loacalBitmap, this));
                    }
                    break;
            }
        }
    }

    private void verify(File file) {
        // Sends the image as the multipart field "file"; the dialog callback is bound to this
        // activity.
        OkUtil.postRequestFile(Urls.YYZ, this, "file", file, new DialogShowCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("jeff", "营运证:" + response.body());
                // "data" holds a JSON string that is parsed a second time; its "file" value
                // becomes front and its "orc" value is another nested JSON string of recognised
                // fields.
                String string = JSONObject.parseObject(response.body()).getString("data");
                JSONObject object = JSONObject.parseObject(string);
                if (object != null) {
                    front = object.getString("file");
                }
                JSONObject sfzObject = object == null ? null : JSONObject.parseObject(object.getString("orc"));
                if (sfzObject != null) {
                    // A vehicle number containing "(" goes through Utils.formatCarNumber; any
                    // other value, including null, is set directly.
                    if (sfzObject.getString("vehicleNumber") != null && sfzObject.getString("vehicleNumber").contains("(")) {
                        etCarNumber.setText(Utils.formatCarNumber(sfzObject.getString("vehicleNumber")));
                    } else {
                        etCarNumber.setText(sfzObject.getString("vehicleNumber"));
                    }

                    // Recognised values overwrite anything the user already typed; the end-date
                    // field is left as it was.
                    etDLYSNumber.setText(Utils.removeChinese(sfzObject.getString("licenseNumber")));
                    etAllowNumber.setText(sfzObject.getString("businessCertificate"));
                    etGov.setText(sfzObject.getString("issuingAuthority"));
                    etStartDate.setText(Utils.formatTime(sfzObject.getString("issueDate")));
                }
            }
        });
    }

    private void goPreview(String path) {
        Utils.goPreviews(this, path);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_update_yyz;
    }

    private void updateMessage() {
        // The token falls back to "" when none is stored, which still sends the header as "Bearer
        // ".
        String token = SPUtils.getValue(this, "token", "");
        Log.d("jeff", "id = " + cardMsg.getYyzType() + " dlysimage = " + front + " carnumber = " + etCarNumber.getText().toString() + " dlysnumber = " + etDLYSNumber.getText().toString() + " dlysjyxknumber " + etAllowNumber.getText().toString() + " dlysfzjg = " + etGov.getText().toString() + " dlysBegin = " + etStartDate.getText().toString() + " dlysEnd = " + etEndDate.getText().toString());
        OkGo.<String>post(Urls.UPDATE_MESSAGE)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getYyzType())
                .params("dlysimage", front)
                .params("carnumber", etCarNumber.getText().toString())
                .params("dlysnumber", etDLYSNumber.getText().toString())
                .params("dlysjyxknumber", etAllowNumber.getText().toString())
                .params("dlysfzjg", etGov.getText().toString())
                .params("dlysBegin", etStartDate.getText().toString())
                .params("dlysEnd", etEndDate.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // 600 clears stored preferences and opens LoginActivity without finishing
                        // this one; any other non-zero code shows the server msg.
                        int code = jsonObject.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateYYZActivity.this);
                            startActivity(new Intent(UpdateYYZActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                            return;
                        }
                        // With code 0 the screen closes only when msg is exactly "操作成功"; any other
                        // message leaves it open with no toast.
                        if (jsonObject.getString("msg").equals("操作成功")) {
                            ToastUtils.show("提交成功！");
                            finish();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or server failures fall back to a generic retry toast after the
                        // base callback's handling.
                        super.onError(response);
                        ToastUtils.show("提交失败，请重试");
                    }
                });
    }
}
