/*
 * Hosts four waybill list fragments in a NoScrollViewPager driven by a SlidingTabLayout. The
 * header's kefu icon is turned into a search button that opens SearchActivity. initView builds the
 * fragment list and a parallel list of tab titles, hands both to SourcesPagerAdapter, and then
 * attaches the tab strip to the pager. The back view finishes the activity.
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
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;

import java.util.ArrayList;

public class WayBillActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.magic_indicator)
    SlidingTabLayout magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(butterknife.R.id.title)
    TextView title;
    private SourcesPagerAdapter adapter;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, so both lists
     * must be filled in the same order.
     */
    private ArrayList<String> tiltes = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {


        title.setText("运单");
        // The kefu view is reused as a search button: its image is replaced and it is made visible
        // explicitly.
        kefu.setImageDrawable(getDrawable(R.mipmap.public_search));
        kefu.setVisibility(View.VISIBLE);
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WayBillActivity.this,SearchActivity.class));
            }
        });

        WayBillAllFragment allFragment = new WayBillAllFragment();
        YunShuZhongFragment yunShuZhongFragment = new YunShuZhongFragment();
        DaiJieSuanFragment daiJieSuanFragment = new DaiJieSuanFragment();
        YiWanChengFragment yiWanChengFragment = new YiWanChengFragment();
        fragments.add(allFragment);
        fragments.add(yunShuZhongFragment);
        fragments.add(daiJieSuanFragment);
        fragments.add(yiWanChengFragment);

        tiltes.add("全部");
        tiltes.add("运输中");
        tiltes.add("待结算");
        tiltes.add("已完成");

        adapter = new SourcesPagerAdapter(getSupportFragmentManager(), tiltes, fragments);
        viewPager.setAdapter(adapter);
        // The adapter is set first because the tab strip takes its tab count and titles from the
        // pager's adapter.
        magicIndicator.setViewPager(viewPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_way_bill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {

        finish();
    }

}
