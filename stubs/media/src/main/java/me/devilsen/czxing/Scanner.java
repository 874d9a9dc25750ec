// Stand-in for the scanner library's me.devilsen.czxing.Scanner: a camera QR scanner. There is no
// camera here, so start() opens no scanner, says so, and no result is ever delivered (as when the
// user backs out of the scan screen). The settings are kept.
package me.devilsen.czxing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Scanner {
    private final Context context;
    private int borderColor, cornerColor, scanMode;
    private String title;
    private boolean showAlbum = true;
    private ScanResultDelegate delegate;

    private Scanner(Context context) {
        this.context = context;
    }

    public static Scanner with(Context context) {
        return new Scanner(context);
    }

    public Scanner setBorderColor(int color) {
        borderColor = color;
        return this;
    }

    public Scanner setCornerColor(int color) {
        cornerColor = color;
        return this;
    }

    public Scanner setScanMode(int mode) {
        scanMode = mode;
        return this;
    }

    public Scanner setTitle(String title) {
        this.title = title;
        return this;
    }

    public Scanner showAlbum(boolean show) {
        showAlbum = show;
        return this;
    }

    public Scanner setOnScanResultDelegate(ScanResultDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public void start() {
        Log.i("Scanner", "no camera here: no code scanned");
        if (context != null) Toast.makeText(context, "没有可用的相机，无法扫码", Toast.LENGTH_SHORT).show();
    }
}
