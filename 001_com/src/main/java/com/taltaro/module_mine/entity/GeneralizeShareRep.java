/*
 * Holds the text and image of a share poster in four strings: shareTitle, shareNewTitle, shareDesc
 * and shareImg. Both titles are stored side by side, and nothing here chooses between them. Every
 * field is null until set.
 */
package com.taltaro.module_mine.entity;

/**
 * Share poster of a promoted course (G/user_share).
 */
public class GeneralizeShareRep {
    private String shareTitle;
    /**
     * Independent of shareTitle; which title is used is decided by the code that reads this.
     */
    private String shareNewTitle;
    private String shareDesc;
    private String shareImg;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareNewTitle() {
        return shareNewTitle;
    }

    public void setShareNewTitle(String shareNewTitle) {
        this.shareNewTitle = shareNewTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
