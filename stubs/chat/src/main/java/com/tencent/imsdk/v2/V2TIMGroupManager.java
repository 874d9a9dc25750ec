// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group profiles and members, from IMStore.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;
    private static final int PAGE = 100;

    V2TIMGroupManager() {
    }

    private static boolean ready(V2TIMCallback callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
        return code == 0;
    }

    private static boolean ready(V2TIMValueCallback<?> callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
        return code == 0;
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!ready(callback)) return;
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String id : groupIDList) {
            if (TextUtils.isEmpty(id)) {
                list.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_INVALID_PARAMETERS, null));
            } else {
                V2TIMGroupInfo info = IMStore.group(id).info.copy();
                IMStore.Conv c = IMStore.findConv(V2TIMManager.getInstance().getLoginUser(), V2TIMConversation.V2TIM_GROUP, id);
                info.recvOpt = c == null ? 0 : c.recvOpt;
                list.add(new V2TIMGroupInfoResult(0, info));
            }
        }
        V2TIMManager.success(callback, list);
    }

    /** Changes the fields of the group that were set on info; the group is named by info's group id. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (!ready(callback)) return;
        if (info == null || TextUtils.isEmpty(info.groupID)) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        // Only the name, introduction, notification and all-muted flag are copied, and no member
        // hears onGroupInfoChanged. The SDK also takes the face URL and custom fields, and it
        // notifies group members of the change.
        V2TIMGroupInfo g = IMStore.group(info.groupID).info;
        if (info.groupName != null) g.groupName = info.groupName;
        if (info.introduction != null) g.introduction = info.introduction;
        if (info.notification != null) g.notification = info.notification;
        if (info.allMuted != null) g.allMuted = info.allMuted;
        V2TIMManager.success(callback);
    }

    /** filter: 0 all, 1 owner, 2 admins, 4 ordinary members; pages of 100 from nextSeq. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (!ready(callback)) return;
        List<V2TIMGroupMemberFullInfo> match = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : IMStore.group(groupID).members.values()) {
            boolean keep = filter == V2TIM_GROUP_MEMBER_FILTER_ALL
                    || (filter & V2TIM_GROUP_MEMBER_FILTER_OWNER) != 0 && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    || (filter & V2TIM_GROUP_MEMBER_FILTER_ADMIN) != 0 && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                    || (filter & V2TIM_GROUP_MEMBER_FILTER_COMMON) != 0 && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            if (keep) match.add(m);
        }
        int from = (int) Math.max(0, Math.min(nextSeq, match.size()));
        int to = Math.min(match.size(), from + PAGE);
        V2TIMManager.success(callback, new V2TIMGroupMemberInfoResult(to < match.size() ? to : 0,
                new ArrayList<>(match.subList(from, to))));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (!ready(callback)) return;
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        IMStore.Group g = IMStore.group(groupID);
        for (String id : memberList) {
            V2TIMGroupMemberFullInfo m = g.members.get(id);
            if (m != null) list.add(m);
        }
        V2TIMManager.success(callback, list);
    }

    /** Mutes a member for seconds (0 lifts it); only the owner or an admin may. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        if (!ready(callback)) return;
        IMStore.Group g = IMStore.group(groupID);
        V2TIMGroupMemberFullInfo me = g.members.get(V2TIMManager.getInstance().getLoginUser());
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (me == null || me.role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            V2TIMManager.error(callback, 10004, "no permission");
            return;
        }
        if (m == null) {
            V2TIMManager.error(callback, 10007, "not a member of the group");
            return;
        }
        m.muteUntil = seconds <= 0 ? 0 : System.currentTimeMillis() / 1000 + seconds;
        V2TIMManager.success(callback);
    }

    /** Sets the name card of a member; the argument names the member by user id. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        if (!ready(callback)) return;
        V2TIMGroupMemberFullInfo m = info == null ? null : IMStore.group(groupID).members.get(info.userID);
        if (m == null) {
            V2TIMManager.error(callback, 10007, "not a member of the group");
            return;
        }
        // Only the name card is copied here. The SDK also applies the member's custom fields.
        if (info.nameCard != null) m.nameCard = info.nameCard;
        V2TIMManager.success(callback);
    }
}
