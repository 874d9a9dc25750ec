/*
 * Holds a list of TxListBean withdrawal records, each with a number string, int amount, type and
 * status, remark, two time strings and a nickname. No codes for txType or status are defined here,
 * and times stay unparsed strings. The list is null until set.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Withdrawal records (G/withdrawal_cash_record).
 */
public class GeneralizeCashRecordRep {
    /**
     * Null when never set, so an adapter reading it must check before taking its size.
     */
    private List<TxListBean> txList;

    public List<TxListBean> getTxList() {
        return txList;
    }

    public void setTxList(List<TxListBean> txList) {
        this.txList = txList;
    }

    public static class TxListBean {
        private String txNo;
        /**
         * An int with no unit stated here; formatting it for display is up to the caller.
         */
        private int txCash;
        private int txType;
        /**
         * A bare int; the meaning of each value is decided outside this class.
         */
        private int status;
        private String remark;
        /**
         * Both time fields stay strings as received; nothing here converts or compares them.
         */
        private String txTime;
        private String dzTime;
        private String nickname;

        public String getTxNo() {
            return txNo;
        }

        public void setTxNo(String txNo) {
            this.txNo = txNo;
        }

        public int getTxCash() {
            return txCash;
        }

        public void setTxCash(int txCash) {
            this.txCash = txCash;
        }

        public int getTxType() {
            return txType;
        }

        public void setTxType(int txType) {
            this.txType = txType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTxTime() {
            return txTime;
        }

        public void setTxTime(String txTime) {
            this.txTime = txTime;
        }

        public String getDzTime() {
            return dzTime;
        }

        public void setDzTime(String dzTime) {
            this.dzTime = dzTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
