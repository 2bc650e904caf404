/*
 * Settings screen that routes each tap to another screen or action. The back arrow has its own
 * handler. Row clicks go through the switch, which opens password, phone, feedback, about and
 * web-page screens. The unregister button shows a dialog that can open the dialer, and the logout
 * button clears saved preferences and closes the screen.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.WebViewActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    /**
     * 网页活动协议
     */
    String url = "http://cdn.company.example/app";

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        title.setText("设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The back arrow gets its own no-argument handler, separate from the row handler below.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    /**
     * imageView2 is bound here, but no case in the switch matches it, so its taps have no effect.
     */
    @OnClick({R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.btn_unregister, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView1:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.imageView7:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                // Unlike the other rows, the phone-change row also closes this screen after
                // starting the next one.
                finish();
                break;
            case R.id.imageView3:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","法律声明");
                startActivity(intent);
                break;
            case R.id.imageView6:
                // Reuses the intent variable declared in the imageView3 case, because all cases of
                // a switch share one scope.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "用户隐私协议");
                startActivity(intent);
                break;
            case R.id.imageView4:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.imageView5:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            //注销
            case R.id.btn_unregister:
                SelectDialog.show(this, "提示", "请您拨打400-000-0000客服电话，联系客服进行注销服务！", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button opens the dialer; the cancel listener is empty.
                        callPhone("4000000000");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                break;
            case R.id.btn_login:
                // Logging out here only clears stored preferences and closes the screen; no
                // request is sent.
                SPUtils.clearSP(this);
                ToastUtils.show("退出成功");
                finish();
                break;
        }
    }

    /**
     * 拨打电话
     *
     * @param phoneNum
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
