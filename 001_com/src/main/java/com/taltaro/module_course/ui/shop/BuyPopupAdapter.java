/*
 * Drives the rows of the shop-detail buy popup: each BuyPopupModel in the list chooses one of six
 * row layouts by its type, and binding wires that row's taps back to the owning BuyPopup. Option
 * rows of type 3 form a chain in which each tier reads the selected option of the nearest type 3
 * row above it. That option decides which of the tier's own options appear and whether it takes
 * one pick or several. Clicks change the models' selectIds and selectStr in place, ask the popup
 * to recount the price, then redraw every row. Tapping the cover opens a preview screen whose
 * returned price is replayed through the same click logic, tier by tier.
 */
package com.taltaro.module_course.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.ShopDetailPreviewBean;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.function.Function;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShopDetailBuyFlowBinding;
import com.taltaro.module_course.databinding.PopupShopDetailBuyFlowLabelBinding;
import com.taltaro.module_course.databinding.PopupShopDetailBuyLabelBinding;
import com.taltaro.module_course.databinding.PopupShopDetailBuyNumberBinding;
import com.taltaro.module_course.databinding.PopupShopDetailBuyTextBinding;
import com.taltaro.module_course.databinding.PopupShopDetailBuyTopBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The adapter keeps no row state of its own except currentId; every selection lives in the
 * BuyPopupModel objects it is given.
 */
