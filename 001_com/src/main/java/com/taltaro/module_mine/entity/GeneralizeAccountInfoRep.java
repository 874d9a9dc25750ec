/*
 * Response model for a promotion account screen. It holds three money totals as integer fen, a
 * rule text, and a list of promoted goods, each described by GeneralizeBean. No field carries
 * SerializedName, so a JSON parser must find keys spelled exactly like the field names, such as
 * accountBalance and generalizeList.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

public class GeneralizeAccountInfoRep {

    /**
     * 账户余额，单位分；转换为元：accountBalance/100
     */
    private int accountBalance;

    /**
     * 提现总额，单位分；转换为元：txCash/100
     */
    private int txCash;

    /**
     * 累计提现总额，单位分；转换为元：txTotalCash/100
     */
    private int txTotalCash;

    /**
     * 推广规则
     */
    private String txDesc;

    /**
     * 推广商品列表
     */
    private List<GeneralizeBean> generalizeList;

    /**
     * Under the fen convention, 12345 stands for 123.45 yuan. Int division by 100 keeps only the
     * 123 whole yuan, and the remainder of 100 gives the 45 fen.
     */
    public int getAccountBalance () {
        return accountBalance;
    }

    public void setAccountBalance (int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public int getTxCash () {
        return txCash;
    }

    public void setTxCash (int txCash) {
        this.txCash = txCash;
    }

    public int getTxTotalCash () {
        return txTotalCash;
    }

    public void setTxTotalCash (int txTotalCash) {
        this.txTotalCash = txTotalCash;
    }

    public String getTxDesc () {
        return txDesc;
    }

    public void setTxDesc (String txDesc) {
        this.txDesc = txDesc;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object. It stays
     * null until set or filled by the parser.
     */
    public List<GeneralizeBean> getGeneralizeList () {
        return generalizeList;
    }

    public void setGeneralizeList (List<GeneralizeBean> generalizeList) {
        this.generalizeList = generalizeList;
    }

    /**
     * One promoted product. courseId identifies it, and rebateCash is held as an int like the
     * account amounts.
     */
    public static class GeneralizeBean{

        /**
         * 推广封面
         */
        private String coverUrl;

        /**
         * 推广标题
         */
        private String body;

        /**
         * 商品id
         */
        private int courseId;

        /**
         * 最小返点金额
         */
        private int rebateCash;

        /**
         * 适用范围名称
         */
        private String generalizeRule;

        public String getCoverUrl () {
            return coverUrl;
        }

        public void setCoverUrl (String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBody () {
            return body;
        }

        public void setBody (String body) {
            this.body = body;
        }

        public int getCourseId () {
            return courseId;
        }

        public void setCourseId (int courseId) {
            this.courseId = courseId;
        }

        public int getRebateCash () {
            return rebateCash;
        }

        public void setRebateCash (int rebateCash) {
            this.rebateCash = rebateCash;
        }

        public String getGeneralizeRule () {
            return generalizeRule;
        }

        public void setGeneralizeRule (String generalizeRule) {
            this.generalizeRule = generalizeRule;
        }
    }


}
