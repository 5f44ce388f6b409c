/*
 * Declares the Retrofit endpoints behind HomeCallManager, each returning a BaseResponseModel
 * around the decoded payload. The paths are relative, so they resolve against the Retrofit base
 * URL. Each HeaderMap and QueryMap is expanded entry by entry onto the request. The GET endpoints
 * therefore carry all their parameters in the query string.
 */
package com.brarobex.banma.home;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.home.bean.RecommendTitleBean;
import com.brarobex.banma.work_content.bean.WorkContentBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeService {
    @GET("index")
    Call<BaseResponseModel<HomeRes>> home(@HeaderMap Map<String,String> header);

    @GET("pub/platform_setting")
    Call<BaseResponseModel<String>> checkUpGrade(@HeaderMap Map<String,String> header);

    @GET("case/list")
    Call<BaseResponseModel<PageBean<CaseBean>>> caseList(@HeaderMap Map<String,String> header,
                                                         @QueryMap Map<String,String> body);

    @GET("article/categories")
    Call<BaseResponseModel<List<RecommendTitleBean>>> allReadTitle(@HeaderMap Map<String,String> header);

    @GET("article/list")
    Call<BaseResponseModel<PageBean<HomeReadBean>>> allReadRecommendList(@HeaderMap Map<String,String> header,
                                                                         @QueryMap Map<String,String> body);
    @GET("article/detail")
    Call<BaseResponseModel<HomeReadBean>> readRecommendDetail(@HeaderMap Map<String,String> header,
                                                              @QueryMap Map<String,String> body);

    /**
     * This POST takes no header map, so from this interface the request carries only the id query
     * parameter.
     */
    @POST("live/sig")
    Call<BaseResponseModel<String>> liveNetTest(@Query("id") String id);


    @GET("homework/huike/detail")
    Call<BaseResponseModel<WorkContentBean>> getWorkContent(@HeaderMap Map<String,String> header, @Query("id") String id);


    /**
     * Although this is a POST, the submitted fields go into the query string through QueryMap, not
     * into a request body.
     */
    @POST("homework/subject/submit")
    Call<BaseResponseModel<String>> getPracticeCommitWork(@HeaderMap Map<String,String> header,
                                                          @QueryMap Map<String,String> body);


    /**
     * Takes no parameters at all, so the request is a bare GET with no headers or query values
     * from this interface.
     */
    @GET("pub/speed_test")
    Call<BaseResponseModel<String>> feedTest();


}
