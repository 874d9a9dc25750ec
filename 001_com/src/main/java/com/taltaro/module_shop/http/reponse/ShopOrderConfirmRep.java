/*
 * Holds an order-confirmation response: products as ShopViewData, prices, coupon choices, address,
 * express records, a reduce discount and an integral exchange. The @SerializedName annotations
 * show it is read through Gson: annotated fields map snake_case JSON keys, and the rest take their
 * key from the field name under Gson's default naming. The address is kept as Object and turned
 * into ShopOrderAddressRep through DataUtil.castObject on each read. Coupons appear as one chosen
 * coupon, usable and disabled lists, a list of chosen other coupons, and OtherCoupon groups that
 * carry their own usable and disabled lists.
 */
package com.taltaro.module_shop.http.reponse;

import com.google.gson.annotations.SerializedName;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.module_shop.entity.ShopViewData;

import java.util.List;

public class ShopOrderConfirmRep {

	/**
	 * Gson fills this list from the JSON key other_coupons, not otherCoupons.
	 */
	@SerializedName("other_coupons")
	private List<OtherCoupon> otherCoupons;
	private List<ShopCouponsRep> chooseOtherCoupons;
	private List<ShopViewData> products;
	/**
	 * orderPrice, totalFee and freight are ints that read 0 when the response leaves them out.
	 */
	private int orderPrice;
	private int totalFee;
	/**
	 * couponPrice and teacherPrivilege are Strings here, while OrderDetailRep holds
	 * teacherPrivilege as int, so the value does not pass between the two without conversion.
	 */
	private String couponPrice;
	private String remark;
	private String zfStatus;
	private String tradePno;
	private String teacherPrivilege;
	private ShopCouponsRep coupon;
	private int freight;
	/**
	 * Declared Object, so under Gson a JSON object here is parsed into a map rather than a
	 * ShopOrderAddressRep, and reads go through the getter's conversion.
	 */
	private Object addrInfo;
	private int isMail;
	/**
	 * totalDcount is an int here, while OrderDetailRep keeps its totalDcount as a String.
	 */
	private int totalDcount;
	private List<ShopCouponsRep> usableCoupons;
	private List<ShopCouponsRep> disableCoupons;
	/**
	 * Uses this class's own nested IntegralExchangeBean, not the one in OrderDetailRep.
	 */
	private IntegralExchangeBean integralExchange;
	private List<ExpressInfoBean> expressInfo;
	private OrderReduceDiscount reduceDiscount;

	public ShopOrderAddressRep getAddrInfo() {
		return DataUtil.castObject(addrInfo,ShopOrderAddressRep.class);
	}

	/**
	 * The only address setter takes Object, so any value can be stored and the getter decides how
	 * it becomes an address.
	 */
	public void setAddrInfo(Object addrInfo) {
		this.addrInfo = addrInfo;
	}

	public List<ShopCouponsRep> getDisableCoupons() {
		return disableCoupons;
	}

	public void setDisableCoupons(List<ShopCouponsRep> disableCoupons) {
		this.disableCoupons = disableCoupons;
	}

	public List<ShopCouponsRep> getUsableCoupons() {
		return usableCoupons;
	}

	public void setUsableCoupons(List<ShopCouponsRep> usableCoupons) {
		this.usableCoupons = usableCoupons;
	}

	public int getIsMail() {
		return isMail;
	}

	public void setIsMail(int isMail) {
		this.isMail = isMail;
	}

	public int getFreight() {
		return freight;
	}

	public void setFreight(int freight) {
		this.freight = freight;
	}

	public OrderReduceDiscount getReduceDiscount() {
		return reduceDiscount;
	}

	public void setReduceDiscount(OrderReduceDiscount reduceDiscount) {
		this.reduceDiscount = reduceDiscount;
	}

	public List<ShopViewData> getProducts() {
		return products;
	}

	public void setProducts(List<ShopViewData> products) {
		this.products = products;
	}

	public int getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(int orderPrice) {
		this.orderPrice = orderPrice;
	}

	public int getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTradePno() {
		return tradePno;
	}

	public void setTradePno(String tradePno) {
		this.tradePno = tradePno;
	}

	public String getTeacherPrivilege() {
		return teacherPrivilege;
	}

	public void setTeacherPrivilege(String teacherPrivilege) {
		this.teacherPrivilege = teacherPrivilege;
	}

	public ShopCouponsRep getCoupon() {
		return coupon;
	}

	public void setCoupon(ShopCouponsRep coupon) {
		this.coupon = coupon;
	}

	public void setIntegralExchange(IntegralExchangeBean integralExchange) {
		this.integralExchange = integralExchange;
	}

	public List<ExpressInfoBean> getExpressInfo() {
		return expressInfo;
	}

	public void setExpressInfo(List<ExpressInfoBean> expressInfo) {
		this.expressInfo = expressInfo;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public IntegralExchangeBean getIntegralExchange() {
		return integralExchange;
	}

	public int getTotalDcount() {
		return totalDcount;
	}

	public void setTotalDcount(int totalDcount) {
		this.totalDcount = totalDcount;
	}

	/**
	 * One express entry: status is an int that defaults to 0, and type, no and remark are Strings
	 * that default to null.
	 */
	public static class ExpressInfoBean{
		private String type;
		private int status;
		private String no;
		private String remark;

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getNo() {
			return no;
		}

		public void setNo(String no) {
			this.no = no;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
	}

	public String getZfStatus() {
		return zfStatus;
	}

	public void setZfStatus(String zfStatus) {
		this.zfStatus = zfStatus;
	}

	/**
	 * Same fields as OrderDetailRep.IntegralExchangeBean but a distinct type, so code handling
	 * both responses needs a copy of each value.
	 */
	public static class IntegralExchangeBean{
		private int configId;
		private int integral;
		private int price;

		public int getConfigId() {
			return configId;
		}

		public void setConfigId(int configId) {
			this.configId = configId;
		}

		public int getIntegral() {
			return integral;
		}

		public void setIntegral(int integral) {
			this.integral = integral;
		}

		public int getPrice() {
			return price;
		}

		public void setPrice(int price) {
			this.price = price;
		}
	}


	public List<OtherCoupon> getOtherCoupons() {
		return otherCoupons;
	}

	public void setOtherCoupons(List<OtherCoupon> otherCoupons) {
		this.otherCoupons = otherCoupons;
	}

	public List<ShopCouponsRep> getChooseOtherCoupons() {
		return chooseOtherCoupons;
	}

	public void setChooseOtherCoupons(List<ShopCouponsRep> chooseOtherCoupons) {
		this.chooseOtherCoupons = chooseOtherCoupons;
	}

	/**
	 * One group of extra coupons labelled by an expand type and name. Its fields are public and
	 * Gson fills them from snake_case keys, so callers read them directly without accessors.
	 */
	public static class OtherCoupon {
		/**
		 * expandType is a String here, while ShopCouponsRep.expandType is an int, so comparing
		 * them needs a conversion.
		 */
		@SerializedName("expand_type")
		public String expandType;
		@SerializedName("expand_name")
		public String expandName;
		@SerializedName("disable_coupons")
		public List<ShopCouponsRep> disableCoupons;
		@SerializedName("usable_coupons")
		public List<ShopCouponsRep> usableCoupons;
	}
}
