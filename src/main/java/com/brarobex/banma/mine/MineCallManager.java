/*
 * Each static method here builds one unexecuted Retrofit Call for a MineService endpoint, which it
 * gets from HttpManager.getInstance().req(MineService.class). Every method first reads the current
 * token from CURR_USER and pairs it with the fixed "x-bm-version" value "1.1.1". Two methods put
 * these headers in a plain map; the others use a new BrarobexRequestModel. Each method then passes
 * the caller's arguments to the service, either as one value or packed into a new parameter map.
 * No state is shared between calls. CURR_USER must already hold a token when any method runs,
 * because each method reads it before building the request.
 */
package com.brarobex.banma.mine;

import static com.brarobex.banma.common.utils.BrarobexUtils.CURR_USER;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brarobex.banma.common.bean.BrarobexRequestModel;
import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.manager.HttpManager;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * The class has no fields, only static factory methods. Each method creates its own header holder
 * and parameter map, so calls from different places never write into the same map. Callers decide
 * when to run each returned Call, and whether to run it with execute or enqueue.
 */
public class MineCallManager {

    /*下面是用户信息*/
    public static Call getUpdateUserInfoCall(Map<String, String> params) {
        // The caller's params map goes to updatePersonUserInfo unchanged, next to this header map.
        // Nothing is checked or copied here, so the caller controls which fields are sent and how
        // they are named.
        Map<String, String> headers = new HashMap<>();
        // The token is read when the Call is built, not when it runs. A Call built before the
        // user's token changes still carries the old value. A Retrofit Call can run only once, so
        // a retry needs clone() or a fresh call to this method.
        headers.put("Authorization", CURR_USER.getToken());
        headers.put("x-bm-version", "1.1.1");

        // The Call is returned without being executed. Nothing goes over the network until the
        // caller runs it with execute() or enqueue().
        return HttpManager.getInstance().req(MineService.class).updatePersonUserInfo(headers, params);
    }

