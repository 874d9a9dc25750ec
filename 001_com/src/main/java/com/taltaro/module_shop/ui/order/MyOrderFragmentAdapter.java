/*
 * Drives a flat, mixed-type order list in a RecyclerView. Each MyOrderFragmentModel row carries a
 * type code: 1 is an order header, 2 an order footer, 3 a product, and 4 and 5 are course rows.
 * Course rows sit directly after their product, and the adapter inserts or removes them when the
 * product is expanded or collapsed. It shares the list with MyOrderFragment, which builds child
 * rows and refreshes the adapter through notifyAdapter. It also builds price summaries and
 * per-order action buttons, and routes course, comment, activation, payment and deletion actions
 * to other screens and the shop API.
 */
package com.taltaro.module_shop.ui.order;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.dialog.RefundPactSignUtils;
import com.taltaro.lib_common.entity.CommentEntity;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ItemMyOrderChildBinding;
import com.taltaro.module_shop.databinding.ItemMyOrderChildTextBinding;
import com.taltaro.module_shop.databinding.ItemMyOrderFootBinding;
import com.taltaro.module_shop.databinding.ItemMyOrderHeaderBinding;
import com.taltaro.module_shop.databinding.ItemMyOrderParentBinding;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.MyOrder1Rep;
import com.taltaro.module_shop.http.request.ShopOrderTradePnoReq;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is the single source of rows; every holder looks up its model by adapter position, so
 * the list must be edited and the adapter notified together.
 */
