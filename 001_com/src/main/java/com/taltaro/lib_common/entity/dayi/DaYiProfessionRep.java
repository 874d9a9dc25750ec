/*
 * Describes a tree of choices: each Profession has a String id and name plus a list of Subject
 * entries. A separate list pairs int question types with names. Industry holds its own Profession
 * list, which adds one more level above. Everything is read-only, and the lists come back as the
 * stored references.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiProfessionRep implements Serializable {
    private ArrayList<Profession> professionList;
    private ArrayList<Type> questionType;

    public ArrayList<Profession> getProfessionList() {
        return professionList;
    }

    public ArrayList<Type> getQuestionType() {
        return questionType;
    }

    /**
     * type is an int matching DaYiCreateSolutionReq.questionType, so it can be set there as is.
     */
    public static class Type implements Serializable {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    public static class Industry implements Serializable {
        private ArrayList<Profession> professionList;

        public ArrayList<Profession> getProfessionList() {
            return professionList;
        }
    }

    public static class Profession implements Serializable {
        private ArrayList<Subject> subjectList;
        /**
         * professionId is a String, unlike the int fields in DaYiCreateSolutionReq. For example,
         * "12" must become 12 through Integer.parseInt before it can be set there.
         */
        private String professionId;
        private String professionName;

        public ArrayList<Subject> getSubjectList() {
            return subjectList;
        }

        public String getProfessionId() {
            return professionId;
        }

        public String getProfessionName() {
            return professionName;
        }

        public static class Subject implements Serializable {
            private String subjectId;
            private String subjectName;

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }
    }
}
