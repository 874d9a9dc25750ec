// Stand-in for the scanner library's me.devilsen.czxing.code.BarcodeFormat: kind of a read code.
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    QR_CODE
}
