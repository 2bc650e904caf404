/*
 * A screen that shows a fixed title and closes when the weather view is tapped. Its fields are
 * bound through ButterKnife in onCreate after super.onCreate.
 */
package com.briravel.fac.message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.briravel.fac.base.BaseActivity;

public class FleetInvitationActivity extends BaseActivity {
    /**
     * Title's id comes from the butterknife library's R imported above; weather names the app's R
     * in full.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_fleet_invitation;
    }

    @Override
    protected void initView() {
        title.setText("车队邀请");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(com.briravel.fac.huoyunda.R.id.weather)
    public void onViewClicked() {
        finish();
    }
}
