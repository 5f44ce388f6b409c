// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not served here.
// It has only the members the app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
