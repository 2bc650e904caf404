/*
 * Shows gas stations in two tabs, recommended and all, each a fragment in a pager driven by a
 * sliding tab strip. It also links to the consumption list and listens on EventBus for a message
 * that switches to the waybill screen. Registration happens in onCreate and is undone in
 * onDestroy, so events reach it only while the activity exists.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.briravel.fac.adapter.SourcesPagerAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GasStationListActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.magic_indicator)
    SlidingTabLayout magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private SourcesPagerAdapter adapter;

    /**
     * Titles and fragments are paired by index, so both lists must keep the same length and order
     * for each tab to label the right page.
     */
    private ArrayList<String> tiltes = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private static final int REQUEST_CODE_SCAN = 0x01;

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_station_list;
    }

    @Override
    protected void initView() {
        title.setText("油气站点");
        tvName.setText(getString(R.string.title_gas_station_consume));
        RecommendStationFragment gasStationFragment = new RecommendStationFragment();
        AllStationFragment allStationFragment = new AllStationFragment();
        fragments.add(gasStationFragment);
        fragments.add(allStationFragment);
        tiltes.add("平台推荐");
        tiltes.add("全部站点");
        // The tab strip builds its tabs from the pager's adapter, so setAdapter must come before
        // setViewPager.
        adapter = new SourcesPagerAdapter(getSupportFragmentManager(), tiltes, fragments);
        viewPager.setAdapter(adapter);
        magicIndicator.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Unregistering in onDestroy must stay paired with this call.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.weather, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather: {
                finish();
                break;
            }
            case R.id.tv_name: {
                Intent intent = new Intent();
                intent.setClass(this, GasConsumeListActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        String message = event.getMessage();   //接收消息
        // Only the exact text "qiangdan" acts: it opens WayBillActivity and closes this list, and
        // any other message is ignored.
        if (message.equals("qiangdan")) {
            startActivity(new Intent(this, WayBillActivity.class));
            finish();
        }
    }


}
