/*
 * Holds everything a course detail page shows: identity and texts, prices and sale flags, and
 * purchase, follow and comment state. It also holds live status and nested blocks for classes,
 * videos, free directory entries, points exchange, share activity, the live session, a bound
 * product and a coupon. Nearly every member is a plain field with a getter and setter. The
 * exception is getBookSpecific, which turns a loosely typed value into CourseBook objects on each
 * call by writing it to JSON and reading it back. Many flags are ints or boxed Integers, so
 * callers compare them with the codes in the field comments.
 */
package com.taltaro.module_course.http.course;

import com.google.gson.reflect.TypeToken;
import com.taltaro.lib_common.entity.NotExistObject;
import com.taltaro.lib_common.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every object reachable from its fields must itself be serializable
 * for Java serialization of a CourseDetail to succeed. That includes whatever is stored in the
 * Object-typed domains and bookSpecific.
 */
public class CourseDetail implements Serializable {

    /**
     * The course id is an int here, while CourseDetailShare stores the course id as a String.
     */
    private int id;
    private int subjectId;
    private String courseName;
    private String description;
    private String coverUrl;
    private int isFree;
    /**
     * price, codePrice, discount and initialPrice are independent ints. Nothing here enforces a
     * unit or works out one from another, so any discounted price is computed by the caller.
     */
    private int price;
    private int codePrice;
    private int isOnsale;
    private int discount;
    private int initialPrice;
    /**
     * This statistics is an int, while CourseDetailIntegral keeps a field with the same name as a
     * String. The two cannot be copied across without a conversion.
     */
    private int statistics;
    private String subjectName;
    private String productId;
    private int isMail;
    private int freight;
    /**
     * professionId is a String while subjectId above is an int, so the two ids are compared
     * differently.
     */
    private String professionId;
    private String professionName;
    private int productType;
    private int isPurchased;
    private String bookTitle;
    private String bookUrl;
    //课程所含有的班级ID
    private ArrayList<CourseDetailClass> classes;
    //不推流的课程的视频地址列表
    private ArrayList<CourseDetailVideo> videos;
    //是否是免费试听口语课  1:是，0:否,
    private int questionSubject;
    //是否是直播课 1:是，0:否,
    private int isLive;
    //支持同时登陆设备个数
    private String solutionConfig;

    //备份域名数group内容
    private ArrayList<String> backupDomains;
    private String kefuName;
    private String kefuLogo;
    //备份域名
    private Object domains = new NotExistObject();
    //绑定的产品
    private CourseRecommend productBind;
    //学习次数
    private int buyNum;
    //发送签名
    private CourseDetailSts sts;
    //当前登录用户是否已关注
    private int isStore;
    //1:已购买课程。-1：没购买
    private int isComment;
    //班课试听时传用
    private String tradeNo;
    /**
     * Like classes and videos, this list is returned by reference, not copied, and is null unless
     * it has been set.
     */
    private ArrayList<CourseDetailFreeDir> freeDir;
    //积分兑换相关数据
    private CourseDetailIntegral integralExchange;
    //分享获课字段
    private CourseDetailShare activityShareStatus;
    //培优名师：横线上字段
    private String rangePrice;
    //培优名师：书籍
    private Object bookSpecific;
    //培优名师：绑定词
    private String bindWord;
    //课程直播状态, 0:直播中，1:未开课，3:直播结束，-1：未设置直播
    private int classStatus;
    /**
     * The live-session block is null unless set. A call chain such as getLive().getBeginTime()
     * therefore needs a null check first.
     */
    private CourseLive live;
    //是否已分享，0:否，1:是
    private int hasShare;
    //没开课的方案 可否评论
    private Integer commentLimit;
    private int isGeneralize;
    private String generalizeTitle;
    /**
     * doubleClick is a boxed Integer, like commentLimit, shicaoCourseId and shicaoVip, so it can
     * be null. Assigning a null one to an int throws a NullPointerException.
     */
    private Integer doubleClick;
//    shicaoCourseId codeVideoId 点了刷课中的“演示Code视频”这个按钮 显示播放这个视频  other
//            shicaoCourseId other 点了上图中的“试学3个课”按钮，登录状态下显示这个占位图 other
//            shicaoCourseId codeVideoId 点了报名按钮之后，在支付弹窗里面试听课程，直接播放这个视频
//    shicaoVip 点了刷课中的“演示Code视频”这个按钮 显示播放这个视频   已是付费会员的情况下点了“报名”后没跳转支付的按钮上面使用
    private Integer shicaoCourseId;
    /**
     * Both shicao fields start as null, not 0. A missing value is therefore distinct from a zero
     * id.
     */
    private Integer shicaoVip;
    /**
     * An int flag that defaults to 0 when never set.
     */
    private int generalizeIsWeb;
    private String vipCourseName;
    /**
     * The coupon block is null unless set. Its expiry is a String, so time checks need parsing by
     * the caller.
     */
    private CourseDetailGeneralizeCoupon generalizeCoupon;

    public int getIsGeneralize() {
        return isGeneralize;
    }

    public void setIsGeneralize(int isGeneralize) {
        this.isGeneralize = isGeneralize;
    }

    public String getGeneralizeTitle() {
        return generalizeTitle;
    }

    public void setGeneralizeTitle(String generalizeTitle) {
        this.generalizeTitle = generalizeTitle;
    }

    /**
     * May return null when no limit was set, so compare with an Integer or check for null before
     * unboxing.
     */
    public Integer getCommentLimit() {
        return commentLimit;
    }

    public void setCommentLimit(Integer commentLimit) {
        this.commentLimit = commentLimit;
    }

    public CourseDetailShare getActivityShareStatus() {
        return activityShareStatus;
    }

