/*
 * Feeds a ViewPager2 from a list of PageItem entries, each pairing a whiteboard id with a ready
 * OnLineClassFragment. Stable ids come from the whiteboard id's hash, and containsItem checks them
 * so FragmentStateAdapter can drop the fragments of removed pages.
 */
package com.brarobex.banma.online_class.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarobex.banma.online_class.fragment.OnLineClassFragment;

import java.util.List;

/**
 * @ Description:在线课堂页卡滑动Fragment
 */
public class OnLineClassPageAdapter extends FragmentStateAdapter {

    private List<PageItem> mList;

    public OnLineClassPageAdapter(FragmentActivity fragmentActivity, List<PageItem> mList) {
        super(fragmentActivity);
        this.mList = mList;
    }

    /**
     * 移除Page
     * @param position
     */
    public void removeFragment(int position) {
        // Removes from the list passed to the constructor in place, so any caller holding that
        // list sees the change.
        mList.remove(position);
        //ViewPager更新
        notifyItemRangeChanged(position, mList.size());
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment stored in the item rather than building a new one.
        return mList.get(position).getPage();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Pages are identified by id, not position, so after a removal ViewPager2 does not hand
        // one page's fragment to another.
        return mList.get(position).getId();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (PageItem pageItem : mList) {
            if (itemId == pageItem.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 视图页卡
     */
    public static class PageItem {

        private long id;
        private String whiteBoardId;
        private OnLineClassFragment page;

        public PageItem(String whiteBoardId, OnLineClassFragment page) {
            // Equal whiteboard ids give equal ids. A null whiteboard id throws here.
            this.id = whiteBoardId.hashCode();
            this.whiteBoardId = whiteBoardId;
            this.page = page;
        }

        public long getId() {
            return id;
        }

        public String getWhiteBoardId() {
            return whiteBoardId;
        }

        public OnLineClassFragment getPage() {
            return page;
        }
    }
}
