/*
 * Shows a team-invitation message and lets the user accept or decline it. When the view is set up,
 * it fetches the message details by the "id" intent extra and keeps the returned DataBean.
 * Accepting or declining posts that bean's connect id and message id with a state code. Accepting
 * also needs the agreement checkbox ticked. The agreement link opens a web page instead. The
 * screen closes after a reply the server reports with code 0.
 */
package com.briravel.fac.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.WebViewActivity;
import com.briravel.fac.bean.DuizhanghangYaoQingBean;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class FleetCaptainInvitationActivity extends BaseActivity {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(androidx.appcompat.R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.btn_quxiao)
    AppCompatButton btnQuxiao;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_namess)
    TextView tvNamess;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_fleet_captain_invitation;
    }

    @Override
    protected void initView() {
        title.setText("车队邀请");

        //消息详情
        getData(getIntent().getStringExtra("id"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    /**
     * Filled only by a successful detail request. It stays null until then, and quXiao refuses to
     * send while it is null.
     */
    private DuizhanghangYaoQingBean.DataBean bean;

    private void getData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        OkUtil.postRequest(Urls.MESSAGEDETAIL, this, map, new DialogCallback<DuizhanghangYaoQingBean>(this) {
            @Override
            public void onSuccess(Response<DuizhanghangYaoQingBean> response) {
                // Both text views take the message's title and content.
                bean = response.body().getData();
                tvNamess.setText(bean.getTitle());
                tvNumber.setText(bean.getContent());
            }
        });
    }


    @OnClick({R.id.btn_quxiao, R.id.btn_confirm, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        // One handler serves all three views, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_quxiao:
                // Declining sends state "2" and needs no checkbox consent.
                quXiao("2");
                break;
            case R.id.btn_confirm:
                // Accepting is blocked with a toast until the agreement checkbox is ticked. For
                // example, an unticked box sends nothing.
                if (!checkbox.isChecked()) {
                    ToastUtils.show("请同意运费代收协议");
                    return;
                }
                // Accepting sends state "1".
                quXiao("1");
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page by handing WebViewActivity the URL and page title as
                // extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Urls.FREIGHTHTML);
                intent.putExtra("title", "运费代收协议");
                startActivity(intent);
                break;
        }
    }

    private void quXiao(String type) {
        // A tap before the detail request has answered finds bean null and only shows a retry
        // toast.
        if (bean != null) {
            Map map = new HashMap();

            // The ids are turned into strings by concatenation; an id of 15 is sent as "15".
            map.put("connect_id", bean.getConnectId() + "");
            map.put("state", type);
            map.put("message_id", bean.getId() + "");

            OkUtil.postRequest(Urls.DRIVERINVITE, this, map, new DialogCallback<MsgBean>(this) {
                @Override
                public void onSuccess(Response<MsgBean> response) {
                    // Only code 0 shows the server message and closes the screen. Any other code
                    // leaves it open and shows nothing here.
                    if (response.body().getCode() == 0) {
                        ToastUtils.show(response.body().getMsg());
                        FleetCaptainInvitationActivity.this.finish();
                    }
                }
            });
        } else {
            ToastUtils.show("请稍后重试");
        }

    }
}
