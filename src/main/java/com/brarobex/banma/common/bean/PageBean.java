/*
 * One object serves as both request and reply. Before the first call pageNo is 0 and pageSize is
 * 10; after a reply, the server's pageNo can be sent back unchanged as the next start. A list that
 * is never filled stays null.
 */
package com.brarobex.banma.common.bean;

import java.util.List;

/**
 * A page cursor (sent as start = pageNo, length = pageSize) and a page of results.
 * The server returns pageNo as the next start value and total as the number of pages.
 */
public class PageBean<T> {
    private int pageNo = 0;
    private int pageSize = 10;
    private int total;
    private int count;
    private List<T> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
