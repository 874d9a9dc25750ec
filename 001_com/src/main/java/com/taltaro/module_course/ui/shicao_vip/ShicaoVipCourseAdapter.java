/*
 * Turns a flat list of ShicaoVipCourseModel rows into RecyclerView items and picks each layout
 * from the model's type: course cards (1), a recommend title (2), an empty-state tip (3), a
 * learning-record row (4) and a trailing row (9832). A course card shows one of two views, chosen
 * by the row's tab and isRecommend flag: a sale view with price and learner count, or an owned
 * view with an entry button. Clicks on cards and record rows open screens through Routerfit's
 * RouterApi, and a card click first passes a refund-pact sign check. The adapter reads the list
 * the fragment owns and never changes it.
 */
package com.taltaro.module_course.ui.shicao_vip;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.dialog.RefundPactSignUtils;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemCrackRankSplitBottomBinding;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseBinding;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseLabelBinding;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseNoBinding;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseRecommendTitleBinding;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseRecordBinding;

import java.util.List;

public class ShicaoVipCourseAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: the fragment adds and removes rows in this same list and then
     * calls notifyDataSetChanged, so the item count and types follow its current contents.
     */
    private final List<ShicaoVipCourseModel> list;
    private final Context context;

    public ShicaoVipCourseAdapter(List<ShicaoVipCourseModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's model type doubles as the view type, so onCreateViewHolder and
        // onBindViewHolder must agree on the same numbers: 1, 2, 3, 4 and 9832.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (viewType == 1) {
            ItemShicaoVipCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shicao_vip_course, parent, false);
            return new CourseViewHolder(binding);
        } else if (viewType == 2) {
            ItemShicaoVipCourseRecommendTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shicao_vip_course_recommend_title, parent, false);
            return new RecommendTitleViewHolder(binding);
        } else if (viewType == 3) {
            ItemShicaoVipCourseNoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shicao_vip_course_no, parent, false);
            return new CourseNoViewHolder(binding);
        } else if (viewType == 9832) {
            ItemCrackRankSplitBottomBinding bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.item_crack_rank_split_bottom, parent, false);
            return new ViewHolderSplitBottom(bottomBinding);
        } else if (viewType == 4) {
            ItemShicaoVipCourseRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_shicao_vip_course_record, parent, false);
            return new RecordViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding branches on model.type just as creation did, so each cast matches the holder
        // built for that type.
        ShicaoVipCourseModel model = list.get(position);
        if (model.type == 1) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            // The cover loads through the application context, with a default cover drawable shown
            // as placeholder while loading.
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(model.course.getCoverUrl()))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp())
                            .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                    .into(viewHolder.b.imgCover);
            viewHolder.b.textTitle.setText(model.course.getBody());
            // The sale view is hidden only for non-recommended courses on tab 1. For example, tab
            // 1 with isRecommend false gives false, which hides price, learner hint and VIP-free
            // badge and shows textHintOnly and the button instead. Tab 0, or a recommended card on
            // tab 1, gives true.
            boolean isShowSellPrice = !(model.tab == 1 && !model.isRecommend);
            viewHolder.b.textPrice.setVisibility(isShowSellPrice ? VISIBLE : GONE);
            viewHolder.b.textPrice.setText(isShowSellPrice ? String.format("￥%s", CommonUtil.getPriceText(model.course.getPrice())) : "");
            viewHolder.b.textHint.setVisibility(isShowSellPrice ? VISIBLE : GONE);
            viewHolder.b.textHint.setText(String.format("%s人学习中", model.course.getStatistics()));
            viewHolder.b.textHintOnly.setVisibility(isShowSellPrice ? GONE : VISIBLE);
            viewHolder.b.textHintOnly.setText(String.format("%s人学习中", model.course.getStatistics()));
            // The VIP-free badge appears only together with the price, and only when
            // getIsVipFree() returns 1.
            viewHolder.b.imgVipFree.setVisibility(isShowSellPrice && model.course.getIsVipFree() == 1 ? VISIBLE : GONE);
            viewHolder.b.viewSplit.setVisibility(model.isShowSplit ? VISIBLE : GONE);
            // Button text depends on course type: 2, 17 and 19 get the practice text, 5 and 1 the
            // lecture text. Any other type stays empty, which hides the button even on tab 1.
            String button = "";
            if (model.course.getCourseType() == 2 || model.course.getCourseType() == 17 || model.course.getCourseType() == 19)
                button = "进入做题";
            else if (model.course.getCourseType() == 5 || model.course.getCourseType() == 1)
                button = "进入听课";
            viewHolder.b.textButton.setText(button);
            viewHolder.b.textButton.setVisibility(!isShowSellPrice && CommonUtil.isNotEmptyStr(button) ? VISIBLE : GONE);
            // The listener is set again on every bind and captures this position's model, so a
            // recycled holder opens the course it currently shows.
            viewHolder.b.layout_3.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    UserSignItem signItem = new UserSignItem();
                    signItem.setIndustryId("7");
                    // needSign gets an item with industry id "7" and the value 3; when it returns
                    // true the click stops here and no page opens.
                    if (RefundPactSignUtils.needSign(view.getContext(), signItem, 3))
                        return;

                    // Tab 0 opens the shop detail page by product id; tab 1 does the same for
                    // recommended cards, while owned cards open a screen picked by course type;
                    // other tab values do nothing.
                    if (model.tab == 0) {
                        Routerfit.register(RouterApi.class).launchShopDetail1Activity(model.course.getProductId());
                    }
                    if (model.tab == 1) {
                        if (model.isRecommend) {
                            Routerfit.register(RouterApi.class).launchShopDetail1Activity(model.course.getProductId());
                        } else {
                            if (model.course.getCourseType() == 5) {
                                // Lecture types 5 and 1 pass the model id as "vipCourseId" in the
                                // extra map, with the course id as the main argument.
                                Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(model.course.getCourseId(), new MapBuilder<String, String>().put("vipCourseId", DataUtil.castString(model.id)).getHashMap());
                            } else if (model.course.getCourseType() == 1) {
                                Routerfit.register(RouterApi.class).launchCourse1DetailActivity(model.course.getCourseId(), 0, new MapBuilder<String, String>().put("vipCourseId", DataUtil.castString(model.id)).getHashMap());
                            } else if (model.course.getCourseType() == 2) {
                                // Type 2 opens the question screen by profession and subject
                                // instead of course id; types 17 and 19 open web pages whose
                                // addresses CommonUtil builds.
                                Routerfit.register(RouterApi.class).launchQuestionMainActivity(model.course.getProfessionId(), model.course.getSubjectId(), false);
                            } else if (model.course.getCourseType() == 17) {
                                Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainQuestion(model.course.getCourseId()));
                            } else if (model.course.getCourseType() == 19) {
                                Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainCenter());
                            }
                        }

                    }
                }
            });
            // Recycled holders still carry the previous row's label views, so they are cleared
            // before this course's labels are added; a null label list leaves the layout empty.
            viewHolder.b.flowLayout.removeAllViews();
            if (model.course.getLabels() != null) {
                for (String label : model.course.getLabels()) {
                    ItemShicaoVipCourseLabelBinding labelBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout
                                    .item_shicao_vip_course_label,
                            viewHolder.b.flowLayout,
                            false);
                    // Each label gets its own inflated chip, created with the flow layout as
                    // parent but attached only by addView.
                    labelBinding.text.setText(DataUtil.castString(label));
                    viewHolder.b.flowLayout.addView(labelBinding.getRoot());
                }
            }
        } else if (model.type == 3) {
            CourseNoViewHolder viewHolder = (CourseNoViewHolder) holder;
            // The empty-state tip differs by tab: tab 0 says every course in the category is
            // activated, any other tab says none is activated yet.
            viewHolder.b.textTip.setText(model.tab == 0 ? "您已激活该分类下所有课程" : "您还未激活课程");
        } else if (model.type == 4) {
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            // Record rows show the course name and open course detail for the record's course id,
            // passing the model id as "vipCourseId" as lecture cards do.
            viewHolder.b.text.setText(DataUtil.castString(model.record.getCourse_name()));
            viewHolder.b.layout_3.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    Routerfit.register(RouterApi.class).launchCourse1DetailActivity(model.record.getCourse_id(), 0, new MapBuilder<String, String>()
                            .put("vipCourseId", DataUtil.castString(model.id)).getHashMap());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder classes add nothing to MyViewHolder; each view type has its own class to cast to,
     * with the typed binding reached as b.
     */
    class CourseViewHolder extends MyViewHolder<ItemShicaoVipCourseBinding> {
        public CourseViewHolder(ItemShicaoVipCourseBinding binding) {
            super(binding);
        }
    }

    class RecommendTitleViewHolder extends MyViewHolder<ItemShicaoVipCourseRecommendTitleBinding> {
        public RecommendTitleViewHolder(ItemShicaoVipCourseRecommendTitleBinding binding) {
            super(binding);
        }
    }

    class CourseNoViewHolder extends MyViewHolder<ItemShicaoVipCourseNoBinding> {
        public CourseNoViewHolder(ItemShicaoVipCourseNoBinding binding) {
            super(binding);
        }
    }

    class RecordViewHolder extends MyViewHolder<ItemShicaoVipCourseRecordBinding> {
        public RecordViewHolder(ItemShicaoVipCourseRecordBinding binding) {
            super(binding);
        }
    }

    class ViewHolderSplitBottom extends MyViewHolder<ItemCrackRankSplitBottomBinding> {

        public ViewHolderSplitBottom(ItemCrackRankSplitBottomBinding binding) {
            super(binding);
        }
    }
}
