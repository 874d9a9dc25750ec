/*
 * Renders a two-level question catalog: group rows (TYPE_PARENT) expand into section rows
 * (TYPE_SUN), and standalone sections use TYPE_SINGLE. The two split types are registered with
 * layouts only, so convert leaves those rows unbound. Two activity flags steer every bind:
 * isChecking switches on selection mode, showing checkboxes and shifting titles, and isGetProgress
 * switches descriptions to done/total counts. Tapping a group's checkbox checks or unchecks all of
 * its sections, keeps activity.selectedNum in step, rebinds the whole list and asks the activity
 * to refresh its bottom bar.
 */
package com.taltaro.module_question.ui.question.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.question.DoQuestionCatalogActivity;

import java.util.List;

public class DoQuestionCatalogAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_PARENT = 1;
    public static final int TYPE_SUN = 2;
    public static final int TYPE_SINGLE = 3;
    public static final int TYPE_BOTTOM_SPLIT = 4;
    public static final int TYPE_TOP_SPLIT = 5;

    private final DoQuestionCatalogActivity activity;

    public DoQuestionCatalogAdapter2(DoQuestionCatalogActivity activity) {
        // No initial data; items are supplied later through the base adapter.
        super(null);
        this.activity = activity;

        addItemType(TYPE_PARENT, R.layout.item_do_question_catalog_parent_2);
        addItemType(TYPE_SUN, R.layout.item_do_question_catalog_2);
        addItemType(TYPE_SINGLE, R.layout.item_do_question_catalog_single_2);
        addItemType(TYPE_BOTTOM_SPLIT, R.layout.item_do_question_catalog_bottom);
        addItemType(TYPE_TOP_SPLIT, R.layout.item_do_question_catalog_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = item.getItemType();

        if (type == TYPE_PARENT) {
            DoQuestionCatalogParentModel parent = (DoQuestionCatalogParentModel)item;

            // In this helper setGone takes a visibility flag, so the checkbox is shown only while
            // isChecking is true.
            helper.setGone(R.id.img_select, activity.isChecking);

            String title = DataUtil.castString(parent.entity.group_name);
            // An empty group name falls back to a fixed default label.
            if (CommonUtil.isEmptyStr(title)) {
                title = "默认分组";
            }
            helper.setText(R.id.tv_title, title.trim());

            String describe;
            if (activity.isGetProgress) {
                // The done count is capped at the total, so totalDone 12 with total 10 shows
                // 10/10.
                describe = String.format("共 %s 节   已完成%s/%s", parent.getSubItems().size(), Math.min(parent.totalDone, parent.total), parent.total);
            } else {
                // examClassify 1 counts the children under a different unit label.
                if (activity.examClassify == 1) {
                    describe = String.format("共 %s 个考点", parent.getSubItems().size());
                } else {
                    describe = String.format("共 %s 节", parent.getSubItems().size());
                }
            }
            helper.setText(R.id.tv_desc, describe);

            List<DoQuestionCatalogSunModel> subItems = parent.getSubItems();

            ImageView imgSelect = helper.getView(R.id.img_select);

            if (subItems != null){
                int selectedCount = 0;
                for (DoQuestionCatalogSunModel subItem : subItems) {
                    if (subItem.checked) {
                        selectedCount++;
                    }
                }

                // The icon has three states: none checked, all checked, or partly checked. For
                // example, 2 of 3 checked shows the partial icon.
                if (selectedCount == 0) {
                    helper.setImageResource(R.id.img_select, R.mipmap.icon_catalog_unselected);
                } else if (selectedCount >= subItems.size()) {
                    helper.setImageResource(R.id.img_select, R.mipmap.icon_catalog_selected);
                } else {
                    helper.setImageResource(R.id.img_select, R.mipmap.icon_catalog_selected_part);
                }

                // The count is captured at bind time; this is enough because every tap ends in
                // notifyDataSetChanged, which rebinds and replaces the listener.
                int finalSelectedCount = selectedCount;
                imgSelect.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // When every child is checked the tap clears them all; otherwise it checks
                        // them all. selectedNum changes only for children whose state actually
                        // flips, so 2 of 3 checked adds 1.
                        if (finalSelectedCount >= subItems.size()) {
                            for (DoQuestionCatalogSunModel subItem : subItems) {
                                if (subItem.checked) {
                                    activity.selectedNum--;
                                }
                                subItem.checked = false;
                            }
                        } else {
                            for (DoQuestionCatalogSunModel subItem : subItems) {
                                if (!subItem.checked) {
                                    activity.selectedNum++;
                                }
                                subItem.checked = true;
                            }
                        }

                        notifyDataSetChanged();
                        activity.refreshBottom();
                    }
                });
            }

            // An expanded group uses the top-piece background so it joins its children below; a
            // collapsed one uses the full card.
            helper.setBackgroundRes(R.id.cl_root, parent.isExpanded() ? R.mipmap.bg_lesson_top : R.mipmap.bg_lesson_all);

            helper.setImageDrawable(R.id.iv_arrow, App.getSafeDrawable(parent.isExpanded() ? R.mipmap.n_arrow_deep_top : R.mipmap.n_arrow_deep_down));

        } else if (item.getItemType() == TYPE_SUN) {
            DoQuestionCatalogSunModel sun = (DoQuestionCatalogSunModel)item;

            helper.setGone(R.id.img_select, activity.isChecking);
            // setVisible uses INVISIBLE rather than GONE, so the middle line keeps its space in
            // selection mode.
            helper.setVisible(R.id.line_middle, !activity.isChecking);
            helper.setGone(R.id.view_left, activity.isChecking);
            View tvTitle = helper.getView(R.id.tv_title);
            ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                // The title's start margin grows from 32dp to 44dp to make room for the checkbox
                // in selection mode.
                marginLayoutParams.setMarginStart(ScreenUtils.dip2px(activity.isChecking ? 44f : 32f));
                tvTitle.setLayoutParams(marginLayoutParams);
            }

            // The last child closes the card with the bottom background and drops its lower
            // connector line; other children use the middle background, and only the first hides
            // the top guide line.
            if (sun.end) {
                helper.setGone(R.id.view_split, false);
                helper.setGone(R.id.top_guide_line, true);
                helper.setVisible(R.id.line_top, true);
                helper.setVisible(R.id.line_bottom, false);
                helper.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_bottom);
            } else {
                if (sun.first) {
                    helper.setGone(R.id.view_split, true);
                } else {
                    helper.setGone(R.id.view_split, true);
                }
                helper.setGone(R.id.top_guide_line, sun.first ? false : true);
                helper.setVisible(R.id.line_top, true);
                helper.setVisible(R.id.line_bottom, true);
                helper.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_middle);
            }

            // Selection mode hides both connector lines, overriding whatever the end/first branch
            // set above.
            if (activity.isChecking) {
                helper.setVisible(R.id.line_top, false);
                helper.setVisible(R.id.line_bottom, false);
            }

            helper.setImageResource(R.id.img_select, sun.checked ? R.mipmap.icon_catalog_selected : R.mipmap.icon_catalog_unselected);

            renderSunItem(helper, sun);

        } else if (item.getItemType() == TYPE_SINGLE) {
            // A standalone section is drawn as a full card with no connector lines.
            helper.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_all);
            helper.setGone(R.id.img_select, activity.isChecking);
            DoQuestionCatalogSunModel sun = (DoQuestionCatalogSunModel)item;
            helper.setImageResource(R.id.img_select, sun.checked ? R.mipmap.icon_catalog_selected : R.mipmap.icon_catalog_unselected);
            renderSunItem(helper, sun);
        }
    }


    private void renderSunItem(BaseViewHolder helper, DoQuestionCatalogSunModel sun) {
        // Removes every "第…章 " chapter prefix (non-greedy), so "第1章 函数" becomes "函数".
        String title = DataUtil.castString(sun.entity.exam_name).replaceAll("第.*?章 ", "").trim();

        // A progress of -1 means "no progress"; the description then shows only the total.
        int total = -1;
        int progress = -1;
        if (activity.isGetProgress) {
            if (sun.progress == null) {
                progress = 0;
            } else {
                progress = sun.progress.progress;
            }
            total = DataUtil.castInt(sun.entity.count);
        } else {
            // Without progress mode, a non-empty questionIdList overrides the count field.
            if (sun.entity.questionIdList != null && !sun.entity.questionIdList.isEmpty()) {
                total = sun.entity.questionIdList.size();
            } else {
                total = DataUtil.castInt(sun.entity.count);
            }
        }
        helper.setText(R.id.tv_title, title);

        String info = getYear(sun.entity.upgrade_info);
        String desc = String.format("%s 道", total);
        if (progress >= 0) {
            // Progress is capped at the total: progress 25 with total 20 shows 20/20.
            desc = String.format("%s/%s 道", Math.min(progress, total), total);
        }
        if (CommonUtil.isNotEmptyStr(info)) {
            desc = String.format("%s   年份：%s", desc, info);
        }

        helper.setText(R.id.tv_desc, desc);

        // The open-lock icon and darker text are used only when is_free is "1" and status is not
        // "2"; any other combination is drawn locked and grey.
        boolean albumVip = "1".equals(sun.entity.is_free) && !"2".equals(sun.entity.status);

        helper.setImageDrawable(R.id.iv_state, App.getSafeDrawable(albumVip ? R.mipmap.lock_open_1 : R.mipmap.lock_1));
        helper.setTextColor(R.id.tv_title, App.getSafeColor(albumVip ? R.color.nTextColorBlack : R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_desc, App.getSafeColor(albumVip ? R.color.nTextColorGrey : R.color.nTextColorGrey1));
    }

    private String getYear(String upgradeInfo) {
        // Reads the "year" key from the upgrade_info JSON. An empty result yields "", so no year
        // segment is appended; otherwise two trailing spaces are added.
        String year = GsonUtil.getString(upgradeInfo, "year");
        if (CommonUtil.isEmptyStr(year)) {
            return "";
        } else {
            return String.format("%s  ", year);
        }
    }


}
