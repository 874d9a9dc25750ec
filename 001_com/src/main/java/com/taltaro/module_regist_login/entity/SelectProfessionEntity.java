/*
 * Model for one choice in the first-install profession list, pairing a display name and a
 * selection flag with profession and subject ids. Every field except subjectName can change after
 * construction, so the selection state can be toggled in place.
 */
package com.taltaro.module_regist_login.entity;

/**
 * 首次安装选择专业实体类
 */
public class SelectProfessionEntity {

    private boolean isSelected;//是否选中
    private String item;//职业名称
    /**
     * Final and set only in the constructor; unlike the other fields it has no setter.
     */
    private final String subjectName;
    private int profession_id;
    private int subject_id;


    public SelectProfessionEntity(boolean isSelected, String item, String subjectName, int profession_id, int subject_id) {
        this.isSelected = isSelected;
        this.item = item;
        this.subjectName = subjectName;
        this.profession_id = profession_id;
        this.subject_id = subject_id;
    }

    public int getProfession_id() {
        return profession_id;
    }

    public void setProfession_id(int profession_id) {
        this.profession_id = profession_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }
}
