/*
 * Builds the table that maps string route paths to classes from the course module. Each call to
 * getRouteMap creates a new HashMap, fills it with 22 fixed entries and returns it. A caller finds
 * a class by looking up its exact path. Nothing in the table is created, started or configured
 * here: the values are only Class objects.
 */
package com.selnotro.yifei.course;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_course.service.DownloadServiceImpl;
import com.taltaro.module_course.ui.GiftJiangYiActivity;
import com.taltaro.module_course.ui.KefuJDActivity;
import com.taltaro.module_course.ui.banner.BannerVideoDetailActivity;
import com.taltaro.module_course.ui.course.CourseCommentActivity;
import com.taltaro.module_course.ui.course.detail.KefuActivity;
import com.taltaro.module_course.ui.course1.CourseDetailActivity;
import com.taltaro.module_course.ui.course1.CourseMiddleActivity;
import com.taltaro.module_course.ui.couse_homepage.CourseMainActivity;
import com.taltaro.module_course.ui.crack.CrackRankActivity;
import com.taltaro.module_course.ui.shicao.ShicaoMain1Activity;
import com.taltaro.module_course.ui.shicao.ShicaoSearchActivity;
import com.taltaro.module_course.ui.shicao_vip.ShicaoVipActivity;
import com.taltaro.module_course.ui.shicao_vip.ShicaoVipLabelActivity;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.module_course.ui.shop.ShopDetailPreviewActivity;
import com.taltaro.module_course.ui.shop.ShopTrialActivity;
import com.taltaro.module_course.ui.tv_play.TVConnectMainActivity;
import com.taltaro.module_course.ui.video_offline.VideoOfflineActivity;
import com.taltaro.module_course.ui.video_offline.VideoOfflinePlay1Activity;
import com.taltaro.module_course.ui.video_offline.VideoOfflinePlayActivity;
import com.taltaro.module_course.ui.video_play.VideoPlayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the course module: route path to target class.
 */
public class CourseRouteInject implements RouteInject {

	/**
	 * Builds the map again on every call and shares no state between calls, so a caller can add or
	 * remove entries in the returned map without changing what later calls return.
	 */
	@Override
	public Map<String, Class<?>> getRouteMap() {
		// A HashMap keeps no order, so iterating over the result will not follow the order of the
		// put calls below. It also allows one value per key: a second put with an existing path
		// would silently replace the earlier class.
		Map<String, Class<?>> map = new HashMap<>();
		// Keys are plain, case-sensitive strings that are compared exactly. A lookup must use the
		// same leading slash or lack of one, and the same prefix. For example,
		// "shicao/search/activity" is a different key from "/shicao/search/activity".
		map.put("/shop/detail/preview/activity", ShopDetailPreviewActivity.class);
		map.put("/course/kefu/activity", KefuActivity.class);
		map.put("0412/course/video/offline/play/activity", VideoOfflinePlayActivity.class);
		map.put("shicao/search/activity", ShicaoSearchActivity.class);
		map.put("/shicao/vip/activity", ShicaoVipActivity.class);
		map.put("/shop/detail/activity", ShopDetailActivity.class);
		map.put("/course/banner/video/detail", BannerVideoDetailActivity.class);
		map.put("/gift/jiang/yi/activity", GiftJiangYiActivity.class);
		map.put("/shop/trial/activity", ShopTrialActivity.class);
		// This value comes from the module's service package rather than one of its ui packages,
		// so a caller cannot count on every value in the map being the same kind of class.
		map.put("/app/service/download/service/imp", DownloadServiceImpl.class);
		map.put("/course/crack/rank/activity", CrackRankActivity.class);
		map.put("shicao/main/activity", ShicaoMain1Activity.class);
		map.put("course/video/offline/play/1/activity", VideoOfflinePlay1Activity.class);
		map.put("/course/video/offline/activity", VideoOfflineActivity.class);
		map.put("/course1/middle/activity", CourseMiddleActivity.class);
		map.put("/course/kefu/jd/activity", KefuJDActivity.class);
		map.put("/tv/connnect/activity", TVConnectMainActivity.class);
		map.put("/course/comment/activity", CourseCommentActivity.class);
		map.put("/course/main/activity", CourseMainActivity.class);
		map.put("/shicao/vip/label/activity", ShicaoVipLabelActivity.class);
		map.put("/video/play1/activity", VideoPlayActivity.class);
		map.put("/course1/detail/activity", CourseDetailActivity.class);
		// Using X.class refers to a class without initializing it, so building this table runs
		// none of the mapped classes' static initializers.
		return map;
	}
}
