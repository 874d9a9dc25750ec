/*
 * Grid row entity that groups CourseBeans under a level-one name in two maps, one for purchased
 * courses and one for recommended ones. It also carries its own item type and grid span size.
 */
package com.taltaro.module_course.ui.couse_homepage;

import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class AllCourseListEntity implements MultiItemEntity {
    public static final int TYPE_LEVEL1_BUY = 1;
    public static final int TYPE_LEVEL1_RECOMMEND = 2;
    public int itemType;
    public int spanSize;
    private ArrayMap<String, List<CourseBean>> buys = new ArrayMap<>();
    private ArrayMap<String,List<CourseBean>> recommends=new ArrayMap<>();
    private String level1Name;

    public AllCourseListEntity(int itemType, int spanSize, String level1Name, CourseBean buyBean, CourseBean recommendBean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.level1Name=level1Name;
        // The maps are new for each instance, so the key is always absent here and each list
        // starts with only this bean. More can be added through the getters, which return the live
        // maps.
        if (buyBean != null) {
            if (buys.containsKey(level1Name)) {
                buys.get(level1Name).add(buyBean);
            } else {
                buys.put(level1Name, new ArrayList<>());
                buys.get(level1Name).add(buyBean);
            }
        }
        if (recommendBean != null) {
            if (recommends.containsKey(level1Name)) {
                recommends.get(level1Name).add(recommendBean);
            } else {
                recommends.put(level1Name, new ArrayList<>());
                recommends.get(level1Name).add(recommendBean);
            }
        }
        // recommends always gets a key for level1Name, even when recommendBean is null. buys gets
        // one only when buyBean was given.
        if (!recommends.containsKey(level1Name)) {
            recommends.put(level1Name, new ArrayList<>());
        }
    }

    public String getLevel1Name() {
        return level1Name;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public ArrayMap<String,List<CourseBean>> getBuys() {
        return buys;
    }

    public ArrayMap<String,List<CourseBean>> getRecommends() {
        return recommends;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
