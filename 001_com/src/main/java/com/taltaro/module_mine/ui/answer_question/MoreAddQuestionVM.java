/*
 * Holds a list of follow-up question rows and binds it to a RecyclerView through a data-binding
 * command. The command runs when the layout hands over its RecyclerView, and it builds the adapter
 * over the same items list.
 */
package com.taltaro.module_mine.ui.answer_question;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.MoreAddQuestionListEntity;

public class MoreAddQuestionVM extends BaseViewModel<MoreAddQuestionActivity> {
    ObservableArrayList<MoreAddQuestionListEntity> items=new ObservableArrayList<>();
    /**
     * The view model attaches a vertical layout manager from its activity and a one-pixel divider
     * in the split1 colour. The adapter wraps items, so changes made to that list later show up
     * through this adapter.
     */
    public BindingCommand<RecyclerView> bindAdapter=new BindingCommand<>(rv->{
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(rv.getContext()).size(1).color(App.getSafeColor(R.color.split1)).build());
        adapter=new MoreAddSolutionAdapter(items);
        rv.setAdapter(this.adapter);
    });

    private MoreAddSolutionAdapter adapter;
}
