/*
 * Holds the colors and images for a profession label and an exit dialog, each with a light and a
 * Dark variant. Gson fills it, and @SerializedName fixes each JSON key to the field's own name, so
 * renaming a field won't change its key. Background colors come as lists of strings, while text
 * and button colors are single strings.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LessProductColorConfBean implements Serializable {
    @SerializedName("labelBg")
    private List<String> labelBg;// 专业标签 背景颜色
    @SerializedName("labelColor")
    private String labelColor;// 专业标签 文字颜色

    /**
     * The Dark fields mirror the light ones one to one: labelBgDark pairs with labelBg and
     * labelColorDark with labelColor.
     */
    @SerializedName("labelBgDark")
    private List<String> labelBgDark;// 专业标签 背景颜色
    @SerializedName("labelColorDark")
    private String labelColorDark;// 专业标签 文字颜色

    @SerializedName("dialogTopImg")
    private String dialogTopImg;// 退出弹窗 顶部图片

    @SerializedName("dialogTitle")
    private String dialogTitle;// 退出弹窗 标题颜色

    @SerializedName("dialogBtnColor")
    private String dialogBtnColor;// 退出弹窗 按钮颜色

    @SerializedName("dialogBtnBg")
    private List<String> dialogBtnBg;// 退出弹窗 按钮背景颜色

    /**
     * The four dialog Dark fields match dialogTopImg, dialogTitle, dialogBtnColor and dialogBtnBg
     * in order and type.
     */
    @SerializedName("dialogTopImgDark")
    private String dialogTopImgDark;// 退出弹窗 顶部图片

    @SerializedName("dialogTitleDark")
    private String dialogTitleDark;// 退出弹窗 标题颜色

    @SerializedName("dialogBtnColorDark")
    private String dialogBtnColorDark;// 退出弹窗 按钮颜色

    @SerializedName("dialogBtnBgDark")
    private List<String> dialogBtnBgDark;// 退出弹窗 按钮背景颜色

    public List<String> getLabelBg() {
        return labelBg;
    }

    public void setLabelBg(List<String> labelBg) {
        this.labelBg = labelBg;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public List<String> getLabelBgDark() {
        return labelBgDark;
    }

    public void setLabelBgDark(List<String> labelBgDark) {
        this.labelBgDark = labelBgDark;
    }

    public String getLabelColorDark() {
        return labelColorDark;
    }

    public void setLabelColorDark(String labelColorDark) {
        this.labelColorDark = labelColorDark;
    }

    public String getDialogTopImg() {
        return dialogTopImg;
    }

    public void setDialogTopImg(String dialogTopImg) {
        this.dialogTopImg = dialogTopImg;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getDialogBtnColor() {
        return dialogBtnColor;
    }

    public void setDialogBtnColor(String dialogBtnColor) {
        this.dialogBtnColor = dialogBtnColor;
    }

    public List<String> getDialogBtnBg() {
        return dialogBtnBg;
    }

    public void setDialogBtnBg(List<String> dialogBtnBg) {
        this.dialogBtnBg = dialogBtnBg;
    }

    public String getDialogTopImgDark() {
        return dialogTopImgDark;
    }

    public void setDialogTopImgDark(String dialogTopImgDark) {
        this.dialogTopImgDark = dialogTopImgDark;
    }

    public String getDialogTitleDark() {
        return dialogTitleDark;
    }

    public void setDialogTitleDark(String dialogTitleDark) {
        this.dialogTitleDark = dialogTitleDark;
    }

    public String getDialogBtnColorDark() {
        return dialogBtnColorDark;
    }

    public void setDialogBtnColorDark(String dialogBtnColorDark) {
        this.dialogBtnColorDark = dialogBtnColorDark;
    }

    public List<String> getDialogBtnBgDark() {
        return dialogBtnBgDark;
    }

    public void setDialogBtnBgDark(List<String> dialogBtnBgDark) {
        this.dialogBtnBgDark = dialogBtnBgDark;
    }
}
