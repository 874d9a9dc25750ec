/*
 * Binds shop section entities into a sectioned list: convertHead fills each header row and wires
 * its More button, and convert fills each product card with side views, price or points text, a
 * badge, a promotion label, a prefixed title and a cover image. The view model given at
 * construction is read only when More is tapped, and its page data is forwarded to one of two
 * screens through Routerfit. Badge and label strings feed both their own views and the title
 * prefix, so the two must stay in step.
 */
package com.taltaro.module_shop.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.entity.ShopSectionEntity;
import com.taltaro.module_shop.ui.ShopMainSubVM;
import com.taltaro.module_shop.ui.ShopMainVM;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopRemmendAdapter extends BaseSectionQuickAdapter<ShopSectionEntity, BaseViewHolder> {

    /**
     * May be null; then More does nothing, just as when its getData returns null.
     */
    private ShopMainVM shopMainVM;

    public ShopRemmendAdapter(ShopMainVM shopMainVM, int layoutResId, int sectionHeadResId, List<ShopSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
        this.shopMainVM = shopMainVM;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final ShopSectionEntity item) {
        helper.setText(R.id.tv_head, item.header);
        helper.setGone(R.id.view_split, item.isTop);
        helper.setVisible(R.id.layout_more, item.showMore);
        // A tap logs a click for page PAGE_3001 with the header as its label, then opens a screen
        // chosen by the section's industryId.
        helper.getView(R.id.layout_more).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (shopMainVM != null) {
                    ShopHomePageV3Entity data = shopMainVM.getData();
                    if (data != null) {
                        SensorsSdk.trackClick("更多", item.header, PageData.PAGE_3001);
                        final int industryId = DataUtil.castInt(item.industryId);
                        // Non-positive ids and the value 7 open the sub list, passing -1 when the
                        // raw id string is empty; any other id, e.g. 3, opens the subject chooser
                        // with that id and -1.
                        if (industryId <= 0 || industryId == 7) {
                            Routerfit.register(RouterApi.class).launchShopMainSubActivity(data, CommonUtil.isEmptyStr(item.industryId) ? -1 : DataUtil.castInt(item.industryId), DataUtil.castString(item.professionId), false);
                        } else {
                            // The result callback is empty, so nothing happens when the chooser
                            // returns.
                            Routerfit.register(RouterApi.class).launchShopSubjectChooseActivity(data, DataUtil.castInt(item.industryId), -1, false, new ActivityCallback() {
                                @Override
                                public void onActivityResult(int requestCode, Object data) {

                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSectionEntity item) {
        // isShowLeft picks which pair of side views stays: true keeps view_left and
        // view_right_middle, false keeps view_right and view_left_middle.
        helper.setGone(R.id.view_left, item.isShowLeft);
        helper.setGone(R.id.view_right, !item.isShowLeft);
        helper.setGone(R.id.view_left_middle, !item.isShowLeft);
        helper.setGone(R.id.view_right_middle, item.isShowLeft);

        // The item is free-to-claim when any value parsed from activityType equals 1, e.g. a list
        // of 2 and 1 gives true.
        boolean hasFree = ListUtil.findFirstIndex(GsonUtil.toListInt(item.t.activityType), element -> element == 1) != -1;
        boolean hasChange = item.t.integral_exchange != null;


        TextView tv_money = (TextView) helper.getView(R.id.tv_money);
        // setFlags replaces every paint flag, and passing 0 on the other path clears a
        // strike-through left on a recycled row.
        tv_money.getPaint().setFlags(hasFree ? Paint.STRIKE_THRU_TEXT_FLAG : 0);

        if (hasChange) {//积分兑换
            helper.setVisible(R.id.tv_money_unit, false);
            helper.setText(R.id.tv_money_unit, "");
            helper.setGone(R.id.tv_init_money, false);
            helper.setText(R.id.tv_money, ShopMainSubVM.getScore(DataUtil.castInt(item.t.integral_exchange.default_money), DataUtil.castInt(item.t.integral_exchange.default_integral)));
        } else {
            // is_free only counts when the item is not free-to-claim, so a claimable item still
            // shows its price, struck through.
            boolean free = false;
            if (!hasFree) {
                free = DataUtil.castInt(item.t.is_free) == 1;
            }
            helper.setVisible(R.id.tv_money_unit, !free);
            helper.setText(R.id.tv_money, free ? "免费" : CommonUtil.getPriceText(item.t.price));
            helper.setText(R.id.tv_money_unit, free ? "" : "￥");
            // Only show_init_price equal to 1 shows the original price; otherwise it is hidden but
            // keeps its space, since setVisible uses INVISIBLE.
            if (item.t.show_init_price == 1) {
                helper.setVisible(R.id.tv_init_money, true);
                ((TextView) helper.getView(R.id.tv_init_money)).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_init_money, "￥" + CommonUtil.getPriceText(item.t.initial_price));
                ((TextView) helper.getView(R.id.tv_init_money)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                helper.setVisible(R.id.tv_init_money,false);
            }
        }

        helper.setText(R.id.tv_people_num, String.format("%s人", CommonUtil.getOverTenThousandText2(item.t.statistics)));

        // 免费领优先级最高 积分兑换
        String stringOfFree = "";
        // Free-to-claim outranks points exchange, so an item with both gets only the 免费领 badge.
        if (hasFree) {
            stringOfFree = "免费领";
        } else if (hasChange) {
            stringOfFree = "兑换";
        }
        helper.setGone(R.id.text_free, CommonUtil.isNotEmptyStr(stringOfFree));
        String promotionName = item.t.promotion_name;
        helper.setGone(R.id.tv_label, CommonUtil.isNotEmptyStr(promotionName));

        if(CommonUtil.isNotEmptyStr(promotionName)){
            helper.setText(R.id.tv_label, promotionName);
        } else {
            // A null name becomes empty so the title prefix below never gains the text null.
            promotionName = "";
        }

        if(CommonUtil.isNotEmptyStr(stringOfFree)){
            helper.setText(R.id.text_free, stringOfFree);
        }

        if (CommonUtil.isNotEmptyStr(promotionName) || CommonUtil.isNotEmptyStr(stringOfFree)) {
            String content = (TextUtils.isEmpty(stringOfFree) ? "":"　") + stringOfFree + (TextUtils.isEmpty(promotionName) ? "":"　") + promotionName;
            String titleFull = content + item.t.product_name;
            // The prefix goes to getSpannableForBigText with a 0.75 scale and the transparent
            // colour, while the badge and label views show the same words.
            helper.setText(R.id.tv_content_title, CommonUtil.getSpannableForBigText(titleFull, content, 0.75f, App.getSafeColor(R.color.colorTransparent), false));
        } else {
            helper.setText(R.id.tv_content_title, item.t.product_name);
        }

        ((MaskImageView) helper.getView(R.id.iv_content_cover)).setNetSource(CommonUtil.getImageUrl(item.t.cover_url, item.t.compress_type, "/cq100w80"), ScreenUtils.dip2px(2), RoundedCornersTransformation.CornerType.TOP);
    }
}
