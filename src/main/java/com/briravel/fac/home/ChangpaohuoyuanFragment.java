/*
 * Shows freight orders for the user's frequent routes, with pull-to-refresh, load-more paging and
 * a picker for choosing a route. initPicker builds the picker and then requests the route list.
 * That response fills both the picker labels and changPaoLuXianBeans in the same order, so a
 * picker index points straight at a route. Picking a route stores its addresses and index, resets
 * to page 1 and reloads the orders. Swipe and load-more go through getData, which moves pageNum
 * before getSourceData posts the query. The response handler compares pageNum with maxpageNum to
 * decide when paging ends.
 */
package com.briravel.fac.home;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.ChangPaoLuXianBean;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangpaohuoyuanFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    private CardRecordAdapter mAdapter;
    private int pageNum = 1;
    /**
     * Total page count from the latest order response; load-more compares pageNum against it.
     */
    private int maxpageNum;
    private OptionsPickerView pvOptions;
    /**
     * Picker labels, one "source destination" string per route, kept in the same order as
     * changPaoLuXianBeans.
     */
    private List<String> addressList = new ArrayList<>();
    /**
     * Stays empty until a route is picked, so earlier order queries send empty address filters.
     */
    private String pickupAddress = "";
    private String receiveAddress = "";
    /**
     * Raw route array from the server. It is null until the route request succeeds, and
     * getSourceData indexes it with selectPos to send the route id.
     */
    private ChangPaoLuXianBean[] changPaoLuXianBean;
    private List<ChangPaoLuXianBean> changPaoLuXianBeans = new ArrayList<>();
    /**
     * Stays 0 until the picker returns a choice, so once routes are loaded, unpicked queries carry
     * the first route's id.
     */
    private int selectPos = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_changpaohuoyuan;
    }

    @Override
    protected void initView() {
        // The picker must exist before the labels' click listeners can show it; initPicker also
        // starts the route request.
        initPicker();
        mRecyclerView.setSwipeRefreshColors(-12355515, -1814632, -13652959);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CardRecordAdapter(getActivity(), 1);
        mRecyclerView.setAdapter(mAdapter);

        // Both labels open the same picker, because one choice sets the start and the end
        // together.
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
            }
        });

        // Shows the adapter's load-more error state.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });

    }

    /**
     * 获取常跑路线
     * @param isRefresh
     */
    private void getRouteData(boolean isRefresh) {
        Log.d("jeff", "");

        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        // This runs from initPicker while pageNum is still 1, so it fetches the first 100 routes
        // in a single page.
        map.put("pageSize", "100");
        OkUtil.postRequest(Urls.OFTENROUTELIST, this, map, new DialogCallback<ChangPaoLuXianBean[]>(getActivity()) {
            @Override
            public void onSuccess(Response<ChangPaoLuXianBean[]> response) {
                 changPaoLuXianBean = response.body();
                 // On an empty result the picker gets no items and changPaoLuXianBeans stays
                 // empty, so any selection stops at the size check in onOptionsSelect.
                 if(changPaoLuXianBean.length==0){
                     Log.d("jeff", "暂无常跑路线");
                     return;
                 }
                // Arrays.asList wraps the array as a fixed-size list in the same order, so index i
                // means the same route in the array, the list and addressList.
                changPaoLuXianBeans = Arrays.asList(changPaoLuXianBean);
                 for (int i = 0; i < changPaoLuXianBeans.size(); i++) {
                     // Each label joins source and destination with one space, e.g. "A" and "B"
                     // give "A B".
                     addressList.add(changPaoLuXianBeans.get(i).getSrcAddress() + " " + changPaoLuXianBeans.get(i).getDestAddress());
                 }
                 pvOptions.setPicker(addressList);
            }
        });
    }

    /**
     * 获取源数据
     *
     * @param isRefresh
     */
    private void getSourceData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("pickupAddress", pickupAddress);
        map.put("receiveAddress", receiveAddress);
        // The route id is sent only after routes have loaded; before that only the address filters
        // go out.
        if (changPaoLuXianBean==null||changPaoLuXianBean.length==0){
        }else {
            map.put("id", changPaoLuXianBean[selectPos].getId()+"");
        }
        OkUtil.postRequest(Urls.OFTENROUTEFREIGHTORDERLIST, this, map, new DialogCallback<SourceBean>(getActivity()) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                maxpageNum = response.body().getPages();
                // A refresh replaces the list. If rows is null, the list stays cleared and nothing
                // is added.
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] rowsBeans = response.body().getRows();
                    if (rowsBeans != null) {
                        mAdapter.addAll(rowsBeans);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    // Example: with pages = 3, a load-more after page 3 raises pageNum to 4, which
                    // is more than 3, so "no more" is shown and the rows of this response are
                    // dropped.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        SourceBean.RowsBean[] rowsBeans = response.body().getRows();
                        mAdapter.addAll(rowsBeans);
                    }
                }
            }
        });

    }

    /**
     * 下拉刷新、加载更多获取数据
     *
     * @param isRefresh
     */
    public void getData(final boolean isRefresh) {
        // A refresh resets to page 1 and empties the list before the request, so the list stays
        // blank until the response arrives.
        if (isRefresh) {
            pageNum = 1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            // pageNum is raised before the request, so getSourceData asks for the next page.
            pageNum++;
        }
        getSourceData(isRefresh);
    }


    private void initPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an index beyond the loaded routes, e.g. when none came back.
                if (options1 >= changPaoLuXianBeans.size()) {
                    return;
                }
                selectPos = options1;
                tvStart.setText(changPaoLuXianBeans.get(options1).getSrcAddress());
                tvEnd.setText(changPaoLuXianBeans.get(options1).getDestAddress());
                pickupAddress = changPaoLuXianBeans.get(options1).getSrcAddress();
                receiveAddress = changPaoLuXianBeans.get(options1).getDestAddress();

                // Selection resets paging itself and calls getSourceData(true) directly, bypassing
                // getData, so the old rows stay until the response clears them.
                pageNum = 1;
                getSourceData(true);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position; the
                        // picker is dismissed only afterwards.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).isDialog(false).isRestoreItem(true).build();
        // The route request goes last, after pvOptions is assigned, because its callback calls
        // setPicker on it.
        getRouteData(true);
    }


}
