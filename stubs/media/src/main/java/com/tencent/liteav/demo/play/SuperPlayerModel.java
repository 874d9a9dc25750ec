// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.SuperPlayerModel: what to
// play (URL and title).
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
    public String title;
}
