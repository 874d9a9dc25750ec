/*
 * Holds one row of the all-course list. The item type picks the layout. Depending on the
 * constructor used, the row carries a profession header name and id, or a recommended product; an
 * ad banner can be set afterwards. As an expandable item, its sub items are CourseBean rows that
 * the adapter inserts below it on expand.
 */
package com.taltaro.module_course.ui.couse_homepage;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.CourseBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ProfessionCourseEntity;

/**
 * Describe:全部课程
 */

public class AllCourseEntity extends AbstractExpandableItem<CourseBean> implements MultiItemEntity {

    /**
     * Returned by getItemType. It must match one of the adapter's TYPE_ constants to get a layout.
     */
    private int itemType;
    private String expandableName;//最上层展开按钮显示的名字
    private int professionId;
    private ProductRep recommendBean;
    private ProfessionCourseEntity.AdBanner adBanner;


    public AllCourseEntity() {
    }

    public AllCourseEntity(int itemType) {
        this.itemType = itemType;
    }

    public AllCourseEntity(int itemType, String expandableName, int professionId) {
        this.itemType = itemType;
        this.expandableName = expandableName;
        this.professionId = professionId;
    }
    public AllCourseEntity(int itemType,ProductRep bean) {
        this.itemType = itemType;
        this.recommendBean=bean;
    }

    public String getExpandableName() {
        return expandableName;
    }

    public int getProfessionId() {
        return professionId;
    }

    public ProductRep getRecommendBean() {
        return recommendBean;
    }

    public ProfessionCourseEntity.AdBanner getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(ProfessionCourseEntity.AdBanner adBanner) {
        this.adBanner = adBanner;
    }

    /**
     * Always level 0, so these rows sit at the top of the expand hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
