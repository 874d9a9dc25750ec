// Stand-in for the TakePhoto library's org.devio.takephoto.model.LubanOptions: max size (bytes)
// and max width/height (px) of the compressed image; 0 = no limit.
package org.devio.takephoto.model;

public class LubanOptions {
    private int maxSize, maxWidth, maxHeight;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int bytes) {
            options.maxSize = bytes;
            return this;
        }

        public Builder setMaxWidth(int px) {
            options.maxWidth = px;
            return this;
        }

        public Builder setMaxHeight(int px) {
            options.maxHeight = px;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
