package cn.callarel.nightmodel.attr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * One view attribute that follows the day/night mode: a layout attribute value is turned into a
 * resource name (getResourceName), which apply looks up again when the mode changes.
 */
public abstract class AttrType {
    /**
     * Compared by callers with the attribute name in the inflated layout.
     */
    private final String attrType;

    public AttrType(String attrType) {
        this.attrType = attrType;
    }

    /**
     * Name of the layout attribute handled, e.g. "background".
     */
    public String getAttrType() {
        return attrType;
    }

    public abstract void apply(View view, String resName);

    /**
     * Resource name for the attribute's value as written in the inflated layout.
     */
    public abstract String getResourceName(String attrValue, Resources resources);

    /**
     * Entry name of a reference value "@&lt;id&gt;"; null for any other value.
     */
    protected String getIntResourceName(String attrValue, Resources resources) {
        // Attribute values read from an inflated layout hold references as "@" plus the decimal
        // id. "?attr" theme references and literals such as "#fff" give null.
        if (TextUtils.isEmpty(attrValue) || !attrValue.startsWith("@")) {
            return null;
        }
        try {
            int id = Integer.parseInt(attrValue.substring(1));
            // Id 0 (written "@0") refers to no resource.
            return id == 0 ? null : resources.getResourceEntryName(id);
        } catch (NumberFormatException | Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Drawable, mipmap or color of this name in the app package (a color as a ColorDrawable);
     * null when there is none.
     */
    protected Drawable getDrawable(Context context, String resName) {
        Resources resources = context.getResources();
        String pkg = context.getPackageName();
        // Drawable is tried before mipmap, and mipmap before color. The first name that resolves
        // wins.
        for (String type : new String[]{"drawable", "mipmap"}) {
            int id = resources.getIdentifier(resName, type, pkg);
            if (id != 0) {
                return ContextCompat.getDrawable(context, id);
            }
        }
        int colorId = resources.getIdentifier(resName, "color", pkg);
        // ContextCompat resolves the color for the context's current configuration, so the night
        // value is used in night mode.
        return colorId == 0 ? null : new ColorDrawable(ContextCompat.getColor(context, colorId));
    }
}
