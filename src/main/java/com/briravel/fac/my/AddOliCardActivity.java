/*
 * Shows a screen with a fixed title and a back arrow that closes it; ButterKnife.bind in onCreate
 * fills both view fields through AddOliCardActivity_ViewBinding.
 */
package com.briravel.fac.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class AddOliCardActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;

    @Override
    protected void initView() {
        title.setText("添加油气卡");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_oil_card;
    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        // Only the back arrow's id is handled here, and any other id is ignored.
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }
}
