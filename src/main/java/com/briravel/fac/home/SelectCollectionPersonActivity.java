/*
 * Shows a list screen whose RecyclerView is filled in initView with three Consumption records
 * built in code and laid out vertically by a LinearLayoutManager; the back icon closes the screen.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.adapter.SelectCollectionPersonAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class SelectCollectionPersonActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;

    private SelectCollectionPersonAdapter adapter;

    @Override
    protected int getLayout() {
        // Uses the collection-record layout, which must contain the recycler_view, weather and
        // title ids bound above.
        return R.layout.activity_collection_record;
    }

    @Override
    protected void initView() {
        title.setText("选择代收人");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectCollectionPersonAdapter(this);
        // The records are added before the adapter is attached, so the list shows all three on its
        // first layout.
        adapter.addAll(getVirtualData());
        recyclerView.setAdapter(adapter);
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

    /**
     * Builds a new array on every call, holding three records with identical values.
     */
    public Consumption[] getVirtualData(){
        Consumption[] models = {
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦三楼")
        };
        return models;
    }
}
