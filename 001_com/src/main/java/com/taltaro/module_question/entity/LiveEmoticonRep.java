/*
 * Serializable holder of two public strings, versionTime and fileUrl, plus a nested Data record
 * describing one named image entry.
 */
package com.taltaro.module_question.entity;

import java.io.Serializable;

public class LiveEmoticonRep implements Serializable {

    public String versionTime;
    public String fileUrl;

    /**
     * No field of the outer class refers to Data; it is a separate serializable type holding a
     * name, a key, int width and height, and image data as a string.
     */
    public static class Data implements Serializable {
        public String name;
        public String key;
        public int weight;
        public int height;
        public String imageData;
    }
}
