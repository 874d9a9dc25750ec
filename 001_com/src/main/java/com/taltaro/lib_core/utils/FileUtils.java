/*
 * Deletes files on disk, either a single path or everything under a directory.
 */
package com.taltaro.lib_core.utils;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtils {

    /**
     * 删除单个文件，返回是否已不存在
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A directory path returns false without deleting anything.
        return !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    public static void delAllFile(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Empties a subdirectory first because File.delete fails on a non-empty directory.
                delAllFile(f);
            }
            f.delete();
        }
    }
}
