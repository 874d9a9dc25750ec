package com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;

/** Binding adapters for lists: the view model sets up the list it is given. */
public class ViewAdapter {

    /**
     * Runs each time the bound command is set or changed. A null command is ignored.
     */
    @BindingAdapter("bindAdapter")
    public static void setRecyclerViewAdapter(RecyclerView recyclerView, BindingCommand<RecyclerView> command) {
        if (command != null) {
            command.execute(recyclerView);
        }
    }
}
