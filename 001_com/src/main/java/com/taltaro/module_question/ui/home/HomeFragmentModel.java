/*
 * Describes one row of a home-screen list: the row kind is handed to the base model, and public
 * fields hold the data that kind needs. Flags cover whether past lives are expanded, whether a
 * live is playing, and whether a blank gap sits above the row.
 */
package com.taltaro.module_question.ui.home;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.HomeContentDataRep;
import com.taltaro.module_question.entity.HomePageDataRep;

import java.util.ArrayList;

public class HomeFragmentModel extends BaseAdapterModel {

    /**
     * Row-kind codes 1 to 8 are given to the constructor as the base model's type, so each value
     * must stay distinct.
     */
    public static final int TYPE_BANNER = 1;//轮播图
    public static final int TYPE_MENU = 2;//菜单入口
    public static final int TYPE_LIVE = 3;//直播
    public static final int TYPE_LIVE_COMPOSE = 4;//往期直播
    public static final int TYPE_VIDEO = 5;//视频课程
    public static final int TYPE_SHOP = 6;//商品
    public static final int TYPE_ARTICLE = 7;//文章
    public static final int TYPE_PRODUCT_GROUP = 8;//拼购商品

    public boolean liveComposeExpand = false;//是否展开往期直播
    public ArrayList<HomePageDataRep.Home> homeDomain;
    public HomeContentDataRep contentData;
    public ArrayList<BannerBean> bannerList;
    public boolean livePlaying = true;//是否直播中
    public boolean showTopSplit = false;//头部是否有一个空的间距

    public HomeFragmentModel(int type) {
        super(type);
    }

}
