package com.eltenor.owner.base.api.response;

import java.util.List;

/**
 * One page of a list answer: the items, the page number and the number of pages.
 */
public class PageList<T> {

    private List<T> data;
    private int currentPage;
    private int pageCount;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
