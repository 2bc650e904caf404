/*
 * Sets a fixed title over the activity_feed_back layout and closes when the weather image is
 * tapped; it has no other logic.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.briravel.fac.base.BaseActivity;

public class OrderTakingActivity extends BaseActivity {

    /**
     * title is resolved through butterknife.R, while weather and the layout use the app's R by its
     * full name.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        title.setText("接单派车");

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
