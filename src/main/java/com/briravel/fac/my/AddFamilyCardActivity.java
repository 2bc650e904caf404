/*
 * Collects a bank card, its bank and the holder's details, uploads each photo as soon as it is
 * picked, and posts the form once every field and photo is present. A slot click sets type and
 * opens the picker. onActivityResult shows the compressed photo at once and starts that slot's
 * upload. The upload callback then stores the server's url or fileid in cardfront, cardbackground
 * or materials, and those three fields, not the previews, decide which delete icons show and
 * whether submit is accepted. Code 600 from the ID-front or submit call clears stored preferences
 * and opens login.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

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
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 添加亲情卡: a card held by someone else (isWt "1"), with the holder's name and ID number, both
 * sides of the holder's ID card (front through SFZ recognition, which may fill name and number),
 * supporting material, and consent to the agreement shown by HetongActivity. Submitted through
 * ADDUSERBANK; success posts MessageEvent "addbankcard" and closes the screen.
 */
public class AddFamilyCardActivity extends BaseActivity {

    /**
     * Clicking weather closes the screen; nothing filled in is kept.
     */
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    /**
     * Card number input; cardNumber strips its spaces before the check and before sending.
     */
    @BindView(R.id.tv_kahao)
    AppCompatEditText tvKahao;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    /**
     * Bank name, checked and sent trimmed as jbkhh.
     */
    @BindView(R.id.tv_yinhang)
    EditText tvYinhang;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Holder name, sent as wtName; a successful ID-front recognition can overwrite what was typed.
     */
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.ll_hetong)
    LinearLayout llHetong;
    /**
     * Must be checked before submit goes ahead; tvHetong opens the agreement text itself.
     */
    @BindView(androidx.appcompat.R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    /**
     * Holder ID number, sent as wtIdcard and also overwritten by recognition.
     */
    @BindView(R.id.et_card)
    EditText etCard;
    /**
     * Delete icons for the three photo slots: each clears its slot's stored value and local path
     * and restores the placeholder background.
     */
    @BindView(R.id.iv_id_del1)
    ImageView ivDel1;
    @BindView(R.id.iv_id_del2)
    ImageView ivDel2;
    @BindView(R.id.iv_id_del3)
    ImageView ivDel3;
    /**
     * Photo slots: a picked photo becomes the layout's background, and a click previews it or
     * picks again.
     */
    @BindView(R.id.rl_idcard_front)
    RelativeLayout rl_idcard_front;
    @BindView(R.id.rl_idcard_backgroud)
    RelativeLayout rl_idcard_back;
    @BindView(R.id.rl_supporting_materials)
    RelativeLayout rl_supporting_materials;

    /**
     * Which slot the next picked photo fills: 1 ID front, 2 ID back, 3 supporting material.
     */
    private int type;
    /**
     * Server url of the uploaded ID front, or its fileid when url is null; null until that upload
     * succeeds and again after deletion.
     */
    private String cardfront;
    /**
     * Same for the ID back, set by commonVerify with slot 2.
     */
    private String cardbackground;
    /**
     * Same for the supporting material, set by commonVerify with slot 3.
     */
    private String materials;
    /**
     * Local compressed files of the uploaded photos, used for the preview.
     */
    private String path1, path2, path3;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_family_card;
    }

    @Override
    protected void initView() {
        title.setText("添加亲情卡");
        // No slot holds a photo yet, so all three delete icons start hidden.
        showDel();
    }

    @OnClick({R.id.weather, R.id.btn_submit, R.id.tv_hetong, R.id.iv_id_del1, R.id.iv_id_del2, R.id.iv_id_del3,
            R.id.rl_idcard_front, R.id.rl_idcard_backgroud, R.id.rl_supporting_materials})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.tv_hetong:
                startActivity(new Intent(this, HetongActivity.class));
                break;
            case R.id.rl_idcard_front:
                // The slot number must match onActivityResult: 1 goes through ID recognition, 2
                // and 3 through the plain upload.
                pickOrPreview(1, cardfront, path1);
                break;
            case R.id.rl_idcard_backgroud:
                pickOrPreview(2, cardbackground, path2);
                break;
            case R.id.rl_supporting_materials:
                pickOrPreview(3, materials, path3);
                break;
            case R.id.iv_id_del1:
                // Clearing both value and path makes the next click on this slot open the picker
                // rather than the preview.
                cardfront = null;
                path1 = null;
                rl_idcard_front.setBackgroundResource(R.mipmap.sfz);
                // Hides the icon just used, since its slot is now empty.
                showDel();
                break;
            case R.id.iv_id_del2:
                cardbackground = null;
                path2 = null;
                rl_idcard_back.setBackgroundResource(R.mipmap.sfz);
                showDel();
                break;
            case R.id.iv_id_del3:
                materials = null;
                path3 = null;
                rl_supporting_materials.setBackgroundResource(R.mipmap.add_id_card);
                showDel();
                break;
            case R.id.btn_submit:
                // Only the first missing item is reported.
                if (TextUtils.isEmpty(cardNumber())) {
                    ToastUtils.show("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(tvYinhang.getText().toString().trim())) {
                    ToastUtils.show("请填写开户银行");
                    return;
                }
                if (TextUtils.isEmpty(text(etName))) {
                    ToastUtils.show("请填写持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(text(etCard))) {
                    ToastUtils.show("请填写持卡人身份证号");
                    return;
                }
                // Photo checks read the uploaded values, so a slot whose preview shows but whose
                // upload failed or has not answered yet stops submission here.
                if (TextUtils.isEmpty(cardfront)) {
                    ToastUtils.show("请上传持卡人身份证正面图片");
                    return;
                }
                if (TextUtils.isEmpty(cardbackground)) {
                    ToastUtils.show("请上传持卡人身份证背面图片");
                    return;
                }
                if (TextUtils.isEmpty(materials)) {
                    ToastUtils.show("请上传证明材料");
                    return;
                }
                // Consent is checked last, after every field and photo.
                if (!checkBox.isChecked()) {
                    ToastUtils.show("请阅读并同意委托收款协议");
                    return;
                }
                addFamilyCard();
                break;
        }
    }

    /**
     * text trims first, then every inner space is removed: " 6222 0212 " becomes "62220212".
     */
    private String cardNumber() {
        return text(tvKahao).replace(" ", "");
    }

    /**
     * Returns "" instead of null when the field has no Editable, so the result can go straight to
     * isEmpty and into the params map.
     */
    private static String text(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * An empty slot opens the picker; a filled one shows its photo, or opens the picker again when
     * the local file is gone.
     */
    private void pickOrPreview(int slot, String uploaded, String localPath) {
        // Example: right after a pick, path1 is set but cardfront is only set when SFZ answers
        // with code 0; if that call fails, the slot has a path but no value, and a click here
        // opens the picker again instead of the preview.
        if (TextUtils.isEmpty(uploaded) || TextUtils.isEmpty(localPath)) {
            // type must be set before the picker opens, because onActivityResult reads it to
            // decide which slot the photo fills.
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
        ivDel1.setVisibility(TextUtils.isEmpty(cardfront) ? View.GONE : View.VISIBLE);
        ivDel2.setVisibility(TextUtils.isEmpty(cardbackground) ? View.GONE : View.VISIBLE);
        ivDel3.setVisibility(TextUtils.isEmpty(materials) ? View.GONE : View.VISIBLE);
    }

    private void addFamilyCard() {
        // Eight keys are sent: the holder fields carry the wt prefix and isWt is fixed to "1".
        Map<String, String> params = new HashMap<>();
        params.put("yhzh", cardNumber());
        params.put("jbkhh", tvYinhang.getText().toString().trim());
        params.put("isWt", "1");
        params.put("wtName", text(etName));
        params.put("wtIdcard", text(etCard));
        params.put("wtCardfront", cardfront);
        params.put("wtCardbackground", cardbackground);
        params.put("wtMaterials", materials);
        OkUtil.postRequest(Urls.ADDUSERBANK, this, params, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Code 600 is handled before the message toast is shown.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddFamilyCardActivity.this);
                    startActivity(new Intent(AddFamilyCardActivity.this, LoginActivity.class));
                    return;
                }
                // Any other code shows the server message; only 0 counts as success and is
                // followed by the event and finish, so after a failure the form stays filled for
                // another try.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    EventBus.getDefault().post(new MessageEvent("addbankcard"));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, or a cancelled picker, are ignored and leave the slot as it
        // was.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // Only the first item is read, and only when compressed; an uncompressed pick is dropped
        // with no message.
        if (list == null || list.isEmpty() || !list.get(0).isCompressed()) {
            return;
        }
        // The compressed path serves both as the preview source kept in pathN and as the input for
        // the bitmap that gets uploaded.
        String path = list.get(0).getCompressPath();
        Bitmap bitmap = Utils.getLoacalBitmap(path);
        // The uploaded file is built from the decoded bitmap, not read from path directly.
        File file = Utils.getFile(bitmap, this);
        if (type == 1) {
            path1 = path;
            // The preview appears before the upload answers; the slot's stored value changes only
            // in the callback.
            rl_idcard_front.setBackground(new BitmapDrawable(getResources(), bitmap));
            verify(file);
        } else if (type == 2) {
            path2 = path;
            rl_idcard_back.setBackground(new BitmapDrawable(getResources(), bitmap));
            commonVerify(file, 2);
        } else {
            path3 = path;
            rl_supporting_materials.setBackground(new BitmapDrawable(getResources(), bitmap));
            commonVerify(file, 3);
        }
    }

    /**
     * Holder's ID front: keeps the stored url (else fileid); a recognised name and ID number fill
     * the holder fields.
     */
    private void verify(File file) {
        OkUtil.postRequestFile(Urls.SFZ, this, "file", file, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddFamilyCardActivity.this);
                    startActivity(new Intent(AddFamilyCardActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                SFZBean.DataBean result = response.body().getData();
                // url is preferred; fileid is used only when url is null, so an empty url would
                // still be kept.
                if (result.getFile().getUrl() != null) {
                    cardfront = result.getFile().getUrl();
                } else {
                    cardfront = result.getFile().getFileid();
                }
                // When orc is present, its name and ID number replace anything typed; when it is
                // null, the fields keep their text.
                if (result.getOrc() != null) {
                    etName.setText(result.getOrc().getName());
                    etCard.setText(result.getOrc().getIdcard());
                }
                // Reveals slot 1's delete icon now that cardfront is set.
                showDel();
            }
        });
    }

    /**
     * Plain upload for the ID back (slot 2) and the supporting material (slot 3); the first
     * returned file is used.
     */
    private void commonVerify(File file, final int slot) {
        // Sent under the form key "files"; the body is read directly as an array of FileBean, so
        // there is no code to check.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                FileBean[] files = response.body();
                // A null or empty array leaves the slot's stored value unchanged, so an earlier
                // upload for that slot is kept even though the preview already shows the new
                // photo.
                if (files == null || files.length == 0) {
                    ToastUtils.show("上传失败，请重新上传");
                    return;
                }
                // Same preference as verify: url when not null, otherwise fileid.
                String value = files[0].getUrl() != null ? files[0].getUrl() : files[0].getFileid();
                // slot is final so the callback still knows its field when it runs later; any
                // value other than 2 fills materials.
                if (slot == 2) {
                    cardbackground = value;
                } else {
                    materials = value;
                }
                // Shows the delete icon for the slot just filled.
                showDel();
            }
        });
    }
}
