/*
 * Feedback screen that posts the text the user typed to the feedback endpoint. A submit tap checks
 * that the text is not empty, then sends it as a single "content" field through OkUtil, with a
 * callback that shows a dialog while the request runs. A response code of 600 clears the stored
 * preferences and opens the login screen. Any other code shows the server's message, and only code
 * 0 also closes this screen.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {

  @BindView(butterknife.R.id.title)
  TextView title;
  @BindView(R.id.weather)
  ImageView weather;
  @BindView(R.id.et_feedback)
  EditText etFeedback;

  @Override
  protected int getLayout() {
    return R.layout.activity_feed_back;
  }

  @Override
  protected void initView() {
    title.setText("意见反馈");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * The weather icon serves as the back button for this screen.
   */
  @OnClick(R.id.weather)
  public void onViewClicked() {
    finish();
  }

  @OnClick(R.id.btn_submit)
  public void onViewClicked(View view) {
    // Only btn_submit is routed here, so the switch has a single case.
    switch (view.getId()) {
      case R.id.btn_submit:
        //提交
        if(TextUtils.isEmpty(etFeedback.getText().toString())){
          // Empty text stops the request before anything is sent; text made only of spaces passes
          // this check.
          ToastUtils.show("请填写反馈内容");
          return ;
        }
        // sendCode posts the feedback text; no verification code is involved.
        sendCode();
        break;
    }
  }

  private void sendCode() {
    // The request body has exactly one entry, the raw text from the field with no trimming.
    Map<String, String> map = new HashMap<>();
    map.put("content", etFeedback.getText().toString());
    OkUtil.postRequest(Urls.FEEDBACKADD, FeedBackActivity.this, map, new DialogShowCallback<MsgBean>(this) {
          @Override
          public void onSuccess(Response<MsgBean> response) {
            // Code 600 is checked first and returns early, so neither the server message nor
            // finish() runs in that case.
            if (response.body().getCode() == 600) {
              ToastUtils.show("该帐号已在其他设备登录" );
              // Preferences are cleared before the login screen is opened.
              SPUtils.clearSP(FeedBackActivity.this);
              startActivity(new Intent(FeedBackActivity.this, LoginActivity.class));
              return;
            }
            ToastUtils.show(response.body().getMsg() );
            // Only code 0 closes the screen; for other codes the text stays in the field so the
            // user can submit again.
            if (response.body().getCode() == 0) {
              finish();

            }
          }
        }
    );

  }
}
