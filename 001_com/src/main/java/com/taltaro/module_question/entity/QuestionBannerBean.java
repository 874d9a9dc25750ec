/*
 * Holds a banner's image and url as strings, both null until their setters run.
 */
package com.taltaro.module_question.entity;

/**
 * Banner of the question bank.
 */
public class QuestionBannerBean {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
