/*
 * Holds the home screen's response: a page of cases plus lists of articles and scrolling banners,
 * read and filled through plain getters and setters.
 */
package com.brarobex.banma.home.bean;

import com.brarobex.banma.common.bean.PageBean;

import java.util.List;

public class HomeRes {
    /**
     * Unlike the two lists, cases come wrapped in a PageBean page.
     */
    private PageBean<CaseBean> cases;
    private List<HomeReadBean> articles;
    private List<HomeBanner> scrolls;

    public PageBean<CaseBean> getCases() {
        return cases;
    }

    public void setCases(PageBean<CaseBean> cases) {
        this.cases = cases;
    }

    public List<HomeReadBean> getArticles() {
        return articles;
    }

    public void setArticles(List<HomeReadBean> articles) {
        this.articles = articles;
    }

    public List<HomeBanner> getScrolls() {
        return scrolls;
    }

    public void setScrolls(List<HomeBanner> scrolls) {
        this.scrolls = scrolls;
    }
}
