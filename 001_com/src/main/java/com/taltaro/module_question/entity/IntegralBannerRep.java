/*
 * Holds one points-mall banner's image and url strings, with no validation of either.
 */
package com.taltaro.module_question.entity;

/**
 * Points-mall banner.
 */
public class IntegralBannerRep {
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
