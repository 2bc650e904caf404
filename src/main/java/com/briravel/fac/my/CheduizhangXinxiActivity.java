/*
 * Fleet-captain verification screen that fills the name, ID number and fleet name fields and both
 * ID card images from the "sijixinxi" extra, and hides the submit button. Tapping either image
 * records which side it is for and opens the photo picker. onActivityResult shows the first
 * compressed pick and uploads it: the front goes to the ID-card endpoint, whose recognition result
 * can fill the name and number, and the back goes to the multi-file upload. Each returned URL or
 * file id is kept in cardfront or cardbackground. The submit path checks both images and three
 * text fields before goRenZheng posts them to the edit or add endpoint.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.briravel.fac.bean.UserInfoBean;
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

public class CheduizhangXinxiActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.iv_positive)
    RelativeLayout ivPositive;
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
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Which side the next picked photo belongs to: 1 for front, 2 for back. It is set on tap and
     * read in onActivityResult.
     */
    private int type;
    /**
     * The picked bitmaps, turned into files for upload.
     */
    private Bitmap bitmap1, bitmap2;
    /**
     * Server references for the uploaded front and back images; submitting requires both to be
     * non-empty.
     */
    private String cardfront;
    private String cardbackground;
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    private String id;


    @Override
    protected int getLayout() {
        return R.layout.activity_captain;
    }

    @Override
    protected void initView() {
        title.setText("车队长认证");
        if (getIntent() != null) {
            authinfoBean = (UserInfoBean.DataBean.AuthinfoBean) getIntent().getSerializableExtra("sijixinxi");
            etName.setText(authinfoBean.getName());
            etNumber.setText(authinfoBean.getIdcard());
            etCarname.setText(authinfoBean.getCdname());

            // Stored paths starting with "http" are used as they are; others get IMAGE_BASE_URL
            // prepended. The loaded images are only displayed, and cardfront and cardbackground
            // stay unset until a new upload.
            if (authinfoBean.getCardfront().startsWith("http")) {
                Utils.setImage(this, authinfoBean.getCardfront(), ivPositive);

            } else {

                Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCardfront(), ivPositive);

            }

            if (authinfoBean.getCardbackground().startsWith("http")) {
                Utils.setImage(this, authinfoBean.getCardbackground(), ivBack);

            } else {
                Utils.setImage(this, Urls.IMAGE_BASE_URL + authinfoBean.getCardbackground(), ivBack);

            }

        }

        // Hidden, so the submit branch in onViewClicked(View) is not reachable from this button
        // while it stays gone.
        button.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }


    private void goRenZheng() {
        String url;
        Map<String, String> map = new HashMap<>();
        // With a non-empty id the request carries it and goes to the edit endpoint; otherwise the
        // add endpoint is used without an id.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
            url = Urls.AUTHQYEDIT;
        } else {
            url = Urls.AUTHSJADD;
        }
        map.put("authtype", "车队长");
        map.put("cdname", etCarname.getText().toString());
        map.put("name", etName.getText().toString());
        map.put("idcard", etNumber.getText().toString());
        map.put("cardfront", cardfront);
        map.put("cardbackground", cardbackground);
        // The account is the "phone" value from stored preferences, or "" if none is stored.
        map.put("account", SPUtils.getValue(CheduizhangXinxiActivity.this, "phone", ""));
        map.put("source", "APP");
        OkUtil.postRequest(url, CheduizhangXinxiActivity.this, map, new DialogCallback<SFZBean>(CheduizhangXinxiActivity.this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                // Code 600 clears stored preferences and opens login; any other code just shows
                // the server message.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CheduizhangXinxiActivity.this);
                    startActivity(new Intent(CheduizhangXinxiActivity.this, LoginActivity.class));
                } else {
                    ToastUtils.show(response.body().getMsg());

                }
            }

        });
    }

    @OnClick({R.id.iv_positive, R.id.iv_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                // The side is recorded before the permission check and picker, because the picker
                // result arrives later in onActivityResult.
                type = 1;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.iv_back:
                type = 2;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.button:
                // Checks run in order, and the first failure shows its toast and stops; the
                // request goes out only when every check passes.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedialist = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used, and only if it was compressed; otherwise
                    // nothing is shown or uploaded.
                    LocalMedia localMedia = localMedialist.get(0);
                    if (localMedia.isCompressed()) {
                        Bitmap bitmap = Utils.getLoacalBitmap(localMedia.getCompressPath());
                        // Any type other than 1 is treated as the back side.
                        if (type == 1) {
                            Drawable drawable = new BitmapDrawable(bitmap);
                            ivPositive.setBackground(drawable);
                            bitmap1 = bitmap;
                            zhengmian.setVisibility(View.GONE);
                            verify(Utils.getFile(bitmap1, this));
                        } else {
                            fanmian.setVisibility(View.GONE);
                            Drawable drawable = new BitmapDrawable(bitmap);
                            ivBack.setBackground(drawable);
                            bitmap2 = bitmap;
                            commonVerify(Utils.getFile(bitmap2, this));
                        }

                    }


                    break;
                default:
                    break;
            }
        }
    }

    private void verify(File file) {
        OkUtil.postRequestFile(Urls.SFZ, this, "file", file, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CheduizhangXinxiActivity.this);
                    startActivity(new Intent(CheduizhangXinxiActivity.this, LoginActivity.class));
                } else {
                    // On a non-zero code the message is shown and cardfront keeps its earlier
                    // value.
                    if (response.body().getCode() != 0) {
                        ToastUtils.show(response.body().getMsg());
                    } else {
                        SFZBean.DataBean data = response.body().getData();
                        // The URL is preferred; the file id is the fallback.
                        if (data.getFile().getUrl() != null) {
                            cardfront = data.getFile().getUrl();
                        } else {
                            cardfront = data.getFile().getFileid();
                        }

                        // Recognition data is optional; when present it overwrites whatever the
                        // user typed for name and ID number.
                        if (data.getOrc() != null) {
                            etName.setText(data.getOrc().getName());
                            etNumber.setText(data.getOrc().getIdcard());
                        }
                    }
                }
            }
        });
    }

    private void commonVerify(File file) {
        // The response code is not checked here; the first returned file's URL, or its file id,
        // becomes cardbackground.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                if (response.body()[0].getUrl() != null) {
                    cardbackground = response.body()[0].getUrl();
                } else {
                    cardbackground = response.body()[0].getFileid();
                }

            }


        });
    }


}
