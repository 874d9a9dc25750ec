package com.taltaro.module_mine.ui.integral;

import android.graphics.drawable.Drawable;

import com.taltaro.module_mine.databinding.ItemIntegralShareImgBinding;
import com.taltaro.module_mine.entity.IntegralShareRep;

/**
 * 积分分享，数据模型
 */
public class IntegralShareModel {

    // 从服务器获取的分享图片id
    public int id;

    // 数据
    public IntegralShareRep.PosterBean poster;

    // 列表项
    public ItemIntegralShareImgBinding binding;

    // 分享图片
    public Drawable drawable;
}
