/*
 * Describes an attachment with an integer status, a url and a nested jump target. JumpBean carries
 * that target as a set of string ids and types, plus a JumpExtend borrowed from BannerBean, so
 * both classes share one shape for extra jump data. Every field starts null or 0 until a setter or
 * deserializer fills it.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

public class AttachBean implements Serializable {
    private int status;
    private String url;
    /**
     * Null until setJump is called, so check for null before reading its fields.
     */
    private JumpBean jump;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public String getUrl() {
        return url;
    }

    public void getUrl(String url) {
        this.url = url;
    }

    /**
     * Declared Serializable so that an AttachBean holding a jump can itself be serialized; every
     * id here, even numeric ones, is kept as a String.
     */
    public static class JumpBean implements Serializable{
        private String clickType;
        private String clickId;
        private String powerId;
        private String powerCourseId;

        /**
         * jumpType is a separate field from clickType, and neither is set from the other.
         */
        private String jumpType;
        private String url;
        private String subjectId;
        private String professionId;
        private String liveId;

        /**
         * productId, vipCourseId and vipProfessionId are plain strings with no link to the fields
         * above.
         */
        private String productId;
        private String vipCourseId;
        private String vipProfessionId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getVipCourseId() {
            return vipCourseId;
        }

        public void setVipCourseId(String vipCourseId) {
            this.vipCourseId = vipCourseId;
        }

        public String getVipProfessionId() {
            return vipProfessionId;
        }

        public void setVipProfessionId(String vipProfessionId) {
            this.vipProfessionId = vipProfessionId;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getProfessionId() {
            return professionId;
        }

        public void setProfessionId(String professionId) {
            this.professionId = professionId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getClickType() {
            return clickType;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public String getClickId() {
            return clickId;
        }

        public void setClickId(String clickId) {
            this.clickId = clickId;
        }

        public String getPowerId() {
            return powerId;
        }

        public void setPowerId(String powerId) {
            this.powerId = powerId;
        }

        public String getPowerCourseId() {
            return powerCourseId;
        }

        public void setPowerCourseId(String powerCourseId) {
            this.powerCourseId = powerCourseId;
        }

        /**
         * Declared after the accessors but behaves like any other field; its type is BannerBean's
         * nested class, so a change to BannerBean.JumpExtend changes this field too.
         */
        private BannerBean.JumpExtend jumpExtend;

        public BannerBean.JumpExtend getJumpExtend() {
            return jumpExtend;
        }

        public void setJumpExtend(BannerBean.JumpExtend jumpExtend) {
            this.jumpExtend = jumpExtend;
        }
    }
}
