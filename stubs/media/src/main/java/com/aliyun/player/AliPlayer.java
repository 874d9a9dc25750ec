// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer: a player that also takes a
// VOD id with STS credentials.
package com.aliyun.player;

import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {
    void setDataSource(VidSts source);
}
