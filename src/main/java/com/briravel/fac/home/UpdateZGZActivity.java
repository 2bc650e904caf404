/*
 * Edits one record passed in as a CardAllMsgBean under the "card" intent extra. initView pre-fills
 * the image and text fields from it. Picking a new photo (request code 188) shows it locally and
 * uploads it in verify. The upload response supplies the stored file path kept in front and, when
 * present, recognized text that overwrites the fields. The submit button checks that front and
 * every field are filled and that the name equals the saved "drivername", then updateMessage posts
 * everything with the saved bearer token. front starts empty on every launch, so a new upload is
 * needed before submit even when the record already has an image.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.alibaba.fastjson.JSONArray;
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

public class UpdateZGZActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.iv_positive)
    RelativeLayout ivFrontImg;
    @BindView(R.id.zhengmian)
    TextView tvFront;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.et_end_date)
    EditText etEndDate;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Server path from the last successful upload. Empty means nothing has been uploaded yet,
     * which blocks submit and makes tapping the image open the picker rather than a preview.
     */
    private String front = "";

    private CardAllMsgBean cardMsg;
    private Bitmap bitmap1;
    /**
     * Local path of the last compressed pick, used only for previewing.
     */
    private String compressPath1;


    @Override
    protected void initView() {
        title.setText("资格证补传");
        // Required extra: it is dereferenced straight away, so opening the activity without "card"
        // fails.
        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");

        Log.d("jeff", "reason=" + cardMsg.getZgzReason());
        if (cardMsg.getZgzFrontImg() != null) {
            // Changing the label enables the re-pick branch in onViewClicked, which compares
            // against this same text.
            tvFront.setText("重新上传");
            // Stored paths may be full URLs or relative; a relative value such as "a/b.jpg" is
            // loaded from IMAGE_BASE_URL + "a/b.jpg".
            if (cardMsg.getZgzFrontImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getZgzFrontImg(), ivFrontImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getZgzFrontImg(), ivFrontImg);
            }
        }

        if (cardMsg.getZgzName() != null) {
            etName.setText(cardMsg.getZgzName());
        }

        if (cardMsg.getZgzNum() != null) {
            etNumber.setText(cardMsg.getZgzNum());
        }

        if (cardMsg.getZgzDateStart() != null) {
            etStartDate.setText(cardMsg.getZgzDateStart());
        }

        if (cardMsg.getZgzDateEnd() != null) {
            etEndDate.setText(cardMsg.getZgzDateEnd());
        }

        if (cardMsg.getZgzReason() != null) {
            tvReason.setText(cardMsg.getZgzReason());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_zgz;
    }


    @OnClick({R.id.weather, R.id.iv_positive, R.id.button, R.id.zhengmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.button:
                // Checks run in the order image, name, number, start date, end date; the first
                // failure shows a toast and nothing is sent.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.show("请上传资格证");
                    return;
                } else if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtils.show("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(etNumber.getText())) {
                    ToastUtils.show("请输入从业资格证号");
                    return;
                } else if (TextUtils.isEmpty(etStartDate.getText())) {
                    ToastUtils.show("请输入资格证日期(始)");
                    return;
                } else if (TextUtils.isEmpty(etEndDate.getText())) {
                    ToastUtils.show("请输入资格证日期(止)*");
                    return;
                } else {
                    // The name must equal the saved "drivername" exactly, including case and
                    // spaces. With no saved name, the default "" never matches the non-empty
                    // field, so submit is always refused.
                    String s = SPUtils.getValue(this, "drivername", "");
                    if (!s.equals((etName.getText().toString()))) {
                        ToastUtils.show("上传证件有误，请重新上传");
                        return;
                    }
                }
                updateMessage();
                break;
            case R.id.iv_positive:

                // Before an upload, tapping the image opens the picker. After one, it previews the
                // local compressed file, or asks for a re-upload if none was kept.
                if (TextUtils.isEmpty(front)) {
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (!TextUtils.isEmpty(compressPath1)) {
                        goPreview(compressPath1);
                    } else {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                }
                break;
            case R.id.zhengmian:
                // The label only acts as a re-pick button once initView has set this text for a
                // record that already had an image.
                if (tvFront.getText().equals("重新上传")) {
                    Utils.checkPermissionAndInitPhoto(this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; every other result is
        // ignored.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    LocalMedia localMedia = selectList.get(0);
                    String path1 = null;
                    // An uncompressed pick is dropped: nothing is shown, uploaded or stored.
                    if (localMedia.isCompressed()) {
                        path1 = localMedia.getCompressPath();    //压缩后路径
                        compressPath1 = localMedia.getCompressPath();
                        Bitmap bmp = Utils.getLoacalBitmap(path1);
                        Drawable bmpDraw = new BitmapDrawable(bmp);
                        ivFrontImg.setBackground(bmpDraw);
                        bitmap1 = bmp;
                        File file = Utils.getFile(bmp, this);
                        verify(file);
                    }
                    break;
            }
    }

    private void verify(File file) {

        // Sends the image as a multipart field named "file", with the request running under a
        // DialogShowCallback.
        OkUtil.postRequestFile(Urls.ZGZ, this, "file", file, new DialogShowCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("jeff", "资格证:" + response.body());
                JSONObject jo1 = JSONObject.parseObject(response.body());
                JSONObject jo = JSONObject.parseObject(jo1.getString("data"));
                // Without "data" the upload result is ignored and front keeps its previous value,
                // so a first upload that returns no data still blocks submit.
                if (jo == null) {
                    return;
                }
                front = jo.getString("file");


                // "orc" holds the recognized text. When it is absent, only front is set and the
                // fields keep what the user or the record put there.
                JSONObject objOrc = JSONObject.parseObject(jo.getString("orc"));

                if (objOrc != null) {

                    etName.setText(objOrc.getString("name"));
                    etNumber.setText(objOrc.getString("certificateNumber"));
                    JSONArray obj = JSON.parseArray(objOrc.getString("qualificationCategoryList"));

                    // Only the first entry of the list supplies both dates, each passed through
                    // Utils.formatTime.
                    if (obj != null && obj.size() > 0) {
                        etStartDate.setText(Utils.formatTime(obj.getJSONObject(0).getString("issueDate")));
                        etEndDate.setText(Utils.formatTime(obj.getJSONObject(0).getString("expiryDate")));
                    }
                }
            }
        });
    }


    //预览图片
    private void goPreview(String sfz) {
        Utils.goPreviews(this, sfz);
    }


    private void updateMessage() {

        // An empty token still sends the header, as "Bearer " with nothing after it.
        String token = SPUtils.getValue(this, "token", "");

        // The record id sent to the server comes from getZgzType, and the image is sent as the
        // server path in front, not as a file.
        OkGo.<String>post(Urls.UPDATE_MESSAGE)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getZgzType())
                .params("cyzgzimage", front)
                .params("name", etName.getText().toString())
                .params("cyzgBegin", etStartDate.getText().toString())
                .params("cyzgEnd", etEndDate.getText().toString())
                .params("cyzgnumber", etNumber.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject json = JSON.parseObject(response.body());
                        int code = json.getInteger("code");
                        // Code 600 clears all saved preferences and opens the login screen; this
                        // activity stays on the stack beneath it.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateZGZActivity.this);
                            startActivity(new Intent(UpdateZGZActivity.this, LoginActivity.class));
                        } else if (code == 0) {
                            // Code 0 finishes only when msg matches this exact text; any other msg
                            // with code 0 shows nothing and keeps the screen open.
                            if (json.getString("msg").equals("操作成功")) {
                                ToastUtils.show("提交成功！");
                                finish();
                            }
                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures show a generic retry toast, and the form stays
                        // filled for another attempt.
                        ToastUtils.show("提交失败，请重试");
                    }
                });
    }
}
