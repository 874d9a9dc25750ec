/*
 * Bean carrying changes for an existing trade: its trade number, a replacement address that reuses
 * the response-side ShopOrderAddressRep type, a remark and a uCid string, with no checks on any
 * field.
 */
package com.taltaro.module_shop.http.request;

import com.taltaro.module_shop.http.reponse.ShopOrderAddressRep;

public class OrderUpdateReq {
    private String tradePno;
    private ShopOrderAddressRep addrInfo;
    private String remark;

    private String uCid;

    public String getTradePno() {
        return tradePno;
    }

    /**
     * The accessor names keep the field's lowercase-first spelling, so callers use getuCid and
     * setuCid.
     */
    public String getuCid() {
        return uCid;
    }

    public void setuCid(String uCid) {
        this.uCid = uCid;
    }

    public void setTradePno(String tradePno) {
        this.tradePno = tradePno;
    }

    public ShopOrderAddressRep getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(ShopOrderAddressRep addrInfo) {
        this.addrInfo = addrInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
