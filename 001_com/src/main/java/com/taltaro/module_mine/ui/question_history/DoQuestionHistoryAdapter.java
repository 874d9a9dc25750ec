/*
 * Binds a mixed RecyclerView list of group headers, exam rows inside a group, standalone exam
 * rows, subject headings, split rows and an end-of-list row, each item type mapped to its own
 * layout. convert switches on getItemType and casts the item to the model class that reports that
 * type. Group headers show name, section count, progress, an expanded or collapsed look, and a
 * three-state select-all box computed from their children. Grouped and standalone exam rows share
 * renderSunItem and differ only in background and connector handling. Delete-mode state lives on
 * the models, so callers change onDelete or deleteSelected and then refresh the adapter to redraw.
 */
package com.taltaro.module_mine.ui.question_history;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;

import java.util.List;

public class DoQuestionHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what the models' getItemType returns; each one is registered to a
     * layout in the constructor, and split and no-more rows get no binding in convert.
     */
    public static final int TYPE_PARENT = 1;
    public static final int TYPE_SUN = 2;
    public static final int TYPE_SINGLE = 3;
    public static final int TYPE_BOTTOM_SPLIT = 4;
    public static final int TYPE_TOP_SPLIT = 5;
    public static final int TYPE_SUBJECT = 6;
    public static final int TYPE_NO_MORE = 7;

    public DoQuestionHistoryAdapter() {
        // Starts with no data; rows are supplied to the adapter afterwards.
        super(null);
        addItemType(TYPE_PARENT, R.layout.item_do_question_history_parent);
        addItemType(TYPE_SUN, R.layout.item_do_question_history);
        addItemType(TYPE_SINGLE, R.layout.item_do_question_history_single);
        addItemType(TYPE_BOTTOM_SPLIT, R.layout.item_do_question_history_bottom);
        addItemType(TYPE_TOP_SPLIT, R.layout.item_do_question_history_top);
        addItemType(TYPE_SUBJECT, R.layout.item_do_question_history_subject);
        addItemType(TYPE_NO_MORE, R.layout.item_do_question_history_no_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItem) {
        // Assumes only DoQuestionHistoryParentModel reports TYPE_PARENT, otherwise the cast below
        // throws.
        if (multiItem.getItemType() == TYPE_PARENT) {
            DoQuestionHistoryParentModel item = (DoQuestionHistoryParentModel) multiItem;
            String groupName = DataUtil.castString(item.entity.getGroupName());
            if (CommonUtil.isEmptyStr(groupName)) {
                groupName = "默认分组";
            }
            holder.setText(R.id.tv_title, groupName.trim());
            // The section count is the number of child rows, while the progress figures come from
            // the group bean; for example, 3 children, progress 5 and 20 questions give "共 3 节
            // 已完成5/20".
            holder.setText(R.id.tv_desc, String.format("共 %s 节  已完成%s/%s", item.getSubItems().size(), item.entity.getProgressNum(), item.entity.getQuestionNum()));
            // An expanded header uses the top-only background so it joins the middle and bottom
            // backgrounds of the child rows below it.
            holder.setBackgroundRes(R.id.cl_root, item.isExpanded() ? R.mipmap.bg_lesson_top : R.mipmap.bg_lesson_all);
            holder.setImageDrawable(R.id.iv_arrow, App.getSafeDrawable(item.isExpanded() ? R.mipmap.n_arrow_deep_top : R.mipmap.n_arrow_deep_down));
            // Taps on the select-all box reach the adapter's child-click listener, which must
            // update the models' selection flags.
            holder.addOnClickListener(R.id.iv_select_all_state);
            holder.setGone(R.id.iv_select_all_state, item.onDelete);
            holder.getView(R.id.iv_select_all_state).setSelected(item.deleteSelected);
            List<DoQuestionHistorySunModel> subItems = item.getSubItems();
            if (subItems != null) {
                // Three-state box: with 4 children, 0 selected shows grey, 4 shows fully checked
                // and 2 shows partly checked; an empty list counts 0 and shows grey.
                int count = 0;
                for (DoQuestionHistorySunModel sunModel : subItems) {
                    if (sunModel.deleteSelected) {
                        count++;
                    }
                }
                if (count == 0) {
                    holder.setImageResource(R.id.iv_select_all_state, R.mipmap.ic_checkbox_grey_normal);
                } else if (count >= subItems.size()) {
                    holder.setImageResource(R.id.iv_select_all_state, R.mipmap.ic_checkbox_blue_checked);
                } else {
                    holder.setImageResource(R.id.iv_select_all_state, R.mipmap.ic_checkbox_blue_rest_checked);
                }
            }
        } else if (multiItem.getItemType() == TYPE_SUN) {
            DoQuestionHistorySunModel item = (DoQuestionHistorySunModel) multiItem;
            // end is tested before first, so a row flagged as both gets the last-row styling; only
            // a first row hides top_guide_line.
            if (item.end) {
                holder.setGone(R.id.view_split, false);
                holder.setGone(R.id.top_guide_line, true);
                holder.setVisible(R.id.line_top, true);
                holder.setVisible(R.id.line_bottom, false);
                holder.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_bottom);
            } else if (item.first) {
                holder.setGone(R.id.view_split, true);
                holder.setGone(R.id.top_guide_line, false);
                holder.setVisible(R.id.line_top, true);
                holder.setVisible(R.id.line_bottom, true);
                holder.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_middle);
            } else {
                holder.setGone(R.id.view_split, true);
                holder.setGone(R.id.top_guide_line, true);
                holder.setVisible(R.id.line_top, true);
                holder.setVisible(R.id.line_bottom, true);
                holder.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_middle);
            }
            // Runs after the branch above, and its setGone calls on line_top and line_bottom
            // replace the setVisible values set there.
            renderSunItem(holder, item);
        } else if (multiItem.getItemType() == TYPE_SINGLE) {
            // A standalone row has no group, so it takes the all-rounded background and skips the
            // first and end styling.
            holder.setBackgroundRes(R.id.cl_root, R.mipmap.bg_lesson_all);
            renderSunItem(holder, (DoQuestionHistorySunModel) multiItem);
        } else if (multiItem.getItemType() == TYPE_SUBJECT) {
            DoQuestionHistorySubjectModel item = (DoQuestionHistorySubjectModel) multiItem;
            holder.setText(R.id.tv_subject_name, item.subjectName);
        }
    }

    private void renderSunItem(BaseViewHolder holder, DoQuestionHistorySunModel item) {
        String title = DataUtil.castString(item.entity.getExamName());
        // Lazily removes each run from 第 up to the nearest 章 followed by a space, so "第1章 函数"
        // becomes "函数".
        title = title.replaceAll("第.*?章 ", "").trim();
        holder.setText(R.id.tv_title, title);
        String year = getYear(item.entity.getUpgradeInfo());
        // With progress 3 and count 10 this gives "3/10道"; a year value Y then yields "3/10道
        // 年份：Y  ", including the trailing spaces from getYear.
        String desc = String.format("%s/%s道", item.entity.getProgressNum(), DataUtil.castInt(item.entity.getCount()));
        if (CommonUtil.isNotEmptyStr(year)) {
            desc = String.format("%s   年份：%s", desc, year);
        }
        holder.setText(R.id.tv_desc, desc);
        holder.setImageDrawable(R.id.iv_state, App.getSafeDrawable(R.mipmap.lock_open_1));
        // The state icon and the checkbox swap places: the icon shows outside delete mode and the
        // checkbox shows only in delete mode.
        holder.setGone(R.id.iv_state, !item.onDelete);
        holder.setTextColor(R.id.tv_title, App.getSafeColor(R.color.nTextColorBlack));
        holder.setTextColor(R.id.tv_desc, App.getSafeColor(R.color.nTextColorGrey));
        holder.setGone(R.id.state_checkbox, item.onDelete);
        holder.getView(R.id.state_checkbox).setSelected(item.deleteSelected);
        holder.setGone(R.id.line_top, !item.onDelete);
        // The bottom connector shows only on rows that are not last and not in delete mode.
        holder.setGone(R.id.line_bottom, !item.end && !item.onDelete);
        holder.setGone(R.id.line_middle, !item.onDelete);
        // In delete mode, rows inside a group show the placeholder, which indents them under their
        // header's checkbox.
        holder.setGone(R.id.view_placeholder, item.onDelete && item.hasParent);
    }

    /**
     * Reads "year" from the JSON in upgradeInfo and returns "" when it is missing or empty,
     * otherwise the value followed by two spaces.
     */
    private String getYear(String upgradeInfo) {
        String result = GsonUtil.getString(upgradeInfo, "year");
        if (CommonUtil.isEmptyStr(result)) {
            return "";
        }
        return String.format("%s  ", result);
    }
}
