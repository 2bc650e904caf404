/*
 * Collects a card number and a bank name and sends them to ADDUSERBANK. The number is either typed
 * or taken from a card photo: a picked photo returns through onActivityResult(), is uploaded by
 * recognize(), and the recognised number is written into the field. checkBank() runs when the
 * number field loses focus and after recognition, and fills the bank field from CHECKBANK's reply.
 * Submission is blocked until both fields are non-empty. A reply code of 600 from the app's server
 * clears stored preferences and opens LoginActivity.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.DialogShowCallback;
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
 * 添加银行卡 (the user's own card). The card number is typed or recognised from a photo of the card
 * (YHK); the bank is looked up from the number (CHECKBANK) and can be corrected by hand. A
 * successful ADDUSERBANK posts MessageEvent "addbankcard" and closes the screen.
 */
public class AddBankCardActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_kahao)
    AppCompatEditText tvKahao;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_yinhang)
    EditText tvYinhang;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Bank codes answered by CHECKBANK and the names shown for them; an unknown code is shown as
     * it is.
     */
    private static final Map<String, String> BANK_NAMES = new HashMap<>();

    static {
        BANK_NAMES.put("ICBC", "中国工商银行");
        BANK_NAMES.put("ABC", "中国农业银行");
        BANK_NAMES.put("BOC", "中国银行");
        BANK_NAMES.put("CCB", "中国建设银行");
        BANK_NAMES.put("COMM", "交通银行");
        BANK_NAMES.put("PSBC", "中国邮政储蓄银行");
        BANK_NAMES.put("CMB", "招商银行");
        BANK_NAMES.put("CIB", "兴业银行");
        BANK_NAMES.put("SPDB", "浦发银行");
        BANK_NAMES.put("CEB", "中国光大银行");
        BANK_NAMES.put("CMBC", "中国民生银行");
        BANK_NAMES.put("CITIC", "中信银行");
        BANK_NAMES.put("HXBANK", "华夏银行");
        BANK_NAMES.put("GDB", "广发银行");
        BANK_NAMES.put("SPABANK", "平安银行");
        BANK_NAMES.put("BJBANK", "北京银行");
        BANK_NAMES.put("SHBANK", "上海银行");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        title.setText("添加银行卡");
        // Leaving the number field looks the bank up, so typed numbers get a bank as well.
        tvKahao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkBank(cardNumber());
                }
            }
        });
    }

    @OnClick({R.id.weather, R.id.iv_scan, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.iv_scan:
                // The chosen photo comes back through onActivityResult(), which acts only on
                // PictureConfig.CHOOSE_REQUEST with RESULT_OK.
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.btn_submit:
                // The number is checked first, then the bank; each failure shows one toast and
                // returns without sending a request. A number made only of spaces counts as empty,
                // because cardNumber() strips them.
                if (TextUtils.isEmpty(cardNumber())) {
                    ToastUtils.show("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(tvYinhang.getText().toString().trim())) {
                    ToastUtils.show("请填写开户银行");
                    return;
                }
                addBankCard();
                break;
        }
    }

    /**
     * The typed number without spaces.
     */
    private String cardNumber() {
        // A null getText() yields "". For example, "1234 5678 9012" becomes "123456789012".
        return tvKahao.getText() == null ? "" : tvKahao.getText().toString().replace(" ", "").trim();
    }

    private void addBankCard() {
        Map<String, String> params = new HashMap<>();
        params.put("yhzh", cardNumber());
        // jbkhh carries the bank field as it stands, whether it was looked up or typed.
        params.put("jbkhh", tvYinhang.getText().toString().trim());
        // Not a family card (亲情卡).
        params.put("isWt", "0");
        OkUtil.postRequest(Urls.ADDUSERBANK, this, params, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Code 600 means the session is in use elsewhere: stored preferences are cleared
                // and LoginActivity is started, without finishing this screen.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddBankCardActivity.this);
                    startActivity(new Intent(AddBankCardActivity.this, LoginActivity.class));
                    return;
                }
                // Every other code shows the server's message; only code 0 also posts the event
                // and closes the screen.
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
        // Results for other requests, and cancelled picks, are passed over.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item is read, and only when it has a compressed copy; otherwise
        // nothing is uploaded and no message is shown.
        if (list == null || list.isEmpty() || !list.get(0).isCompressed()) {
            return;
        }
        // The compressed path is loaded into a bitmap, which is then written back to a file for
        // upload.
        Bitmap bitmap = Utils.getLoacalBitmap(list.get(0).getCompressPath());
        recognize(Utils.getFile(bitmap, this));
    }

    /**
     * Sends the card photo to YHK; the recognised number (data.orc.cardNo) fills the field and is
     * looked up at once.
     */
    private void recognize(File file) {
        OkUtil.postRequestFile(Urls.YHK, this, "file", file, new DialogShowCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                // A null parse result shows the same manual-entry toast as a missing number.
                if (object == null) {
                    ToastUtils.show("识别失败，请手动输入卡号");
                    return;
                }
                int code = object.getIntValue("code");
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddBankCardActivity.this);
                    startActivity(new Intent(AddBankCardActivity.this, LoginActivity.class));
                    return;
                }
                if (code != 0) {
                    ToastUtils.show(object.getString("msg"));
                    return;
                }
                // A missing data or orc object leaves cardNo null, which takes the same failure
                // path as an empty number.
                JSONObject dataObject = object.getJSONObject("data");
                JSONObject orc = dataObject == null ? null : dataObject.getJSONObject("orc");
                String cardNo = orc == null ? null : orc.getString("cardNo");
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.show("识别失败，请手动输入卡号");
                    return;
                }
                // Spaces are stripped so the field holds what cardNumber() would send, and the
                // lookup gets the same digits.
                cardNo = cardNo.replace(" ", "");
                tvKahao.setText(cardNo);
                // setText does not move focus, so the lookup is started here directly.
                checkBank(cardNo);
            }
        });
    }

    /**
     * Asks CHECKBANK which bank issued the card. It is a third-party address, so the request goes
     * out without the app's token. A number it rejects is reported; a known bank code fills the
     * bank field.
     */
    private void checkBank(String cardNo) {
        // Numbers shorter than twelve characters, for example eleven digits, get no request and no
        // message.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() < 12) {
            return;
        }
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>get(Urls.CHECKBANK)
                .tag(this)
                .params("_input_charset", "utf-8")
                .params("cardNo", cardNo)
                .params("cardBinCheck", "true")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object;
                        // A body that is not JSON is dropped without any message.
                        try {
                            object = JSON.parseObject(response.body());
                        } catch (RuntimeException e) {
                            return;
                        }
                        // tvYinhang is null once the bindings are cleared, so a reply that arrives
                        // after that is dropped instead of writing to a released view.
                        if (object == null || tvYinhang == null) {
                            return;
                        }
                        // getBooleanValue returns false when validated is absent, so such a reply
                        // counts as an invalid number.
                        if (!object.getBooleanValue("validated")) {
                            ToastUtils.show("银行卡号有误，请核对");
                            return;
                        }
                        String bank = object.getString("bank");
                        if (!TextUtils.isEmpty(bank)) {
                            // An unknown code such as "XYZ" is shown unchanged; an empty bank
                            // leaves the field as it was, keeping any name typed by hand.
                            String name = BANK_NAMES.get(bank);
                            tvYinhang.setText(name != null ? name : bank);
                        }
                    }
                });
    }
}
