/*
 * Holds a user's profile, binding flags, points and an optional study-apply entry, and can move
 * through an Android Parcel, Java serialization or Gson. The nested StudyApply also implements
 * both interfaces, which lets study_apply go into a Parcel and keeps the whole object
 * Serializable. The Parcel constructor and writeToParcel list the thirteen fields in one shared
 * order, ending with study_apply as a nested Parcelable.
 */
package com.taltaro.lib_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoEntity implements Parcelable, Serializable {

    /**
     * user_type : 1
     * telphone :
     * create_time : 1539226821
     * integral_balance : 0
     * integral_status : 2
     * telphone_bind : 1
     * wx_bind : 1
     * user_num : 0
     * PAGERECORDER : 学习页
     */

    private String openid;
    private int user_type;
    private String nickname;
    private String headimgurl;
    private String telphone;
    private String create_time;
    private int integral_balance;
    private int integral_status;
    /**
     * Binding flags are stored as ints; an unset flag reads 0, the same as a flag that was sent as
     * 0.
     */
    private int telphone_bind;
    private int wx_bind;
    private String user_num;

    /**
     * The annotation pins the JSON key to the upper-case name, so renaming the field keeps Gson
     * reading the same key.
     */
    @SerializedName("PAGERECORDER")
    private String PAGERECORDER;

    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel, so
     * getStudy_apply can return null after unparceling.
     */
    private StudyApply study_apply;

    /**
     * Title, jump address and description of a study application entry; it is both Parcelable and
     * Serializable so it fits either transport of the outer object.
     */
    public static class StudyApply implements Parcelable, Serializable {

        /**
         * name : 建造师
         * desc : 签订权益转让协议，服务到下一年
         */

        private String name;
        private String jump_url;
        private String desc;

        /**
         * The no-arg constructor gives Gson and callers an empty instance; the Parcel constructor
         * below is public, unlike the outer class's protected one.
         */
        public StudyApply() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Reads name, jump_url and desc in the order writeToParcel writes them.
         */
        public StudyApply(Parcel in) {
            name = in.readString();
            jump_url = in.readString();
            desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(jump_url);
            dest.writeString(desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<StudyApply> CREATOR = new Creator<StudyApply>() {
            @Override
            public StudyApply createFromParcel(Parcel in) {
                return new StudyApply(in);
            }

            @Override
            public StudyApply[] newArray(int size) {
                return new StudyApply[size];
            }
        };
    }

    public String getPAGERECORDER() {
        return PAGERECORDER;
    }

    public void setPAGERECORDER(String pagerecorder) {
        this.PAGERECORDER = pagerecorder;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getTelphone_bind() {
        return telphone_bind;
    }

    public void setTelphone_bind(int telphone_bind) {
        this.telphone_bind = telphone_bind;
    }

    public int getWx_bind() {
        return wx_bind;
    }

    public void setWx_bind(int wx_bind) {
        this.wx_bind = wx_bind;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    /**
     * integral_balance and integral_status are parceled right after create_time, balance first.
     */
    public int getIntegral_balance() {
        return integral_balance;
    }

    public void setIntegral_balance(int integral_balance) {
        this.integral_balance = integral_balance;
    }

    public int getIntegral_status() {
        return integral_status;
    }

    public void setIntegral_status(int integral_status) {
        this.integral_status = integral_status;
    }

    /**
     * Empty constructor for building the user in code or by Gson; ints start at 0 and strings at
     * null.
     */
    public UserInfoEntity() {
    }

    public StudyApply getStudy_apply() {
        return study_apply;
    }

    public void setStudy_apply(StudyApply study_apply) {
        this.study_apply = study_apply;
    }

    /**
     * Reads int and string slots in the exact order writeToParcel writes them; each readInt must
     * line up with a writeInt, or the following strings are read from the wrong offsets.
     */
    protected UserInfoEntity(Parcel in) {
        openid = in.readString();
        user_type = in.readInt();
        nickname = in.readString();
        headimgurl = in.readString();
        telphone = in.readString();
        create_time = in.readString();
        integral_balance = in.readInt();
        integral_status = in.readInt();
        telphone_bind = in.readInt();
        wx_bind = in.readInt();
        user_num = in.readString();
        PAGERECORDER = in.readString();
        study_apply = in.readParcelable(StudyApply.class.getClassLoader());
    }

    /**
     * flags goes only to the nested study_apply write; the outer ints and strings ignore it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeInt(user_type);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(telphone);
        dest.writeString(create_time);
        dest.writeInt(integral_balance);
        dest.writeInt(integral_status);
        dest.writeInt(telphone_bind);
        dest.writeInt(wx_bind);
        dest.writeString(user_num);
        dest.writeString(PAGERECORDER);
        dest.writeParcelable(study_apply, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a UserInfoEntity through the protected Parcel constructor, which is why that
     * constructor can stay non-public.
     */
    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };
}
