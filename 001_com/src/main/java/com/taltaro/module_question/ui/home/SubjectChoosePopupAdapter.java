/*
 * Feeds the subject popup's outer list, which alternates industry title rows with rows that hold a
 * horizontal list of that industry's professions. Binding branches on each model's type. Type 1
 * shows the title. Type 2 splits the industry's professions into groups through ListUtil.split and
 * gives each group to a nested SubjectChoosePopupItemAdapter, which also receives the popup and
 * this adapter.
 */
package com.taltaro.module_question.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseItemBinding;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class SubjectChoosePopupAdapter extends BaseAdapter<SubjectChoosePopupModel, SubjectChoosePopup> {

    public SubjectChoosePopupAdapter(@Nullable List<SubjectChoosePopupModel> list, SubjectChoosePopup activity) {
        super(list, activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types 1 and 2 here must match model.type, because onBindViewHolder casts the
        // holder by the model's type. The popup passed to the base class is reached as context,
        // and its getContext supplies the inflater.
        if (1 == viewType) {
            return new TitleHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(context.getContext()), R.layout.xpopup_item_subject_choose_title, parent, false));
        } else if (2 == viewType) {
            return new ItemHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(context.getContext()), R.layout.xpopup_item_subject_choose_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectChoosePopupModel model = list.get(position);

        if (1 == model.type) {
            TitleHolder holderTemp = (TitleHolder) holder;

            // The top spacer view is hidden only on the first row, so no gap appears above the
            // first title.
            holderTemp.b.viewTop.setVisibility(position <= 0 ? View.GONE : View.VISIBLE);
            holderTemp.b.textTitle.setText(DataUtil.castString(model.title));

        } else if (2 == model.type) {
            // The holder's group list is cleared and refilled on every bind, so a recycled holder
            // does not keep the previous industry's groups.
            ItemHolder holderTemp = (ItemHolder) holder;

            //处理列表数据
            holderTemp.list.clear();
            // The split size passed is 9, and each resulting group becomes one type 2 model in the
            // nested horizontal list.
            List<List<IndustryEntity.Profession>> list1 = ListUtil.split(model.industryEntity.getProfessionList(), 9);
            for (List<IndustryEntity.Profession> professions : list1) {
                SubjectChoosePopupItemModel itemModel = new SubjectChoosePopupItemModel(2);
                itemModel.list = professions;
                itemModel.industryEntity = model.industryEntity;
                holderTemp.list.add(itemModel);
            }
            holderTemp.adapter.notifyDataSetChanged();
            // The tip view shows only when the professions filled more than one group.
            holderTemp.b.textTips.setVisibility(list1.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    static class TitleHolder extends MyViewHolder<XpopupItemSubjectChooseTitleBinding> {

        public TitleHolder(@NonNull XpopupItemSubjectChooseTitleBinding binding) {
            super(binding);
        }
    }

    /**
     * Not static, because its constructor reads the outer adapter's context and passes the outer
     * adapter itself to the nested adapter. Each holder owns its own list and nested adapter, and
     * keeps both across rebinds.
     */
    class ItemHolder extends MyViewHolder<XpopupItemSubjectChooseItemBinding> {

        public List<SubjectChoosePopupItemModel> list = new ArrayList<>();
        public SubjectChoosePopupItemAdapter adapter;

        public ItemHolder(@NonNull XpopupItemSubjectChooseItemBinding binding) {
            super(binding);

            b.recyclerView.setAdapter(adapter = new SubjectChoosePopupItemAdapter(list, context, SubjectChoosePopupAdapter.this));

            SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(context.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            b.recyclerView.setLayoutManager(layoutManager);
        }
    }
}
