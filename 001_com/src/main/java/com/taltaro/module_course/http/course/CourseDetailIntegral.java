/*
 * Carries the points-exchange data of a course detail. It holds a list of exchange options, a
 * balance kept as a String, a status that defaults to 1, a type code and a cash flag. Each
 * ExchangeInfoBean pairs a points amount with a money amount, marks whether it is preselected, and
 * carries a config id and a text explanation. CourseDetail holds one instance as integralExchange.
 * The outer class and the nested one both implement Serializable, so the option list can be
 * serialized with the detail.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

/**
 * 课程详情－积分兑换
 */
public class CourseDetailIntegral implements Serializable {

    /**
     * The option list is returned by reference and is null unless set, so iterating it needs a
     * null check.
     */
    private List<ExchangeInfoBean> exchangeInfo;
    // 1 普通课，2 点播箱包 3 类似直播课
    private String statistics;
    /**
     * balance is a String while the integral amounts are ints. Checking whether an option is
     * affordable needs a parse first, for example "1500" against integral 1000.
     */
    private String balance;
    /**
     * Starts at 1, not 0, so an instance on which setStatus is never called reads as status 1.
     */
    private int status = 1;

    private int isCash;

    public List<ExchangeInfoBean> getExchangeInfo() {
        return exchangeInfo;
    }

    public void setExchangeInfo(List<ExchangeInfoBean> exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsCash() {
        return isCash;
    }

    public void setIsCash(int isCash) {
        this.isCash = isCash;
    }

    /**
     * Static, so options can be created without an outer CourseDetailIntegral. It is Serializable
     * so each list element can be serialized along with its parent.
     */
    public static class ExchangeInfoBean implements Serializable {
        /**
         * integral : 1000
         * money : 200
         */

        private int integral;
        /**
         * money is independent of integral. Nothing here derives one from the other, so the rate
         * in the sample comment is only what the data carries.
         */
        private int money;
        //是否默认选中：1 默认选中  0 不默认选中
        private int defaultShow;
        private int confid;
        //兑换说明
        private String specification;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getDefaultShow() {
            return defaultShow;
        }

        public void setDefaultShow(int defaultShow) {
            this.defaultShow = defaultShow;
        }

        public int getConfid() {
            return confid;
        }

        public void setConfid(int confid) {
            this.confid = confid;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }
}
