/*
 * Renders the course home list by mapping each entity's item type to one of seven row layouts and
 * filling it. Row types are purchased courses, a recommendation header, two recommendation card
 * styles, a row whose button opens customer service, a banner that routes to WeChat binding, and a
 * row that opens the Shicao subject chooser. CourseSubVM supplies the profession id, industry id,
 * type name and hosting fragment. Click handlers read these lazily, so the tracked values are the
 * ones current when the user taps. convert runs on every bind, and the service button's taps come
 * back through this adapter's own onClick.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.CourseBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import timber.log.Timber;

/**
 * Implementing View.OnClickListener lets this one adapter instance serve as the listener for every
 * type 5 row's service button, and onClick tells views apart by id.
 */
public class CourseSubAdapter extends BaseMultiItemQuickAdapter<PrimaryAcountingEntity, BaseViewHolder> implements View.OnClickListener {

    private final CourseSubVM courseSubVM;

    /**
     * Each addItemType pairs a value returned by PrimaryAcountingEntity.getItemType with the
     * layout inflated for that row, and convert's switch uses the same numbers.
     */
    public CourseSubAdapter(List<PrimaryAcountingEntity> data, CourseSubVM courseSubVM) {
        super(data);
        this.courseSubVM = courseSubVM;
        addItemType(1, R.layout.item_course_already_buy);
        addItemType(2, R.layout.item_course_recommend_title);
        addItemType(3, R.layout.item_course_recommend_content1);
        addItemType(4, R.layout.item_course_recommend_content2);
        addItemType(5, R.layout.item_course_no_bug);
        addItemType(6, R.layout.item_course_bind_wx);
        addItemType(8, R.layout.item_course_no_buy_shicao);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrimaryAcountingEntity item) {

        switch (item.getItemType()) {
            case 1:
                TextView tvTag = helper.getView(R.id.tv_tag);
                // 已购课程 item
                CourseBean buyBean = item.getBuyBean();

                // Status 7 draws the row greyed out: the tag is aligned bottom-end with no
                // background, and the cover gets an extra mask colour argument.
                if (buyBean.getBuy_status() == 7) {
                    //已冻结
                    helper.setTextColor(R.id.tv_title, App.getSafeColor(R.color.nTextColorGrey1));
                    helper.setTextColor(R.id.tv_time, App.getSafeColor(R.color.nTextColorGrey2));
                    tvTag.setText("已冻结");
                    tvTag.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
                    // Holders are recycled, so the background resource set by the other branch
                    // must be cleared here or a frozen row would keep an earlier row's tag shape.
                    tvTag.setBackground(null);
                    tvTag.setGravity(Gravity.BOTTOM | Gravity.END);
                    ((MaskImageView) helper.getView(R.id.iv_cover)).setNetSource(CommonUtil.getImageUrl(buyBean.getCover_url(), buyBean.getCompressType(), "/cq100w80"), ScreenUtils.dip2px(2), R.color.nBgCOlorMaskWhite);
                } else {
                    //已开通
                    tvTag.setGravity(Gravity.CENTER);
                    ((MaskImageView) helper.getView(R.id.iv_cover)).setNetSource(CommonUtil.getImageUrl(buyBean.getCover_url(), buyBean.getCompressType(), "/cq100w80"), ScreenUtils.dip2px(2));
                    helper.setTextColor(R.id.tv_title, App.getSafeColor(R.color.nTextColorBlack));
                    helper.setTextColor(R.id.tv_time, App.getSafeColor(R.color.nTextColorGrey));
                    // Types 1, 5, 6 and 16 get a solid red tag with white text; types 2, 17 and 19
                    // get an outlined red tag with red text and the same label.
                    switch (buyBean.getCourse_type()) {
                        case 1:
                        case 5:
                        case 6:
                        case 16:
                            tvTag.setTextColor(App.getSafeColor(R.color.nTextColorWhite));
                            tvTag.setBackgroundResource(R.drawable.shape_course_solid_red);
                            tvTag.setText("去听课");
                            break;
                        case 2:
                            tvTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                            tvTag.setBackgroundResource(R.drawable.shape_course_stroke_red);
                            tvTag.setText("去做题");
                            break;
                        case 17:
                        case 19:
                            tvTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                            tvTag.setBackgroundResource(R.drawable.shape_course_stroke_red);
                            tvTag.setText("去做题");
                            break;
                    }
                }
                // In this holder's setGone the flag means visible, so the top split always shows
                // and the bottom divider shows on every row except the last.
                helper.setGone(R.id.view_split_top, true);
                helper.setGone(R.id.view_bottom_1, !buyBean.isLast());

                helper.setText(R.id.tv_title, buyBean.getCourse_name());

                // Screens narrower than 365dp get 9dp text, others 10dp; for example, 1080px at
                // density 3 is 360dp, which gives 9. Any exception is logged and the previous size
                // stays.
                try {
                    ((TextView) helper.getView(R.id.tv_time)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.px2dip(ScreenUtils.getScreenW()) < 365 ? 9 : 10);
                } catch (Exception e) {
                    Timber.e(e);
                }
                // A non-empty unused value takes precedence over expire_time, and each choice uses
                // its own label prefix.
                if (CommonUtil.isNotEmptyStr(buyBean.getUnused())) {
                    helper.setText(R.id.tv_time, "有效期：" + buyBean.getUnused());
                } else {
                    helper.setText(R.id.tv_time, "有效期至 " + buyBean.getExpire_time());
                }

                // Only the first purchased row gets a 14dp top margin; the others get 0 so
                // recycled holders drop an old margin. Reassigning the params applies the change.
                View util = helper.getView(R.id.layout_item);
                final ViewGroup.LayoutParams layoutParams = util.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = buyBean.isFirst() ? ScreenUtils.dip2px(14) : 0;
                    util.setLayoutParams(layoutParams);
                }

                // The background slice follows the row's place in the purchased run: alone gives
                // all, first gives top, last gives bottom, and anything else gives middle.
                if (buyBean.isFirst() && buyBean.isLast()) {
                    helper.setBackgroundRes(R.id.layout_item, R.mipmap.bg_lesson_all);
                } else if (buyBean.isFirst()) {
                    helper.setBackgroundRes(R.id.layout_item, R.mipmap.bg_lesson_top);
                } else if (buyBean.isLast()) {
                    helper.setBackgroundRes(R.id.layout_item, R.mipmap.bg_lesson_bottom);
                } else {
                    helper.setBackgroundRes(R.id.layout_item, R.mipmap.bg_lesson_middle);
                }
                break;
                //课程推荐标题
            case 2:
                // Marking the header row not clickable stops it from reacting to taps as a list
                // item.
                helper.itemView.setClickable(false);
                break;
                // 课程推荐 item
            case 3:
            case 4:
                ProductRep productRep = item.getRecommendBean();
                helper.setText(R.id.tv_content_title, DataUtil.castString(productRep.product_name));

                // Only an is_free value of 1 counts as free. Free cards hide the currency sign and
                // show the free label, while any other value shows ￥ and getPriceText's price.
                final boolean isFree = DataUtil.castInt(productRep.is_free) == 1;
                helper.setVisible(R.id.tv_money_unit, !isFree);
                helper.setText(R.id.tv_money_unit, isFree ? "" : "￥");
                helper.setText(R.id.tv_money, isFree ? "免费" : CommonUtil.getPriceText(productRep.price));
                helper.setText(R.id.tv_people_num, CommonUtil.getOverTenThousandText2(productRep.statistics) + "人");

                // Type 3 cards build the cover URL from big_compress_type and type 4 cards from
                // compress_type; both are drawn with 2dp rounded top corners.
                String url = item.getItemType() == 3 ? CommonUtil.getImageUrl(productRep.cover_url, productRep.big_compress_type, "/cq100w80") : CommonUtil.getImageUrl(productRep.cover_url, productRep.compress_type, "/cq100w80");
                ((MaskImageView) helper.getView(R.id.iv_content_cover)).setNetSource(url, ScreenUtils.dip2px(2), RoundedCornersTransformation.CornerType.TOP);
                // The split flags are cross-wired: the left flag drives view_split_left and
                // view_right_middle, and the right flag drives view_split_right and
                // view_left_middle.
                if (item.getItemType() == 4) {
                    helper.setGone(R.id.view_split_left, productRep.isShowSplitLeft);
                    helper.setGone(R.id.view_split_right, productRep.isShowSplitRight);
                    helper.setGone(R.id.view_left_middle, productRep.isShowSplitRight);
                    helper.setGone(R.id.view_right_middle, productRep.isShowSplitLeft);
                }
                break;
            case 5:
                // Each bind of a type 5 row sets the same adapter as the listener, so no new
                // listener object is created per row.
                View call = helper.getView(R.id.btn_connect_service);
                call.setOnClickListener(this);
                break;
            case 6:
                helper.getView(R.id.iv_close).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The position is read at click time rather than bind time, so it still
                        // points at this row after earlier rows were inserted or removed.
                        remove(helper.getAdapterPosition());
                    }
                });
                helper.getView(R.id.go_bind_wx).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The profession name is looked up from the view model's id and wrapped in
                        // DataUtil getters together with the fragment's tracking extras, before
                        // routing to the bind screen with false.
                        SensorsSdk.trackClick("绑定微信", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionById(courseSubVM.getProfessionId()).getName())
                                , DataUtil.getValue(() -> courseSubVM.getFragment().getTrackClickExtra()));
                        Routerfit.register(RouterApi.class).skipBindWeixinActivity(false);
                    }
                });
                break;
            case 8:
                helper.getView(R.id.layout).setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The result callback is empty, so whatever the chooser returns is ignored
                        // here.
                        Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((requestCode, result) -> {});
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the service button is handled, and any other view passed in is ignored.
        if (v.getId() == R.id.btn_connect_service) {
            SensorsSdk.trackClick("联系客服"
                    , DataUtil.getStrValue(courseSubVM::getTypeName),
                    PageData.PAGE_2001, DataUtil.getValue(() -> courseSubVM.getFragment().getTrackClickExtra()));

            // The service page receives the view model's industry and profession ids, each read
            // through DataUtil.getIntValue, between the fixed leading arguments and the trailing
            // -1.
            KeFuPage.launch(32
                    , 37
                    , DataUtil.getIntValue(courseSubVM::getIndustryId)
                    , DataUtil.getIntValue(courseSubVM::getProfessionId)
                    , -1);
        }
    }
}
