/*
 * Shows the details of one lesson and lets the user enter its class. onCreate reads the lesson ID,
 * teacher name, picture and date from the intent and asks the presenter for the lesson;
 * courseDetail fills the screen from the reply and those extras. When the user's role is 1,
 * entering the class goes straight to the waiting room. Otherwise a camera popup leads to a
 * network-check popup, whose speed test runs presenter.speedTestData, then speedTest, then
 * httpSpeedTest, each step feeding the next.
 */
package com.brarobex.banma.my_course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.my_course.bean.CourseDetailBean;
import com.brarobex.banma.my_course.presenter.imp.CourseDetailPresenterImpl;
import com.brarobex.banma.my_course.view.CourseDetailView;
import com.brarobex.banma.online_class.activity.ClassWaitingActivity;
import com.brarobex.banma.utils.NetWorkModel;
import com.brarobex.banma.wiget.CheckNetCenterCustomPop;
import com.brarobex.banma.wiget.InstallCameraCustomPop;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class CourseDetailActivity extends DoreActivity<CourseDetailView, CourseDetailPresenterImpl>
        implements CourseDetailView {


  @BindView(R.id.tv_start_time)
  TextView mStartTime;
  @BindView(R.id.tv_end_time)
  TextView mEndTime;
  @BindView(R.id.tv_category)
  TextView mCategory;
  @BindView(R.id.tv_location)
  TextView mLocation;
  @BindView(R.id.tv_now_name)
  TextView mName;
  @BindView(R.id.iv_now_head)
  ImageView mHead;
  @BindView(R.id.tv_date)
  TextView mDate;
  @BindView(R.id.tv_start_class)
  TextView mStartClass;
  @BindView(R.id.tv_class_stutas)
  TextView mClassStutas;
  @BindView(R.id.tv_class_content)
  TextView mClassContent;
  @BindView(R.id.tv_course_package)
  TextView mClassPackage;
  private String classtable_id;
  private String profile_image;
  private String name;
  private String date;

  /**
   * Set in speedTest and read by httpSpeedTest, so the test needs speedTest to have run first.
   */
  private String userSig;
  /**
   * Created anew on each entry attempt by a user whose role is not 1, and handed to the speed test
   * in httpSpeedTest.
   */
  private CheckNetCenterCustomPop netCenterCustomPop;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("课程详情");
    initGoBack();
    Intent intent = getIntent();
    if (intent != null) {
      classtable_id = intent.getStringExtra("classtable_id");
      profile_image = intent.getStringExtra("profile_image");
      name = intent.getStringExtra("name");
      date = intent.getStringExtra("date");
    }

    // Runs even without an intent, in which case the ID passed is null.
    presenter.getCourseDetail(classtable_id);
  }

  @Override
  protected void createPresenter() {
    presenter = new CourseDetailPresenterImpl();

  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_course_detail;
  }

  @Override
  public void courseDetail(CourseDetailBean bean) {
    mStartTime.setText(bean.getStart());
    mEndTime.setText(bean.getEnd());
    mCategory.setText(bean.getClasstable_name());
    // The room name is nested in a room object, which the reply must include.
    mLocation.setText(bean.getRoom_name().getRoom_name());
    // Name, picture and date come from the intent extras, not from the reply.
    mName.setText(name);
    GlideApp.with(this)
            .load(profile_image)
            .transform(new CircleCornerTransform(DisplayUtil.px2dp(this, 16)))
            .placeholder(R.color.gray_f2)
            .error(R.color.gray_f2)
            .into(mHead);
    mDate.setText(date);

    // Only statuses 0 and 1 enable the start button; every other status greys it out.
    if (TextUtils.equals("0", bean.getStatus()) || TextUtils.equals("1", bean.getStatus())) {
      mStartClass.setEnabled(true);
      mStartClass.setBackgroundResource(R.drawable.login_shape_16);
      mStartClass.setTextColor(getResources().getColor(R.color.black_26));
    } else {
      mStartClass.setEnabled(false);
      mStartClass.setBackgroundResource(R.drawable.register_shape_16);
      mStartClass.setTextColor(getResources().getColor(R.color.gray_9f));
    }
    // The start button enters the class (a disabled one takes no tap).
    mStartClass.setOnClickListener(v -> dialogNetPopWindow(bean.getClasstable_id()));
    // A status outside 0 to 6 leaves the label as the layout set it.
    if (TextUtils.equals("0", bean.getStatus())) {
      mClassStutas.setText("待上课");
    } else if (TextUtils.equals("1", bean.getStatus())) {
      mClassStutas.setText("已上课");
    } else if (TextUtils.equals("2", bean.getStatus())) {
      mClassStutas.setText("上课异常");
    } else if (TextUtils.equals("3", bean.getStatus())) {
      mClassStutas.setText("已请假");
    } else if (TextUtils.equals("4", bean.getStatus())) {
      mClassStutas.setText("已取消");
    } else if (TextUtils.equals("5", bean.getStatus())) {
      mClassStutas.setText("待扣课");
    } else if (TextUtils.equals("6", bean.getStatus())) {
      mClassStutas.setText("已扣课");
    }

    // Package name and description both come from the lesson's class package object.
    mClassPackage.setText(bean.getUser_class_package().getItems_name());
    mClassContent.setText(bean.getUser_class_package().getDescription());
  }

  /**
   * 进入课堂
   */
  private void dialogNetPopWindow(String subjectId) {
    // Role 1 skips both popups and goes straight to the waiting room, with the lesson ID sent as
    // SUBJECT_ID.
    if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
      startActivity(new Intent(activity, ClassWaitingActivity.class)
              .putExtra("SUBJECT_ID", subjectId));
    } else {
      InstallCameraCustomPop centerPopupView = new InstallCameraCustomPop(activity);
      netCenterCustomPop = new CheckNetCenterCustomPop(activity);

      XPopup.Builder Xbuilder = new XPopup.Builder(activity);
      Xbuilder.asCustom(centerPopupView)
              .show();

      // Confirming the camera popup closes it and opens the network-check popup.
      centerPopupView.setOnInstallCamera((view, extra) -> {
        centerPopupView.dismiss();
        XPopup.Builder builder1 = new XPopup.Builder(activity);
        builder1.asCustom(netCenterCustomPop)
                .show();
      });

      netCenterCustomPop.setCheckNetWork((view, extra) -> {
        TextView tv_btn_check = view.findViewById(R.id.tv_btn_check);
        final int id = view.getId();
        if (R.id.tv_btn_check == id) {
          // The button's label decides the action: once it reads the finish_check string, a tap
          // enters the class; before that, a tap starts the animation and the speed test.
          if (tv_btn_check.getText().toString().equals(getResources().getString(R.string.finish_check))) {
            startActivity(new Intent(activity, ClassWaitingActivity.class)
                    .putExtra("SUBJECT_ID", subjectId));
          } else {
            netCenterCustomPop.startNetStateAnimation(true);
            tv_btn_check.setBackground(getResources().getDrawable(R.drawable.register_shape));
            ((CourseDetailPresenterImpl) presenter).speedTestData();
          }

        }
      });
    }
  }

  @Override
  public void speedTest(String userSig) {
    this.userSig = userSig;
    presenter.httpSpeedTestData();
  }

  @Override
  public void httpSpeedTest(String testUrl) {
    // Runs the test against testUrl with the stored signature and also hands it the check popup.
    NetWorkModel netWorkModel = new NetWorkModel();
    netWorkModel.speedTest(activity, testUrl, userSig, netCenterCustomPop);
  }
}
