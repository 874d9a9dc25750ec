/*
 * Maps a material type to its icon resource. Types 2 to 6 each get their own icon, while 1, 0 from
 * a missing JSON field and any other value fall back to the general icon.
 */
package com.taltaro.module_mine.ui.material;

import com.taltaro.module_mine.R;

public class MaterialIconUtil {

    // 1.通用
    // 2.讲义
    // 3.题库
    // 4.思维导图
    // 5.图文电子书课件
    // 6.试卷
    public static int getIcon(int type) {
        if(type == 2) {
            return R.mipmap.ic_material_jiangyi;
        }
        if(type == 3) {
            return R.mipmap.ic_material_tiku;
        }
        if(type == 4) {
            return R.mipmap.ic_material_siwei;
        }
        if(type == 5) {
            return R.mipmap.ic_material_tushu;
        }
        if(type == 6) {
            return R.mipmap.ic_material_shijuan;
        }
        return R.mipmap.ic_material_tongyong;
    }
}
