/*
 * Applies a named drawable as a view's background during re-skinning, and derives the attribute's
 * resource name through the inherited int-resource-name helper.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeBackground extends AttrType {

    public AttrTypeBackground() {
        super("background");
    }

    @Override
    public void apply(View view, String resName) {
        // A null or empty name means there is nothing to apply, so the current background stays.
        if (TextUtils.isEmpty(resName)) return;
        Drawable drawable = getDrawable(view.getContext(), resName);
        // A failed lookup also leaves the existing background untouched.
        if (null == drawable) {
            return;
        }
        view.setBackgroundDrawable(drawable);
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        return getIntResourceName(resName, resources);
    }
}
