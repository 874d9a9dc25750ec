/*
 * Models a paged list response of questions and the content attached to each one, as nested beans
 * filled by field name. The outer object holds the paging counters and a list of DataBean. It is
 * not itself Parcelable, so only single DataBean items, with their nested user, teacher, comment,
 * follow-up question and reply beans, can be passed through a Parcel. Each bean's Parcel
 * constructor mirrors its writeToParcel call by call, and DataBean writes nested beans through
 * writeParcelable and writeTypedList, which in turn call the nested writeToParcel methods.
 */
package com.taltaro.lib_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SolutionEntity {


    /**
     * page : 1
     * limit : 10
     * total : 1
     */

    public int page;
    /**
     * limit and total sit beside page as plain ints; with the sample values in the comment above,
     * page 1 can hold up to 10 entries and holds the single existing one.
     */
    public int limit;
    public int total;
    /**
     * Items of the current page; nothing ties its size to the paging ints, and it stays null if
     * nothing fills it.
     */
    public List<DataBean> data;

    /**
     * One question entry. Its parcel layout does not follow field declaration order: _id is
     * written second to last, and the typed lists sit at position seven and last. Any new field
     * must be added to both the write and the read at the same position.
     */
    public static class DataBean implements Parcelable {

        public String _id;
        public String id;
        public String openid;
        public int subject_id;
        public String question;
        public String imgs_url;
        public String from;
        public UserInfoBean user_info;
        public String create_time;
        public int surplus_count;
        public int add_count;
        public TeacherInfoBean teacher_info;
        /**
         * comment and add_comment share CommentBean; in the parcel comment is written before
         * add_comment, so reading them in the other order would swap the two.
         */
        public CommentBean comment;
        public CommentBean add_comment;
        public String teacher_id;
        /**
         * Follow-up questions, each with its own reply list, so replies can appear both per
         * follow-up here and directly on the entry in reply.
         */
        public List<AddQuestionBean> add_questions;
        public List<ReplyBean> reply;

        /**
         * Lets the bean be built empty, outside the Parcel path, and filled by field assignment.
         */
        public DataBean() {

        }

        /**
         * Nested beans come back through readParcelable with their class's loader, matching
         * writeParcelable. Lists come back through createTypedArrayList with the element CREATOR,
         * matching writeTypedList, and a list written as null reads back as null rather than
         * empty.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            openid = in.readString();
            subject_id = in.readInt();
            question = in.readString();
            imgs_url = in.readString();
            from = in.readString();
            add_questions = in.createTypedArrayList(AddQuestionBean.CREATOR);
            user_info = in.readParcelable(UserInfoBean.class.getClassLoader());
            create_time = in.readString();
            surplus_count = in.readInt();
            add_count = in.readInt();
            teacher_info = in.readParcelable(TeacherInfoBean.class.getClassLoader());
            comment = in.readParcelable(CommentBean.class.getClassLoader());
            add_comment = in.readParcelable(CommentBean.class.getClassLoader());
            teacher_id = in.readString();
            _id = in.readString();
            reply = in.createTypedArrayList(ReplyBean.CREATOR);
        }

        /**
         * flags is passed on unchanged to each nested writeParcelable so the nested beans see the
         * same write context.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(openid);
            dest.writeInt(subject_id);
            dest.writeString(question);
            dest.writeString(imgs_url);
            dest.writeString(from);
            dest.writeTypedList(add_questions);
            dest.writeParcelable(user_info, flags);
            dest.writeString(create_time);
            dest.writeInt(surplus_count);
            dest.writeInt(add_count);
            dest.writeParcelable(teacher_info, flags);
            dest.writeParcelable(comment, flags);
            dest.writeParcelable(add_comment, flags);
            dest.writeString(teacher_id);
            dest.writeString(_id);
            dest.writeTypedList(reply);
        }

        /**
         * describeContents returns 0 in every bean here, as none writes a file descriptor into the
         * parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * Asker profile inside an entry, parceled as three strings in declaration order.
     */
    public static class UserInfoBean implements Parcelable {

        public String openid;
        public String nickname;
        public String headimgurl;

        protected UserInfoBean(Parcel in) {
            openid = in.readString();
            nickname = in.readString();
            headimgurl = in.readString();
        }

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel in) {
                return new UserInfoBean(in);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(openid);
            dest.writeString(nickname);
            dest.writeString(headimgurl);
        }
    }

    /**
     * Writes teacher_description as a nested Parcelable between group_id and status, so that
     * middle slot carries the nested class name plus the description's own three strings.
     */
    public static class TeacherInfoBean implements Parcelable {

        public String teacher_id;
        public String group_id;
        public TeacherDescriptionBean teacher_description;
        public String status;

        protected TeacherInfoBean(Parcel in) {
            teacher_id = in.readString();
            group_id = in.readString();
            teacher_description = in.readParcelable(TeacherDescriptionBean.class.getClassLoader());
            status = in.readString();
        }

        public static final Creator<TeacherInfoBean> CREATOR = new Creator<TeacherInfoBean>() {
            @Override
            public TeacherInfoBean createFromParcel(Parcel in) {
                return new TeacherInfoBean(in);
            }

            @Override
            public TeacherInfoBean[] newArray(int size) {
                return new TeacherInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(teacher_id);
            dest.writeString(group_id);
            dest.writeParcelable(teacher_description, flags);
            dest.writeString(status);
        }
    }

    public static class TeacherDescriptionBean implements Parcelable {

        public String teacher_name;
        public String avatar;
        public String description;

        protected TeacherDescriptionBean(Parcel in) {
            teacher_name = in.readString();
            avatar = in.readString();
            description = in.readString();
        }

        public static final Creator<TeacherDescriptionBean> CREATOR = new Creator<TeacherDescriptionBean>() {
            @Override
            public TeacherDescriptionBean createFromParcel(Parcel in) {
                return new TeacherDescriptionBean(in);
            }

            @Override
            public TeacherDescriptionBean[] newArray(int size) {
                return new TeacherDescriptionBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(teacher_name);
            dest.writeString(avatar);
            dest.writeString(description);
        }
    }

    /**
     * Holds one rating: the score is an int parceled first, then three strings. The public no-arg
     * constructor allows an empty comment to be created in code, with score 0 and null strings.
     */
    public static class CommentBean implements Parcelable {
        /**
         * comment_score : 0
         * comment_content :
         * comment_types :
         * comment_time :
         */

        public int comment_score;
        public String comment_content;
        public String comment_types;
        public String comment_time;

        public CommentBean() {}

        protected CommentBean(Parcel in) {
            comment_score = in.readInt();
            comment_content = in.readString();
            comment_types = in.readString();
            comment_time = in.readString();
        }

        public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
            @Override
            public CommentBean createFromParcel(Parcel in) {
                return new CommentBean(in);
            }

            @Override
            public CommentBean[] newArray(int size) {
                return new CommentBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(comment_score);
            dest.writeString(comment_content);
            dest.writeString(comment_types);
            dest.writeString(comment_time);
        }
    }

    /**
     * One reply; reply_time is kept as a String even though the sample above is all digits, so any
     * time arithmetic needs parsing first.
     */
    public static class ReplyBean implements Parcelable {
        /**
         * reply_content : (2222)  （111）
         * reply_time : 1566723448
         * reply_imgs_url :
         */

        public String reply_content;
        public String reply_time;
        public String reply_imgs_url;

        protected ReplyBean(Parcel in) {
            reply_content = in.readString();
            reply_time = in.readString();
            reply_imgs_url = in.readString();
        }

        public static final Creator<ReplyBean> CREATOR = new Creator<ReplyBean>() {
            @Override
            public ReplyBean createFromParcel(Parcel in) {
                return new ReplyBean(in);
            }

            @Override
            public ReplyBean[] newArray(int size) {
                return new ReplyBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reply_content);
            dest.writeString(reply_time);
            dest.writeString(reply_imgs_url);
        }
    }

    /**
     * A follow-up question that nests its own ReplyBean list; the list goes last in the parcel,
     * after the three strings.
     */
    public static class AddQuestionBean implements Parcelable {
        public String question;
        public String imgs_url;
        public String create_time;
        public List<ReplyBean> reply;

        protected AddQuestionBean(Parcel in) {
            question = in.readString();
            imgs_url = in.readString();
            create_time = in.readString();
            reply = in.createTypedArrayList(ReplyBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(question);
            dest.writeString(imgs_url);
            dest.writeString(create_time);
            dest.writeTypedList(reply);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR is the static field the platform looks up to rebuild the bean, and it is also
         * what DataBean passes to createTypedArrayList for add_questions.
         */
        public static final Creator<AddQuestionBean> CREATOR = new Creator<AddQuestionBean>() {
            @Override
            public AddQuestionBean createFromParcel(Parcel in) {
                return new AddQuestionBean(in);
            }

            @Override
            public AddQuestionBean[] newArray(int size) {
                return new AddQuestionBean[size];
            }
        };
    }
}
