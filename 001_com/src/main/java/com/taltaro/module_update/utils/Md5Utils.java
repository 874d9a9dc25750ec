/*
 * Hashes a file's bytes with MD5 and returns the 32-character lowercase hex form.
 */
package com.taltaro.module_update.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a downloaded package, as lowercase hex, to compare with the checksum the server sends.
 */
public class Md5Utils {

    public static String getFileMD5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // Try-with-resources closes the stream even when read throws. Reading in 8 KB chunks keeps
        // memory use flat for large packages.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // b & 0xff stops negative bytes from sign-extending, so -1 gives "ff"; %02x pads to
            // two digits, so 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
