/*
 * Wraps a list of address records. Each DataBean can travel two ways: as Java Serializable, or as
 * Android Parcelable, where writeToParcel and CREATOR move the same ten fields in the same order.
 * compareTo ranks records by a key derived from type, so sorting the list moves type-0 records to
 * the front. Most fields have setters, so an address can be changed in place; area_ids,
 * course_name and course_id are read-only.
 */
package com.taltaro.lib_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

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

    /** Sorts the default address (type 0) first; Parcelable, as the edit screen reads it with getParcelableExtra. */
    public static class DataBean implements Serializable, Parcelable, Comparable<DataBean> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so adding, removing or reordering a field on one side without the other
         * shifts every later value into the wrong field.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean d = new DataBean();
                d.area_ids = in.readString();
                d.area_code = in.readString();
                d.type = in.readInt();
                d.name = in.readString();
                d.tel = in.readString();
                d.area = in.readString();
                d.address = in.readString();
                d.id = in.readString();
                d.course_name = in.readString();
                d.course_id = in.readInt();
                return d;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field written to the Parcel is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(area_ids);
            out.writeString(area_code);
            out.writeInt(type);
            out.writeString(name);
            out.writeString(tel);
            out.writeString(area);
            out.writeString(address);
            out.writeString(id);
            out.writeString(course_name);
            out.writeInt(course_id);
        }

        @Override
        public int compareTo(DataBean o) {
            // Maps type 0 to key 0 and any other type to key 1, so non-zero types tie with one
            // another. Example: types [2, 0, 1] sort to [0, 2, 1], because 2 and 1 compare equal
            // and a stable sort such as Collections.sort keeps their order.
            return Integer.compare(type == 0 ? 0 : 1, o.type == 0 ? 0 : 1);
        }

        private String area_ids;
        private String area_code;
        /**
         * Only whether this is 0 matters to compareTo; other values are kept but do not affect
         * ordering.
         */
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
