/*
 * Describes one editable form row: its label, hint, current text and the limits an input view
 * should apply. It also records whether the row may be edited, whether it has had focus, and a
 * free tag object. The seven-argument constructor fills all but hasFocus and tag, which start
 * false and null.
 */
package com.taltaro.module_mine.entity;

public class MenuItemInputEntity {
    private String title;
    private String hintText;//提示文字
    private String contentText;//当前内容

    private int inputType;//输入类型
    /**
     * Stored only. Nothing here clamps the text or checks the value, so zero or negative limits
     * reach the view as given.
     */
    private int maxInputLength;//最大输入字数
    private int maxLines;//最大输入行数

    private boolean isEdit;//是否可编辑

    /**
     * Starts false and changes only through setHasFocus, so it records that focus was seen at some
     * point, not the current focus.
     */
    private boolean hasFocus;//是否获取过焦点
    /**
     * Untyped slot for caller data; a reader must cast it back to the type that was stored.
     */
    private Object tag;

    public MenuItemInputEntity() {
    }

    public MenuItemInputEntity(String title, String hintText, String contentText, int inputType, int maxInputLength, int maxLines, boolean isEdit) {
        this.title = title;
        this.hintText = hintText;
        this.contentText = contentText;
        this.inputType = inputType;
        this.maxInputLength = maxInputLength;
        this.maxLines = maxLines;
        this.isEdit = isEdit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getMaxInputLength() {
        return maxInputLength;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
