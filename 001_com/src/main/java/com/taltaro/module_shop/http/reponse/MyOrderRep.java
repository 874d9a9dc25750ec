/*
 * Holds one order record from an order-list response as plain private fields with matching getters
 * and setters, with no logic or checks. Each record can hold a list of child orders of the same
 * type, so a response forms a tree that callers walk recursively. Every numeric field is a
 * primitive that reads 0 when unset, except vipType, a boxed Integer that reads null, so callers
 * can tell a missing value from zero.
 */
package com.taltaro.module_shop.http.reponse;

import java.util.List;

public class MyOrderRep {

	/**
	 * Holds nested orders of this same type and is null when unset, so walk it with a null check.
	 * Each child may hold its own children to any depth.
	 */
	private List<MyOrderRep> childOrder;
	private String tradePno;
	private String tradeNo;
	private String createTime;
	private String updateTime;
	private String body;
	private String productId;
	private String subjectName;
	/**
	 * productNum, subjectId, productPrice and the other int fields read 0 when never set.
	 */
	private int productNum;
	private int subjectId;
	private String attach;
	private int productPrice;
	private int productType;
	private int resourceId;
	private int isComment;
	private String channelPrepay;
	private String channel;
	private int status;
	private int professionId;
	private int isMail;
	private String courseValidity;
	private String serviceId;
	private String expireTime;
	private String coverUrl;
	/**
	 * payIntegral also reads 0 when unset, so a stored zero and an unset value look the same.
	 */
	private int payIntegral;

	public List<MyOrderRep> getChildOrder() {
		return childOrder;
	}

	/**
	 * totalFee is declared further down, after this accessor pair; where a field sits in the class
	 * does not change how Java resolves it.
	 */
	public int getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}

	private int totalFee;

	/**
	 * The value is boxed and may be null, and assigning a null result to an int throws
	 * NullPointerException.
	 */
	public Integer getVipType() {
		return vipType;
	}

	public void setVipType(Integer vipType) {
		this.vipType = vipType;
	}

	private Integer vipType;

	public void setChildOrder(List<MyOrderRep> childOrder) {
		this.childOrder = childOrder;
	}

	public String getTradePno() {
		return tradePno;
	}

	public void setTradePno(String tradePno) {
		this.tradePno = tradePno;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public int getProductNum() {
		return productNum;
	}

	public void setProductNum(int productNum) {
		this.productNum = productNum;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public String getAttach() {
		return attach;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public int getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(int productPrice) {
		this.productPrice = productPrice;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public int getIsComment() {
		return isComment;
	}

	public void setIsComment(int isComment) {
		this.isComment = isComment;
	}

	public String getChannelPrepay() {
		return channelPrepay;
	}

	public void setChannelPrepay(String channelPrepay) {
		this.channelPrepay = channelPrepay;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getProfessionId() {
		return professionId;
	}

	public void setProfessionId(int professionId) {
		this.professionId = professionId;
	}

	public int getIsMail() {
		return isMail;
	}

	public void setIsMail(int isMail) {
		this.isMail = isMail;
	}

	/**
	 * Returns the String field as the static type Object, so callers must cast it to use it as
	 * text, while the setter still takes a String.
	 */
	public Object getCourseValidity() {
		return courseValidity;
	}

	public void setCourseValidity(String courseValidity) {
		this.courseValidity = courseValidity;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public int getPayIntegral() {
		return payIntegral;
	}

	public void setPayIntegral(int payIntegral) {
		this.payIntegral = payIntegral;
	}
}
