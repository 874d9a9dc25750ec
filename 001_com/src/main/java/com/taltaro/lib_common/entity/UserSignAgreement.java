/*
 * Wraps a list of UserSignItem entries read from the signResult key, exposed through a plain
 * getter and setter.
 */
package com.taltaro.lib_common.entity;

import java.util.List;

public class UserSignAgreement {
    /**
     * signResult : [{"title":"您已达成服务转让协议","describe":"您已与《报名协议》达成交易关系","agreement_name":"报名协议","sign_url":"\n                   https://www.baidu.com/ ","pid":"1000","tradeno":"165518000","is_sign":0},{"title":"您已达成退款转让协议","describe":"您已与《退款协议》达成交易关系","agreement_name":"退款协议","sign_url":"","pid":"1000","tradeno":"165518000","is_sign":0}]
     */

    private List<UserSignItem> signResult;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<UserSignItem> getSignResult() {
        return signResult;
    }

    public void setSignResult(List<UserSignItem> signResult) {
        this.signResult = signResult;
    }

}
