package com.taltaro.lib_common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_core.base.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/** Files of the app: storage roots, text files, images saved to the gallery. */
public class FileUtil {

    /** The app's external storage root (internal files when there is none), without a trailing slash. */
    public static String getSDPath() {
        File dir = App.getApp().getExternalFilesDir(null);
        if (dir == null) dir = App.getApp().getFilesDir();
        return dir.getAbsolutePath();
    }

    /** Root of the videos older versions stored on shared storage. */
    public static String getSDPathOldVideo() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getCachePath() {
        return App.getApp().getCacheDir().getAbsolutePath();
    }

    /** The app's own folder below a storage root: "/" + package. */
    public static String getRootPath(String packageName) {
        return "/" + packageName;
    }

    public static String getOldRootPath(String packageName) {
        return "/Android/data/" + packageName + "/files";
    }

    /** The folder part of a file path, with a trailing slash. */
    public static String getDir(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i + 1);
    }

    public static boolean isExist(String dir, String name) {
        return new File(dir, name).exists();
    }

    public static File createFile(String dir, String name) {
        File d = new File(dir);
        if (!d.exists()) d.mkdirs();
        File f = new File(d, name);
        try {
            if (!f.exists()) f.createNewFile();
        } catch (Exception e) {
            Timber.e(e);
        }
        return f;
    }

    public static File createFileToFile(String dir, String name) {
        return createFile(dir, name);
    }

    public static boolean delFile(String path) {
        File f = new File(path);
        return f.exists() && f.delete();
    }

    public static void write(String path, String text, boolean append) {
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f, append)) {
            out.write((text == null ? "" : text).getBytes("UTF-8"));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static String readTxt(File file) {
        StringBuilder sb = new StringBuilder();
        for (String line : readTxtByLine(file)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(line);
        }
        return sb.toString();
    }

    public static String readTxt(String dir, String name) {
        return readTxt(new File(dir, name));
    }

    public static List<String> readTxtByLine(File file) {
        List<String> lines = new ArrayList<>();
        if (file == null || !file.exists()) return lines;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) lines.add(line);
        } catch (Exception e) {
            Timber.e(e);
        }
        return lines;
    }

    /** A JSON file from the app's assets. */
    public static String readJsonFile(String assetName) {
        try (InputStream in = App.getApp().getAssets().open(assetName)) {
            byte[] buf = new byte[in.available()];
            int n = in.read(buf);
            return new String(buf, 0, Math.max(n, 0), "UTF-8");
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }

    /** Copies an asset file into dir (once). */
    public static void copyAndroidDatFile(Context context, String dir, String name) {
        File target = new File(dir, name);
        if (target.exists()) return;
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /** A file for the camera to write a photo into. */
    public static Uri getTempImageFile() {
        File dir = new File(getCachePath(), "images");
        dir.mkdirs();
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    /** Saves the bitmap as a JPEG in the app's pictures folder; its path, or "" on failure. */
    public static String saveImage(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), "pictures");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }

    /** Saves the bitmap to the shared gallery; true on success. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) return false;
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    /** Loads the image at url as a bitmap on the main thread, then calls success or error. */
    public static void getImageBitmap(String url, Consumer<Bitmap> success, Consumer<Throwable> error) {
        Glide.with(App.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                if (success != null) success.accept(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (error != null) error.accept(new IllegalStateException("image load failed: " + url));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
