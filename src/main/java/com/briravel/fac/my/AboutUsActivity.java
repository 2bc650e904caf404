/*
 * Fills the title, app name and version labels once in initView() and closes the screen on a tap
 * of the weather view.
 */
package com.briravel.fac.my;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

/**
 * 关于我们 (from the settings screen): the app's name and installed version. It makes no network
 * request.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        title.setText("关于我们");
        tvAppName.setText(getString(R.string.app_name));
        String versionName = getVersionName();
        // An empty versionName leaves the label blank rather than showing a bare 版本号 V; any other
        // versionName v is shown as 版本号 V followed by v.
        tvVersion.setText(versionName.isEmpty() ? "" : "版本号 V" + versionName);
    }

    /**
     * The installed versionName, or "" when the package manager has none.
     */
    private String getVersionName() {
        try {
            // A missing package and a null versionName both end up as "", which initView() treats
            // as no version.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        // Only weather is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }
}
