/*
 * Response model holding a list of carousel entries. Each entry gives a user nickname, a count of
 * successful withdrawals and the withdrawn total in fen.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

public class GeneralizeCarouselRep {

    /**
     * Stays null until set or filled from JSON under the key carouselList.
     */
    private List<CarouselBean> carouselList;

    public List<CarouselBean> getCarouselList () {
        return carouselList;
    }

    public void setCarouselList (List<CarouselBean> carouselList) {
        this.carouselList = carouselList;
    }

    public static class CarouselBean{

        /**
         * 用户昵称
         */
        private String nickname;

        /**
         * 提现成功次数
         */
        private int successNum;

        /**
         * 提现总额，单位分；转换为元：totalCash/100
         */
        private int totalCash;

        public String getNickname () {
            return nickname;
        }

        public void setNickname (String nickname) {
            this.nickname = nickname;
        }

        public int getSuccessNum () {
            return successNum;
        }

        public void setSuccessNum (int successNum) {
            this.successNum = successNum;
        }

        /**
         * The amount is in fen, so 9900 stands for 99 yuan.
         */
        public int getTotalCash () {
            return totalCash;
        }

        public void setTotalCash (int totalCash) {
            this.totalCash = totalCash;
        }
    }
}
