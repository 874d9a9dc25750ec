/*
 * Gson model of one material as the server returns it. The owner and share counts and the download
 * flag arrive as strings, and the code that uses them converts them with DataUtil.castInt. type
 * and isOwn arrive as ints, so a missing field reads as 0.
 */
package com.taltaro.module_mine.ui.material;

import com.google.gson.annotations.SerializedName;

public class MaterialItemEntity {

    // 资料ID
    @SerializedName("id")
    public String id;

    // 标题
    @SerializedName("title")
    public String title;

    // 子标题
    @SerializedName("subtitle")
    public String subtitle;

    // 1.通用
    // 2.讲义
    // 3.题库
    // 4.思维导图
    // 5.图文电子书课件
    // 6.试卷
    @SerializedName("type")
    public int type;

    // 是否拥有（1已拥有 0未拥有）
    @SerializedName("is_own")
    public int isOwn;

    // 虚拟拥有数量
    @SerializedName("virtual_have_num")
    public String virtualHaveNum;

    // 实际拥有数量
    @SerializedName("real_have_num")
    public String realHaveNum;

    // 虚拟分享数量
    @SerializedName("virtual_share_num")
    public String virtualShareNum;

    // 实际分享数量
    @SerializedName("real_share_num")
    public String realShareNum;

    // 文件名称
    @SerializedName("file_name")
    public String fileName;

    // 文件大小
    @SerializedName("file_size")
    public String fileSize;

    // 文件地址
    @SerializedName("file_url")
    public String fileUrl;

    // 是否可下载 （1可以下载 0不可下载）
    @SerializedName("is_download")
    public String isDownload;
}
