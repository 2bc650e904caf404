/*
 * A re-upload form for the front (main) and back (secondary) pages of a trailer's vehicle licence.
 * initView fills the images and text fields from the "card" extra. Tapping a page image or its
 * re-upload label sets type to the chosen side and opens the photo picker. onActivityResult
 * uploads the picked image to the recognition endpoint, whose reply supplies a stored URL and OCR
 * fields that prefill the form. The submit button requires both page URLs, the plate number, the
 * register date and the issue date, then posts everything with the card's trailer id through
 * updateMessage.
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
import java.util.List;

public class UpdateTrailerXSZActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    RelativeLayout ivBackImg;
    @BindView(R.id.iv_positive)
    RelativeLayout ivFrontImg;

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.zhengmian)
    TextView tvFront;
    @BindView(R.id.fanmian)
    TextView tvBack;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_register_date)
    EditText etRegisterDate;
    @BindView(R.id.et_get_date)
    EditText etGetDate;
    @BindView(R.id.et_enable_date)
    EditText etEnableDate;

    /**
     * 1 means the front page and 2 the back page; it is set before the picker opens and read in
     * onActivityResult to route the result, and any other value drops the pick.
     */
    private int type;
    /**
     * front and back start empty and are set only by the upload callbacks. initView does not copy
     * the card's stored images here, so submitting needs fresh uploads of both pages even when
     * images are already shown.
     */
    private String front = "";
    private String back = "";
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    /**
     * Local paths of the latest picked images, used for preview; they are set only in
     * onActivityResult.
     */
    private String compressPath1;
    private String compressPath2;
    private CardAllMsgBean cardMsg;

    @Override
    protected void initView() {
        title.setText("挂车行驶证补传");
        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");
        Log.d("devtag", "reason=" + cardMsg.getXszTrailerReason());
        if (cardMsg.getXszTrailerFrontImg() != null) {
            // This label text is what enables the zhengmian tap handler below.
            tvFront.setText("重新上传");
            if (cardMsg.getXszTrailerFrontImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getXszTrailerFrontImg(), ivFrontImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getXszTrailerFrontImg(), ivFrontImg);
            }
        }
        if (cardMsg.getXszTrailerBackImg() != null) {
            tvBack.setText("重新上传");
            if (cardMsg.getXszTrailerBackImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getXszTrailerBackImg(), ivBackImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getXszTrailerBackImg(), ivBackImg);
            }
        }
        // Each field is set only when the card has a value, otherwise the layout's default text
        // stays.
        if (cardMsg.getXszTrailerCarNo() != null) etCarNumber.setText(cardMsg.getXszTrailerCarNo());
        if (cardMsg.getXszTrailerRegisterDate() != null) etRegisterDate.setText(cardMsg.getXszTrailerRegisterDate());
        if (cardMsg.getXszTrailerGetDate() != null) etGetDate.setText(cardMsg.getXszTrailerGetDate());
        if (cardMsg.getXszTrailerEnableDate() != null) etEnableDate.setText(cardMsg.getXszTrailerEnableDate());
        if (cardMsg.getXszTrailerReason() != null) tvReason.setText(cardMsg.getXszTrailerReason());
    }

    @OnClick({R.id.weather, R.id.button, R.id.zhengmian, R.id.fanmian, R.id.iv_positive, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Checks run in this order and stop at the first gap with its own toast; the
                // validity date is not checked but is still sent.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.show("请上传挂车行驶证主页");
                    return;
                } else if (TextUtils.isEmpty(back)) {
                    ToastUtils.show("请上传挂车行驶证副页");
                    return;
                } else if (TextUtils.isEmpty(etCarNumber.getText())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                } else if (TextUtils.isEmpty(etRegisterDate.getText())) {
                    ToastUtils.show("请输入注册日期");
                    return;
                } else if (TextUtils.isEmpty(etGetDate.getText())) {
                    ToastUtils.show("请输入发证日期");
                    return;
                } else {
                    updateMessage();
                }
                break;
            case R.id.zhengmian:
                // The label taps act only when the label reads "重新上传", which initView sets when
                // the card has a stored image for that side; otherwise the tap does nothing.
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
            case R.id.iv_back:
                // With no uploaded back URL, the tap opens the picker; with one, it previews the
                // local file, and the toast covers a URL with no local path.
                if (TextUtils.isEmpty(back)) {
                    type = 2;
                    Utils.checkPermissionAndInitPhoto(this);
                } else if (TextUtils.isEmpty(compressPath2)) {
                    ToastUtils.show("请重新上传");
                } else {
                    goPreview(compressPath2);
                }
                break;
            case R.id.iv_positive:
                // Same three-way choice as the back image, using front and compressPath1.
                if (TextUtils.isEmpty(front)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                } else if (TextUtils.isEmpty(compressPath1)) {
                    ToastUtils.show("请重新上传");
                } else {
                    goPreview(compressPath1);
                }
                break;
            case R.id.weather:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_xsz;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled picks and request codes other than 188 are ignored,
        // as is an uncompressed pick.
        if (resultCode != -1 || requestCode != 188) return;
        List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
        LocalMedia localMedia = obtainMultipleResult.get(0);
        if (localMedia.isCompressed()) {
            // The two blocks are separate ifs, but type holds one value, so at most one of them
            // runs.
            if (type == 1) {
                compressPath1 = localMedia.getCompressPath();
                Bitmap bitmap = Utils.getLoacalBitmap(compressPath1);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                ivFrontImg.setBackground(bitmapDrawable);
                bitmap1 = bitmap;
                // The bitmap is rewritten to a file by Utils.getFile, and that file is what
                // verifyFront uploads.
                File file1 = Utils.getFile(bitmap1, this);
                verifyFront(file1);
            }
            if (type == 2) {
                compressPath2 = localMedia.getCompressPath();
                Bitmap bitmap = Utils.getLoacalBitmap(compressPath2);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                ivBackImg.setBackground(bitmapDrawable);
                bitmap2 = bitmap;
                File file1 = Utils.getFile(bitmap2, this);
                verifyBack(file1);
            }
        }
    }

    private void verifyFront(File file) {
        // Posts the file under field "file" with the side marker "FRONT". Each level of the reply
        // (data, file, orc, FrontInfo) arrives as a JSON string and is parsed separately, and a
        // missing level skips only the steps that depend on it.
        OkUtil.postRequestFile2(Urls.XSZ, UpdateTrailerXSZActivity.this, "file", file, "FRONT", new DialogShowCallback<String>(UpdateTrailerXSZActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("devtag", "xszFront:" + response.body());
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                JSONObject jsonData = JSONObject.parseObject(jsonObject.getString("data"));
                // With no data, front keeps its old value, so a failed recognition still blocks
                // submit if no earlier upload succeeded.
                if (jsonData == null) {
                    return;
                }
                JSONObject jsonFile = JSONObject.parseObject(jsonData.getString("file"));
                if (jsonFile != null) {
                    front = jsonFile.getString("url");
                    Log.d("devtag", "front = " + front);
                }
                // OCR is independent of the file: a reply with a file but no orc still sets front
                // and leaves the text fields alone.
                JSONObject jsonOrc = JSONObject.parseObject(jsonData.getString("orc"));
                if (jsonOrc != null) {
                    JSONObject jsonFrontInfo = JSONObject.parseObject(jsonOrc.getString("FrontInfo"));
                    if (jsonFrontInfo != null) {
                        // OCR output overwrites whatever the user or initView had put in these
                        // three fields.
                        etCarNumber.setText(jsonFrontInfo.getString("PlateNo"));//车牌号码
                        etRegisterDate.setText(jsonFrontInfo.getString("RegisterDate"));//注册日期
                        etGetDate.setText(jsonFrontInfo.getString("IssueDate"));//发证日期
                    }
                }
            }
        });
    }

    private void verifyBack(File file) {
        // Mirrors verifyFront with the marker "BACK"; here only BackInfo's Record fills the
        // validity date field.
        OkUtil.postRequestFile2(Urls.XSZ, UpdateTrailerXSZActivity.this, "file", file, "BACK", new DialogShowCallback<String>(UpdateTrailerXSZActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("devtag", "xszBack:" + response.body());
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                JSONObject jsonData = JSONObject.parseObject(jsonObject.getString("data"));
                if (jsonData == null) {
                    return;
                }
                JSONObject jsonFile = JSONObject.parseObject(jsonData.getString("file"));
                if (jsonFile != null) {
                    back = jsonFile.getString("url");
                    Log.d("devtag", "back = " + back);
                }
                JSONObject jsonOrc = JSONObject.parseObject(jsonData.getString("orc"));
                if (jsonOrc != null) {
                    JSONObject jsonBackInfo = JSONObject.parseObject(jsonOrc.getString("BackInfo"));
                    if (jsonBackInfo != null) {
                        etEnableDate.setText(jsonBackInfo.getString("Record"));//有效期限
                    }
                }
            }
        });
    }

    private void goPreview(String path) {
        // Previews a local compressed file path, never a server URL.
        Utils.goPreviews(this, path);
    }

    private void updateMessage() {
        // Posts to the same endpoint as the other update screens, using the card's trailer type as
        // "id". It sends both page URLs and all four text fields as strings, so an empty validity
        // date goes out as "".
        String token = SPUtils.getValue(UpdateTrailerXSZActivity.this, "token", "");
        OkGo.<String>post(Urls.UPDATE_MESSAGE)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getXszTrailerType())
                .params("trailerXszimage", front)
                .params("trailerXszbackgroundimage", back)
                .params("trailerCarnumber", etCarNumber.getText().toString())
                .params("trailerXszzcrq", etRegisterDate.getText().toString())
                .params("trailerXszfzrq", etGetDate.getText().toString())
                .params("trailerXszyxq", etEnableDate.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("devtag", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int code = jsonObject.getInteger("code");
                        // Code 600 clears SPUtils storage and opens LoginActivity without
                        // finishing this screen; other non-zero codes show the server's msg.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateTrailerXSZActivity.this);
                            startActivity(new Intent(UpdateTrailerXSZActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                            return;
                        }
                        // With code 0, the screen closes only when msg is exactly "操作成功".
                        if (jsonObject.getString("msg").equals("操作成功")) {
                            ToastUtils.show("提交成功！");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network and HTTP failures only show a toast; the form keeps its contents
                        // for another try.
                        ToastUtils.show("提交失败，请重试");
                    }
                });
    }
}
