/*
 * Lets the user rate a cargo owner for one order, or shows an existing rating read-only. When the
 * intent carries a usable "grade", initView shows it with the "comment" extra, disables editing
 * and hides submit. Otherwise submit checks the stars and the text, then rating() posts them with
 * the "id" extra to Urls.YDCOMMENTFORHZ. On code 0 it posts a "pingjia" event so the order list
 * reloads, then closes. Code 600 clears preferences and opens login, and any other code shows the
 * server message.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.RegistBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PingJiaHuoZhuActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_pingjia)
    EditText etPingjia;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Filled from the rating bar on each submit tap, just before rating() reads it.
     */
    private float rating;

    @Override
    protected void initView() {
        title.setText("我的评价");
        getIntent().getStringExtra("grade");
        // Both a missing extra and the literal text "null" count as not yet rated. Any other value
        // must parse as a float, such as "4.5", or Float.parseFloat throws NumberFormatException.
        if (getIntent().getStringExtra("grade") == null||getIntent().getStringExtra("grade").equals("null")) {

        } else {
            ratingbar.setRating(Float.parseFloat(getIntent().getStringExtra("grade")));
            etPingjia.setText(getIntent().getStringExtra("comment"));
            etPingjia.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pingjiahuozhu;
    }

    @OnClick({R.id.weather, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_submit:
                rating = ratingbar.getRating();
                // A rating bar with no stars selected returns exactly 0, so this blocks an unrated
                // submit.
                if (rating==0)
                {
                    ToastUtils.show("请对货主进行评分");
                    return;
                }
                // isEmpty only checks for length 0, so text made only of spaces still passes.
                if (TextUtils.isEmpty(etPingjia.getText().toString()))
                {
                    ToastUtils.show("请填写对货主的评价内容");
                    return;
                }
                rating();
                break;
        }
    }

    private void rating() {
        Map<String, String> params = new HashMap<>();
        // Float-to-string concatenation keeps the decimal, so four stars are sent as "4.0".
        params.put("grade", rating + "");
        params.put("comment", etPingjia.getText().toString());
        params.put("ydOrderId", getIntent().getStringExtra("id"));
        OkUtil.postRequest(Urls.YDCOMMENTFORHZ, this, params, new DialogCallback<RegistBean>(this) {
            @Override
            public void onSuccess(Response<RegistBean> response) {
                // Code 600 sends the user to login without finishing this screen.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(PingJiaHuoZhuActivity.this);
                    startActivity(new Intent(PingJiaHuoZhuActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    ToastUtils.show("评价成功");
                    // The "pingjia" event is what makes PingJiaActivity reload from page 1.
                    EventBus.getDefault().post(new MessageEvent("pingjia"));
                    finish();
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }
}
