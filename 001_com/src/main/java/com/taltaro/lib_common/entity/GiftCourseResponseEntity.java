/*
 * Carries a gift-course result: a profession id and name, a product type, a body text and a code.
 * All are read-only once filled, with ints reading 0 and strings null when absent.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class GiftCourseResponseEntity implements Serializable {
    private int profession_id;
    private String profession_name;
    private int product_type;
    private String body;
    private String code;

    public int getProfession_id() {
        return profession_id;
    }

    public String getProfession_name() {
        return profession_name;
    }

    public int getProduct_type() {
        return product_type;
    }

    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }
}
