/*
 * Describes one step: its title, the ordered content blocks to show, a need_record flag, and links
 * to the previous and next steps.
 */
package com.brarobex.banma.study.bean;

import java.util.List;

/**
 * One step's content: need_record 1 = recording offered; prev/next null = no arrow.
 */
public class HuiKeDetailBean {
    private PrevBean prev;
    /**
     * next uses the same PrevBean type as prev, so both directions carry the same fields.
     */
    private PrevBean next;
    /**
     * need_record is a primitive int, so an absent flag reads as 0.
     */
    private int need_record;
    private String title;
    private List<ContentsBean> contents;

    public PrevBean getPrev() {
        return prev;
    }

    public void setPrev(PrevBean prev) {
        this.prev = prev;
    }

    public PrevBean getNext() {
        return next;
    }

    public void setNext(PrevBean next) {
        this.next = next;
    }

    public int getNeed_record() {
        return need_record;
    }

    public void setNeed_record(int need_record) {
        this.need_record = need_record;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }
}
