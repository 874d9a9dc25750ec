/*
 * Builds jump targets with chained Params setters, and jump sends the user to one destination.
 * jump checks jumpExtend first, trying a WeChat mini-program, then an app-store page, then an
 * external link. If none of those applies, it tries the plain fields in a fixed order: exam,
 * clickType, powerId, powerCourseId, vipProfessionId, liveId, productId, kefu, jumpType 4, then
 * url. The first branch that matches does the jump and returns, so a Params with several fields
 * set follows only the earliest one, and a Params that matches nothing does nothing.
 */
package com.taltaro.lib_common.utils;

import android.content.Intent;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 跳转帮助类
 */
public class JumpUtil {

    /**
     * 跳转参数
     */
    public static class Params implements Serializable {
        /**
         * jump routes to the customer-service screen only when this equals 1; other values are not
         * acted on.
         */
        private int kefu;
        private int powerId;
        private int powerCourseId;
        /**
         * jump picks the course screen from this value: 1 opens the detail screen, 2 the middle
         * screen and 3 the VIP screen. Any other positive value ends jump without navigating.
         */
        private int clickType;
        /**
         * Kept as a string and converted with DataUtil.castInt only when jump routes by clickType.
         */
        private String clickId;
        private String productId;
        private int vipCourseId;
        /**
         * jump only checks whether this is positive; the id itself is not passed to the screen it
         * opens.
         */
        private int vipProfessionId;
        private int jumpType;
        private int subjectId;
        private int professionId;
        private int liveId;
        private String url;
        private int examType;
        private int examId;
        /**
         * Passed unchanged to the question screen when examId is positive, and stays null until a
         * non-null list is set.
         */
        private ArrayList<Integer> questionIds;
        /**
         * When non-null, its wxpub, external_shop and external_link parts are tried before every
         * other field.
         */
        private BannerBean.JumpExtend jumpExtend;
        private String objectId;

        public Params setKefu(int kefu) {
            this.kefu = kefu;
            return this;
        }

        /**
         * 跳转课程
         * @param courseId 课程 id
         */
        public Params setPowerId(int courseId) {
            this.powerId = courseId;
            return this;
        }

        public Params setPowerCourseId(int courseId) {
            this.powerCourseId = courseId;
            return this;
        }

        /**
         * A null auth leaves clickType and clickId unchanged, so the chain can continue without a
         * null check.
         */
        public Params setAuth(BannerBean.AuthBean auth) {
            if (auth != null) {
                this.clickType = auth.getClick_type();
                this.clickId = auth.getCourse_id();
            }
            return this;
        }

        public Params setClickType(int clickType) {
            this.clickType = clickType;
            return this;
        }

        public Params setClickId(String clickId) {
            this.clickId = clickId;
            return this;
        }

        public Params setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Params setVipCourseId(int vipCourseId) {
            this.vipCourseId = vipCourseId;
            return this;
        }

        public Params setVipProfessionId(int vipProfessionId) {
            this.vipProfessionId = vipProfessionId;
            return this;
        }

        /**
         * 跳转类型
         * 4-跳转客服界面
         * @param jumpType 值
         */
        public Params setJumpType(int jumpType) {
            this.jumpType = jumpType;
            return this;
        }

