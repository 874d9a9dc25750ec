/*
 * Push business ids for five vendors are resolved once, when the class loads, so later changes to
 * the stored values are not picked up until the process restarts. For the "com.taltaro.shenji"
 * package each id is a fixed number. For any other package, the value stored in KVUtils under the
 * vendor's key is used, converted with DataUtil.castInt. When that converts to 0, a built-in
 * default number is used instead.
 */
package com.taltaro.lib_common.im;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.utils.KVUtils;

public class PrivateConstants {
    // 包名为com.taltaro.shenji时使用固定的buzid，否则优先使用本地配置的buzid，未配置时使用默认值

    // hw_push buzid
    private static final int HW_PUSH_BUZID_TEMP = DataUtil.castInt(KVUtils.get("key_im_app_id_huawei", ""));
    /**
     * For example, another package with a stored Huawei value that converts to 0 ends up with
     * 12894. A non-zero stored value is used as it is.
     */
    public static final long HW_PUSH_BUZID = "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) ? 12507 : (HW_PUSH_BUZID_TEMP == 0 ? 12894 : HW_PUSH_BUZID_TEMP);
    // xm_push buzid
    private static final int XM_PUSH_BUZID_TEMP = DataUtil.castInt(KVUtils.get("key_im_app_id_xiaomi", ""));
    public static final long XM_PUSH_BUZID = "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) ? 12780 : (XM_PUSH_BUZID_TEMP == 0 ? 12893 : XM_PUSH_BUZID_TEMP);

    // MZ_PUSH buzid
    private static final int MZ_PUSH_BUZID_TEMP = DataUtil.castInt(KVUtils.get("key_im_app_id_meizu", ""));
    public static final long MZ_PUSH_BUZID = "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) ? 12866 : (MZ_PUSH_BUZID_TEMP == 0 ? 12897 : MZ_PUSH_BUZID_TEMP);

    // vivo_push buzid
    private static final int VIVO_PUSH_BUZID_TEMP = DataUtil.castInt(KVUtils.get("key_im_app_id_vivo", ""));
    public static final long VIVO_PUSH_BUZID = "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) ? 12845 : (VIVO_PUSH_BUZID_TEMP == 0 ? 12896 : VIVO_PUSH_BUZID_TEMP);

    // oppo_push buzid
    private static final int OPPO_PUSH_BUZID_TEMP = DataUtil.castInt(KVUtils.get("key_im_app_id_oppo", ""));
    public static final long OPPO_PUSH_BUZID = "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) ? 12832 : (OPPO_PUSH_BUZID_TEMP == 0 ? 12895 : OPPO_PUSH_BUZID_TEMP);


}
