/*
 * Displays a PDF as a vertical column of page images. handleView picks the source: an existing
 * local filePath, or else url, downloaded on a background thread into the cache and shown back on
 * the UI thread. show opens the PdfRenderer kept in renderer and adds one white ImageView per
 * page, sized from the screen width and the page's aspect. renderShownPages then fills or clears
 * those images as the parent scrolls, and onDestroy closes the renderer.
 */
package com.taltaro.module_class.pdf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityPdfDetailBinding;
import com.taltaro.module_class.databinding.PopupPdfShareBinding;
import com.taltaro.module_class.file.FilePreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Shows a PDF page by page: a local filePath, or url fetched into the cache first. With
 * allowDownload 1 the file may be shared to another app.
 */
public class PdfDetailActivity extends BaseVMActivity<ActivityPdfDetailBinding, BaseViewModel<PdfDetailActivity>> {

    private String url;
    private String fileName;
    private String filePath;
    /**
     * Defaults to 0 when the extra is absent; only 1 shows the share button.
     */
    private int allowDownload;
    /**
     * Null until show opens a file and again after onDestroy; renderShownPages does nothing while
     * it is null.
     */
    private PdfRenderer renderer;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_pdf_detail;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
        url = intent.getStringExtra("url");
        fileName = intent.getStringExtra("fileName");
        filePath = intent.getStringExtra("filePath");
        allowDownload = intent.getIntExtra("allowDownload", 0);
    }

    @Override
    public BaseViewModel<PdfDetailActivity> bindViewModel(ActivityPdfDetailBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText(CommonUtil.isEmptyStr(fileName) ? "资料" : fileName);
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.textShare.setOnClickListener(v -> showSharePopup());
        // A local path is used only when its file exists; otherwise the url is tried.
        if (CommonUtil.isNotEmptyStr(filePath) && new File(filePath).exists()) {
            show(new File(filePath));
            return;
        }
        if (CommonUtil.isEmptyStr(url)) {
            T.show("文件地址为空");
            return;
        }
        showLoading();
        // The cache name comes from the url's hash in hex, so a url whose hashCode is -1 maps to
        // pdf_ffffffff.pdf. The file is downloaded again on every visit, not reused.
        File target = new File(getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(() -> {
            boolean ok = download(CommonUtil.getImageUrl(url), target);
            runOnUiThread(() -> {
                // The download may end after the screen has closed, and then nothing is shown.
                if (isFinishing() || isDestroyed()) return;
                dismissLoading();
                if (ok) {
                    show(target);
                } else {
                    T.show("文件加载失败");
                }
            });
        }).start();
    }

    private boolean download(String from, File target) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(from).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return false;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    private void show(File file) {
        // filePath now points at the file actually shown, downloaded or local, so the share popup
        // opens that one.
        filePath = file.getAbsolutePath();
        binding.textShare.setVisibility(allowDownload == 1 ? View.VISIBLE : View.GONE);
        binding.layoutPages.removeAllViews();
        int width = ScreenUtils.getScreenW();
        try {
            // Kept open while the screen shows: each page is drawn as it nears the view
            // (renderShownPages), so a long document never holds all its bitmaps at once.
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next opens; only its size is read here.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Height keeps the page's aspect at full width: width 1080 and a 612 x 792
                    // page give 1080*792/612 = 1397 px. Both max calls keep a zero size from
                    // dividing by zero or making an empty view.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    ImageView image = new ImageView(this);
                    image.setBackgroundColor(Color.WHITE);
                    binding.layoutPages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                }
            }
            View scroll = (View) binding.layoutPages.getParent();
            scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> renderShownPages());
            // Posted so that the first pass runs after layout; before layout the views have zero
            // width and are skipped.
            scroll.post(this::renderShownPages);
        } catch (Exception e) {
            Timber.e(e);
            T.show("文件无法打开");
        }
    }

    /** Draws the pages within a screen of the visible part and drops the bitmaps of the others. */
    private void renderShownPages() {
        if (renderer == null) return;
        View scroll = (View) binding.layoutPages.getParent();
        // The band reaches one scroll-view height past each edge of the visible part: with scrollY
        // 2000 and height 1000 it covers 1000 to 4000, while 2000 to 3000 is on screen.
        int top = scroll.getScrollY() - scroll.getHeight();
        int bottom = scroll.getScrollY() + 2 * scroll.getHeight();
        for (int i = 0; i < binding.layoutPages.getChildCount(); i++) {
            ImageView image = (ImageView) binding.layoutPages.getChildAt(i);
            // Pages wholly outside the band drop their bitmap and are drawn again when they come
            // back.
            if (image.getBottom() < top || image.getTop() > bottom) {
                image.setImageDrawable(null);
            } else if (image.getDrawable() == null && image.getWidth() > 0) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    // White first, so parts the page leaves unpainted don't show as transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    image.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the renderer and nulling the field keeps later scroll callbacks from using a
        // closed renderer.
        if (renderer != null) renderer.close();
        renderer = null;
    }

    private void showSharePopup() {
        Dialog dialog = new Dialog(this);
        PopupPdfShareBinding b = PopupPdfShareBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        b.textShare.setOnClickListener(v -> {
            dialog.dismiss();
            FilePreviewActivity.openFile(this, filePath);
        });
        b.textCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
