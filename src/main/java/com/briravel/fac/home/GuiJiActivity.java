/*
 * Activity built on BaseActivity that supplies layout id 0 and does no view setup.
 */
package com.briravel.fac.home;

import com.briravel.fac.base.BaseActivity;

//轨迹
public class GuiJiActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initView() {

    }
}
