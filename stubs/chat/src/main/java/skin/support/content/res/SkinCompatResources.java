// Stand-in for skin-support (skin.support): resolves an app resource by its type and name in the loaded skin
// package's Resources, falling back to the app's own when no skin is loaded or the skin lacks the name.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private Resources skinResources;
    private String skinPkgName = "";
    private String skinName = "";

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** Uses the given skin package from now on. */
    public void setupSkin(Resources resources, String pkgName, String skinName) {
        this.skinResources = resources;
        this.skinPkgName = pkgName;
        this.skinName = skinName;
    }

    /** Back to the app's own resources. */
    public void reset() {
        skinResources = null;
        skinPkgName = "";
        skinName = "";
    }

    public boolean isDefaultSkin() {
        return skinResources == null;
    }

    public String getSkinName() {
        return skinName;
    }

    /** The id of the same-named resource in the skin, or 0. */
    private int targetResId(Context context, int resId) {
        if (skinResources == null) return 0;
        try {
            Resources app = context.getResources();
            return skinResources.getIdentifier(app.getResourceEntryName(resId), app.getResourceTypeName(resId), skinPkgName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static int getColor(Context context, int resId) {
        int target = INSTANCE.targetResId(context, resId);
        if (target != 0) return INSTANCE.skinResources.getColor(target, null);
        return ContextCompat.getColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        int target = INSTANCE.targetResId(context, resId);
        if (target != 0) return INSTANCE.skinResources.getColorStateList(target, null);
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        int target = INSTANCE.targetResId(context, resId);
        if (target != 0) return INSTANCE.skinResources.getDrawable(target, null);
        return ContextCompat.getDrawable(context, resId);
    }
}
