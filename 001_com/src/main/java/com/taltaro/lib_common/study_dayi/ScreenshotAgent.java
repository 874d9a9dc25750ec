/*
 * Captures one frame of the screen through MediaProjection. take() asks the user for capture
 * permission under a request code kept in a static field, and the activity forwards its activity
 * result to result(). From Android O, result() hands the grant to ScreenshotService and parks the
 * callback in the static shopDone; on older versions it captures directly. handleResult mirrors
 * the display into an ImageReader, turns the first frame into a bitmap, saves it, releases every
 * capture object, and can report the saved path.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_core.base.App;

import java.nio.ByteBuffer;

import timber.log.Timber;

public class ScreenshotAgent {
    /**
     * Callback for the service-driven capture; handleResult with notifyCompleted true passes it
     * the saved path once and then clears it.
     */
    private static Consumer<String> shopDone;


    public static final int EVENT_SCREENSHOT = 222;
    /**
     * Static, so result matches against the code from the last take call, whichever instance gets
     * the result.
     */
    private static int currentRequestCode = EVENT_SCREENSHOT;

    /**
     * Set by take and read by result on versions below O, so result must run on the same instance
     * that called take.
     */
    private MediaProjectionManager mediaProjectionManager;

    /**
     * Requests capture with code 222 on Lollipop and later; on earlier versions nothing is
     * started.
     */
    public void take(SuperBaseActivity activity) {
        currentRequestCode = EVENT_SCREENSHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaProjectionManager = (MediaProjectionManager) App
                    .getApp().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (mediaProjectionManager != null) {
                activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), EVENT_SCREENSHOT);
            }
        }
    }

    public void take(SuperBaseActivity activity, int customRequestCode) {
        currentRequestCode = customRequestCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaProjectionManager = (MediaProjectionManager) App
                    .getApp().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (mediaProjectionManager != null) {
                activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), customRequestCode);
            }
        }
    }

    public void result(SuperBaseActivity activity, int requestCode, int resultCode, Intent intent, Consumer<String> shopDone) {
        // A result with any other request code is ignored without calling the callback.
        if (requestCode == currentRequestCode) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //权限取消
                    if (intent == null) {
                        Timber.d("取消截屏");
                        if (shopDone != null) {
                            shopDone.accept("");
                        }
                        return;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent1 = new Intent(activity, ScreenshotService.class);
                        intent1.putExtra("code", resultCode);
                        intent1.putExtra("data", intent);
                        activity.startForegroundService(intent1);
                        // Stored after the service start; the service waits 1000 ms on the main
                        // thread before capturing, so the field is set by the time the capture
                        // reads it.
                        ScreenshotAgent.shopDone = shopDone;
                    } else {
                        // Below O the capture runs here without notification, and the callback is
                        // given an empty path at once, not the saved path.
                        handleResult(activity, mediaProjectionManager, resultCode, intent, false);
                        if (shopDone != null) {
                            shopDone.accept("");
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
                if (shopDone != null) {
                    shopDone.accept("");
                }
            }
        }
    }

    public static void handleResult(@NonNull Context context, MediaProjectionManager mediaProjectionManager, int resultCode, Intent intent, boolean notifyCompleted) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Timber.d("captureScreen...");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display defaultDisplay = window.getDefaultDisplay();
                defaultDisplay.getRealMetrics(displayMetrics);

                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                Timber.d("displayMetrics width=" + width + ", height=" + height);

                ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
                MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, intent);
                // A null projection ends the capture without calling the callback.
                if (mediaProjection == null) {
                    return;
                }

                VirtualDisplay display = mediaProjection.createVirtualDisplay("screen-mirror",
                        width, height, displayMetrics.densityDpi ,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);

                // The listener processes the first frame that arrives and then, in finally, closes
                // the image, virtual display, reader and projection, so each capture yields one
                // screenshot. The null handler makes it run on the calling thread's looper.
                reader.setOnImageAvailableListener((reader1) -> {
                    Image image = null;
                    try {
                        image = reader.acquireLatestImage();
                        String path = "";
                        if (image != null) {
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer buffer = planes[0].getBuffer();
                            int width1 = image.getWidth();
                            int height1 = image.getHeight();
                            Timber.d("image width=" + width1 + ", height=" + height1);

                            int pixelStride = planes[0].getPixelStride();
                            int rowStride = planes[0].getRowStride();
                            // Rows can be wider than the pixels they hold: width 1080, pixel
                            // stride 4 and row stride 4352 give 4352 - 4320 = 32 bytes of padding,
                            // so the bitmap is 1080 + 8 = 1088 pixels wide to match the buffer row
                            // for row, and the extra columns stay in the saved image.
                            int rowPadding = rowStride - pixelStride * width1;

                            Bitmap bitmap = Bitmap.createBitmap(width1 + rowPadding / pixelStride, height1, Bitmap.Config.ARGB_8888);
                            bitmap.copyPixelsFromBuffer(buffer);

                            // A same-size copy is what gets saved, first to a file whose path is
                            // kept and then to the gallery.
                            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            if (bitmap1 != null) {
                                Timber.i("屏幕截图成功!");
                                path = FileUtil.saveImage(context, bitmap1);
                                FileUtil.saveImageToGallery(context, bitmap1);
                            }
                            bitmap1.recycle();
                        }

                        // Only the service path asks for notification, and the path is empty when
                        // no image was acquired.
                        if (notifyCompleted) {
                            if (shopDone != null) {
                                shopDone.accept(path);
                                shopDone = null;
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "截图出现异常：%s", e.toString());
                    } finally {
                        try {
                            // 注意：一定要在使用完后关闭
                            if (image != null) {
                                image.close();
                            }
                            if (display != null) {
                                display.release();
                            }
                            if (reader != null) {
                                reader.close();
                                reader.setOnImageAvailableListener(null, null);
                            }
                            if (mediaProjection != null) {
                                mediaProjection.stop();
                            }
                        } catch (Exception e) {

                        }
                    }
                }, null);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
