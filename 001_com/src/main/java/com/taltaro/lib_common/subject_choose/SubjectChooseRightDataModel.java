/*
 * One row of the right-hand list: type picks the layout, index picks the column side, and uiId
 * identifies the row for selection and expand/collapse. The source industry, profession or subject
 * can be attached, and the class is Serializable.
 */
package com.taltaro.lib_common.subject_choose;

import com.taltaro.lib_common.entity.IndustryEntity;

import java.io.Serializable;

public class SubjectChooseRightDataModel implements Serializable {

    public static final int TYPE_INDUSTRY = 1;          // 行业
    public static final int TYPE_PROFESSION = 2;        // 专业大类
    public static final int TYPE_SUBJECT = 3;           // 专业
    public static final int TYPE_EXPAND = 4;            // 【展开】【收起】

    public int id;
    public String title;
    /**
     * Used directly as the adapter's view type; a value outside 1 to 4 gets no holder.
     */
    public int type;
    public int index;                                  // 当前item应该占左边(index % 2 == 0)还是右边(index % 2==1)的位置
    public IndustryEntity industry;
    public IndustryEntity.Profession profession;
    public IndustryEntity.Profession.Subject subject;
    /**
     * Both subject selection and expand/collapse requests are keyed on this value.
     */
    public int uiId;                                    // 在同一组数据中不重复的id
    public int parentId;
    public boolean isSelected = false;                  // 是否被选中
    /**
     * Only read for expand rows, where it chooses the label and arrow and whether a click
     * collapses or expands.
     */
    public boolean isExpand = false;
    public boolean isCollege = false;                   // 是否是院校
    public boolean isIndustry = false;                  // 是否是行业
    public boolean isShicao = false;                    // 行业是否是实操
    
}
