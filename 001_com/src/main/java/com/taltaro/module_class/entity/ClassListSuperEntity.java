package com.taltaro.module_class.entity;

import java.util.List;

/**
 * The student's classes, one tab each, and the enrolment agreement shown before a class opens.
 */
public class ClassListSuperEntity {

    /**
     * Each entry is shown as one class tab, together with agreement, through
     * ClassSubFragment.Data.
     */
    private List<ClassListEntity> list;
    private String agreement;//入班协议地址

    public List<ClassListEntity> getList() {
        return list;
    }

    public String getAgreement() {
        return agreement;
    }
}
