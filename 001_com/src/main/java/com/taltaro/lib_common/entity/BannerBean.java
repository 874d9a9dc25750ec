/*
 * Holds one launch page item: its jump type, ids for the linked profession, course, product, live
 * and subject, a cover image and name, and comment preview texts. Nested AuthBean gives a click
 * type and course id, and nested JumpExtend groups three optional jump targets. Every nested type
 * is Serializable, so a whole item can be written by Java serialization together with the objects
 * it holds. Fields are read and written only through the getters and setters, and none of them
 * compute anything.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * 启动页信息
 */
public class BannerBean implements Serializable {

    /**
     * Ids stored as int default to 0 when absent, so a stored 0 can't be told apart from a missing
     * value.
     */
    private int id;
    private String type_name;//跳转类型
    private int profession_id;//专业ID
    private String cover_url;
    private String url;
    private String name;
    private int is_listened;
    /**
     * course_id alone is a boxed Integer, so it can be null where the other int ids fall back to
     * 0.
     */
    private Integer course_id;
    private int vip_course_id;
    /**
     * product_id, live_id, power_id and power_course_id are strings, unlike the int ids, so
     * callers compare them as text.
     */
    private String product_id;
    /**
     * Null unless set; holds the click type and course id for this item.
     */
    private AuthBean auth;
    private String live_id;
    private String power_id;
    /**
     * A plain int with no further logic here; defaults to 0.
     */
    private int kefu;
    private String power_course_id;
    private int subject_id;
    /**
     * Null unless set, and each of its three targets may be null on its own.
     */
    private JumpExtend jump_extend;
    /**
     * Defaults to 0 like the other int flags.
     */
    private int is_use;

    /**
     * The four comment_list strings are independent, so setting one leaves the others unchanged;
     * the join number is kept as a string, not a number.
     */
    private String comment_list_head_image; //评论者头像
    private String comment_list_nickname;   //评论者
    private String comment_list_content;    //评论内容
    private String comment_list_join_number;//评论线下课人数
    /**
     * Separate from profession_id; the two ids are set and read on their own.
     */
    private int    vip_profession_id;  //新vip专业ID

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getType_name() {
        return type_name;
    }
    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
    public int getProfession_id() {
        return profession_id;
    }
    public void setProfession_id(int profession_id) {
        this.profession_id = profession_id;
    }
    public String getCover_url() {
        return cover_url;
    }
    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getIs_listened() {
        return is_listened;
    }
    public void setIs_listened(int is_listened) {
        this.is_listened = is_listened;
    }
    public Integer getCourse_id() {
        return course_id;
    }
    public void setCourse_id(Integer course_id) {
        this.course_id = course_id;
    }
    public int getVip_course_id() {
        return vip_course_id;
    }
    public void setVip_course_id(int vip_course_id) {
        this.vip_course_id = vip_course_id;
    }
    public String getProduct_id() {
        return product_id;
    }
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
    public AuthBean getAuth() {
        return auth;
    }
    public void setAuth(AuthBean auth) {
        this.auth = auth;
    }
    public String getLive_id() {
        return live_id;
    }
    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
    public String getPower_id() {
        return power_id;
    }
    public void setPower_id(String power_id) {
        this.power_id = power_id;
    }
    public int getKefu() {
        return kefu;
    }
    public void setKefu(int kefu) {
        this.kefu = kefu;
    }
    public String getPower_course_id() {
        return power_course_id;
    }
    public void setPower_course_id(String power_course_id) {
        this.power_course_id = power_course_id;
    }
    /**
     * AuthBean's course_id is a String while the outer course_id is an Integer, so the two need
     * conversion before they can be compared.
     */
    public static class AuthBean implements Serializable {

        private int click_type;
        private String course_id;

        public int getClick_type() {
            return click_type;
        }
        public void setClick_type(int click_type) {
            this.click_type = click_type;
        }
        public String getCourse_id() {
            return course_id;
        }
        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }
    }

    public int getSubject_id() {
        return subject_id;
    }
    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }
    public JumpExtend getJump_extend() {
        return jump_extend;
    }
    /**
     * Stores the given object as is, so later changes to it show through getJump_extend.
     */
    public void setJump_extend(JumpExtend jumpExtend) {
        this.jump_extend = jumpExtend;
    }
    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    /**
     * Groups three jump targets that are set and read independently; the class itself does not
     * require that only one be present.
     */
    public static class JumpExtend implements Serializable {
        private BannerBean.JumpExtend.Wxpub wxpub;
        private BannerBean.JumpExtend.ExternalLink external_link;
        private BannerBean.JumpExtend.ExternalShop external_shop;

        public BannerBean.JumpExtend.ExternalLink getExternal_link() {
            return external_link;
        }
        public void setExternal_link(BannerBean.JumpExtend.ExternalLink externalLink) {
            this.external_link = externalLink;
        }
        public BannerBean.JumpExtend.Wxpub getWxpub() {
            return wxpub;
        }
        public void setWxpub(BannerBean.JumpExtend.Wxpub wxpub) {
            this.wxpub = wxpub;
        }
        public BannerBean.JumpExtend.ExternalShop getExternal_shop() {
            return external_shop;
        }
        public void setExternal_shop(BannerBean.JumpExtend.ExternalShop externalShop) {
            this.external_shop = externalShop;
        }
        /**
         * Holds an appid and a url as plain strings.
         */
        public static class Wxpub implements Serializable {
            private String appid;
            private String url;

            public String getAppid() {
                return appid;
            }
            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getUrl() {
                return url;
            }
            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Holds only a package name string.
         */
        public static class ExternalShop implements Serializable{
            private String package_name;

            public String getPackage_name() {
                return package_name;
            }
            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

        }

        /**
         * Holds a display name and a url.
         */
        public static class ExternalLink implements Serializable{
            private String name;
            private String url;

            public String getName() {
                return name;
            }
            public void setName(String name) {
                this.name = name;
            }
            public String getUrl() {
                return url;
            }
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    public String getComment_list_head_image() {
        return comment_list_head_image;
    }

    public void setComment_list_head_image(String comment_list_head_image) {
        this.comment_list_head_image = comment_list_head_image;
    }

    public String getComment_list_nickname() {
        return comment_list_nickname;
    }

    public void setComment_list_nickname(String comment_list_nickname) {
        this.comment_list_nickname = comment_list_nickname;
    }

    public String getComment_list_content() {
        return comment_list_content;
    }

    public void setComment_list_content(String comment_list_content) {
        this.comment_list_content = comment_list_content;
    }

    public String getComment_list_join_number() {
        return comment_list_join_number;
    }

    public void setComment_list_join_number(String comment_list_join_number) {
        this.comment_list_join_number = comment_list_join_number;
    }
    public int getVip_profession_id() {
        return vip_profession_id;
    }
    public void setVip_profession_id(int vip_profession_id) {
        this.vip_profession_id = vip_profession_id;
    }
}
