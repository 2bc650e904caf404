/*
 * Shows a collection-record list filled from three fixed, identical in-memory Consumption entries
 * instead of a server request; the back icon closes the screen.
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

import com.briravel.fac.adapter.CollectionRecordAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class CollectionRecordActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;

    private CollectionRecordAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_collection_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setText("代收记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectionRecordAdapter((this));
        // The entries are added before the adapter is attached, so all three show on the first
        // layout.
        adapter.addAll(getVirtualData());
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }
    /**
     * Builds a new array of three identical entries on each call; nothing else feeds the list.
     */
    public Consumption[] getVirtualData() {
        return new Consumption[]{
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f,24.19f,"示例大厦三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f,24.19f,"示例大厦三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f,24.19f,"示例大厦三楼")
        };
    }
}
