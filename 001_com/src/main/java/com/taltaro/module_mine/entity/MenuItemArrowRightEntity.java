/*
 * State for one menu row: title, content text, an optional arrow, two separate red-tip markers and
 * a chosen flag. The setters let a list update each flag in place.
 */
package com.taltaro.module_mine.entity;

public class MenuItemArrowRightEntity {
    private String title;
    private String content;
    private boolean isShowArrow;
    private boolean isShowRedTip = false;//右上角红色提示
    /**是否显示red1提示*/
    private boolean isShowRed1Tip = false;
    /**
     * A selection flag kept apart from the arrow and tip flags; nothing here limits how many rows
     * are chosen.
     */
    private boolean isChoose = false;

    /**
     * Leaves title and content null and every flag false.
     */
    public MenuItemArrowRightEntity() {
    }

    /**
     * The two tip flags and isChoose are not parameters here; they start false from their
     * initializers.
     */
    public MenuItemArrowRightEntity(String title, String content, boolean isShowArrow) {
        this.title = title;
        this.content = content;
        this.isShowArrow = isShowArrow;
    }

    public boolean isShowRedTip() {
        return isShowRedTip;
    }

    public void setShowRedTip(boolean showRedTip) {
        isShowRedTip = showRedTip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isShowRed1Tip() {
        return isShowRed1Tip;
    }

    public void setShowRed1Tip(boolean showRed1Tip) {
        isShowRed1Tip = showRed1Tip;
    }
}