    public void setActivityShareStatus(CourseDetailShare activityShareStatus) {
        this.activityShareStatus = activityShareStatus;
    }

    public Integer getDoubleClick() {
        return doubleClick;
    }

    public void setDoubleClick(Integer doubleClick) {
        this.doubleClick = doubleClick;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    /**
     * Builds a new list on every call. If the stored value is a List, for example of key/value
     * maps, it is written to JSON through GsonUtil.get() and parsed back as ArrayList<CourseBook>,
     * with matching keys filling CourseBook fields. Changing the returned list or its books does
     * not change bookSpecific, and repeated calls repeat the conversion.
     */
    public ArrayList<CourseBook> getBookSpecific() {
        if (bookSpecific instanceof List) {
            return GsonUtil.get().fromJson(GsonUtil.get().toJson(bookSpecific), new TypeToken<ArrayList<CourseBook>>() {
            }.getType());
        } else {
            // Reached when bookSpecific is null or any non-List value, such as a single object.
            // instanceof is false for null, so the caller gets an empty list instead of null.
            return new ArrayList<>();
        }
    }

    /**
     * Accepts any Object, unlike the getter's return type. A stored List<CourseBook> also works,
     * because the getter round-trips it through JSON into new CourseBook objects.
     */
    public void setBookSpecific(Object bookSpecific) {
        this.bookSpecific = bookSpecific;
    }

    public String getRangePrice() {
        return rangePrice;
    }

    public void setRangePrice(String rangePrice) {
        this.rangePrice = rangePrice;
    }

    public ArrayList<CourseDetailFreeDir> getFreeDir() {
        return freeDir;
    }

    public void setFreeDir(ArrayList<CourseDetailFreeDir> freeDir) {
        this.freeDir = freeDir;
    }

    public CourseDetailSts getSts() {
        return sts;
    }

    public void setSts(CourseDetailSts sts) {
        this.sts = sts;
    }

    public CourseLive getLive() {
        return live;
    }

    public void setLive(CourseLive live) {
        this.live = live;
    }

    public CourseRecommend getProductBind() {
        return productBind;
    }

    public void setProductBind(CourseRecommend productBind) {
        this.productBind = productBind;
    }

    public ArrayList<CourseDetailVideo> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<CourseDetailVideo> videos) {
        this.videos = videos;
    }

    public ArrayList<CourseDetailClass> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<CourseDetailClass> classes) {
        this.classes = classes;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCodePrice() {
        return codePrice;
    }

    public void setCodePrice(int codePrice) {
        this.codePrice = codePrice;
    }

    public int getIsOnsale() {
        return isOnsale;
    }

    public void setIsOnsale(int isOnsale) {
        this.isOnsale = isOnsale;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(int initialPrice) {
        this.initialPrice = initialPrice;
    }

    public int getStatistics() {
        return statistics;
    }

    public void setStatistics(int statistics) {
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

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getBindWord() {
        return bindWord;
    }

    public void setBindWord(String bindWord) {
        this.bindWord = bindWord;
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

    public int getQuestionSubject() {
        return questionSubject;
    }

    public void setQuestionSubject(int questionSubject) {
        this.questionSubject = questionSubject;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    /**
     * Reads a field declared further down the class. Field order in a Java source file does not
     * affect access.
     */
    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getSolutionConfig() {
        return solutionConfig;
    }

    public void setSolutionConfig(String solutionConfig) {
        this.solutionConfig = solutionConfig;
    }

    /**
     * This field sits among the accessors rather than with the other fields, but its getter and
     * setter further up use it normally.
     */
    private String coverVideoUrl;

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getIsStore() {
        return isStore;
    }

    public void setIsStore(int isStore) {
        this.isStore = isStore;
    }

    public int getHasShare() {
        return hasShare;
    }

    public void setHasShare(int hasShare) {
        this.hasShare = hasShare;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Returns the backup domain list by reference, so a caller's changes show up here. It is null
     * unless set.
     */
    public ArrayList<String> getBackupDomains() {
        return backupDomains;
    }

    public void setBackupDomains(ArrayList<String> backupDomains) {
        this.backupDomains = backupDomains;
    }

    public CourseDetailIntegral getIntegralExchange() {
        return integralExchange;
    }

    public void setIntegralExchange(CourseDetailIntegral integralExchange) {
        this.integralExchange = integralExchange;
    }

    /**
     * Returns the NotExistObject placeholder created with each instance until setDomains replaces
     * it. A call to setDomains(null) makes later reads return null.
     */
    public Object getDomains() {
        return domains;
    }

    public void setDomains(Object domains) {
        this.domains = domains;
    }

    /**
     * May return null, since the field is a boxed Integer with no default.
     */
    public Integer getShicaoCourseId() {
        return shicaoCourseId;
    }

    public void setShicaoCourseId(Integer shicaoCourseId) {
        this.shicaoCourseId = shicaoCourseId;
    }

    public Integer getShicaoVip() {
        return shicaoVip;
    }

    public void setShicaoVip(Integer shicaoVip) {
        this.shicaoVip = shicaoVip;
    }

    public int getGeneralizeIsWeb() {
        return generalizeIsWeb;
    }

    public void setGeneralizeIsWeb(int generalizeIsWeb) {
        this.generalizeIsWeb = generalizeIsWeb;
    }

    public String getVipCourseName() {
        return vipCourseName;
    }

    public void setVipCourseName(String vipCourseName) {
        this.vipCourseName = vipCourseName;
    }

    public CourseDetailGeneralizeCoupon getGeneralizeCoupon() {
        return generalizeCoupon;
    }

    public void setGeneralizeCoupon(CourseDetailGeneralizeCoupon generalizeCoupon) {
        this.generalizeCoupon = generalizeCoupon;
    }
}
