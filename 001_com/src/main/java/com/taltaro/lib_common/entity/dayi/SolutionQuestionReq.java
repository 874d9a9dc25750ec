/*
 * Mutable Serializable holder of three strings, from, fromAttach and objectId, each null until its
 * setter runs; no method here validates or combines them.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;

public class SolutionQuestionReq  implements Serializable {

    private String from;
    private String fromAttach;
    private String objectId;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromAttach() {
        return fromAttach;
    }

    public void setFromAttach(String fromAttach) {
        this.fromAttach = fromAttach;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
