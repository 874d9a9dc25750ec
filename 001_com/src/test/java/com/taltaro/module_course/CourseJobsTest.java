package com.taltaro.module_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseMiddleRep;
import com.taltaro.module_course.http.course.ShopCommentRep;
import com.taltaro.module_course.http.course.VideoShowRep;
import com.taltaro.module_course.http.request.course.CommentReq;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.http.request.course.CourseShareActiveReq;
import com.taltaro.module_course.http.request.course.SectionCollectReq;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnUploadReq;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.module_course.ui.couse_homepage.CourseApi;
import com.taltaro.module_course.ui.course1.CourseMiddleActivity;
import com.taltaro.module_course.ui.shicao.ShicaoSearchActivity;
import com.taltaro.module_course.ui.GiftJiangYiActivity;
import com.taltaro.module_course.ui.video_play.VideoPlayActivity;
import com.taltaro.module_course.http.course.CourseCommentReq;
import com.taltaro.stubserver.J;
import com.taltaro.testing.BackendTest;
import com.taltaro.video_player.utils.download.AliyunDownloadManager;
import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** One short test per course job (issue 10) against the backend stand-in, and the slips mended. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CourseJobsTest extends BackendTest {
    private static ApiInterface api() {
        return App.getRetrofit(ApiInterface.class);
    }

    private void activate(String productId) {
        server.store.insert("activations", "id", J.obj("user_id", "1", "code", "t" + productId, "product_id", productId, "create_time", "2025-01-01 00:00:00"));
    }

    @Test
    public void myCoursesListsActivatedCourseOfTheProfession() {
        activate("201");
        assertEquals(101, api().fetchCourseSub(4).blockingFirst().getData().getBuy().get(0).getCourse_id());
    }

    @Test
    public void bundleShowsItsClassesAndLinks() throws Exception {
        CourseMiddleRep rep = api().getCourseMuster(103).blockingFirst().getData();
        assertEquals(2, rep.getMusterMap().size());
        activate("203");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseMiddleActivity.class).putExtra("id", 103);
        Activity a = Robolectric.buildActivity(CourseMiddleActivity.class, intent).setup().get();
        waitFor(() -> findAnyText(a.getWindow().getDecorView(), "基础阶段") != null);
    }

    @Test
    public void detailCatalogHasSectionsAndBoughtFollowsActivation() {
        CourseDetailRep rep = api().getCourseDetail(101, "").blockingFirst().getData();
        assertEquals(0, rep.getIsPurchased());
        assertEquals(2, rep.getDirClasses().get(0).getOptions().size());
        assertEquals(2, rep.getDirClasses().get(0).getOptions().get(0).getChildren().size());
        activate("201");
        assertEquals(1, api().getCourseDetail(101, "download").blockingFirst().getData().getIsPurchased());
    }

    @Test
    public void downloadQueueCountsPreparedVideos() throws Exception {
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        Field f = DownloadService.class.getDeclaredField("downloadManager");
        f.setAccessible(true);
        f.set(null, manager);
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid("vid-prepared");
        manager.getPreparedList().add(info);
        // A video still being prepared is already in the queue (mended: the prepared list was never checked).
        assertTrue(DownloadService.isExistDownloadQueue("vid-prepared"));
        manager.getPreparedList().clear();
    }

    @Test
    public void watchPlaysTheAskedSectionAndKeepsFavourites() {
        VideoShowRep show = api().getVideoShow(101, 10112, 0, "", "android", "android", 1).blockingFirst().getData();
        assertEquals(10112, show.getDefaultPlay().getCourseSectionId());
        assertEquals(4, show.getVideos().size());
        SectionCollectReq req = new SectionCollectReq();
        SectionCollectReq.Section s = new SectionCollectReq.Section();
        s.setCourseId("101");
        s.setCourseSectionId("10112");
        s.setOpType("1");
        ArrayList<SectionCollectReq.Section> list = new ArrayList<>();
        list.add(s);
        req.setSections(list);
        api().submitSectionCollect(req).blockingFirst();
        assertNotNull(api().getCourseProgressAll(101).blockingFirst().getData().getCollect().get("10112"));
    }

    @Test
    public void watchScreenGetsTheCourseBindingOfTheSharedLayout() throws Exception {
        activate("201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("id", 101).putExtra("itemId", 10112).putExtra("from", 1);
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // activity_video_play also holds module_question's screen: the course binding hides those views.
        assertEquals(View.GONE, a.getWindow().getDecorView().findViewById(R.id.layout_main).getVisibility());
        waitFor(() -> findAnyText(a.getWindow().getDecorView(), "第一章 审计概论") != null);
    }

    @Test
    public void ratingNeedsAStar() {
        CourseCommentReq req = new CourseCommentReq();
        req.courseId = "101";
        req.courseSectionId = "10111";
        req.commentStar = "0";
        assertEquals(1004, api().videoComment(req).blockingFirst().getCode());
        req.commentStar = "8";
        api().videoComment(req).blockingFirst();
        assertEquals(1, server.store.table("video_comments").size());
    }

    @Test
    public void reviewIsRefusedWhenShortAndShownOnTheProduct() {
        activate("201");
        String tradeNo = api().getCommentInfo(101, "T1").blockingFirst().getData().getTradeNo();
        CommentReq req = new CommentReq();
        req.setTradeNo(tradeNo);
        req.setScore(5);
        req.setComment("很好");
        assertEquals(1004, api().submitCourseComment(req).blockingFirst().getCode());
        req.setComment("讲解清楚，例题丰富");
        api().submitCourseComment(req).blockingFirst();
        ShopCommentRep rep = api().getShopDetailComment("201", 1).blockingFirst().getData();
        assertEquals(2, rep.getTotal());
    }

    @Test
    public void trialListsOnlyFreeVideos() {
        ShopTrialRep rep = api().getShopTrialInfo("201").blockingFirst().getData();
        ShopTrialRep.AuditionContent.Teacher t = rep.getAuditionContent().get(0).getTeacherList().get(0);
        assertEquals(1, t.getClassesList().get(0).getAuditionSection().size());
        assertEquals(0, t.getClassesList().get(1).getAuditionSection().size());
    }

    @Test
    public void shareUnlocksTheGiftAndRanksTheSharer() {
        CourseShareActiveReq req = new CourseShareActiveReq();
        req.productId = "202";
        assertEquals(1004, api().shareActive(req).blockingFirst().getCode());
        api().getCrackShareMark("202", "202").blockingFirst();
        api().shareActive(req).blockingFirst();
        assertEquals(1, server.store.where("activations", "product_id", "202").size());
        assertEquals(1, api().getShareInfluence(101).blockingFirst().getData().getMyShare().getRank());
    }

    @Test
    public void practicalSearchHistoryKeepsTheNewestTwenty() throws Exception {
        Activity a = Robolectric.buildActivity(ShicaoSearchActivity.class).get();
        Method save = ShicaoSearchActivity.class.getDeclaredMethod("saveSearchHistoryToLocal", String.class);
        save.setAccessible(true);
        for (int i = 0; i < 25; i++) save.invoke(a, "k" + i);
        Method fetch = ShicaoSearchActivity.class.getDeclaredMethod("fetchLocalSearchHistory");
        fetch.setAccessible(true);
        List<?> history = (List<?>) fetch.invoke(a);
        assertEquals(20, history.size());
        assertEquals("k24", history.get(0));
        CacheDiskUtils.getInstance().remove("key_shicao_search_history");
    }

    @Test
    public void practicalVipRemembersTheLastCourse() {
        ShicaoVipLearnUploadReq req = new ShicaoVipLearnUploadReq();
        req.setVipCourseId(7);
        req.setCourseId(601);
        req.setCourseName("审计实操·底稿编制");
        App.getRetrofit(CourseApi.class).uploadShicaoLearnCourse(req).blockingFirst();
        assertEquals(601, App.getRetrofit(CourseApi.class).getShicaoLearnCourse(7).blockingFirst().getData().getData().getCourse_id());
    }

    @Test
    public void giftHandoutSendsNoIdWhenNoneGiven() throws Exception {
        GiftJiangYiActivity a = Robolectric.buildActivity(GiftJiangYiActivity.class).setup().get();
        Field f = GiftJiangYiActivity.class.getDeclaredField("professionId");
        f.setAccessible(true);
        assertEquals(-1, f.getInt(a));
    }
}
