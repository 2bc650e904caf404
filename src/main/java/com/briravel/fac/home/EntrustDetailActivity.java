/*
 * Hosts the detail of one consignment order in a pager holding a detail page and a waybill page,
 * reusing the order list screen's layout but with the search icon and the tab strip hidden. It
 * listens on the default EventBus from onCreate until onDestroy. When a "qiangdan" message
 * arrives, it opens WayBillActivity and closes itself.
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

/**
 * description: 委托单详情
 */
public class EntrustDetailActivity extends BaseActivity {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.magic_indicator)
    SlidingTabLayout magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private ArrayList<String> tiltes = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private SourcesPagerAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrust;
    }

    @Override
    protected void initView() {
        title.setText("委托单");
        kefu.setVisibility(View.GONE);
        EntrustDetailFragment fragment1 = new EntrustDetailFragment();

        WeituoYundanFragment fragment2 = new WeituoYundanFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);

        tiltes.add("详情");
        tiltes.add("运单");

        // The strip is hidden but still bound to the pager below, so the tab titles are not shown
        // and the detail page at index 0 is what appears first.
        magicIndicator.setVisibility(View.GONE);
        adapter = new SourcesPagerAdapter(getSupportFragmentManager(), tiltes, fragments);
        viewPager.setAdapter(adapter);
        magicIndicator.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; without that pairing the bus
        // would keep a reference to the finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.left_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Any other message text is ignored, so this screen reacts only to the "qiangdan" event.
        if (messageEvent.getMessage().equals("qiangdan")) {
            startActivity(new Intent(this, WayBillActivity.class));
            finish();
        }
    }
}
