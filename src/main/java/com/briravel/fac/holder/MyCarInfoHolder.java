/*
 * Renders a car with its plate, trailer plate and authentication state, and reacts to a tap by
 * that state and by the screen mode passed in as type. setData picks label text, a status icon and
 * a row background, greying rows that are not verified when the mode is 2. On tap, a verified car
 * opens AddCarActivity for deletion in mode 1, or else the row is marked selected and mPosition is
 * reported to the listener. State "1" shows a dialog that can start the phone dialer, and any
 * other state opens AddCarActivity in edit mode.
 */
package com.briravel.fac.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.kongzue.dialog.v2.SelectDialog;
import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.callback.OnItemSelectedListener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;

/**
 * 我的车辆
 */
public class MyCarInfoHolder extends BaseViewHolder<MyCarInfoBean> {
    private Context mContext;
    private int type;//1为车辆管理界面；2为运单跳转过来
    /**
     * Row index reported on selection; it stays -1 until setPosition is called, and that -1 is
     * then what the listener receives.
     */
    private int mPosition=-1;
    /**
     * Called only for a verified car tapped in a mode other than 1; it must be non-null then.
     */
    private OnItemSelectedListener mListener;

    public MyCarInfoHolder(ViewGroup parent, int type, OnItemSelectedListener listener) {
        super(parent, R.layout.item_my_car_info);
        mContext = parent.getContext();
        this.type= type;
        mListener = listener;
    }


    @Override
    public void setData(final MyCarInfoBean object) {
        super.setData(object);
        carNo.setText(object.getCarNo());
        trailerNo.setText(object.getCarTrailerNo());
        // getAuthStatus must be non-null; "1" uses the authing icon, "2" shows the auth time with
        // auth_ok, and every other value shows the reason with auth_failed.
        if (object.getAuthStatus().equals("1")){
            authStatus.setText("认证进行中...");
            imgAuthStatus.setBackgroundResource(R.mipmap.authing);
            // In mode 2 only verified cars can be selected in onItemViewClick, so the grey
            // background marks rows whose tap does not select.
            if (type == 2) {
                // setBackgroundColor replaces any car_selected_bg left by an earlier click, so
                // each rebind clears a previous selection highlight.
                ll_car_view.setBackgroundColor(Color.parseColor("#DDDDDD"));
            } else {
                ll_car_view.setBackgroundColor(Color.WHITE);
            }
        }
        else if (object.getAuthStatus().equals("2")){
            authStatus.setText(object.getAuthTime());
            imgAuthStatus.setBackgroundResource(R.mipmap.auth_ok);
            ll_car_view.setBackgroundColor(Color.WHITE);

        }
        else {
            authStatus.setText(object.getReason());
            imgAuthStatus.setBackgroundResource(R.mipmap.auth_failed);
            if (type == 2) {
                ll_car_view.setBackgroundColor(Color.parseColor("#DDDDDD"));
            } else {
                ll_car_view.setBackgroundColor(Color.WHITE);
            }
        }

    }

    private TextView carNo,trailerNo,authStatus;
    private LinearLayout ll_car_view;
    private ImageView imgAuthStatus;
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        carNo = findViewById(R.id.tv_car_no);
        trailerNo = findViewById(R.id.tv_trailer_no);
        authStatus = findViewById(R.id.tv_auth_status);
        ll_car_view = findViewById(R.id.ll_car_view);
        imgAuthStatus = findViewById(R.id.img_auth_status);
    }

    @Override
    public void onItemViewClick(final MyCarInfoBean object) {

        super.onItemViewClick(object);
        if (object.getAuthStatus().equals("2")){

            Log.d("jeff","已认证");

            // Mode 1 opens the car for deletion; every other mode value, not only 2, takes the
            // selection path.
            if (type == 1) {
                Intent intent = new Intent(mContext, AddCarActivity.class);
                intent.putExtra("operatorType", "delete");
                // The cast below requires the parent context to be an Activity, or a
                // ClassCastException is thrown.
                intent.putExtra("car", object);
                ((Activity) mContext).startActivity(intent);
            } else {


                // The highlight is set on this row only; other rows keep their background until
                // they are rebound.
                ll_car_view.setBackgroundResource(R.mipmap.car_selected_bg);
                // The status passed here is always "2", since this branch is only reached for
                // verified cars.
                mListener.onItemSelected(mPosition,object.getAuthStatus());
            }
        }else
            if (object.getAuthStatus().equals("1")){
                // Confirming starts ACTION_DIAL with a tel URI, which opens the dialer with the
                // number filled in but does not place the call.
                SelectDialog.show(mContext, "提示", "自动认证失败，请联系客服", "联系客服", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:4000000000");
                        intent.setData(data);
                        ((Activity) mContext).startActivity(intent);
                    }
                }, "关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }else {
                // Reached for any status other than "1" and "2", the ones setData shows with the
                // auth_failed icon.
                Intent intent = new Intent(mContext, AddCarActivity.class);
                intent.putExtra("operatorType", "edit");
                intent.putExtra("car", object);
                ((Activity) mContext).startActivity(intent);
            }
    }

    /**
     * Lets the adapter tell the holder its row index before a tap, since the holder does not look
     * it up itself.
     */
    public void setPosition(int position) {
        Log.d("jeff","setPosition position="+position);
        mPosition = position;
    }
}
