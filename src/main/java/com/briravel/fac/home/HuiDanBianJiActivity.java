/*
 * Lets a user review and correct a waybill receipt. The screen shows the driver, plate, phone and
 * both weights from the DataBean passed in the intent, plus the pickup and delivery order photos,
 * either of which can be replaced. A replacement is chosen through the picture selector;
 * onActivityResult shows the compressed image and uploads it, and the upload callback updates the
 * matching stored image reference. Confirm then posts both image references, both weights and the
 * id in one edit request. The type field links these steps by recording which photo slot the
 * current pick and upload belong to.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 回单编辑
 */
public class HuiDanBianJiActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.tv_names)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_cxsh1)
    TextView tvCxsh1;
    @BindView(R.id.iv_zhuangche)
    ImageView ivZhuangche;
    @BindView(R.id.tv_cxsh2)
    TextView tvCxsh2;
    @BindView(R.id.iv_xieche)
    ImageView ivXieche;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.tv_zhuangche)
    EditText tvZhuangche;
    @BindView(R.id.tv_xieche)
    EditText tvXieche;

    /**
     * Photo slot being replaced: 1 for the pickup image, 2 for the delivery image, 0 before any
     * pick. The click handler sets it; onActivityResult and the upload callback read it.
     */
    private int type;
    private YunDanXiangQingBean.DataBean bean;
    /**
     * Local paths of newly picked compressed images. They stay empty until a pick succeeds, and
     * while empty the preview uses the server image.
     */
    private String compressPath1;
    private String compressPath2;
    /**
     * Image references sent on confirm. They start as the bean's stored URLs and are replaced by
     * upload results, so confirming without a new pick resends the original values.
     */
    private String zhengmian;
    private String fanmian;
    private String publishType;

    @Override
    protected int getLayout() {
        return R.layout.activity_huidanbianji;
    }

    @Override
    protected void initView() {
        title.setText("回单编辑");
        // The bean and its receipt order must be present in the intent; initView and the click
        // handlers use them directly.
        bean = (YunDanXiangQingBean.DataBean) getIntent().getSerializableExtra("bean");
        tvName.setText(bean.getReceiptOrder().driver);
        tvNumber.setText(bean.getReceiptOrder().carPlate);
        tvPhone.setText(bean.getReceiptOrder().phone);
        tvZhuangche.setText(bean.entruckingWeight + "");
        tvXieche.setText(bean.unloadWeight + "");
        zhengmian = bean.getReceiptOrder().pickupOrderUrl;
        fanmian = bean.getReceiptOrder().deliverOrderUrl;
        publishType = bean.getPublishType();
        // A stored reference that starts with "http" is loaded as it is; anything else gets
        // IMAGE_BASE_URL as a prefix. For example, "x/a.jpg" loads from IMAGE_BASE_URL +
        // "x/a.jpg".
        if (bean.getReceiptOrder().pickupOrderUrl.startsWith("http")) {
            Glide.with(this).load(bean.getReceiptOrder().pickupOrderUrl).into(ivZhuangche);
        } else {
            Glide.with(this).load(Urls.IMAGE_BASE_URL + bean.getReceiptOrder().pickupOrderUrl).into(ivZhuangche);
        }
        if (bean.getReceiptOrder().deliverOrderUrl.startsWith("http")) {
            Glide.with(this).load(bean.getReceiptOrder().deliverOrderUrl).into(ivXieche);
        } else {
            Glide.with(this).load(Urls.IMAGE_BASE_URL + bean.getReceiptOrder().deliverOrderUrl).into(ivXieche);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The back icon, bound as weather, closes the screen without saving.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.tv_cxsh1, R.id.tv_cxsh2, R.id.iv_xieche, R.id.iv_zhuangche})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                setData();
                break;
            // type is set before the permission check and picker open, so onActivityResult knows
            // which slot the chosen image fills.
            case R.id.tv_cxsh1:
                type = 1;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.tv_cxsh2:
                type = 2;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.iv_xieche:
                // Shows the newly picked local image if there is one; otherwise it shows the
                // server image, resolved with the same "http" rule as initView.
                if (TextUtils.isEmpty(compressPath2)) {
                    if (bean.getReceiptOrder().deliverOrderUrl.startsWith("http")) {
                        Utils.goPreviews(HuiDanBianJiActivity.this, bean.getReceiptOrder().deliverOrderUrl);
                    } else {
                        Utils.goPreviews(HuiDanBianJiActivity.this, Urls.IMAGE_BASE_URL + bean.getReceiptOrder().deliverOrderUrl);
                    }
                } else {
                    Utils.goPreviews(HuiDanBianJiActivity.this, compressPath2);
                }
                break;
            case R.id.iv_zhuangche:
                if (TextUtils.isEmpty(compressPath1)) {
                    if (bean.getReceiptOrder().pickupOrderUrl.startsWith("http")) {
                        Utils.goPreviews(HuiDanBianJiActivity.this, bean.getReceiptOrder().pickupOrderUrl);
                    } else {
                        Utils.goPreviews(HuiDanBianJiActivity.this, Urls.IMAGE_BASE_URL + bean.getReceiptOrder().pickupOrderUrl);
                    }

                } else {
                    Utils.goPreviews(HuiDanBianJiActivity.this, compressPath1);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Sends the edit as form fields. The weights go exactly as typed, and the image fields hold
     * whatever the latest upload or the original bean supplied.
     */
    private void setData() {
        Map<String, String> map = new HashMap<>();
        map.put("pickupOrderUrl", zhengmian);
        map.put("deliverOrderUrl", fanmian);
        map.put("entruckingWeight", tvZhuangche.getText().toString());
        map.put("unloadWeight", tvXieche.getText().toString());
        map.put("id", bean.getId() + "");
        OkUtil.postRequest(Urls.YDORDERPHOTOEDIT, this, map, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Code 600 shows a message, clears stored preferences and opens the login screen;
                // this activity is not finished.
                if (response.body().getCode()==600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(HuiDanBianJiActivity.this);
                    startActivity(new Intent(HuiDanBianJiActivity.this, LoginActivity.class));
                } else if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                } else if (response.body().getCode() == 0) {
                    ToastUtils.show("磅单信息已提交！");
                    // Posts a MessageEvent to EventBus subscribers before closing, so any screen
                    // listening for it can react to the saved edit.
                    EventBus.getDefault().post(new MessageEvent("zxc"));
                    finish();
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector result
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Only the first selected item is used. An image not marked as compressed is ignored,
            // leaving both the slot's preview and its stored reference unchanged.
            LocalMedia im = PictureSelector.obtainMultipleResult(data).get(0);
            if (im.isCompressed()) {
                Bitmap loacalBitmap = Utils.getLoacalBitmap(im.getCompressPath());
                if (type == 1) {
                    compressPath1 = im.getCompressPath();
                    ivZhuangche.setImageBitmap(loacalBitmap);
                    // The upload runs asynchronously; until its callback runs, this slot's stored
                    // reference still holds its previous value.
                    verify4(Utils.getFile(loacalBitmap, this));
                } else if (type == 2) {
                    compressPath2 = im.getCompressPath();
                    ivXieche.setImageBitmap(loacalBitmap);
                    verify4(Utils.getFile(loacalBitmap, this));
                }
            }
        }
    }

    private void verify4(File file) {
        // The callback reads type when the response arrives, not when the upload started. It takes
        // the first returned file and uses its url if present, otherwise its fileid, as the slot's
        // new reference.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                if (type == 1) {
                    if (response.body()[0].getUrl() != null) {
                        zhengmian = response.body()[0].getUrl();
                    } else {
                        zhengmian = response.body()[0].getFileid();
                    }

                } else if (type == 2) {
                    if (response.body()[0].getUrl() != null) {
                        fanmian = response.body()[0].getUrl();
                    } else {
                        fanmian = response.body()[0].getFileid();
                    }
                }
            }
        });
    }
}
