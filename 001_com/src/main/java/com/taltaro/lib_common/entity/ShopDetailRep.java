/*
 * Models one product detail response as a tree of Serializable beans: identity, cover media,
 * pricing specifications, coupons, share state, course structure and purchase notices.
 * Specifications pairs Price entries with up to three option levels, and both Price and the option
 * entries carry firstId, secondId and thirdId. CourseInfo holds class groups, courses whose
 * directory nodes nest to any depth, and filter lists of classes, subjects and teachers. Most
 * fields are read-only; a few setters let callers change share state, the directory flag, spec
 * covers, exchange amounts, coupon seconds, expand state and activity cover or URL. Reused names
 * such as Options, Classes and ChildOptions resolve to the innermost enclosing declaration.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ShopDetailRep implements Serializable {
    /**
     * productId is a String while subjectId is an int, and the nested beans keep that split, so
     * code joining them compares product ids as text and subject ids as numbers.
     */
    private String productId;
    private int subjectId;
    /**
     * Stays null if never filled; prices and option levels are reached only through it, so callers
     * check it before calling getPriceList or getOptions.
     */
    private Specifications specifications;
    private MemberConfs memberConfs;
    private String productName;
    private GeneralizeCoupon generalizeCoupon;
    private ActivityShareStatus activityShareStatus;
    /**
     * A list of strings despite the singular name, so callers read it by index and must handle a
     * null or empty list before taking element 0.
     */
    private List<String> coverUrl;
    private CourseInfo courseInfo;
    private int isHaveDir;
    private String subjectName;
    private int videoCoverStatus;
    /**
     * coverVideoUrl and videoCoverUrl two lines below are separate fields with near-identical
     * names; because both are Strings, calling the wrong getter still compiles.
     */
    private String coverVideoUrl;
    private String compressType;
    private String videoCoverUrl;
    private String appJumpThirdUrl;
    /**
     * Its entries are AvailableCoupons beans, which use public fields and no getters, unlike the
     * other classes here.
     */
    private List<AvailableCoupons> availableCoupons;
    private int defaultPriceId;
    private String statistics;
    private int memberMainPowerId;
    private String description;
    /**
     * These is-prefixed fields are ints, not booleans, so a test must compare against a specific
     * value rather than use the field as a condition, and an unset field reads 0.
     */
    private int isDescWeb;
    private int isUseGlide;
    private String detailCompressType;
    private String operatingActivityCovers;
    private String operatingActivityUrl;
    private String operatingActivity;
    /**
     * Declared as a raw ArrayList, so the compiler fixes no element type; callers cast each
     * element, and a mismatch shows up as ClassCastException at the cast.
     */
    private ArrayList activityContent;
    private String showNotice;
    private String noticeTitle;
    private String purchaseNotice;
    private String purchaseDetailJsonUrl;
    /**
     * Typed as ArrayList, and getClassesInfo hands out this same list, so a caller's changes to it
     * show up for every holder of this object.
     */
    private ArrayList<ClassesInfo> classesInfo;

    public String getProductId() {
        return productId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public Specifications getSpecifications() {
        return specifications;
    }

    public MemberConfs getMemberConfs() {
        return memberConfs;
    }

    public String getProductName() {
        return productName;
    }

    public GeneralizeCoupon getGeneralizeCoupon() {
        return generalizeCoupon;
    }

    public ActivityShareStatus getActivityShareStatus() {
        return activityShareStatus;
    }

    /**
     * Replaces the whole share-state reference; anyone still holding the previous
     * ActivityShareStatus keeps the old object and does not see the new one.
     */
    public void setActivityShareStatus(ActivityShareStatus activityShareStatus) {
        this.activityShareStatus = activityShareStatus;
    }

    public List<String> getCoverUrl() {
        return coverUrl;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public int getIsHaveDir() {
        return isHaveDir;
    }

    /**
     * The only top-level int with a setter; it changes this field alone and reads or updates no
     * other field.
     */
    public void setIsHaveDir(int isHaveDir) {
        this.isHaveDir = isHaveDir;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getVideoCoverStatus() {
        return videoCoverStatus;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public String getCompressType() {
        return compressType;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getAppJumpThirdUrl() {
        return appJumpThirdUrl;
    }

    public List<AvailableCoupons> getAvailableCoupons() {
        return availableCoupons;
    }

    public int getDefaultPriceId() {
        return defaultPriceId;
    }

    public String getStatistics() {
        return statistics;
    }

    public int getMemberMainPowerId() {
        return memberMainPowerId;
    }

    public String getDescription() {
        return description;
    }

    public int getIsDescWeb() {
        return isDescWeb;
    }

    public int getIsUseGlide() {
        return isUseGlide;
    }

    public String getDetailCompressType() {
        return detailCompressType;
    }

    public String getOperatingActivityCovers() {
        return operatingActivityCovers;
    }

    public String getOperatingActivityUrl() {
        return operatingActivityUrl;
    }

    public String getOperatingActivity() {
        return operatingActivity;
    }

    /**
     * Returns the raw list as stored, so elements come back as Object and need a cast; a null
     * result means the field was never filled.
     */
    public ArrayList getActivityContent() {
        return activityContent;
    }

    public String getShowNotice() {
        return showNotice;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPurchaseNotice() {
        return purchaseNotice;
    }

    public String getPurchaseDetailJsonUrl() {
        return purchaseDetailJsonUrl;
    }

    public ArrayList<ClassesInfo> getClassesInfo() {
        return classesInfo;
    }

    /**
     * getPriceList and getOptions return the stored objects directly, and either is null if never
     * filled.
     */
    public static class Specifications implements Serializable {
        private List<Price> priceList;
        private Options options;

        public List<Price> getPriceList() {
            return priceList;
        }

        public Options getOptions() {
            return options;
        }

        /**
         * Holds up to three option levels, each an Array bean; a level that was never filled is
         * null, so callers check each of first, second and third separately.
         */
        public static class Options implements Serializable {
            private Array first;
            private Array second;
            private Array third;
            /**
             * isEmpty returns this stored flag and does not look at first, second or third, so it
             * can report false while all three are null, or the reverse.
             */
            private boolean empty;
            /**
             * children is a String here, while the directory Options class under
             * CourseInfo.Course.DirClasses holds its children as a list of nodes.
             */
            private String children;

            public Array getFirst() {
                return first;
            }

            public Array getSecond() {
                return second;
            }

            public Array getThird() {
                return third;
            }

            public boolean isEmpty() {
                return empty;
            }

            public String getChildren() {
                return children;
            }

            /**
             * A plain nested class, not a Java array; inside Options, the name Array refers to
             * this class.
             */
            public static class Array implements Serializable {
                /**
                 * ChildOptions here resolves to Array.ChildOptions declared below, not the
                 * field-less Specifications.ChildOptions, because the innermost nested name wins.
                 */
                private ArrayList<ChildOptions> options;
                private int isCrdOptions;
                private String cateName;
                private String cateDesc;

                public ArrayList<ChildOptions> getOptions() {
                    return options;
                }

                public int getIsCrdOptions() {
                    return isCrdOptions;
                }

                public String getCateName() {
                    return cateName;
                }

                public String getCateDesc() {
                    return cateDesc;
                }

                public static class ChildOptions implements Serializable {
                    private String name;
                    /**
                     * The same three id names appear on Price; each is an int that reads 0 when
                     * unset, so 0 cannot be told apart from an absent id.
                     */
                    private int firstId;
                    /**
                     * selectNumber and selectType are plain stored ints; nothing in this class
                     * checks or limits them.
                     */
                    private int selectNumber;
                    private int selectType;
                    private ArrayList<String> crdOptions;
                    private int secondId;
                    private int thirdId;

                    public String getName() {
                        return name;
                    }

                    public int getFirstId() {
                        return firstId;
                    }

                    public int getSelectNumber() {
                        return selectNumber;
                    }

                    public int getSelectType() {
                        return selectType;
                    }

                    public ArrayList<String> getCrdOptions() {
                        return crdOptions;
                    }

                    public int getSecondId() {
                        return secondId;
                    }

                    public int getThirdId() {
                        return thirdId;
                    }
                }
            }
        }

        /**
         * Each Price is one entry of the specification's price list, identified by id and carrying
         * its own firstId, secondId and thirdId alongside the amounts.
         */
        public static class Price implements Serializable {
            /**
             * price and initialPrice are ints, so they hold whole numbers only, and an unset
             * amount reads 0, the same as an explicit zero.
             */
            private int price;
            private int initialPrice;
            private int id;
            private int isFree;
            private String code;
            /**
             * Stays null for a price entry that was never given exchange data, so callers check it
             * before calling getBalance or getExchangeInfo.
             */
            private IntegralExchange integralExchange;
            private int firstId;
            private int secondId;
            private int thirdId;
            private int showInitPrice;
            private int isSelectNum;
            private String specCoverUrl;

            public int getPrice() {
                return price;
            }

            public int getInitialPrice() {
                return initialPrice;
            }

            public int getId() {
                return id;
            }

            public int getIsFree() {
                return isFree;
            }

            public String getCode() {
                return code;
            }

            public IntegralExchange getIntegralExchange() {
                return integralExchange;
            }

            public int getFirstId() {
                return firstId;
            }

            public int getSecondId() {
                return secondId;
            }

            public int getThirdId() {
                return thirdId;
            }

            public int getShowInitPrice() {
                return showInitPrice;
            }

            public int getIsSelectNum() {
                return isSelectNum;
            }

            public String getSpecCoverUrl() {
                return specCoverUrl;
            }

            /**
             * Overwrites the spec cover for this one price entry only; other Price objects in the
             * list keep their own values.
             */
            public void setSpecCoverUrl(String specCoverUrl) {
                this.specCoverUrl = specCoverUrl;
            }

            /**
             * Groups a balance, an isCash int and a list of ExchangeInfo entries; the list is the
             * only part with a setter.
             */
            public static class IntegralExchange implements Serializable {
                private int balance;
                private int isCash;
                private ArrayList<ExchangeInfo> exchangeInfo;

                public int getBalance() {
                    return balance;
                }

                public int getIsCash() {
                    return isCash;
                }

                public ArrayList<ExchangeInfo> getExchangeInfo() {
                    return exchangeInfo;
                }

                /**
                 * Replaces the whole list reference, so a caller still holding the old list from
                 * getExchangeInfo is editing a list this object no longer points to.
                 */
                public void setExchangeInfo(ArrayList<ExchangeInfo> exchangeInfo) {
                    this.exchangeInfo = exchangeInfo;
                }

                /**
                 * confid is a String key, while integral and money are ints with setters, the only
                 * mutable amounts inside a Price.
                 */
                public static class ExchangeInfo implements Serializable {
                    private String confid;
                    private int integral;
                    private int money;

                    public String getConfid() {
                        return confid;
                    }

                    public int getIntegral() {
                        return integral;
                    }

                    /**
                     * Lets a caller rewrite one exchange entry in place; since getExchangeInfo
                     * returns the shared list, the change is visible to every holder of this
                     * Price.
                     */
                    public void setIntegral(int integral) {
                        this.integral = integral;
                    }

                    public int getMoney() {
                        return money;
                    }

                    public void setMoney(int money) {
                        this.money = money;
                    }
                }
            }
        }

        /**
         * Declares no fields, so an instance carries no data; code inside Options.Array that
         * writes ChildOptions gets Array.ChildOptions instead of this class.
         */
        public static class ChildOptions implements Serializable {
        }
    }

    /**
     * Holds three parts: class groups, courses with their directory trees, and an Options bean of
     * filter lists for classes, subjects and teachers.
     */
    public static class CourseInfo implements Serializable {
        /**
         * Classes here resolves to CourseInfo.Classes declared below, not to Options.Classes,
         * which has different fields.
         */
        private ArrayList<Classes> classes;
        private List<ShopDetailRep.CourseInfo.Course> course;
        private Options options;

        public ArrayList<Classes> getClasses() {
            return classes;
        }

        public List<ShopDetailRep.CourseInfo.Course> getCourse() {
            return course;
        }

        public Options getOptions() {
            return options;
        }

        public static class Classes implements Serializable {
            private String specId;
            /**
             * Each Child carries only a classesName, so this is a single level of nesting, not a
             * recursive tree like the directory nodes under DirClasses.
             */
            private ArrayList<Child> classes;
            private int classesId;
            private String auditionSection;
            private String classesName;

            public String getSpecId() {
                return specId;
            }

            public ArrayList<Child> getClasses() {
                return classes;
            }

            public int getClassesId() {
                return classesId;
            }

            public String getAuditionSection() {
                return auditionSection;
            }

            public String getClassesName() {
                return classesName;
            }

            public static class Child implements Serializable {
                private String classesName;

                public String getClassesName() {
                    return classesName;
                }
            }
        }

        public static class Course implements Serializable {
            private List<ShopDetailRep.CourseInfo.Course.DirClasses> dirClasses;
            private String courseName;
            private String classesName;
            /**
             * isEmpty returns this stored flag and does not inspect dirClasses or teachers, so it
             * can disagree with what those lists actually hold.
             */
            private boolean empty;
            private List<String> teachers;
            /**
             * courseId, classesId and subjectId are ints, so they compare directly with the int
             * ids in CourseInfo.Classes and Options.Subject.
             */
            private int courseId;
            private int classesId;
            private int subjectId;
            private String body;

            public List<ShopDetailRep.CourseInfo.Course.DirClasses> getDirClasses() {
                return dirClasses;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getClassesName() {
                return classesName;
            }

            public boolean isEmpty() {
                return empty;
            }

            public List<String> getTeachers() {
                return teachers;
            }

            public int getCourseId() {
                return courseId;
            }

            public int getClassesId() {
                return classesId;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getBody() {
                return body;
            }

            public static class DirClasses implements Serializable {
                private int teacherId;
                private String year;
                /**
                 * Options here resolves to DirClasses.Options declared below, the directory node
                 * type, not CourseInfo.Options with its filter lists.
                 */
                private List<Options> options;

                public int getTeacherId() {
                    return teacherId;
                }

                public String getYear() {
                    return year;
                }

                public List<Options> getOptions() {
                    return options;
                }

                /**
                 * One node of a directory tree; each node has both directory fields such as
                 * dirName and item fields such as itemName, duration, itemId, liveId and videoId.
                 */
                public static class Options implements Serializable {
                    /**
                     * Public, unlike the other fields, so it can be read or replaced directly as
                     * well as through getChildren; it nests the same type, so the type puts no
                     * bound on depth, walking the tree needs recursion or a stack, and a leaf has
                     * null or empty children.
                     */
                    public List<Options> children;
                    private int optionType;
                    private int isFree;
                    private int itemType;
                    private String dirName;
                    private String placeholderText;
                    private String itemName;
                    private int duration;
                    private int itemId;
                    private int liveId;
                    private int videoId;
                    /**
                     * The only field on a node with a setter; setting it changes this node alone
                     * and is not passed on to its children.
                     */
                    private boolean defaultExpand;
                    private String alivid;
                    private String subtitle;

                    public int getOptionType() {
                        return optionType;
                    }

                    public int getIsFree() {
                        return isFree;
                    }

                    public int getItemType() {
                        return itemType;
                    }

                    public String getDirName() {
                        return dirName;
                    }

                    public String getPlaceholderText() {
                        return placeholderText;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public int getDuration() {
                        return duration;
                    }

                    public int getItemId() {
                        return itemId;
                    }

                    public int getLiveId() {
                        return liveId;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public boolean isDefaultExpand() {
                        return defaultExpand;
                    }

                    public void setDefaultExpand(boolean defaultExpand) {
                        this.defaultExpand = defaultExpand;
                    }

                    public List<Options> getChildren() {
                        return children;
                    }

                    public String getAlivid() {
                        return alivid;
                    }

                    public String getSubtitle() {
                        return subtitle;
                    }
                }
            }
        }

        /**
         * Three filter lists whose element types are the nested Classes, Subject and Teacher beans
         * declared inside this class.
         */
        public static class Options implements Serializable {
            /**
             * Classes here resolves to Options.Classes, with an id, a name and subject strings,
             * not to CourseInfo.Classes with its Child list.
             */
            private List<Classes> classesOptions;
            private List<Subject> subjectOptions;
            private List<Teacher> teacherOptions;

            public List<Classes> getClassesOptions() {
                return classesOptions;
            }

            public List<Subject> getSubjectOptions() {
                return subjectOptions;
            }

            public List<Teacher> getTeacherOptions() {
                return teacherOptions;
            }

            public static class Classes implements Serializable {
                private int classesId;
                private String classesName;
                private List<String> subjects;

                public int getClassesId() {
                    return classesId;
                }

                public String getClassesName() {
                    return classesName;
                }

                public List<String> getSubjects() {
                    return subjects;
                }
            }

            public static class Subject implements Serializable {
                private int subjectId;
                private String subjectName;

                public int getSubjectId() {
                    return subjectId;
                }

                public String getSubjectName() {
                    return subjectName;
                }
            }

            /**
             * Carries both an int teacherId and a String id, two separate fields that nothing in
             * this class keeps in step.
             */
            public static class Teacher implements Serializable {
                private int teacherId;
                private String teacherName;
                private String teacherAvatar;
                private String teacherTitle;
                private String teacherDesc;
                /**
                 * weight is a String, so sorting by it compares text, and "10" sorts before "9";
                 * numeric ordering needs parsing first.
                 */
                private String weight;
                private int defaultYear;
                private String id;
                /**
                 * Elements are typed only as Object, so callers cast each one, and a wrong cast
                 * throws ClassCastException.
                 */
                private List<Object> classesList;
                private String description;
                private String teacherImg;
                private String bindDirs;

                public int getTeacherId() {
                    return teacherId;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public String getTeacherAvatar() {
                    return teacherAvatar;
                }

                public String getTeacherTitle() {
                    return teacherTitle;
                }

                public String getTeacherDesc() {
                    return teacherDesc;
                }

                public String getWeight() {
                    return weight;
                }

                public int getDefaultYear() {
                    return defaultYear;
                }

                public String getId() {
                    return id;
                }

                public List<Object> getClassesList() {
                    return classesList;
                }

                public String getDescription() {
                    return description;
                }

                public String getTeacherImg() {
                    return teacherImg;
                }

                public String getBindDirs() {
                    return bindDirs;
                }
            }
        }
    }

    /**
     * minHour and maxHour are Strings, so a numeric comparison needs parsing; compared as text,
     * "12" sorts before "8".
     */
    public static class ClassesInfo implements Serializable {
        private String classesName;
        private String desc;
        private String minHour;
        private String maxHour;
        private List<String> courseNames;
        private String typeName;
        private int classesType;

        public String getClassesName() {
            return classesName;
        }

        public String getDesc() {
            return desc;
        }

        public String getMinHour() {
            return minHour;
        }

        public String getMaxHour() {
            return maxHour;
        }

        public List<String> getCourseNames() {
            return courseNames;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getClassesType() {
            return classesType;
        }
    }

    /** The membership that also unlocks this product. */
    public static class MemberConfs implements Serializable {
        /**
         * productId is a String here, matching the top-level productId type.
         */
        private String productId;
        private String memberName;

        public String getProductId() {
            return productId;
        }

        public String getMemberName() {
            return memberName;
        }
    }

    /** Coupon handed out on this product; second: seconds left to use it. */
    public static class GeneralizeCoupon implements Serializable {
        /**
         * coupons is a read-only int, while second also has a setter, so second can change after
         * loading and coupons cannot.
         */
        private int coupons;
        private int second;

        public int getCoupons() {
            return coupons;
        }

        public int getSecond() {
            return second;
        }

        /**
         * Overwrites the stored seconds with any int, so a running countdown can write its current
         * value back; no range check is made.
         */
        public void setSecond(int second) {
            this.second = second;
        }
    }

    /** Share-to-unlock state of this product for the user. */
    public static class ActivityShareStatus implements Serializable {
        private int isShareGive;
        private int isDrawCourse;
        private int isShare;
        private int isShareRank;
        /**
         * shareTargetNum and shareUserNum are plain stored counts; nothing here computes one from
         * the other or caps shareUserNum at shareTargetNum.
         */
        private int shareTargetNum;
        private int shareUserNum;
        private String productId;
        /**
         * courseId is a String in this class, while the course beans under CourseInfo store
         * courseId as an int, so matching them needs a conversion.
         */
        private String courseId;
        private String rankUrl;
        private String wxPopupUrl;

        public int getIsShareGive() {
            return isShareGive;
        }

        public int getIsDrawCourse() {
            return isDrawCourse;
        }

        public int getIsShare() {
            return isShare;
        }

        public int getIsShareRank() {
            return isShareRank;
        }

        public int getShareTargetNum() {
            return shareTargetNum;
        }

        public int getShareUserNum() {
            return shareUserNum;
        }

        public String getProductId() {
            return productId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getRankUrl() {
            return rankUrl;
        }

        public String getWxPopupUrl() {
            return wxPopupUrl;
        }
    }

    /**
     * Uses public fields and no getters, so callers read them directly; coupons and
     * couponsThreshold are Strings and must be parsed before any numeric comparison.
     */
    public static class AvailableCoupons implements Serializable {
        public String expandName;
        public String coupons;
        public String cname;
        public String couponsThreshold;
        public String useRange;
        public String cid;
        public String category;
        /**
         * These booleans are plain public fields, read directly, for example as coupon.isObtained,
         * and default to false when never set.
         */
        public boolean isShowBottomDesc;
        public boolean isObtained;
        public String overlying;
        public boolean isShowDesc;
    }

    /**
     * cover and url are the only fields with setters, so callers can swap an activity's image or
     * link after loading while the ids stay fixed.
     */
    public static class ActivityContent implements Serializable {
        private String cover;
        private String productId;
        private String kefu;
        private int professionId;
        private String url;
        private int vipCourseId;
        private int vipProfessionId;
        private BannerBean.AuthBean auth;
        /**
         * liveId is a String here, while the directory nodes under CourseInfo store liveId as an
         * int.
         */
        private String liveId;
        private int powerId;
        private int powerCourseId;
        private int subjectId;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getProductId() {
            return productId;
        }

        public String getKefu() {
            return kefu;
        }

        public int getProfessionId() {
            return professionId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getVipCourseId() {
            return vipCourseId;
        }

        public int getVipProfessionId() {
            return vipProfessionId;
        }

        public BannerBean.AuthBean getAuth() {
            return auth;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getPowerId() {
            return powerId;
        }

        public int getPowerCourseId() {
            return powerCourseId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public static class AuthBean implements Serializable {
        }
    }
}
