/*
 * Shows a screen titled for binding a bank card, with a weather image that closes it; ButterKnife
 * binds the title, the weather view and its click handler in onCreate.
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

public class BindBankCardActivity extends BaseActivity {
    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    /**
     * This id comes from the imported butterknife.R, while the other resources use the app's R
     * written out in full.
     */
    @BindView(R.id.title)
    TextView title;

   @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_bind_bank_card;
    }

    @Override
    protected void initView() {
        title.setText("绑定银行卡");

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
