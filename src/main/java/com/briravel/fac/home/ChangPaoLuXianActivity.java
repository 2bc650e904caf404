package com.briravel.fac.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.briravel.fac.base.BaseActivity;

/**
 * Shows only a title and closes when the weather icon is tapped.
 */
public class ChangPaoLuXianActivity extends BaseActivity {

    /**
     * The bare R here is butterknife.R from the import. The app's own resources are written with
     * the full com.briravel.fac.huoyunda.R name.
     */
    @BindView(R.id.title)
    TextView title;

    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_changpaoluxian;
    }

    @Override
    protected void initView() {

        title.setText("长跑路线");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(com.briravel.fac.huoyunda.R.id.weather)
    public void onViewClicked() {
        finish();
    }
}
