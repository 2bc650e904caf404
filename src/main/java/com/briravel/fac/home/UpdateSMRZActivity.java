/*
 * Lets the user submit a screenshot for real-name verification (实名认证) for the card passed in the
 * "card" intent extra. Tapping img_smrz opens the photo picker, and onActivityResult receives the
 * picked image. It shows the compressed image and uploads it through commonVerify, whose callback
 * stores the server's URL or file id in uploadImageUrl. The submit button refuses to proceed while
 * that field is empty, and otherwise posts it with the card's ids through updateMessage. Two
 * helper taps launch a WeChat mini program and show an instruction image in a dialog.
 */
package com.briravel.fac.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;

public class UpdateSMRZActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.img_smrz)
    ImageView imgSmrz;

    /**
     * Read once in initView; its smrzType is sent as "id" and its type as "type" when submitting.
     */
    private CardAllMsgBean cardMsg;
    private Bitmap bitmap1;
    private String compressPath1;
    /**
     * Starts empty, so the submit check fails until an upload callback in commonVerify has filled
     * it.
     */
    private String uploadImageUrl = "";

    private IWXAPI wxApi;
    /**
     * Used both to create the WeChat API object and to register the app before the mini program is
     * launched.
     */
    private String appId = "YOUR_WECHAT_APP_ID";

    @Override
    protected void initView() {
        title.setText("实名认证");
        // The code below dereferences this without a null check, so the launching screen must put
        // a CardAllMsgBean under "card".
        cardMsg = (CardAllMsgBean) getIntent().getSerializableExtra("card");
    }

    @OnClick({R.id.weather, R.id.button, R.id.img_smrz, R.id.img_step1, R.id.img_step2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // The upload is asynchronous, so tapping submit right after picking still shows
                // this toast until commonVerify's callback has set the URL.
                if (TextUtils.isEmpty(uploadImageUrl)) {
                    ToastUtils.show("请上传实名认证截图");
                    return;
                } else {
                    Log.d("devtag", "id = " + cardMsg.getSmrzType() + " , type = " + cardMsg.getType() + " , uploadImageUrl = " + uploadImageUrl);
                    updateMessage();
                }
                break;
            case R.id.img_smrz:
                // The picked image comes back through onActivityResult, not here.
                Utils.checkPermissionAndInitPhoto(this);
                break;
            case R.id.img_step1:
                ToastUtils.show("即将跳转江苏省税务局小程序");
                jumpToMiniProgram(appId);
                break;
            case R.id.img_step2:
                showImageDialog();
                break;
            case R.id.weather:
                finish();
                break;
        }
    }

    private void updateMessage() {
        Log.d("devtag", "updateMessage");
        String token = SPUtils.getValue(this, "token", "");
        // Sends the stored token as a Bearer header; NO_CACHE makes every submit go to the
        // network, and tag(this) lets OkGo cancel the request by this activity's tag.
        OkGo.<String>post(Urls.UPDATE_MESSAGE)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .params("id", cardMsg.getSmrzType())
                .params("smrzphoto", uploadImageUrl)
                .params("type", cardMsg.getType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("devtag", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int code = jsonObject.getInteger("code");
                        // Code 600 is treated as the session having been taken over: it clears
                        // SPUtils storage and opens LoginActivity without finishing this screen.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateSMRZActivity.this);
                            startActivity(new Intent(UpdateSMRZActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                            return;
                        }
                        // Even with code 0, the screen closes only when msg is exactly "操作成功"; any
                        // other text leaves it open with no feedback.
                        if (jsonObject.getString("msg").equals("操作成功")) {
                            ToastUtils.show("提交成功！");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Covers network and HTTP failures, where no JSON body is parsed.
                        ToastUtils.show("提交失败，请稍后重试");
                    }
                });
    }

    private void commonVerify(File file) {
        // Uploads under the form field "files" and reads the reply as a FileBean array, using only
        // its first element. It prefers url and falls back to fileid, so uploadImageUrl may hold
        // an id rather than a URL.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, UpdateSMRZActivity.this, "files", file, new DialogShowCallback<FileBean[]>(UpdateSMRZActivity.this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                if (response.body()[0].getUrl() != null) {
                    uploadImageUrl = response.body()[0].getUrl();
                } else {
                    uploadImageUrl = response.body()[0].getFileid();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_smrz;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled picks and any request code other than 188 are
        // ignored.
        if (resultCode != -1 || requestCode != 188) return;
        List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item is used.
        LocalMedia localMedia = obtainMultipleResult.get(0);
        // Only compressed results are handled; an uncompressed pick leaves both the preview and
        // uploadImageUrl unchanged.
        if (localMedia.isCompressed()) {
            compressPath1 = localMedia.getCompressPath();
            Bitmap bitmap = Utils.getLoacalBitmap(compressPath1);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            imgSmrz.setBackground(bitmapDrawable);
            bitmap1 = bitmap;
            // The decoded bitmap is written back to a file by Utils.getFile, and that file, not
            // compressPath1, is what gets uploaded.
            File file1 = Utils.getFile(bitmap1, this);
            commonVerify(file1);
        }
    }

    /**
     * Shows the dialog_image layout; tapping anywhere on that content view dismisses the dialog.
     */
    private void showImageDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image, null);
        builder1.setView(view);
        Dialog dialog = builder1.create();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 跳转三方小程序
     */
    private void jumpToMiniProgram(String appId) {
        // A new API object is created and registered on every tap, replacing the previous wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.registerApp(appId);
        // Launches a fixed mini program username with an empty path.
        checkAndOpenThirdPartyMiniProgram("gh_142985a1f8a7", "");
    }

    /**
     * 拉取第三方小程序
     */
    private void checkAndOpenThirdPartyMiniProgram(String miniProgramAppID, String miniProgramPath) {
        // Without WeChat installed, the only effect is a toast.
        if (wxApi.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgramAppID;
            req.path = miniProgramPath;
            // Asks WeChat for the released build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            wxApi.sendReq(req);
        } else {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
