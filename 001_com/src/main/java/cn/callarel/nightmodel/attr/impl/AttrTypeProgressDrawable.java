/*
 * Swaps a ProgressBar's progress drawable by resource name during re-skinning.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeProgressDrawable extends AttrType {

    public AttrTypeProgressDrawable() {
        super("progressDrawable");
    }

    @Override
    public void apply(View view, String resName) {
        if (TextUtils.isEmpty(resName)) return;
        // The drawable is resolved before the unchecked cast below, so the view must be a
        // ProgressBar. An empty name or a null drawable returns before the cast.
        Drawable drawable = getDrawable(view.getContext(), resName);
        if (null == drawable) {
            return;
        }
        ((ProgressBar) view).setProgressDrawable(drawable);
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        return getIntResourceName(resName, resources);
    }
}
