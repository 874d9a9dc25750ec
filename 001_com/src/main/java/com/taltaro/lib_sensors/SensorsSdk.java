/*
 * Static entry point the host app calls to set up analytics and record events; most methods catch
 * any Exception and log it with Timber, so failures do not reach the caller. init must come first:
 * it fills a SensorsCore.Config, hands it to the SensorsCore singleton and stores the device id in
 * EventConfig. The login id lives in EventConfig; login and syncLoginId set it and loginOut clears
 * it. One-off events go through EventSingle and continuous ones through EventContinuous, keyed by
 * activity and page token. Page views push PageData onto PageStack, whose top the deprecated click
 * overloads use as the current page.
 */
package com.taltaro.lib_sensors;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltaro.lib_sensors.core.SensorsCore;
import com.taltaro.lib_sensors.event.EventConfig;
import com.taltaro.lib_sensors.event.EventContinuous;
import com.taltaro.lib_sensors.event.EventSingle;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageStack;
import com.taltaro.lib_sensors.page.PageTrack;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SensorsSdk {

    /*
     * 用户画像SDK初始化
     * @param appId app标识ID 后台数据看板登陆账号
     * @param appSecret app密钥 密钥
     * @param host 接口服务域名（指定）
     * @param channel 渠道标识（如华为，魅族）
     * @param deviceId 设备唯一标识
     * */
    public static void init(Context context, String appId, String appSecret, String host, String channel, String deviceId) {
        try {
            SensorsCore.Config config = new SensorsCore.Config();
            config.host = host;
            config.channel = channel;
            config.appSecret = appSecret;
            config.appId = appId;
            SensorsCore.getInstance().init(context, config);
            // Reached only if SensorsCore init did not throw; a null context or config makes it
            // throw, so the device id is then never stored.
            EventConfig.setDeviceId(deviceId);
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /*
     * 登陆成功后必须调用此方法 给领域包添加标识
     * @param uuId 业务系统唯一标识（一定不能传入明文手机号等联系方式）
     * */
    public static void login(String uuId) {
        try {
            // A null or empty id returns at once, leaving the stored login id unchanged and
            // sending no login event.
            if (TextUtils.isEmpty(uuId)) return;
            EventConfig.setLoginId(uuId);
            HashMap<String, Object> map = new HashMap<>();
            // Both values are read back from EventConfig, so the event carries exactly the id just
            // stored plus whatever device id init stored.
            map.put("uuid", EventConfig.getLoginId());
            map.put("device_id", EventConfig.getDeviceId());
            EventSingle.trackAfterClear("login", map);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 用户退出登录时调用
     **/
    public static void loginOut() {
        try {
            // Only the stored id is cleared; no event is sent and the device id stays set.
            EventConfig.setLoginId(null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /*
     *  调用此方法同步loginId到SDK中
     * */
    public static void syncLoginId(String uuId) {
        try {
            if (TextUtils.isEmpty(uuId)) return;
            // Unlike login, this stores the id without sending a login event.
            EventConfig.setLoginId(uuId);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /*
     * 关闭上报
     * */
    public static void reportClose() {
        try {
            // SensorsCore persists the switch in preferences, so reporting stays off after an app
            // restart until reportOpen is called.
            SensorsCore.getInstance().closeReport();
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /*
     * 开启上报
     * */
    public static void reportOpen() {
        try {
            SensorsCore.getInstance().openReport();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /*
     * 需要即时上报时调用
     * */
    public static void immediatelyReport() {
        try {
            // Queues the first batch for upload now instead of waiting for the next timer tick; it
            // does nothing before init or while reporting is closed.
            SensorsCore.getInstance().immediatelyReport();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /*
     *
     * 直接上报单次事件
     * @param attach 基本信息 参见服务端文档
     *
     * */
    public static void track(String key, Map<String, Object> attach) {
        try {
            // A HashMap is passed through as is and any other map is copied into a new HashMap; a
            // null attach makes the copy throw, which is caught and logged, so nothing is tracked.
            if (attach instanceof HashMap) {
                EventSingle.track(key, (HashMap<String, Object>) attach);
            } else {
                EventSingle.track(key, new HashMap<>(attach));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 连续事件上报
     *
     * @param context   需要上报的事件所在的activity
     * @param pageToken 页面标识，一般唯一
     * @param key       事件名称
     * @param attach    基本信息 参见服务端文档
     **/
    public static void trackLong(Activity context, String pageToken, String key, Map<String, Object> attach) {
        try {
            if (attach instanceof HashMap) {
                // The activity's toString value is the owner key for EventContinuous, so
                // clearToken must later receive the same activity instance to match it.
                EventContinuous.track(context.toString(), pageToken, key, (HashMap<String, Object>) attach);
            } else {
                EventContinuous.track(context.toString(), pageToken, key, new HashMap<>(attach));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void trackLong(Context context, String pageToken, String key, Map<String, Object> attach) {
        try {
            // Continuous events need an activity key; any other context is only logged and the
            // event is dropped.
            if (context instanceof Activity) {
                trackLong((Activity) context, pageToken, key, attach);
            } else {
                Timber.e("用户画像-context is not activity");
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 清空连续事件
     *
     * @param context   需要上报的事件所在的activity
     * @param pageToken 当前页面标识
     **/
    public static void clearToken(Activity context, String pageToken) {
        try {
            // Uses the same toString key as trackLong, narrowed to one page token.
            EventContinuous.clearToken(context.toString(), pageToken);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 清空连续事件
     *
     * @param context 需要上报的事件所在的activity
     **/
    public static void clearToken(Activity context) {
        try {
            EventContinuous.clearToken(context.toString());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 进入页面时调用
     **/
    public static void trackViewPage(PageData pageData, boolean isStack) {
        // A null pageData returns before anything is tracked or stacked.
        if (pageData == null) return;
        try {
            // With isTrack false no view_page event is sent, but the page is still pushed onto
            // PageStack below.
            if (pageData.isTrack) {
                Map<String, Object> data = new HashMap<>();
                data.put("page_id", pageData.pageCode);
                // attach is added only when it has entries, so an empty map sends no attach key.
                if (pageData.attach != null && !pageData.attach.isEmpty()) {
                    data.put("attach", pageData.attach);
                }
                track("view_page", data);
            }
            PageStack.add(pageData);
            Timber.d("用户画像-页面浏览 %s", pageData);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void trackViewPage(PageTrack pageTrack, boolean isStack) {
        if (pageTrack != null) {
            // Unwraps the PageData and reuses the overload above; a null pageTrack does nothing.
            trackViewPage(pageTrack.getPageTrackData(), isStack);
        }
    }

    public static void trackViewPage(PageData pageTrack) {
        if (pageTrack != null) {
            trackViewPage(pageTrack, true);
        }
    }

    /**
     * 元素点击事件上报
     *
     * @param keyName    键码名称  如 点击登录按钮 则填写登录按钮
     * @param keyContent 键值名称  如 点击了哪一个item 则填写该item的id或唯一标识符
     * @param pageTrack  当前所在页面，为空时不上报page_id
     * @param attach     参数
     **/
    public static void trackClick(String keyName, String keyContent, PageData pageTrack, Map<String, Object> attach) {
        try {
            Map<String, Object> data = new HashMap<>();
            // Without a page, the event carries no page_id key.
            if (pageTrack != null) {
                data.put("page_id", pageTrack.pageCode);
            }
            data.put("key_content", keyContent);
            data.put("key_name", keyName);
            // A null attach leaves the attach key out entirely.
            if (attach != null) data.put("attach", attach);
            track("key_click", data);
            Timber.d("用户画像-元素点击 %s %s", keyName, keyContent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Deprecated
    public static void trackClick(String keyName, String keyContent, Map<String, Object> attach) {
        // The older overloads take the page from PageStack.getTop() instead of a page passed in.
        trackClick(keyName, keyContent, PageStack.getTop(), attach);
    }

    @Deprecated
    public static void trackClick(View view, String elementName, Map<String, Object> attach) {
        String elementFlag = "";
        // Only a TextView supplies key content: a button showing Login sends key_content Login,
        // while any other view sends an empty string.
        if (view instanceof TextView) {
            elementFlag = ((TextView) view).getText().toString();
        }
        trackClick(elementName, elementFlag, attach);
    }

    @Deprecated
    public static void trackClick(View view, String elementName) {
        trackClick(view, elementName, null);
    }

    @Deprecated
    public static void trackClick(String keyName, String keyContent) {
        trackClick(keyName, keyContent, PageStack.getTop(), null);
    }

    @Deprecated
    public static void trackClick(String elementName, Map<String, Object> attach) {
        // elementName fills both keyName and keyContent, so trackClick("share", attach) sends
        // key_name and key_content both equal to share.
        trackClick(elementName, elementName, attach);
    }

    @Deprecated
    public static void trackClick(String elementName) {
        trackClick(elementName, elementName, PageStack.getTop(), null);
    }

    /**
     * 元素点击事件上报，键码名称与键值名称相同
     *
     * @param elementName 键码名称，同时作为键值名称
     * @param pageCode    当前点击所在的页面
     **/
    public static void trackClick(String elementName, PageData pageCode) {
        trackClick(elementName, elementName, pageCode, null);
    }

    /**
     * @param keyName    键码名称  如 点击登录按钮 则填写登录按钮
     * @param keyContent 键值名称  如 点击了哪一个item 则填写该item的id或唯一标识符
     **/
    public static void trackClick(String keyName, String keyContent, PageData pageCode) {
        trackClick(keyName, keyContent, pageCode, null);
    }
}
