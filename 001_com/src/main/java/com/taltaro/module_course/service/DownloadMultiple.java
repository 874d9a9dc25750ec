package com.taltaro.module_course.service;

/**
 * index starts at -1 so an entry that was never placed in the JSON array can be told apart from
 * position 0.
 */
public class DownloadMultiple {
    //vid
    public String url;
    //json 数组中的位置
    public int index = -1;

}
