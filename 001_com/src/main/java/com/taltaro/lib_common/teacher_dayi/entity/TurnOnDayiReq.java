package com.taltaro.lib_common.teacher_dayi.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class TurnOnDayiReq implements Serializable {
    /**
     * This has the same single field as TurnOffDayiReq and is null until set.
     */
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
