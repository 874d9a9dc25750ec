/*
 * Binds the question-bank icon menu. Each cell gets a fixed width, divider views chosen from its
 * position and the list size, an icon and title from its QuestionMenuItemEntity, and a click
 * handler. On a tap the handler records the click, then switches on the entry's title to pick a
 * destination. Many destinations sit behind checks on the entry: empty contents, the freeze flag,
 * payment flags, product status or login state. All of them read professionId, subjectId and the
 * hosting fragment from the shared context object, and titles matching no case fall back to the
 * jump data in the entry's iconBean.
 */
package com.taltaro.module_question.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemQuestion1Menu1SubBinding;
import com.taltaro.module_question.entity.QuestionMenuItemEntity;

import java.util.List;

public class QuestionSubMenuAdapter extends BaseAdapter<QuestionSubMenuModel, QuestionSubAdapter> {

    /**
     * Pixel width applied to every cell; it is computed once in the constructor, not on each bind.
     */
    private final int itemWith;

    public QuestionSubMenuAdapter(List<QuestionSubMenuModel> list, QuestionSubAdapter adapter) {
        super(list, adapter);
        // Subtracts a 20dp margin and splits the rest into five columns, e.g. a 1080px screen at
        // density 3 gives (1080 - 60) / 5 = 204px per cell.
        itemWith = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(20)) / 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the hosting fragment's context rather than the parent's, and
        // attachToParent is false because RecyclerView attaches the view itself.
        MenuSubHolder holder = new MenuSubHolder(DataBindingUtil.inflate(LayoutInflater.from(context.fragment.getContext()), R.layout.item_question_1_menu1_sub, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuSubHolder holder1 = (MenuSubHolder) holder;
        QuestionSubMenuModel model = list.get(position);
        int totalSize = list.size();
        // Edge dividers: a single row when isMinHeight, otherwise two rows laid out column by column
        boolean left = model.isMinHeight ? (position == 0) : (position == 0 || position == 1);
        // Even positions get a bottom divider and odd ones a top divider, e.g. position 3 shows
        // only viewTop; in single-row mode neither shows.
        boolean top = !model.isMinHeight && position % 2 == 1;
        boolean bottom = !model.isMinHeight && position % 2 == 0;
        // With two rows, an even count fills the last column, so both totalSize - 2 and totalSize
        // - 1 get a right divider; with 7 items the columns are {0,1},{2,3},{4,5},{6}, so only
        // position 6 gets one and position 5 gets none.
        boolean right = model.isMinHeight ? (position == totalSize - 1) : (totalSize % 2 == 0 ? position == totalSize - 1 || position == totalSize - 2 : position == totalSize - 1);
        // Each divider is set both ways on every bind because a recycled holder still carries the
        // visibility from the cell it showed before.
        holder1.b.viewTop.setVisibility(top ? View.VISIBLE : View.GONE);
        holder1.b.viewBottom.setVisibility(bottom ? View.VISIBLE : View.GONE);
        holder1.b.viewLeft.setVisibility(left ? View.VISIBLE : View.GONE);
        holder1.b.viewRight.setVisibility(right ? View.VISIBLE : View.GONE);
        // Written back with setLayoutParams on every bind, so itemWith replaces whatever width the
        // item layout declares.
        ViewGroup.LayoutParams params1 = holder1.b.layoutItem1.getLayoutParams();
        params1.width = itemWith;
        holder1.b.layoutItem1.setLayoutParams(params1);
        // model.list holds a single entry, not a collection; a null entry leaves a blank,
        // unclickable cell.
        handleMenuSub(holder1.b, model.list);
    }

    /**
     * Fills one cell from its entry and attaches the click routing; a null binding does nothing.
     */
    private void handleMenuSub(ItemQuestion1Menu1SubBinding binding, QuestionMenuItemEntity entity) {
        if (binding == null) {
            return;
        }
        // INVISIBLE keeps the cell's space in the grid, and the listener is cleared so a recycled
        // cell does not keep the previous entry's click handler.
        if (entity == null) {
            binding.layoutItem1.setVisibility(View.INVISIBLE);
            binding.layoutItem1.setOnClickListener(null);
            return;
        }
        binding.layoutItem1.setVisibility(View.VISIBLE);
        binding.tvTitle1.setText(entity.title);
        // Icon precedence is: a positive local resource id, then the remote iconBean, then no
        // icon; e.g. iconRes 0 with an iconBean loads cover_url into ivIcon2.
        int iconRes = entity.iconRes;
        if (iconRes > 0) {
            binding.ivIcon1.setVisibility(View.VISIBLE);
            binding.ivIcon2.setVisibility(View.GONE);
            binding.ivIcon1.setImageResource(iconRes);
        } else {
            if (entity.iconBean != null) {
                // This one title uses the bundled drawable even when an iconBean is present, so
                // its cover_url is never loaded.
                if ("证件照".equals(entity.title)) {
                    binding.ivIcon1.setVisibility(View.VISIBLE);
                    binding.ivIcon2.setVisibility(View.GONE);
                    binding.ivIcon1.setImageResource(R.drawable.question_ic_menu_zjz);
                } else {
                    binding.ivIcon1.setVisibility(View.GONE);
                    binding.ivIcon2.setVisibility(View.VISIBLE);
                    // Glide is bound to the application context, so the request follows the app's
                    // lifecycle rather than the fragment's.
                    Glide.with(App.getApp()).load(CommonUtil.getImageUrl(entity.iconBean.cover_url)).into(binding.ivIcon2);
                }
            } else {
                // INVISIBLE keeps the icon's space even though nothing is drawn.
                binding.ivIcon1.setVisibility(View.INVISIBLE);
                binding.ivIcon2.setVisibility(View.GONE);
            }
        }
        // A new listener is made on each bind and captures this entity, so its fields are read at
        // the moment of the tap.
        binding.layoutItem1.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                String title = entity.title;
                // The click is recorded before the switch, so taps that end with no navigation are
                // still tracked.
                SensorsSdk.trackClick("题库icon入口", title, context.getTrackClickExtra());
                // Titles must match a case exactly, and a null title would throw a
                // NullPointerException because Java's switch on String rejects null.
                switch (title) {
                    case "每日一练":
                        // The only catalog-style entry opened with no checks on the entry.
                        Routerfit.register(RouterApi.class).launchExamDayMainActivity(context.professionId, context.subjectId);
                        break;
                    case "章节练习":
                        // A null or empty contents list stops before name authentication, so the
                        // catalog never opens without content.
                        if (entity.contents == null || entity.contents.isEmpty()) {
                            T.show("该科目下暂时没有章节练习");
                        } else {
                            // The launch is handed to NameAuthUtil.skip as a callback, together
                            // with the context and the entry's courseId.
                            NameAuthUtil.skip(context.fragment.getContext(), entity.courseId, () -> {
                                // The empty ActivityCallback means any result from the catalog
                                // screen is ignored.
                                Routerfit.register(RouterApi.class).launchDoQuestionCatalogActivity(title, context.subjectId, true, 1, -1, 1, entity.contents, entity.freeze, entity.productId, new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object resultData) {

                                    }
                                });
                            });
                        }
                        break;
                    case "模拟试卷":
                        // Same flow as chapter practice; only the title, the boolean and the type
                        // code passed to the catalog differ.
                        if (entity.contents == null || entity.contents.isEmpty()) {
                            T.show("该科目下暂时没有模拟试卷");
                        } else {
                            NameAuthUtil.skip(context.fragment.getContext(), entity.courseId, () -> {
                                Routerfit.register(RouterApi.class).launchDoQuestionCatalogActivity(title, context.subjectId, false, 2, -1, 1, entity.contents, entity.freeze, entity.productId, new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object resultData) {

                                    }
                                });
                            });
                        }
                        break;
                    case "历年真题":
                        // Same flow again, differing from the mock-paper case only in the type
                        // code.
                        if (entity.contents == null || entity.contents.isEmpty()) {
                            T.show("该科目下暂时没有历年真题");
                        } else {
                            NameAuthUtil.skip(context.fragment.getContext(), entity.courseId, () -> {
                                Routerfit.register(RouterApi.class).launchDoQuestionCatalogActivity(title, context.subjectId, false, 3, -1, 1, entity.contents, entity.freeze, entity.productId, new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object resultData) {

                                    }
                                });
                            });
                        }
                        break;
                    case "VIP押题":
                        // A freeze value of 1 takes precedence over payment, so a frozen entry
                        // goes to KeFuPage with vipProductId even if vipPay is true.
                        if (entity.freeze == 1) {
                            KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder().put("product_id", entity.vipProductId).get(), false);
                        } else {
                            if (entity.vipPay) {
                                if (entity.contents == null || entity.contents.isEmpty()) {
                                    T.show("该科目下暂时没有VIP押题");
                                } else {
                                    NameAuthUtil.skip(context.fragment.getContext(), entity.courseId, () -> {
                                        // Unlike the three catalogs above, this passes
                                        // vipProductId instead of productId.
                                        Routerfit.register(RouterApi.class).launchDoQuestionCatalogActivity(title, context.subjectId, true, 5, -1, 1, entity.contents, entity.freeze, entity.vipProductId, new ActivityCallback() {
                                            @Override
                                            public void onActivityResult(int resultCode, Object resultData) {

                                            }
                                        });
                                    });
                                }
                            } else {
                                // Only productStatus 1 offers a product-detail button; every other
                                // value shows the discontinued-product message instead.
                                if (entity.productStatus == 1) {
                                    // A non-empty showMsg replaces the formatted default text,
                                    // which otherwise embeds productName.
                                    new MyAlertDialog(context.fragment.getContext())
                                            .setMessage(CommonUtil.isEmptyStr(entity.showMsg) ? String.format("您还未开通！此题库为%s专用，请先激活后使用。", entity.productName) : entity.showMsg)
                                            .setCancelButton()
                                            .setPositiveButton("查看详情", (dialog, which) -> {
                                                SensorsSdk.trackClick("VIP押题查看详情", context.getTrackClickExtra());
                                                // vipProductId goes through DataUtil.castString
                                                // here, while the smart bank passes smartProductId
                                                // directly.
                                                Routerfit.register(RouterApi.class).launchShopDetail1Activity(DataUtil.castString(entity.vipProductId));
                                            })
                                            .show();
                                } else {
                                    new MyAlertDialog(context.fragment.getContext())
                                            .setMessage(CommonUtil.isEmptyStr(entity.showMsg) ? String.format("您还未开通！此题库为%s专用，目前该商品已停售，具体开售时间可向老师咨询。", entity.productName) : entity.showMsg)
                                            .setCancelButton()
                                            .setPositiveButton("确定", (dialog, which) -> KeFuPage.launch(60, 34, context.professionId, context.subjectId))
                                            .show();
                                }
                            }

                        }
                        break;
                    case "智能题库":
                        if (entity.freeze == 1) {
                            // Same freeze rule as the VIP entry, but keyed by smartProductId.
                            KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder().put("product_id", entity.smartProductId).get(), false);
                        } else {
                            // A paid smart bank skips the contents check that the VIP entry
                            // applies and opens only after name authentication.
                            if (entity.isPaySmart) {
                                NameAuthUtil.skip(context.fragment.getContext(), entity.courseId, () -> {
                                    Routerfit.register(RouterApi.class).launchIntelligentQuestionActivity(context.subjectId, entity.subjectName);
                                });
                            } else {
                                if (entity.productStatus == 1) {
                                    new MyAlertDialog(context.fragment.getContext())
                                            .setTitle("温馨提示")
                                            .setMessage(CommonUtil.isEmptyStr(entity.showMsg) ? String.format("您还未开通！此题库为%s专用，请先激活后使用。", entity.productName) : entity.showMsg)
                                            .setCancelButton()
                                            .setPositiveButton("查看详情", (dialog, which) -> {
                                                SensorsSdk.trackClick("智能题库查看详情", context.getTrackClickExtra());
                                                Routerfit.register(RouterApi.class).launchShopDetail1Activity(entity.smartProductId);
                                            })
                                            .show();
                                } else {
                                    new MyAlertDialog(context.fragment.getContext())
                                            .setMessage(CommonUtil.isEmptyStr(entity.showMsg) ? String.format("您还未开通！此题库为%s专用，目前该商品已停售，具体开售时间可向老师咨询。", entity.productName) : entity.showMsg)
                                            .setCancelButton()
                                            .setPositiveButton("确定", (dialog, which) -> KeFuPage.launch(60, 34, context.professionId, context.subjectId))
                                            .show();
                                }
                            }
                        }
                        break;
                    case "讲义":
                        // The profession is looked up from the subject; a null result makes the
                        // tap do nothing.
                        IdNameEntity idNameEntity = ProfessionUtils.getProfessionIdBySubjectId(context.subjectId);
                        if (idNameEntity != null) {
                            Routerfit.register(RouterApi.class).launchKeFuGroupActivity(idNameEntity.getId());
                        }
                        break;
                    case "答疑":
                        Routerfit.register(RouterApi.class).launchDaYiCenterActivity(0);
                        break;
                    case "错题本":
                        if (entity.questionEntity != null) {
                            // Mistakes and favourites open the same screen, differing only in the
                            // first argument (1 versus 2); both are skipped when questionEntity is
                            // null.
                            Routerfit.register(RouterApi.class).launchStarQuestionActivity(1, context.subjectId, entity.questionEntity.chapterExercise, entity.questionEntity.simulatedTestPaper, entity.questionEntity.overYearsQuestions, entity.questionEntity.vipGuaranteedQuestion, entity.openSmart, entity.isPaySmart, entity.smartProductId, entity.productStatus, entity.productName, entity.showMsg);
                        }
                        break;
                    case "收藏":
                        if (entity.questionEntity != null) {
                            Routerfit.register(RouterApi.class).launchStarQuestionActivity(2, context.subjectId, entity.questionEntity.chapterExercise, entity.questionEntity.simulatedTestPaper, entity.questionEntity.overYearsQuestions, entity.questionEntity.vipGuaranteedQuestion, entity.openSmart, entity.isPaySmart, entity.smartProductId, entity.productStatus, entity.productName, entity.showMsg);
                        }
                        break;
                    case "万人模考":
                        // When the exam activity is open, the tap goes to a web page; otherwise it
                        // opens the native monthly exam screen.
                        if (entity.examActivityOpen) {
                            // A logged-out user is sent to login and the web page is not opened on
                            // this tap.
                            if (!SettingUtils.getLoginState()) {
                                Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
                            } else {
                                // Nothing is launched here unless checkBingWeiXinAndPhone returns
                                // true.
                                if (CommonUtil.checkBingWeiXinAndPhone()) {
                                    // Query values are appended unencoded, e.g. subjectId 12 and
                                    // professionId 3 give HOST_API followed by the index.html path
                                    // and ?subjectId=12&professionId=3.
                                    Routerfit.register(RouterApi.class).launchWebView(CommonConstant.HOST_API + "/public/wxpub/page/monthly/index.html?subjectId=" + context.subjectId + "&professionId=" + context.professionId);
                                }
                            }
                        } else {
                            Routerfit.register(RouterApi.class).launchExamMonthMainActivity();
                        }
                        break;
                    default:
                        // Any unmatched title navigates by the iconBean's fields: numeric ids go
                        // through castInt, product_id, jump_extend and url pass as they are, and
                        // subjectId comes from context rather than the bean; with no iconBean the
                        // tap does nothing.
                        if (entity.iconBean != null) {
                            JumpUtil.jump(
                                    new JumpUtil.Params()
                                            .setKefu(DataUtil.castInt(entity.iconBean.kefu))
                                            .setPowerId(DataUtil.castInt(entity.iconBean.power_id))
                                            .setPowerCourseId(DataUtil.castInt(entity.iconBean.power_course_id))
                                            .setLiveId(DataUtil.castInt(entity.iconBean.live_id))
                                            .setProductId(entity.iconBean.product_id)
                                            .setVipCourseId(DataUtil.castInt(entity.iconBean.vip_course_id))
                                            .setVipProfessionId(DataUtil.castInt(entity.iconBean.vip_profession_id))
                                            .setSubjectId(context.subjectId)
                                            .setProfessionId(DataUtil.castInt(entity.iconBean.profession_id))
                                            .setJumpExtend(entity.iconBean.jump_extend)
                                            .setUrl(entity.iconBean.url)
                            );
                        }
                        break;
                }
            }
        });
    }

    /**
     * Holder typed to the cell binding so onBindViewHolder can reach the cell's views after its
     * cast.
     */
    static class MenuSubHolder extends MyViewHolder<ItemQuestion1Menu1SubBinding> {
        public MenuSubHolder(ItemQuestion1Menu1SubBinding binding) {
            super(binding);
        }
    }
}
