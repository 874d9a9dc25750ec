// Stand-in for skin-support (skin.support): where skin packages are kept on disk.
package skin.support.utils;

import android.content.Context;

import java.io.File;

public class SkinFileUtils {
    /** The directory holding skin packages (created when missing). */
    public static String getSkinDir(Context context) {
        File dir = new File(context.getCacheDir(), "skins");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }
}
