/*
 * Shows a paged list of freight sources from the server, filtered by a pickup and a receive
 * address that the user picks in a bottom dialog, drilling down from province to city to district.
 * Refresh and load-more both go through getData, which sets pageNum and calls getSourceData. The
 * province response builds the shared SelectCityAdapter; each later level refills linshiData,
 * changes the adapter type and replaces its click listener. Closing the dialog puts the province
 * level back. type records whether the start or the end field is being filled, and the dialog
 * cannot open until the province request has succeeded.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.adapter.SelectCityAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllSourcesFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * One-based page index sent to the server: reset to 1 on refresh and incremented on each
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Total page count from the latest response, compared with pageNum to detect the end of the
     * list.
     */
    private int maxpageNum;
    private CardRecordAdapter mAdapter;
    /**
     * Address filters sent with every page request; an empty string means no filter, and the value
     * 全国 is blanked before sending.
     */
    private String pickupAddress = "";
    private String receiveAddress = "";
    /**
     * Province, city and district lists taken from the three region responses; click handlers
     * index into them by adapter position.
     */
    private List<ShengBean.DataBean> shengData;
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;
    private SelectCityAdapter selectCityAdapter;
    /**
     * 1 means the dialog fills the start field; any other value fills the end field.
     */
    private int type;
    private Dialog mShareDialog;
    /**
     * List shown by selectCityAdapter, refilled in place with the current level's entries.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_all_sources;
    }

    @Override
    protected void initView() {
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // getShengData creates selectCityAdapter, and showDialog does nothing until it has
        // succeeded.
        getShengData();
        getSourceData(true);

        mAdapter = new CardRecordAdapter(getActivity(), 1);
        mRecyclerView.setAdapter(mAdapter);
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

        // A failed load-more shows the adapter's error footer instead of silently stopping.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_start, R.id.imageView1, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                type = 1;
                showDialog();
                break;
            // Swaps the two displayed labels and the two filters, then reloads from page 1. The
            // new filters come from the label text, so a 全国 label becomes a filter of 全国, which
            // getSourceData then blanks.
            case R.id.imageView1:
                String start = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                tvStart.setText(end);
                pickupAddress = end;
                tvEnd.setText(start);
                receiveAddress = start;
                getData(true);
                break;
            case R.id.tv_end:
                type = 2;
                showDialog();
                break;
            default:
                break;
        }
    }

    //创建一个底部弹出的地区选择对话框
    private void showDialog() {
        // selectCityAdapter is still null while the province request is pending or after it failed
        // or returned code 600, so a tap does nothing.
        if (selectCityAdapter == null) {
            return;
        }
        // The dialog is built once and reused, so the listeners installed in initShareDialog last
        // for the fragment's life.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void initShareDialog() {
        mShareDialog = new Dialog(getActivity(), R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        // 设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        //设置对话关闭监听
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A province with id 90 ends the selection at once with its own name and
                        // loads no cities; any other province loads its cities.
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                tvStart.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            } else {
                                tvEnd.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                            getData(true);
                        } else {
                            getShiData("" + shengData.get(position).getId());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
        View view = View.inflate(getActivity(), R.layout.dialog_select_city, null);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
        //去除布局上下左右间的空隙
        view.setMinimumWidth(10000);
        window.setContentView(view);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Fixed 604 dp height converted to pixels; at density 2.0 this is 1208 px.
        wlp.height = dip2px(mContext, 604);
        wlp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wlp);
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(象素)
     */
    public int dip2px(Context context, float dpValue) {
        // Multiplies by the screen density and adds 0.5 before truncating, so positive results
        // round to the nearest pixel; 604 dp at density 3.0 gives 1812.5, truncated to 1812.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Posts one page request: ten rows of publish status 0, filtered by the two addresses. Refresh
     * replaces the list, and load-more appends to it.
     */
    private void getSourceData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("publishStatus", "0");
        map.put("pageSize", "10");
        // Blanks the 全国 label so the server gets no filter; this also updates the field for later
        // pages.
        if (pickupAddress.equals("全国")) {
            pickupAddress = "";
        }
        if (receiveAddress.equals("全国")) {
            receiveAddress = "";
        }
        map.put("pickupAddress", pickupAddress);
        map.put("receiveAddress", receiveAddress);
        Log.d("devuser", "pageNum = " + pageNum + " pickupAddress = " + pickupAddress + " receiveAddress = " + receiveAddress + " Url = " + Urls.FREIGHTORDERLIST);
        OkUtil.postRequest(Urls.FREIGHTORDERLIST, this, map, new DialogCallback<SourceBean>(getActivity()) {

            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Updated on every response, so a change in the total page count is picked up on
                // the next load-more.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] cards = response.body().getRows();
                    // If rows is null the list stays empty; getData has already dismissed the
                    // refresh indicator before the request.
                    if (cards != null) {
                        mAdapter.addAll(cards);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    // With 3 pages, the fourth load-more sends pageNum 4, so this shows the
                    // no-more footer and ignores that response's rows. pageNum stays at 4, so each
                    // further load-more raises it again and sends another request that also shows
                    // no-more.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        SourceBean.RowsBean[] cards = response.body().getRows();
                        mAdapter.addAll(cards);
                    }
                }
            }
        });
    }

    /**
     * Entry point for refresh, load-more, address changes and the swap button; resets or advances
     * pageNum before getSourceData reads it.
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            // Clears rows and scrolls to the top right away, so the old results vanish before the
            // new page arrives.
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum++;
        }
        getSourceData(isRefresh);
    }

    private void getShengData() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.PROVINCELIST, this, map, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                // Code 600 clears stored preferences and opens the login screen without creating
                // the adapter, so the region dialog stays unavailable.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // shengData stays the province list, while linshiData is a separate copy that
                    // later levels clear and refill without touching shengData.
                    shengData = Arrays.asList(response.body().getData());
                    linshiData = new ArrayList<>(shengData);
                    selectCityAdapter = new SelectCityAdapter(linshiData, getActivity(), 1);
                    selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Indexes shengData by adapter position, which matches only while the
                            // adapter shows provinces.
                            if (shengData.get(position).getId() == 90) {
                                mShareDialog.dismiss();
                                if (type == 1) {
                                    tvStart.setText(shengData.get(position).getExtName());
                                    pickupAddress = shengData.get(position).getExtName().toString();
                                } else {
                                    tvEnd.setText(shengData.get(position).getExtName());
                                    receiveAddress = shengData.get(position).getExtName().toString();
                                }
                                getData(true);
                            } else {
                                getShiData("" + shengData.get(position).getId());
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the cities of one province, shows them as adapter type 2 and installs a city-level
     * listener in place of the province one.
     */
    private void getShiData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postRequest(Urls.CITYLIST, this, map, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                shiData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The entry at position 0 ends the selection with its own name; any other
                        // city loads its districts.
                        if (position == 0) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                pickupAddress = shiData.get(position).getExtName();
                                tvStart.setText(shiData.get(position).getExtName());
                            } else {
                                receiveAddress = shiData.get(position).getExtName();
                                tvEnd.setText(shiData.get(position).getExtName());
                            }
                            getData(true);
                        } else {
                            getQuData("" + shiData.get(position).getId());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    /**
     * Loads the districts of one city as adapter type 3; any district tapped ends the selection.
     */
    private void getQuData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postRequest(Urls.AREALIST, this, map, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Closing the dialog triggers the dismiss listener, which restores the
                        // province level for the next opening.
                        mShareDialog.dismiss();
                        if (type == 1) {
                            pickupAddress = quData.get(position).getExtName();
                            tvStart.setText(quData.get(position).getExtName());
                        } else {
                            receiveAddress = quData.get(position).getExtName();
                            tvEnd.setText(quData.get(position).getExtName());
                        }
                        getData(true);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

}
