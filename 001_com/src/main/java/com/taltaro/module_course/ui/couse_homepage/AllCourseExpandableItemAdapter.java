/*
 * Binds the mixed rows of the all-courses list by item type. The rows are expandable profession
 * headers, purchased-course rows under them, recommended product cards, a no-purchase placeholder,
 * a recommendation title, an ad banner and a bind-WeChat prompt. Header clicks expand or collapse
 * an AllCourseEntity, which inserts or removes its CourseBean rows in place. A course-row click
 * passes freeze, agreement-signing and course-type checks, then routes to a screen through
 * Routerfit and records the click with SensorsSdk. The adapter shares expandPosition1 with
 * CourseMainAllVM and takes its Context from it.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.dialog.RefundPactSignUtils;
import com.taltaro.lib_common.entity.CourseBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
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
 * 全部课程列表adapter
 */
public class AllCourseExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements View.OnClickListener {

    /**
     * View types returned by the items' getItemType. The constructor maps each one to its layout,
     * and convert switches on them.
     */
    public static final int TYPE_EXPANDABLE_LEVEL1 = 1;
    public static final int TYPE_EXPANDABLE_LEVEL2 = 2;
    public static final int TYPE_RECOMMEND_CONTENT1 = 3;
    public static final int TYPE_RECOMMEND_CONTENT2 = 4;
    public static final int TYPE_NO_BUY = 5;
    public static final int TYPE_RECOMMEND_TITLE = 6;
    public static final int TYPE_BANNER = 7;
    public static final int TYPE_BIND_WX = 8;

    /**
     * Shared with the page. It supplies the Context for name checks and holds expandPosition1,
     * which this adapter reads when binding headers and resets when the WeChat prompt is closed.
     */
    private final CourseMainAllVM courseMainAllVM;


