/*
 * Describes one course a user holds, with its profession, subject, product, purchase and expiry
 * details, for display in a multi-type list. getItemType returns a fixed 2, so the list adapter
 * treats every CourseBean as the same row type. The first and last flags and profession_name have
 * setters and can change after the data loads; all other fields are read-only.
 */
package com.taltaro.lib_common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response/request data; fields map to snake_case JSON keys. A held course is a child row of the course tab's
 * expandable list (AllCourseExpandableItemAdapter.TYPE_EXPANDABLE_LEVEL2).
 */
public class CourseBean implements Serializable, MultiItemEntity {
    private int course_type;
    private String profession_name;
    /**
     * first and last default to false, and nothing in this class sets them, so they stay false
     * unless a caller uses setFirst or setLast.
     */
    private boolean first;
    private boolean last;
    private int buy_status;
    private int bind_product_id;
    /**
     * industry_id and profession_id are strings, while subject_id, course_id and bind_product_id
     * are ints, so matching them against other entities may need conversion.
     */
    private String industry_id;
    private String profession_id;
    private int subject_id;
    private int is_free;
    private int course_id;
    private String course_name;
    private String cover_url;
    private String compressType;
    private String unused;
    private String expire_time;
    private String product_id;

    public int getCourse_type() {
        return course_type;
    }

    public String getProfession_name() {
        return profession_name;
    }

    public void setProfession_name(String profession_name) {
        this.profession_name = profession_name;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getBuy_status() {
        return buy_status;
    }

    public int getBind_product_id() {
        return bind_product_id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public String getProfession_id() {
        return profession_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCompressType() {
        return compressType;
    }

    public String getUnused() {
        return unused;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Ignores all fields, so no course can switch to another row type.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
