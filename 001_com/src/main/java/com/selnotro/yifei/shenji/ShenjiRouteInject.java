/*
 * Builds the table that maps four string route paths to classes from the shenji package: three
 * from its ui package and one provider implementation from its service_imp package. Each
 * getRouteMap call builds and returns a new HashMap.
 */
package com.selnotro.yifei.shenji;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.shenji.service_imp.CheckSelectSubjectProviderImp;
import com.taltaro.shenji.ui.GuideActivity;
import com.taltaro.shenji.ui.MainActivity;
import com.taltaro.shenji.ui.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the app module: route path to target class.
 */
public class ShenjiRouteInject implements RouteInject {

	/**
	 * A new map on each call, so caller changes never persist between calls.
	 */
	@Override
	public Map<String, Class<?>> getRouteMap() {
		// Iteration order of a HashMap does not follow the order of the put calls.
		Map<String, Class<?>> map = new HashMap<>();
		map.put("/app/welcome/activity", WelcomeActivity.class);
		map.put("/app/main/activity", MainActivity.class);
		map.put("/check/select/subject/provider", CheckSelectSubjectProviderImp.class);
		map.put("/app/guide/activity", GuideActivity.class);
		return map;
	}
}
