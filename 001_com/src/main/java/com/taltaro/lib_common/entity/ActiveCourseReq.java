/*
 * Holds the fields of a course activation request: a top-level code, a list of per-product
 * selections and a list of profession ids, each read and written only through its getter and
 * setter. Each selection pairs its own code with a product id, a spec id and a list of integer
 * choices. The setters store the lists they are given, so a caller that keeps changing a list
 * after setting it also changes what this object holds.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ActiveCourseReq implements Serializable {
    private String code;

    /**
     * Left null until setActivationSelect is called, since no empty list is created here.
     */
    private ArrayList<ActivationSelect> activationSelect;

    private ArrayList<Integer> professionIds;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<ActivationSelect> getActivationSelect() {
        return activationSelect;
    }

    public void setActivationSelect(ArrayList<ActivationSelect> activationSelect) {
        this.activationSelect = activationSelect;
    }

    public ArrayList<Integer> getProfessionIds() {
        return professionIds;
    }

    public void setProfessionIds(ArrayList<Integer> professionIds) {
        this.professionIds = professionIds;
    }

    /**
     * One entry of activationSelect; its code field is separate from the outer request's code.
     */
    public static class ActivationSelect {
        private String code;
        private String productId;
        private String specId;
        /**
         * Holds boxed Integer values, so an element of the list may be null.
         */
        private ArrayList<Integer> userSelect;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public ArrayList<Integer> getUserSelect() {
            return userSelect;
        }

        public void setUserSelect(ArrayList<Integer> userSelect) {
            this.userSelect = userSelect;
        }
    }
}
