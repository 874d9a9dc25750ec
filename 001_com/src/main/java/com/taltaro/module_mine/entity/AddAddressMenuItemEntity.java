/*
 * Wraps one row of an add-address form list for a multi-type adapter. Each row holds a text-input
 * model or a switch model, and itemType tells the adapter which layout to use.
 */
package com.taltaro.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddAddressMenuItemEntity implements MultiItemEntity {
    /**
     * getItemType returns this field as-is. It is public, so changing it after construction
     * changes the row's layout type.
     */
    public int itemType;

    private MenuItemInputEntity inputEntity;
    private MenuItemSwitchEntity switchEntity;

    public MenuItemInputEntity getInputEntity () {
        return inputEntity;
    }

    public void setInputEntity (MenuItemInputEntity inputEntity) {
        this.inputEntity = inputEntity;
    }

    public MenuItemSwitchEntity getSwitchEntity () {
        return switchEntity;
    }

    public void setSwitchEntity (MenuItemSwitchEntity switchEntity) {
        this.switchEntity = switchEntity;
    }

    public AddAddressMenuItemEntity (int itemType, MenuItemInputEntity inputEntity, MenuItemSwitchEntity switchEntity) {
        this.itemType = itemType;
        this.inputEntity = inputEntity;
        this.switchEntity = switchEntity;
    }

    @Override
    public int getItemType () {
        return itemType;
    }

}
