// Stand-in for the Umeng push SDK's com.umeng.message.entity.UMessage: one push payload parsed from its JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra;
    private final JSONObject raw;

    /** Reads {msg_id, display_type, body:{title, text, after_open, url, activity, custom}, extra:{...}}. */
    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        title = body.optString("title", null);
        text = body.optString("text", null);
        after_open = body.optString("after_open", null);
        url = body.optString("url", null);
        activity = body.optString("activity", null);
        custom = body.optString("custom", null);
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            extra = new HashMap<>();
            for (Iterator<String> it = ex.keys(); it.hasNext(); ) {
                String k = it.next();
                extra.put(k, ex.optString(k));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
