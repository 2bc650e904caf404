// Stand-in for cn.lemon.view.RefreshRecyclerView (lemon's RefreshRecyclerView library), which no
// registry serves: a vertical LinearLayout holding a pull-down refresh header, an androidx RecyclerView
// and a load-more footer, built in code (androidx.swiperefreshlayout is not available). Pulling down at
// the top runs the refresh actions; scrolling to the end runs the load-more actions; tapping the
// error footer runs the load-more-error actions and retries. Only the members this app calls.
package cn.lemon.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.lemon.view.adapter.Action;
import cn.lemon.view.adapter.RecyclerAdapter;

/**
 * Keeps one footer state (idle, loading, no more, error) and a refreshing flag, which together
 * decide when a load-more may start: checkLoadMore starts one only from idle, while not
 * refreshing, when load-more actions exist, the adapter has rows and the list cannot scroll
 * further down. A RecyclerAdapter passed to setAdapter reports back: added rows or a cleared list
 * return the footer to idle, and showLoadMoreError switches it to error, where a footer tap runs
 * the error actions and then loads again. Pulling only engages when the view is enabled, not
 * already refreshing and at least one refresh action exists. The header follows half the finger
 * distance, capped at twice the refresh height, and lifting at or past that height calls
 * refresh(). refresh() leaves the header shown, so callers hide it with dismissSwipeRefresh() or
 * setRefreshing(false), and a new pull is ignored until then.
 */
