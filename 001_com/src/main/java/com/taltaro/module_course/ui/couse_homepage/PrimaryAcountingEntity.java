/*
 * Represents one row in the course sub-page grid. getItemType gives the layout type, and spanSize
 * gives how many of the two grid columns the row fills. The constructor sets type and span plus at
 * most one payload per type: a purchased course, a recommendation title or a recommended product.
 * The vip entrance and ad banner are set afterwards through their setters.
 */
package com.taltaro.module_course.ui.couse_homepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.CourseBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ProfessionCourseEntity;

public class PrimaryAcountingEntity implements MultiItemEntity {
    public final static int TYPE_BIND_WX = 6;
    public final static int TYPE_ALREADY_BUY = 1;
    public static final int TYPE_RECOMMEND_TITLE = 2;//推荐标题
    public static final int TYPE_RECOMMEND_CONTENT1 = 3;//推荐内容-首项
    public static final int TYPE_RECOMMEND_CONTENT2 = 4;//推荐内容-其余项
    public static final int TYPE_NO_BUG = 5;//无购课信息
    public static final int TYPE_NO_BUY_SHI_CAO = 8;//无实操课程
    public static final int TYPE_IMAGE_BANNER = 10;//图片广告栏

    /**
     * Column counts for the two-column GridLayoutManager; the adapter's span lookup returns
     * spanSize.
     */
    public static final int SIZE_SPAN_2 = 2;
    public static final int SIZE_SPAN_1 = 1;

    private int type;
    //条目占据格数
    private int spanSize;
    //已购课
    private CourseBean buyBean;
    //推荐头
    private String recommendTitle;
    //推荐内容
    private ProductRep recommendBean;

    private ProfessionCourseEntity.VipEntranceBean vipEntranceBean;

    private ProfessionCourseEntity.AdBanner adBanner;

    /**
     * Leaves type and spanSize at 0, which matches none of the type constants.
     */
    public PrimaryAcountingEntity(){}

    /**
     * Callers pass null for the payloads that the given type does not use.
     */
    public PrimaryAcountingEntity(int type, int spanSize, CourseBean buyBean, String recommendTitle, ProductRep recommendBean) {
        this.type = type;
        this.buyBean = buyBean;
        this.recommendTitle = recommendTitle;
        this.recommendBean = recommendBean;
        this.spanSize = spanSize;
    }

    public CourseBean getBuyBean() {
        return buyBean;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public ProductRep getRecommendBean() {
        return recommendBean;
    }

    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public ProfessionCourseEntity.VipEntranceBean getVipEntranceBean() {
        return vipEntranceBean;
    }

    public void setVipEntranceBean(ProfessionCourseEntity.VipEntranceBean vipEntranceBean) {
        this.vipEntranceBean = vipEntranceBean;
    }

    public ProfessionCourseEntity.AdBanner getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(ProfessionCourseEntity.AdBanner adBanner) {
        this.adBanner = adBanner;
    }
}
