/*
 * Holds a question row's title, image address and time as strings, set once by the constructor.
 */
package com.taltaro.module_mine.entity;

public class QuestionItemEntity {
    public String title;
    public String images_url;
    public String time;

    public QuestionItemEntity (String title, String images_url, String time) {
        this.title = title;
        this.images_url = images_url;
        this.time = time;
    }
}
