/*
 * Collects a driver's certification: five photos, personal details and a licence class chosen from
 * pickers, then posts them in one form. Tapping an empty photo slot records the slot in type and
 * opens the photo picker. onActivityResult uses type to show the preview and start that slot's
 * upload, and each upload callback stores the returned address and refreshes the delete icons. The
 * five address fields are the shared state: they gate the delete icons, the preview-or-pick choice
 * and the submit checks. The form, ID-front and licence callbacks treat code 600 as a login from
 * another device and send the user to login.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.JSZBean;
import com.briravel.fac.bean.SFZBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司机认证. The five certificate photos are uploaded one by one as they are picked (ID front to the
 * SFZ recognition endpoint, licence front and back to JSZ, the others to the plain multi-upload),
 * and the returned addresses are submitted with the form to AUTHSJADD, or to AUTHQYEDIT with the
 * "id" extra when a failed certification is being redone. tv_name switches to the fleet captain
 * form.
 */
public class DriverStatusActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    /**
     * Relabelled in initView, and tapping it switches to the fleet captain form.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.tv_zhengmian)
    TextView tvZhengmian;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fanmian)
    TextView tvFanmian;
    @BindView(R.id.iv_img2)
    LinearLayout ivImg2;
    @BindView(R.id.iv_jiashizheng)
    ImageView ivJiashizheng;
    @BindView(R.id.tv_jiashizheng)
    TextView tvJiashizheng;
    @BindView(R.id.iv_zigezheng)
    ImageView ivZigezheng;
    @BindView(R.id.tv_zigezheng)
    TextView tvZigezheng;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    /**
     * Optional field; it is sent as idaddress only when not empty.
     */
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Optional bank card field; it is sent as yhzh only when not empty.
     */
    @BindView(R.id.et_bank_card)
    EditText etBandCard;
    /**
     * Not typed into: only the licence class picker sets its text.
     */
    @BindView(R.id.et_cartype)
    TextView etCartype;
    @BindView(R.id.et_zigezheng)
    EditText etZigezheng;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Prefilled from the stored phone, but the submitted account is read from storage again, not
     * from this field.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Set only by the sex picker.
     */
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.iv_jszback)
    ImageView ivJszback;
    @BindView(R.id.tv_jszback)
    TextView tvJszback;
    /**
     * Delete icons 1 to 5 belong to photo slots 1 to 5, and showDel shows each one only while its
     * slot is filled.
     */
    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    @BindView(R.id.iv_del2)
    ImageView ivDel2;
    @BindView(R.id.iv_del3)
    ImageView ivDel3;
    @BindView(R.id.iv_del4)
    ImageView ivDel4;
    @BindView(R.id.iv_del5)
    ImageView ivDel5;

    /**
     * Which slot the next picked photo fills: 1 ID front, 2 ID back, 3 licence front, 4 licence
     * back, 5 qualification certificate.
     */
    private int type;
    /**
     * Each of these five holds the address the server returned for one photo (url, else fileid).
     * Null or empty means the slot is not uploaded, which submit, showDel and pickOrPreview all
     * test.
     */
    private String cardfront;//身份证正面
    private String cardbackground;//身份证背面
    private String jiashizheng;//驾驶证正页
    private String jszback;//驾驶证副页
    private String zigezheng;//从业资格证
    /**
     * Local compressed files of the uploaded photos, used for the preview.
     */
    private String path1, path2, path3, path4, path5;

    /**
     * Filled in initView; its order fixes the jsztype code sent from pos.
     */
    private final List<String> carTypeList = new ArrayList<>();
    private final List<String> sexList = new ArrayList<>();
    /**
     * Built once in initPicker; its confirm button hands the selection to the select listener.
     */
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptionsSex;
    /**
     * Index chosen in the licence class picker; -1 until one is chosen. Sent as the code pos + 1
     * (1 A1, 2 A2, 3 B1, 4 B2, 5 C1).
     */
    private int pos = -1;
    /**
     * Index in the sex picker: -1 until chosen, then 0 or 1, and submit rejects a negative value.
     */
    private int sexPos = -1;
    /**
     * Id of the earlier, failed certification; empty for a first certification.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_qiye;
    }

    @Override
    protected void initView() {
        // Fills the title and the switch label, reads the id extra, then prepares the picker lists
        // before initPicker binds them.
        title.setText("司机认证");
        tv_name.setText("车队长认证");
        // getStringExtra gives null when there is no extra; every later test uses
        // TextUtils.isEmpty, which treats null and "" alike.
        id = getIntent().getStringExtra("id");
        etPhone.setText(SPUtils.getValue(this, "phone", ""));
        carTypeList.add("A1");
        carTypeList.add("A2");
        carTypeList.add("B1");
        carTypeList.add("B2");
        carTypeList.add("C1");
        sexList.add("男");
        sexList.add("女");
        // Must come after the lists are filled so both pickers have their items.
        initPicker();
        // No photo is uploaded yet, so all five delete icons start hidden.
        showDel();
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        // The back icon closes the screen without saving anything.
        finish();
    }

    @OnClick({R.id.tv_name, R.id.iv_positive, R.id.iv_back, R.id.iv_jiashizheng, R.id.iv_zigezheng, R.id.et_cartype,
            R.id.btn_submit, R.id.et_sex, R.id.iv_jszback, R.id.iv_del1, R.id.iv_del2, R.id.iv_del3, R.id.iv_del4, R.id.iv_del5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // Certify as a fleet captain instead; the id of a failed certification goes along.
                Intent intent = new Intent(this, CaptainActivity.class);
                // An empty id sends no extra, so the captain form starts a new certification.
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("id", id);
                }
                startActivity(intent);
                // Finished so that going back does not return to the driver form.
                finish();
                break;
            case R.id.iv_positive:
                // With cardfront still null, this sets type 1 and opens the picker; once the
                // upload has succeeded, the same tap previews path1.
                pickOrPreview(1, cardfront, path1);
                break;
            case R.id.iv_back:
                pickOrPreview(2, cardbackground, path2);
                break;
            case R.id.iv_jiashizheng:
                pickOrPreview(3, jiashizheng, path3);
                break;
            case R.id.iv_jszback:
                pickOrPreview(4, jszback, path4);
                break;
            case R.id.iv_zigezheng:
                pickOrPreview(5, zigezheng, path5);
                break;
            case R.id.iv_del1:
                // Clears the address and the local path and restores the placeholder and its
                // label; showDel then hides this icon.
                cardfront = null;
                path1 = null;
                ivPositive.setImageResource(R.mipmap.sfz);
                tvZhengmian.setVisibility(View.VISIBLE);
                showDel();
                break;
            case R.id.iv_del2:
                cardbackground = null;
                path2 = null;
                // The ID back slot reuses the ID card placeholder image.
                ivBack.setImageResource(R.mipmap.sfz);
                tvFanmian.setVisibility(View.VISIBLE);
                showDel();
                break;
            case R.id.iv_del3:
                jiashizheng = null;
                path3 = null;
                ivJiashizheng.setImageResource(R.mipmap.jsz);
                tvJiashizheng.setVisibility(View.VISIBLE);
                showDel();
                break;
            case R.id.iv_del4:
                jszback = null;
                path4 = null;
                ivJszback.setImageResource(R.mipmap.jsz);
                tvJszback.setVisibility(View.VISIBLE);
                showDel();
                break;
            case R.id.iv_del5:
                zigezheng = null;
                path5 = null;
                ivZigezheng.setImageResource(R.mipmap.zgz);
                tvZigezheng.setVisibility(View.VISIBLE);
                showDel();
                break;
            case R.id.et_cartype:
                // The selection arrives through the listener set in initPicker, which fills pos
                // and etCartype.
                pvOptions.show();
                break;
            case R.id.et_sex:
                pvOptionsSex.show();
                break;
            case R.id.btn_submit:
                // Photos first, then the text fields; only the first missing item is reported.
                if (TextUtils.isEmpty(cardfront)) {
                    ToastUtils.show("请上传身份证正面图片");
                    return;
                }
                if (TextUtils.isEmpty(cardbackground)) {
                    ToastUtils.show("请上传身份证背面图片");
                    return;
                }
                if (TextUtils.isEmpty(jiashizheng)) {
                    ToastUtils.show("请上传驾驶证图片");
                    return;
                }
                if (TextUtils.isEmpty(jszback)) {
                    ToastUtils.show("请上传驾驶证副页图片");
                    return;
                }
                if (TextUtils.isEmpty(zigezheng)) {
                    ToastUtils.show("请上传从业资格证图片");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请填写姓名");
                    return;
                }
                // A negative index means the sex picker was never confirmed.
                if (sexPos < 0) {
                    ToastUtils.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(etIdcard.getText().toString())) {
                    ToastUtils.show("请填写身份证号");
                    return;
                }
                // pos is still -1 until the licence class picker is confirmed, which also
                // guarantees that pos + 1 is sent as 1 to 5.
                if (pos < 0) {
                    ToastUtils.show("请选择准驾车型");
                    return;
                }
                if (TextUtils.isEmpty(etZigezheng.getText().toString())) {
                    ToastUtils.show("请填写从业资格证编号");
                    return;
                }
                // Reached only when every photo and every required field is present.
                goRenZheng();
                break;
        }
    }

    /**
     * An empty slot opens the picker; a filled one shows its photo, or opens the picker again when
     * the local file is gone.
     */
    private void pickOrPreview(int slot, String uploaded, String localPath) {
        // Example: if the preview was shown but the upload failed, localPath is set while uploaded
        // is empty, so the tap opens the picker again instead of previewing.
        if (TextUtils.isEmpty(uploaded) || TextUtils.isEmpty(localPath)) {
            // type must be set before the picker opens, because onActivityResult reads it to route
            // the picked photo.
            type = slot;
            Utils.checkPermissionAndInitPhoto(this);
        } else {
            Utils.goPreviews(this, localPath);
        }
    }

    /**
     * A delete icon shows only while its slot holds an uploaded photo.
     */
    private void showDel() {
        // Depends only on the address fields, so a photo that is shown but failed to upload has no
        // delete icon.
        ivDel1.setVisibility(TextUtils.isEmpty(cardfront) ? View.GONE : View.VISIBLE);
        ivDel2.setVisibility(TextUtils.isEmpty(cardbackground) ? View.GONE : View.VISIBLE);
        ivDel3.setVisibility(TextUtils.isEmpty(jiashizheng) ? View.GONE : View.VISIBLE);
        ivDel4.setVisibility(TextUtils.isEmpty(jszback) ? View.GONE : View.VISIBLE);
        ivDel5.setVisibility(TextUtils.isEmpty(zigezheng) ? View.GONE : View.VISIBLE);
    }

    /**
     * Without an id the certification is created through AUTHSJADD, otherwise the failed one is
     * sent again to AUTHQYEDIT with its id.
     */
    private void goRenZheng() {
        Map<String, String> map = new HashMap<>();
        // Defaults to the edit endpoint and switches to the add endpoint when there is no id.
        String url = Urls.AUTHQYEDIT;
        if (TextUtils.isEmpty(id)) {
            url = Urls.AUTHSJADD;
        } else {
            // The id is sent only when resubmitting, so a new certification carries no id key.
            map.put("id", id);
        }
        // Every submission from this screen is marked as a driver certification.
        map.put("authtype", "司机");
        map.put("cardfront", cardfront);
        map.put("cardbackground", cardbackground);
        map.put("driveimage", jiashizheng);
        map.put("drivebackgroundimage", jszback);
        map.put("yyzzimage", zigezheng);
        map.put("name", etName.getText().toString());
        // 0 男, 1 女
        map.put("sex", String.valueOf(sexPos));
        // The account comes from the stored phone, with "" if none is stored.
        map.put("account", SPUtils.getValue(this, "phone", ""));
        map.put("idcard", etIdcard.getText().toString());
        // Empty optional fields are left out of the map rather than sent blank.
        if (!TextUtils.isEmpty(etAddress.getText().toString())) {
            map.put("idaddress", etAddress.getText().toString());
        }
        if (!TextUtils.isEmpty(etBandCard.getText().toString())) {
            map.put("yhzh", etBandCard.getText().toString());
        }
        // Example: choosing B2 puts pos at 3, so jsztype is sent as "4".
        map.put("jsztype", String.valueOf(pos + 1));
        map.put("cyzgnumber", etZigezheng.getText().toString());
        map.put("source", "APP");
        OkUtil.postRequest(url, this, map, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                // Code 600 clears stored preferences and opens login, and no message from the body
                // is shown.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(DriverStatusActivity.this);
                    startActivity(new Intent(DriverStatusActivity.this, LoginActivity.class));
                    return;
                }
                // Any other code shows the server's message, and only code 0 closes the form.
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
        // Ignores a cancelled pick and results for other requests.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // Only the first item of the selection is used.
        LocalMedia media = selectList.get(0);
        // Only compressed picks are used; the preview is set before the upload answers.
        if (!media.isCompressed()) {
            return;
        }
        String path = media.getCompressPath();
        // The compressed image is decoded, and Utils.getFile builds the File that is uploaded; the
        // same bitmap becomes the preview.
        Bitmap bitmap = Utils.getLoacalBitmap(path);
        File file = Utils.getFile(bitmap, this);
        // The default branch serves slot 5 and also any other type value.
        switch (type) {
            case 1:
                // The local path and preview are set before the upload runs, and the slot's
                // address is set only if the upload succeeds.
                path1 = path;
                ivPositive.setImageBitmap(bitmap);
                tvZhengmian.setVisibility(View.GONE);
                verifySfz(file);
                break;
            case 2:
                path2 = path;
                ivBack.setImageBitmap(bitmap);
                tvFanmian.setVisibility(View.GONE);
                commonVerify(file, 2);
                break;
            case 3:
                path3 = path;
                ivJiashizheng.setImageBitmap(bitmap);
                tvJiashizheng.setVisibility(View.GONE);
                verifyJsz(file, "FRONT");
                break;
            case 4:
                path4 = path;
                ivJszback.setImageBitmap(bitmap);
                tvJszback.setVisibility(View.GONE);
                verifyJsz(file, "BACK");
                break;
            default:
                path5 = path;
                ivZigezheng.setImageBitmap(bitmap);
                tvZigezheng.setVisibility(View.GONE);
                commonVerify(file, 5);
                break;
        }
    }

    /**
     * ID front: the stored address (url, else fileid) is kept, and recognised name and ID number
     * fill the form.
     */
    private void verifySfz(File file) {
        // The ID front goes to the recognition endpoint under the part name "file".
        OkUtil.postRequestFile(Urls.SFZ, this, "file", file, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(DriverStatusActivity.this);
                    startActivity(new Intent(DriverStatusActivity.this, LoginActivity.class));
                    return;
                }
                // Any non-zero code shows the message and leaves cardfront unset, so the slot
                // counts as not uploaded.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                SFZBean.DataBean result = response.body().getData();
                // The url is preferred, with fileid used when no url comes back.
                if (result.getFile().getUrl() != null) {
                    cardfront = result.getFile().getUrl();
                } else {
                    cardfront = result.getFile().getFileid();
                }
                // When recognition returns data, it overwrites whatever name and ID number were
                // already typed; without it, the fields are left untouched.
                if (result.getOrc() != null) {
                    etName.setText(result.getOrc().getName());
                    etIdcard.setText(result.getOrc().getIdcard());
                }
                // Shows delete icon 1 now that cardfront holds an address.
                showDel();
            }
        });
    }

    /**
     * Driving licence page, side "FRONT" or "BACK"; only the stored address is kept.
     */
    private void verifyJsz(File file, final String side) {
        // postRequestFile2 also sends the side, so the same endpoint serves both licence pages.
        OkUtil.postRequestFile2(Urls.JSZ, this, "file", file, side, new DialogCallback<JSZBean>(this) {
            @Override
            public void onSuccess(Response<JSZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(DriverStatusActivity.this);
                    startActivity(new Intent(DriverStatusActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // Uses url when present, otherwise fileid, as for the ID front.
                String value;
                if (response.body().getData().getFile().getUrl() != null) {
                    value = response.body().getData().getFile().getUrl();
                } else {
                    value = response.body().getData().getFile().getFileid();
                }
                // The side captured when the upload started decides the slot, so each response
                // fills the page it was sent for.
                if ("FRONT".equals(side)) {
                    jiashizheng = value;
                } else {
                    jszback = value;
                }
                showDel();
            }
        });
    }

    /**
     * Plain upload for the ID back (slot 2) and the qualification certificate (slot 5); the first
     * returned file is used.
     */
    private void commonVerify(File file, final int slot) {
        // Here the part name is "files" and the body is parsed as an array of files.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                FileBean[] files = response.body();
                // A null or empty array leaves the address unset, so the preview stays but the
                // slot can be picked again.
                if (files == null || files.length == 0) {
                    ToastUtils.show("上传失败，请重新上传");
                    return;
                }
                // Only the first returned file is used, with url preferred over fileid.
                String value = files[0].getUrl() != null ? files[0].getUrl() : files[0].getFileid();
                // Slot 2 fills the ID back, and any other slot fills the qualification
                // certificate.
                if (slot == 2) {
                    cardbackground = value;
                } else {
                    zigezheng = value;
                }
                showDel();
            }
        });
    }

    private void initPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index, so the class name shown is carTypeList at that index.
                pos = options1;
                etCartype.setText(carTypeList.get(pos));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker without calling the select listener, so
                                // pos keeps its earlier value.
                                pvOptions.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the current row to the select listener, and it
                                // must run before dismiss so the selection is taken while the
                                // picker is open.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // A single-column picker over the five licence classes.
        pvOptions.setPicker(carTypeList);

        // Same pattern as the licence picker, but it fills sexPos and etSex.
        pvOptionsSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                sexPos = options1;
                // sexPos is sent unchanged, 0 or 1, as the sex code.
                etSex.setText(sexList.get(sexPos));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptionsSex.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm passes the chosen row to the listener before closing.
                                pvOptionsSex.returnData();
                                pvOptionsSex.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // Two rows, so sexPos can only be 0 or 1 once chosen.
        pvOptionsSex.setPicker(sexList);
    }
}
