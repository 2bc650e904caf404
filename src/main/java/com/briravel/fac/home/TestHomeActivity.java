package com.briravel.fac.home;

import android.view.View;

import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

/**
 * Layout-only screen with no bound fields; its only action is the weather view, which closes it.
 */
public class TestHomeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_test_home;
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }
}
