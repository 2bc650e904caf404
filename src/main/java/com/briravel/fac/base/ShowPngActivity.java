/*
 * Shows an image from the app's assets in a zoomable view. The "url" extra gives the asset path
 * and the "title" extra fills the title. Tapping the weather view closes the screen.
 */
package com.briravel.fac.base;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.briravel.fac.huoyunda.R;

/**
 * 功能:显示图片页面
 **/
public class ShowPngActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    /**
     * This id comes from butterknife's R class, not the app's.
     */
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.iv_ys)
    SubsamplingScaleImageView imageView;

    private String url;
    private String titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_show_png;
    }

    @Override
    protected void initView() {
        // The "url" extra is used as a path inside the app's assets folder, not as a web address.
        url = getIntent().getStringExtra("url");
        titles = getIntent().getStringExtra("title");
        title.setText(titles);
        // ImageSource.asset loads the file from the assets folder at that path.
        imageView.setImage(ImageSource.asset(url));
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }
}
