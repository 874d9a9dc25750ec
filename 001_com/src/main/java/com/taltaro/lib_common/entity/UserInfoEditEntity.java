/*
 * Groups a user's editable profile with the option lists it can be chosen from. The top level
 * pairs one UserInfoBean with goalsList and signList entries, plus two String lists and two int
 * values. Each SignListBean carries its own child list of ChildBean, which makes a two-level tree.
 * Top-level fields and the option beans have getters only, while UserInfoBean and User have
 * setters, so only those two can change after creation through the shown methods. Every nested
 * type is itself Serializable, which Java serialization of the whole graph requires.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class UserInfoEditEntity implements Serializable {
    /**
     * Both int fields default to 0 when absent, so 0 cannot be told apart from an unset value
     * here.
     */
    private int isComplete;
    private UserInfoBean userInfo;
    private ArrayList<GoalsListBean> goalsList;
    private ArrayList<SignListBean> signList;
    /**
     * These are declared as List rather than ArrayList, so whether the whole object serializes
     * depends on the runtime list implementation that ends up assigned.
     */
    private List<String> identityList;
    private List<String> educationList;
    private int account;

    public int getIsComplete() {
        return isComplete;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are visible to every
     * holder of this entity.
     */
    public ArrayList<GoalsListBean> getGoalsList() {
        return goalsList;
    }

    public ArrayList<SignListBean> getSignList() {
        return signList;
    }

    public List<String> getIdentityList() {
        return identityList;
    }

    public List<String> getEducationList() {
        return educationList;
    }

    public int getAccount() {
        return account;
    }

    /**
     * One selectable goal option: an id with a professionName. It is read-only.
     */
    public static class GoalsListBean implements Serializable {
        private String id;
        private String professionName;

        public String getId() {
            return id;
        }

        public String getProfessionName() {
            return professionName;
        }
    }

    /**
     * Holds the profile values, and each getter and setter works on the field directly. A setter
     * given a list keeps that same list reference, so later changes to the list show up here.
     */
    public static class UserInfoBean implements Serializable {
        private String headimgurl;
        private String nickname;
        private String sex;
        private String birth;
        /**
         * goals and sign hold Strings, and the option beans expose String ids, so those ids can be
         * stored here without conversion.
         */
        private ArrayList<String> goals;
        private String identity;
        private ArrayList<String> sign;
        private String education;
        private String graduateSchool;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public ArrayList<String> getGoals() {
            return goals;
        }

        public void setGoals(ArrayList<String> goals) {
            this.goals = goals;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public ArrayList<String> getSign() {
            return sign;
        }

        public void setSign(ArrayList<String> sign) {
            this.sign = sign;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }
    }

    /**
     * One option with a nested child list. Nothing initializes the field, so getChild returns null
     * rather than an empty list when no children were assigned.
     */
    public static class SignListBean implements Serializable {
        private List<UserInfoEditEntity.SignListBean.ChildBean> child;
        private String id;
        private String professionName;

        public List<UserInfoEditEntity.SignListBean.ChildBean> getChild() {
            return child;
        }

        public String getId() {
            return id;
        }

        public String getProfessionName() {
            return professionName;
        }

        public static class ChildBean implements Serializable {
            private String id;
            private String subjectName;

            public String getId() {
                return id;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }
    }

    /**
     * Holds only the goals and sign lists, with the same types and setters as UserInfoBean, so
     * those two values can be carried without the rest of the profile.
     */
    public static class User implements Serializable {
        private ArrayList<String> goals;
        private ArrayList<String> sign;

        public ArrayList<String> getGoals() {
            return goals;
        }

        public void setGoals(ArrayList<String> goals) {
            this.goals = goals;
        }

        public ArrayList<String> getSign() {
            return sign;
        }

        public void setSign(ArrayList<String> sign) {
            this.sign = sign;
        }
    }
}
