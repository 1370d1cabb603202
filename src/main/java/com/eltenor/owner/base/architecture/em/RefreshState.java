/*
 * Tells a paged list load whether it is the first page, a refresh or the next page.
 */
package com.eltenor.owner.base.architecture.em;

public enum RefreshState {
    /**
     * 加载第一页数据
     */
    INIT,
    /**
     * 刷新
     */
    REFRESH,
    /**
     * 加载更多
     */
    MORE
}
