/*
 * Hosts the union news fragment and keeps the join button in step with the user's membership
 * record. Each onResume posts LABOUR_INFO; the callback stores data.status in status and relabels
 * btnJoin. onViewClicked reads the same field to decide whether a join tap is refused with a toast
 * or opens LabourJoinActivity in add or edit mode. A failed parse or a non-zero code leaves status
 * as it was, so taps keep acting on the last known value.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 工会之家: the union news list (LabourNewsFragment), the join button whose action depends on the
 * membership status from LABOUR_INFO, and entries to 工会保障, 法律咨询 and 司机服务.
 */
public class LabourHomeActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    /**
     * This id comes from butterknife's R class, not the app's.
     */
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.btn_join)
    Button btnJoin;

    /**
     * -1: no membership record, 0: under review, 1: approved, 2: rejected. Stays -1 until
     * LABOUR_INFO answers with a record.
     */
    private int status = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_labour_home;
    }

    @Override
    protected void initView() {
        title.setText("工会之家");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.partyColor), 0);
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding only when it is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.labour_news_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.labour_news_container, new LabourNewsFragment())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after coming back from the join form, whose submission changes the status.
        getLabourInfo();
    }

    @OnClick({R.id.weather, R.id.btn_join, R.id.tv_union_security, R.id.tv_legal_advice, R.id.tv_driver_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_join:
                // Until the first response arrives status is -1, so an early tap opens the form in
                // add mode.
                if (status == 1) {
                    ToastUtils.show("您已加入工会");
                    return;
                }
                if (status == 0) {
                    ToastUtils.show("当前信息正在审核，请耐心等待");
                    return;
                }
                // No record yet: a new application. Rejected: the record is edited and sent again.
                Intent intent = new Intent(this, LabourJoinActivity.class);
                // Example: status 2 sends "edit"; -1, or any value other than 0, 1 and 2, sends
                // "add".
                intent.putExtra("commitType", status == 2 ? "edit" : "add");
                startActivity(intent);
                break;
            case R.id.tv_union_security:
                startActivity(new Intent(this, UnionSecurityActivity.class));
                break;
            case R.id.tv_legal_advice:
                startActivity(new Intent(this, LegalAdviceActivity.class));
                break;
            case R.id.tv_driver_service:
                startActivity(new Intent(this, DriverServiceActivity.class));
                break;
        }
    }

    /**
     * Reads data.status of the signed-in user's union record; an empty data means no record.
     */
    private void getLabourInfo() {
        Map<String, String> params = new HashMap<>();
        // The params map is empty, so no form fields are posted with this request.
        OkUtil.postRequest(Urls.LABOUR_INFO, this, params, new NoDialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object;
                // A body that is not JSON makes fastjson throw; the exception is swallowed, and
                // status and the button keep their previous values.
                try {
                    object = JSON.parseObject(response.body());
                } catch (RuntimeException e) {
                    return;
                }
                if (object == null) {
                    return;
                }
                // getIntValue yields 0 when code is absent, so such a body is taken as success.
                int code = object.getIntValue("code");
                // 600 clears stored preferences and opens LoginActivity with a toast; status and
                // the button are left untouched.
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(LabourHomeActivity.this);
                    startActivity(new Intent(LabourHomeActivity.this, LoginActivity.class));
                    return;
                }
                if (code != 0) {
                    ToastUtils.show(object.getString("msg"));
                    return;
                }
                // data is read back as text and parsed again, so it works both as a nested object
                // and as a JSON string.
                JSONObject data = JSON.parseObject(object.getString("data"));
                if (data == null) {
                    status = -1;
                } else {
                    // A record without status yields 0 here, which labels the button 入会审核中 and
                    // blocks joining.
                    status = data.getIntValue("status");
                }
                // The view binding nulls btnJoin in unbind(), so a response that lands after that
                // skips the relabel instead of throwing.
                if (btnJoin != null) {
                    // Example: status 1 gives 已加入工会, 0 gives 入会审核中, and -1 or 2 gives 申请入会.
                    btnJoin.setText(status == 1 ? "已加入工会" : status == 0 ? "入会审核中" : "申请入会");
                }
            }
        });
    }
}
