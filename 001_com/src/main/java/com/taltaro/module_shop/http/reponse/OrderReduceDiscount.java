package com.taltaro.module_shop.http.reponse;

/**
 * Full-reduction discount of an order: the rule's name, the money taken off (0 when the threshold
 * is not reached) and the tip shown in that case.
 */
public class OrderReduceDiscount {
    private String name;
    /**
     * money is text, not an int in fen. Format it as it comes and do not add it to fen sums.
     */
    private String money;
    private String tipInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }
}
