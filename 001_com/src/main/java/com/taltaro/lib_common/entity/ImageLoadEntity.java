/*
 * Image source as a file or url, with isUseGlide defaulting to 0.
 */
package com.taltaro.lib_common.entity;

import java.io.File;

public class ImageLoadEntity {
    public int isUseGlide = 0;
    public File file;
    public String url;
}
