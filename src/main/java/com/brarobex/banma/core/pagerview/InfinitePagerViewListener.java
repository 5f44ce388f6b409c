/*
 * Supplies page views; the scroll and drag callbacks default to no-ops.
 */
package com.brarobex.banma.core.pagerview;

import android.view.View;

public interface InfinitePagerViewListener {
    View viewForPage(int page);
    default void viewDidScroll(int page) {}
    default void viewBeginDragging() {}
    default void viewEndDragging() {}
}
