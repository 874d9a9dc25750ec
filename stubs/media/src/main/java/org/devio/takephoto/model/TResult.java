// Stand-in for the TakePhoto library's org.devio.takephoto.model.TResult: the taken images (none
// when a take failed early).
package org.devio.takephoto.model;

import java.util.ArrayList;
import java.util.List;

public class TResult {
    private final List<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult r = new TResult();
        if (image != null) r.images.add(image);
        return r;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }

    public List<TImage> getImages() {
        return images;
    }
}