    public AllCourseExpandableItemAdapter(List<MultiItemEntity> data, CourseMainAllVM courseMainAllVM) {
        super(data);
        this.courseMainAllVM = courseMainAllVM;
        // Every type that convert handles is registered here with its layout, so the adapter knows
        // what to inflate for it.
        addItemType(TYPE_EXPANDABLE_LEVEL1, R.layout.item_all_course_level1);
        addItemType(TYPE_EXPANDABLE_LEVEL2, R.layout.item_course_already_buy);
        addItemType(TYPE_RECOMMEND_CONTENT1, R.layout.item_course_recommend_content1);
        addItemType(TYPE_RECOMMEND_CONTENT2, R.layout.item_course_recommend_content2);
        addItemType(TYPE_NO_BUY, R.layout.item_course_no_bug);
        addItemType(TYPE_BIND_WX, R.layout.item_course_bind_wx);
        addItemType(TYPE_RECOMMEND_TITLE, R.layout.item_course_recommend_title);
        addItemType(TYPE_BANNER, R.layout.item_course_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Views are recycled, so each branch sets colors, backgrounds, gravity and click listeners
        // again on every bind instead of relying on layout defaults. Each new listener captures
        // the current item.
        switch (item.getItemType()) {
            case TYPE_EXPANDABLE_LEVEL1:
                // A CourseBean with this type only gets its profession name. AllCourseEntity
                // headers also get an arrow, an icon and a background that follow the expanded
                // state.
                if (item instanceof CourseBean) {
                    helper.setText(R.id.level1_name, ((CourseBean) item).getProfession_name());
                } else if (item instanceof AllCourseEntity) {
                    // Whether the top split shows depends on whether this row is at the position
                    // stored in expandPosition1.
                    helper.setGone(R.id.view_split_top, helper.getAdapterPosition() == courseMainAllVM.expandPosition1);
                    helper.setText(R.id.level1_name, ((AllCourseEntity) item).getExpandableName());
                    helper.setImageResource(R.id.iv_indicator, ((AllCourseEntity) item).isExpanded() ? R.mipmap.n_arrow_top : R.mipmap.n_arrow_down);
                    helper.setImageResource(R.id.image_icon, CommonUtil.getProfessionIconRes(((AllCourseEntity) item).getProfessionId()));
                    helper.setBackgroundRes(R.id.layout_item, ((AllCourseEntity) item).isExpanded() ? R.mipmap.bg_lesson_top : R.mipmap.bg_lesson_all);
                }
                // Position is read at click time, not bind time, because rows shift when other
                // groups expand or collapse.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // Only AllCourseEntity holds sub items. expand inserts its CourseBean
                        // children after pos and collapse removes them. A CourseBean header only
                        // logs.
                        if (item instanceof AllCourseEntity) {
                            if (((AllCourseEntity) item).isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }else{
                            Timber.d("不能zai展开了");
                        }
                    }
                });
                break;

            case TYPE_EXPANDABLE_LEVEL2:

                TextView tvTag = helper.getView(R.id.tv_tag);
                if (item instanceof CourseBean) {
                    CourseBean courseBean = (CourseBean) item;
                    // Buy status 7 is shown as frozen. The text turns grey, the tag sits
                    // bottom-end with no background, and the cover is drawn with a white mask
                    // color.
                    if (courseBean.getBuy_status() == 7) {
                        //被冻结
                        helper.setTextColor(R.id.tv_title, App.getSafeColor(R.color.nTextColorGrey1));
                        helper.setTextColor(R.id.tv_time, App.getSafeColor(R.color.nTextColorGrey2));
                        tvTag.setText("已冻结");
                        tvTag.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
                        tvTag.setBackground(null);
                        tvTag.setGravity(Gravity.BOTTOM | Gravity.END);
                        MaskImageView ivCover = helper.getView(R.id.iv_cover);
                        ivCover.setNetSource(CommonUtil.getImageUrl(courseBean.getCover_url(), courseBean.getCompressType(), "/cq100w80"), ScreenUtils.dip2px(2), R.color.nBgCOlorMaskWhite);
                    } else {
                        // Gravity and text colors are set again here because a recycled view may
                        // still hold the frozen styling.
                        tvTag.setGravity(Gravity.CENTER);
                        MaskImageView ivCover = helper.getView(R.id.iv_cover);
                        ivCover.setNetSource(CommonUtil.getImageUrl(courseBean.getCover_url(), courseBean.getCompressType(), "/cq100w80"), ScreenUtils.dip2px(2));

                        helper.setTextColor(R.id.tv_title, App.getSafeColor(R.color.nTextColorBlack));
                        helper.setTextColor(R.id.tv_time, App.getSafeColor(R.color.nTextColorGrey));
                        // Types 1, 5, 6 and 16 get the solid red listen tag. Types 2, 17 and 19
                        // get the outlined red practice tag. Any other type makes no change to the
                        // tag.
                        switch (courseBean.getCourse_type()) {
                            case 1:
                                tvTag.setTextColor(App.getSafeColor(R.color.nTextColorWhite));
                                tvTag.setBackgroundResource(R.drawable.shape_course_solid_red);
                                tvTag.setText("去听课");
                                break;
                            case 2:
                                tvTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                                tvTag.setBackgroundResource(R.drawable.shape_course_stroke_red);
                                tvTag.setText("去做题");
                                break;
                            case 5:
                            case 6:
                            case 16:
                                tvTag.setTextColor(App.getSafeColor(R.color.nTextColorWhite));
                                tvTag.setBackgroundResource(R.drawable.shape_course_solid_red);
                                tvTag.setText("去听课");
                                break;
                            case 17:
                                tvTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                                tvTag.setBackgroundResource(R.drawable.shape_course_stroke_red);
                                tvTag.setText("去做题");
                                break;
                            case 19:
                                tvTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                                tvTag.setBackgroundResource(R.drawable.shape_course_stroke_red);
                                tvTag.setText("去做题");
                                break;
                        }
                    }
                    // isFirst and isLast decide which split lines show. isLast also picks the
                    // bottom background, so the first and last rows frame the group.
                    helper.setGone(R.id.view_split_top, !courseBean.isFirst());
                    helper.setGone(R.id.view_bottom_1, !courseBean.isLast());

                    helper.setText(R.id.tv_title, courseBean.getCourse_name());


                    // Narrow screens get smaller text. The screen width in dp is compared with
                    // 365: 1080 px at density 3 gives 360 dp, so the text is 9 dp, otherwise 10
                    // dp. A failure is only logged, so binding continues.
                    try {
                        TextView tvTime = helper.getView(R.id.tv_time);
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (ScreenUtils.px2dip(ScreenUtils.getScreenW()) < 365) ? 9 : 10);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    // A non-empty unused value is shown as the validity text. Otherwise the expire
                    // time follows the fixed prefix.
                    if (CommonUtil.isNotEmptyStr(courseBean.getUnused())) {
                        helper.setText(R.id.tv_time, "有效期：" + courseBean.getUnused());
                    } else {
                        helper.setText(R.id.tv_time, "有效期至 " + courseBean.getExpire_time());
                    }

                    helper.setBackgroundRes(R.id.layout_item, courseBean.isLast() ? R.mipmap.bg_lesson_bottom : R.mipmap.bg_lesson_middle);

                    // On click, a frozen row opens customer service and stops. Otherwise a sign
                    // item is built, a paid course may stop for an agreement, and then the course
                    // type picks the screen.
                    helper.itemView.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            UserSignItem userSignItem;
                            int signType; // 1=实操 2=常规说明书
                            if (((CourseBean) item).getBuy_status() == 7) {
                                // The bound product id goes to the service page as a string.
                                KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder().put("product_id", DataUtil.castString(((CourseBean) item).getBind_product_id())).get(), false);
                                return;
                            }
                            userSignItem = new UserSignItem();
                            userSignItem.setIndustryId(((CourseBean) item).getIndustry_id());
                            userSignItem.setProfessionId(((CourseBean) item).getProfession_id());
                            userSignItem.setSubjectId(DataUtil.castString(((CourseBean) item).getSubject_id()));
                            // Industry id "7" selects sign type 1 and every other id selects type
                            // 2. needSign receives both the sign item and this type.
                            if ("7".equals(((CourseBean) item).getIndustry_id())) {
                                // 实操
                                userSignItem.setIndustryId("7");
                                signType = 1;
                            } else {
                                // 常规说明书
                                signType = 2;
                            }
                            switch (((CourseBean) item).getCourse_type()) {
                                // For types 1, 5, 6 and 16, a paid course (is_free "0") returns
                                // early when needSign reports that signing is required. Free
                                // courses skip the check.
                                case 1:
                                    //一级课程
                                    if ("0".equals(((CourseBean) item).getIs_free())) {//收费
                                        if (RefundPactSignUtils.needSign(helper.itemView.getContext(), userSignItem, signType)) {
                                            return;
                                        }
                                    }
                                    int courseId = ((CourseBean) item).getCourse_id();
                                    // Tracking and navigation run inside the callback passed to
                                    // NameAuthUtil.skip, not directly on click.
                                    NameAuthUtil.skip(courseMainAllVM.getContext(), courseId, () -> {
                                        SensorsSdk.trackClick("去听课", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                        Routerfit.register(RouterApi.class).launchCourse1DetailActivity(courseId, 0, null);
                                    });
                                    break;
                                case 2:
                                    //试卷
                                    SensorsSdk.trackClick("去做题", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                    // Opens the question bank with the profession id converted to
                                    // int and the subject id, with no sign check.
                                    Routerfit.register(RouterApi.class).launchQuestionMainActivity(DataUtil.castInt(((CourseBean) item).getProfession_id()), ((CourseBean) item).getSubject_id(), false);
                                    break;
                                case 5:
                                    //vip班课
                                    if ("0".equals(((CourseBean) item).getIs_free())) {//收费
                                        if (RefundPactSignUtils.needSign(helper.itemView.getContext(), userSignItem, signType)) {
                                            return;
                                        }
                                    }
                                    int courseId2 = ((CourseBean) item).getCourse_id();

                                    NameAuthUtil.skip(courseMainAllVM.getContext(), courseId2, () -> {
                                        SensorsSdk.trackClick("去听课", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                        Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(courseId2, null);
                                    });
                                    break;
                                case 6:
                                    //vip模考
                                    if ("0".equals(((CourseBean) item).getIs_free())) {//收费
                                        if (RefundPactSignUtils.needSign(helper.itemView.getContext(), userSignItem, signType)) {
                                            return;
                                        }
                                    }
                                    // Unlike types 1 and 5, this type opens its screen without the
                                    // name check.
                                    int courseId3 = ((CourseBean) item).getCourse_id();
                                    SensorsSdk.trackClick("去听课", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                    Routerfit.register(RouterApi.class).launchShiCaoVipActivity(1, courseId3);
                                    break;
                                // Types 17 and 19 open web pages. Type 17 builds the address from
                                // the course id; type 19 uses CommonUtil.toTrainCenter() with no
                                // arguments.
                                case 17:
                                    SensorsSdk.trackClick("去网页版题库", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainQuestion(((CourseBean) item).getCourse_id()));
                                    break;
                                case 16:
                                    if ("0".equals(((CourseBean) item).getIs_free())) {//收费
                                        if (RefundPactSignUtils.needSign(helper.itemView.getContext(), userSignItem, signType)) {
                                            return;
                                        }
                                    }
                                    SensorsSdk.trackClick("去听课", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                    // The callback given to the subject chooser does nothing with
                                    // the chosen subject.
                                    Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((subjectId, subjectName) -> {
                                    });
                                    break;
                                case 19:
                                    SensorsSdk.trackClick("去网页版题库包", DataUtil.getStrValue(((CourseBean) item)::getCourse_name));
                                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainCenter());
                                    break;
                            }
                        }
                    });
                }
                break;
            case TYPE_RECOMMEND_CONTENT1:
            case TYPE_RECOMMEND_CONTENT2:
                // Recommendation cards read the ProductRep passed to the two-argument constructor.
                // is_free equal to 1 after castInt means free: the currency unit is hidden and the
                // free label replaces the price.
                if (item instanceof AllCourseEntity) {
                    ProductRep productRep = ((AllCourseEntity) item).getRecommendBean();
                    boolean isFree = DataUtil.castInt(productRep.is_free) == 1;
                    helper.setVisible(R.id.tv_money_unit, !isFree);
                    helper.setText(R.id.tv_money_unit, isFree ? "" : "￥");
                    helper.setText(R.id.tv_money, isFree ? "免费" : CommonUtil.getPriceText(productRep.price));
                    helper.setText(R.id.tv_content_title, productRep.product_name);
                    // The buyer count text is built from statistics by CommonUtil, then followed
                    // by the people suffix.
                    helper.setText(R.id.tv_people_num, CommonUtil.getOverTenThousandText2(productRep.statistics) + "人");
                    MaskImageView ivContentCover = helper.getView(R.id.iv_content_cover);
                    // TYPE_RECOMMEND_CONTENT1 builds its cover url with big_compress_type and the
                    // other type with compress_type. Both round only the top corners.
                    String url = (item.getItemType() == TYPE_RECOMMEND_CONTENT1) ? CommonUtil.getImageUrl(productRep.cover_url, productRep.big_compress_type, "/cq100w80") : CommonUtil.getImageUrl(productRep.cover_url, productRep.compress_type, "/cq100w80");
                    ivContentCover.setNetSource(url, ScreenUtils.dip2px(2), RoundedCornersTransformation.CornerType.TOP);

                    // For two-column cards, each flag controls a pair crosswise. isShowSplitLeft
                    // drives the left split and the right middle view; isShowSplitRight drives the
                    // right split and the left middle view.
                    if (item.getItemType() == TYPE_RECOMMEND_CONTENT2) {
                        helper.setGone(R.id.view_split_left, ((AllCourseEntity) item).getRecommendBean().isShowSplitLeft);
                        helper.setGone(R.id.view_split_right, ((AllCourseEntity) item).getRecommendBean().isShowSplitRight);
                        helper.setGone(R.id.view_left_middle, ((AllCourseEntity) item).getRecommendBean().isShowSplitRight);
                        helper.setGone(R.id.view_right_middle, ((AllCourseEntity) item).getRecommendBean().isShowSplitLeft);
                    }
                }
                break;
            case TYPE_NO_BUY:
                // The adapter itself handles this button in onClick.
                helper.getView(R.id.btn_connect_service).setOnClickListener(this);
                break;

            case TYPE_RECOMMEND_TITLE:
                //推荐课程
                helper.itemView.setClickable(false);
                break;

            case TYPE_BANNER:
                if (item instanceof AllCourseEntity) {
                    final AllCourseEntity entity = (AllCourseEntity) item;
                    final ImageView imageView = helper.itemView.findViewById(R.id.iv_image);
                    final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The banner keeps a 375:90 ratio over the screen width minus 30 dp. For
                    // example, 1080 px at density 3 gives width 990 and height 990*90/375 = 237
                    // after integer division.
                    int width = ScreenUtils.getScreenW() - ScreenUtils.dip2px(30);
                    int height = width * 90 / 375;
                    layoutParams.width = width;
                    layoutParams.height = height;
                    imageView.setLayoutParams(layoutParams);
                    String url = CommonUtil.getImageUrl(entity.getAdBanner().getCover_url());
                    // Loads with the application context and shows the default cover as a
                    // placeholder.
                    Glide.with(App.getApp()).load(url).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(imageView);

                    imageView.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // Every ad banner field is passed to JumpUtil, with numeric ones
                            // converted by castInt, and JumpUtil decides the target. The click is
                            // then tracked with the banner's type name, its name, and an attach
                            // map of subject and profession ids.
                            JumpUtil.jump(new JumpUtil.Params().setProductId(entity.getAdBanner().getProduct_id())
                                    .setVipCourseId(DataUtil.castInt(entity.getAdBanner().getVip_course_id()))
                                    .setVipProfessionId(DataUtil.castInt(entity.getAdBanner().getVip_profession_id()))
                                    .setUrl(entity.getAdBanner().getUrl())
                                    .setLiveId(DataUtil.castInt(entity.getAdBanner().getLive_id()))
                                    .setProfessionId(DataUtil.castInt(entity.getAdBanner().getProfession_id()))
                                    .setSubjectId(DataUtil.castInt(entity.getAdBanner().getSubject_id()))
                                    .setKefu(entity.getAdBanner().getKefu())
                                    .setPowerId(DataUtil.castInt(entity.getAdBanner().getPower_id()))
                                    .setPowerCourseId(DataUtil.castInt(entity.getAdBanner().getPower_course_id()))
                                    .setJumpExtend(entity.getAdBanner().getJump_extend())
                                    .setAuth(entity.getAdBanner().getAuth()));
                            SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                                    .put("element_name", DataUtil.getStrValue(entity.getAdBanner()::getType_name))
                                    .put("ads_name", DataUtil.getStrValue(entity.getAdBanner()::getName))
                                    .put("attach", new MapBuilder<>()
                                            .put("subject_id", DataUtil.getIntValue(() -> DataUtil.castInt(entity.getAdBanner().getSubject_id())))
                                            .put("profession_id", DataUtil.getIntValue(() -> DataUtil.castInt(entity.getAdBanner().getProfession_id()))).get()
                                    ).get());
                        }
                    });
                }
                break;
            case TYPE_BIND_WX:
                // Closing removes this row at its current position and resets expandPosition1 to
                // 0, because the removal shifts the positions after it.
                helper.getView(R.id.iv_close).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        AllCourseExpandableItemAdapter.this.remove(helper.getAdapterPosition());
                        courseMainAllVM.expandPosition1=0;
                    }
                });

                // Opens the bind-WeChat screen with false.
                helper.getView(R.id.go_bind_wx).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Routerfit.register(RouterApi.class).skipBindWeixinActivity(false);
                    }
                });
                break;
        }

    }

    /**
     * One shared listener for the contact button of every TYPE_NO_BUY row. It tracks the click
     * with PageData.PAGE_2001 and opens customer service.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_connect_service) {
            //联系客服
            SensorsSdk.trackClick("联系客服", "全部", PageData.PAGE_2001);
            KeFuPage.launch(32, 37, -1, -1);
        }
    }
}
