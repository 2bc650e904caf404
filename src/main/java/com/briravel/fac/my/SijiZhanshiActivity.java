/*
 * Shows a driver's existing certification details. The intent's serialized auth info fills the
 * name, ID number, qualification number and licence class fields, each stored image path is loaded
 * with Glide, and the submit button is hidden. The class also keeps the full editing flow. Tapping
 * an image slot records which document it is in type and opens the photo picker, then
 * onActivityResult shows the compressed image and uploads it. Each upload callback stores the
 * returned url or file id in the matching path field, and goRenZheng posts those paths together
 * with the form fields. Two option pickers built in initPicker supply sex and licence class.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CarTypeBean;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.JSZBean;
import com.briravel.fac.bean.SFZBean;
import com.briravel.fac.bean.UserInfoBean;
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

public class SijiZhanshiActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.iv_zigezheng)
    ImageView ivZigezheng;
    @BindView(R.id.et_cartype)
    TextView etCartype;
    @BindView(R.id.et_zigezheng)
    EditText etZigezheng;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_jiashizheng)
    ImageView ivJiashizheng;
    @BindView(R.id.iv_jszback)
    ImageView ivJszback;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.iv_img2)
    LinearLayout ivImg2;
    @BindView(R.id.tv_zhengmian)
    TextView tvZhengmian;
    @BindView(R.id.tv_fanmian)
    TextView tvFanmian;
    @BindView(R.id.tv_jiashizheng)
    TextView tvJiashizheng;
    @BindView(R.id.tv_zigezheng)
    TextView tvZigezheng;
    @BindView(R.id.tv_jszback)
    TextView tvJszback;

    /**
     * Which document slot the next picked photo belongs to: 1 is the ID front, 2 the ID back, 3
     * the driving licence and 4 the qualification certificate. It is set on tap and read back when
     * the picker result arrives.
     */
    private int type;
    private String cardfront;//身份证正面路径
    private String cardbackground;//身份证背面路径
    private String jiashizheng;//驾驶证路径
    private String zigezheng;//资格证路径

    /**
     * Licence class labels shown by pvOptions, filled in getSourceData; the index chosen there is
     * stored in pos.
     */
    private List options1Items = new ArrayList<>();
    private List<String> sexList = new ArrayList<>();
    /**
     * Indexed with pos in goRenZheng to get the licence class value sent to the server.
     */
    private CarTypeBean.RowsBean[] rows;
    private OptionsPickerView pvOptionsSex;
    private OptionsPickerView pvOptions;
    private String id;
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    /**
     * Index of the last licence class chosen in pvOptions; it stays 0 until a selection is made.
     */
    private int pos;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;

    @Override
    protected int getLayout() {
        // This layout contains a bank row (ll_bank) that initView hides for this screen.
        return R.layout.activity_qiye;
    }

    @Override
    protected void initView() {
        title.setText("司机认证");
        ll_bank.setVisibility(View.GONE);
        // initPicker must run before getSourceData, which hands the licence list to the pvOptions
        // built here.
        initPicker();
        if (getIntent() != null) {
            // Reads the auth info stored under the key sijixinxi; its getters feed the text fields
            // and image paths below.
            authinfoBean = (UserInfoBean.DataBean.AuthinfoBean) getIntent().getSerializableExtra("sijixinxi");
            etName.setText(authinfoBean.getName());
            etIdcard.setText(authinfoBean.getIdcard());
            etZigezheng.setText(authinfoBean.getCyzgnumber());
            // The stored licence type is a code that getJszType turns into a label; for example,
            // "4" becomes "B2".
            etCartype.setText(getJszType(authinfoBean.getJsztype()));


            // A path that already starts with http is loaded as a full URL. Any other value is
            // prefixed with Urls.IMAGE_BASE_URL. The same rule is repeated for each of the five
            // images.
            if (authinfoBean.getCardfront().startsWith("http")) {
                Glide.with(this).load(authinfoBean.getCardfront()).into(ivPositive);
            } else {
                Glide.with(this).load(Urls.IMAGE_BASE_URL + authinfoBean.getCardfront()).into(ivPositive);
            }
            if (authinfoBean.getCardbackground().startsWith("http")) {

                Glide.with(this).load(authinfoBean.getCardbackground()).into(ivBack);
            } else {
                Glide.with(this).load(Urls.IMAGE_BASE_URL + authinfoBean.getCardbackground()).into(ivBack);
            }
            if (authinfoBean.getDriveimage().startsWith("http")) {
                Glide.with(this).load(authinfoBean.getDriveimage()).into(ivJiashizheng);
            } else {
                Glide.with(this).load(Urls.IMAGE_BASE_URL + authinfoBean.getDriveimage()).into(ivJiashizheng);
            }
            if (authinfoBean.getYyzzimage().startsWith("http")) {
                Glide.with(this).load(authinfoBean.getYyzzimage()).into(ivZigezheng);
            } else {
                Glide.with(this).load(Urls.IMAGE_BASE_URL + authinfoBean.getYyzzimage()).into(ivZigezheng);
            }
            if (authinfoBean.drivebackgroundimage.startsWith("http")) {
                Glide.with(this).load(authinfoBean.drivebackgroundimage).into(ivJszback);
            } else {
                Glide.with(this).load(Urls.IMAGE_BASE_URL + authinfoBean.drivebackgroundimage).into(ivJszback);
            }
        }
        // With the button gone, the btn_submit case in onViewClicked cannot be reached by a tap.
        btnSubmit.setVisibility(View.GONE);

        getSourceData();
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers declared in this class.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_submit, R.id.et_sex, R.id.et_cartype, R.id.iv_positive, R.id.iv_back, R.id.iv_jiashizheng, R.id.iv_zigezheng})
    public void onViewClicked(View view) {
        // The image cases only record type and open the picker; the upload happens later, in
        // onActivityResult.
        switch (view.getId()) {
            case R.id.btn_submit:
                //上传资料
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
                if (TextUtils.isEmpty(zigezheng)) {
                    ToastUtils.show("请上传从业资格证图片");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdcard.getText().toString())) {
                    ToastUtils.show("请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(etZigezheng.getText().toString())) {
                    ToastUtils.show("请填写从业资格证编号");
                    return;
                }
                if (TextUtils.isEmpty(etCartype.getText().toString())) {
                    ToastUtils.show("请选择准驾车型");
                    return;
                }
                goRenZheng();

                break;
            case R.id.et_cartype:
                pvOptions.show();
                break;
            case R.id.et_sex:
                pvOptionsSex.show();
                break;
            case R.id.iv_positive:
                type = 1;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.iv_back:
                type = 2;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.iv_jiashizheng:
                type = 3;
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.iv_zigezheng:
                type = 4;
                Utils.checkPermissionAndInitPhoto(this);
                break;
        }
    }

    private void goRenZheng() {
        Map<String, String> map = new HashMap<>();
        // With no id, the add endpoint is used; with an id, the edit endpoint is used and id is
        // added to the form.
        String s = Urls.AUTHQYEDIT;
        if (TextUtils.isEmpty(id)) {
            s = Urls.AUTHSJADD;
        } else {
            map.put("id", id);
        }
        map.put("authtype", "司机");
        map.put("cardfront", cardfront);
        map.put("cardbackground", cardbackground);
        map.put("driveimage", jiashizheng);
        map.put("name", etName.getText().toString());
        map.put("sex", "0");
        map.put("account", SPUtils.getValue(this, "phone", ""));
        map.put("idcard", etIdcard.getText().toString());
        // The licence value comes from rows at the picker index pos, not from the text shown in
        // etCartype.
        map.put("jsztype", rows[pos].getDictValue());
        map.put("cyzgnumber", etZigezheng.getText().toString());
        map.put("source", "APP");
        OkUtil.postRequest(s, this, map, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                // Code 600 is handled as a login on another device: stored preferences are cleared
                // and the login screen is started. Any other code just shows the server's message.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SijiZhanshiActivity.this);
                    startActivity(new Intent(SijiZhanshiActivity.this, LoginActivity.class));
                    return;
                }
                ToastUtils.show(response.body().getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are handled; all others are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used. It is processed only if the picker marked
                // it compressed, because the bitmap is read from the compress path.
                LocalMedia media = selectList.get(0);

                if (media.isCompressed()) {
                    Bitmap loacalBitmap = Utils.getLoacalBitmap(media.getCompressPath());
                    // type picks the preview and upload target; any value other than 1, 2 or 3
                    // falls through to the qualification certificate branch.
                    if (type == 1) {
                        //身份证正面
                        ivPositive.setImageBitmap(loacalBitmap);
                        tvZhengmian.setVisibility(View.GONE);
                        // Each branch hides the placeholder text over its slot and uploads a file
                        // made from the same bitmap.
                        verify1(Utils.getFile(loacalBitmap, this));
                    } else if (type == 2) {
                        //身份证反面
                        ivBack.setImageBitmap(loacalBitmap);
                        tvFanmian.setVisibility(View.GONE);
                        commonVerify(Utils.getFile(loacalBitmap, this));

                    } else if (type == 3) {
                        //驾驶证
                        ivJiashizheng.setImageBitmap(loacalBitmap);
                        tvJiashizheng.setVisibility(View.GONE);
                        verify3(Utils.getFile(loacalBitmap, this));
                    } else {
                        //从业资格证
                        ivZigezheng.setImageBitmap(loacalBitmap);
                        tvZigezheng.setVisibility(View.GONE);
                        verify4(Utils.getFile(loacalBitmap, this));
                    }
                }
            }
        }
    }

    private void verify1(File file) {
        // Sends the ID front to the SFZ endpoint. Besides the stored file, the response can carry
        // recognized text used to prefill the form.
        OkUtil.postRequestFile(Urls.SFZ, this, "file", file, new DialogCallback<SFZBean>(this) {
            @Override
            public void onSuccess(Response<SFZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SijiZhanshiActivity.this);
                    startActivity(new Intent(SijiZhanshiActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                SFZBean.DataBean result = response.body().getData();
                // The url is preferred; when it is null, the file id is stored in cardfront
                // instead.
                if (result.getFile().getUrl() != null) {
                    cardfront = result.getFile().getUrl();
                } else {
                    cardfront = result.getFile().getFileid();

                }
                // When recognition data is present, it overwrites whatever name and ID number are
                // already in the fields.
                if (result.getOrc() != null) {
                    etName.setText(result.getOrc().getName());
                    etIdcard.setText(result.getOrc().getIdcard());
                }
            }
        });
    }

    //上传身份证背面图片
    private void commonVerify(File file) {
        // The ID back goes through the generic multi-upload endpoint, which answers with an array.
        // Only element 0 is read, and no response code is checked here.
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

    /**
     * 驾驶证认证 前端
     */
    private void verify3(File file) {
        // Uploads the licence front to the JSZ endpoint with the extra side value FRONT. Code
        // handling matches verify1, but no recognized text is applied to the form.
        OkUtil.postRequestFile2(Urls.JSZ, this, "file", file, "FRONT", new DialogCallback<JSZBean>(this) {

            @Override
            public void onSuccess(Response<JSZBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SijiZhanshiActivity.this);
                    startActivity(new Intent(SijiZhanshiActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // Same preference as the other uploads: the url first, otherwise the file id.
                if (response.body().getData().getFile().getUrl() != null) {
                    jiashizheng = response.body().getData().getFile().getUrl();
                } else {
                    jiashizheng = response.body().getData().getFile().getFileid();

                }
            }
        });
    }

    /**
     * 从业资格证认证
     */
    private void verify4(File file) {
        // Uses the same multi-upload path as commonVerify, but stores the result in zigezheng.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogCallback<FileBean[]>(this) {

            @Override
            public void onSuccess(Response<FileBean[]> response) {

                if (response.body()[0].getUrl() != null) {
                    zigezheng = response.body()[0].getUrl();
                } else {
                    zigezheng = response.body()[0].getFileid();

                }
            }
        });
    }

    //准驾车型数据源
    private void getSourceData() {
        // The order matches getJszType, where code 1 maps to A1 and code 5 to C1.
        options1Items.add("A1");
        options1Items.add("A2");
        options1Items.add("B1");
        options1Items.add("B2");
        options1Items.add("C1");
        pvOptions.setPicker(options1Items);
    }

    private void initPicker() {
        sexList.add("男");
        sexList.add("女");
        //选项选择器
        pvOptionsSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etSex.setText(sexList.get(options1).toString());
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvCancanl = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancanl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptionsSex.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
        pvOptionsSex.setPicker(sexList);
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pos = options1;
                etCartype.setText(options1Items.get(pos).toString());
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvCancanl = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancanl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
    }

    private String getJszType(String jsz) {
        // Maps the stored code to a label, from "1" giving "A1" up to "5" giving "C1"; any other
        // code also yields "A1".
        switch (jsz) {
            case "1":
                return "A1";
            case "2":
                return "A2";
            case "3":
                return "B1";
            case "4":
                return "B2";
            case "5":
                return "C1";
            default:
                return "A1";
        }
    }

    private void goSubmit() {
    }
}
