/*
 * Renders the hot-materials list as a multi-type RecyclerView and picks a layout for each
 * MaterialItem type: section title, shared item, recommended item or empty placeholder. Shared and
 * recommended rows show an icon chosen by material type. Their button's text and background depend
 * on whether the user already owns the material. The button click is passed on to the adapter's
 * child-click listener, so the fragment decides what a tap does.
 */
package com.taltaro.module_mine.ui.material;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;

import java.util.List;

public class HotMaterialAdapter extends BaseMultiItemQuickAdapter<MaterialItem, BaseViewHolder> {

    public HotMaterialAdapter(List<MaterialItem> list) {
        super(list);
        // Only these four types are mapped to layouts. convert binds the title, share and
        // recommend types, and the empty placeholder is shown as inflated, with no binding.
        addItemType(MaterialItem.TYPE_TITLE, R.layout.item_hot_material_title);
        addItemType(MaterialItem.TYPE_SHARE_ITEM, R.layout.item_hot_material_share);
        addItemType(MaterialItem.TYPE_RECOMMEND_ITEM, R.layout.item_hot_material_recommend);
        addItemType(MaterialItem.TYPE_EMPTY, R.layout.layout_material_small_empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialItem item) {
        switch (item.getItemType()) {
            case MaterialItem.TYPE_TITLE:
                // In this adapter library the boolean passed to setGone means "visible", so the
                // subtitle view is shown only when subTitleStr has text.
                helper.setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item.subTitleStr));
                helper.setText(R.id.tv_title, TextUtils.isEmpty(item.titleStr) ? "" : item.titleStr);
                helper.setText(R.id.tv_sub_title, !TextUtils.isEmpty(item.subTitleStr) ? item.subTitleStr : "");
                break;
            case MaterialItem.TYPE_SHARE_ITEM:
                // A row without an entity returns before any binding, so its recycled view keeps
                // whatever it last displayed.
                if(item.itemEntity == null) return;
                helper.setImageDrawable(R.id.iv_icon, App.getSafeDrawable(MaterialIconUtil.getIcon(item.itemEntity.type)));
                helper.setText(R.id.tv_title, TextUtils.isEmpty(item.itemEntity.title) ? "" : item.itemEntity.title);
                helper.setText(R.id.tv_sub_title, !TextUtils.isEmpty(item.itemEntity.subtitle) ? item.itemEntity.subtitle : "");
                // An isOwn of 1 gives "查看" on a blue background. Any other value, including 0 or a
                // field missing from the JSON, gives "分享拥有" on red.
                helper.setText(R.id.tv_btn, item.itemEntity.isOwn == 1 ? "查看" : "分享拥有");
                helper.setBackgroundRes(R.id.tv_btn, item.itemEntity.isOwn == 1 ?
                        R.drawable.shape_btn_blue_corner2 : R.drawable.shape_btn_red_corner2);
                // Registering tv_btn sends taps to the fragment's child-click listener, which
                // branches on the same isOwn flag.
                helper.addOnClickListener(R.id.tv_btn);
                break;
            case MaterialItem.TYPE_RECOMMEND_ITEM:
                if(item.itemEntity == null) return;
                helper.setImageDrawable(R.id.iv_icon, App.getSafeDrawable(MaterialIconUtil.getIcon(item.itemEntity.type)));
                // The counts arrive as strings and are summed after DataUtil.castInt. For example,
                // virtual "1200" plus real "34" gives 1234, which is then formatted by
                // getOverTenThousandText with 1 as its second argument.
                helper.setText(R.id.tv_1, String.format("%s人已拥有",
                        CommonUtil.getOverTenThousandText(DataUtil.castInt(item.itemEntity.virtualHaveNum) + DataUtil.castInt(item.itemEntity.realHaveNum), 1)));
                helper.setText(R.id.tv_2, String.format("%s人已分享",
                        CommonUtil.getOverTenThousandText(DataUtil.castInt(item.itemEntity.virtualShareNum) + DataUtil.castInt(item.itemEntity.realShareNum), 1)));
                // Unlike the share row, the title and subtitle here are set as received, with no
                // empty-string fallback.
                helper.setText(R.id.tv_title, item.itemEntity.title);
                helper.setText(R.id.tv_sub_title, item.itemEntity.subtitle);
                helper.setText(R.id.tv_btn, item.itemEntity.isOwn == 1 ? "查看" : "分享拥有");
                helper.setBackgroundRes(R.id.tv_btn, item.itemEntity.isOwn == 1 ?
                        R.drawable.shape_btn_blue_corner2 : R.drawable.shape_btn_red_corner2);
                helper.addOnClickListener(R.id.tv_btn);
                break;
        }
    }
}
