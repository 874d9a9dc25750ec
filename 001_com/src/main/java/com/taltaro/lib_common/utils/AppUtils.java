/*
 * Reads this app's package name, label and version from the package manager, builds the download
 * path for an update package, and starts the system installer on a file. The path and the
 * installer call work as a pair: the downloaded file is handed to the installer through a
 * FileProvider content address rather than a raw file path.
 */
package com.taltaro.lib_common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taltaro.lib_core.base.App;

import java.io.File;

/** The installed app: its name and version, its update folder, installing an update. */
public class AppUtils {

    /**
     * packageName is always set. If the lookup throws, name and versionName fall back to "", so
     * callers never see null for them.
     */
    public static AppInfo getAppInfo() {
        Context context = App.getApp();
        AppInfo info = new AppInfo();
        info.packageName = context.getPackageName();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(info.packageName, 0);
            info.versionName = pi.versionName == null ? "" : pi.versionName;
            info.versionCode = pi.versionCode;
            ApplicationInfo ai = context.getApplicationInfo();
            info.name = String.valueOf(context.getPackageManager().getApplicationLabel(ai));
        } catch (Exception e) {
            info.versionName = "";
            info.name = "";
        }
        return info;
    }

    /** Folder of downloaded updates. */
    public static String getAppRootPath() {
        return FileUtil.getSDPath() + "/update";
    }

    /** Path the update package is downloaded to. */
    public static String getAppLocalPath() {
        return getAppRootPath() + "/app.apk";
    }

    public static void installApkFile(Context context, File file) {
        // The authority is the package name plus ".fileprovider". It has to match a provider
        // declared for this app whose paths cover the update folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static class AppInfo {
        private String packageName;
        private String name;
        private String versionName;
        private int versionCode;

        public String getPackageName() {
            return packageName;
        }

        public String getName() {
            return name;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
