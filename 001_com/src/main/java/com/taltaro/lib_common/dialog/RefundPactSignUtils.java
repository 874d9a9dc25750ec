/*
 * Decides whether the user still has an unsigned agreement by reading a cached JSON list of
 * UserSignItem and matching one entry against the given item by a numeric mode. On a match it
 * opens RefundPactDialog for that entry and reports true.
 */
package com.taltaro.lib_common.dialog;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.utils.CacheDiskUtils;

import java.util.List;

public class RefundPactSignUtils {

    /**
     * @param matchType 0 或 p 为空时取缓存中的第一条
     * @return true：需要签署协议，已弹出提示
     */
    public static boolean needSign(Context context, UserSignItem p, int matchType) {
        try {
            // A missing or empty cache entry means nothing is pending, so false is returned
            // without parsing or showing anything.
            String json = CacheDiskUtils.getInstance().getString("key_cache_user_sign_agreement");
            if (CommonUtil.isEmptyStr(json)) {
                return false;
            }
            List<UserSignItem> list = GsonUtil.get().fromJson(json, new TypeToken<List<UserSignItem>>() {
            }.getType());
            UserSignItem temp = null;
            // Mode 0, or no item to compare, skips matching and takes ListUtil.first of the cached
            // list.
            if (matchType == 0 || p == null) {
                temp = ListUtil.first(list);
            } else {
                // The first entry that matches wins. Mode 4 compares trade numbers, modes 1 and 3
                // compare industry ids, and mode 2 needs industry, profession and subject all
                // equal. Any other mode matches nothing, so no popup is shown. For example, mode 2
                // with the same industry but a different subject skips that entry.
                for (int i = 0; i < list.size(); i++) {
                    UserSignItem item = list.get(i);
                    if (matchType == 4) {
                        if (p.getTradeNo().equals(item.getTradeNo())) {
                            temp = item;
                            break;
                        }
                    } else if (matchType == 1 || matchType == 3) {
                        if (p.getIndustryId().equals(item.getIndustryId())) {
                            temp = item;
                            break;
                        }
                    } else if (matchType == 2) {
                        if (p.getIndustryId().equals(item.getIndustryId()) && p.getProfessionId().equals(item.getProfessionId()) && p.getSubjectId().equals(item.getSubjectId())) {
                            temp = item;
                            break;
                        }
                    }
                }
            }
            // True is returned only after the popup has been handed to XPopup to show. No match
            // gives false.
            if (temp != null) {
                RefundPactDialog.Data data = new RefundPactDialog.Data();
                data.sign = temp;
                new XPopup.Builder(context)
                        .asCustom(new RefundPactDialog(context, data))
                        .show();
                return true;
            }
        } catch (Exception e) {

        }
        // Also reached when parsing or matching throws, for example on a null id in the equals
        // calls, because the exception is swallowed.
        return false;
    }
}
