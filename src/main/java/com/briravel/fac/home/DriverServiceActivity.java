/*
 * Screen that inflates activity_driver_service, sets its header text and status-bar color in
 * initView, and finishes when the weather image is tapped.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jaeger.library.StatusBarUtil;
import com.briravel.fac.base.BaseActivity;

public class DriverServiceActivity extends BaseActivity {
    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_driver_service;
    }

    @Override
    protected void initView() {
        title.setText("司机服务");
        // Colors the status bar with partyColor; the last argument is the library's status-bar
        // alpha, passed as 0.
        StatusBarUtil.setColor(this, getResources().getColor(com.briravel.fac.huoyunda.R.color.partyColor),0);
    }

    @OnClick(com.briravel.fac.huoyunda.R.id.weather)
    public void onViewClicked(View view) {
        // Only weather is bound to this handler, so the single case always matches.
        switch (view.getId()) {
            case com.briravel.fac.huoyunda.R.id.weather:
                finish();
                break;
        }
    }
}