public class MyOrderFragmentAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so inserts and removals made here change the fragment's list
     * as well.
     */
    private List<MyOrderFragmentModel> list;
    /**
     * Supplies the context, the Glide lifecycle, child-row construction, activation, loading
     * dialogs and adapter refresh for every row.
     */
    MyOrderFragment fragment;

    public MyOrderFragmentAdapter(List<MyOrderFragmentModel> list, MyOrderFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    /**
     * The model's type code doubles as the view type, so onCreateViewHolder and onBindViewHolder
     * must handle the same set of codes.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    /**
     * Maps view types 1 to 5 onto their layouts; any other type code falls through to null, so the
     * list must contain only these five codes.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_my_order_header, parent, false));
        } else if (viewType == 2) {
            return new FootHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_my_order_foot, parent, false));
        } else if (viewType == 4) {
            return new ChildHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_my_order_child, parent, false));
        } else if (viewType == 5) {
            return new ChildTextHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_my_order_child_text, parent, false));
        } else if (viewType == 3) {
            return new ParentHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_my_order_parent, parent, false));
        }
        return null;
    }

    static class HeaderHolder extends MyViewHolder<ItemMyOrderHeaderBinding> {
        public HeaderHolder(ItemMyOrderHeaderBinding b) {
            super(b);
        }
    }

    /**
     * Product row holder; its single expand listener is attached once at creation and reads the
     * current position on each click, so it stays valid after the row is recycled.
     */
    class ParentHolder extends MyViewHolder<ItemMyOrderParentBinding> {
        public ParentHolder(ItemMyOrderParentBinding b) {
            super(b);
            // Expanding inserts course rows right after the product and collapsing removes them.
            // The arrow and label are then set from the new isExpand value, matching what
            // onBindViewHolder shows.
            b.layoutExpand.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int position = getAdapterPosition();
                    // A click can land while the row is being removed or moved, in which case
                    // there is no valid index to read.
                    if (position == RecyclerView.NO_POSITION) return;
                    MyOrderFragmentModel model = list.get(position);
                    // Collapse branch: course rows are assumed to be the contiguous run of type 4
                    // and 5 entries right after this product.
                    if (model.isExpand) {
                        model.isExpand = false;
                        if (position + 1 < list.size()) {
                            // 收集child
                            List<MyOrderFragmentModel> copy = new ArrayList<>();
                            // Scanning stops at the first row that is not a course row, such as
                            // the order footer or the next product, so only this product's
                            // children are collected.
                            for (int i = position + 1; i < list.size(); i++) {
                                MyOrderFragmentModel model0 = list.get(i);
                                if (model0.type == 4 || model0.type == 5) {
                                    copy.add(model0);
                                } else {
                                    break;
                                }
                            }
                            // removeAll matches by equals against the collected rows rather than
                            // by index range.
                            list.removeAll(copy);
                            // A refresh failure is swallowed; the list has already changed, so the
                            // visible rows may lag until the next refresh.
                            try {
                                fragment.notifyAdapter();
                            } catch (Exception e) {
                                // 刷新失败时忽略
                            }
                        }
                    } else {
                        // Expand branch: one child row is built per course, in course order.
                        model.isExpand = true;
                        // With no course list, only the flag flips and nothing is inserted; the
                        // expand control is hidden in that case anyway.
                        if (model.product.getCourse() != null) {
                            List<MyOrderFragmentModel> copy = new ArrayList<>();
                            // feeIndex counts every course, including ones for which buildChild
                            // returns null, while lastType only advances on rows actually built.
                            // For example, with courses A, B, C where B yields null, C gets index
                            // 2 and A's type as lastType.
                            int feeIndex = 0;
                            int lastType = -1;
                            for (MyOrder1Rep.Order.Product.Course course : model.product.getCourse()) {
                                MyOrderFragmentModel model0 = fragment.buildChild(lastType, feeIndex++, model.order, model.product, course);
                                if (model0 != null) {
                                    lastType = model0.type;
                                    copy.add(model0);
                                }
                            }
                            // Children go in at position + 1, directly under the product, which is
                            // the layout the collapse branch relies on.
                            list.addAll(position + 1, copy);
                            try {
                                fragment.notifyAdapter();
                            } catch (Exception e) {
                                // 刷新失败时忽略
                            }
                        }
                    }
                    b.imageArrow.setImageResource(model.isExpand ? R.mipmap.arrow_down : R.mipmap.arrow_right);
                    b.textExpand.setText(model.isExpand ? "展开权益" : "收起权益");
                }
            });
        }
    }

    /**
     * Binds by type code and casts the holder to the matching class; this stays sound only while
     * getItemViewType and onCreateViewHolder agree.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderFragmentModel model = list.get(position);
        if (model.type == 1) {
            HeaderHolder vh = (HeaderHolder) holder;
            // Header row: order number plus a status label chosen by getStatus from status and
            // channel.
            vh.b.textPno.setText(String.format("订单编号：%s", DataUtil.castString(model.order.getTradePno())));
            vh.b.textStatus.setText(getStatus(model.order.getStatus(), model.order.getChannel()));
        } else if (model.type == 2) {
            FootHolder vh = (FootHolder) holder;
            // An unpaid order on the code channel is a gift. It gets a "总计" label, no price
            // summary, and only the gift-order buttons.
            boolean isCode = model.order.getStatus() == 0 && "code".equals(model.order.getChannel());
            SpannableStringBuilder ssb1 = new SpannableStringBuilder();
            // Example: orderPrice 1000, freight 200 and isMail 1 make 1200; freight is added only
            // for mailed orders with positive freight.
            int orderPrice = DataUtil.castInt(model.order.getOrderPrice());
            int freight = DataUtil.castInt(model.order.getFreight());
            if (model.order.getIsMail() == 1 && freight > 0) {
                orderPrice += freight;
            }
            ssb1.append("总价").append("￥").append(CommonUtil.getPriceText2(orderPrice)).append("，");
            // The whole total-price segment is tinted with the hint colour. Index 2 is the "￥"
            // after the two-character "总价", and it is shrunk on the next line.
            ssb1.setSpan(new ForegroundColorSpan(App.getSafeColor(R.color.textHint)), 0, ssb1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 总价部分字体变小
            ssb1.setSpan(new RelativeSizeSpan(0.8f), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Shrinks the two characters just before the trailing "，", which are the tail end of
            // the formatted price.
            ssb1.setSpan(new RelativeSizeSpan(0.8f), ssb1.length() - 3, ssb1.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder ssb2 = new SpannableStringBuilder();
            // Discount is the displayed total minus the amount paid, clamped at zero. Continuing
            // the example, 1200 minus a totalFee of 900 gives 300, while a totalFee of 1500 would
            // give 0.
            int discount = orderPrice - DataUtil.castInt(model.order.getTotalFee());
            if (discount < 0) discount = 0;
            ssb2.append("优惠").append("￥").append(CommonUtil.getPriceText2(discount)).append("，");
            ssb2.setSpan(new ForegroundColorSpan(App.getSafeColor(R.color.textHint)), 0, ssb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 优惠部分字体变小
            ssb2.setSpan(new RelativeSizeSpan(0.8f), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(new RelativeSizeSpan(0.8f), ssb2.length() - 3, ssb2.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Paid line. For points exchanges it reads "￥<fee>+<n>积分", or only "<n>积分" when the
            // fee is zero; otherwise it reads "￥<fee>".
            SpannableStringBuilder ssb3 = new SpannableStringBuilder();
            if (!isCode) {
                ssb3.append("实付款：");
            } else {
                ssb3.append("总计：");
            }
            int totalFee = DataUtil.castInt(model.order.getTotalFee());
            if (model.order.getIntegralExchange() != null) {
                if (totalFee > 0) {
                    ssb3.append("￥").append(CommonUtil.getPriceText2(totalFee)).append("+");
                }
                ssb3.append(String.format("%s积分", model.order.getIntegralExchange().getIntegral()));
            } else {
                ssb3.append("￥").append(CommonUtil.getPriceText2(totalFee));
            }
            ssb3.setSpan(new ForegroundColorSpan(App.getSafeColor(R.color.textTitle)), 0, ssb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 价格符号字体变小，小数点后字体变小
            int index1 = ssb3.toString().indexOf("￥");
            // indexOf finds the first "￥", which is the only one ssb3 can hold, and shrinks just
            // that symbol.
            if (index1 != -1)
                ssb3.setSpan(new RelativeSizeSpan(0.8f), index1, index1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The last '.' marks the decimal part, and the two characters after it are shrunk.
            int index2 = ssb3.toString().lastIndexOf('.');
            if (index2 != -1)
                ssb3.setSpan(new RelativeSizeSpan(0.8f), index2 + 1, index2 + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder ssb4 = new SpannableStringBuilder();
            // The total and discount prefix appears only for ordinary paid or unpaid orders;
            // points exchanges and gift orders show just the paid line.
            if (model.order.getIntegralExchange() == null && !isCode)
                ssb4.append(ssb1).append(ssb2);
            ssb4.append(ssb3);
            vh.b.text.setText(ssb4);

            // Both button containers are cleared on every bind because recycled footers still hold
            // the previous order's buttons.
            vh.b.layoutExtra.removeAllViews();
            vh.b.layoutExtraLeft.removeAllViews();
            // Gift orders get only the delete button and show the left container. Other orders
            // hide the left container and get status-based buttons; either way the container is
            // hidden when no button was added.
            if (isCode) {
                buildBottomBtnForCode(model.order, vh.b.layoutExtra);
                vh.b.layoutExtraLeft.setVisibility(View.VISIBLE);
                vh.b.layoutExtra.setVisibility(vh.b.layoutExtra.getChildCount() <= 0 ? View.GONE : View.VISIBLE);
            } else {
                vh.b.layoutExtraLeft.setVisibility(View.GONE);
                buildBottomBtn(model.order, vh.b.layoutExtra);
                vh.b.layoutExtra.setVisibility(vh.b.layoutExtra.getChildCount() <= 0 ? View.GONE : View.VISIBLE);
            }
        } else if (model.type == 3) {
            // Product row binding; every view is set on each bind so nothing carries over from a
            // recycled row.
            ParentHolder vh = (ParentHolder) holder;
            vh.b.imageArrow.setImageResource(model.isExpand ? R.mipmap.arrow_down : R.mipmap.arrow_right);
            vh.b.textExpand.setText(model.isExpand ? "展开权益" : "收起权益");
            // The expand control is shown only when the product has at least one course to expand
            // into.
            vh.b.layoutExpand.setVisibility(model.product.getCourse() != null && !model.product.getCourse().isEmpty() ? View.VISIBLE : View.GONE);
            Glide.with(fragment).load(CommonUtil.getImageUrl(model.product.getCoverUrl())).apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))).into(vh.b.imgCover);
            vh.b.textTitle.setText(DataUtil.castString(model.product.getProductName()));
            // Unlike the footer, the product price spans are exclusive at both ends. They shrink
            // the leading "￥" and the final two characters.
            String price = CommonUtil.getPriceText2(DataUtil.castInt(model.product.getPrice()));
            SpannableStringBuilder ssb1 = new SpannableStringBuilder();
            ssb1.append("￥").append(price);
            // 价格部分字体变小
            ssb1.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb1.setSpan(new RelativeSizeSpan(0.8f), ssb1.length() - 2, ssb1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.b.textPrice.setText(ssb1);
            vh.b.textNum.setText(String.format("x %s", model.product.getProductNum()));
            List<String> desc = new ArrayList<>();
            // Spec names come before select names; either list may be null and is then skipped.
            if (model.product.getSpecName() != null) desc.addAll(model.product.getSpecName());
            if (model.product.getSelectName() != null) desc.addAll(model.product.getSelectName());
            vh.b.textDesc.setText(ListUtil.toString(desc, ";", true));
            // 评价按钮
            vh.b.textBtnComment.setVisibility(!isActive(model.order) || model.product.getIsComment() == 1 ? View.GONE : View.VISIBLE);
            // The comment button is shown only for active orders whose product has not been
            // commented (isComment other than 1); a fresh listener replaces the old one on each
            // bind.
            vh.b.textBtnComment.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick(v, "评价");
                    CommentEntity item = new CommentEntity();
                    item.setTradeNo(model.product.getTradeNo());
                    // The tradeNo is the only field set on the CommentEntity passed to the comment
                    // screen.
                    Routerfit.register(RouterApi.class).launchCommentActivity(item, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Object obj) {
                            // Only a successful result marks the product as commented. Updating
                            // the model keeps later rebinds consistent, and the button is also
                            // hidden directly.
                            if (resultCode == Activity.RESULT_OK) {
                                model.product.setIsComment(1);
                                notifyDataSetChanged();
                                vh.b.textBtnComment.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        } else if (model.type == 4) {
            // Course row with a cover image; the title colour is reset to the normal colour
            // because handleChild greys it out for some statuses, and recycled holders would
            // otherwise keep the grey.
            ChildHolder vh = (ChildHolder) holder;
            Glide.with(fragment).load(CommonUtil.getImageUrl(model.course.getCoverUrl())).apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))).into(vh.b.imgCover);
            vh.b.textTitle.setText(model.course.getCourseName());
            vh.b.viewSplitTop.setVisibility(model.isShowSplitTop ? View.VISIBLE : View.GONE);
            vh.b.textTitle.setTextColor(App.getSafeColor(R.color.textTitle));
            handleChild(model, vh);
        } else if (model.type == 5) {
            ChildTextHolder vh = (ChildTextHolder) holder;
            // Text-only course row: the course type chooses a one-character label and a colour.
            // Types 12 and 13 share a label, and anything outside 7 to 14 gets the fallback grey
            // label.
            int color = R.color.color1Blue;
            String name = "未";
            switch (model.course.getCourseType()) {
                case 7:
                    name = "点";
                    color = R.color.color1Green;
                    break;
                case 8:
                    name = "测";
                    color = R.color.color1Blue;
                    break;
                case 9:
                    name = "班";
                    color = R.color.color1Price;
                    break;
                case 10:
                    name = "证";
                    color = R.color.color1Yellow;
                    break;
                case 11:
                    name = "练";
                    color = R.color.color1Green;
                    break;
                case 12:
                case 13:
                    name = "学";
                    color = R.color.color1Blue;
                    break;
                case 14:
                    name = "答";
                    color = R.color.nTextColorBlue;
                    break;
                default:
                    name = "未";
                    color = R.color.nBgColorGrey4;
                    break;
            }
            vh.b.textLabel.setText(name);
            vh.b.textLabel.setBackgroundColor(App.getSafeColor(color));
            vh.b.textTitle.setText(String.format("%s：%s", model.course.getProfessionName(), model.course.getCourseName()));
            // Reset to INVISIBLE on each bind, which keeps the row's layout space, before deciding
            // whether this course needs the activate button.
            vh.b.btnActive.setVisibility(View.INVISIBLE);
            // The activate button is offered only when the course awaits activation (buy status 6)
            // and the order itself is active.
            if (model.course.getBuyStatus() == 6 && isActive(model.order)) {
                vh.b.btnActive.setVisibility(View.VISIBLE);
                vh.b.btnActive.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // On successful activation the course is marked as status 1, the button is
                        // hidden, and the app-wide view model is told to refresh the home page.
                        fragment.activeOrder(model.product.getTradeNo(), model.course.getCourseId(), DataUtil.castString(model.course.getCourseName()), () -> {
                            model.course.setBuyStatus(1);
                            vh.b.btnActive.setVisibility(View.INVISIBLE);
                            GlobalInit.getAppVM().refreshHomePage.postValue(true);
                        });
                    }
                });
            }
        }
    }

    /**
     * Sets the course row's action button in two steps. First the label and style come from the
     * buy status and course type. Then a click handler routes by the status read at click time, so
     * a status changed by activation takes effect without rebinding.
     */
    private void handleChild(MyOrderFragmentModel model, ChildHolder vh) {
        // The default price-coloured style is applied first so that a recycled row does not keep
        // the frozen or expired style.
        vh.b.textBtn.setTextColor(App.getSafeColor(R.color.color1Price));
        vh.b.textBtn.setBackgroundResource(R.drawable.shape_btn_order_normal);
        String finalString = "";
        // Statuses below 2 count as usable. Types 1 and 5 offer "听课" when active and "试听"
        // otherwise; types 2, 17 and 19 offer "做题", and types 6 and 16 offer "听课", but only when
        // active.
        if (model.course.getBuyStatus() < 2) {
            // 跳转详情/试听
            if (1 == model.course.getCourseType()) {
                if (isActive(model.order))
                    finalString = "听课";
                else finalString = "试听";
            } else if (2 == model.course.getCourseType()) {
                // 题库
                if (isActive(model.order))
                    finalString = "做题";
            } else if (5 == model.course.getCourseType()) {
                if (isActive(model.order))
                    finalString = "听课";
                else finalString = "试听";
            } else if (6 == model.course.getCourseType() || 16 == model.course.getCourseType()) {
                if (isActive(model.order))
                    finalString = "听课";
            } else if (17 == model.course.getCourseType()) {
                if (isActive(model.order))
                    finalString = "做题";
            } else if (19 == model.course.getCourseType()) {
                // 训练营
                if (isActive(model.order))
                    finalString = "做题";
            }
        } else if (model.course.getBuyStatus() == 6) {
            // 激活
            if (isActive(model.order))
                finalString = "去激活";
        } else if (model.course.getBuyStatus() == 7) {
            // 冻结
            vh.b.textBtn.setTextColor(App.getSafeColor(R.color.textHint));
            vh.b.textBtn.setBackgroundResource(R.drawable.shape_course_item_btn_bg);
            finalString = "已冻结";
        } else {
            // 课程状态
            finalString = DataUtil.castString(model.course.getBuyStatusName());
            // Any other status shows its server-supplied name in an expired style, with a greyed
            // title and white text.
            vh.b.textTitle.setTextColor(App.getSafeColor(R.color.textHint));
            vh.b.textBtn.setTextColor(App.getSafeColor(R.color.colorWhite));
            vh.b.textBtn.setBackgroundResource(R.drawable.shape_btn_order_timeout);
        }
        vh.b.textBtn.setText(finalString);
        // An empty label hides the button, so course types and states that leave the label empty
        // cannot be clicked at all.
        vh.b.textBtn.setVisibility(finalString.isEmpty() ? View.GONE : View.VISIBLE);
        // Copied into a local for the listener so the tracking event records the label that was
        // shown.
        String trackText = finalString;
        // One sign item per bind; the click path fills in its tradeNo before the signing check.
        UserSignItem nowSignItem = new UserSignItem();
        vh.b.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The check "<= 1" matches the "< 2" used for the label, since buy status is an
                // int.
                if (model.course.getBuyStatus() <= 1) {
                    SensorsSdk.trackClick(trackText);
                    if (1 == model.course.getCourseType()) {
                        if (isActive(model.order)) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                // For paid courses (isFree "0"), the refund-agreement check runs
                                // first, and if it reports that signing is needed, navigation
                                // stops here.
                                if ("0".equals(model.course.getIsFree())) {
                                    nowSignItem.setTradeNo(model.product.getTradeNo());
                                    // The same agreement check, with code 4, guards the paid
                                    // branches of course types 1, 5, 6 and 16.
                                    if (RefundPactSignUtils.needSign(context, nowSignItem, 4))
                                        return;
                                }
                                // Navigation runs inside NameAuthUtil.skip, which is given the
                                // course id and the launch action.
                                NameAuthUtil.skip(context, model.course.getCourseId(), () ->
                                        Routerfit.register(RouterApi.class).launchCourse1DetailActivity(model.course.getCourseId(), 0, null));
                            }
                        } else {
                            // Course type 1 on an inactive order opens the product's shop page
                            // instead of the course, matching the "试听" label.
                            Routerfit.register(RouterApi.class).launchShopDetail1Activity(model.product.getProductId());
                        }
                    } else if (2 == model.course.getCourseType()) {
                        // 题库
                        Routerfit.register(RouterApi.class).launchQuestionMainActivity(model.course.getProfessionId(), model.course.getSubjectId(), false);
                    } else if (5 == model.course.getCourseType()) {
                        if (isActive(model.order)) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if ("0".equals(model.course.getIsFree())) {
                                    nowSignItem.setTradeNo(model.product.getTradeNo());
                                    if (RefundPactSignUtils.needSign(context, nowSignItem, 4))
                                        return;
                                }
                                NameAuthUtil.skip(context, model.course.getCourseId(), () ->
                                        Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(model.course.getCourseId(), null));
                            }
                        } else {
                            Routerfit.register(RouterApi.class).launchShopDetail1Activity(model.product.getProductId());
                        }
                    } else if (6 == model.course.getCourseType()) {
                        // Course types 6 and 16 do not test isActive here, because their button
                        // only has a label, and is only visible, on active orders.
                        Context context = fragment.getContext();
                        if (context != null) {
                            if ("0".equals(model.course.getIsFree())) {
                                nowSignItem.setTradeNo(model.product.getTradeNo());
                                if (RefundPactSignUtils.needSign(context, nowSignItem, 4))
                                    return;
                            }
                            NameAuthUtil.skip(context, model.course.getCourseId(), () ->
                                    Routerfit.register(RouterApi.class).launchShiCaoVipActivity(1, model.course.getCourseId()));
                        }
                    } else if (16 == model.course.getCourseType()) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            if ("0".equals(model.course.getIsFree())) {
                                nowSignItem.setTradeNo(model.product.getTradeNo());
                                if (RefundPactSignUtils.needSign(context, nowSignItem, 4))
                                    return;
                            }
                            // The subject-choice callback is empty, so nothing here reacts to what
                            // is picked.
                            NameAuthUtil.skip(context, model.course.getCourseId(), () ->
                                    Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((integer, obj) -> {
                                    }));
                        }
                    } else if (17 == model.course.getCourseType()) {
                        // Course types 17 and 19 open a web page, and only while the fragment is
                        // still attached to a context.
                        if (fragment.getContext() != null) {
                            Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainQuestion(model.course.getCourseId()));
                        }
                    } else if (19 == model.course.getCourseType()) {
                        // 训练营
                        if (fragment.getContext() != null) {
                            Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainCenter());
                        }
                    }
                } else if (model.course.getBuyStatus() == 6) {
                    // 激活跳转
                    fragment.activeOrder(model.product.getTradeNo(), model.course.getCourseId(), DataUtil.castString(model.course.getCourseName()), () -> {
                        // After activation, the course is set to status 1 and handleChild runs
                        // again, so the same button switches to its usable label and route.
                        model.course.setBuyStatus(1);
                        // Re-running handleChild on the captured holder assumes it is still bound
                        // to this model when the activation callback arrives.
                        handleChild(model, vh);
                        GlobalInit.getAppVM().refreshHomePage.postValue(true);
                    });
                } else if (model.course.getBuyStatus() == 7) {
                    // 冻结
                    KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder().put("product_id", DataUtil.castString(model.product.getProductId())).get(), false);
                }
            }
        });
    }

    static class ChildHolder extends MyViewHolder<ItemMyOrderChildBinding> {
        public ChildHolder(ItemMyOrderChildBinding b) {
            super(b);
        }
    }

    static class ChildTextHolder extends MyViewHolder<ItemMyOrderChildTextBinding> {
        public ChildTextHolder(ItemMyOrderChildTextBinding b) {
            super(b);
        }
    }

    static class FootHolder extends MyViewHolder<ItemMyOrderFootBinding> {
        public FootHolder(ItemMyOrderFootBinding b) {
            super(b);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps order status and channel to a label: 0 is unpaid, or a gift on the code channel; 1 is
     * paid, shown as exchanged on the integral channel and activated on the proxy channel; 2 is
     * refunded, 3 is expired, and anything else is unknown.
     */
    private String getStatus(int status, String channel) {
        String str = "未知";
        switch (status) {
            case 0:
                str = "未支付";
                if ("code".equals(channel)) {
                    str = "赠送";
                }
                break;
            case 1:
                str = "已支付";
                if ("integral".equals(channel)) {
                    str = "兑换成功";
                } else if ("proxy".equals(channel)) {
                    str = "已激活";
                }
                break;
            case 2:
                str = "已退款";
                break;
            case 3:
                str = "订单超期";
                break;
            default:
        }
        return str;
    }

    /**
     * 底部按钮，使用动态按钮
     */
    private void buildBottomBtn(MyOrder1Rep.Order order, LinearLayout layout) {
        // Adds up to four buttons, in this order: delete, customer service, logistics and pay. For
        // example, an unpaid non-gift order gets delete, service and pay, while a paid mailed
        // order gets only logistics.
        layout.removeAllViews();
        // Any status except paid can be deleted.
        if (order.getStatus() != 1) {
            // 删除订单
            View view0 = createBtn(fragment.getContext(), "删除订单", R.drawable.shape_btn_order_del, R.color.textHint);
            view0.findViewById(R.id.button).setOnClickListener(v -> {
                SensorsSdk.trackClick(v, "删除订单");
                delOrder(order.getTradePno());
            });
            layout.addView(view0);
        }
        // Customer service is offered for non-paid orders that are not on the code channel.
        if (order.getStatus() != 1 && !"code".equals(order.getChannel())) {
            // 咨询客服
            View view = createBtn(fragment.getContext(), "咨询客服", R.drawable.shape_btn_order_normal, R.color.color1Price);
            view.findViewById(R.id.button).setOnClickListener(v -> {
                // The service page is keyed by the first product's subject id, so an order with no
                // products does nothing on click.
                if (order.getProducts() != null && !order.getProducts().isEmpty()) {
                    SensorsSdk.trackClick(v, "咨询客服");
                    KeFuPage.launch(74, 36, -1, order.getProducts().get(0).getSubjectId());
                }
            });
            layout.addView(view);
        }
        // Logistics is available only for paid orders that were mailed.
        if (order.getStatus() == 1 && order.getIsMail() == 1) {
            // 查看物流
            View view = createBtn(fragment.getContext(), "查看物流", R.drawable.shape_btn_order_normal, R.color.color1Price);
            view.findViewById(R.id.button).setOnClickListener(v -> {
                SensorsSdk.trackClick(v, "查看物流");
                // If the product list is empty or null, -1 is sent as the subject.
                MyOrder1Rep.Order.Product product = ListUtil.first(order.getProducts());
                int subject = product != null ? product.getSubjectId() : -1;
                Routerfit.register(RouterApi.class).launchShopOrderDetail(order.getTradePno(), subject);
            });
            layout.addView(view);
        }
        // Payment is offered only for unpaid orders that are not gifts.
        if (!"code".equals(order.getChannel()) && order.getStatus() == 0) {
            // 订单去支付
            View view = createBtn(fragment.getContext(), "去支付", R.drawable.shape_btn_order_normal, R.color.color1Price);
            // 跳转支付
            view.findViewById(R.id.button).setOnClickListener(v -> {
                SensorsSdk.trackClick(v, "去支付");
                // The order's age is the current timestamp minus its creation timestamp, both from
                // TimeUtil. Anything older than one day, as computed by dayToSecond(1) in the same
                // units, is refused with a toast. For example, an age of 90000 against 86400 is
                // refused.
                int time = TimeUtil.getTimestamp(order.getCreateTime());
                if (TimeUtil.getTimestamp() - time > TimeUtil.dayToSecond(1)) {
                    T.show("亲，订单已超期，请重新下单购买");
                } else {
                    // The confirm screen's callback is empty, so this list is not updated from the
                    // payment result.
                    Routerfit.register(RouterApi.class).launchShopOrderConfirm(order.getTradePno(), new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Object obj) {
                        }
                    });
                }
            });
            layout.addView(view);
        }
    }

    /**
     * 底部按钮，使用动态按钮
     */
    private void buildBottomBtnForCode(MyOrder1Rep.Order order, LinearLayout layout) {
        // Gift orders get only a delete button; the channel check repeats the isCode test made by
        // the caller.
        layout.removeAllViews();
        if ("code".equals(order.getChannel())) {
            // 删除订单
            View view0 = createBtn(fragment.getContext(), "删除订单", R.drawable.shape_btn_order_del, R.color.textHint);
            view0.findViewById(R.id.button).setOnClickListener(v -> {
                SensorsSdk.trackClick(v, "删除订单");
                delOrder(order.getTradePno());
            });
            layout.addView(view0);
        }
    }

    /**
     * Deletion needs a confirmation first. The request object is prepared up front and sent only
     * when the user confirms.
     */
    private void delOrder(String pno) {
        ShopOrderTradePnoReq req = new ShopOrderTradePnoReq();
        req.setTradePno(pno);
        // requireContext is used here, unlike the other context lookups, because the dialog needs
        // a context.
        new MyAlertDialog(fragment.requireContext()).setMessage("确认删除？").setPositiveButton("删除", (dialog, which) -> {
            dialog.dismiss();
            fragment.showLoading("删除中..");
            // The call is bound to the fragment's lifecycle through the auto-dispose converter,
            // and httpResponseTransformer unwraps the response before the observer sees it.
            App.getRetrofit(ShopApi.class).delOrder(req)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(fragment)).subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object data) {
                            fragment.dismissLoading();
                            // The adapter does not remove any rows itself. The host activity is
                            // asked to delete the order by number, and only when it is a
                            // MyOrderActivity.
                            if (fragment.getActivity() instanceof MyOrderActivity) {
                                ((MyOrderActivity) fragment.getActivity()).delOrder(pno);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The base observer handles the error first, then the loading dialog
                            // is closed so it cannot stay on screen.
                            super.onError(throwable);
                            fragment.dismissLoading();
                        }
                    });
        }).setCancelButton().show();
    }

    /**
     * Builds one footer button from the shared button layout; callers attach click handlers to its
     * inner R.id.button view.
     */
    private View createBtn(Context context, String str, int bgRes, int colorRes) {
        // Inflated with no parent, so the LinearLayout that later adds the view applies its own
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_button, null, false);
        TextView btn = view.findViewById(R.id.button);
        btn.setText(str);
        btn.setBackgroundResource(bgRes);
        btn.setTextColor(App.getSafeColor(colorRes));
        return view;
    }

    /**
     * 订单是否已生效，可正常使用
     */
    private boolean isActive(MyOrder1Rep.Order order) {
        // Active means paid (status 1), or unpaid on the code channel, which is a gift; every
        // other status or channel combination is inactive.
        return (order.getStatus() == 0 && "code".equals(order.getChannel())) || order.getStatus() == 1;
    }
}
