// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.PlayerConfig: the settings
// the player keeps (nothing is fetched, so they are only stored).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public String mReferrer;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
}
