// Stand-in for skin-support (skin.support): loads a skin package shipped in the app's assets under skins/,
// copying it into the skin directory first.
package skin.support.load;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

public class SkinAssetsLoader extends SkinSDCardLoader {
    @Override
    protected String getSkinPath(Context context, String skinName) {
        File target = new File(SkinFileUtils.getSkinDir(context), skinName);
        try (InputStream in = context.getAssets().open("skins/" + skinName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        return target.getAbsolutePath();
    }

    @Override
    public int getType() {
        return SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS;
    }
}
