/*
 * Holds a switch row as a title and an on/off flag, with a no-argument constructor and one that
 * sets both.
 */
package com.taltaro.module_mine.entity;

/**
 * A switch row of the address form.
 */
public class MenuItemSwitchEntity {
    private String title;
    private boolean open;

    /**
     * Leaves title null and open false until the setters run.
     */
    public MenuItemSwitchEntity() {
    }

    public MenuItemSwitchEntity(String title, boolean open) {
        this.title = title;
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
