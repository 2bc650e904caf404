/*
 * Renders one credential tile whose type code, "1" to "9", picks its icon and label. Tapping a
 * tile opens the matching update screen with the bean as the "card" extra; types 8 and 9 ask for
 * confirmation in a dialog first. Binding a type 9 tile also checks the signing status over the
 * network, sending the bearer token stored under "token". htmlContent starts empty and is filled
 * only by the content requests. The two browser helpers that check it show a wait toast instead of
 * acting while it is still empty.
 */
package com.briravel.fac.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.lemon.view.adapter.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.briravel.fac.base.EntrustedAuthorizationWebViewActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CardAllMsgBean;
import com.briravel.fac.home.UpdateJSZActivity;
import com.briravel.fac.home.UpdateSFZActivity;
import com.briravel.fac.home.UpdateSMRZActivity;
import com.briravel.fac.home.UpdateTrailerXSZActivity;
import com.briravel.fac.home.UpdateTrailerYYZActivity;
import com.briravel.fac.home.UpdateXSZActivity;
import com.briravel.fac.home.UpdateYYZActivity;
import com.briravel.fac.home.UpdateZGZActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CardHolder extends BaseViewHolder<CardAllMsgBean> {
    private TextView tvCard;
    private ImageView ivCard;
    private Context mContext;
    private String htmlContent;

    public CardHolder(ViewGroup parent) {
        super(parent, R.layout.item_card);
        // The empty string marks "no content received yet" for the equals checks in the browser
        // helpers.
        htmlContent = "";
        mContext = parent.getContext();
    }

    @Override
    public void setData(final CardAllMsgBean object) {
        super.setData(object);
        Log.d("kai", "cardHolder type = " + object.getType());
        // Types 4 and 5 share the xsz icon, and types 6 and 7 share the yyz icon; only the label
        // tells main vehicle from trailer. An unrecognised type leaves the icon and label as this
        // view last showed them.
        if (object.getType().equals("1")) {
            ivCard.setImageResource(R.mipmap.sfz);
            tvCard.setText("身份证");
        }else if (object.getType().equals("2")){
            ivCard.setImageResource(R.mipmap.jsz);
            tvCard.setText("驾驶证");
        }else if (object.getType().equals("3")){
            ivCard.setImageResource(R.mipmap.zgz);
            tvCard.setText("资格证");
        }else if (object.getType().equals("4")){
            ivCard.setImageResource(R.mipmap.xsz);
            tvCard.setText("主车行驶证");
        }else if (object.getType().equals("5")){
            ivCard.setImageResource(R.mipmap.xsz);
            tvCard.setText("挂车行驶证");
        }else if (object.getType().equals("6")){
            ivCard.setImageResource(R.mipmap.yyz);
            tvCard.setText("主车营运证");
        }else if (object.getType().equals("7")){
            ivCard.setImageResource(R.mipmap.yyz);
            tvCard.setText("挂车营运证");
        }else if (object.getType().equals("8")){
            ivCard.setImageResource(R.mipmap.smrz);
            tvCard.setText("实名认证");
        }else if (object.getType().equals("9")){
            ivCard.setImageResource(R.mipmap.wtdk);
            tvCard.setText("委托代开");
            // 获取签约状态
            getAuthorizationStatus();
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tvCard = findViewById(R.id.tv_card);
        ivCard = findViewById(R.id.iv_card);
    }

    /**
     * Opens the in-app web view with whatever htmlContent holds at that moment, passed as the
     * "html" extra.
     */
    private void entrustedAuthorization(){
        Intent intent = new Intent(mContext, EntrustedAuthorizationWebViewActivity.class);
        intent.putExtra("html", htmlContent);
        intent.putExtra("title", "委托代开");
        mContext.startActivity(intent);
    }

    /**
     * Although the target is the url argument, the method still waits for htmlContent to be
     * non-empty. After that it hands the URL to any app that handles ACTION_VIEW.
     */
    private void startBrowserByUrl(String url){
        if (htmlContent.equals("")) {
            ToastUtils.show("正在进行网络请求，请稍等...");
            return;
        }
        Uri uri = Uri.parse(url);

        // 创建一个 Intent 来启动浏览器
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

        // 启动浏览器
        mContext.startActivity(browserIntent);
    }

    /**
     * The agreement URL is BASE_URL + "authSjBack/contractGetList/" + the stored driverid. For
     * driverid "42" it ends in ".../contractGetList/42"; with no stored id it ends in a bare
     * slash.
     */
    private void startBrowser(){
        String did = SPUtils.getValue(mContext, "driverid", "");
        String htmlUrl = Urls.BASE_URL + "authSjBack/contractGetList" + "/" + did;
        Log.d("kai", "html url = " + htmlUrl);
        Uri uri = Uri.parse(htmlUrl);

        // 创建一个 Intent 来启动浏览器
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

        // 启动浏览器
        mContext.startActivity(browserIntent);
    }

    /**
     * The file sits in the app's private files directory and is overwritten on each call, so only
     * the latest content is kept.
     */
    private static final String FILE_NAME = "authorization.html";
    /**
     * This authority must match a FileProvider declared for the app, with a path that covers
     * getFilesDir(). Otherwise getUriForFile throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.briravel.fac.huoyunda.fileprovider";

    private void startBrowser(String html) {
        if (htmlContent.equals("")) {
            ToastUtils.show("正在进行网络请求，请稍等...");
            return;
        }
        // 创建文件
        File file = new File(mContext.getFilesDir(), FILE_NAME);

        // A write failure is only printed. If an earlier copy of the file exists, that copy is
        // still opened below.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(htmlContent);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (file.exists()) {
            // 创建文件 Uri（使用 FileProvider）
            Uri fileUri = FileProvider.getUriForFile(mContext, FILE_PROVIDER_AUTHORITY, file);

            // 创建 Intent 来打开浏览器
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setDataAndType(fileUri, "text/html"); // 设置为 HTML 类型
            // setFlags replaces all flags and addFlags then adds one, so both the read grant and
            // NEW_TASK end up set. Swapping the two calls would drop the read grant.
            browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时授权
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 验证是否有可用的浏览器应用
            if (browserIntent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(browserIntent);
            } else {
                // 没有可用的浏览器应用
                ToastUtils.show("没有找到可用的浏览器应用");
            }
        }
    }

    /**
     * Types 1 to 7 fall through to the shared tail, which starts the chosen activity with the bean
     * as the "card" extra. The parent context must be an Activity for the casts to succeed.
     */
    @Override
    public void onItemViewClick(CardAllMsgBean object) {
        super.onItemViewClick(object);
        Intent intent = null;
        if (object.getType().equals("1")) {
            intent = new Intent(mContext, UpdateSFZActivity.class);
        }else if (object.getType().equals("2")){
            intent = new Intent(mContext, UpdateJSZActivity.class);
        }else if (object.getType().equals("3")){
            intent = new Intent(mContext, UpdateZGZActivity.class);
        }else if (object.getType().equals("4")){
            intent = new Intent(mContext, UpdateXSZActivity.class);
        }else if (object.getType().equals("5")){
            intent = new Intent(mContext, UpdateTrailerXSZActivity.class);
        }else if (object.getType().equals("6")){
            intent = new Intent(mContext, UpdateYYZActivity.class);
        }else if (object.getType().equals("7")){
            intent = new Intent(mContext, UpdateTrailerYYZActivity.class);
        }else if (object.getType().equals("8")){
            // Confirming opens UpdateSMRZActivity with the bean itself. Cancelling does nothing.
            SelectDialog.show(mContext, "提示", "应江苏省税务局要求，需要上传实名认证截图", "确定",
                (dialog, which) -> {
                    Intent intent1 = new Intent(mContext, UpdateSMRZActivity.class);
                    intent1.putExtra("card", object);
                    ((Activity) mContext).startActivity(intent1);
            },"取消",
                (dialog, which) -> {
            });
            // The return stops the shared tail from running, because the dialog callback starts
            // the activity on its own.
            return;
        }else if (object.getType().equals("9")){
            // Confirming opens the agreement URL built by startBrowser(). That path does not
            // depend on htmlContent.
            SelectDialog.show(mContext, "提示", "根据国家政策要求，即将跳转浏览器完成平台代征协议签署，本协议仅为合规需要，无需您支付其他费用！",
                    "确定",
                    (dialog, which) -> {
                        // 在浏览器打开协议签署页面
                        startBrowser();
                    },"取消",
                    (dialog, which) -> {
                    });
            return;
        }
        // Any type outside "1" to "9" leaves intent null, so the tap does nothing.
        if (intent == null) {
            return;
        }
        intent.putExtra("card", object);
        ((Activity) mContext).startActivity(intent);
    }

    private void getAuthorizationStatus() {
        Log.d("kai", "updateMessage");
        String Token = SPUtils.getValue(mContext, "token", "");
        // NO_CACHE makes every call hit the network. tag(this) lets OkGo cancel the request by
        // this holder.
        GetRequest<String> statusGR = OkGo.<String>get(Urls.ENTRUSTED_AUTHORIZATION_STATUS)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE);
        statusGR = statusGR.headers("Authorization", "Bearer " + Token);
        statusGR.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.i("kai",response.body());

                JSONObject statusJO = JSON.parseObject(response.body());
                // getInteger returns a boxed value, so a response without "code" throws
                // NullPointerException when it is unboxed into int.
                int code = statusJO.getInteger("code");
                // Code 600 means the account was signed in elsewhere. Shared preferences,
                // including the token, are cleared and the login screen is opened.
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(mContext);
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else if (code == 0){
                    // Code 0 carries a boolean "data" that is true once the authorization is
                    // signed; a missing field fails on unboxing, as with "code".
                    boolean data = statusJO.getBoolean("data");
                    if (!data) {
                        Log.d("kai", "未签署授权");
                        ToastUtils.show("");
                    }else {
                        Log.d("kai", "已签署授权");
                    }
                } else {
                    // Any other code shows the server's "msg" text as a toast.
                    ToastUtils.show(statusJO.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Fetches the authorization content and stores the raw response body in htmlContent. On error
     * it only logs, so htmlContent keeps its previous value, which is empty until a first success.
     */
    private void getAuthorizationURL() {
        Log.d("kai", "updateMessage");
        String Token = SPUtils.getValue(mContext, "token", "");
        GetRequest<String> urlGR = OkGo.<String>get(Urls.ENTRUSTED_AUTHORIZATION_CONTENT)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE);
        urlGR = urlGR.headers("Authorization", "Bearer " + Token);
        urlGR.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("kai", response.body());
                htmlContent = response.body();
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("kai", "onError:" + response.message());
            }
        });
    }

    /**
     * Sends the same content request as getAuthorizationURL and stores the body the same way. A
     * success replaces htmlContent outright, and the last response to arrive wins.
     */
    private void getAuthorizationContent() {
        Log.d("kai", "updateMessage");
        String Token = SPUtils.getValue(mContext, "token", "");
        GetRequest<String> contentGR = OkGo.<String>get(Urls.ENTRUSTED_AUTHORIZATION_CONTENT)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE);
        contentGR = contentGR.headers("Authorization", "Bearer " + Token);
        contentGR.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("kai", response.body());
                htmlContent = response.body();
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("kai", "onError:" + response.message());
            }
        });
    }

}
