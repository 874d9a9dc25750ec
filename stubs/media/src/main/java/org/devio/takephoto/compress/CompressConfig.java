// Stand-in for the TakePhoto library's org.devio.takephoto.compress.CompressConfig: compress with
// Luban options; whether to keep the raw camera photo.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

public class CompressConfig {
    private final LubanOptions lubanOptions;
    private boolean reserveRaw = true;

    private CompressConfig(LubanOptions options) {
        lubanOptions = options;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public CompressConfig enableReserveRaw(boolean reserve) {
        reserveRaw = reserve;
        return this;
    }

    public boolean isEnableReserveRaw() {
        return reserveRaw;
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }
}
