/*
 * Lets the user re-upload both sides of a driving licence, edit its fields and submit them.
 * initView fills the form from the CardAllMsgBean passed in the intent. Picking an image (request
 * 188) decodes the compressed file, shows it and posts it for recognition. Recognition sets front
 * or back to the returned url, and for the front also fills name and dates. The type field records
 * which side the next picked image is for. Submitting needs both urls, name, both dates and a name
 * equal to the stored driver name before updateMessage posts everything with the card id.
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
import com.briravel.fac.bean.CardAllMsgBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;

public class UpdateJSZActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.iv_positive)
    RelativeLayout ivFrontImg;
    @BindView(R.id.iv_back)
    RelativeLayout ivBackImg;
    @BindView(R.id.zhengmian)
    TextView tvFront;
    @BindView(R.id.fanmian)
    TextView tvBack;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.et_end_date)
    EditText etEndDate;
    @BindView(R.id.et_gov)
    EditText etGov;

    @BindView(R.id.tv_reason)
    TextView tvReason;


    @BindView(R.id.weather)
    ImageView weather;

    /**
     * 1 means the next picked image is the front and 2 the back; it is set before opening the
     * picker and read in onActivityResult.
     */
    private int type;

    /**
     * Server urls of the uploaded sides, empty until a recognition call returns a file url; only
     * these, not the intent's old images, are submitted.
     */
    private String front = "";
    private String back = "";

    /**
     * Local compressed file paths, used only to preview a side that has already been uploaded.
     */
    private String compressPath1;
    private String compressPath2;

    private CardAllMsgBean cardMsg;

    private Bitmap bitmap1;
    private Bitmap bitmap2;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_jsz;
    }

    @Override
    protected void initView() {

        title.setText("驾驶证补传");
        // The intent must carry a CardAllMsgBean under "card", and every field below is read from
        // it.
        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");
        Log.d("jeff", "reason=" + cardMsg.getJszReason());

        if (cardMsg.getJszFrontImg() != null) {
            // An old image switches the label to the re-upload text, which is what makes the label
            // clickable in onViewClicked.
            tvFront.setText("重新上传");
            // Stored values may be full http urls or relative paths; a value of abc.jpg loads
            // IMAGE_BASE_URL + abc.jpg.
            if (cardMsg.getJszFrontImg().startsWith("http")) {
                Utils.setImage(UpdateJSZActivity.this, cardMsg.getJszFrontImg(), ivFrontImg);
            }else {
                Utils.setImage(UpdateJSZActivity.this, Urls.IMAGE_BASE_URL + cardMsg.getJszFrontImg(), ivFrontImg);
            }
        }
        if (cardMsg.getJszBackImg() != null) {
            tvBack.setText("重新上传");
            if (cardMsg.getJszBackImg().startsWith("http")) {
                Utils.setImage(UpdateJSZActivity.this, cardMsg.getJszBackImg(), ivBackImg);
            }else {
                Utils.setImage(UpdateJSZActivity.this, Urls.IMAGE_BASE_URL + cardMsg.getJszBackImg(), ivBackImg);
            }

        }

        if (cardMsg.getJszName() != null) etName.setText(cardMsg.getJszName());
        if (cardMsg.getJszDateStart() != null) etStartDate.setText(cardMsg.getJszDateStart());
        if (cardMsg.getJszDateEnd() != null) etEndDate.setText(cardMsg.getJszDateEnd());
        if (cardMsg.getJszGov() != null) etGov.setText(cardMsg.getJszGov());
        if (cardMsg.getJszReason() != null) tvReason.setText(cardMsg.getJszReason());
    }

    @OnClick({R.id.weather, R.id.zhengmian, R.id.iv_positive, R.id.fanmian, R.id.button, R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.zhengmian:
                // The text label opens the picker only while it shows the re-upload text, that is,
                // when the card had an old front image.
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

            case R.id.iv_positive:
                // Tapping the image picks a new front until an upload returns a url; after that it
                // previews the local compressed file instead.
                if (TextUtils.isEmpty(front)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    // Preview needs the local compressed path; without it the user is asked to
                    // upload again.
                    if (TextUtils.isEmpty(compressPath1)) {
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
                } else {
                    if (TextUtils.isEmpty(compressPath2)) {
                        ToastUtils.show("请重新上传");
                        return;
                    }
                    goPreview(compressPath2);
                }
                break;

            case R.id.button:
                // Checks run in order and stop at the first failure, each with its own toast; the
                // issuing-authority field is not required.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.show("请上传驾驶证主页");
                    return;
                }
                if (TextUtils.isEmpty(back)) {
                    ToastUtils.show("请上传驾驶证副页");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etStartDate.getText())) {
                    ToastUtils.show("请输入有效期始");
                    return;
                }
                if (TextUtils.isEmpty(etEndDate.getText())) {
                    ToastUtils.show("请输入有效期至");
                    return;
                }
                String drivernameFromSP = SPUtils.getValue(this,"drivername", "");
                // The name, possibly filled from recognition, must match the driver name stored in
                // preferences exactly, otherwise submission stops with a toast.
                if (!drivernameFromSP.equals(etName.getText().toString())) {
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
        // 188: 图片选择结果
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 只取第一张图片
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);

            // Only compressed results are handled; an uncompressed pick leaves the side unchanged
            // and nothing is uploaded.
            boolean compressed = media.isCompressed();
            if (compressed) {
                // The pick goes to whichever side type last named; with type still 0 the result is
                // ignored.
                if (type == 1) {
                    compressPath1 = media.getCompressPath();
                    //显示图片
                    Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath1);
                    // The decoded bitmap becomes the container's background, so the user sees the
                    // pick before the upload finishes.
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(loacalBitmap);
                    ivFrontImg.setBackground(bitmapDrawable);

                    bitmap1 = loacalBitmap;

                    // The file sent for recognition is produced from the decoded bitmap by
                    // Utils.getFile.
                    File file = Utils.getFile(bitmap1, UpdateJSZActivity.this);
                    verifyFront(file);
                }
                if (type == 2) {
                    compressPath2 = media.getCompressPath();
                    //显示图片
                    Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath2);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(loacalBitmap);
                    ivBackImg.setBackground(bitmapDrawable);

                    bitmap2 = loacalBitmap;

                    File file = Utils.getFile(bitmap2, UpdateJSZActivity.this);
                    verifyBack(file);
                }
            }
        }
    }

    /**
     * Posts the front image as the "file" part with the FRONT marker. The response's data object
     * holds a file object with the url and an orc object whose FrontInfo supplies name and dates.
     * Each level is checked for null, so a missing part leaves that value unchanged.
     */
    private void verifyFront(File file) {
        OkUtil.postRequestFile2(Urls.JSZ, this, "file", file, "FRONT", new DialogShowCallback<String>(UpdateJSZActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("jeff", "jszFront:" + response.body());

                JSONObject joMain = JSONObject.parseObject(response.body());
                String dataStr = joMain.getString("data");
                JSONObject jo = JSONObject.parseObject(dataStr);
                if (jo == null) {
                    return;
                }

                JSONObject joFile = JSONObject.parseObject(jo.getString("file"));
                if (joFile != null) {
                    String url = joFile.getString("url");
                    front = url;
                    Log.d("jeff", "front = " + front);
                }

                JSONObject joOrc = JSONObject.parseObject(jo.getString("orc"));
                if (joOrc != null) {
                    JSONObject joFrontInfo = JSONObject.parseObject(joOrc.getString("FrontInfo"));
                    if (joFrontInfo != null) {
                        String name = joFrontInfo.getString("Name");
                        String startDate = joFrontInfo.getString("StartDate");
                        String endDate = joFrontInfo.getString("EndDate");
                        etName.setText(name);
                        // Dates pass through Utils.formatTime before being shown, so updateMessage
                        // later sends the formatted text.
                        etStartDate.setText(Utils.formatTime(startDate));
                        etEndDate.setText(Utils.formatTime(endDate));
                    }
                }

            }
        });
    }

    /**
     * Same request as verifyFront with the BACK marker; only the file url is kept, and no
     * recognition result is read for the back side.
     */
    private void verifyBack(File file) {
        OkUtil.postRequestFile2(Urls.JSZ, this, "file", file, "BACK", new DialogShowCallback<String>(UpdateJSZActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("jeff", "jszBack:" + response.body());
                JSONObject joMain = JSONObject.parseObject(response.body());
                String dataStr = joMain.getString("data");
                JSONObject jo = JSONObject.parseObject(dataStr);
                if (jo == null) {
                    return;
                }
                JSONObject joFile = JSONObject.parseObject(jo.getString("file"));
                if (joFile != null) {
                    String url = joFile.getString("url");
                    back = url;
                    Log.d("jeff", "front = " + back);
                }

                Log.d("jeff", "back = " + back);
            }
        });
    }

    private void goPreview(String url) {
        Utils.goPreviews(this, url);
    }

    /**
     * 提交驾驶证信息
     */
    private void updateMessage() {

        // Sends the card id from the intent with the new urls and the current form text; the
        // checks in onViewClicked are not repeated here.
        String token = SPUtils.getValue(this,"token", "");

        OkGo.<String>post(Urls.UPDATE_MESSAGE).tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getJszType())
                .params("driveimage", front)
                .params("drivebackgroundimage", back)
                .params("name", etName.getText().toString())
                .params("jszkssj", etStartDate.getText().toString())
                .params("jszjssj", etEndDate.getText().toString())
                .params("jszfzjg", etGov.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject joResult = JSON.parseObject(response.body());

                        int code = joResult.getInteger("code");
                        String msg = joResult.getString("msg");
                        // Success is recognised by the msg text, not by code; any other reply
                        // keeps the screen open with no message.
                        if (msg.equals("操作成功")) {
                            ToastUtils.show("提交成功！");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure keeps the form as it is, so the user can
                        // retry.
                        super.onError(response);
                        ToastUtils.show("提交失败，请重试");
                    }
                });
    }

}
