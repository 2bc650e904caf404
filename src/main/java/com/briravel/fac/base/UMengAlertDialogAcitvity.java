/*
 * Turns the "type" and "content" extras of its intent into one dialog, chosen by comparing type
 * with fixed strings. Each dialog's buttons close this activity. Some buttons first open a
 * follow-up screen: the car-team list, the driver status page or the car list. Any other type
 * shows no dialog.
 */
package com.briravel.fac.base;

import android.content.DialogInterface;
import android.content.Intent;

import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.DriverStatusActivity;
import com.briravel.fac.my.MyCheDuiActivity;

public class UMengAlertDialogAcitvity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_umeng_dialog;
    }

    @Override
    protected void initView() {
        // These defaults are used when reading the extras throws.
        String type = "";
        String content = "";
        try {
            type = getIntent().getStringExtra("type");
            content = getIntent().getStringExtra("content");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Type "105" asks the user to confirm joining the car team, with two choices.
        if (type.equals("105")){
            SelectDialog.show(this, "您已加入车队",
                    content,
                    "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming just closes the screen.
                            finish();
                        }
                    }, "我有异议", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The objection button opens the car-team screen, then closes this
                            // one.
                            startActivity(new Intent(UMengAlertDialogAcitvity.this, MyCheDuiActivity.class));
                            finish();
                        }
                    });
        }else if (type.equals("1021")) {                        //司机认证拒绝
            // The content is shown after the failure-reason label.
            MessageDialog.show(this, "认证失败", "失败原因："+content, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the driver status page, then closes this screen.
                    startActivity(new Intent(getApplicationContext(), DriverStatusActivity.class));
                    finish();
                }
            });

        } else if (type.equals("101")) {                                 //司机认证通过
            MessageDialog.show(UMengAlertDialogAcitvity.this, "认证通过", content, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A pass needs no follow-up, so the button only closes the screen.
                    finish();
                }
            });
        } else if (type.equals("4011")) {                         //车辆认证拒绝
            MessageDialog.show(UMengAlertDialogAcitvity.this, "车辆认证失败", "失败原因："+content, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the car list after a rejection, then closes this screen.
                    startActivity(new Intent(getApplicationContext(), MyCarListActivity.class));
                    finish();
                }
            });
        } else if (type.equals("4021")) {                    //车辆认证通过
            MessageDialog.show(UMengAlertDialogAcitvity.this, "车辆认证通过", content, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only closes the screen.
                    finish();
                }
            });
        }

    }
}
