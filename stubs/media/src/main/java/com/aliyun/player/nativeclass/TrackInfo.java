// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.TrackInfo: one stream of a
// media (definition, format, size and play URL).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public String vodDefinition;
    public String vodFormat;
    public long vodFileSize;
    public String vodPlayUrl;

    public long getVodFileSize() {
        return vodFileSize;
    }
}
