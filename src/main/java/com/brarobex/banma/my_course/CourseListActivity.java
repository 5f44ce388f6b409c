/*
 * Shows the lessons of a week chosen from a calendar in a pull-to-refresh list. Calendar picks,
 * pull-to-refresh and load-more all go through onNetData to the presenter with startDate. The
 * presenter answers through listData and through one of the three finish callbacks, which end the
 * refresh indicator.
 */
package com.brarobex.banma.my_course;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.my_course.adapter.CourseListAdapter;
import com.brarobex.banma.my_course.bean.CourseListBean;
import com.brarobex.banma.my_course.presenter.imp.CourselistPresenterImpl;
import com.brarobex.banma.my_course.view.CourseListView;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.necer.calendar.Miui9Calendar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CourseListActivity extends DoreActivity<CourseListView, CourselistPresenterImpl>
        implements CourseListView {

  @BindView(R.id.rv_common)
  RecyclerView rvCommon;
  @BindView(R.id.rl_left)
  RelativeLayout mLeftBackBtn;
  @BindView(R.id.tv_date)
  TextView mDate;
  @BindView(R.id.tv_tips)
  TextView mTips;
  @BindView(R.id.miui9Calendar)
  Miui9Calendar mMiui9Calendar;
  @BindView(R.id.sm_common_refresh)
  SmartRefreshLayout smCommonRefresh;
  private CourseListAdapter courseListAdapter;
  // The day chosen in the calendar (yyyy-MM-dd); null asks for the week from today.
  private String startDate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mLeftBackBtn.setOnClickListener(view ->
    {
      // The custom back button hides the soft keyboard, then finishes.
      hideSoftKeyboard();
      baseFinish();
    });
    mMiui9Calendar.setWeekHoldEnable(true);
    // A chosen day is shown in the header and the lessons of the 7 days from it are asked for.
    mMiui9Calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
      startDate = localDate.toString();
      mDate.setText(startDate);
      onNetData();
    });
    // The header starts with today's date while startDate is still null.
    mDate.setText(DateUtil.timeDate(System.currentTimeMillis()));

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvCommon.setLayoutManager(layoutManager);
    // Starts with no data; listData fills it.
    courseListAdapter = new CourseListAdapter(R.layout.item_course, null);
    rvCommon.setAdapter(courseListAdapter);

    // Refresh and load-more run the same request for the chosen day. Because listData uses
    // setNewData, a load-more replaces the list rather than appending to it.
    smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        onNetData();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        onNetData();
      }
    });

    // First load, made while startDate is still null.
    onNetData();
  }

  /**
   * Takes a View so it can serve as a click handler; switches the calendar to month view.
   */
  public void monthCalendar(View view) {
    mMiui9Calendar.toMonth();
  }

  private void onNetData() {
    presenter.getCourseList(startDate);
  }

  @Override
  public void listData(List<CourseListBean> list) {
    courseListAdapter.setNewData(list);
  }

  @Override
  protected void createPresenter() {
    presenter = new CourselistPresenterImpl();
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_course_list;
  }

  /**
   * Each finish call ends its matching indicator; without one after a request, the spinner keeps
   * running.
   */
  @Override
  public void onReload() {
    smCommonRefresh.finishRefresh();
  }

  @Override
  public void onLoadFinished() {
    smCommonRefresh.finishLoadMore();
  }

  @Override
  public void onLoadAll() {
    // Marks that there is no more data, so further load-more is no longer offered.
    smCommonRefresh.finishLoadMoreWithNoMoreData();
  }
}
