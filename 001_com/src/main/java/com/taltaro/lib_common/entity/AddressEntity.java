package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class AddressEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** Sorts the default address (type 0) first. */
    public static class DataBean implements Serializable, Comparable<DataBean> {
        @Override
        public int compareTo(DataBean o) {
            return Integer.compare(type == 0 ? 0 : 1, o.type == 0 ? 0 : 1);
        }

        private String area_ids;
        private String area_code;
        private int type;
        private String name;
        private String tel;
        private String area;
        private String address;
        private String id;
        private String course_name;
        private int course_id;

        public String getArea_ids() {
            return area_ids;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public int getCourse_id() {
            return course_id;
        }
    }
}
