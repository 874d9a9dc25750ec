// Stand-in for the scanner library's me.devilsen.czxing.ScanResultDelegate: receives a read code
// with the scanning activity.
package me.devilsen.czxing;

import android.app.Activity;

import me.devilsen.czxing.code.BarcodeFormat;

public interface ScanResultDelegate {
    void onScanResult(Activity activity, String result, BarcodeFormat format);
}
