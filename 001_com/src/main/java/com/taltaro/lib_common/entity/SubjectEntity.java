/*
 * Maps a JSON object of subject groups, keyed by Chinese category names, onto three group classes
 * whose fields are lists of PositionalTitleBean. Gson matches each field only through its
 * SerializedName key, so renaming a Java field is harmless, but changing a key breaks the mapping
 * and leaves the field null.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubjectEntity {

    @SerializedName("会计实操")
    public AccountingPractice accountingPractice;

    @SerializedName("财务会计")
    public FinancialAccounting financialAccounting;

    @SerializedName("管理会计")
    public ManagementAccounting managementAccounting;

    /**
     * The alternate name lets Gson fill accounting from either of the two keys; if both appear,
     * the one read last wins.
     */
    public static class AccountingPractice {
        // [{"industry_id":"3","subject_name":"会计做账\/出纳\/开票报税实操","industry_name":"会计岗位","subject_id":"352","sort":"200","profession_id":"14","profession_name":"会计实操"}]
        @SerializedName(value = "会计做账/出纳/开票报税实操", alternate = "会计实操")
        public ArrayList<PositionalTitleBean> accounting;
    }

    public static class FinancialAccounting {
        @SerializedName("会计从业资格")
        public ArrayList<PositionalTitleBean> accountingQualification;

        @SerializedName("初级会计职称")
        public ArrayList<PositionalTitleBean> primaryAccounting;

        @SerializedName("中级会计职称")
        public ArrayList<PositionalTitleBean> intermediateAccounting;

        @SerializedName("注册会计师")
        public ArrayList<PositionalTitleBean> mCPA;

        @SerializedName("初中级审计师")
        public ArrayList<PositionalTitleBean> juniorMiddleSchoolAuditor;

        @SerializedName("高级审计师")
        public ArrayList<PositionalTitleBean> seniorAuditor;

        @SerializedName("税务师")
        public ArrayList<PositionalTitleBean> taxAgent;

        /**
         * This nested key has the same text as the top-level key used for managementAccounting in
         * SubjectEntity; they sit at different levels of the JSON and do not clash.
         */
        @SerializedName("管理会计")
        public ArrayList<PositionalTitleBean> managementAccounting;
    }

    public static class ManagementAccounting {
        @SerializedName("管理会计")
        public ArrayList<PositionalTitleBean> managerAccount;
    }

    public static class PositionalTitleBean {
        /**
         * industry_id : 1
         * subject_name : 建筑工程基础
         * industry_name : 建筑工程类
         * subject_id : 329
         * sort : 100
         * profession_id : 67
         * profession_name : 二级建造师
         */

        public int industry_id;
        public String subject_name;
        public String industry_name;
        public int subject_id;
        /**
         * sort is a String while the id fields are ints; Gson also reads quoted digits, like those
         * in the sample JSON above, into the int fields.
         */
        public String sort;
        public int profession_id;
        public String profession_name;
    }
}
