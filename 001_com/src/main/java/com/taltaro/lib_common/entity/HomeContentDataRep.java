/*
 * Represents one home-feed entry: an int type alongside optional live, video, product, article,
 * live-group and product-group payloads. Nothing here links a type value to the payload it
 * carries, so code reading an entry must null-check whichever payload it picks. Like flags, some
 * counts and the live currentTime have setters and can change after loading; everything else stays
 * as received. ProductInfo holds a BannerBean.AuthBean and LiveInfo holds a LiveVideoBarrageInfo,
 * so Java serialization of an entry also needs those types to be Serializable.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class HomeContentDataRep implements Serializable {
    /**
     * Defaults to 0 when absent; no constants for its values are defined in this class.
     */
    private int type;
    private LiveInfo liveInfo;
    private VideoInfo videoInfo;
    private ProductInfo productInfo;
    /**
     * groupList holds LiveCompose rows, a smaller live record without cover, barrage, profile,
     * video URL or subscribe data.
     */
    private ArrayList<LiveCompose> groupList;
    private ArticleInfo articleInfo;
    private ArrayList<ProductGroup> productGroup;

    public int getType() {
        return type;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public ArrayList<LiveCompose> getGroupList() {
        return groupList;
    }

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public ArrayList<ProductGroup> getProductGroup() {
        return productGroup;
    }

    public static class VideoInfo implements Serializable {
        private String coverUrl;
        private String compressType;
        private String videoName;
        /**
         * isLike is an int with a setter, and viewsNumber is a String with a setter. Updating the
         * count therefore means parsing the text, changing it and storing it back as text.
         */
        private int isLike;
        private String id;
        private String viewsNumber;
        /**
         * customShareNum is an int with no setter, unlike the string view count.
         */
        private int customShareNum;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCompressType() {
            return compressType;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getId() {
            return id;
        }

        public String getViewsNumber() {
            return viewsNumber;
        }

        public void setViewsNumber(String viewsNumber) {
            this.viewsNumber = viewsNumber;
        }

        public int getCustomShareNum() {
            return customShareNum;
        }
    }

    public static class ArticleInfo implements Serializable {
        private String title;
        /**
         * commentNumber and thumbNumber are strings, and only thumbNumber has a setter, so the
         * comment count stays as received.
         */
        private String commentNumber;
        private String author;
        /**
         * Kept as a string, so any date handling must parse it.
         */
        private String createTime;
        private ArrayList<String> imageUrl;
        /**
         * articleId is an int, while VideoInfo.id and LiveInfo.liveId are strings, so ids differ
         * in type across payloads.
         */
        private int articleId;
        private String thumbNumber;
        private int isLike;

        public String getTitle() {
            return title;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public String getAuthor() {
            return author;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ArrayList<String> getImageUrl() {
            return imageUrl;
        }

        public int getArticleId() {
            return articleId;
        }

        public String getThumbNumber() {
            return thumbNumber;
        }

        public void setThumbNumber(String thumbNumber) {
            this.thumbNumber = thumbNumber;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }
    }

    public static class ProductGroup implements Serializable {
        private String productId;
        /**
         * A nested ProductInfo inside the group, so product data such as an id and cover URL
         * appears both at the group level and here.
         */
        private ProductInfo productInfo;
        private String coverUrl;
        /**
         * number is a string, as are the tag entries.
         */
        private String number;
        private ArrayList<String> tag;
        /**
         * Each RotationList entry carries a url, a name and a message, all strings.
         */
        private ArrayList<RotationList> rotationList;

        public String getProductId() {
            return productId;
        }

        public ProductInfo getProductInfo() {
            return productInfo;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNumber() {
            return number;
        }

        public ArrayList<String> getTag() {
            return tag;
        }

        public ArrayList<RotationList> getRotationList() {
            return rotationList;
        }

        public static class RotationList implements Serializable {
            private String url;
            private String name;
            private String msg;

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getMsg() {
                return msg;
            }
        }
    }

    public static class LiveInfo implements Serializable {
        /**
         * currentTime, beginTime and endTime are ints with no unit stated here. Only currentTime
         * has a setter, so it can be advanced while begin and end stay fixed.
         */
        private int currentTime;
        private int beginTime;
        private int endTime;
        private String liveCoverUrl;
        private String compressType;
        private LiveVideoBarrageInfo barrageInfo;
        private String videoName;
        private String profile;
        private String teacherImg;
        /**
         * This field is declared int, so its getter returns a number, and 0 when absent.
         */
        private int teacherName;
        private String liveId;
        private String videoUrl;
        private int subscribeCount;

        public int getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        public int getBeginTime() {
            return beginTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getLiveCoverUrl() {
            return liveCoverUrl;
        }

        public String getCompressType() {
            return compressType;
        }

        public LiveVideoBarrageInfo getBarrageInfo() {
            return barrageInfo;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getProfile() {
            return profile;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public int getTeacherName() {
            return teacherName;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }
    }

    public static class ProductInfo implements Serializable {
        private String coverUrl;
        private String compressType;
        private String productName;
        /**
         * isFree is an int flag; no values for it are defined here.
         */
        private int isFree;
        /**
         * price and statistics are strings here, while DayiPackageRepBean.ProductBean stores price
         * as an int and statistics as an Integer.
         */
        private String price;
        private String statistics;
        /**
         * This field is typed BannerBean.AuthBean, not the empty AuthBean nested below.
         */
        private BannerBean.AuthBean auth;
        private String productId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCompressType() {
            return compressType;
        }

        public String getProductName() {
            return productName;
        }

        public int getIsFree() {
            return isFree;
        }

        public String getPrice() {
            return price;
        }

        public String getStatistics() {
            return statistics;
        }

        public BannerBean.AuthBean getAuth() {
            return auth;
        }

        public String getProductId() {
            return productId;
        }

        public static class AuthBean implements Serializable {
        }
    }

    /**
     * Shares beginTime, currentTime, endTime, videoName, teacherImg, teacherName and liveId with
     * LiveInfo but has no setters, so its fields stay as received.
     */
    public static class LiveCompose implements Serializable {
        private int beginTime;
        private String videoName;
        private String teacherImg;
        private int teacherName;
        private int currentTime;
        private int endTime;
        private String liveId;

        public int getBeginTime() {
            return beginTime;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public int getTeacherName() {
            return teacherName;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getLiveId() {
            return liveId;
        }
    }
}
