/*
 * Catalog response pairing a Smart status record with a column list of ExamQuestionEntity items.
 * Both the outer class and Smart implement Serializable, so an instance can be written through
 * Java serialization, for example as an Intent extra. That only succeeds if every object reachable
 * from it, including each ExamQuestionEntity, is serializable too.
 */
package com.taltaro.module_question.entity;

import com.taltaro.lib_common.entity.ExamQuestionEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class IntelligentCatalogRep implements Serializable {

    /**
     * Null until set; Smart has no default instance.
     */
    private Smart smart;
    /**
     * An ArrayList is itself serializable, but its elements also must be for serialization of the
     * whole catalog to work.
     */
    private ArrayList<ExamQuestionEntity> column;

    public ArrayList<ExamQuestionEntity> getColumn() {
        return column;
    }

    public void setColumn(ArrayList<ExamQuestionEntity> column) {
        this.column = column;
    }

    public Smart getSmart() {
        return smart;
    }

    public void setSmart(Smart smart) {
        this.smart = smart;
    }

    /**
     * Holds purchase and status values for one product and course.
     */
    public static class Smart implements Serializable{

        /**
         * Every Smart field is a String, including the status and purchase flags, so checks on
         * them must compare strings rather than numbers or booleans.
         */
        private String isBuy;
        private String productId;
        private String courseId;
        private String openStatus;
        private String freezeStatus;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getFreezeStatus() {
            return freezeStatus;
        }

        public void setFreezeStatus(String freezeStatus) {
            this.freezeStatus = freezeStatus;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

}
