/*
 * Shows one image: initView has Glide load the fixed Urls.CONTRACT address into the layout's image
 * view. No click handling or data request happens here.
 */
package com.briravel.fac.my;

import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.Urls;

public class HetongActivity extends BaseActivity {

    @BindView(R.id.image_view)
    ImageView imageView;

    private String url="";

    @Override
    protected int getLayout() {
        return R.layout.activity_hetong;
    }

    @Override
    protected void initView() {
        Glide.with(this).load(Urls.CONTRACT).into(imageView);
    }
}