    public static Call loginOutCall() {
        // From here on, headers go through BrarobexRequestModel. The map that getFinalRequestMap
        // returns is what the service method receives as its header argument, and existLogin takes
        // no other argument.
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).existLogin(requestModel.getFinalRequestMap());
    }

    public static Call isLoginPwdCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The request has no body or query values beyond the two headers. The same holds for
        // getUserInfoCall, the two online-course calls, getCreateRoomCall and the other methods
        // that take no arguments.
        return HttpManager.getInstance().req(MineService.class).isLoginPwd(requestModel.getFinalRequestMap());
    }

    public static Call getUserInfoCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).personUserInfo(requestModel.getFinalRequestMap());
    }

    /*上面是用户信息*/


    /*下面是在线课程*/
    public static Call getOnLineCourseListCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).onLineCourseList(requestModel.getFinalRequestMap());
    }

    public static Call getOnLineClassCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).onLineClassLive(requestModel.getFinalRequestMap());
    }

    public static Call getDemoVideoCall(PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");
        // Paging values are sent exactly as PageBean holds them, with no offset computed here. For
        // example, pageNo 3 and pageSize 20 give start "3" and length "20", not start "40". A null
        // pageBean throws NullPointerException before any Call exists.
        Map<String,String> map = new HashMap<>();
        map.put("start",pageBean.getPageNo()+"");
        map.put("length",pageBean.getPageSize()+"");
        return HttpManager.getInstance().req(MineService.class).demoVideoList(requestModel.getFinalRequestMap(),map);
    }

    public static Call getAllTagListCall(PageBean pageBean, String kw) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String, String> params = new HashMap<>();
        // kw is stored even when it is null, because HashMap accepts null values. Whether a null
        // entry can then be sent depends on how MineService declares this map.
        params.put("kw", kw);
        params.put("start", pageBean.getPageNo() + "");
        params.put("length", pageBean.getPageSize() + "");

        return HttpManager.getInstance().req(MineService.class).tagsList(requestModel.getFinalRequestMap(), params);
    }

    public static Call getFinishAiClassCall(String aiCourseCode) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The course code is passed as its own argument, not inside a parameter map.
        // getStartAiClassCall and getAiClassCall pass their single string the same way.
        return HttpManager.getInstance().req(MineService.class).onFinishAiClass(requestModel.getFinalRequestMap(), aiCourseCode);
    }

    public static Call getStartAiClassCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).onStartAiClass(requestModel.getFinalRequestMap(), id);
    }

    public static Call connectSocket(ConnectSocketBean connectSocketBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String, String> params = new HashMap<>();
        // tid is added only when it is neither null nor the empty string, and the same check
        // applies to uid. When both are missing, the request simply has no "tid" or "userid" keys.
        // Note that uid goes under the key "userid".
        if (!TextUtils.isEmpty(connectSocketBean.getTid())) {
            params.put("tid", connectSocketBean.getTid());
        }
        if (!TextUtils.isEmpty(connectSocketBean.getUid())) {
            params.put("userid", connectSocketBean.getUid());
        }

        // The remaining eight fields are always added. Each value is turned into text with + "",
        // so a null reference is sent as the four-letter text null, and a number such as 5 is sent
        // as "5". Unlike tid and uid, these keys are never left out.
        params.put("status", connectSocketBean.getStatus() + "");
        params.put("time", connectSocketBean.getTime() + "");
        params.put("remark", connectSocketBean.getRemark() + "");
        params.put("course_id", connectSocketBean.getCourse_id() + "");
        params.put("equipment", connectSocketBean.getEquipment() + "");
        params.put("phone_model", connectSocketBean.getPhone_model() + "");
        params.put("phone_version", connectSocketBean.getPhone_version() + "");
        params.put("app_version", connectSocketBean.getApp_version() + "");

        return HttpManager.getInstance().req(MineService.class).connectSocket(requestModel.getFinalRequestMap(), params);
    }

    public static Call getAiClassCall(String aiCourseCode) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // This passes the same kind of single course-code value as getFinishAiClassCall, but to
        // the onAiClass service method.
        return HttpManager.getInstance().req(MineService.class).onAiClass(requestModel.getFinalRequestMap(), aiCourseCode);
    }

    public static Call getCreateRoomCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).createRoom(requestModel.getFinalRequestMap());
    }

    public static Call getMyStudentListCall(String kw) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The search text is passed straight through as one argument, so a null or empty kw
        // reaches the service as it is.
        return HttpManager.getInstance().req(MineService.class).myStudentList(requestModel.getFinalRequestMap(), kw);
    }

    public static Call getPreViewListCall(String subjectCategoryId, String stageId, String gradeId, String subjectId,
                                    PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String, String> params = new HashMap<>();
        // Argument names and keys differ here: subjectCategoryId is sent as "kw", stageId as
        // "book_id", gradeId as "chapter_id" and subjectId as "lesson_id". Any caller change has
        // to keep this mapping, or the server gets the values under the wrong keys.
        params.put("kw", subjectCategoryId);
        params.put("book_id", stageId);
        params.put("chapter_id", gradeId);
        params.put("lesson_id", subjectId);
        params.put("start", pageBean.getPageNo() + "");
        params.put("length", pageBean.getPageSize() + "");

        return HttpManager.getInstance().req(MineService.class).preViewList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getMyStudentBaseInfoCall(String studentId) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).myStudentBaseInfo(requestModel.getFinalRequestMap(), studentId);
    }

    public static Call getPreviewDetailCall(PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");
        // Only the paging pair is sent to preViewDetail. No item id is included, so the page
        // values alone choose what comes back.
        Map<String, String> params = new HashMap<>();
        params.put("start", pageBean.getPageNo() + "");
        params.put("length", pageBean.getPageSize() + "");
        return HttpManager.getInstance().req(MineService.class).preViewDetail(requestModel.getFinalRequestMap(), params);
    }

    public static Call getMyTeacherBaseInfoCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).myTeacherBaseInfo(requestModel.getFinalRequestMap());
    }

    /**
     * This also uses a plain two-entry header map instead of BrarobexRequestModel, the same as
     * getUpdateUserInfoCall.
     */
    public static Call getCommitRecommendCall(Map<String, String> params) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", CURR_USER.getToken());
        headers.put("x-bm-version", "1.1.1");

        // The caller's params map is forwarded unchanged, just as in getUpdateUserInfoCall.
        return HttpManager.getInstance().req(MineService.class).commitProductRecommend(headers,params);
    }

    public static Call getCommitFeedBackCall(Map<String, String> params) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The feedback params map is forwarded as given, next to the model-built headers.
        return HttpManager.getInstance().req(MineService.class).commitRecommendFeedBack(requestModel.getFinalRequestMap(),params);
    }

    public static Call getOssUpLoadFileStsCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).getFileUpLoadSts(requestModel.getFinalRequestMap());
    }


    public static Call getAllBookListInfoCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The id is passed on its own as a single argument to allBookListInfo.
        return HttpManager.getInstance().req(MineService.class).allBookListInfo(requestModel.getFinalRequestMap(),id);
    }

    public static Call getSubjectBookClassifyListCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).subjectClassifyList(requestModel.getFinalRequestMap());
    }

    public static Call getSubjectSetSignCall(String bookId, String subjectCategoryId) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        // bookId is sent under the key "id", while subjectCategoryId keeps its own key,
        // "subject_category_id".
        params.put("id",bookId);
        params.put("subject_category_id",subjectCategoryId);

        return HttpManager.getInstance().req(MineService.class).subjectSettingSign(requestModel.getFinalRequestMap(),params);
    }

    public static Call getIsAutoSettingCall(String subjectCategoryId) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // subjectCategoryId is passed as a single value here, while getSubjectSetSignCall puts it
        // into a map.
        return HttpManager.getInstance().req(MineService.class).subjectSettingAuto(requestModel.getFinalRequestMap(),subjectCategoryId);
    }

    public static Call getCommitAutoSettingCall(String id,String isAuto,String duration,String day_Or_time) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");
        
        Map<String,String> params = new HashMap<>();
        // All four strings are stored as given, with no parsing. The key "day_Or_time" is mixed
        // case, and it must keep that exact spelling for the server to match it.
        params.put("id",id);
        params.put("is_auto",isAuto);
        params.put("duration",duration);
        params.put("day_Or_time",day_Or_time);

        return HttpManager.getInstance().req(MineService.class).subjectSettingCommit(requestModel.getFinalRequestMap(),params);
    }

    /**
     * The kw argument is sent under the key "status", not "kw". The same holds for the two
     * wait-list methods below. A student's id (null for all students) goes as "student_id".
     */
    public static Call getStudyListCall(String kw, String studentId, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        params.put("status",kw);
        if (studentId != null) params.put("student_id",studentId);
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");

        // The status value, the paging pair and "student_id" (when present) all travel in the one
        // params map sent to studyWaitCommentList.
        return HttpManager.getInstance().req(MineService.class).studyWaitCommentList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWaitBackListCall(String kw, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        params.put("status",kw);
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");

        // This method and getWaitPracticeListCall build the same three keys. They differ only in
        // the service method they call.
        return HttpManager.getInstance().req(MineService.class).studyWaitBackList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWaitPracticeListCall(String kw, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        params.put("status",kw);
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");

        return HttpManager.getInstance().req(MineService.class).studyWaitPracticeList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWaitDetailCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The id goes alone to studyWaitCommentDetail. getSecondDetailCall passes its id the same
        // way, but to studySecondCommentDetail.
        return HttpManager.getInstance().req(MineService.class).studyWaitCommentDetail(requestModel.getFinalRequestMap(),id);
    }

    public static Call getScoreNameCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).getScoreName(requestModel.getFinalRequestMap());
    }

    public static Call getScoreCommitCall(Map<String, Object> map) {
        JSON.toJSONString(map);

        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The map is forwarded as Map<String, Object>, so its values keep their own types. Unlike
        // the string maps used elsewhere in this class, they are not turned into text here.
        return HttpManager.getInstance().req(MineService.class).getScoreCommit(requestModel.getFinalRequestMap(),map);
    }

    public static Call getSecondDetailCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).studySecondCommentDetail(requestModel.getFinalRequestMap(),id);
    }

    public static Call getHelpFeedBackListCall(String kw, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        HashMap<String,String> params = new HashMap<>();
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");
        // The search text is sent under "keyword", not "kw" or "status", so each list endpoint
        // expects a different key for its filter.
        params.put("keyword",kw);

        return HttpManager.getInstance().req(MineService.class).helpFeedBackList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getHelpFeedBackDetailCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).helpFeedBackDetail(requestModel.getFinalRequestMap(),id);
    }

    public static Call getDifficultyListCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).difficultyList(requestModel.getFinalRequestMap());
    }

    public static Call getSignListCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The id is passed as one value to signList, with no paging.
        return HttpManager.getInstance().req(MineService.class).signList(requestModel.getFinalRequestMap(),id);
    }

    public static Call getSolutionListCall(String id, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String, String> params = new HashMap<>();
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");
        // The id is sent under the upper-case key "ID", while the other id-carrying maps in this
        // class use lower-case "id".
        params.put("ID",id);

        return HttpManager.getInstance().req(MineService.class).solutionList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getSolutionDetailCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).solutionDetail(requestModel.getFinalRequestMap(),id);
    }

    public static Call getSolutionAddOrUpdateCall(String id) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // Adding and updating share one call, which takes only an id. Nothing else about the
        // solution is sent from here.
        return HttpManager.getInstance().req(MineService.class).solutionAddOrUpdate(requestModel.getFinalRequestMap(),id);
    }

    public static Call getWaitHuiKeDetailCall(String id, String hwStepId) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        // This method and getWaitHuiKeLcsubinfoCall build the same two keys, "id" and
        // "hw_step_id". They differ only in the service method they call.
        params.put("id",id);
        params.put("hw_step_id",hwStepId);

        return HttpManager.getInstance().req(MineService.class).studyWaitHuiKeDetail(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWaitHuiKeLcsubinfoCall(String id, String hwStepId) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        params.put("hw_step_id",hwStepId);

        return HttpManager.getInstance().req(MineService.class).studyWaitHuiKeLcsubinfo(requestModel.getFinalRequestMap(),params);
    }

    /**
     * The return type is Call<String>, unlike the raw Call returned elsewhere. A caller therefore
     * gets the response body as a String without a cast, and getVideoUrlSubmitCall is typed the
     * same way.
     */
    public static Call<String> getVideoUrlDetailCall(String vid) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        return HttpManager.getInstance().req(MineService.class).videoUrlDetail(requestModel.getFinalRequestMap(),vid);
    }

    public static Call<String> getVideoUrlSubmitCall(int hwRecordId, String hwId, String vid, String video, String image) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,Object> params = new HashMap<>();
        // hwRecordId is stored as a boxed Integer, not as text, because the map is typed
        // Map<String, Object>. The image argument is sent under the key "o_cover".
        params.put("id",hwRecordId);
        params.put("hw_id",hwId);
        params.put("vid",vid);
        params.put("video",video);
        params.put("o_cover",image);


        return HttpManager.getInstance().req(MineService.class).videoUrlSubmit(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWorkArrangementCommitCall(String studentId, String data, String solutionID) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        // The solutionID argument is sent under the key "remark", and data is passed through as
        // one string.
        params.put("student_id",studentId);
        params.put("data",data);
        params.put("remark",solutionID);

        return HttpManager.getInstance().req(MineService.class).workArrangementCommit(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWorkArrangementListCall(String id, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        // The id is sent as "id" here. The child-list method below sends the same kind of argument
        // as "student_id", so the two are not interchangeable.
        params.put("id",id);
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");

        return HttpManager.getInstance().req(MineService.class).workArrangementList(requestModel.getFinalRequestMap(),params);
    }

    public static Call getWorkArrangementChildChildListCall(String id, PageBean pageBean) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        Map<String,String> params = new HashMap<>();
        // The id argument is sent under "student_id", together with the paging pair as PageBean
        // holds it.
        params.put("student_id",id);
        params.put("start",pageBean.getPageNo()+"");
        params.put("length",pageBean.getPageSize()+"");

        return HttpManager.getInstance().req(MineService.class).workArrangementChildChildList(requestModel.getFinalRequestMap(),params);
    }

    /*课程表、课程详情和请假*/
    public static Call getCourseScheduleCall(String startDate) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // startDate is passed on as given, with no parsing or format check, so the caller must
        // supply whatever format courseSchedule expects.
        return HttpManager.getInstance().req(MineService.class).courseSchedule(requestModel.getFinalRequestMap(), startDate);
    }

    public static Call getCourseDetailCall(String classtableId) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // classtableId is passed on as the only value besides the headers.
        return HttpManager.getInstance().req(MineService.class).courseDetail(requestModel.getFinalRequestMap(), classtableId);
    }

    public static Call getAskForLeaveCall(Map<String, String> params) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("Authorization", CURR_USER.getToken());
        requestModel.putMap("x-bm-version", "1.1.1");

        // The leave-request params map is forwarded whole, so the caller builds every field the
        // askForLeave endpoint needs.
        return HttpManager.getInstance().req(MineService.class).askForLeave(requestModel.getFinalRequestMap(), params);
    }
}
