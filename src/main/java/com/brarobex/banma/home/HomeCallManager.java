/*
 * Builds unexecuted Retrofit calls for the home, case, article, homework and speed-test endpoints
 * declared in HomeService. Most factories build the same header map from the current user's token
 * and a fixed x-bm-version string. They then pass that map, along with any paging or id values, to
 * the HomeService proxy from HttpManager. The paging factories copy PageBean's page number and
 * size into the start and length parameters.
 */
package com.brarobex.banma.home;

import com.brarobex.banma.common.bean.BrarobexRequestModel;
import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.common.net.manager.HttpManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.home.bean.RecommendTitleBean;
import com.brarobex.banma.work_content.bean.WorkContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Static factories for HomeService calls. Each returns a Call that has not been executed; the
 * caller runs or enqueues it. Every method except getLiveNetTestCall reads BrarobexUtils.CURR_USER,
 * so it throws a NullPointerException if no current user is set.
 */
public class HomeCallManager {

    /**
     * Returns a call for the index endpoint. The two header entries built here are repeated in
     * each authenticated factory, so a change to them must be made in every method.
     */
    public static Call getHomeCall(){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Call<BaseResponseModel<HomeRes>> call = HttpManager.getInstance().req(HomeService.class).home(header);
        return call;
    }
    public static Call getUpGradeCall(){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Call<BaseResponseModel<String>> call = HttpManager.getInstance().req(HomeService.class).checkUpGrade(header);
        return call;
    }
    /**
     * The page number goes out as start and the page size as length, both as strings. For example,
     * pageNo 2 and pageSize 10 put start=2 and length=10 in the query string of case/list.
     */
    public static Call getHomeCaseCall(PageBean pageBean){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Map<String,String> body = new HashMap<>();
        body.put("start", String.valueOf(pageBean.getPageNo()));
        body.put("length", String.valueOf(pageBean.getPageSize()));
        Call<BaseResponseModel<PageBean<CaseBean>>> call = HttpManager.getInstance().req(HomeService.class).caseList(header, body);
        return call;
    }
    public static Call getAllReadTitleCall(){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Call<BaseResponseModel<List<RecommendTitleBean>>> call = HttpManager.getInstance().req(HomeService.class).allReadTitle(header);
        return call;
    }
    /**
     * The category id goes out as category_id, next to the same start and length pair that
     * getHomeCaseCall sends.
     */
    public static Call getAllReadListCall(PageBean pageBean, int id){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        BrarobexRequestModel body = new BrarobexRequestModel();
        // The parameters go through BrarobexRequestModel instead of a plain map. Whatever
        // getFinalRequestMap returns is what reaches the query string.
        body.putMap("category_id",String.valueOf(id));
        body.putMap("start", String.valueOf(pageBean.getPageNo()));
        body.putMap("length", String.valueOf(pageBean.getPageSize()));
        Call<BaseResponseModel<PageBean<HomeReadBean>>> call = HttpManager.getInstance().req(HomeService.class).allReadRecommendList(header, body.getFinalRequestMap());
        return call;
    }

    /**
     * String.valueOf on a String id returns the same text. A null id becomes the four-letter text
     * null rather than throwing.
     */
    public static Call getReadDetailCall(String id){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        BrarobexRequestModel body = new BrarobexRequestModel();
        body.putMap("id",String.valueOf(id));
        Call<BaseResponseModel<HomeReadBean>> call = HttpManager.getInstance().req(HomeService.class).readRecommendDetail(header, body.getFinalRequestMap());
        return call;
    }

    /**
     * feed is sent as the id query parameter of the POST to live/sig.
     */
    public static Call getLiveNetTestCall(String feed){
        Call<BaseResponseModel<String>> call = HttpManager.getInstance().req(HomeService.class).liveNetTest(feed);
        return call;
    }


    /**
     * The id travels as its own id query parameter, not inside a map.
     */
    public static Call getWorkContentCall(String id){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Call<BaseResponseModel<WorkContentBean>> call = HttpManager.getInstance().req(HomeService.class).getWorkContent(header, id);
        return call;
    }

    /**
     * requestMap is handed straight to the service as query parameters. Its keys and values must
     * therefore already be in the form homework/subject/submit expects.
     */
    public static Call getCommitPracticeWorkCall(Map<String,String>requestMap){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Call<BaseResponseModel<String>> call = HttpManager.getInstance().req(HomeService.class).getPracticeCommitWork(header, requestMap);
        return call;
    }

    public static Call getFeedTestCall(){
        Map<String,String> header = new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        Call<BaseResponseModel<String>> call = HttpManager.getInstance().req(HomeService.class).feedTest();
        return call;
    }


}
