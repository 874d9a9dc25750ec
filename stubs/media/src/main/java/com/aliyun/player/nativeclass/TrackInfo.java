// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.TrackInfo: one stream of a
// media (definition, format, size and play URL).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    public int index;
    public Type mType = Type.TYPE_VOD;
    public String vodDefinition;
    public String vodFormat;
    public long vodFileSize;
    public String vodPlayUrl;

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return mType;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodFormat() {
        return vodFormat;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }
}
