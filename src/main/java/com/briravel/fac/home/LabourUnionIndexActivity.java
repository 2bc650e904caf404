/*
 * Entry screen with two actions: the back view closes it, and btn_know opens LabourHomeActivity
 * and then finishes this activity so that back does not return here.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class LabourUnionIndexActivity extends BaseActivity {

  @Override
  protected int getLayout() {
    return R.layout.activity_labour_union_index;
  }

  @Override
  protected void initView() {

  }

  @OnClick({R.id.iv_back, R.id.btn_know})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_know:
        startActivity(new Intent(this,LabourHomeActivity.class));
        finish();
        break;
    }
  }
}
