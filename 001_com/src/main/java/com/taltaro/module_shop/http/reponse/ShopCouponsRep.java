/*
 * One coupon as listed in order responses: id, name, range, threshold, amount, type, category and
 * expand fields plus two display flags, all with plain getters and setters. Most descriptive
 * fields are Strings, while id, coupons, expandType, usableCount and pPrice are ints that read 0
 * when unset. Both flags read false until set.
 */
package com.taltaro.module_shop.http.reponse;

public class ShopCouponsRep {

	private int id;
	private String cid;
	private String cname;
	private String useRange;
	private String couponsThreshold;
	private int coupons;
	private String couponsType;
	private String category;
	private String condition;
	private String overlying;
	private int expandType;
	private String expandName;
	/**
	 * Because these boolean fields start with "is", their accessors are isShowDesc/setShowDesc and
	 * isShowBottomDesc/setShowBottomDesc, and each getter's name equals its field's name.
	 */
	private boolean isShowDesc;
	private boolean isShowBottomDesc;
	private int usableCount;
	/**
	 * The accessors keep the lower-case p, as getpPrice and setpPrice.
	 */
	private int pPrice;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public int getpPrice() {
		return pPrice;
	}

	public void setpPrice(int pPrice) {
		this.pPrice = pPrice;
	}

	public int getUsableCount() {
		return usableCount;
	}

	public void setUsableCount(int usableCount) {
		this.usableCount = usableCount;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getUseRange() {
		return useRange;
	}

	public void setUseRange(String useRange) {
		this.useRange = useRange;
	}

	public String getCouponsThreshold() {
		return couponsThreshold;
	}

	public void setCouponsThreshold(String couponsThreshold) {
		this.couponsThreshold = couponsThreshold;
	}
	
	public int getCoupons() {
		return coupons;
	}

	public void setCoupons(int coupons) {
		this.coupons = coupons;
	}

	public String getCouponsType() {
		return couponsType;
	}

	public void setCouponsType(String couponsType) {
		this.couponsType = couponsType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getOverlying() {
		return overlying;
	}

	public void setOverlying(String overlying) {
		this.overlying = overlying;
	}

	public int getExpandType() {
		return expandType;
	}

	public void setExpandType(int expandType) {
		this.expandType = expandType;
	}

	public String getExpandName() {
		return expandName;
	}

	public void setExpandName(String expandName) {
		this.expandName = expandName;
	}

	public boolean isShowDesc() {
		return isShowDesc;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier, and
	 * the same holds for setShowBottomDesc.
	 */
	public void setShowDesc(boolean showDesc) {
		isShowDesc = showDesc;
	}

	public boolean isShowBottomDesc() {
		return isShowBottomDesc;
	}

	public void setShowBottomDesc(boolean showBottomDesc) {
		isShowBottomDesc = showBottomDesc;
	}
}
