/*
 * Public-field holder for one banner slide: image url, video url, a video flag and product labels.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

public class BannerVideoEntity implements Serializable {
    public String url;
    public String videoUrl;
    public boolean isVideo;//是否为视频
    public String compressType;
    public int subjectId;//专业ID
    public String subjectName;//专业名称
    public String productName;//商品名称
}
