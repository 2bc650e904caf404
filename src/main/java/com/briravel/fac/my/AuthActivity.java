/*
 * Shows a screen with a fixed title and a back arrow that closes it; ButterKnife.bind in onCreate
 * fills both view fields.
 */
package com.briravel.fac.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class AuthActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;

    @Override
    protected void initView() {
        title.setText("车队长认证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth;
    }

    /**
     * Takes no View because it handles only one id; the binder calls it with no arguments, so
     * adding a parameter means changing AuthActivity_ViewBinding too.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }
}
