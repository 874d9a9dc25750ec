/*
 * Holds a three-level region tree: each province has an id, a name and a list of CityListBeanX
 * cities, and each city has an id, a name and a list of CityListBean leaves. Only the province
 * level implements IPickerViewData, so a picker can list provinces directly while the lower levels
 * give no picker text of their own. Every field is null until its setter runs.
 */
package com.taltaro.module_mine.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * One province of the bundled region list (assets/china_city_data.json), shown in the address picker.
 */
public class CityEntity implements IPickerViewData {
    private String id;
    private String name;
    /**
     * Null until set; code walking the tree must check each level's list before iterating it.
     */
    private List<CityListBeanX> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBeanX> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBeanX> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker text is the name as stored, so a province whose name was never set shows null
     * text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Second level of the tree; it has the same id and name shape as a province but does not
     * implement IPickerViewData.
     */
    public static class CityListBeanX {
        private String id;
        private String name;
        private List<CityListBean> cityList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        /**
         * Leaf level: only an id and a name, with no further list below it.
         */
        public static class CityListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
