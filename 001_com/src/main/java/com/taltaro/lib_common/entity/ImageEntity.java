/*
 * Pairs an image file with an int resource id, both set by the constructor.
 */
package com.taltaro.lib_common.entity;

import java.io.File;

public class ImageEntity {
    public File file;
    public int imageRes;

    public ImageEntity(File file, int imageRes) {
        this.file = file;
        this.imageRes = imageRes;
    }
}
