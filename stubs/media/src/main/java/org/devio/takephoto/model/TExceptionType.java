// Stand-in for the TakePhoto library's org.devio.takephoto.model.TExceptionType: the failure
// messages passed to takeFail.
package org.devio.takephoto.model;

public enum TExceptionType {
    TYPE_URI_PARSE_FAIL("获取图片失败"),
    TYPE_NO_FIND("没有找到拍摄或选择的图片"),
    TYPE_NO_PERMISSION("没有相机或存储权限"),
    TYPE_NO_APP("没有可用的相册或相机"),
    TYPE_CROP_FAIL("裁剪图片失败"),
    TYPE_COMPRESS_FAIL("压缩图片失败");

    private final String stringValue;

    TExceptionType(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
