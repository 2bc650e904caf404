/*
 * Sets up a vertical list backed by MyMessageAdapter and fills it with four empty Consumption rows
 * in initView(). initData() loads nothing, so the list does not change after creation.
 */
package com.briravel.fac.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.adapter.MyMessageAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The messages tab: the four message categories (system, transport, money, other); a row opens
 * XitongxiaoxiActivity with its category.
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int setLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MyMessageAdapter adapter = new MyMessageAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The rows are blank objects; they only decide how many entries the adapter holds, here
        // four.
        List<Consumption> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rows.add(new Consumption());
        }
        adapter.addAll(rows);
    }

    /**
     * Left empty, so no message data is fetched for this tab.
     */
    @Override
    protected void initData() {
    }
}
