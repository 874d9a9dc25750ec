/*
 * Replaces an ImageView's src drawable by resource name during re-skinning; views of other types
 * are left unchanged.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeImageSrc extends AttrType {

    public AttrTypeImageSrc() {
        super("src");
    }

    @Override
    public void apply(View view, String resName) {
        if (TextUtils.isEmpty(resName)) return;
        // The type check guards the cast, so a non-ImageView view is skipped rather than failing.
        if (view instanceof ImageView) {
            Drawable drawable = getDrawable(view.getContext(), resName);
            // A null lookup keeps the current image instead of clearing it.
            if (null == drawable) {
                return;
            }
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        return getIntResourceName(resName, resources);
    }
}
