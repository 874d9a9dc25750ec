/*
 * Holds a course-selection response: a list of products that still need the user to pick options,
 * a list of professions, and a code string. Each UserSelect carries its choices as Option objects.
 * The Option select flag is the only field with a setter, so picking an option means flipping that
 * flag on the list the response holds. Every nested type implements Serializable along with the
 * outer class.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ActiveCourseSelectRep implements Serializable {
    /**
     * This list has no initializer, so it reads null until something fills it, and a caller
     * iterating it must check for null first.
     */
    private List<ActiveCourseSelectRep.UserSelect> needUserSelect;
    private List<Profession> professions;
    private String code;

    public List<ActiveCourseSelectRep.UserSelect> getNeedUserSelect() {
        return needUserSelect;
    }

    public List<Profession> getProfessions() {
        return professions;
    }

    public String getCode() {
        return code;
    }

    public static class UserSelect implements Serializable {
        private String coverUrls;
        private String productName;
        private String selectCateName;
        private String selectTitle;
        /**
         * This field is declared as ArrayList rather than List, so whatever fills it must supply
         * an ArrayList instance.
         */
        private ArrayList<Option> selectOption;
        private int selectNumber;
        private String productId;
        private String code;
        private String specId;

        public String getCoverUrls() {
            return coverUrls;
        }

        public String getProductName() {
            return productName;
        }

        public String getSelectCateName() {
            return selectCateName;
        }

        public String getSelectTitle() {
            return selectTitle;
        }

        public ArrayList<Option> getSelectOption() {
            return selectOption;
        }

        public int getSelectNumber() {
            return selectNumber;
        }

        public String getProductId() {
            return productId;
        }

        public String getCode() {
            return code;
        }

        public String getSpecId() {
            return specId;
        }

        public static class Option implements Serializable {
            private String name;
            private boolean select;
            private int id;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * This is the one mutator in this response. getSelectOption returns the field itself,
             * so a change here alters the Option held in that same list.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class Profession implements Serializable {
        private int professionId;
        private String professionName;

        public int getProfessionId() {
            return professionId;
        }

        public String getProfessionName() {
            return professionName;
        }
    }
}
