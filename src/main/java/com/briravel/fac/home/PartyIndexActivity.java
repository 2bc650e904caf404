/*
 * Screen with two actions. The back image closes it, and the sworn view opens
 * PartyVanguardActivity.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class PartyIndexActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_party_index;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_back, R.id.sworn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sworn:
                startActivity(new Intent(this, PartyVanguardActivity.class));
                // finish after startActivity removes this screen from the back stack, so going
                // back from the next screen skips it.
                finish();
                break;
        }
    }

}
