/*
 * Shows the consignment-order screen as two tabs, "进行中" and "历史货单", each backed by its own
 * fragment in a pager with a sliding tab strip above it. The header's kefu icon is reused as a
 * search button that opens SearchActivity2, and the left image closes the screen. initView fills
 * the parallel title and fragment lists, then hands both to one adapter.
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

/**
 * description: 委托单
 */
public class EntrustActivity extends BaseActivity {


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


    /**
     * Titles and fragments are matched by index, so each entry added to one list must have its
     * partner added to the other list at the same position.
     */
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
        kefu.setVisibility(View.VISIBLE);
        kefu.setImageDrawable(getDrawable(R.mipmap.public_search));
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EntrustActivity.this, SearchActivity2.class));
            }
        });
        Weituodan1Fragment fragment1 = new Weituodan1Fragment();
        Weituodan2Fragment fragment2 = new Weituodan2Fragment();

        fragments.add(fragment1);
        fragments.add(fragment2);

        tiltes.add("进行中");
        tiltes.add("历史货单");

        adapter = new SourcesPagerAdapter(getSupportFragmentManager(), tiltes, fragments);
        viewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        magicIndicator.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.left_img)
    public void onViewClicked() {
        finish();
    }
}
