/*
 * Builds the rows of a subject page from a list of typed entities. Each entity's item type picks
 * one of five holders (banner pager, paged menu grid, horizontal live strip, recommend column and
 * image ad), and binding fills that holder from the entity's fields. Menu entries are reordered by
 * handleMenu into a two-row horizontal grid, live items go to a nested QuestionSubLiveAdapter, and
 * recommend entries are inflated as child views. Clicks open targets through JumpUtil or a web
 * view and report to SensorsSdk, attaching the subjectId and professionId given to the
 * constructor.
 */
package com.taltaro.module_question.ui.main;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.zhpan.bannerview.BannerViewPager;
import com.taltaro.lib_common.adapter.MainPageBannerAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeGridLayoutManager;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemQuestion1ImageBinding;
import com.taltaro.module_question.databinding.ItemQuestion1LiveBinding;
import com.taltaro.module_question.databinding.ItemQuestion1Menu3Binding;
import com.taltaro.module_question.databinding.ItemQuestion1RecommendBinding;
import com.taltaro.module_question.databinding.ItemQuestion1RecommendSubBinding;
import com.taltaro.module_question.databinding.QuestionBanner;
import com.taltaro.module_question.entity.LiveAndrRecommendEntity;
import com.taltaro.module_question.entity.QuestionMenuItemEntity;
import com.taltaro.module_question.entity.QuestionTypeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import timber.log.Timber;

