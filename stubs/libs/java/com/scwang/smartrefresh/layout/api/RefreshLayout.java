// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), which no registry serves:
// the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Starts a refresh as a pull would, calling the refresh listener; false if one cannot start now. */
    boolean autoRefresh();

    /** Starts a load-more as an upward pull at the end would, calling the load-more listener. */
    boolean autoLoadMore();

    /** Ends the refresh after the given delay in ms; load-more is possible again afterwards. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after the given delay in ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends the load-more at once and takes no further load-more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean isRefreshing();

    boolean isLoading();
}
