/*
 * Wraps a ViewPager in a looping pager. The adapter holds at most five slots: the middle one shows
 * the current page, and its neighbours show the pages on either side, wrapped around the total.
 * When a swipe settles off the middle slot, the scroll-state listener shifts _currentPage by that
 * offset, reports it, rebuilds every slot and jumps back to the middle without animation, so the
 * user can keep swiping in either direction. Page views come from
 * InfinitePagerViewListener.viewForPage, and the same listener receives page changes and
 * drag-and-drop start and end events.
 */
package com.brarobex.banma.core.pagerview;

import android.content.Context;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.stetho.common.LogUtil;

public class InfinitePagerView extends RelativeLayout {

    private LockableViewPager _viewPager;
    private int _direction;
    private int _totalPage;
    private int _currentPage;
    /**
     * _aliveCount is the adapter's slot count and _centerPage is the slot that shows _currentPage;
     * both are recomputed whenever _totalPage changes.
     */
    private int _aliveCount;
    private int _centerPage;

    private InfinitePagerViewListener _infinitePagerViewListener;

    public InfinitePagerView(Context context, int totalPage, int currentPage, int direction, InfinitePagerViewListener infinitePagerViewListener) {
        super(context);

        _direction = direction;

        _totalPage = totalPage;
        _currentPage = currentPage;

        // One page gives one slot; otherwise the count is totalPage + 2, capped at 5. For example,
        // 2 pages give 4 slots with centre 2, and 3 or more pages give 5 slots with centre 2.
        _aliveCount = (_totalPage == 1) ? 1 : (_totalPage + 2) < 5 ? _totalPage + 2 : 5;
        _centerPage = (_aliveCount == 1) ? 0 : _aliveCount / 2;

        _infinitePagerViewListener = infinitePagerViewListener;

        init();
    }

    private void init() {
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        _viewPager = new LockableViewPager(getContext());
        _viewPager.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        _viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        _viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return _aliveCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Maps a slot to a real page by its offset from the centre, wrapped once. For
                // example, with 10 pages, current 0 and slot 0, the offset gives -2, which wraps
                // to 8; one wrap is enough because offsets stay within ±2.
                int page = _currentPage + position - _centerPage;
                if(page < 0) page += _totalPage;
                else if(page >= _totalPage) page -= _totalPage;

                View view = _infinitePagerViewListener.viewForPage(page);

                // With few pages the same page can fill two slots, and a returned view may still
                // be attached from an earlier build; detaching it first avoids addView rejecting a
                // child that already has a parent.
                if(view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(view);

                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Forces every slot to be rebuilt on notifyDataSetChanged, so the pages line up
                // around the new current page. destroyItem keeps views, so each rebuild first
                // drops the old ones from the pager.
                return POSITION_NONE;
            }
        });

        // Forwards drag-and-drop start and end events to the listener and returns false, leaving
        // the events unhandled.
        _viewPager.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        if(null != _infinitePagerViewListener) {
                            _infinitePagerViewListener.viewBeginDragging();
                        }
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        if(null != _infinitePagerViewListener) {
                            _infinitePagerViewListener.viewEndDragging();
                        }
                        break;
                };
                return false;
            }
        });

        _viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Acts only once a swipe has fully settled. For example, with 10 pages, centre 2
                // and current 9, settling on slot 3 moves current to 10, which wraps to 0.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int page = _viewPager.getCurrentItem();
                    LogUtil.i(String.format("%s-%s-%s", page, _centerPage, _totalPage));
                    if (page - _centerPage != 0) {
                        _currentPage += (page - _centerPage);
                        if (_currentPage < 0) {
                            _currentPage += _totalPage;
                        } else if (_currentPage >= _totalPage) {
                            _currentPage -= _totalPage;
                        }
                    }
                    // After a move, the slots are rebuilt around the new page and the pager snaps
                    // back to the centre so both sides have neighbours again; landing on the
                    // centre means any later idle report shifts nothing.
                    if (page != _centerPage) {
                        if(null != _infinitePagerViewListener)
                            _infinitePagerViewListener.viewDidScroll(_currentPage);
                        _viewPager.removeAllViews();
                        _viewPager.getAdapter().notifyDataSetChanged();
                        scrollToVirtualPage(_centerPage, false);
                    }
                }
            }
        });

        this.addView(_viewPager);

        // Starts on the centre slot so the first page has neighbours on both sides.
        scrollToVirtualPage(_centerPage, false);
    }

    public int getCurrentPage() {
        return _currentPage;
    }

    public void setCurrentPage(int currentPage) {
        setCurrentPage(currentPage, false);
    }

    /**
     * Without animation the value is stored as given, so it must lie in 0..totalPage-1 because
     * instantiateItem wraps only once; a value equal to the current page does nothing.
     */
    public void setCurrentPage(int currentPage, boolean isAnimation) {
        if (!isAnimation) {
            if (currentPage != _currentPage) {
                _currentPage = currentPage;
                if(null != _infinitePagerViewListener)
                    _infinitePagerViewListener.viewDidScroll(_currentPage);
                _viewPager.removeAllViews();
                _viewPager.getAdapter().notifyDataSetChanged();
                scrollToVirtualPage(_centerPage, false);
            }
            return;
        }
        // With animation the pager moves only one slot toward the target, and the idle handler's
        // ±1 shift then completes the change.
        int toPage = updateCurrentPageWith(currentPage);
        _viewPager.setCurrentItem(toPage, isAnimation);
    }

    public void setTotalPage(int totalPage) {
        this._totalPage = totalPage;

        _aliveCount = (_totalPage == 1) ? 1 : (_totalPage + 2) < 5 ? _totalPage + 2 : 5;
        _centerPage = (_aliveCount == 1) ? 0 : _aliveCount / 2;
        // If the current page no longer exists, it falls back to page 0 and reports it; otherwise
        // the slots are rebuilt around the unchanged page.
        boolean isReset = _totalPage <= _currentPage;
        if (isReset) {
            _currentPage = 0;
        }
        _viewPager.removeAllViews();
        _viewPager.getAdapter().notifyDataSetChanged();

        if (isReset) {
            if(null != _infinitePagerViewListener)
                _infinitePagerViewListener.viewDidScroll(_currentPage);
            scrollToVirtualPage(_centerPage, false);
        }
    }

    public void setScrollable(boolean canScroll) {
        _viewPager.setPagingEnabled(canScroll);
    }

    /**
     * For example, with current 3, target 7 and centre 2, this returns slot 3 and sets current to
     * 6, so settling on slot 3 adds 1 to reach 7. An equal target returns the centre and leaves
     * current unchanged.
     */
    private int updateCurrentPageWith(int currentPage) {
        int toPage = _centerPage;

        if (currentPage < _currentPage) {
            toPage--;
            _currentPage = currentPage + 1;
        } else if (currentPage > _currentPage) {
            toPage++;
            _currentPage = currentPage - 1;
        }

        return toPage;
    }

    private void scrollToVirtualPage(int toPage, boolean animation) {
        // A single page has only slot 0.
        toPage = (_totalPage == 1) ? 0 : toPage;
        _viewPager.setCurrentItem(toPage, animation);
    }

    /**
     * Values for the constructor's direction argument, which is kept in _direction.
     */
    public static class Direction {
        public static int horizontal = 0;
        public static int vertical = 1;
    }
}
