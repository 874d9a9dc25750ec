/*
 * Models the order-list response as a tree: a top-level response holding a flag and its orders,
 * each order holding its products, and each product holding its courses. Everything is exposed
 * through getters except two setters, isComment on a product and buyStatus on a course, so holders
 * can change those two values in place after loading. Getters return the stored fields as they
 * are, with no copy and no null replacement, so a list missing from the data reaches callers as
 * null. The private fields have no other setters, so they are filled by reflection from the
 * response.
 */
package com.taltaro.module_shop.http.reponse;

import java.util.List;

/**
 * One page of the order list (orderv2): the orders, each with its products and each product's
 * courses, plus the exam-season flag that asks for name authentication.
 */
public class MyOrder1Rep {
    /**
     * A primitive int, so a missing value reads as 0.
     */
    private int courseExamSeason;
    /**
     * Null when the response has no order list, so check before iterating.
     */
    private List<Order> orderList;

    public int getCourseExamSeason() {
        return courseExamSeason;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    /**
     * status: 0 unpaid, 1 paid, 2 refunded, 3 expired; channel "code" (gift), "integral" (points
     * exchange) or "proxy" (activated for the user). Prices are in fen.
     */
    public static class Order {
        private String tradePno;
        private int status;
        private String channel;
        /**
         * orderPrice, freight and totalFee are whole fen. For example, 29.90 is held as 2990 and
         * must be divided by 100 for display.
         */
        private int orderPrice;
        private int freight;
        private int isMail;
        private int totalFee;
        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        private String createTime;
        /**
         * May be null, so check it before calling getIntegral.
         */
        private IntegralExchange integralExchange;
        private List<Product> products;

        public String getTradePno() {
            return tradePno;
        }

        public int getStatus() {
            return status;
        }

        public String getChannel() {
            return channel;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public int getFreight() {
            return freight;
        }

        public int getIsMail() {
            return isMail;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public IntegralExchange getIntegralExchange() {
            return integralExchange;
        }

        public List<Product> getProducts() {
            return products;
        }

        public static class IntegralExchange {
            private int integral;

            public int getIntegral() {
                return integral;
            }
        }

        public static class Product {
            /**
             * A per-product trade number, separate from the order's tradePno.
             * OrderUnfreezePowerReq takes a value of this kind together with a course id.
             */
            private String tradeNo;
            private String productId;
            private String productName;
            private String coverUrl;
            private int price;
            /**
             * The quantity bought; reads as 0 when absent.
             */
            private int productNum;
            private int subjectId;
            private int isComment;
            /**
             * Display text lists, returned as stored and possibly null.
             */
            private List<String> specName;
            private List<String> selectName;
            private List<Course> course;

            public String getTradeNo() {
                return tradeNo;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getPrice() {
                return price;
            }

            public int getProductNum() {
                return productNum;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public int getIsComment() {
                return isComment;
            }

            /**
             * Changes only this object. Any list or adapter holding the same product sees the new
             * value at once.
             */
            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public List<String> getSpecName() {
                return specName;
            }

            public List<String> getSelectName() {
                return selectName;
            }

            public List<Course> getCourse() {
                return course;
            }

            /**
             * buyStatus: below 2 usable, 3 hidden for text rows, 6 waiting for activation, 7 frozen;
             * other values show buyStatusName.
             */
            public static class Course {
                /**
                 * An int, the same type as OrderUnfreezePowerReq.courseId, so the value passes
                 * straight through.
                 */
                private int courseId;
                private int courseType;
                private String courseName;
                private String coverUrl;
                private int professionId;
                private String professionName;
                private int subjectId;
                private int buyStatus;
                private String buyStatusName;
                /**
                 * This is text, not a number or boolean, so compare it as a string.
                 */
                private String isFree;

                public int getCourseId() {
                    return courseId;
                }

                public int getCourseType() {
                    return courseType;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public int getProfessionId() {
                    return professionId;
                }

                public String getProfessionName() {
                    return professionName;
                }

                public int getSubjectId() {
                    return subjectId;
                }

                public int getBuyStatus() {
                    return buyStatus;
                }

                /**
                 * The only mutable course field. Because the object is shared rather than copied,
                 * a change here shows in every holder.
                 */
                public void setBuyStatus(int buyStatus) {
                    this.buyStatus = buyStatus;
                }

                public String getBuyStatusName() {
                    return buyStatusName;
                }

                public String getIsFree() {
                    return isFree;
                }
            }
        }
    }
}
