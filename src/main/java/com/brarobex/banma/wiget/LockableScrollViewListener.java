/*
 * LockableScrollView reports each scroll change here; the default ignores it.
 */
package com.brarobex.banma.wiget;

public interface LockableScrollViewListener {
    default void onScrollChanged(LockableScrollView mScrollview) {}
}
