/*
 * Holds one page of the points statement: the page, limit and total counters, an AccountBean with
 * three points totals, and a list of DetailBean groups. Each group pairs a time string with its
 * ListBean entries, each entry a name and an int num. All values are stored as given: nothing here
 * computes paging or adds up entries.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Points statement page (I/account_list): account totals and the entries grouped by day.
 */
public class IntegralDetailRep {
    /**
     * page, limit and total are stored as received; no page count is derived from them here.
     */
    private int page;
    private int limit;
    private int total;
    /**
     * Null until set, so screens that show the totals must check it before reading.
     */
    private AccountBean account;
    private List<DetailBean> detail;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * Three independent ints; none is computed from the others in this class.
     */
    public static class AccountBean {
        private int leftIntegral;
        private int totalIntegral;
        private int consumeIntegral;

        public int getLeftIntegral() {
            return leftIntegral;
        }

        public void setLeftIntegral(int leftIntegral) {
            this.leftIntegral = leftIntegral;
        }

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(int totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public int getConsumeIntegral() {
            return consumeIntegral;
        }

        public void setConsumeIntegral(int consumeIntegral) {
            this.consumeIntegral = consumeIntegral;
        }
    }

    /**
     * One group of entries under one time string; the grouping comes as received and is not built
     * here.
     */
    public static class DetailBean {
        private String time;
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single entry; num is a plain int with no sign or range enforced here.
         */
        public static class ListBean {
            private String name;
            private int num;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
