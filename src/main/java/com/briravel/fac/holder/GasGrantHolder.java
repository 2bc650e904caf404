/*
 * Binds one driver's fuel authorization row and toggles that authorization on the server when the
 * row is tapped. setData stores the bound bean in mBean and checks the switch when the status is
 * 1. A tap flips the bean's status and posts the new value, the driver id and the saved bearer
 * token to Urls.FUEL_GRANT. In the response callback, mBean is compared with the bean captured at
 * send time, so the switch is only touched while this holder still shows that row. Rejected or
 * failed requests go through restoreStatus, and code 600 clears saved preferences and opens
 * LoginActivity.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.lemon.view.adapter.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.GasGrantBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

public class GasGrantHolder extends BaseViewHolder<GasGrantBean> {

    private Context mContext;
    private TextView account;
    private TextView name;
    private TextView car_number;
    /**
     * Checked means status 1; code sets it in setData and in the response callback.
     */
    private Switch grant_status;
    /**
     * The bean this holder shows now, replaced on every setData; callbacks compare it by reference
     * with the bean they were sent for.
     */
    private GasGrantBean mBean;


    public GasGrantHolder(ViewGroup parent) {
        super(parent, R.layout.item_gas_grant);
        mContext = parent.getContext();

    }

    @Override
    public void setData(final GasGrantBean object) {
        super.setData(object);
        mBean = object;
        account.setText(object.getAccount());
        name.setText(object.getName());
        car_number.setText(object.getCarNumber());
        // Any status other than 1, including 0, shows as unchecked.
        if(object.getStatus()==1){
            grant_status.setChecked(true);
        }else {
            grant_status.setChecked(false);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        account = itemView.findViewById(R.id.tv_account);
        name = itemView.findViewById(R.id.tv_name);
        car_number = itemView.findViewById(R.id.tv_car_number);
        grant_status = itemView.findViewById(R.id.gas_grant_status);
    }

    @Override
    public void onItemViewClick(GasGrantBean object) {
        super.onItemViewClick(object);
        Log.d("jeff", "click" + object.getName());

        // The bean's status is flipped before the request is sent and restored if the server
        // rejects the change or the request fails.
        if (object.getStatus() == 1) {
            //执行关闭操作
            object.setStatus(0);
            changeStatus(mContext, object.getDriverId(), 0);
        } else {
            //执行开启操作
            object.setStatus(1);
            // Any status other than 1 counts as off, so this branch grants by sending 1.
            changeStatus(mContext, object.getDriverId(), 1);
        }
    }

    /**
     * The callback may arrive after this holder has been rebound to another row; the switch is
     * then left to the row it shows now, and only the bean sent is changed.
     */
    private void changeStatus(final Context context, String sjId, final int status) {
        // The token is read from shared preferences with an empty default and is sent as an
        // Authorization Bearer header.
        String token = SPUtils.getValue(context, "token", "");
        Log.d("jeff", "sjId=" + sjId + ",status=" + status);
        // Captured when the request is sent so the callback can tell whether mBean has since been
        // rebound to another row.
        final GasGrantBean bean = mBean;
        // tag(this) ties the request to this holder in OkGo, and NO_CACHE sends every toggle to
        // the network instead of answering from cache.
        OkGo.<String>post(Urls.FUEL_GRANT)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("sjId", sjId)
                .params("fuelAuthStatus", status)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        int code;
                        String msg;
                        Log.d("jeff", response.body());
                        JSONObject jsonRootObj = JSON.parseObject(response.body());
                        msg = jsonRootObj.getString("msg");
                        code = jsonRootObj.getInteger("code");
                        // Any non-zero code reverts the bean first, so both the 600 path and the
                        // generic error path leave the status as it was before the tap.
                        if (code != 0) {
                            restoreStatus(bean, status);
                        }
                        // Code 600 means the account is signed in on another device: saved
                        // preferences are cleared and the login screen is started.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(context);
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            context.startActivity(intent1);
                            return;
                        }
                        if (code != 0) {
                            ToastUtils.show(jsonRootObj.getString("msg"));
                            return;
                        }
                        // Success needs code 0 and the exact message "操作成功"; code 0 with any other
                        // message shows nothing and keeps the flipped status without setting the
                        // switch.
                        if (code == 0 && msg.equals("操作成功") && status == 1) {
                            Toast.makeText(context, "授权成功", Toast.LENGTH_SHORT).show();
                            if (mBean == bean) {
                                grant_status.setChecked(true);
                            }
                        }
                        if (code == 0 && msg.equals("操作成功") && status == 0) {
                            Toast.makeText(context, "撤销成功", Toast.LENGTH_SHORT).show();
                            if (mBean == bean) {
                                grant_status.setChecked(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        restoreStatus(bean, status);
                        ToastUtils.show("操作失败，请检查网络");
                    }
                });

    }

    private void restoreStatus(GasGrantBean bean, int status) {
        if (bean == null) {
            return;
        }
        // Sets the opposite of the requested value, so a failed grant (1) goes back to 0 and a
        // failed revoke (0) goes back to 1; the null check covers a request sent before any row
        // was bound.
        bean.setStatus(status == 1 ? 0 : 1);
        if (mBean == bean) {
            grant_status.setChecked(bean.getStatus() == 1);
        }
    }
}
