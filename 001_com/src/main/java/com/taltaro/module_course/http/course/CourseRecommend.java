/*
 * Serializable data holder for one recommended course or product entry; every field is reached
 * only through a plain getter and setter pair, with no checks, defaults or derived values between
 * them. Primitive int fields read as 0 when never set, while the boxed Integer fields read as
 * null, so callers can tell a missing value from zero only for the boxed ones.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class CourseRecommend implements Serializable {

    private String describe;
    /**
     * The numeric id is a primitive int, whereas productId below is a String; the two are separate
     * fields with no link between them.
     */
    private int id;
    private int subjectId;
    /**
     * The field and its accessors keep the underscore in course_name, unlike the camelCase names
     * around it.
     */
    private String course_name;
    private String coverUrl;
    private int isFree;
    /**
     * price, discount and initialPrice are boxed, so unboxing an unset value into an int throws a
     * NullPointerException; for example int p = getPrice() fails when no price was set.
     */
    private Integer price;
    private Integer discount;
    private Integer initialPrice;
    private Integer statistics;
    private String subjectName;

    private String productId;
    /**
     * isMail and productType are primitive and default to 0, while codePrice and isOnsale below
     * are boxed and default to null.
     */
    private int isMail;
    /**
     * freight is held as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String freight;
    private int productType;
    private Integer codePrice;
    private Integer isOnsale;

    /**
     * kefuName and kefuLogo are plain strings stored and returned unchanged.
     */
    private String kefuName;
    private String kefuLogo;

    private String bookTitle;
    private String bookUrl;
    /**
     * questionSubject is a boxed Integer, so unlike subjectId it may be null.
     */
    private Integer questionSubject;

    /**
     * classStatus and solutionConfig are boxed values that this class never interprets.
     */
    private Integer classStatus;
    private Integer solutionConfig;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getCodePrice() {
        return codePrice;
    }

    public void setCodePrice(Integer codePrice) {
        this.codePrice = codePrice;
    }

    public Integer getIsOnsale() {
        return isOnsale;
    }

    public void setIsOnsale(Integer isOnsale) {
        this.isOnsale = isOnsale;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(Integer initialPrice) {
        this.initialPrice = initialPrice;
    }

    public Integer getStatistics() {
        return statistics;
    }

    public void setStatistics(Integer statistics) {
        this.statistics = statistics;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getIsMail() {
        return isMail;
    }

    public void setIsMail(int isMail) {
        this.isMail = isMail;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getKefuName() {
        return kefuName;
    }

    public void setKefuName(String kefuName) {
        this.kefuName = kefuName;
    }

    public String getKefuLogo() {
        return kefuLogo;
    }

    public void setKefuLogo(String kefuLogo) {
        this.kefuLogo = kefuLogo;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public Integer getQuestionSubject() {
        return questionSubject;
    }

    public void setQuestionSubject(Integer questionSubject) {
        this.questionSubject = questionSubject;
    }

    public Integer getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(Integer classStatus) {
        this.classStatus = classStatus;
    }

    public Integer getSolutionConfig() {
        return solutionConfig;
    }

    public void setSolutionConfig(Integer solutionConfig) {
        this.solutionConfig = solutionConfig;
    }
}
