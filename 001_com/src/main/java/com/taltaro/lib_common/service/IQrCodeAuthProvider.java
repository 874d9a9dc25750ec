package com.taltaro.lib_common.service;

/** Confirms a web login by QR code. */
public interface IQrCodeAuthProvider {
    /**
     * result is told each stage: scanned, confirmed, expired or cancelled.
     */
    void execute(String qrCode, String webUrl, QrCodeResult result);

    interface QrCodeResult {
        void scanSuccess();

        void authSuccess();

        void qrcodeExpired();

        void cancel();
    }
}
