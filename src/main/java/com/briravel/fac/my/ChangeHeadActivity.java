/*
 * Lets the user pick a new avatar, upload it, and then submit the uploaded file's reference as the
 * account avatar. Tapping the round head image starts the photo permission and picker flow. The
 * picked image returns through onActivityResult, is shown at once and is uploaded by commonVerify,
 * whose reply fills cardbackground. The submit button sends a request only once cardbackground is
 * non-empty, so the upload must finish before submitting. Clicks on the back icon, head image and
 * submit button reach this class through ButterKnife.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.SFZBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeHeadActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Reference of the last uploaded image: the URL if the upload reply has one, else its file id.
     * It stays null until an upload succeeds, and a new pick keeps the old value until its own
     * upload returns.
     */
    private String cardbackground;

    @Override
    protected void initView() {
        title.setText("我的信息");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers below through
        // ChangeHeadActivity_ViewBinding, with the window's decor view as the source.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_head;
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_submit, R.id.civ_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (TextUtils.isEmpty(cardbackground)) {
               ToastUtils.show("请选择头像");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("fileId",cardbackground);
                // Sends the stored reference under the key fileId, even when it holds a URL rather
                // than a file id.
                OkUtil.postRequest(Urls.UPDATEAVATAR, ChangeHeadActivity.this, params, new DialogShowCallback<SFZBean>(ChangeHeadActivity.this) {
                    @Override
                    public void onSuccess(Response<SFZBean> response) {
                        // Code 600 clears stored preferences and opens the login screen without
                        // closing this one. Any other code shows the server message, and only code
                        // 0 closes this screen.
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(ChangeHeadActivity.this);
                            startActivity(new Intent(ChangeHeadActivity.this, LoginActivity.class));
                            return;
                        }
                        Log.d("jeff", "code = " + response.body().getCode() + "message = " + response.body().getMsg());
                        ToastUtils.show(response.body().getMsg());
                        if (response.body().getCode() == 0) {
                            finish();
                        }
                    }
                });
                break;
            case R.id.civ_head:
                Utils.checkPermissionAndInitPhoto(ChangeHeadActivity.this);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 is handled, and only the first selected item is used. Only
                // a compressed item has its bitmap loaded from the compress path, shown in
                // civHead, written to a file and uploaded, so any other pick changes nothing.
                case 188:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = result.get(0);
                    if (localMedia.isCompressed()) {
                        Bitmap loacalBitmap = Utils.getLoacalBitmap(localMedia.getCompressPath()); //从本地取图片
                        civHead.setImageBitmap(loacalBitmap);
                        File file = Utils.getFile(loacalBitmap, this);
                        commonVerify(file);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Posts the file under the form field files. The reply is an array, and only its first entry
     * is read.
     */
    private void commonVerify(File file1) {
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, ChangeHeadActivity.this, "files", file1,
                new DialogShowCallback<FileBean[]>(ChangeHeadActivity.this) {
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
