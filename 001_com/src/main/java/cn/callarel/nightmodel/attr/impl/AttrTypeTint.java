/*
 * Applies a named color as an ImageView's color filter when re-skinning.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeTint extends AttrType {

    public AttrTypeTint() {
        super("tint");
    }

    @Override
    public void apply(View view, String tint) {
        if (TextUtils.isEmpty(tint)) return;
        Resources resources = view.getResources();
        // A zero id means the app package has no color with this name, so the filter stays as it
        // is.
        int colorId = resources.getIdentifier(tint, "color", view.getContext().getPackageName());
        if (colorId != 0) {
            // The resolved int color replaces any earlier filter, and the view must be an
            // ImageView because of the unchecked cast.
            int intColor = resources.getColor(colorId);
            ((ImageView) view).setColorFilter(intColor);
        }
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        return getIntResourceName(resName, resources);
    }
}
