/*
 * Barrage settings with a type, a send status and timed file entries; File here is the nested
 * class, not java.io.File.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveVideoBarrageInfo implements Serializable {
    public int barrageType;
    public int sendStatus;
    public ArrayList<File> fileUrl;

    public static class File implements Serializable{
        public String url;
        public int startTime;
        public int endTime;
        public String versionTime;
    }
}