public class QuestionSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the caller and only read here, so whoever changes it must also call a
     * notify method on this adapter.
     */
    private final ArrayList<QuestionTypeEntity> list;
    protected QuestionSubFragment fragment;

    public int subjectId;
    public int professionId;
    /**
     * Set by setBanner to the last bound banner pager; stays null until a non-empty banner row is
     * bound.
     */
    public BannerViewPager bannerViewPager;
    /**
     * Latest banner list; the page click listener reads it when the click happens, so clicks
     * always index into the most recently bound list.
     */
    private List<BannerBean> tempBannerBean;

    public QuestionSubAdapter(int subjectId, int professionId, ArrayList<QuestionTypeEntity> list, QuestionSubFragment fragment) {
        this.list = list;
        this.fragment = fragment;
        this.subjectId = subjectId;
        this.professionId = professionId;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's item type is used directly as the view type, so onCreateViewHolder and
        // onBindViewHolder must handle the same constants: 42, 44, 45, 46 and 47.
        return list.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Every holder is inflated with the fragment's context; the holder constructors size their
        // views or attach nested adapters once here, not on each bind.
        if (i == 47) {
            return new Menu3ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_question_1_menu3, viewGroup, false));
        } else if (i == 45) {
            return new BannerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.question_head_banner, viewGroup, false));
        } else if (i == 42) {
            return new LiveViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_question_1_live, viewGroup, false));
        } else if (i == 44) {
            return new RecommendViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_question_1_recommend, viewGroup, false));
        } else if (i == 46) {
            return new ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_question_1_image, viewGroup, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final QuestionTypeEntity item = list.get(position);
        if (item.getItemType() == 45) {
            setBanner(((BannerViewHolder) holder).b, item.bannerBeanList);
        } else if (item.getItemType() == 47) {
            Menu3ViewHolder h = (Menu3ViewHolder) holder;
            // handleMenu refills the holder's list in place and reports whether the short
            // single-row layout applies, which picks a span count of 1 instead of 2.
            final boolean isMin = handleMenu(h.dataList, item.getQuestionMenuItemEntityList());
            h.setGridLayoutManager(isMin ? 1 : 2);
            h.adapter.notifyDataSetChanged();

            // The scroll indicator is shown only when there are more than 10 menu entries, that
            // is, more than the first grid page; reset is called on every bind because holders are
            // reused.
            h.b.slidingBar.setVisibility(item.getQuestionMenuItemEntityList().size() <= 10 ? View.GONE : View.VISIBLE);
            h.b.slidingBar.reset();
        } else if (item.getItemType() == 42) {
            LiveViewHolder h = (LiveViewHolder) holder;
            // The listener is replaced on each bind; it uses this adapter's professionId, not a
            // value from the item.
            h.b.layoutMore.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("更多直播", getTrackClickExtra());
                    // The target is the page URL from CommonUtil with profession_id appended, so
                    // professionId 12 gives a URL ending in ?profession_id=12.
                    Routerfit.register(RouterApi.class).launchWebView(String.format("%s?profession_id=%s", CommonUtil.getUrlByPath("/public/wxpub/page/live_list.html"), professionId));
                }
            });
            // The nested adapter holds this same list instance, so it is cleared and refilled
            // rather than replaced.
            h.dataList.clear();
            h.dataList.addAll(item.liveList);
            h.adapter.notifyDataSetChanged();
        } else if (item.getItemType() == 44) {
            RecommendViewHolder h = (RecommendViewHolder) holder;
            // Old child rows are removed first; a reused holder would otherwise keep the previous
            // item's rows and add new ones after them.
            h.b.layoutColumn.removeAllViews();
            int i = 0;
            for (LiveAndrRecommendEntity.RecommendBean bean : item.recommendList) {
                // The running index i is passed so that each row can report its 1-based position
                // when clicked.
                addRecommendView(i, h.b.layoutColumn, bean);
                i++;
            }
        } else if (item.getItemType() == 46) {
            ImageViewHolder h = (ImageViewHolder) holder;
            Glide.with(App.getApp()).load(CommonUtil.getImageUrl(item.adBanner.getCover_url())).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(h.b.ivImage);
            h.b.ivImage.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The ad's id fields are passed through DataUtil.castInt before they reach
                    // JumpUtil.Params, while the URL, customer-service, jump-extend and auth
                    // values pass unchanged.
                    JumpUtil.jump(new JumpUtil.Params().setProductId(item.adBanner.getProduct_id())
                            .setVipCourseId(DataUtil.castInt(item.adBanner.getVip_course_id()))
                            .setVipProfessionId(DataUtil.castInt(item.adBanner.getVip_profession_id()))
                            .setUrl(item.adBanner.getUrl())
                            .setLiveId(DataUtil.castInt(item.adBanner.getLive_id()))
                            .setProfessionId(DataUtil.castInt(item.adBanner.getProfession_id()))
                            .setSubjectId(DataUtil.castInt(item.adBanner.getSubject_id()))
                            .setKefu(item.adBanner.getKefu())
                            .setPowerId(DataUtil.castInt(item.adBanner.getPower_id()))
                            .setPowerCourseId(DataUtil.castInt(item.adBanner.getPower_course_id()))
                            .setJumpExtend(item.adBanner.getJump_extend())
                            .setAuth(item.adBanner.getAuth()));

                    // The tracking event is sent after the jump is started, with the ad's own
                    // subject and profession ids inside the attach map.
                    SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                            .put("element_name", DataUtil.getStrValue(item.adBanner::getType_name))
                            .put("ads_name", DataUtil.getStrValue(item.adBanner::getName))
                            .put("attach", new MapBuilder().put("subject_id", DataUtil.getIntValue(() -> DataUtil.castInt(item.adBanner.getSubject_id())))
                                    .put("profession_id", DataUtil.getIntValue(() -> DataUtil.castInt(item.adBanner.getProfession_id()))).get())
                            .get());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fixes the banner size in the constructor so every bind uses the same aspect ratio.
     */
    static class BannerViewHolder extends MyViewHolder<QuestionBanner> {

        public BannerViewHolder(QuestionBanner binding) {
            super(binding);
            ViewGroup.LayoutParams params = b.bannerView.getLayoutParams();
            int w = ScreenUtils.getScreenW() - ScreenUtils.dip2px(32f);
            // Width is the screen minus 32dp, and height keeps a 343:128 ratio: a 1080px screen at
            // density 3 gives w = 1080 - 96 = 984 and h = 984 * 128 / 343 = 367.
            int h = w * 128 / 343;
            params.width = w;
            params.height = h;
            b.bannerView.setLayoutParams(params);
        }
    }

    /**
     * banner
     */
    private void setBanner(QuestionBanner binding, List<BannerBean> bannerBeanList) {
        // A non-empty list is drawn only when both the binding and its pager exist. If the list is
        // empty but the binding exists, the whole row is hidden instead.
        if (bannerBeanList.size() > 0 && binding != null && binding.bannerView != null) {
            this.bannerViewPager = binding.bannerView;
            this.tempBannerBean = bannerBeanList;
            // One image URL is made per bean, in the same order, so a pager position indexes
            // straight into tempBannerBean.
            ArrayList<String> imageUrlList = ListUtil.map(bannerBeanList, bean -> CommonUtil.getImageUrl(bean.getCover_url()));
            binding.bannerView.setAutoPlay(true).setScrollDuration(800).setIndicatorStyle(2).setIndicatorGravity(4).setIndicatorSliderWidth(ScreenUtils.dip2px(4f), ScreenUtils.dip2px(12f)).setIndicatorHeight(ScreenUtils.dip2px(2f)).setIndicatorSliderGap(ScreenUtils.dip2px(5f)).setIndicatorSliderColor(App.getSafeColor(R.color.nIndicatorWhiteP40), App.getSafeColor(R.color.nIndicatorWhite)).setInterval(3000).setIndicatorMargin(0, 0, ScreenUtils.dip2px(8f), ScreenUtils.dip2px(6f)).setAdapter(new MainPageBannerAdapter());
            // The listener is set before create, and it reads the field rather than the parameter.
            binding.bannerView.setOnPageClickListener(position -> {
                try {
                    BannerBean bean = tempBannerBean.get(position);
                    SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                            .put("element_name", DataUtil.getStrValue(bean::getType_name))
                            .put("ads_name", DataUtil.getStrValue(bean::getName))
                            .put("attach", new MapBuilder()
                                    .put("subject_id", DataUtil.getIntValue(bean::getSubject_id))
                                    .put("profession_id", DataUtil.getIntValue(bean::getProfession_id)).get())
                            .get());
                    // For the subject id, the bean's value is used when it is positive, otherwise
                    // this adapter's subjectId. A bean with subject_id 0 on an adapter for subject
                    // 7 jumps with subject 7. The profession id is always the bean's own.
                    JumpUtil.jump(new JumpUtil.Params()
                            .setProductId(bean.getProduct_id())
                            .setVipCourseId(bean.getVip_course_id())
                            .setVipProfessionId(bean.getVip_profession_id())
                            .setAuth(bean.getAuth())
                            .setLiveId(DataUtil.castInt(bean.getLive_id()))
                            .setKefu(bean.getKefu())
                            .setPowerId(DataUtil.castInt(bean.getPower_id()))
                            .setPowerCourseId(DataUtil.castInt(bean.getPower_course_id()))
                            .setProfessionId(bean.getProfession_id())
                            .setSubjectId(bean.getSubject_id() > 0 ? bean.getSubject_id() : subjectId)
                            .setJumpExtend(bean.getJump_extend())
                            .setUrl(bean.getUrl()));
                } catch (Exception ex) {
                    // A failure while reading the bean or starting the jump is logged and
                    // swallowed, so a click never crashes the page.
                    Timber.e(ex);
                }

            });
            // create starts the pager with the configured style, a 3000 ms auto-play interval and
            // 800 ms scrolls.
            binding.bannerView.create(imageUrlList);
        } else if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Owns the menu grid's model list and adapter. The layout manager is made lazily because the
     * span count depends on each bound item.
     */
    class Menu3ViewHolder extends MyViewHolder<ItemQuestion1Menu3Binding> {
        public List<QuestionSubMenuModel> dataList = new ArrayList<>();
        public QuestionSubMenuAdapter adapter;
        SafeGridLayoutManager gridLayoutManager;

        public Menu3ViewHolder(ItemQuestion1Menu3Binding binding) {
            super(binding);
            // The adapter is built once on dataList, and handleMenu later mutates that list in
            // place.
            b.recyclerView.setAdapter(adapter = new QuestionSubMenuAdapter(dataList, QuestionSubAdapter.this));
            b.slidingBar.bindRecyclerView(b.recyclerView);
        }

        /**
         * Creates a horizontal grid manager on the first call and replaces it only when the span
         * count changes. Rebinds with the same count keep the existing manager.
         */
        public void setGridLayoutManager(int spanCount) {
            if (gridLayoutManager == null) {
                gridLayoutManager = new SafeGridLayoutManager(QuestionSubAdapter.this.fragment.getContext(), spanCount);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                b.recyclerView.setLayoutManager(gridLayoutManager);
            }
            if (gridLayoutManager.getSpanCount() != spanCount) {
                gridLayoutManager = new SafeGridLayoutManager(QuestionSubAdapter.this.fragment.getContext(), spanCount);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                b.recyclerView.setLayoutManager(gridLayoutManager);
            }
        }
    }

    /**
     * Fills dataList in the order a horizontal two-row grid lays out items, which fills each
     * column top to bottom. Entries are cut into pages of 10. On the first page, entry x is paired
     * with entry x+5, so the top row shows 0 to 4 and the bottom row shows 5 to 9. With 7 entries
     * the order is 0,5,1,6,2,null,3,null,4,null. Later pages are appended as they come. It returns
     * true for the single short row.
     */
    private boolean handleMenu(List<QuestionSubMenuModel> dataList, List<QuestionMenuItemEntity> questionMenuEntities) {
        dataList.clear();
        final List<List<QuestionMenuItemEntity>> splitMenu = ListUtil.split(questionMenuEntities, 10);

        // The single-row case applies only when all entries fit one page and there are at most 5
        // of them. Each model is then flagged as minimum height.
        final boolean isMixHeight = splitMenu.size() == 1 && splitMenu.get(0).size() <= 5;
        if (isMixHeight) {
            for (QuestionMenuItemEntity item1 : splitMenu.get(0)) {
                QuestionSubMenuModel model = new QuestionSubMenuModel(item1);
                model.isMinHeight = true; //标记最小高度
                dataList.add(model);
            }
        } else {
            int i = 0;
            for (List<QuestionMenuItemEntity> item : splitMenu) {
                if (i == 0) {//第一页特殊处理
                    for (int x = 0; x < Math.min(item.size(), 5); x++) {
                        dataList.add(new QuestionSubMenuModel(item.get(x)));
                        int index = x + 5;
                        // A missing partner becomes a model holding null, so the pairs stay
                        // aligned in columns.
                        dataList.add(new QuestionSubMenuModel(ListUtil.isCheckOver(item, index) ? null : item.get(index)));
                    }
                } else {
                    for (QuestionMenuItemEntity item1 : item) {
                        dataList.add(new QuestionSubMenuModel(item1));
                    }
                }
                i++;
            }
        }
        return isMixHeight;
    }

    /**
     * Sets up a horizontal list whose adapter holds dataList, which the bind step clears and
     * refills.
     */
    class LiveViewHolder extends MyViewHolder<ItemQuestion1LiveBinding> {

        public List<LiveAndrRecommendEntity.LivesBean> dataList = new ArrayList<>();
        public QuestionSubLiveAdapter adapter;

        public LiveViewHolder(ItemQuestion1LiveBinding binding) {
            super(binding);
            SafeLinearLayoutManager manager = new SafeLinearLayoutManager(fragment.getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            b.recyclerView.setLayoutManager(manager);

            b.recyclerView.setAdapter(adapter = new QuestionSubLiveAdapter(dataList, fragment.getContext(), QuestionSubAdapter.this));
        }


    }


    /**
     * Inflates one recommend row, fills its cover, title, price and learner count, and appends it
     * to layout. The index i is used only in the click tracking label, as i + 1.
     */
    private void addRecommendView(int i, LinearLayout layout, final LiveAndrRecommendEntity.RecommendBean recommendBean) {
        final ItemQuestion1RecommendSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_question_1_recommend_sub, layout, false);
        // The cover URL is built with the bean's compress type and the "/cq100w80" suffix and
        // drawn with 2dp rounded top corners.
        binding.ivCover.setNetSource(CommonUtil.getImageUrl(recommendBean.getCover_url(), recommendBean.getCompressType(), "/cq100w80"), ScreenUtils.dip2px(2), RoundedCornersTransformation.CornerType.TOP);
        binding.tvTitle.setText(recommendBean.getCourse_name());
        // An is_free value of "1" clears the currency unit and shows the free label in place of
        // the price.
        binding.tvMoneyUnit.setText("1".equals(recommendBean.getIs_free()) ? "" : "￥");
        binding.tvMoney.setText("1".equals(recommendBean.getIs_free()) ? "免费" : CommonUtil.getPriceText(recommendBean.getPrice()));
        binding.tvPeopleNum.setText(CommonUtil.getOverTenThousandText2(recommendBean.getStatistics()) + "人");

        // The struck-through original price is shown only when show_init_price is 1 and the
        // initial price is above 0. Otherwise it is hidden.
        if (recommendBean.getShow_init_price() == 1) {
            binding.tvMoneyOriginal.setVisibility(DataUtil.castInt(recommendBean.getInitial_price()) > 0 ? View.VISIBLE : View.GONE);
            binding.tvMoneyOriginal.setText(String.format("￥%s", CommonUtil.getPriceText(DataUtil.castInt(recommendBean.getInitial_price()))));
            // setFlags replaces all paint flags with the strike-through flag; invalidate redraws
            // the view with it.
            binding.tvMoneyOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加横线
            binding.tvMoneyOriginal.invalidate();
        } else {
            binding.tvMoneyOriginal.setVisibility(View.GONE);
        }
        binding.layout_3.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clicks on the row report the title view with a 1-based position label, so the
                // first row sends position 1.
                SensorsSdk.trackClick(binding.tvTitle, "推荐位" + (i + 1), getTrackClickExtra());
                JumpUtil.jump(new JumpUtil.Params().setAuth(recommendBean.getAuth()).setProductId(recommendBean.getProduct_id()));
            }
        });
        // Adding the child only after the listener is set means each row is complete when it
        // appears.
        layout.addView(binding.getRoot());

    }

    /**
     * Fixes the ad image size once in the constructor.
     */
    static class ImageViewHolder extends MyViewHolder<ItemQuestion1ImageBinding> {

        public ImageViewHolder(ItemQuestion1ImageBinding binding) {
            super(binding);
            ViewGroup.LayoutParams layoutParams = b.ivImage.getLayoutParams();
            int w = ScreenUtils.getScreenW() - ScreenUtils.dip2px(30f);
            // Width is the screen minus 30dp, and height keeps a 375:60 ratio: a 1080px screen at
            // density 3 gives w = 1080 - 90 = 990 and h = 990 * 60 / 375 = 158.
            int h = w * 60 / 375;
            layoutParams.width = w;
            layoutParams.height = h;
            b.ivImage.setLayoutParams(layoutParams);
        }

    }


    /**
     * Holds only the binding; its rows are added in onBindViewHolder.
     */
    static class RecommendViewHolder extends MyViewHolder<ItemQuestion1RecommendBinding> {

        public RecommendViewHolder(ItemQuestion1RecommendBinding binding) {
            super(binding);
        }
    }

    /**
     * Builds the base analytics map: the static page title, profession and subject names looked up
     * from subjectId, and the given key and content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String key, String content) {
        return new MapBuilder<String, Object>()
                .put("subject", QuestionSubFragment.PAGE_TITLE)
                .put("product_major", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionIdBySubjectId(subjectId).getName()))
                .put("product_subject", DataUtil.getStrValue(() -> ProfessionUtils.getSubjectById(subjectId).getName()))
                .put("key_name", key)
                .put("key_content", content);
    }

    /**
     * Uses the key as its own content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String key) {
        return getDefaultKeyClick(key, key);
    }

    /**
     * Extra fields attached to click events; they come from this adapter's constructor, not from
     * the clicked item.
     */
    public HashMap<String, Object> getTrackClickExtra() {

        return new MapBuilder<String, Object>()
                .put("subject_id", subjectId)
                .put("profession_id", professionId)
                .getHashMap();
    }
}
