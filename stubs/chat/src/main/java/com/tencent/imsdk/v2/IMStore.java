// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-memory store that takes the place of the
// IM cloud: user profiles, groups with their members, message threads, and each user's conversations. The
// accounts and class groups that the app's server sets up in the cloud are seeded from the backend stand-in's
// data (see seed()). Like the cloud, it reports each one-to-one message to the app's server (see report()).
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class IMStore {
    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
    }

    /** One user's view of a conversation. */
    static final class Conv {
        final String id;
        final int type;
        /** The peer user id (one-to-one) or the group id. */
        final String target;
        int unread;
        int recvOpt;

        Conv(String id, int type, String target) {
            this.id = id;
            this.type = type;
            this.target = target;
        }
    }

    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final Map<String, List<V2TIMMessage>> threads = new HashMap<>();
    static final Map<String, LinkedHashMap<String, Conv>> convs = new HashMap<>();
    /** Per user, the ids of messages deleted from that user's local storage. */
    static final Map<String, Set<String>> deleted = new HashMap<>();
    private static long seq;

    static {
        seed();
    }

    private IMStore() {
    }

    /**
     * The backend's seeded users (data/users.json) as accounts "user_" + user id with their nicknames and
     * avatars, and its classes (data/classes.json) as groups named by number_id: the first of admin_ids owns
     * the group, the other admins manage it, the students are members. Nothing is seeded when the backend
     * stand-in's data is not on the class path.
     */
    private static void seed() {
        try {
            JSONArray list = read("users.json");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                V2TIMUserFullInfo u = user("user_" + o.get("user_id"));
                u.nickName = o.optString("nickname");
                u.faceUrl = o.optString("headimgurl");
            }
            list = read("classes.json");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                Group g = group(o.getString("number_id"));
                g.info.groupName = o.optString("class_name");
                g.info.introduction = g.info.groupName;
                JSONArray admins = o.getJSONArray("admin_ids"), students = o.getJSONArray("student_ids");
                for (int k = 0; k < admins.length(); k++) join(g.info.groupID, "user_" + admins.get(k)).role = k == 0
                        ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
                for (int k = 0; k < students.length(); k++)
                    join(g.info.groupID, "user_" + students.get(k)).role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            }
        } catch (Exception e) {
            throw new IllegalStateException("IM seed data", e);
        }
    }

    private static JSONArray read(String name) throws Exception {
        try (InputStream in = IMStore.class.getResourceAsStream("/data/" + name)) {
            return in == null ? null : new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static synchronized long nextSeq() {
        return ++seq;
    }

    /**
     * The cloud's after-send callback: a one-to-one message is posted as JSON (from_account, to_account, elem_type,
     * text, time in seconds) to the address in the system property imsdk.callback.url, before the send returns;
     * nothing is posted when it is unset, and a failed post leaves the message sent.
     */
    static void report(V2TIMMessage m) {
        String url = System.getProperty("imsdk.callback.url");
        if (url == null || url.isEmpty()) return;
        try {
            byte[] body = new JSONObject().put("from_account", m.sender).put("to_account", m.userID).put("elem_type", m.elemType)
                    .put("text", m.textElem == null ? "" : m.textElem.getText()).put("time", m.timestamp).toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            c.getResponseCode();
            c.disconnect();
        } catch (Exception ignored) {
            // The IM service keeps a message whose report its app server did not take.
        }
    }

    static V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo u = users.get(id);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = id;
            u.nickName = "";
            u.faceUrl = "";
            users.put(id, u);
        }
        return u;
    }

    /** Groups are kept by the app's own server; any group the app names exists here from its first use. */
    static Group group(String id) {
        Group g = groups.get(id);
        if (g == null) {
            g = new Group();
            g.info.groupID = id;
            g.info.groupName = id;
            g.info.introduction = "";
            g.info.notification = "";
            groups.put(id, g);
        }
        return g;
    }

    static V2TIMGroupMemberFullInfo join(String groupID, String userID) {
        Group g = group(groupID);
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null) {
            m = new V2TIMGroupMemberFullInfo();
            m.userID = userID;
            m.nickName = user(userID).nickName;
            m.nameCard = "";
            m.faceUrl = user(userID).faceUrl;
            if (g.members.isEmpty()) m.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            g.members.put(userID, m);
        }
        return m;
    }

    static String c2cThread(String a, String b) {
        return a.compareTo(b) < 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }

    static String threadKey(V2TIMMessage msg) {
        return msg.groupID != null ? "group_" + msg.groupID : c2cThread(msg.sender, msg.userID);
    }

    static List<V2TIMMessage> thread(String key) {
        List<V2TIMMessage> list = threads.get(key);
        if (list == null) {
            list = new ArrayList<>();
            threads.put(key, list);
        }
        return list;
    }

    static LinkedHashMap<String, Conv> convsOf(String owner) {
        LinkedHashMap<String, Conv> map = convs.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            convs.put(owner, map);
        }
        return map;
    }

    static Conv findConv(String owner, int type, String target) {
        return convsOf(owner).get((type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + target);
    }

    static Conv conv(String owner, int type, String target) {
        String id = (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + target;
        LinkedHashMap<String, Conv> map = convsOf(owner);
        Conv c = map.get(id);
        if (c == null) {
            c = new Conv(id, type, target);
            map.put(id, c);
        }
        return c;
    }

    static List<V2TIMMessage> threadOf(String owner, Conv c) {
        return thread(c.type == V2TIMConversation.V2TIM_GROUP ? c.id : c2cThread(owner, c.target));
    }

    static V2TIMConversation snapshot(String owner, Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.id;
        v.unreadCount = c.unread;
        v.recvOpt = c.recvOpt;
        List<V2TIMMessage> t = threadOf(owner, c);
        v.lastMessage = t.isEmpty() ? null : t.get(t.size() - 1);
        if (c.type == V2TIMConversation.V2TIM_GROUP) {
            v.groupID = c.target;
            v.showName = group(c.target).info.groupName;
        } else {
            v.userID = c.target;
            String nick = user(c.target).nickName;
            v.showName = nick == null || nick.isEmpty() ? c.target : nick;
        }
        return v;
    }

    static long lastTime(String owner, Conv c) {
        List<V2TIMMessage> t = threadOf(owner, c);
        return t.isEmpty() ? 0 : t.get(t.size() - 1).timestamp;
    }

    static void delete(String owner, String msgID) {
        Set<String> set = deleted.get(owner);
        if (set == null) {
            set = new HashSet<>();
            deleted.put(owner, set);
        }
        set.add(msgID);
    }

    /**
     * Messages of a thread older than {@code last} (all when null), newest first, at most count, leaving
     * out those the owner deleted.
     */
    static List<V2TIMMessage> history(String owner, List<V2TIMMessage> thread, int count, V2TIMMessage last) {
        Set<String> gone = deleted.get(owner);
        int end = thread.size();
        if (last != null) {
            int i = thread.indexOf(last);
            if (i < 0) {
                for (i = 0; i < thread.size(); i++) {
                    if (thread.get(i).msgID.equals(last.msgID)) break;
                }
            }
            end = Math.min(i, thread.size());
        }
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            if (gone == null || !gone.contains(thread.get(i).msgID)) page.add(thread.get(i));
        }
        return page;
    }
}
