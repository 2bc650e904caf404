/*
 * Supplies only its layout; initView is empty, so the screen shows just what the layout defines.
 */
package com.briravel.fac.my;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class IncomeDetialActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_income_detial;
    }

    @Override
    protected void initView() {

    }
}
