/*
 * Lets a driver re-upload the front and back of an identity card and correct the details read from
 * it. initView fills the form from a CardAllMsgBean passed in the starting intent. Tapping an
 * image area opens the photo picker, and onActivityResult shows the compressed photo and posts it
 * through verify. verify's reply stores the uploaded image url in front or back and fills the
 * recognised fields. The type field, set before the picker opens, decides which side each result
 * and reply belong to, and submission validates every input and checks the name against the saved
 * driver name before updateMessage posts the whole set.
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

public class UpdateSFZActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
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
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.et_end_date)
    EditText etEndDate;
    @BindView(R.id.reason)
    TextView tvReason;

    /**
     * Server urls of images uploaded on this screen; they stay empty until verify succeeds for
     * that side, so card images already shown by initView do not pass the submit check.
     */
    private String front = "";
    private String back = "";
    /**
     * Card data from the intent's card extra; read in initView and again in updateMessage for the
     * id it sends.
     */
    private CardAllMsgBean cardMsg;
    /**
     * Side chosen for the current picker run, 1 for front and 2 for back; it is read again when
     * the picker returns and when the upload reply arrives.
     */
    private int type;
    private Bitmap bitmap1, bitmap2;
    /**
     * Local compressed photo paths, used only to preview a side that was uploaded on this screen.
     */
    private String compressPath1, compressPath2;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_sfz;
    }

    @Override
    protected void initView() {
        title.setText("身份证补传");
        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");
        Log.d("jeff", "reason=" + cardMsg.getSfzReason());
        if (cardMsg.getSfzFrontImg() != null) {
            // onViewClicked compares against this exact label to allow re-picking from the text
            // view, so both places must use the same string.
            tvFront.setText("重新上传");
            // Values that already start with http are used as they are; any other value is treated
            // as a relative path and prefixed with the image base url.
            if (cardMsg.getSfzFrontImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getSfzFrontImg(), ivFrontImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getSfzFrontImg(), ivFrontImg);
            }
        }
        if (cardMsg.getSfzBackImg() != null) {
            tvBack.setText("重新上传");
            if (cardMsg.getSfzBackImg().startsWith("http")) {
                Utils.setImage(this, cardMsg.getSfzBackImg(), ivBackImg);
            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + cardMsg.getSfzBackImg(), ivBackImg);
            }
        }
        if (cardMsg.getSfzName() != null) {
            etName.setText(cardMsg.getSfzName());
        }
        if (cardMsg.getSfzID() != null) {
            etNumber.setText(cardMsg.getSfzID());
        }
        if (cardMsg.getSfzAddress() != null) {
            etAddress.setText(cardMsg.getSfzAddress());
        }
        if (cardMsg.getSfzDateStart() != null) {
            // Concatenating with an empty string turns whatever type the getter returns into text.
            etStartDate.setText("" + cardMsg.getSfzDateStart());
        }
        if (cardMsg.getSfzDateEnd() != null) {
            etEndDate.setText("" + cardMsg.getSfzDateEnd());
        }
        if (cardMsg.getSfzReason() != null) {
            tvReason.setText("" + cardMsg.getSfzReason());
        }
    }

    @OnClick({R.id.weather, R.id.iv_positive, R.id.iv_back, R.id.button, R.id.fanmian, R.id.zhengmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.iv_positive:
                // With no uploaded url yet, a tap starts a new pick. Once a url exists, the tap
                // previews the local compressed copy instead, and a missing path only shows a
                // re-upload prompt.
                if (TextUtils.isEmpty(front)) {
                    type = 1;
                    Utils.checkPermissionAndInitPhoto(this);
                } else {
                    if (TextUtils.isEmpty(compressPath1)) {
                        ToastUtils.show("请重新上传");
                        return;
                    } else {
                        goPreview(compressPath1);
                    }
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
                    } else {
                        goPreview(compressPath2);
                    }
                }
                break;
            case R.id.zhengmian:
                // The text views start a pick only while they show the re-upload label, which only
                // initView sets, and only for sides the card already has an image for.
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
                // Checks run in this order and only the first failing one is shown.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.show("请上传身份证正面");
                } else if (TextUtils.isEmpty(back)) {
                    ToastUtils.show("请上传身份证反面");
                } else if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtils.show("请输入姓名");
                } else if (TextUtils.isEmpty(etNumber.getText())) {
                    ToastUtils.show("请输入身份证号");
                } else if (TextUtils.isEmpty(etAddress.getText())) {
                    ToastUtils.show("请输入住址信息");
                } else if (TextUtils.isEmpty(etStartDate.getText())) {
                    ToastUtils.show("请输入有效期始");
                } else if (TextUtils.isEmpty(etEndDate.getText())) {
                    ToastUtils.show("请输入有效期至");
                } else {
                    // The saved name defaults to empty, which never equals the non-empty entered
                    // name, so without a saved name submission is always blocked.
                    String name = SPUtils.getValue(this, "drivername", "");
                    // the recognised name must match the logged-in driver
                    if (!name.equals(etName.getText().toString())) {
                        ToastUtils.show("上传证件有误，请重新上传");
                    } else {
                        updateMessage();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, leaving front, back and the images
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and only when the picker produced a compressed
            // copy; an uncompressed pick changes nothing.
            LocalMedia media = selectList.get(0);
            if (media.isCompressed()) {
                if (type == 1) {
                    compressPath1 = media.getCompressPath();
                    // The decoded bitmap becomes the area's background, and the same bitmap is
                    // written to a file for upload.
                    Bitmap cameraBitmap = Utils.getLoacalBitmap(compressPath1);
                    Drawable draw = new BitmapDrawable(cameraBitmap);
                    ivFrontImg.setBackground(draw);
                    bitmap1 = cameraBitmap;
                    verify(Utils.getFile(cameraBitmap, this));
                }
                if (type == 2) {
                    compressPath2 = media.getCompressPath();
                    Bitmap cameraBitmap = Utils.getLoacalBitmap(compressPath2);
                    Drawable draw = new BitmapDrawable(cameraBitmap);
                    ivBackImg.setBackground(draw);
                    bitmap2 = cameraBitmap;
                    verify(Utils.getFile(cameraBitmap, this));
                }
            }
        }
    }

    /**
     * Posts one photo as the file part to the recognition url. The reply's data object holds a
     * file object whose url becomes front or back, and an orc object with recognised text. The
     * side is taken from type when the reply arrives, and a reply without data leaves every field
     * unchanged.
     */
    private void verify(File file) {
        String SFZ = Urls.SFZ;
        OkUtil.postRequestFile(SFZ, this, "file", file, new DialogShowCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (type == 1) {
                    Log.d("jeff", "sfzFront:" + response.body());
                    // The data value is read as text and parsed a second time, which works whether
                    // it arrives as a nested object or as a JSON string.
                    JSONObject data = JSONObject.parseObject(JSONObject.parseObject(response.body()).getString("data"));
                    if (data == null) {
                        return;
                    }
                    JSONObject file = JSONObject.parseObject(data.getString("file"));
                    if (file != null) {
                        front = file.getString("url");
                        Log.d("jeff", "front = " + front);
                    }
                    JSONObject orc = JSONObject.parseObject(data.getString("orc"));

                    if (orc != null) {
                        // Recognised values overwrite whatever the user typed in these fields.
                        etName.setText(orc.getString("name"));
                        etNumber.setText(orc.getString("idcard"));
                        etAddress.setText(orc.getString("address"));
                    }
                }
                if (type == 2) {
                    Log.d("jeff", "sfzBack:" + response.body());
                    JSONObject data = JSONObject.parseObject(JSONObject.parseObject(response.body()).getString("data"));
                    if (data == null) {
                        return;
                    }
                    JSONObject file = JSONObject.parseObject(data.getString("file"));
                    if (file != null) {
                        back = file.getString("url");
                    }
                    JSONObject orc = JSONObject.parseObject(data.getString("orc"));
                    if (orc != null) {
                        String timelimit = orc.getString("timelimit");
                        // The validity text is split by position: characters 0 to 9 become the
                        // start date, character 10 is skipped as a separator and the rest becomes
                        // the end date, so a 21-character value yields two 10-character parts. A
                        // value of 10 characters or fewer leaves both date fields unchanged.
                        if (timelimit != null && timelimit.length() > 10) {
                            etStartDate.setText(Utils.formatTime(timelimit.substring(0, 10)));
                            etEndDate.setText(Utils.formatTime(timelimit.substring(11)));
                        }
                    }
                }
            }
        });
    }

    private void goPreview(String clPath) {
        Utils.goPreviews(this, clPath);
    }

    /**
     * Sends the final form with the saved token as a bearer header. Reply code 600 clears the
     * saved preferences and opens the login screen, and any other non-zero code shows the server
     * message. Code 0 closes the screen only when the message equals the exact success text;
     * otherwise nothing visible happens.
     */
    private void updateMessage() {
        Log.d("jeff", "updateMessage");
        String token = SPUtils.getValue(this, "token", "");
        OkGo.<String>post(Urls.UPDATE_MESSAGE)    //请求方式和请求url
                .tag(this)                        //请求的 tag, 主要用于取消对应的请求
                .cacheKey("cachePostKey")         //设置当前请求的缓存key
                .cacheMode(CacheMode.NO_CACHE)    //缓存模式
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getSfzType())
                .params("cardfront", front)
                .params("cardbackground", back)
                .params("name", etName.getText().toString())
                .params("idcard", etNumber.getText().toString())
                .params("idaddress", etAddress.getText().toString())
                .params("timelimitBegin", etStartDate.getText().toString())
                .params("timelimit", etEndDate.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        int code = object.getInteger("code");
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateSFZActivity.this);
                            startActivity(new Intent(UpdateSFZActivity.this, LoginActivity.class));
                        } else if (code != 0) {
                            ToastUtils.show(object.getString("msg"));
                        } else if (object.getString("msg").equals("操作成功")) {
                            ToastUtils.show("提交成功！");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request leaves the screen open with its data, so the user can
                        // submit again.
                        ToastUtils.show("提交失败，请重试");
                    }
                });
    }
}
