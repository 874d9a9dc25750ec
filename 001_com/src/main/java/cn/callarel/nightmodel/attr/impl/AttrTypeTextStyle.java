/*
 * Re-applies a named style resource as a TextView's text appearance, and derives the resource name
 * by stripping the first character of the stored value.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeTextStyle extends AttrType {

    public AttrTypeTextStyle() {
        super("style");
    }

    @Override
    public void apply(View view, String resName) {
        if (TextUtils.isEmpty(resName)) {
            return;
        }
        if (view instanceof TextView) {
            int textStyleId = view.getResources().getIdentifier(resName, "style", view.getContext().getPackageName());
            // Before API 23 only the overload that takes a Context is available. From API 23 the
            // single-argument form is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ((TextView) view).setTextAppearance(view.getContext(), textStyleId);
            } else {
                ((TextView) view).setTextAppearance(textStyleId);
            }
        }
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        // Drops the leading character, so "@abc" becomes "abc"; an empty string makes substring
        // throw.
        return resName.substring(1);
    }
}
