/*
 * Screen for managing an oil and gas card, with a back icon and a header text action. After
 * binding its fields it sets the title and makes the header text visible. A tap on the header text
 * opens a confirm dialog, and each dialog button only shows a toast.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.briravel.fac.base.BaseActivity;

public class EditOliCardActivity extends BaseActivity {
  /**
   * This ID comes from the imported butterknife.R, while the other two use the app's fully
   * qualified R.
   */
  @BindView(R.id.title)
  TextView title;
  @BindView(com.briravel.fac.huoyunda.R.id.tv_name)
  TextView tvName;
  @BindView(com.briravel.fac.huoyunda.R.id.weather)
  ImageView weather;

  @Override
  protected void initView() {
    // Relies on title and tvName already being bound, because required bindings are never null.
    title.setText("管理油气卡");
    tvName.setVisibility(View.VISIBLE);
    tvName.setText("删除");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding happens after super.onCreate returns, so the layout must be in place by then or the
    // required lookups throw.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayout() {
    return com.briravel.fac.huoyunda.R.layout.activity_edit_oil_card;
  }

  @OnClick({com.briravel.fac.huoyunda.R.id.weather, com.briravel.fac.huoyunda.R.id.tv_name})
  public void onViewClicked(View view) {
    // One handler serves both annotated IDs; any other ID falls through and does nothing.
    switch (view.getId()) {
      case com.briravel.fac.huoyunda.R.id.weather:
        // The weather icon acts as the back button here and closes the screen.
        finish();
        break;
      case com.briravel.fac.huoyunda.R.id.tv_name:
        //删除
        SelectDialog.show(EditOliCardActivity.this, "删除", "您确定要删除该油气卡吗", "确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The positive button's listener only shows a toast.
                ToastUtils.show("您点击了确定" );
              }
            }, "取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The negative button's listener shows a toast as well.
                ToastUtils.show("您点击了取消" );
              }
            });
        break;
    }
  }
}
