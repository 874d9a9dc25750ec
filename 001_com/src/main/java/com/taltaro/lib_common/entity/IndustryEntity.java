/*
 * Models a three-level tree of industries, professions and subjects, each level holding a list of
 * its children. Every level has a public uiId int with no getter or setter, which code can write
 * directly and which starts at 0. uiId is distinct from the industryId, professionId and subjectId
 * fields. Only Subject has setters for its other fields, so subjects can be edited in place while
 * industries and professions stay as received.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class IndustryEntity implements Serializable {
    public int uiId;
    private ArrayList<Profession> professionList;
    private int industryId;
    private String industryName;
    /**
     * showType is an int with no constants defined here, and it defaults to 0.
     */
    private int showType;

    public ArrayList<Profession> getProfessionList() {
        return professionList;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public int getShowType() {
        return showType;
    }

    public static class Profession implements Serializable {
        public int uiId;
        private int professionId;
        private String professionName;
        private ArrayList<Subject> subjectList;

        public int getProfessionId() {
            return professionId;
        }

        public String getProfessionName() {
            return professionName;
        }

        public ArrayList<Subject> getSubjectList() {
            return subjectList;
        }

        public static class Subject implements Serializable {
            public int uiId;
            private int subjectId;
            /**
             * An int flag that reads 0 when absent; setHaveFreeListen lets callers change it after
             * loading.
             */
            private int haveFreeListen;
            private String subjectName;

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public int getHaveFreeListen() {
                return haveFreeListen;
            }

            public void setHaveFreeListen(int haveFreeListen) {
                this.haveFreeListen = haveFreeListen;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }
}
