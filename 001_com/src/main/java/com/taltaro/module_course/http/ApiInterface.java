/*
 * Declares the HTTP endpoints that the course module calls through Retrofit, each as a method
 * returning an RxJava Observable of HttpResult wrapping the typed payload. Retrofit turns each
 * method into a request: @Query parameters go into the URL, and @Body objects are serialized by
 * whatever converter the Retrofit instance uses. No call is sent until the Observable is
 * subscribed. The endpoints cover course notes, practice courses, course and video details,
 * comments, shop items and cart, sharing, coupons and learning progress. Several pairs share one
 * path and differ only in their query keys.
 */
package com.taltaro.module_course.http;

import com.taltaro.lib_common.entity.ProfessionCourseEntity;
import com.taltaro.lib_common.entity.ShicaoSearchBean;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.entity.note.NoteDetailBean;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_course.http.course.CommentSubmitRep;
import com.taltaro.module_course.http.course.CourseComment;
import com.taltaro.module_course.http.course.CourseCommentReq;
import com.taltaro.module_course.http.course.CourseCrackShare;
import com.taltaro.module_course.http.course.CourseDetail;
import com.taltaro.module_course.http.course.CourseDetailSts;
import com.taltaro.module_course.http.course.CourseMiddleRep;
import com.taltaro.module_course.http.course.CourseRankRep;
import com.taltaro.module_course.http.course.CourseShare;
import com.taltaro.module_course.http.course.CourseShareActiveResult;
import com.taltaro.module_course.http.course.ShopCommentRep;
import com.taltaro.module_course.http.course.VideoDetailRep;
import com.taltaro.module_course.http.course.VideoShowRep;
import com.taltaro.module_course.http.request.ShoppingCartAddReq;
import com.taltaro.module_course.http.request.course.CommentReq;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.http.request.course.CourseLastSelectReq;
import com.taltaro.module_course.http.request.course.CourseProgressRep;
import com.taltaro.module_course.http.request.course.CourseShareActiveReq;
import com.taltaro.module_course.http.request.course.SectionCollectReq;
import com.taltaro.module_course.http.request.shop.AddShopCarRep;
import com.taltaro.module_course.http.request.shop.SharePreOrderReq;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;
import com.taltaro.module_course.http.request.shop.ShoppingReq;
import com.taltaro.module_course.http.response.ShicaoLastLearnBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     ********************************************** 课程物料包 *******************************************************
     */
    @GET("/wxpub/api_base/note_course_one")
    Observable<HttpResult<NoteDetailBean>> fetchLastCourseNote(@Query("from") String from, @Query("course_id") String course_id, @Query("section_id") String section_id);

    /**
     * The body is typed as Object, so callers may pass any object the converter can serialize.
     */
    @POST("/wxpub/api_base/user_note_course")
    Observable<HttpResult<Object>> addOrModifyCourseNote(@Body() Object body);

    //试操类相关 开始
    @GET("/wxpub/shop_extend/practice_course_all")
    Observable<HttpResult<ShicaoSearchBean>> fetchShicaoSearchData();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * paths with a leading slash resolve against the host root.
     */
    @GET("storage/video/practice_last_course")
    Observable<HttpResult<ShicaoLastLearnBean>> fetchShicaoLastLearnHistory();

    /**
     * Same path as fetchCourseSubByIndustry; only the query key differs, so fetchCourseSub(5)
     * sends ?profession_id=5.
     */
    @GET("/wxpub/api/user_profession_coursev2")
    Observable<HttpResult<ProfessionCourseEntity>> fetchCourseSub(@Query("profession_id") int profession_id);

    /**
     * fetchCourseSubByIndustry(5) sends ?industry_id=5 to the same endpoint.
     */
    @GET("/wxpub/api/user_profession_coursev2")
    Observable<HttpResult<ProfessionCourseEntity>> fetchCourseSubByIndustry(@Query("industry_id") int industry_id);

    //试操类相关 结束

    /**
     ********************************************** 课程详情材料包 *******************************************************
     */
    @GET("/app/api/course_videov2")
    Observable<HttpResult<CourseDetail>> getCourseVideoDetail(@Query("course_id") int course_id, @Query("level") String level, @Query("devtype") String devtype, @Query("source") String source);

    /**
     ********************************************** 课程评论材料包 *******************************************************
     */
    @GET("/app/api/comment")
    Observable<HttpResult<CourseComment>> getCourseVideoComment(@Query("course_id") int course_id, @Query("page") int page);

    /**
     ********************************************** 课程购买评论材料包 *******************************************************
     */
    @GET("/wxpub/api/submit_comment")
    Observable<HttpResult<CommentRep>> getCommentInfo(@Query("course_id") Integer course_id, @Query("trade_no") String trade_no);

    /**
     * The CommentReq is sent as the JSON or other converter body of a POST to the same path that
     * getCourseVideoComment reads with GET.
     */
    @POST("/app/api/comment")
    Observable<HttpResult<CommentSubmitRep>> submitCourseComment(@Body() CommentReq req);

    /**
     * Unlike getCourseVideoDetail, this takes no level or devtype and returns CourseDetailRep.
     */
    @GET("/wxpub/api/course_videov3")
    Observable<HttpResult<CourseDetailRep>> getCourseDetail(@Query("course_id") int course_id, @Query("source") String source);

    /**
     ********************************************* 视频调用材料包 *************************************************************
     */
    @GET("/wxpub/api/sts")
    Observable<HttpResult<CourseDetailSts>> getCourseVideoSts(@Query("timstamp") int timstamp);

    /**
     * Seven query values are sent, and each int is sent even when it is zero; for example,
     * teacher_id 0 becomes teacher_id=0.
     */
    @GET("/wxpub/api/video_show")
    Observable<HttpResult<VideoShowRep>> getVideoShow(@Query("course_id") int course_id, @Query("course_section_id") int course_section_id, @Query("teacher_id") int teacher_id, @Query("year") String year, @Query("devtype") String devtype, @Query("system") String system, @Query("show_key_note_type") int show_key_note_type);

    /**
     * The trial variant is keyed by product_id and subject_id in place of course_id and year, and
     * it calls a different path.
     */
    @GET("/wxpub/api/product_audition_video")
    Observable<HttpResult<VideoShowRep>> getVideoShowFroTrial(@Query("product_id") String product_id, @Query("subject_id") int subject_id, @Query("teacher_id") int teacher_id, @Query("course_section_id") int course_section_id, @Query("devtype") String devtype, @Query("system") String system, @Query("show_key_note_type") int show_key_note_type);

    /**
     * Takes the same parameters as getVideoShow but calls video_detail and returns VideoDetailRep.
     */
    @GET("/wxpub/api/video_detail")
    Observable<HttpResult<VideoDetailRep>> getVideoDetail(@Query("course_id") int course_id, @Query("course_section_id") int course_section_id, @Query("teacher_id") int teacher_id, @Query("year") String year, @Query("devtype") String devtype, @Query("system") String system, @Query("show_key_note_type") int show_key_note_type);

    /**
     * The trial detail uses the audition_video_show path, not video_detail.
     */
    @GET("/wxpub/api/audition_video_show")
    Observable<HttpResult<VideoDetailRep>> getVideoDetailForTrial(@Query("product_id") String product_id, @Query("subject_id") int subject_id, @Query("teacher_id") int teacher_id, @Query("course_section_id") int course_section_id, @Query("devtype") String devtype, @Query("system") String system, @Query("show_key_note_type") int show_key_note_type);

    /**
     * Returns CourseMiddleRep for a single course id.
     */
    @GET("/wxpub/api/course_muster_map")
    Observable<HttpResult<CourseMiddleRep>> getCourseMuster(@Query("course_id") int course_id);

    /**
     * product_id is a String here, while course endpoints take int course ids.
     */
    @GET("/wxpub/api/goods_detailv2")
    Observable<HttpResult<ShopDetailRep>> getShopDetail(@Query("product_id") String product_id);

    /**
     * Shares the commentv3 path with getCourseDetailComment; this one sends only product_id and
     * page.
     */
    @GET("/wxpub/api/commentv3")
    Observable<HttpResult<ShopCommentRep>> getShopDetailComment(@Query("product_id") String product_id, @Query("page") int page);

    /**
     * Adds course_id to the commentv3 query, so the comment list can be narrowed to one course
     * within a product.
     */
    @GET("/wxpub/api/commentv3")
    Observable<HttpResult<ShopCommentRep>> getCourseDetailComment(@Query("product_id") String product_id, @Query("course_id") String course_id, @Query("page") int page);

    /**
     * Posts to cart, while addShoppingCart1 posts to cartv2 with a different body and typed
     * result.
     */
    @POST("/wxpub/shop/cart")
    Observable<HttpResult<Object>> addShoppingCart(@Body() ShoppingCartAddReq req);

    /**
     * Returns the share influence ranking for a course as CourseRankRep.
     */
    @GET("/wxpub/influence/influence_list")
    Observable<HttpResult<CourseRankRep>> getShareInfluence(@Query("course_id") int course_id);

    /**
     ********************************************* 课程分享材料包 *************************************************************
     */
    @GET("/app/operation/share_link")
    Observable<HttpResult<CourseShare>> getCourseShareInfo(@Query("course_id") int course_id);

    /**
     * getCrackShare and getCrackShareMark send the same two query values to different paths; only
     * this one returns a typed CourseCrackShare.
     */
    @GET("/app/operation/custor_share_status")
    Observable<HttpResult<CourseCrackShare>> getCrackShare(@Query("product_id") String product_id, @Query("give_product_id") String give_product_id);

    /**
     * The payload is read as an untyped Object.
     */
    @GET("/app/operation/stamp_share")
    Observable<HttpResult<Object>> getCrackShareMark(@Query("product_id") String product_id, @Query("give_product_id") String give_product_id);

    /**
     * A POST with the SharePreOrderReq body, whose payload is read untyped.
     */
    @POST("/app/operation/share_pre_order")
    Observable<HttpResult<Object>> sharePreOrder(@Body SharePreOrderReq req);

    /**
     * Returns CourseShareActiveResult for the posted activation request.
     */
    @POST("/app/operation/share_activation")
    Observable<HttpResult<CourseShareActiveResult>> shareActive(@Body CourseShareActiveReq req);

    /**
     ********************************************* 购买课程相关材料包 *************************************************************
     */
    @GET("/wxpub/shop_coupons/accept_coupons")
    Observable<HttpResult<Object>> obtainCoupon(@Query("cids") String cids);

    /**
     * Returns AddShopCarRep, unlike addShoppingCart, whose payload is untyped.
     */
    @POST("/wxpub/shop/cartv2")
    Observable<HttpResult<AddShopCarRep>> addShoppingCart1(@Body ShoppingReq req);

    /**
     * Looks up trial information for a shop product by its string id.
     */
    @GET("/wxpub/api/product_audition")
    Observable<HttpResult<ShopTrialRep>> getShopTrialInfo(@Query("product_id") String product_id);

    /**
     * Returns a raw Map, so the payload's keys and value types are not checked at compile time.
     */
    @GET("/wxpub/api/profession_show_img")
    Observable<HttpResult<Map>> getProfessionImage(@Query("profession_id") int profession_id, @Query("subject_id") int subject_id);

    /**
     ********************************************* 视频学习记录材料包 *************************************************************
     */
    @GET("/storage/section/course_progress_all")
    Observable<HttpResult<CourseProgressRep>> getCourseProgressAll(@Query("course_id") int course_id);

    /**
     * Posts the SectionCollectReq body under the storage section path.
     */
    @POST("/storage/section/section_collect")
    Observable<HttpResult<Object>> submitSectionCollect(@Body() SectionCollectReq req);

    /**
     * Sends the course's last selected section in the request body.
     */
    @POST("/storage/section/course_last_select")
    Observable<HttpResult<Object>> submitSectionLastSelect(@Body() CourseLastSelectReq req);

    /**
     * Posts a CourseCommentReq to the storage video path, which is separate from the
     * /app/api/comment endpoint used by submitCourseComment.
     */
    @POST("/storage/video/video_comment")
    Observable<HttpResult<Object>> videoComment(@Body() CourseCommentReq req);
    
}
