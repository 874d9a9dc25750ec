/*
 * Holds one form field for an upload; each constructor sets the key and either file or value,
 * leaving the other null.
 */
package com.taltaro.lib_core.http.upload;

import java.io.File;

/**
 * 上传表单的一项：文件或文字
 */
public class UploadParam {
    public final String key;
    public final File file;
    public final String value;

    public UploadParam(String key, File file) {
        this.key = key;
        this.file = file;
        this.value = null;
    }

    public UploadParam(String key, String value) {
        this.key = key;
        this.file = null;
        this.value = value;
    }
}
