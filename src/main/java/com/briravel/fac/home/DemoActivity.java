/*
 * Screen that inflates the activity_feed_back layout, sets its header text in initView and
 * finishes when the weather image is tapped; ButterKnife fills its two view fields in onCreate.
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

public class DemoActivity extends BaseActivity {

    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        title.setText("意见反馈");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills weather and title and attaches the click handler through the generated binding;
        // until this runs, both fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(com.briravel.fac.huoyunda.R.id.weather)
    public void onViewClicked() {
        finish();

    }
}