        public Params setSubjectId(int subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        public Params setProfessionId(int professionId) {
            this.professionId = professionId;
            return this;
        }

        public Params setLiveId(int liveId) {
            this.liveId = liveId;
            return this;
        }

        public Params setUrl(String url) {
            this.url = url;
            return this;
        }

        public Params setJumpExtend(BannerBean.JumpExtend jumpExtend) {
            this.jumpExtend = jumpExtend;
            return this;
        }

        /**
         * 练习
         */
        public Params setExamId(int examId) {
            this.examId = examId;
            return this;
        }

        /**
         * 练习
         */
        public Params setExamType(int examType) {
            this.examType = examType;
            return this;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        /**
         * 练习 按题跳转
         */
        public Params setQuestionIds(List<Integer> questions) {
            // A null list keeps the previous value. An ArrayList is stored by reference; any
            // other list is copied.
            if (questions != null) {
                this.questionIds = questions instanceof ArrayList ? (ArrayList<Integer>) questions : new ArrayList<Integer>(questions);
            }
            return this;
        }
    }

    /**
     * 跳转
     * @param params jumpExtend 优先：wxpub -> external_shop -> external_link，之后按其余参数跳转
     */
    public static void jump(Params params) {
        // A null Params is ignored.
        if (params == null) {
            return;
        }

        if (params.jumpExtend != null) {
            // 微信
            BannerBean.JumpExtend.Wxpub wxpub = params.jumpExtend.getWxpub();
            // CommonUtil.isNotEmptyStr must accept both the appid and the url; otherwise the shop
            // and link options are tried next.
            if (wxpub != null && CommonUtil.isNotEmptyStr(wxpub.getAppid(), wxpub.getUrl())) {
                // The SDK object is created on every jump and registered with the app id before
                // the mini-program is opened.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(App.getApp(), CommonConstant.WEIXIN_APP_ID, true);
                msgApi.registerApp(CommonConstant.WEIXIN_APP_ID);
                CommonUtil.skipWeiXinProgram(msgApi, wxpub.getAppid(), wxpub.getUrl());
                return;
            }
            // 商店
            BannerBean.JumpExtend.ExternalShop externalShop = params.jumpExtend.getExternal_shop();
            if (externalShop != null && CommonUtil.isNotEmptyStr(externalShop.getPackage_name())) {
                CommonUtil.startMarket(App.getApp(), externalShop.getPackage_name());
                return;
            }
            // 外部链接 / 淘口令
            BannerBean.JumpExtend.ExternalLink externalLink = params.jumpExtend.getExternal_link();
            // An external link whose url is empty does not return here, so the plain fields below
            // are still tried.
            if (externalLink != null) {
                String url = externalLink.getUrl();
                if (CommonUtil.isNotEmptyStr(url)) {
                    // URLs and app schemes with these prefixes go to CommonUtil.launchThirdUrl;
                    // any other text is treated as a share code.
                    if(url.startsWith("taobao") || url.startsWith("openApp.jdMobile")
                            || url.startsWith("tmall") || url.startsWith("pinduoduo")
                            || url.startsWith("http")) {
                        // When launching fails, each app-scheme prefix shows a toast and opens the
                        // store page for that app's package. A failed http link has no fallback.
                        if (!CommonUtil.launchThirdUrl(App.getApp(), url, false)) {
                            if (url.startsWith("taobao")) {
                                T.show("检测到您手机中未安装淘宝，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.taobao.taobao");
                            } else if (url.startsWith("openApp.jdMobile")) {
                                T.show("检测到您手机中未安装京东，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.jingdong.app.mall");
                            } else if (url.startsWith("tmall")) {
                                T.show("检测到您手机中未安装天猫，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.tmall.wireless");
                            } else if (url.startsWith("pinduoduo")) {
                                T.show("检测到您手机中未安装拼多多，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.xunmeng.pinduoduo");
                            }
                        }
                    } else {
                        // The text goes to the clipboard first; the app with that package is then
                        // launched only if a launch intent exists.
                        CommonUtil.copy(App.getApp(), url, "复制淘口令成功");
                        Intent intent = App.getApp().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                        // 未安装淘宝时没有启动 Intent
                        if (intent != null) {
                            // App.getApp() is the context passed to startActivity here, and
                            // outside an Activity context Android requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getApp().startActivity(intent);
                        }
                    }
                    // Any non-empty external link ends the jump here, whether or not launching
                    // succeeded.
                    return;
                }
            }
        }

        // 练习
        if (params.examId > 0) {
            // subjectId, examType, questionIds and objectId are passed along with examId; the
            // callback ignores the result.
            Routerfit.register(RouterApi.class).launchDoQuestionActivity(params.subjectId, params.examId, params.examType, -1, false, params.questionIds, 10, params.objectId, new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                }
            });
            return;
        }

        // Any positive clickType returns after this block, including values other than 1, 2 or 3,
        // so the fields below are not reached.
        if (params != null && params.clickType > 0) {
            if (params.clickType == 1) {
                Routerfit.register(RouterApi.class).launchCourse1DetailActivity(DataUtil.castInt(params.clickId), 0, null);
            } else if (params.clickType == 2) {
                Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(DataUtil.castInt(params.clickId), null);
            } else if (params.clickType == 3) {
                Routerfit.register(RouterApi.class).launchShiCaoVipActivity(1, DataUtil.castInt(params.clickId));
            }
            return;
        }

        // powerId opens the same middle screen as clickType 2, but uses the int directly with no
        // conversion.
        if (params != null && params.powerId > 0) {
            Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(params.powerId, null);
            return;
        }

        // powerCourseId opens the same detail screen as clickType 1.
        if (params != null && params.powerCourseId > 0) {
            Routerfit.register(RouterApi.class).launchCourse1DetailActivity(params.powerCourseId, 0, null);
            return;
        }

        if (params != null && params.vipProfessionId > 0) {
            Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity(new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                }
            });
            return;
        }

        if (params != null && params.liveId > 0) {
            // The live id is passed as its decimal string; for example, 42 becomes "42".
            Routerfit.register(RouterApi.class).skipLiveActivity(String.valueOf(params.liveId), new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                }
            });
            return;
        }

        if (params != null && CommonUtil.isNotEmptyStr(params.productId)) {
            Routerfit.register(RouterApi.class).launchShopDetail1Activity(params.productId);
            return;
        }

        // kefu 1 and jumpType 4 lead to the same customer-service screen, with subjectId and
        // professionId.
        if (params != null && params.kefu == 1) {
            //专业客服
            Routerfit.register(RouterApi.class).launchKeFuRealActivity(params.subjectId, params.professionId, 0, "");
            return;
        }

        if (params != null && params.jumpType == 4) {
            //专业客服
            Routerfit.register(RouterApi.class).launchKeFuRealActivity(params.subjectId, params.professionId, 0, "");
            return;
        }

        if (params != null && CommonUtil.isNotEmptyStr(params.url)) {
            // The stored url goes through CommonUtil.getUrlByPath before the web view opens it.
            Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(params.url));
            return;
        }
    }
}
