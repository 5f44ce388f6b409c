/*
 * Declares the Retrofit endpoints behind the personal-centre screens and their study, homework,
 * course and help features. Each method only describes a request, and the returned Call does
 * nothing until the caller executes or enqueues it. Retrofit then builds the URL from the relative
 * path and the annotated arguments. Almost every method takes a header map that is applied to that
 * single request, so callers must supply the needed headers on every call. Most responses are
 * unwrapped into BaseResponseModel with a typed payload, often a PageBean for lists, while several
 * return the raw String body for the caller to parse itself.
 */
package com.brarobex.banma.mine;

import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_course.bean.CourseDetailBean;
import com.brarobex.banma.my_course.bean.CourseListBean;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.online_class.bean.ExpressionItemBean;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.solution.bean.SolutionListBean;
import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.study.bean.HuiKeDetailBean;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.study.bean.StudyBean;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.study.bean.StudySecondDetailBean;
import com.brarobex.banma.work_content.bean.MelodyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {

    // 获取文件上传签名
    @GET("oss/sts")
    Call<BaseResponseModel<OssBean>> getFileUpLoadSts(@HeaderMap Map<String, String> header);


    // 获取用户信息
    @GET("user/profile")
    Call<BaseResponseModel<UserInfoBean>> personUserInfo(@HeaderMap Map<String, String> header);

    // 更新用户信息
    // user/profile/update
    @POST("user/profile/update")
    Call<BaseResponseModel<String>> updatePersonUserInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    // 获取当前用户是否有登录密码
    @GET("user/pwd/exist")
    Call<BaseResponseModel<String>> isLoginPwd(@HeaderMap Map<String, String> header);


    // help/advise
    @POST("help/advise")
    Call<BaseResponseModel<String>> commitProductRecommend(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //  help/feedback
    @POST("help/feedback")
    Call<BaseResponseModel<String>> commitRecommendFeedBack(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // melody/list
    @GET("melody/list")
    Call<BaseResponseModel<PageBean<MelodyBean>>> preViewList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // 完成日常训练
    @POST("course/finish")
    Call<BaseResponseModel<String>> onFinishAiClass(@HeaderMap Map<String, String> header, @Query("uid") String uid);


    // 智能陪练体验
    @GET("gateway/component")
    Call<String> onAiClass(@HeaderMap Map<String, String> header, @Query("id") String id);


    // 开始上课       course/connect/socket
    @POST("course/connect/socket")
    Call<BaseResponseModel<String>> connectSocket(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    /**
     * vod/sig
     */
    @GET("vod/sig")
    Call<String> upLoadVideoAudio(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    /**
     * Searches textbooks by the single kw query value. Retrofit leaves out a query parameter whose
     * value is null, so passing null requests the list with no kw in the URL at all.
     */
    @GET("textbook/list")
    Call<BaseResponseModel<PageBean<MelodiesBean>>> allBookListInfo(@HeaderMap Map<String, String> header, @Query("kw") String kw);


    /**
     * Uses the same melody/demo_video path as preViewDetail further down. This variant parses the
     * payload as a page of CaseBean, so each variant only works if the server returns that shape
     * for the query map given.
     */
    @GET("melody/demo_video")
    Call<BaseResponseModel<PageBean<CaseBean>>> demoVideoList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    /**
     * Takes no query arguments, so the server has only the supplied headers to tell which teacher
     * to return. The payload is parsed as TeacherBean.
     */
    @GET("user/teacher/info")
    Call<BaseResponseModel<TeacherBean>> myTeacherBaseInfo(@HeaderMap Map<String, String> header);

    /**
     * Reuses TeacherBean for a student's profile, which is selected by the id query value rather
     * than by the headers alone.
     */
    @GET("user/student/info")
    Call<BaseResponseModel<TeacherBean>> myStudentBaseInfo(@HeaderMap Map<String, String> header, @Query("id") String id);

// homework/difficulty_list

    @GET("homework/difficulty_list")
    Call<BaseResponseModel<PageBean<MelodiesBean>>> difficultyList(@HeaderMap Map<String, String> header);

    // ai/course/start
    @GET("ai/course/start")
    Call<BaseResponseModel<String>> onStartAiClass(@HeaderMap Map<String, String> header, @Query("id") String id);


    // help/list

    @GET("help/list")
    Call<BaseResponseModel<PageBean<MelodiesBean>>> helpFeedBackList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //  help/detail
    @GET("help/detail")
    Call<BaseResponseModel<HomeReadBean>> helpFeedBackDetail(@HeaderMap Map<String, String> header, @Query("id") String id);

    /**
     * Lists students as a page of TeacherBean, optionally filtered by kw. As with allBookListInfo,
     * a null kw is left out of the URL.
     */
    @GET("user/students")
    Call<BaseResponseModel<PageBean<TeacherBean>>> myStudentList(@HeaderMap Map<String, String> header, @Query("kw") String kw);

    // 退出登录
    @POST("user/logout")
    Call<BaseResponseModel<String>> existLogin(@HeaderMap Map<String, String> header);

    // 标签列表
    @GET("tags/list")
    Call<BaseResponseModel<PageBean<TagBeanRes>>> tagsList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // 获取作品分类列表
    @GET("homework/category_list")
    Call<String> subjectClassifyList(@HeaderMap Map<String, String> header);

    // homework/subject/list
    @GET("homework/subject/list")
    Call<BaseResponseModel<PageBean<PracticeStudyBean>>> studyWaitPracticeList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // homework/huike/submit_list
    @GET("homework/huike/submit_list")
    Call<BaseResponseModel<PageBean<StudyBean>>> studyWaitCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // solution/detail
    @GET("solution/detail")
    Call<BaseResponseModel<String>> solutionDetail(@HeaderMap Map<String, String> header, @Query("id") String id);

    // solution/add
    @GET("solution/add")
    Call<BaseResponseModel<String>> solutionAddOrUpdate(@HeaderMap Map<String, String> header, @Query("id") String id);

    // problem/user_videos
    @GET("problem/user_videos")
    Call<BaseResponseModel<PageBean<SolutionListBean>>> solutionList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    // homework/huike/evaluation_detail
    @GET("homework/huike/evaluation_detail")
    Call<BaseResponseModel<StudySecondDetailBean>> studySecondCommentDetail(@HeaderMap Map<String, String> header, @Query("id") String id);


    // homework/huike/evaluation_dimensions
    @GET("homework/huike/evaluation_dimensions")
    Call<String> getScoreName(@HeaderMap Map<String, String> header);


    // 智能排课设置
    @GET("user/assign/setting")
    Call<BaseResponseModel<String>> subjectSettingAuto(@HeaderMap Map<String, String> header, @Query("id") String id);


    // 智能排课设置提交  user/assign/setting
    @POST("user/assign/setting")
    Call<BaseResponseModel<String>> subjectSettingCommit(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //获取智能排课规则   user/assign/rule

    @GET("user/assign/rule")
    Call<BaseResponseModel<String>> subjectSettingSign(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // homework/category_tags
    @GET("homework/category_tags")
    Call<BaseResponseModel<PageBean<MelodiesBean>>> signList(@HeaderMap Map<String, String> header, @Query("id") String id);

    /**
     * homework/huike/publish
     */
    @POST("homework/huike/publish")
    Call<BaseResponseModel<String>> workArrangementCommit(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    /**
     * 备选曲子列表
     */
    @GET("melody/candidates")
    Call<BaseResponseModel<PageBean<MelodyBean>>> workArrangementChildChildList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    /**
     * homework/huike/history
     */
    @GET("homework/huike/history")
    Call<BaseResponseModel<PageBean<WorkArrangementBean>>> workArrangementList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    /**
     * 创建或加入房间
     */
    @GET("")
    Call<String> createRoom(@HeaderMap Map<String, String> header);


    /**
     * Has no header map, so this JSON resource is requested without any per-call headers. Its path
     * is resolved against the Retrofit base URL like the others.
     */
    @GET("data/area.json")
    Call<BaseResponseModel<String>> getAreaList();

    // homework/huike/teacher_reply

    @POST("homework/huike/teacher_reply")
    Call<BaseResponseModel<String>> getScoreCommit(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);


    //  homework/huike/step/lcsubinfo

    @GET("homework/huike/step/lcsubinfo")
    Call<BaseResponseModel<HuiKeDetailBean>> studyWaitHuiKeLcsubinfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //   homework/huike/step/content
    @GET("homework/huike/step/content")
    Call<BaseResponseModel<HuiKeDetailBean>> studyWaitHuiKeDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //  homework/huike/step/submit

    @POST("homework/huike/step/submit")
    Call<String> videoUrlSubmit(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * Asks for a playable form of a stored video by id. It returns the raw String body, leaving
     * the caller to parse it.
     */
    @GET("vod/playable")
    Call<String> videoUrlDetail(@HeaderMap Map<String, String> header, @Query("id") String id);


    /**
     * Takes only headers and returns the raw String body unparsed. Any change in the server's JSON
     * therefore needs matching changes wherever the caller parses it.
     */
    @GET("course/list")
    Call<String> onLineCourseList(@HeaderMap Map<String, String> header);

    /**
     * Like createRoom above, this declares an empty relative path and returns the raw String body.
     * The headers are its only input.
     */
    @GET("")
    Call<String> onLineClassLive(@HeaderMap Map<String, String> header);

    // homework/huike/submit_detail
    @GET("homework/huike/submit_detail")
    Call<BaseResponseModel<StudyDetailBean>> studyWaitCommentDetail(@HeaderMap Map<String, String> header, @Query("id") String id);

    // melody/demo_video
    @GET("melody/demo_video")
    Call<BaseResponseModel<TeacherBean>> preViewDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // homework/huike/list
    @GET("homework/huike/list")
    Call<BaseResponseModel<PageBean<HomeworkStudyBean>>> studyWaitBackList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    /**
     * Unlike the paged lists, this JSON resource is parsed straight into a List of
     * ExpressionItemBean. Like getAreaList, it is sent with no per-call headers.
     */
    @GET("data/stickers.json")
    Call<BaseResponseModel<List<ExpressionItemBean>>> getExpressionList();

    /**
     * 课程表：start_date 起一周的课
     */
    @GET("course/schedule")
    Call<BaseResponseModel<ArrayList<CourseListBean>>> courseSchedule(@HeaderMap Map<String, String> header, @Query("start_date") String startDate);

    /**
     * Fetches one lesson by classtable_id, the same key that askForLeave expects in its query map.
     * A detail screen can therefore pass the id it loaded straight to the leave request.
     */
    @GET("course/detail")
    Call<BaseResponseModel<CourseDetailBean>> courseDetail(@HeaderMap Map<String, String> header, @Query("classtable_id") String classtableId);

    /**
     * 请假：classtable_id, reason, [images]
     */
    @POST("course/leave")
    Call<BaseResponseModel<String>> askForLeave(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);
}
