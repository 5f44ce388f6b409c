/*
 * Adds three paging callbacks to IBaseView, so a list screen gets every base view call too.
 */
package com.jalsarex.rootlibs.mvp.view;

/**
 * A paged list screen: the presenter tells it when a reload starts, when a load ends and when
 * the last page has arrived.
 */
public interface IBaseLoadView extends IBaseView {
    void onReload();

    void onLoadFinished();

    void onLoadAll();
}
