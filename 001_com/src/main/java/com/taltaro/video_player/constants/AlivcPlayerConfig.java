/*
 * Holds a single vid string built through the nested Builder. The Builder creates one config up
 * front, vid writes straight into it, and build hands back that same instance.
 */
package com.taltaro.video_player.constants;

public class AlivcPlayerConfig {
    private String vid;

    public String getVid() {
        return vid;
    }

    public static class Builder {
        private String vid;

        private AlivcPlayerConfig alivcPlayerConfig;

        public Builder(){
            alivcPlayerConfig = new AlivcPlayerConfig();
        }

        public Builder vid(String vid) {
            alivcPlayerConfig.vid = vid;
            return this;
        }

        public AlivcPlayerConfig build() {
            return alivcPlayerConfig;
        }
    }
}
