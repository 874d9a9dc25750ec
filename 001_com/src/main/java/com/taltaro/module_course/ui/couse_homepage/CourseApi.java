/*
 * Declares the course home HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation. Each method returns an RxJava Observable of HttpResult, which sends its request
 * when subscribed. Query arguments go out as URL parameters, and the upload body is serialized by
 * the configured Retrofit converter.
 */
package com.taltaro.module_course.ui.couse_homepage;

import com.taltaro.lib_common.entity.ShicaoMainDataRep;
import com.taltaro.lib_common.entity.ShicaoRecommendRep;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLabelRep;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnRecordRep;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnUploadReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApi {
    /**
     * 实操默认页
     */
    @GET("/wxpub/shop_extend/practice_profession_course")
    Observable<HttpResult<ShicaoMainDataRep>> getShicaoMainData(@Query("profession_id") int professionId);

    /**
     * 视频列表首页
     */
    @GET("/wxpub/api/recommend")
    Observable<HttpResult<Object>> getVideoFirstPage();

    /**
     * 实操课／会计宝典推荐列表
     */
    @GET("/wxpub/shicao/recommend")
    Observable<HttpResult<ShicaoRecommendRep>> getShicaoRecommend(@Query("vip_course_id") int vipCourseId);

    /**
     * 实操课／会计宝典标签数据
     */
    @GET("/wxpub/shicao/recommend_label")
    Observable<HttpResult<ShicaoVipLabelRep>> getShicaoLabel(
            @Query("type") int type,
            @Query("label_id") int recommendLabelId,
            @Query("vip_course_id") int id
    );

    /**
     * 实操课／会计宝典用户学习记录
     */
    @GET("/storage/video/shicao_learn_course")
    Observable<HttpResult<ShicaoVipLearnRecordRep>> getShicaoLearnCourse(
            @Query("vip_course_id") int vipCourseId
    );

    /**
     * 上传实操课／会计宝典学习记录
     */
    @POST("/storage/video/shicao_learn_course")
    Observable<HttpResult<Object>> uploadShicaoLearnCourse(@Body ShicaoVipLearnUploadReq req);
}
