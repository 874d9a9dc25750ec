// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoCode: the info events this
// stand-in sends.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    LoopingStart,
    BufferedPosition,
    CurrentPosition
}
