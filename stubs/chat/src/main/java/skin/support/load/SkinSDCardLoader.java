// Stand-in for skin-support (skin.support): loads a skin package (an APK holding only resources) from a file
// whose path the subclass gives.
package skin.support.load;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinFileUtils;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    /** Loads the skin; returns its name, or null when the package is missing or unreadable. */
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        if (!SkinFileUtils.isFileExists(path)) return null;
        try {
            AssetManager assets = AssetManager.class.getConstructor().newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, path);
            Resources app = context.getResources();
            Resources skin = new Resources(assets, app.getDisplayMetrics(), app.getConfiguration());
            String pkg = packageName(context, path, skin);
            if (pkg == null) return null;
            SkinCompatResources.getInstance().setupSkin(skin, pkg, skinName);
            return skinName;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The package name of the skin: from its manifest, else from the resource table. */
    private static String packageName(Context context, String path, Resources skin) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info != null && info.packageName != null) return info.packageName;
        for (int type = 1; type < 0x20; type++) {
            try {
                return skin.getResourcePackageName(0x7f000000 | (type << 16));
            } catch (Resources.NotFoundException ignored) {
                // no entry 0 of this type
            }
        }
        return null;
    }

    protected abstract String getSkinPath(Context context, String skinName);
}
