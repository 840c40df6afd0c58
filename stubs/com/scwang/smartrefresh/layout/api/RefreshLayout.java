// Stand-in for SmartRefreshLayout 1.x: the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：监听器拿到它，用来结束刷新或加载
 */
public interface RefreshLayout {

    /**
     * 延时 delayed 毫秒后结束刷新
     */
    RefreshLayout finishRefresh(int delayed);

    /**
     * 延时 delayed 毫秒后结束加载更多
     */
    RefreshLayout finishLoadMore(int delayed);
}
