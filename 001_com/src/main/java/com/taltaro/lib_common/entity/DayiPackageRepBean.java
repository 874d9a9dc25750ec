/*
 * Models a package response made of a list of powers, a list of purchasable products and an int
 * purchase count. Each ProductBean nests its services and a SpecificationsBean whose price list
 * and options reuse types from ShopDetailRep, so changes to those classes change what this
 * response can hold. Several numeric fields are boxed Integer and can be null, unlike the
 * primitive ints.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DayiPackageRepBean implements Serializable {
    private List<PowerBean> power;
    private List<ProductBean> product;
    private int buyNum;

    public List<PowerBean> getPower() {
        return power;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public static class ProductBean implements Serializable {
        private List<ServiceBean> services;
        private SpecificationsBean specifications;
        /**
         * This field is an Integer, so an absent value stays null, and unboxing it straight into
         * an int throws NullPointerException.
         */
        private Integer defaultPriceId;
        private List<String> coverUrls;
        private String productName;
        /**
         * A primitive with a setter, and the only writable field in this response, so the price
         * can be replaced in place; an absent value reads as 0.
         */
        private int price;
        private Integer statistics;
        private String productId;

        public List<ServiceBean> getServices() {
            return services;
        }

        public SpecificationsBean getSpecifications() {
            return specifications;
        }

        public Integer getDefaultPriceId() {
            return defaultPriceId;
        }

        public List<String> getCoverUrls() {
            return coverUrls;
        }

        public String getProductName() {
            return productName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Integer getStatistics() {
            return statistics;
        }

        public String getProductId() {
            return productId;
        }

        public static class ServiceBean implements Serializable {
            /**
             * Both fields are Integer and may be null, so check them before any arithmetic.
             */
            private Integer expireType;
            private Integer expireNum;

            public Integer getExpireType() {
                return expireType;
            }

            public Integer getExpireNum() {
                return expireNum;
            }
        }

        public static class SpecificationsBean implements Serializable {
            /**
             * The element type is ShopDetailRep.Specifications.Price, so this list shares its
             * shape with the shop detail response.
             */
            private List<ShopDetailRep.Specifications.Price> priceList;
            private ShopDetailRep.Specifications.Options options;

            public List<ShopDetailRep.Specifications.Price> getPriceList() {
                return priceList;
            }

            public ShopDetailRep.Specifications.Options getOptions() {
                return options;
            }

            /**
             * This type is empty and distinct from the ShopDetailRep Options type that the options
             * field uses.
             */
            public static class Options implements Serializable {
            }
        }
    }

    public static class PowerBean implements Serializable {
        /**
         * This field is an Integer like those in ProductBean, so a missing type is null rather
         * than 0.
         */
        private Integer type;
        private String body;
        private String expireTime;
        private String subjectName;
        private String reduce;
        private String open;

        public Integer getType() {
            return type;
        }

        public String getBody() {
            return body;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getReduce() {
            return reduce;
        }

        public String getOpen() {
            return open;
        }
    }
}
