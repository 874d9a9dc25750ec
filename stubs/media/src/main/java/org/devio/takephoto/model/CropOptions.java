// Stand-in for the TakePhoto library's org.devio.takephoto.model.CropOptions: the aspect ratio
// to crop to.
package org.devio.takephoto.model;

public class CropOptions {
    private int aspectX, aspectY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int x) {
            options.aspectX = x;
            return this;
        }

        public Builder setAspectY(int y) {
            options.aspectY = y;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
