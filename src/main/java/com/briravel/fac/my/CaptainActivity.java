/*
 * Runs a two-photo ID certification. Each photo slot sets type and opens the picker.
 * onActivityResult then previews the compressed photo and uploads it, and the upload callbacks
 * store the returned url or fileid in cardfront or cardbackground. Recognition of the front can
 * fill the name and ID number fields before the user submits. Submit checks the stored values and
 * three text fields in order and then posts the form, taking the account from stored preferences
 * rather than from etPhone. Code 600 from recognition or submission clears preferences and opens
 * login.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.SFZBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车队长认证. The ID front goes to the SFZ recognition endpoint (which may fill name and ID number),
 * the back to the plain multi-upload, and the form is submitted to AUTHSJADD, or to AUTHQYEDIT with
 * the "id" extra when a failed certification is being redone.
 */
public class CaptainActivity extends BaseActivity {

    /**
     * Bound to the no-argument onViewClicked, which only closes the screen.
     */
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    /**
     * ID front slot: a picked photo replaces its background and zhengmian is hidden.
     */
    @BindView(R.id.iv_positive)
    RelativeLayout ivPositive;
    /**
     * ID back slot, paired with the fanmian label.
     */
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.button)
    AppCompatButton button;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_carname)
    EditText etCarname;
    @BindView(R.id.zhengmian)
    TextView zhengmian;
    @BindView(R.id.fanmian)
    TextView fanmian;
    /**
     * Prefilled with the stored phone and never read back; submission takes the account from
     * preferences.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * 1: the next picked photo is the ID front, 2: the ID back.
     */
    private int type;
    /**
     * Server url of the ID front, or its fileid when url is null; set only when SFZ returns code
     * 0, and required by submit.
     */
    private String cardfront;
    /**
     * Same for the ID back, set by commonVerify.
     */
    private String cardbackground;
    /**
     * Id of the earlier, failed certification; empty for a first certification.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_captain;
    }

    @Override
    protected void initView() {
        title.setText("车队长认证");
        // A missing extra gives null, which TextUtils.isEmpty treats like empty, so goRenZheng
        // adds a new record.
        id = getIntent().getStringExtra("id");
        etPhone.setText(SPUtils.getValue(this, "phone", ""));
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.iv_positive, R.id.iv_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                // type must be set before the picker opens, because onActivityResult reads it to
                // choose the slot.
                type = 1;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.iv_back:
                type = 2;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.button:
                // Images first, then name, ID number and fleet name; only the first missing item
                // is reported.
                if (TextUtils.isEmpty(cardfront)) {
                    ToastUtils.show("请上传身份证正面图片");
                } else if (TextUtils.isEmpty(cardbackground)) {
                    ToastUtils.show("请上传身份证背面图片");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请填写姓名");
                } else if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.show("请填写身份证号");
                } else if (TextUtils.isEmpty(etCarname.getText().toString())) {
                    ToastUtils.show("请填写车队名称");
                } else {
                    goRenZheng();
                }
                break;
        }
    }

    /**
     * With id set, the record is edited through AUTHQYEDIT. Otherwise it is added through
     * AUTHSJADD.
     */
    private void goRenZheng() {
        String url;
        Map<String, String> map = new HashMap<>();
        // Example: launched with id "12", the map gets id=12 and goes to AUTHQYEDIT; launched
        // without it, no id key is sent and the URL is AUTHSJADD.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
            url = Urls.AUTHQYEDIT;
        } else {
            url = Urls.AUTHSJADD;
        }
        // authtype is fixed; the text fields are sent untrimmed, as typed.
        map.put("authtype", "车队长");
        map.put("cdname", etCarname.getText().toString());
        map.put("name", etName.getText().toString());
        map.put("idcard", etNumber.getText().toString());
        map.put("cardfront", cardfront);
        map.put("cardbackground", cardbackground);
        map.put("account", SPUtils.getValue(this, "phone", ""));
        map.put("source", "APP");
        OkUtil.postRequest(url, this, map, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CaptainActivity.this);
                    startActivity(new Intent(CaptainActivity.this, LoginActivity.class));
                    return;
                }
                // Any code other than 600 shows the server message; only 0 closes the screen, so
                // after a failure the form stays filled.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, or a cancelled picker, are ignored.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) {
            return;
        }
        LocalMedia localMedia = list.get(0);
        // An uncompressed pick is dropped with no message.
        if (!localMedia.isCompressed()) {
            return;
        }
        Bitmap bitmap = Utils.getLoacalBitmap(localMedia.getCompressPath());
        // Any type other than 1 goes to the back slot.
        if (type == 1) {
            ivPositive.setBackground(new BitmapDrawable(getResources(), bitmap));
            // The hint is hidden as soon as the preview shows, before the upload answers; a failed
            // upload leaves the preview in place with no stored value.
            zhengmian.setVisibility(View.GONE);
            verify(Utils.getFile(bitmap, this));
        } else {
            ivBack.setBackground(new BitmapDrawable(getResources(), bitmap));
            fanmian.setVisibility(View.GONE);
            commonVerify(Utils.getFile(bitmap, this));
        }
    }

    /**
     * ID front: keeps the stored url (else fileid); recognised name and ID number fill the form.
     */
    private void verify(File file) {
        OkUtil.postRequestFile(Urls.SFZ, this, "file", file, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CaptainActivity.this);
                    startActivity(new Intent(CaptainActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                SFZBean.DataBean data = response.body().getData();
                // url is preferred; fileid is used only when url is null.
                if (data.getFile().getUrl() != null) {
                    cardfront = data.getFile().getUrl();
                } else {
                    cardfront = data.getFile().getFileid();
                }
                // A null orc leaves typed text alone; otherwise name and ID number are
                // overwritten.
                if (data.getOrc() != null) {
                    etName.setText(data.getOrc().getName());
                    etNumber.setText(data.getOrc().getIdcard());
                }
            }
        });
    }

    /**
     * ID back: plain upload, the first returned file is used.
     */
    private void commonVerify(File file) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                FileBean[] files = response.body();
                // A null or empty array keeps any earlier cardbackground, even though the new
                // photo already shows.
                if (files == null || files.length == 0) {
                    ToastUtils.show("上传失败，请重新上传");
                    return;
                }
                if (files[0].getUrl() != null) {
                    cardbackground = files[0].getUrl();
                } else {
                    cardbackground = files[0].getFileid();
                }
            }
        });
    }
}