public class RefreshRecyclerView extends LinearLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NO_MORE = 2;
    private static final int STATE_ERROR = 3;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mHeader;
    private final ProgressBar mHeaderProgress;
    private final TextView mHeaderText;
    private final LinearLayout mFooter;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterText;

    private final List<Action> mRefreshActions = new ArrayList<>();
    private final List<Action> mLoadMoreActions = new ArrayList<>();
    private final List<Action> mLoadMoreErrorActions = new ArrayList<>();

    private RecyclerView.Adapter<?> mAdapter;
    private boolean mRefreshing;
    private int mLoadState = STATE_IDLE;

    private final int mTouchSlop;
    private final int mRefreshHeight;
    private float mDownY;
    private boolean mPulling;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = dp(56);

        mHeader = new LinearLayout(context);
        mHeader.setOrientation(HORIZONTAL);
        mHeader.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setIndeterminate(true);
        mHeader.addView(mHeaderProgress, new LayoutParams(dp(28), dp(28)));
        mHeaderText = new TextView(context);
        mHeaderText.setPadding(dp(8), 0, 0, 0);
        mHeaderText.setTextColor(Color.GRAY);
        mHeader.addView(mHeaderText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mFooter = new LinearLayout(context);
        mFooter.setOrientation(HORIZONTAL);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(0, dp(10), 0, dp(10));
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setIndeterminate(true);
        mFooter.addView(mFooterProgress, new LayoutParams(dp(20), dp(20)));
        mFooterText = new TextView(context);
        mFooterText.setPadding(dp(8), 0, 0, 0);
        mFooterText.setTextColor(Color.GRAY);
        mFooter.addView(mFooterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mFooter.setVisibility(GONE);
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadState == STATE_ERROR) {
                    retryLoadMore();
                }
            }
        });
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    // ---- what callers use ----

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mAdapter instanceof RecyclerAdapter) {
            ((RecyclerAdapter<?>) mAdapter).attachRefreshView(null);
        }
        mAdapter = adapter;
        if (adapter instanceof RecyclerAdapter) {
            ((RecyclerAdapter<?>) adapter).attachRefreshView(this);
        }
        mRecyclerView.setAdapter(adapter);
        setLoadState(STATE_IDLE);
    }

    /** Colours of the refresh spinner; the first one is used. */
    public void setSwipeRefreshColors(int... colors) {
        if (colors != null && colors.length > 0) {
            ColorStateList tint = ColorStateList.valueOf(colors[0]);
            mHeaderProgress.setIndeterminateTintList(tint);
            mFooterProgress.setIndeterminateTintList(tint);
        }
    }

    /** Run when the user pulls the list down from its top and lets go. */
    public void addRefreshAction(Action action) {
        if (action != null) mRefreshActions.add(action);
    }

    /** Run when the list is scrolled to its last row. */
    public void addLoadMoreAction(Action action) {
        if (action != null) mLoadMoreActions.add(action);
    }

    /** Run when the user taps the "load failed" footer (before load more is retried). */
    public void addLoadMoreErrorAction(Action action) {
        if (action != null) mLoadMoreErrorActions.add(action);
    }

    /** Hides the refresh indicator. */
    public void dismissSwipeRefresh() {
        setRefreshing(false);
    }

    /** Shows "no more" at the bottom and stops loading more until the list is cleared or refreshed. */
    public void showNoMore() {
        setLoadState(STATE_NO_MORE);
    }

    // ---- refresh ----

    /** Shows or hides the refresh indicator without running the refresh actions. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (refreshing) {
            mHeaderText.setText("正在刷新…");
            mHeaderProgress.setVisibility(VISIBLE);
            setHeaderHeight(mRefreshHeight);
        } else {
            mPulling = false;
            setHeaderHeight(0);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** What a completed pull does: shows the indicator, re-enables load more and runs the refresh actions. */
    public void refresh() {
        if (mRefreshing) return;
        setRefreshing(true);
        setLoadState(STATE_IDLE);
        for (Action action : new ArrayList<>(mRefreshActions)) {
            action.onAction();
        }
    }

    private boolean canPull() {
        return isEnabled() && !mRefreshing && !mRefreshActions.isEmpty();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop && !mRecyclerView.canScrollVertically(-1)) {
                    mPulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float pulled = (ev.getY() - mDownY) / 2f;
                if (pulled > 0 && !mRecyclerView.canScrollVertically(-1)) {
                    mPulling = true;
                    int height = (int) Math.min(pulled, mRefreshHeight * 2f);
                    mHeaderProgress.setVisibility(GONE);
                    mHeaderText.setText(height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    setHeaderHeight(height);
                } else {
                    setHeaderHeight(0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean release = mPulling && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && mHeader.getLayoutParams().height >= mRefreshHeight;
                mPulling = false;
                if (release) {
                    refresh();
                } else {
                    setHeaderHeight(0);
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
        lp.height = height;
        mHeader.setLayoutParams(lp);
        mHeader.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    // ---- load more ----

    private void checkLoadMore() {
        if (mLoadState != STATE_IDLE || mRefreshing || mLoadMoreActions.isEmpty()
                || mAdapter == null || mAdapter.getItemCount() == 0
                || mRecyclerView.canScrollVertically(1)) {
            return;
        }
        startLoadMore();
    }

    private void startLoadMore() {
        setLoadState(STATE_LOADING);
        // Posted so that the actions (which usually change the adapter) never run inside a
        // RecyclerView scroll callback.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                for (Action action : new ArrayList<>(mLoadMoreActions)) {
                    action.onAction();
                }
            }
        });
    }

    private void retryLoadMore() {
        for (Action action : new ArrayList<>(mLoadMoreErrorActions)) {
            action.onAction();
        }
        if (!mLoadMoreActions.isEmpty()) {
            startLoadMore();
        } else {
            setLoadState(STATE_IDLE);
        }
    }

    private void setLoadState(int state) {
        mLoadState = state;
        switch (state) {
            case STATE_LOADING:
                mFooterProgress.setVisibility(VISIBLE);
                mFooterText.setText("正在加载…");
                mFooter.setVisibility(VISIBLE);
                break;
            case STATE_NO_MORE:
                mFooterProgress.setVisibility(GONE);
                mFooterText.setText("没有更多了");
                mFooter.setVisibility(VISIBLE);
                break;
            case STATE_ERROR:
                mFooterProgress.setVisibility(GONE);
                mFooterText.setText("加载失败，点击重试");
                mFooter.setVisibility(VISIBLE);
                break;
            default:
                mFooter.setVisibility(GONE);
                break;
        }
    }

    // ---- called by RecyclerAdapter ----

    /** Rows were added: a pending load-more is finished. */
    public void onAdapterDataAdded() {
        if (mLoadState == STATE_LOADING) {
            setLoadState(STATE_IDLE);
        }
    }

    /** The list was emptied (a new first page is coming): load more is enabled again. */
    public void onAdapterCleared() {
        setLoadState(STATE_IDLE);
    }

    /** RecyclerAdapter.showLoadMoreError(). */
    public void onAdapterLoadMoreError() {
        setLoadState(STATE_ERROR);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
