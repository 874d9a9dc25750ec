/*
 * Holds one int share id, which reads 0 until setShareId is called; unlike its neighbours, this
 * class is not Serializable.
 */
package com.taltaro.lib_common.entity.share_card;

public class MarkUserShareCardReq {

    private int shareId;


    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }
}
