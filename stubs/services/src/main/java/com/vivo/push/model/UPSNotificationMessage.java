// Stand-in for the vivo push SDK's com.vivo.push.model.UPSNotificationMessage: a tapped notification's params.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {
    private final Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }
}
