/*
 * One row of the material lists, tagged with a fixed type that adapters use to choose a layout.
 * Each constructor sets the type plus only the fields that row needs: titles for headers, an
 * entity for share or recommend rows, or a tab index.
 */
package com.taltaro.module_mine.ui.material;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MaterialItem implements MultiItemEntity {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_SHARE_ITEM = 2;
    public static final int TYPE_RECOMMEND_ITEM = 3;
    public static final int TYPE_MY_ON_SHARE = 5;
    public static final int TYPE_MY_HAD = 6;
    public static final int TYPE_EMPTY = 7;

    /**
     * Final and set only in the constructors, so a row's layout type cannot change once the row
     * exists.
     */
    private final int type;

    // 标题
    public String titleStr;
    // 子标题
    public String subTitleStr;
    // item
    public MaterialItemEntity itemEntity;
    // 当前的tab
    public int currentTab;

    public MaterialItem(int type) {
        this.type = type;
    }

    public MaterialItem(int type, String titleStr) {
        this.type = type;
        this.titleStr = titleStr;
    }

    public MaterialItem(int type, String titleStr, String subTitleStr) {
        this.type = type;
        this.titleStr = titleStr;
        this.subTitleStr = subTitleStr;
    }

    public MaterialItem(int type, MaterialItemEntity itemEntity) {
        this.type = type;
        this.itemEntity = itemEntity;
    }

    public MaterialItem(int type, int currentTab) {
        this.type = type;
        this.currentTab = currentTab;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
