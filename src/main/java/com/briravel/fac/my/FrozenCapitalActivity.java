/*
 * Screen for frozen funds. ButterKnife binds the annotated views and click handlers in onCreate.
 * initView sets the title, replaces the right-hand icon with a wallet image, labels tv_name, and
 * attaches a vertical list backed by a FrozenCapitalAdapter. This class hands no data to that
 * adapter; it is built with the activity alone. The back image closes the screen.
 */
package com.briravel.fac.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.adapter.FrozenCapitalAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class FrozenCapitalActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private FrozenCapitalAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_frozen_capital;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back image uses this no-argument overload; kefu and tv_name go to the View overload
     * below.
     */
    @OnClick({R.id.weather})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        title.setText("冻结资金");
        kefu.setImageDrawable(getResources().getDrawable(R.mipmap.wallet_check));
        tvName.setText("转账记录");

        // A LinearLayoutManager with default settings lays the rows out vertically, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and attached once per initView call, with no rows supplied from
        // here.
        adapter = new FrozenCapitalAdapter(FrozenCapitalActivity.this);
        recyclerView.setAdapter(adapter);
    }
    public Consumption[] getVirtualData() {
        Consumption[] consumpti=new Consumption[]{ new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼"),new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")
                ,new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")
                ,new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")
                ,new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")
                ,new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")
                ,new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")
                ,new Consumption ("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f, "示例大厦三楼")};


        return consumpti;
    }

    @OnClick({R.id.kefu, R.id.tv_name})
    public void onViewClicked(View view) {
        view.getId();
    }
}