public class BuyPopupAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final List<BuyPopupModel> list;
    private final ArrayList<ShopDetailPreviewBean> priceList;
    private final BuyPopup popup;
    /**
     * Id of the price last sent to or returned from the preview screen, -1 until then. It lets the
     * preview open on that price and lets a returned price equal to it be skipped.
     */
    private int currentId = -1;

    /**
     * The list and priceList references are stored, not copied, so the taps below change the
     * caller's model objects directly.
     */
    public BuyPopupAdapter(Activity activity, List<BuyPopupModel> list, ArrayList<ShopDetailPreviewBean> priceList, BuyPopup popup) {
        this.activity = activity;
        this.list = list;
        this.priceList = priceList;
        this.popup = popup;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is used unchanged as the view type, so the codes 1 to 6 must match
        // between onCreateViewHolder and onBindViewHolder.
        return list.get(position).type;
    }

    // 类型：1 顶部，2 文案，3 价格选项，4 积分兑换选项，5 购买数量，6 文本
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            PopupShopDetailBuyTopBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_top, parent, false);
            return new TopHolder(b);
        } else if (viewType == 2) {
            PopupShopDetailBuyLabelBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_label, parent, false);
            return new LabelHolder(b);
        } else if (viewType == 3) {
            // Types 3 and 4 share this flow layout and holder class; only onBindViewHolder tells
            // them apart.
            PopupShopDetailBuyFlowBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_flow, parent, false);
            return new FlowHolder(b);
        } else if (viewType == 4) {
            PopupShopDetailBuyFlowBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_flow, parent, false);
            return new FlowHolder(b);
        } else if (viewType == 5) {
            PopupShopDetailBuyNumberBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_number, parent, false);
            return new NumberHolder(b);
        } else if (viewType == 6) {
            PopupShopDetailBuyTextBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_text, parent, false);
            return new TextHolder(b);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder made for the same type
        // code.
        BuyPopupModel model = list.get(position);
        if (model.type == 1) {
            // region 顶部
            TopHolder h = (TopHolder) holder;
            // Glide needs a context, so without one the cover load is skipped while the text
            // fields still bind.
            if (popup.getContext() != null) {
                // Relative paths get a fixed host prefix, and the model field itself is rewritten,
                // so later binds already see an http path and skip this step.
                if (model.imgUrl != null && !model.imgUrl.startsWith("http")) {
                    model.imgUrl = "http://media.example" + model.imgUrl;
                }
                Glide.with(popup.getContext())
                        .load(CommonUtil.getImageUrl(model.imgUrl))
                        .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                        .into(h.b.imgCover)
                ;
            }
            h.b.textTitle.setText(DataUtil.castString(model.name));
            // A price of -1 means none and shows as blank; otherwise the formatted price gets a
            // leading ￥ and is styled through CommonUtil in the price colour.
            CharSequence priceText = model.price == -1 ? "" : CommonUtil.getSpannableForBigText(String.format("￥%s", CommonUtil.getPriceText(model.price)), "￥", 0.6f, App.getSafeColor(R.color.color1Price), false);
            // A non-empty integral price string takes the main price slot in place of the cash
            // price.
            CharSequence priceTextPrevious = CommonUtil.isNotEmptyStr(model.integralPrice) ? model.integralPrice : priceText;
            h.b.textPrice.setText(priceTextPrevious);
            h.b.textPricePrevious.setText(model.initPrice == -1 ? "" : String.format("￥%s", CommonUtil.getPriceText(model.initPrice)));
            // Paint.setFlags replaces all flags with strike-through, and invalidate redraws the
            // view with it.
            h.b.textPricePrevious.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            h.b.textPricePrevious.invalidate();
            // Share mode hides both prices with INVISIBLE, which keeps their space. Otherwise the
            // original price shows only when showInitPrice is 1.
            boolean isShare = DataUtil.getIntValue(() -> popup.data.operate) == BuyPopup.OPERATE_SHARE;
            h.b.textPrice.setVisibility(isShare ? View.INVISIBLE : View.VISIBLE);
            h.b.textPricePrevious.setVisibility(isShare ? View.INVISIBLE : model.showInitPrice == 1 ? View.VISIBLE : View.INVISIBLE);
            // endregion
            h.b.imgCover.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    popup.isAnim = false;
                    // The preview opens on the popup's selected price if there is one; with no
                    // selection it gets the last known currentId, or -1.
                    if (popup.getSelectPrice() != null)
                        currentId = popup.getSelectPrice().getId();
                    // The cover's on-screen position and size go into the bundle together with the
                    // id and the full price list.
                    int[] location = new int[2];
                    h.b.imgCover.getLocationOnScreen(location);
                    Bundle bundle = new Bundle();
                    bundle.putInt("left", location[0]);
                    bundle.putInt("top", location[1]);
                    bundle.putInt("width", h.b.imgCover.getWidth());
                    bundle.putInt("height", h.b.imgCover.getHeight());
                    bundle.putInt("id", currentId);
                    bundle.putSerializable("priceList", priceList);
                    // The callback runs when the preview closes; only an OK result that carries a
                    // Price object changes anything.
                    Routerfit.register(RouterApi.class).launchShopDetailPreviewActivity(bundle, (resultCode, result) -> {
                        if (resultCode == Activity.RESULT_OK) {
                            if (result instanceof ShopDetailRep.Specifications.Price) {
                                ShopDetailRep.Specifications.Price price = (ShopDetailRep.Specifications.Price)result;
                                // A returned price that is already current is ignored, so the
                                // existing selections are not reset.
                                if (currentId == price.getId())
                                    return;
                                currentId = price.getId();
                                try {
                                    // The preview's choice is replayed through click() in tier
                                    // order first, second, third. The order matters because each
                                    // lower tier reads the tier above it through
                                    // getUpLevelSelectOptions after that tier has been updated.
                                    // The first tier matches by firstId and has no upper tier.
                                    BuyPopupModel FIRST = ListUtil.findFirst(list, model -> model.type == 3 && "first".equals(model.selectFlag));
                                    if (FIRST != null) {
                                        ShopDetailRep.Specifications.Options.Array.ChildOptions option = ListUtil.findFirst(FIRST.flowData.getOptions(), options -> options.getFirstId() == price.getFirstId());
                                        if (option != null)
                                            click(FIRST, option, null);
                                    }
                                    BuyPopupModel SECOND = ListUtil.findFirst(list, model -> model.type == 3 && "second".equals(model.selectFlag));
                                    if (SECOND != null) {
                                        // The second tier matches by secondId. When no option
                                        // matches, it falls back to the defaults that the upper
                                        // selection allows.
                                        ShopDetailRep.Specifications.Options.Array.ChildOptions option = ListUtil.findFirst(SECOND.flowData.getOptions(), options -> options.getSecondId() == price.getSecondId());
                                        ShopDetailRep.Specifications.Options.Array.ChildOptions optionsUpLevel = getUpLevelSelectOptions(SECOND);
                                        if (option != null)
                                            click(SECOND, option, optionsUpLevel);
                                        else {
                                            // Each default is clicked in turn; on the multi-pick
                                            // path every click adds one option, up to the upper
                                            // option's selectNumber.
                                            for (ShopDetailRep.Specifications.Options.Array.ChildOptions options : getSelectDefaultId(SECOND, optionsUpLevel, ShopDetailRep.Specifications.Options.Array.ChildOptions::getSecondId)) {
                                                click(SECOND, options, optionsUpLevel);
                                            }
                                        }
                                    }
                                    BuyPopupModel THIRD = ListUtil.findFirst(list, model -> model.type == 3 && "third".equals(model.selectFlag));
                                    if (THIRD != null) {
                                        // The third tier repeats the second tier's steps with
                                        // thirdId, using the upper selection as it stands after
                                        // the second tier's update.
                                        ShopDetailRep.Specifications.Options.Array.ChildOptions option = ListUtil.findFirst(THIRD.flowData.getOptions(), options -> options.getThirdId() == price.getThirdId());
                                        ShopDetailRep.Specifications.Options.Array.ChildOptions optionsUpLevel = getUpLevelSelectOptions(THIRD);
                                        if (option != null)
                                            click(THIRD, option, getUpLevelSelectOptions(THIRD));
                                        else {
                                            for (ShopDetailRep.Specifications.Options.Array.ChildOptions options : getSelectDefaultId(THIRD, optionsUpLevel, ShopDetailRep.Specifications.Options.Array.ChildOptions::getThirdId)) {
                                                click(THIRD, options, optionsUpLevel);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure partway through is only logged, so tiers already
                                    // replayed keep their new selections.
                                    Timber.e(e);
                                }
                            }
                        }
                    });
                    // Passing 0 and 0 turns off the transition animation for the preview launch.
                    if (activity != null)
                        activity.overridePendingTransition(0, 0);
                }
            });
        } else if (model.type == 2) {
            // region 文案
            LabelHolder h = (LabelHolder) holder;
            h.b.text.setText(DataUtil.castString(model.name));
            // The mark icon shows only when the row has a description; tapping it shows that text
            // in an attached bubble popup.
            if (CommonUtil.isEmptyStr(model.cateDesc)) {
                h.b.imgMark.setVisibility(View.GONE);
            } else {
                h.b.imgMark.setVisibility(View.VISIBLE);
                h.b.imgMark.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Context context = popup.getContext();
                        if (context != null) {
                            // The bubble is shifted left by 16 dp for each character of the label
                            // after the first two, plus 20 dp. For a four-character label, length
                            // becomes 2, so offsetX is -(2*16+20) = -52 dp and BuyMarkPopup
                            // receives 32.
                            int length = DataUtil.castString(model.name).length();
                            int add = 16;
                            length = Math.max(0, length - 2);
                            new XPopup.Builder(context).hasShadowBg(false).atView(v)
                                    .offsetX(ScreenUtils.dip2px(-(length * add + 20))).offsetY(ScreenUtils.dip2px(-5))
                                    .maxWidth(ScreenUtils.dip2px(280)).maxHeight(ScreenUtils.dip2px(315))
                                    .asCustom(new BuyMarkPopup(context, model.cateDesc, length * add))
                                    .show();
                        }
                    }
                });
            }
            // endregion
        } else if (model.type == 3) {
            // region 一级 二级 三级价格选项
            FlowHolder h = (FlowHolder) holder;
            // This is read once per bind and captured by the lambdas below. A tap therefore uses
            // the upper selection as it was at the last bind, and each tap that changes a
            // selection calls notifyDataSetChanged, which rebinds the row.
            ShopDetailRep.Specifications.Options.Array.ChildOptions optionsUpLevel = getUpLevelSelectOptions(model);
            initFlow(h.b.flowLayout,
                    model.flowData.getOptions(),
                    options -> {
                        // For a linked tier (isCrdOptions 1), an option shows only if its id, as a
                        // string, is in the upper option's crdOptions. With no upper selection,
                        // every option shows.
                        if (model.flowData.getIsCrdOptions() == 1 && optionsUpLevel != null) {
                            // This local currentId hides the adapter field of the same name inside
                            // the lambda.
                            int currentId = popup.getSelectId(model.selectFlag, options);
                            boolean canShow = ListUtil.find(optionsUpLevel.getCrdOptions(), str -> String.valueOf(currentId).equals(str)) != null;
                            if (!canShow) {
                                // 隐藏时清空已选数据
                                Integer selectId = ListUtil.find(model.selectIds, id -> id == currentId);
                                // A hidden option is also removed from selectIds and selectStr, so
                                // this filter changes the model while binding. Passing the boxed
                                // Integer makes remove work by value, not by index.
                                model.selectIds.remove(selectId);
                                model.selectStr.remove(DataUtil.castString(options.getName()));
                            }
                            return canShow;
                        }
                        return true;
                    },
                    options -> {
                        // An option is highlighted when the id that popup.getSelectId gives for
                        // this tier and option is in selectIds.
                        int currentId = popup.getSelectId(model.selectFlag, options);
                        Integer selectId = ListUtil.find(model.selectIds, id -> id == currentId);
                        return selectId != null;
                    },
                    (options, binding) -> {
                        binding.text.setText(options.getName());
                    },
                    options -> {
                        // Marks the row as changed by a single-pick tap; the multi-pick branch
                        // below sets it back to false.
                        model.countPriceTemp = true;
                        int id = popup.getSelectId(model.selectFlag, options);
                        // Single pick applies when the tier is not linked, or when it is linked
                        // and the upper option allows exactly one pick: the new option replaces
                        // the old one. An id of 0 or below clears the tier and adds nothing.
                        if (model.flowData.getIsCrdOptions() == 0 ||
                                (model.flowData.getIsCrdOptions() == 1 && optionsUpLevel != null && optionsUpLevel.getSelectNumber() == 1)) {
                            // 已选数据都清空
                            model.selectIds.clear();
                            model.selectStr.clear();
                            if (id > 0) {
                                model.selectIds.add(id);
                                model.selectStr.add(DataUtil.castString(options.getName()));
                            }
                            // 清空联动的crd组件
                            if (options.getCrdOptions() != null && !options.getCrdOptions().isEmpty()) {
                                // The scan starts just below this row, so the first linked row
                                // below it is cleared.
                                BuyPopupModel targetModel = null;
                                // Rows without flowData, such as labels, are stepped over, and
                                // only the first linked row found is cleared.
                                int index = list.indexOf(model) + 1;
                                while (index < list.size()) {
                                    BuyPopupModel temp = list.get(index);
                                    if (temp.flowData != null && temp.flowData.getIsCrdOptions() == 1) {
                                        targetModel = list.get(index);
                                        break;
                                    }
                                    index++;
                                }
                                if (targetModel != null) {
                                    targetModel.selectIds.clear();
                                    targetModel.selectStr.clear();
                                }
                            }
                            // Defaults are refilled first so that the price is counted from the
                            // completed selection; then every row rebinds to show it.
                            popup.handelDefaultSelect();
                            popup.countPrice();
                            notifyDataSetChanged();
                        } else if (model.flowData.getIsCrdOptions() == 1 && optionsUpLevel != null) {
                            // Multi-pick path for a linked tier: selectType 1 toggles options, and
                            // selectType 2 ignores taps without changing anything.
                            model.countPriceTemp = false;
                            if (optionsUpLevel.getSelectType() == 1) {
                                // 已选数据添加或移除
                                Integer selectId = ListUtil.find(model.selectIds, integer -> integer == id);
                                // A tap on a selected option removes it. An unselected option is
                                // added only while fewer than selectNumber are picked. With
                                // selectNumber 3 and three picks, a fourth tap only shows the
                                // limit toast.
                                if (selectId != null) {
                                    model.selectIds.remove(selectId);
                                    model.selectStr.remove(DataUtil.castString(options.getName()));
                                    popup.countPrice();
                                    notifyDataSetChanged();
                                } else if (model.selectIds.size() < optionsUpLevel.getSelectNumber()) {
                                    // An id of 0 or below is not added, but the price is still
                                    // recounted and the rows redrawn.
                                    if (id > 0) {
                                        model.selectIds.add(id);
                                        model.selectStr.add(DataUtil.castString(options.getName()));
                                    }
                                    popup.countPrice();
                                    notifyDataSetChanged();
                                } else {
                                    T.show(String.format("最多选择%s个", optionsUpLevel.getSelectNumber()));
                                }
                            } else if (optionsUpLevel.getSelectType() == 2) {
                                // 强制选择时不可点击
                                Timber.d("不能点击");
                            }
                        }
                    }
            );
            // endregion
        } else if (model.type == 4) {
            // region 价格选项（积分兑换）
            FlowHolder h = (FlowHolder) holder;
            // Points-exchange row: a single choice is held by reference in selectIntegral,
            // compared with ==, and priced through countPriceIntegral rather than countPrice.
            initFlow(h.b.flowLayout,
                    model.flowIntegralData.getIntegralExchange().getExchangeInfo(),
                    options -> true,
                    options -> model.selectIntegral == options,
                    (options, binding) -> {
                        binding.text.setText(ShopDetailActivity.getIntegralPrice(options));
                    },
                    options -> {
                        model.selectIntegral = options;
                        popup.countPriceIntegral();
                        notifyDataSetChanged();
                    }
            );
            // endregion
        } else if (model.type == 5) {
            // region 购买数量
            NumberHolder h = (NumberHolder) holder;
            h.b.textNumber.setText(String.valueOf(model.selectNumber));
            h.b.textAdd.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Raises the count by one on each tap; this adapter checks no upper bound.
                    model.selectNumber++;
                    popup.countPrice();
                    notifyDataSetChanged();
                }
            });
            h.b.textReduce.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // A tap at a count of 1 or below returns at once, so reducing never goes below
                    // 1 from a count of 1 or more.
                    if (model.selectNumber < 2)
                        return;
                    model.selectNumber--;
                    popup.countPrice();
                    notifyDataSetChanged();
                }
            });
            // endregion

            boolean isShare = DataUtil.getIntValue(() -> popup.data.operate) == BuyPopup.OPERATE_SHARE;
            // In share mode the whole quantity row turns invisible but still takes up its space.
            h.b.getRoot().setVisibility(isShare ? View.INVISIBLE : View.VISIBLE);
        } else if (model.type == 6) {
            // region 文本
            TextHolder holder1 = (TextHolder) holder;
            // Plain text row: only the model's name is shown.
            holder1.b.text.setText(DataUtil.castString(model.name));
            // endregion
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the flow from scratch on every bind: filtered-out items get no view, and each shown
     * item gets a newly inflated label. The binder fills in its text, and selected labels get the
     * highlight background and colour while the others keep the layout's default look. The click
     * callback receives the item itself, not a position. The list parameter hides the adapter's
     * own list field within this method.
     */
    private <U> void initFlow(FlowLayout flowLayout, List<U> list, Function<U, Boolean> canShow, Function<U, Boolean> isSelected, DoubleConsumer<U, PopupShopDetailBuyFlowLabelBinding> binder, Consumer<U> click) {
        flowLayout.removeAllViews();
        for (U item : list) {
            if (!canShow.apply(item))
                continue;
            PopupShopDetailBuyFlowLabelBinding b = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_buy_flow_label, flowLayout, false);
            binder.accept(item, b);
            Boolean isSel = isSelected.apply(item);
            // A null from isSelected counts as not selected.
            if (isSel != null && isSel.booleanValue()) {
                b.text.setBackgroundResource(R.drawable.shape_shop_detail_popup_label_select_price);
                b.text.setTextColor(App.getSafeColor(R.color.color1Orange2));
            }
            b.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    click.accept(item);
                }
            });
            flowLayout.addView(b.getRoot());
        }
    }

    /**
     * Finds the nearest type 3 row above the given one and returns its option whose tier id equals
     * that row's first selected id. It returns null when the row is first or not in the list, no
     * type 3 row lies above, nothing is selected there, or no option matches. Only
     * selectIds.get(0) is read, so later picks in a multi-pick upper tier are ignored here.
     */
    private ShopDetailRep.Specifications.Options.Array.ChildOptions getUpLevelSelectOptions(BuyPopupModel model) {
        int position = list.indexOf(model);
        if (position == -1)
            return null;
        if (position == 0)
            return null;
        BuyPopupModel upLevelModel = null;
        position--;
        while (position >= 0) {
            if (list.get(position).type == 3) {
                upLevelModel = list.get(position);
                break;
            }
            position--;
        }
        if (upLevelModel == null)
            return null;
        if (upLevelModel.selectIds.isEmpty())
            return null;
        if (upLevelModel.flowData.getOptions() == null)
            return null;
        for (ShopDetailRep.Specifications.Options.Array.ChildOptions option : upLevelModel.flowData.getOptions()) {
            int id = popup.getSelectId(upLevelModel.selectFlag, option);
            if (id == upLevelModel.selectIds.get(0))
                return option;
        }
        return null;
    }

    // 通用逻辑 见 onBindViewHolder 方法里 click 方法上的定义
    // 三级或四级的crd逻辑只用到这个参数内的isCrdOptions和selectType,selectNumber三个参数
    private void click(BuyPopupModel FLOW, ShopDetailRep.Specifications.Options.Array.ChildOptions options, ShopDetailRep.Specifications.Options.Array.ChildOptions optionsUpLevel) {
        // Same logic as the type 3 tap handler in onBindViewHolder, but the upper option is passed
        // in, so the preview replay can supply the value it just worked out. A null option does
        // nothing.
        if (options == null) return;
        FLOW.countPriceTemp = true;
        int id = popup.getSelectId(FLOW.selectFlag, options);
        if (FLOW.flowData.getIsCrdOptions() == 0 ||
                (FLOW.flowData.getIsCrdOptions() == 1 && optionsUpLevel != null && optionsUpLevel.getSelectNumber() == 1)) {
            // 已选数据都清空
            FLOW.selectIds.clear();
            FLOW.selectStr.clear();
            if (id > 0) {
                FLOW.selectIds.add(id);
                FLOW.selectStr.add(DataUtil.castString(options.getName()));
            }
            // 清空联动的crd组件
            if (options.getCrdOptions() != null && !options.getCrdOptions().isEmpty()) {
                BuyPopupModel targetModel = null;
                // As in the bind handler, the search for the linked row begins just below FLOW.
                int position = list.indexOf(FLOW) + 1;
                while (position < list.size()) {
                    BuyPopupModel temp = list.get(position);
                    if (temp.flowData != null && temp.flowData.getIsCrdOptions() == 1) {
                        targetModel = list.get(position);
                        break;
                    }
                    position++;
                }
                if (targetModel != null) {
                    targetModel.selectIds.clear();
                    targetModel.selectStr.clear();
                }
            }
            // As in the tap handler, defaults are refilled before the price is counted; each
            // replayed click redraws all rows.
            popup.handelDefaultSelect();
            popup.countPrice();
            notifyDataSetChanged();
        } else if (FLOW.flowData.getIsCrdOptions() == 1 && optionsUpLevel != null) {
            FLOW.countPriceTemp = false;
            if (optionsUpLevel.getSelectType() == 1) {
                // 已选数据添加或移除
                Integer selectId = ListUtil.find(FLOW.selectIds, integer -> integer == id);
                if (selectId != null) {
                    FLOW.selectIds.remove(selectId);
                    FLOW.selectStr.remove(DataUtil.castString(options.getName()));
                    popup.countPrice();
                    notifyDataSetChanged();
                } else if (FLOW.selectIds.size() < optionsUpLevel.getSelectNumber()) {
                    if (id > 0) {
                        FLOW.selectIds.add(id);
                        FLOW.selectStr.add(DataUtil.castString(options.getName()));
                    }
                    popup.countPrice();
                    notifyDataSetChanged();
                } else {
                    // The limit toast is the only effect when the tier is already full.
                    T.show(String.format("最多选择%s个", optionsUpLevel.getSelectNumber()));
                }
            } else if (optionsUpLevel.getSelectType() == 2) {
                // 强制选择时不可点击
                Timber.d("不能点击");
            }
        }
    }

    // 通用逻辑
    private ArrayList<ShopDetailRep.Specifications.Options.Array.ChildOptions> getSelectDefaultId(BuyPopupModel FLOW, ShopDetailRep.Specifications.Options.Array.ChildOptions optionsUpLevel, Function<ShopDetailRep.Specifications.Options.Array.ChildOptions, Integer> idGetter) {
        // Returns the options that a linked tier should pick by default. Only in multi-pick mode
        // (selectType 1), it walks the tier's options in order and keeps those whose id from
        // idGetter is in the upper option's crdOptions, stopping at selectNumber. For example,
        // crdOptions ["5","7","9"], selectNumber 2 and option ids 9, 3, 5, 7 give 9 and 5. Every
        // other case returns an empty list.
        ArrayList<ShopDetailRep.Specifications.Options.Array.ChildOptions> result = new ArrayList<>();
        if (optionsUpLevel == null) return result;// 过滤掉一级的数据
        if (FLOW == null) return result;
        if (FLOW.type != 3) return result;
        if (FLOW.flowData == null) return result;
        // Only linked tiers get defaults; selectType 2 falls through the check below and also
        // returns an empty list.
        if (FLOW.flowData.getIsCrdOptions() != 1) return result;
        if (optionsUpLevel.getSelectType() == 1) {
            int max = optionsUpLevel.getSelectNumber();
            ArrayList<String> ids = optionsUpLevel.getCrdOptions();
            if (ids != null) {
                ArrayList<ShopDetailRep.Specifications.Options.Array.ChildOptions> children = FLOW.flowData.getOptions();
                if (children != null) {
                    int num = 0;
                    for (ShopDetailRep.Specifications.Options.Array.ChildOptions child : children) {
                        if (num >= max)
                            break;
                        if (ListUtil.findFirstIndex(ids, t -> {
                            // Each crdOptions string is turned into an int with DataUtil.castInt
                            // before it is compared with the option's numeric id.
                            int castId = DataUtil.castInt(t);
                            int childId = idGetter.apply(child);
                            return castId == childId;
                        }) != -1) {
                            result.add(child);
                            num++;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Each holder only wraps its generated binding; the binding code reads it through the b field
     * from MyViewHolder.
     */
    static class TopHolder extends MyViewHolder<PopupShopDetailBuyTopBinding> {

        public TopHolder(PopupShopDetailBuyTopBinding b) {
            super(b);
        }
    }

    static class LabelHolder extends MyViewHolder<PopupShopDetailBuyLabelBinding> {
        public LabelHolder(PopupShopDetailBuyLabelBinding b) {
            super(b);
        }
    }

    /**
     * Used by both type 3 option rows and type 4 points-exchange rows.
     */
    static class FlowHolder extends MyViewHolder<PopupShopDetailBuyFlowBinding> {
        public FlowHolder(PopupShopDetailBuyFlowBinding b) {
            super(b);
        }
    }

    static class NumberHolder extends MyViewHolder<PopupShopDetailBuyNumberBinding> {
        public NumberHolder(PopupShopDetailBuyNumberBinding b) {
            super(b);
        }
    }

    static class TextHolder extends MyViewHolder<PopupShopDetailBuyTextBinding> {
        public TextHolder(PopupShopDetailBuyTextBinding b) {
            super(b);
        }
    }
}
