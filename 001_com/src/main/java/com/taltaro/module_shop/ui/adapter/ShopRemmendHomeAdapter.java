/*
 * Fills the same section rows as the recommendation adapter in this package, but header rows
 * always hide their More area and there is no click handling or view model. Product cards get side
 * views, price or points text, badge, label, title prefix and a cover image from each entity's t
 * object, so every item row needs a non-null t.
 */
package com.taltaro.module_shop.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.entity.ShopSectionEntity;
import com.taltaro.module_shop.ui.ShopMainSubVM;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopRemmendHomeAdapter extends BaseSectionQuickAdapter<ShopSectionEntity, BaseViewHolder> {

    public ShopRemmendHomeAdapter(int layoutResId, int sectionHeadResId, List<ShopSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final ShopSectionEntity item) {
        helper.setText(R.id.tv_head, item.header);
        helper.setGone(R.id.view_split, item.isTop);
        // setVisible(false) leaves layout_more invisible but still taking space, unlike setGone.
        helper.setVisible(R.id.layout_more, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSectionEntity item) {
        helper.setGone(R.id.view_left, item.isShowLeft);
        helper.setGone(R.id.view_right, !item.isShowLeft);
        helper.setGone(R.id.view_left_middle, !item.isShowLeft);
        helper.setGone(R.id.view_right_middle, item.isShowLeft);

        // True only when some parsed activityType value is 1; an empty list gives index -1 and so
        // false.
        boolean hasFree = ListUtil.findFirstIndex(GsonUtil.toListInt(item.t.activityType), element -> element == 1) != -1;
        boolean hasChange = item.t.integral_exchange != null;


        TextView tv_money = (TextView) helper.getView(R.id.tv_money);
        // Reset to 0 when not claimable, since a recycled card may still carry the strike-through
        // flag.
        tv_money.getPaint().setFlags(hasFree ? Paint.STRIKE_THRU_TEXT_FLAG : 0);

        if (hasChange) {//积分兑换
            helper.setVisible(R.id.tv_money_unit, false);
            helper.setText(R.id.tv_money_unit, "");
            helper.setGone(R.id.tv_init_money, false);
            // Points-exchange cards show the score text built from default_money and
            // default_integral, with no currency sign and no original price.
            helper.setText(R.id.tv_money, ShopMainSubVM.getScore(DataUtil.castInt(item.t.integral_exchange.default_money), DataUtil.castInt(item.t.integral_exchange.default_integral)));
        } else {
            boolean free = false;
            if (!hasFree) {
                // is_free is read only for unclaimable items; is_free equal to 1 shows 免费 and
                // hides the currency unit.
                free = DataUtil.castInt(item.t.is_free) == 1;
            }
            helper.setVisible(R.id.tv_money_unit, !free);
            helper.setText(R.id.tv_money, free ? "免费" : CommonUtil.getPriceText(item.t.price));
            helper.setText(R.id.tv_money_unit, free ? "" : "￥");
            if (item.t.show_init_price == 1) {
                helper.setVisible(R.id.tv_init_money, true);
                ((TextView) helper.getView(R.id.tv_init_money)).setVisibility(View.VISIBLE);
                // The original price gets a currency sign and a strike-through each time this
                // branch binds it.
                helper.setText(R.id.tv_init_money, "￥" + CommonUtil.getPriceText(item.t.initial_price));
                ((TextView) helper.getView(R.id.tv_init_money)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                helper.setVisible(R.id.tv_init_money,false);
            }
        }

        // The join count is formatted by getOverTenThousandText2 and suffixed with 人.
        helper.setText(R.id.tv_people_num, String.format("%s人", CommonUtil.getOverTenThousandText2(item.t.statistics)));

        // 免费领优先级最高 积分兑换
        String stringOfFree = "";
        if (hasFree) {
            stringOfFree = "免费领";
        } else if (hasChange) {
            stringOfFree = "兑换";
        }
        // The badge is gone unless one of the two badge strings was chosen.
        helper.setGone(R.id.text_free, CommonUtil.isNotEmptyStr(stringOfFree));
        String promotionName = item.t.promotion_name;
        helper.setGone(R.id.tv_label, CommonUtil.isNotEmptyStr(promotionName));


        if(CommonUtil.isNotEmptyStr(promotionName)){
            helper.setText(R.id.tv_label, promotionName);
        } else {
            promotionName = "";
        }

        if(CommonUtil.isNotEmptyStr(stringOfFree)){
            helper.setText(R.id.text_free, stringOfFree);
        }

        if (CommonUtil.isNotEmptyStr(promotionName) || CommonUtil.isNotEmptyStr(stringOfFree)) {
            String content = (TextUtils.isEmpty(stringOfFree) ? "":"　") + stringOfFree + (TextUtils.isEmpty(promotionName) ? "":"　") + promotionName;
            String titleFull = content + item.t.product_name;
            helper.setText(R.id.tv_content_title, CommonUtil.getSpannableForBigText(titleFull, content, 0.75f, App.getSafeColor(R.color.colorTransparent), false));
        } else {
            // Without badge or label the title is just the product name, with no span.
            helper.setText(R.id.tv_content_title, item.t.product_name);
        }

        ((MaskImageView) helper.getView(R.id.iv_content_cover)).setNetSource(CommonUtil.getImageUrl(item.t.cover_url, item.t.compress_type, "/cq100w80"), ScreenUtils.dip2px(2), RoundedCornersTransformation.CornerType.TOP);
    }
}
