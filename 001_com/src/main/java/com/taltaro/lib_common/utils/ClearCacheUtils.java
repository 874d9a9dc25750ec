/*
 * Measures and empties the app's internal and external cache folders. folderSize walks a tree
 * recursively, adding file lengths. deleteDir deletes children depth-first but keeps the root
 * folders. formatSize turns the byte total into text.
 */
package com.taltaro.lib_common.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/** The app's cache folders: their total size and clearing them. */
public class ClearCacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** True when nothing is left in the cache folders. */
    public static boolean clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
        // Success is judged by measuring again, so any file that failed to delete makes this
        // false.
        return folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir()) == 0;
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File f : children) size += folderSize(f);
        return size;
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File f : children) {
                // A folder is emptied before its own delete because File.delete fails on a
                // non-empty directory.
                if (f.isDirectory()) deleteDir(f);
                f.delete();
            }
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        // Under 1024 bytes reads "0K"; 1536 bytes is 1.5 KB and prints "1.50KB".
        if (kb < 1) return "0K";
        if (kb < 1024) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double mb = kb / 1024;
        if (mb < 1024) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(mb / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
