/*
 * Plain holder for one answer row: teacher avatar, teacher name, reply time, reply text and image
 * address. All are strings, stored exactly as passed to the constructor.
 */
package com.taltaro.module_mine.entity;

public class AnswerItemEntity {
    public String teacher_head;
    public String teacher_name;
    public String reply_time;
    public String reply_content;
    public String images_url;

    public AnswerItemEntity (String teacher_head, String teacher_name, String reply_time, String reply_content, String images_url) {
        this.teacher_head = teacher_head;
        this.teacher_name = teacher_name;
        this.reply_time = reply_time;
        this.reply_content = reply_content;
        this.images_url = images_url;
    }
}
