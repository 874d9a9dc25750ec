/*
 * Plain data for one popup entry: id, display name, selection flag.
 */
package com.taltaro.module_course.ui.shicao_vip;

public class ShicaoVipCoursePopupModel {
    public String id;
    public String name;
    public boolean isSelect = false;
}
