// Stand-in for the image compression library me.shaohui.advancedluban.Luban: really compresses
// one image to JPEG in the cache dir (cache/luban), scaled down to the max width/height when set
// and with the quality lowered step by step until it fits the max size (KB). asObservable()
// works on an io thread and delivers on the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Luban {
    private final File cacheDir;
    private final File file;
    private int maxSizeKb, maxWidth, maxHeight;

    private Luban(Context context, File file) {
        this.cacheDir = new File(context.getCacheDir(), "luban");
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Largest result size in KB; 0 for no limit. */
    public Luban setMaxSize(int kb) {
        maxSizeKb = kb;
        return this;
    }

    public Luban setMaxWidth(int px) {
        maxWidth = px;
        return this;
    }

    public Luban setMaxHeight(int px) {
        maxHeight = px;
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(this::compressNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private File compressNow() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int w = bounds.outWidth, h = bounds.outHeight;
        if (w <= 0 || h <= 0) throw new IOException("not an image: " + file);
        float scale = 1f;
        if (maxWidth > 0 && w > maxWidth) scale = Math.min(scale, maxWidth / (float) w);
        if (maxHeight > 0 && h > maxHeight) scale = Math.min(scale, maxHeight / (float) h);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (w / (opts.inSampleSize * 2) >= w * scale && h / (opts.inSampleSize * 2) >= h * scale) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) throw new IOException("cannot decode " + file);
        int tw = Math.max(1, Math.round(w * scale)), th = Math.max(1, Math.round(h * scale));
        if (bitmap.getWidth() != tw || bitmap.getHeight() != th) bitmap = Bitmap.createScaledBitmap(bitmap, tw, th, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSizeKb > 0 && bytes.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("cannot create " + cacheDir);
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out;
    }
}
