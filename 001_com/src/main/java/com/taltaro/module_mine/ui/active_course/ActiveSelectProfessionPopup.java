/*
 * Centered popup that lets the user pick one or more intended majors and submit their IDs. The
 * constructor wraps each non-null profession in a Model with a select flag. The inner Adapter
 * works on that same list, so the flags it toggles on tap are the ones the submit button reads.
 * Submit gathers the IDs of flagged rows, and it closes the popup and reports them only when a
 * callback has been set through setSubmitCallback.
 */
package com.taltaro.module_mine.ui.active_course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemPopupActiveSelectProfessionBinding;
import com.taltaro.module_mine.databinding.PopupActiveSelectProfessionBinding;

import java.util.ArrayList;

/**
 * 意向专业弹窗
 */
public class ActiveSelectProfessionPopup extends CenterPopupView {
    private PopupActiveSelectProfessionBinding binding;
    /**
     * Backing list shared with the adapter; its select flags are the only selection state.
     */
    private ArrayList<Model> dataList = new ArrayList<>();
    /**
     * 提交回调<br>
     * ArrayList<Integer> - professionIdList - 意向专业ID[]
     */
    private Consumer<ArrayList<Integer>> submitCallback;

    /**
     * A null list gives an empty popup, and null entries are skipped so rows can read profession
     * without a check.
     */
    public ActiveSelectProfessionPopup(@NonNull Context context, ArrayList<ActiveCourseSelectRep.Profession> list) {
        super(context);
        if (list != null) {
            for (ActiveCourseSelectRep.Profession profession : list) {
                if (profession == null) {
                    continue;
                }
                Model model = new Model();
                model.profession = profession;
                dataList.add(model);
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_active_select_profession;
    }

    private void initView() {
        if (binding == null) {
            return;
        }
        // The close button is wired before the context check, so it still works if the list setup
        // stops early.
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Above six rows the list is capped at 264dp so that it scrolls; seven majors get the
        // fixed height, while six keep the layout's own height.
        if (dataList.size() > 6) {
            {
                ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
                params.height = ScreenUtils.dip2px(264);
                binding.recyclerView.setLayoutParams(params);
            }
        }
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new Adapter(dataList, context));
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Keeps the selected rows and maps each one to its profession ID as an int through
                // DataUtil; two selected majors with IDs 12 and 30 give [12, 30].
                ArrayList<Integer> list = ListUtil.map(ListUtil.filter(dataList, model -> model.select), model -> DataUtil.getIntValue(() -> DataUtil.castInt(model.profession.getProfessionId())));
                // With nothing selected, a toast asks for a choice and the popup stays open.
                if (list.isEmpty()) {
                    T.show("请选择");
                    return;
                }
                // Without a callback the tap does nothing and the popup stays open.
                if (submitCallback != null) {
                    // The popup closes before the callback receives the ID list.
                    dismiss();
                    submitCallback.accept(list);
                }
            }
        });
    }

    public void setSubmitCallback(Consumer<ArrayList<Integer>> submitCallback) {
        this.submitCallback = submitCallback;
    }

    static class Holder extends MyViewHolder<ItemPopupActiveSelectProfessionBinding> {
        public Holder(ItemPopupActiveSelectProfessionBinding binding) {
            super(binding);
        }
    }

    /**
     * Adapter over the popup's list; it holds the same list reference, so changes to the flags are
     * shared both ways.
     */
    static class Adapter extends RecyclerView.Adapter<Holder> {
        private final ArrayList<Model> dataList;
        private final Context context;

        Adapter(ArrayList<Model> dataList, Context context) {
            this.dataList = dataList;
            this.context = context;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPopupActiveSelectProfessionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_popup_active_select_profession, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Model model = dataList.get(position);
            holder.b.text.setText(DataUtil.castString(model.profession.getProfessionName()));
            // Selected rows get blue text on the selected background and the others get black text
            // on the unselected shape; each branch sets both, so a recycled view never keeps an
            // old style.
            if (model.select) {
                holder.b.text.setBackgroundResource(R.drawable.shape_item_actice_profession_select);
                holder.b.text.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
            } else {
                holder.b.text.setBackgroundResource(R.drawable.shape_item_actice_profession_unselect);
                holder.b.text.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
            }
            holder.b.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // A tap flips this row's flag and rebinds every row, so several majors can be
                    // selected at once.
                    model.select = !model.select;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * Per-row state pairing a profession with a select flag that starts false.
     */
    public static class Model {
        public ActiveCourseSelectRep.Profession profession;
        public boolean select = false;
    }
}
