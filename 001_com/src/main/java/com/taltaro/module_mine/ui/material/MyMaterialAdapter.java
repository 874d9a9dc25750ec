/*
 * Renders material rows in three layouts keyed by item type: 5 for a material being shared, 6 for
 * an owned material, 7 for an empty-state placeholder. Types 5 and 6 fill the icon, counts, title,
 * subtitle and an action button whose label and colour depend on isOwn. They also register that
 * button so taps reach the item-child click listener set in MineSubFragment.
 */
package com.taltaro.module_mine.ui.material;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;

public class MyMaterialAdapter extends BaseMultiItemQuickAdapter<MaterialItem, BaseViewHolder> {

    public MyMaterialAdapter() {
        // Starts with no data; rows arrive through setNewData.
        super(null);
        // 正在分享中
        addItemType(5, R.layout.item_my_material_onshare);
        // 已拥有
        addItemType(6, R.layout.item_my_material_had);
        // 空白部分
        addItemType(7, R.layout.layout_material_big_empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialItem item) {
        if (item.getItemType() == 5) {
            // Rows of this type without an entity are skipped, leaving their views unchanged.
            if (item.itemEntity == null) {
                return;
            }
            helper.setImageDrawable(R.id.iv_icon, App.getSafeDrawable(MaterialIconUtil.getIcon(item.itemEntity.type)));
            // The shown count is virtual plus real: for example, virtualHaveNum 120 and
            // realHaveNum 3 give 123, which getOverTenThousandText turns into the displayed text.
            helper.setText(R.id.tv_1, String.format("%s人已拥有", CommonUtil.getOverTenThousandText(DataUtil.castInt(item.itemEntity.virtualHaveNum) + DataUtil.castInt(item.itemEntity.realHaveNum), 1)));
            helper.setText(R.id.tv_2, String.format("%s人已分享", CommonUtil.getOverTenThousandText(DataUtil.castInt(item.itemEntity.virtualShareNum) + DataUtil.castInt(item.itemEntity.realShareNum), 1)));
            helper.setText(R.id.tv_title, item.itemEntity.title);
            helper.setText(R.id.tv_sub_title, item.itemEntity.subtitle);
            // isOwn == 1 gives the blue "查看" button; any other value gives the red "分享拥有" one.
            helper.setText(R.id.tv_btn, item.itemEntity.isOwn == 1 ? "查看" : "分享拥有");
            helper.setBackgroundRes(R.id.tv_btn, item.itemEntity.isOwn == 1 ? R.drawable.shape_btn_blue_corner2 : R.drawable.shape_btn_red_corner2);
            helper.addOnClickListener(R.id.tv_btn);

        } else if (item.getItemType() == 6) {
            if (item.itemEntity == null) {
                return;
            }
            helper.setImageDrawable(R.id.iv_icon, App.getSafeDrawable(MaterialIconUtil.getIcon(item.itemEntity.type)));
            // Owned rows show only the combined have count, labelled as views, and no share count.
            helper.setText(R.id.tv_1, String.format("%s人已查看", CommonUtil.getOverTenThousandText(DataUtil.castInt(item.itemEntity.virtualHaveNum) + DataUtil.castInt(item.itemEntity.realHaveNum), 1)));
            helper.setText(R.id.tv_title, item.itemEntity.title);
            helper.setText(R.id.tv_sub_title, item.itemEntity.subtitle);
            helper.setText(R.id.tv_btn, item.itemEntity.isOwn == 1 ? "查看" : "分享拥有");
            helper.setBackgroundRes(R.id.tv_btn, item.itemEntity.isOwn == 1 ? R.drawable.shape_btn_blue_corner2 : R.drawable.shape_btn_red_corner2);
            helper.addOnClickListener(R.id.tv_btn);

        } else if (item.getItemType() == 7) {
            // The message is picked from the item's currentTab: TAB_ON_SHARE gives the no-sharing
            // text, and any other value gives the none-owned text.
            helper.setText(R.id.tv_desc, item.currentTab == MyMaterialFragment.TAB_ON_SHARE ? "没有正在分享的资料" : "暂无已拥有的资料哟");
        }
    }

}
