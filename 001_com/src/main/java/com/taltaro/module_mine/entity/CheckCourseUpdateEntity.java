package com.taltaro.module_mine.entity;

/**
 * Answer of A/has_update: whether the chosen profession has course updates not yet seen.
 */
public class CheckCourseUpdateEntity {
    /**
     * Stays 0 until set, since int fields default to 0.
     */
    private int has_update;

    public int getHas_update() {
        return has_update;
    }

    public void setHas_update(int has_update) {
        this.has_update = has_update;
    }
}
