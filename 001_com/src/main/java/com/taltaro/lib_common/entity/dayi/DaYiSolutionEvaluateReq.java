/*
 * Carries an evaluation: free text, a String objectId and two int star ratings. Each has a setter
 * that stores the value unchanged.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiSolutionEvaluateReq implements Serializable {
    private String evaluateContent;
    /**
     * objectId is a String like the objectId read from DaYiCreateSolutionRep, SolutionQuestionRep
     * and DaYiSolutionHistory.Bean, so it can be copied across directly.
     */
    private String objectId;
    /**
     * The setters do no range check, so any int, including 0 or a negative value, is kept as
     * given.
     */
    private int serverStar;
    private int professionStar;

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getServerStar() {
        return serverStar;
    }

    public void setServerStar(int serverStar) {
        this.serverStar = serverStar;
    }

    public int getProfessionStar() {
        return professionStar;
    }

    public void setProfessionStar(int professionStar) {
        this.professionStar = professionStar;
    }
}
