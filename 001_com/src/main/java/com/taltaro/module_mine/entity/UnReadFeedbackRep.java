/*
 * Response holding the unread feedback count, read from the JSON key count.
 */
package com.taltaro.module_mine.entity;

import com.google.gson.annotations.SerializedName;

public class UnReadFeedbackRep {

    /**
     * count
     */
    @SerializedName("count")
    public int count;
}
