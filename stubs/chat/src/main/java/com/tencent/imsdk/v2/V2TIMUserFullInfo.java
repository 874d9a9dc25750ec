// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;

    /**
     * Only the nickname has a getter in this stub; the SDK class also has getUserID and
     * getFaceUrl.
     */
    public String getNickName() {
        return nickName;
    }
}
