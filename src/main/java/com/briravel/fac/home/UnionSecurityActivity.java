/*
 * Shows a titled screen with the status bar tinted in the partyColor resource, and closes the
 * screen when the weather view is tapped.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jaeger.library.StatusBarUtil;
import com.briravel.fac.base.BaseActivity;

public class UnionSecurityActivity extends BaseActivity {
  /**
   * butterknife.R is imported as R, so app resources must be named by the full
   * com.briravel.fac.huoyunda.R path, as they are here and in getLayout.
   */
  @BindView(com.briravel.fac.huoyunda.R.id.weather)
  ImageView weather;
  @BindView(R.id.title)
  TextView title;

  @Override
  protected int getLayout() {
    return com.briravel.fac.huoyunda.R.layout.activity_union_security;
  }

  @Override
  protected void initView() {
    title.setText("工会保障");
    // The trailing 0 is the status bar alpha argument of StatusBarUtil.setColor.
    StatusBarUtil.setColor(this, getResources().getColor(com.briravel.fac.huoyunda.R.color.partyColor), 0);
  }

  @OnClick(com.briravel.fac.huoyunda.R.id.weather)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case com.briravel.fac.huoyunda.R.id.weather:
        finish();
        break;
    }
  }
}
