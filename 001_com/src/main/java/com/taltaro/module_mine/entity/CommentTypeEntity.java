/*
 * Selectable named option; the no-argument constructor leaves name null and isSelected false.
 */
package com.taltaro.module_mine.entity;

public class CommentTypeEntity {

    /** 名称 */
    public String name;

    /** 是否选中 */
    public boolean isSelected;

    public CommentTypeEntity () {

    }

    public CommentTypeEntity (String name) {
        this.name = name;
    }
}
