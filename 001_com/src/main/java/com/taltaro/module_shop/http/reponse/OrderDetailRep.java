/*
 * Holds the detail of one order: product lines, amounts, status, address, coupon lists, a reduce
 * discount and an integral exchange, each with a getter and setter. The address is stored as
 * Object and becomes a ShopOrderAddressRep only when read, through DataUtil.castObject, so every
 * read of it goes through that call. Coupons come wrapped in a CouponsBean that splits them into
 * usable and disabled lists of ShopCouponsRep. Nested static classes describe the product lines
 * and the integral exchange.
 */
package com.taltaro.module_shop.http.reponse;

import com.taltaro.lib_common.utils.DataUtil;

import java.util.List;

public class OrderDetailRep {
	/**
	 * The element type productBean is the nested class below, spelled with a lower-case name as
	 * declared.
	 */
	private List<productBean> products;
	private int status;
	private int totalFee;
	private int teacherPrivilege;
	/**
	 * The field name is snake-case trade_pno, so its accessors are getTrade_pno and setTrade_pno.
	 */
	private String trade_pno;
	/**
	 * totalDcount is a String here, while ShopOrderConfirmRep holds its totalDcount as int, so the
	 * value does not pass between the two without conversion.
	 */
	private String totalDcount;
	/**
	 * Declared Object so it can hold whatever value it is given. The getter converts it on each
	 * read instead of returning the field as is.
	 */
	private Object addrInfo;
	private int isMail;
	private int freight;
	private String remark;
	private String channel;
	private CouponsBean coupons;
	private OrderReduceDiscount reduceDiscount;
	private IntegralExchangeBean integralExchange;

	public OrderReduceDiscount getReduceDiscount() {
		return reduceDiscount;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public IntegralExchangeBean getIntegralExchange() {
		return integralExchange;
	}

	public void setIntegralExchange(IntegralExchangeBean integralExchange) {
		this.integralExchange = integralExchange;
	}

	/**
	 * There are two setAddrInfo overloads. A ShopOrderAddressRep argument picks the more specific
	 * overload below and any other type picks this one; both write the same field.
	 */
	public void setAddrInfo(Object addrInfo) {
		this.addrInfo = addrInfo;
	}

	public void setReduceDiscount(OrderReduceDiscount reduceDiscount) {
		this.reduceDiscount = reduceDiscount;
	}

	public List<productBean> getProducts() {
		return products;
	}

	public void setProducts(List<productBean> products) {
		this.products = products;
	}

	public CouponsBean getCoupons() {
		return coupons;
	}

	public void setCoupons(CouponsBean coupons) {
		this.coupons = coupons;
	}

	/**
	 * No result is cached, so each call repeats the DataUtil.castObject conversion on the stored
	 * value.
	 */
	public ShopOrderAddressRep getAddrInfo() {
		return DataUtil.castObject(addrInfo,ShopOrderAddressRep.class);
	}

	public void setAddrInfo(ShopOrderAddressRep addrInfo) {
		this.addrInfo = addrInfo;
	}

	public String getTrade_pno() {
		return trade_pno;
	}

	public void setTrade_pno(String trade_pno) {
		this.trade_pno = trade_pno;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTotalDcount() {
		return totalDcount;
	}

	public void setTotalDcount(String totalDcount) {
		this.totalDcount = totalDcount;
	}

	public int getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}

	public int getTeacherPrivilege() {
		return teacherPrivilege;
	}

	public void setTeacherPrivilege(int teacherPrivilege) {
		this.teacherPrivilege = teacherPrivilege;
	}

	public int getFreight() {
		return freight;
	}

	public void setFreight(int freight) {
		this.freight = freight;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getIsMail() {
		return isMail;
	}

	public void setIsMail(int isMail) {
		this.isMail = isMail;
	}

	/**
	 * Groups this order's coupons into two lists, either of which is null when not set.
	 */
	public static class CouponsBean {
		private List<ShopCouponsRep> disableCoupons;
		private List<ShopCouponsRep> usableCoupons;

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
	}
	/**
	 * A separate type from ShopOrderConfirmRep.IntegralExchangeBean even though the fields match,
	 * so an instance of one cannot be assigned to the other.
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

	/**
	 * One product line of the order. Price, type and count are ints that default to 0, and id,
	 * name and specification are Strings that default to null.
	 */
	public static class productBean {

		private String productId;
		private int productType;
		private String productName;
		private int productPrice;
		private int productNum;
		private String specification;

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public int getProductType() {
			return productType;
		}

		public void setProductType(int productType) {
			this.productType = productType;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public int getProductPrice() {
			return productPrice;
		}

		public void setProductPrice(int productPrice) {
			this.productPrice = productPrice;
		}

		public int getProductNum() {
			return productNum;
		}

		public void setProductNum(int productNum) {
			this.productNum = productNum;
		}

		public String getSpecification() {
			return specification;
		}

		public void setSpecification(String specification) {
			this.specification = specification;
		}
	}
}
