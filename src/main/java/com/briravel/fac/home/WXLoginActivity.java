/*
 * Shows a screen titled in initView whose only handled action is the back view, which finishes the
 * activity. title is looked up through the imported butterknife.R, while the other ids and the
 * layout use the app's fully qualified R.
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

public class WXLoginActivity extends BaseActivity {


    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void initView() {
        title.setText("绑定手机");
    }

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_wx_login;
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
