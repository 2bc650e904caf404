/*
 * Feedback screen that only sets its title and closes when the back icon is tapped.
 */
package com.briravel.fac.my;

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
    /**
     * R here is butterknife.R from the import, so the app's own ids and layout are written with
     * the full package name.
     */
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
        ButterKnife.bind(this);
    }

    @OnClick(com.briravel.fac.huoyunda.R.id.weather)
    public void onViewClicked() {
        finish();
    }
}
