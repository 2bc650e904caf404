/*
 * Lists drivers page by page from a driver-list request filtered by the search box, and adds a
 * chosen driver through a second request after a confirm dialog. The search label, the keyboard's
 * send or Enter key and the list's pull-to-refresh all go through getData(true) to reload page 1,
 * while the list's load-more action calls getData(false) to fetch the page after pageNum; the
 * getSourceData callback fills the adapter. The driver to add arrives as a MessageEvent on the
 * default EventBus, so the activity registers in onCreate and unregisters in onDestroy. In both
 * requests a response code of 600 clears stored preferences and opens the login screen.
 */
package com.briravel.fac.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.AddDriverAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.AddDriverBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDriverActivity extends BaseActivity {


    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    private AddDriverAdapter mAdapter;
    @BindView(R.id.btn_create_car)
    AppCompatButton btnCreateCar;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected void initView() {
        title.setText("添加司机");
        mRecyclerView
                .setSwipeRefreshColors(0xff437845, 0xffE44F98, 0xff2FAC21);
        mRecyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddDriverAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping the search label reloads from page 1 with the current et_search text, replacing
        // the pages loaded so far.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action, or on an Enter key event from keyboards that send
                // a raw key; event is null for plain IME actions, hence the null check. Returning
                // true consumes the action, while any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //点击了键盘的回车键后搜索,同时隐藏软键盘方法
                    showOrHide(AddDriverActivity.this,AddDriverActivity.this);
                    getData(true);
                    return true;
                }
                return false;
            }
        });
        // initData only attaches the list's actions; the requests run when those actions fire.
        initData();
    }
    /**
     * 关闭软键盘.
     */
    private void showOrHide(Context context,Activity activity) {
        // Hides the keyboard from the view that currently has focus in the activity;
        // HIDE_NOT_ALWAYS leaves it open if it was shown forced.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method through
        // AddDriverActivity_ViewBinding.
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy, because the default bus keeps a
        // reference to every registered subscriber; events reach addBankCardEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_driver;
    }


    /**
     * The back arrow closes the screen, and the create button opens DriverStatusActivity without
     * waiting for a result.
     */
    @OnClick({R.id.weather, R.id.btn_create_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_create_car:
                startActivity(new Intent(this, DriverStatusActivity.class));
                break;
        }
    }


    private void getSourceData(boolean isRefresh) {

        // On refresh this is page 1, otherwise the page after the last one loaded: with pageNum 3,
        // a load-more sends 4. The pageSize of 10 must match the size check that decides
        // showNoMore below.
        Map<String, String> parmars = new HashMap<>();
        parmars.put("pageNum", "" + (isRefresh ? 1 : pageNum + 1));
        parmars.put("pageSize", "10");
        parmars.put("searchValue", et_search.getText().toString());
        OkUtil.postRequest(Urls.DRIVERLIST, this, parmars, new DialogCallback<AddDriverBean>(this) {
            @Override
            public void onSuccess(Response<AddDriverBean> response) {
                // Code 600 means the account is signed in on another device: stored preferences
                // are cleared and the login screen opens on top, but this activity is not
                // finished.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(AddDriverActivity.this);
                    startActivity(new Intent(AddDriverActivity.this, LoginActivity.class));

                } else {
                    if (response.body().getCode() == 0) {
                        // A refresh replaces the whole list and scrolls to the top. A load-more
                        // response appends its page and marks the list as having no more when short.
                        if (isRefresh) {
                            // The reset makes the next load-more ask for page 2.
                            pageNum = 1;
                            mAdapter.clear();
                            List<AddDriverBean.DataBean> data = response.body().getData();
                            mAdapter.addAll(data);
                            if (mRecyclerView != null) {
                                mRecyclerView.dismissSwipeRefresh();
                                mRecyclerView.getRecyclerView().scrollToPosition(0);
                            }
                            // An empty first page, for example after a search with no match, shows
                            // a no-result toast.
                            if (data.size() == 0) {
                                ToastUtils.show("未搜索到相关司机");
                            }
                        } else {
                            List<AddDriverBean.DataBean> data = response.body().getData();
                            // pageNum advances only after a successful page, so a failed load-more
                            // asks for the same page number again.
                            pageNum++;
                            mAdapter.addAll(data);
                            // Fewer than 10 rows marks the last page; for example, 7 rows returned
                            // for page 4 turns the footer into its no-more state.
                            if (mRecyclerView != null && data.size() < 10) {
                                mRecyclerView.showNoMore();
                            }
                        }
                    } else {
                        // Any other code shows the server's message and leaves the list and
                        // pageNum unchanged.
                        ToastUtils.show(response.body().getMsg());
                    }
                }
            }

        });

    }


    protected void initData() {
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

        // When a load-more fails, the adapter shows its error footer.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });

    }

    private int maxpageNum;
    /**
     * The index of the last page loaded; the first page is 1.
     */
    private int pageNum = 1;

    /**
     * Single entry point for every trigger: true reloads page 1 and false fetches the next page.
     */
    public void getData(final boolean isRefresh) {
        getSourceData(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can show toasts and the dialog. The message carries the driver
     * id, which is sent as sj_id. The type must be the literal string "null" for the driver to be
     * added; any other type stops here with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankCardEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage() != null) {
            if(!messageEvent.getType().equals("null")){
                ToastUtils.show("该司机已经认证车辆，不能添加");
                return;
            }
            // Only the confirm button sends the add request; the cancel listener is empty.
            SelectDialog.show(this, "提示", "您确定要添加该司机吗", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The message must be a decimal integer: parseInt throws NumberFormatException
                    // otherwise, and the request below is never sent.
                    int id = Integer.parseInt(messageEvent.getMessage());
                    Map<String, String> parmars = new HashMap<>();
                    parmars.put("sj_id", messageEvent.getMessage());
                    OkUtil.postRequest(Urls.ADDDRIVER, this, parmars, new DialogCallback<MsgBean>(AddDriverActivity.this) {
                        @Override
                        public void onSuccess(Response<MsgBean> response) {
                            if (response.body().getCode() == 600) {
                                ToastUtils.show("该帐号已在其他设备登录");
                                SPUtils.clearSP(AddDriverActivity.this);
                                startActivity(new Intent(AddDriverActivity.this, LoginActivity.class));
                            } else {
                                if (response.body().getCode() == 0) {
                                    ToastUtils.show(response.body().getMsg());
                                    if(response.body().getCode() == 0){
                                        // After a successful add, page 1 is reloaded so the list
                                        // shows the change; this also resets pageNum to 1.
                                        getSourceData(true);
                                    }
                                } else {
                                    ToastUtils.show(response.body().getMsg());
                                }

                            }
                        }


                    });
                }

            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
    }
}
