// Stand-in for cn.lemon.view.adapter.Action (lemon's RefreshRecyclerView library), which no registry
// serves: a callback run by RefreshRecyclerView on refresh / load more / load-more error; only what this app uses.
package cn.lemon.view.adapter;

public interface Action {
    void onAction();
}
