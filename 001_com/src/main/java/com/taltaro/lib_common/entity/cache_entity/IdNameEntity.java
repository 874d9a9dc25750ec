/*
 * Pairs an int id with a String name. No setters exist, so only the two-argument constructor
 * assigns them; the no-argument constructor leaves name null and id 0.
 */
package com.taltaro.lib_common.entity.cache_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class IdNameEntity implements Serializable {
    public IdNameEntity() {
    }

    public IdNameEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
