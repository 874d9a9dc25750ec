/*
 * Resets a TextView's text color from a named color resource, passing on the whole ColorStateList
 * so state-dependent colors carry over.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeTextColor extends AttrType {

    public AttrTypeTextColor() {
        super("textColor");
    }

    @Override
    public void apply(View view, String resName) {
        if (TextUtils.isEmpty(resName)) return;
        Resources resources = view.getResources();
        // An id of 0 means the app package has no color with this name, and the text color is then
        // left unchanged. The view must be a TextView, because the cast below is unchecked.
        int colorId = resources.getIdentifier(resName, "color", view.getContext().getPackageName());
        if (colorId != 0) {
            ColorStateList colorStateList=resources.getColorStateList(colorId);
            if (null == colorStateList) {
                return;
            }
            ((TextView) view).setTextColor(colorStateList);
        }
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        return getIntResourceName(resName, resources);
    }
}
