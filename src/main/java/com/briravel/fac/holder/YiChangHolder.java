/*
 * Shows one driver exception with its type label, its time and up to two photos. setData turns the
 * type code into a label through getType and loads each photo with Glide. A value that starts with
 * "http" is treated as a full URL, and anything else as a path appended to Urls.IMAGE_BASE_URL.
 * The first photo is loaded only when photo1 is present, while the second view is shown or hidden
 * according to photo2.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.Urls;

public class YiChangHolder extends BaseViewHolder<YunDanXiangQingBean.DataBean.DriverExceptionsDBean> {

    private TextView yichang;
    private TextView shijian;
    private Context context;
    private ImageView imageView1;
    private ImageView imageView2;

    public YiChangHolder(ViewGroup parent) {
        super(parent, R.layout.item_yichang);
        context = parent.getContext();
    }

    @Override
    public void setData(final YunDanXiangQingBean.DataBean.DriverExceptionsDBean driverExceptions) {
        super.setData(driverExceptions);
        yichang.setText(getType(driverExceptions.getType()));
        shijian.setText(driverExceptions.getOccurTime());


        // A null or empty photo1 skips loading and leaves imageView1's visibility and any earlier
        // image untouched.
        if (driverExceptions.getPhoto1() != null && !driverExceptions.getPhoto1().isEmpty()) {
            if (driverExceptions.getPhoto1().startsWith("http")){
                Glide.with(context).load(driverExceptions.getPhoto1()).into(imageView1);
            }else{
                // A relative path such as "a/b.jpg" becomes IMAGE_BASE_URL + "a/b.jpg"; the
                // startsWith test also lets https values through unchanged.
                Glide.with(context).load(Urls.IMAGE_BASE_URL+driverExceptions.getPhoto1()).into(imageView1);
            }

        }
        if (driverExceptions.photo2 != null && !driverExceptions.photo2.isEmpty()) {
            imageView2.setVisibility(View.VISIBLE);

            if (driverExceptions.photo2.startsWith("http")){
                Glide.with(context).load(driverExceptions.photo2).into(imageView2);
            }else{
                Glide.with(context).load(Urls.IMAGE_BASE_URL+driverExceptions.photo2).into(imageView2);
            }

        } else {
            // INVISIBLE rather than GONE keeps the second image's space in the layout when there
            // is no photo2.
            imageView2.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        yichang = findViewById(R.id.tv_yichangleixing);
        shijian = findViewById(R.id.tv_yichangshijian);
        imageView1 = findViewById(R.id.iv_1);
        imageView2 = findViewById(R.id.iv_2);
    }

    @Override
    public void onItemViewClick(YunDanXiangQingBean.DataBean.DriverExceptionsDBean object) {
        super.onItemViewClick(object);

    }

    //    * 1货物异常 2车辆异常 3装载异常 4天气异常 5交通异常 6其它异常
    private String getType(String type) {
        // A switch on a String calls hashCode on it, so a null type throws NullPointerException;
        // any code not listed falls through to 未知异常.
        switch (type) {
            case "1":

                return "货物异常";
            case "2":

                return "车辆异常";
            case "3":

                return "装载异常";
            case "4":

                return "天气异常";
            case "5":

                return "交通异常";
            case "6":

                return "其它异常";
            default:
                return "未知异常";

        }
    }
}
