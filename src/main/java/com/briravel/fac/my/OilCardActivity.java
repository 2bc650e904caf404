/*
 * Shows a fixed, in-memory list of consumption records and routes taps on the card or the add row
 * to AddOliCardActivity, while the weather icon closes the screen. initView fills the adapter from
 * getVirtualData, so no network or stored data is read here.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.adapter.OilCardAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class OilCardActivity extends BaseActivity {
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cardView)
    CardView cardView;
    private OilCardAdapter adapter;

    /**
     * Uses the bound views, so it must run after ButterKnife has bound them. The adapter is filled
     * before it is attached, so the list shows all rows on its first layout.
     */
    @Override
    protected void initView() {
        title.setText("我的油气卡");
        tvName.setText("充值记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OilCardAdapter(this);
        // Each call to getVirtualData builds a new array, so the adapter gets eight fresh entries.
        adapter.addAll(getVirtualData());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_oil_card;
    }

    /**
     * cardView and ll_add both open the same add screen, and weather finishes the activity.
     * constraintLayout is registered but matches no case, so tapping it falls into the empty
     * default and does nothing.
     */
    @OnClick({R.id.cardView, R.id.ll_add, R.id.weather,R.id.constraintLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                startActivity(new Intent(OilCardActivity.this,AddOliCardActivity.class));
                break;
            case R.id.ll_add:
                startActivity(new Intent(OilCardActivity.this,AddOliCardActivity.class));
                break;
            case R.id.weather:
                finish();
                break;
            default:
        }
    }

    /**
     * Returns eight identical Consumption entries, each with the same name, time, type, the two
     * amounts 9.7 and 24.19, and the same place. The array has a fixed length, so the list always
     * shows exactly eight rows.
     */
    public Consumption[] getVirtualData() {
        Consumption[] list = new Consumption[]{
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09","消费",9.7f, 24.19f,"兴业源三楼")
        };
        return list;
    }
}
