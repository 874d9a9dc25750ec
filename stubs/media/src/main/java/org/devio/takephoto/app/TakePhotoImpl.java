// Stand-in for the TakePhoto library's org.devio.takephoto.app.TakePhotoImpl: starts the system
// gallery (ACTION_PICK) or camera (ACTION_IMAGE_CAPTURE to the given file); in
// onActivityResult takes the file the host returned (content URIs are copied to the cache),
// crops it to the asked aspect ratio when asked, compresses it with Luban and reports
// takeSuccess / takeFail / takeCancel.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TExceptionType;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import me.shaohui.advancedluban.Luban;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_PICK = 1301, RC_CAPTURE = 1302;
    private static final String KEY_OUT = "takephoto_out", KEY_CROP_X = "takephoto_crop_x", KEY_CROP_Y = "takephoto_crop_y";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outUri;
    private CropOptions crop;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        crop = options;
        start(new Intent(Intent.ACTION_PICK).setType("image/*"), RC_PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        crop = options;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), RC_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            fail(null, TExceptionType.TYPE_NO_APP);
        }
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here; the library shows a progress dialog during
        // compression when it is true.
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outUri = savedInstanceState.getParcelable(KEY_OUT);
        if (savedInstanceState.containsKey(KEY_CROP_X)) {
            crop = new CropOptions.Builder().setAspectX(savedInstanceState.getInt(KEY_CROP_X))
                    .setAspectY(savedInstanceState.getInt(KEY_CROP_Y)).create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT, outUri);
        if (crop != null) {
            outState.putInt(KEY_CROP_X, crop.getAspectX());
            outState.putInt(KEY_CROP_Y, crop.getAspectY());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK && requestCode != RC_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        File source;
        if (requestCode == RC_PICK) {
            Uri picked = data == null ? null : data.getData();
            source = picked == null ? null : toFile(picked);
            if (source == null) {
                fail(null, TExceptionType.TYPE_URI_PARSE_FAIL);
                return;
            }
        } else {
            source = outUri == null || outUri.getPath() == null ? null : new File(outUri.getPath());
            if (source == null || !source.isFile() || source.length() == 0) {
                fail(null, TExceptionType.TYPE_NO_FIND);
                return;
            }
        }
        // Crops without any user step, cutting a centred rectangle of the asked aspect ratio,
        // unlike the library, which opens a crop screen where the user picks the area.
        if (crop != null && crop.getAspectX() > 0 && crop.getAspectY() > 0) {
            File target = requestCode == RC_PICK && outUri != null && "file".equals(outUri.getScheme())
                    ? new File(outUri.getPath()) : source;
            source = crop(source, target);
            if (source == null) {
                fail(null, TExceptionType.TYPE_CROP_FAIL);
                return;
            }
        }
        TImage image = TImage.of(source.getAbsolutePath());
        if (compressConfig == null) {
            listener.takeSuccess(TResult.of(image));
            return;
        }
        // Always compresses with Luban using the Luban options; the library also has its own
        // compressor for configs built without Luban options.
        LubanOptions o = compressConfig.getLubanOptions();
        File raw = source;
        boolean dropRaw = !compressConfig.isEnableReserveRaw() && requestCode == RC_CAPTURE;
        Luban.compress(activity, source)
                .setMaxSize(o.getMaxSize() > 0 ? Math.max(1, o.getMaxSize() / 1024) : 0)
                .setMaxWidth(o.getMaxWidth())
                .setMaxHeight(o.getMaxHeight())
                .asObservable()
                .subscribe(file -> {
                    image.setCompressPath(file.getAbsolutePath());
                    image.setCompressed(true);
                    if (dropRaw) raw.delete();
                    listener.takeSuccess(TResult.of(image));
                }, e -> fail(image, TExceptionType.TYPE_COMPRESS_FAIL));
    }

    /** The file behind a file: URI, or a cache copy of a content: URI; null when unreadable. */
    private File toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            return f.isFile() ? f : null;
        }
        File dir = new File(activity.getCacheDir(), "takephoto");
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) return null;
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            }
            return out.length() > 0 ? out : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Centre crop to the aspect ratio, written as JPEG to target; null on failure. */
    private File crop(File source, File target) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        int side = Math.max(opts.outWidth, opts.outHeight);
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        while (side / opts.inSampleSize > 2048) opts.inSampleSize *= 2;
        Bitmap b = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (b == null) return null;
        int w = b.getWidth(), h = b.getHeight(), ax = crop.getAspectX(), ay = crop.getAspectY();
        int cw = w, ch = h;
        if ((long) w * ay > (long) h * ax) cw = Math.max(1, h * ax / ay);
        else ch = Math.max(1, w * ay / ax);
        Bitmap c = Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, cw, ch);
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory()) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(target)) {
            return c.compress(Bitmap.CompressFormat.JPEG, 95, os) ? target : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void fail(TImage image, TExceptionType type) {
        listener.takeFail(TResult.of(image), type.getStringValue());
    }
}
