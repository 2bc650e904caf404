/*
 * Shows an add-route screen whose only behaviour is setting its title and closing when the back
 * icon is tapped. The unqualified R here is butterknife.R, so the title id resolves through it
 * while the back icon and the layout use the app's R class.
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

public class TianJiaLuXianActivity extends BaseActivity {


    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_tianjialuxian;

    }

    @Override
    protected void initView() {
        title.setText("添加路线");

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
