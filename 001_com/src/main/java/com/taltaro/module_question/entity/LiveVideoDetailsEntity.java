/*
 * Mutable data holder for one live room's details. It keeps strings for names, URLs and ids, longs
 * for three times and ints for flags and counts, plus nested chat-room credentials, barrage info,
 * emoticons and bound products. Each accessor reads or writes one field directly, with no check or
 * conversion. The nested AuthChatroomBean and ProductBindsBean implement Parcelable, so each can
 * travel in an Intent or Bundle on its own. The outer class implements neither Parcelable nor
 * Serializable.
 */
package com.taltaro.module_question.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.taltaro.lib_common.entity.LiveVideoBarrageInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Details of a live room.
 */
public class LiveVideoDetailsEntity {
    /**
     * Field names are snake_case and the accessor names repeat them, as in getLive_id. A renamed
     * field therefore needs its getter and setter renamed to match.
     */
    private String live_id;
    private String video_name;
    private String course_name;
    private String subtitle;
    private String video_url;
    private String live_cover_url;
    private String compress_type;
    private String description;
    /**
     * Flag and status fields such as this are plain ints that default to 0 when unset. Nothing
     * here limits their range or interprets their codes, so any value is stored as given.
     */
    private int is_desc_web;
    private int is_use_glide;
    private String detail_compress_type;
    /**
     * The three times are longs that default to 0. No unit is recorded, so comparing them relies
     * on the source using one unit for all three.
     */
    private long begin_time;
    private long end_time;
    private long current_time;
    private int play_status;
    private int is_free;
    private int is_purchased;
    private int is_share;
    private int has_share;
    /**
     * Counts such as share_num and subscribe_count are stored as given, with no check against
     * negative values.
     */
    private int share_num;
    private int freeze_status;
    private int is_show;
    private int chat_status;
    /**
     * A boxed Boolean rather than boolean, so it stays null when never set, which is distinct from
     * false.
     */
    private Boolean is_subscribe;
    private int subscribe_count;
    private String product_id;
    private int admin_show_time;
    private String attach;
    /**
     * is_picture_play and is_picture_play_android11 are separate ints, so each must be set on its
     * own. Nothing here derives one from the other.
     */
    private int is_picture_play;
    private int is_picture_play_android11;
    private String icon_url;
    private String jump_product_id;
    private String jump_url;
    /**
     * Nested objects and lists default to null rather than empty, so callers must null-check
     * before reading them.
     */
    private AuthChatroomBean auth_chatroom;
    private LiveVideoBarrageInfo barrage_info;
    private ArrayList<LiveEmoticonRep> live_emoticon;
    private List<ProductBindsBean> product_binds;

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLive_cover_url() {
        return live_cover_url;
    }

    public void setLive_cover_url(String live_cover_url) {
        this.live_cover_url = live_cover_url;
    }

    public String getCompress_type() {
        return compress_type;
    }

