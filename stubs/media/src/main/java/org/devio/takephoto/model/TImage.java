// Stand-in for the TakePhoto library's org.devio.takephoto.model.TImage: one taken image, its
// original and compressed paths.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;
    private boolean compressed;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