    public void setCompress_type(String compress_type) {
        this.compress_type = compress_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIs_desc_web() {
        return is_desc_web;
    }

    public void setIs_desc_web(int is_desc_web) {
        this.is_desc_web = is_desc_web;
    }

    public int getIs_use_glide() {
        return is_use_glide;
    }

    public void setIs_use_glide(int is_use_glide) {
        this.is_use_glide = is_use_glide;
    }

    public String getDetail_compress_type() {
        return detail_compress_type;
    }

    public void setDetail_compress_type(String detail_compress_type) {
        this.detail_compress_type = detail_compress_type;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public int getPlay_status() {
        return play_status;
    }

    public void setPlay_status(int play_status) {
        this.play_status = play_status;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(int is_purchased) {
        this.is_purchased = is_purchased;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getHas_share() {
        return has_share;
    }

    public void setHas_share(int has_share) {
        this.has_share = has_share;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getFreeze_status() {
        return freeze_status;
    }

    public void setFreeze_status(int freeze_status) {
        this.freeze_status = freeze_status;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getChat_status() {
        return chat_status;
    }

    public void setChat_status(int chat_status) {
        this.chat_status = chat_status;
    }

    /**
     * Can return null. Unboxing that into a boolean throws NullPointerException, so
     * Boolean.TRUE.equals(...) is the null-proof test.
     */
    public Boolean getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(Boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getSubscribe_count() {
        return subscribe_count;
    }

    public void setSubscribe_count(int subscribe_count) {
        this.subscribe_count = subscribe_count;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getAdmin_show_time() {
        return admin_show_time;
    }

    public void setAdmin_show_time(int admin_show_time) {
        this.admin_show_time = admin_show_time;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public int getIs_picture_play() {
        return is_picture_play;
    }

    public void setIs_picture_play(int is_picture_play) {
        this.is_picture_play = is_picture_play;
    }

    public int getIs_picture_play_android11() {
        return is_picture_play_android11;
    }

    public void setIs_picture_play_android11(int is_picture_play_android11) {
        this.is_picture_play_android11 = is_picture_play_android11;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getJump_product_id() {
        return jump_product_id;
    }

    public void setJump_product_id(String jump_product_id) {
        this.jump_product_id = jump_product_id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public AuthChatroomBean getAuth_chatroom() {
        return auth_chatroom;
    }

    public void setAuth_chatroom(AuthChatroomBean auth_chatroom) {
        this.auth_chatroom = auth_chatroom;
    }

    public LiveVideoBarrageInfo getBarrage_info() {
        return barrage_info;
    }

    public void setBarrage_info(LiveVideoBarrageInfo barrage_info) {
        this.barrage_info = barrage_info;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes appear in this entity.
     */
    public ArrayList<LiveEmoticonRep> getLive_emoticon() {
        return live_emoticon;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here as well.
     */
    public void setLive_emoticon(ArrayList<LiveEmoticonRep> live_emoticon) {
        this.live_emoticon = live_emoticon;
    }

    /**
     * Like getLive_emoticon, this hands out the stored list, which stays null until
     * setProduct_binds runs.
     */
    public List<ProductBindsBean> getProduct_binds() {
        return product_binds;
    }

    public void setProduct_binds(List<ProductBindsBean> product_binds) {
        this.product_binds = product_binds;
    }

    /**
     * Chat-room credentials and message limits for the room, passed through a Parcel field by
     * field.
     */
    public static class AuthChatroomBean implements Parcelable {
        private String use;
        /**
         * sdkAppID is an int while the ids around it are strings. It is written with writeInt and
         * read with readInt, so changing its type means changing both calls.
         */
        private int sdkAppID;
        private String identifier;
        private String userSig;
        private String nickname;
        private String room_id;
        /**
         * The three limits are ints that default to 0, and the bean stores them without any check.
         */
        private int messageLimit;
        private int persecondMessageLimit;
        private int isFullReceiveMessage;

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }

        public int getSdkAppID() {
            return sdkAppID;
        }

        public void setSdkAppID(int sdkAppID) {
            this.sdkAppID = sdkAppID;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getMessageLimit() {
            return messageLimit;
        }

        public void setMessageLimit(int messageLimit) {
            this.messageLimit = messageLimit;
        }

        public int getPersecondMessageLimit() {
            return persecondMessageLimit;
        }

        public void setPersecondMessageLimit(int persecondMessageLimit) {
            this.persecondMessageLimit = persecondMessageLimit;
        }

        public int getIsFullReceiveMessage() {
            return isFullReceiveMessage;
        }

        public void setIsFullReceiveMessage(int isFullReceiveMessage) {
            this.isFullReceiveMessage = isFullReceiveMessage;
        }

        /**
         * Leaves every string null and every int 0 until the setters run.
         */
        public AuthChatroomBean() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them: a string, an int,
         * four strings, then three ints. Parcel values carry no names. A field added, removed or
         * moved in one method but not the other shifts every later read onto the wrong value.
         */
        protected AuthChatroomBean(Parcel in) {
            use = in.readString();
            sdkAppID = in.readInt();
            identifier = in.readString();
            userSig = in.readString();
            nickname = in.readString();
            room_id = in.readString();
            messageLimit = in.readInt();
            persecondMessageLimit = in.readInt();
            isFullReceiveMessage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order defines the Parcel layout and must stay identical to the Parcel
            // constructor. flags is unused because no nested Parcelable is written.
            dest.writeString(use);
            dest.writeInt(sdkAppID);
            dest.writeString(identifier);
            dest.writeString(userSig);
            dest.writeString(nickname);
            dest.writeString(room_id);
            dest.writeInt(messageLimit);
            dest.writeInt(persecondMessageLimit);
            dest.writeInt(isFullReceiveMessage);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings and ints are written, never file descriptors.
            return 0;
        }

        /**
         * Parcelable requires a public static field named CREATOR, which Android looks up to
         * rebuild beans. createFromParcel rebuilds one object, and newArray returns a typed array
         * of the given size filled with nulls.
         */
        public static final Creator<AuthChatroomBean> CREATOR = new Creator<AuthChatroomBean>() {
            @Override
            public AuthChatroomBean createFromParcel(Parcel in) {
                return new AuthChatroomBean(in);
            }

            @Override
            public AuthChatroomBean[] newArray(int size) {
                return new AuthChatroomBean[size];
            }
        };
    }

    /**
     * A product bound to the live room. Its five strings go to and from a Parcel in declaration
     * order.
     */
    public static class ProductBindsBean implements Parcelable {
        private String product_id;
        private String course_name;
        private String cover_url;
        private String compress_type;
        private String bind_word;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getCompress_type() {
            return compress_type;
        }

        public void setCompress_type(String compress_type) {
            this.compress_type = compress_type;
        }

        public String getBind_word() {
            return bind_word;
        }

        public void setBind_word(String bind_word) {
            this.bind_word = bind_word;
        }

        public ProductBindsBean() {
        }

        /**
         * Reads the five strings in the same order writeToParcel writes them. readString returns
         * null where a null was written, so absent fields survive the round trip.
         */
        protected ProductBindsBean(Parcel in) {
            product_id = in.readString();
            course_name = in.readString();
            cover_url = in.readString();
            compress_type = in.readString();
            bind_word = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any new field must be written here and read in the Parcel constructor at the same
            // position.
            dest.writeString(product_id);
            dest.writeString(course_name);
            dest.writeString(cover_url);
            dest.writeString(compress_type);
            dest.writeString(bind_word);
        }

        @Override
        public int describeContents() {
            // Only strings are written, so no content flags apply.
            return 0;
        }

        /**
         * Each createFromParcel call builds a new bean starting at the Parcel's current read
         * position.
         */
        public static final Creator<ProductBindsBean> CREATOR = new Creator<ProductBindsBean>() {
            @Override
            public ProductBindsBean createFromParcel(Parcel in) {
                return new ProductBindsBean(in);
            }

            @Override
            public ProductBindsBean[] newArray(int size) {
                return new ProductBindsBean[size];
            }
        };
    }
}
