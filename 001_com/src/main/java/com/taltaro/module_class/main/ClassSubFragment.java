/*
 * Shows one class as a single card inside a RecyclerView and picks the card layout from the
 * class's open status. initParam reads the Data argument from the fragment's Bundle, and
 * handleView installs a one-item adapter. createCard inflates and fills the matching binding as
 * soon as the holder is made. bindOpenClass does the open card's wiring, and each of its three
 * buttons calls a RouterApi launcher.
 */
package com.taltaro.module_class.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.FragmentClassSubBinding;
import com.taltaro.module_class.databinding.LayoutAfterOpenClassBinding;
import com.taltaro.module_class.databinding.LayoutBeforeOpenClassBinding;
import com.taltaro.module_class.databinding.LayoutFreezeStatusClassBinding;
import com.taltaro.module_class.databinding.LayoutWaitOpenClassBinding;
import com.taltaro.module_class.entity.ClassListEntity;

import java.io.Serializable;

/**
 * One student class tab: a single card chosen by the class's open status.
 */
public class ClassSubFragment extends BaseFragment<FragmentClassSubBinding, BaseViewModel<ClassSubFragment>> {

    /**
     * The fragment's "data" argument.
     */
    public static class Data implements Serializable {
        /**
         * ClassListEntity is itself Serializable, which lets this whole object go into the Bundle
         * under "data".
         */
        public ClassListEntity entity;
        /**
         * The address opened when the agreement link is tapped; if it is empty or null, the link
         * stays hidden.
         */
        public String agreement;
    }

    /**
     * Null until initParam finds a "data" argument, and handleView does nothing while this or its
     * entity is null.
     */
    private Data data;

    @Override
    protected String analyticsName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_class_sub;
    }

    @Override
    public BaseViewModel<ClassSubFragment> bindViewModel(FragmentClassSubBinding binding) {
        return null;
    }

    @Override
    public void initParam(Bundle arguments) {
        // Reads getArguments() rather than the Bundle passed in, and a missing key leaves data
        // null.
        if (getArguments() != null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Override
    protected void handleView() {
        // Without data, the list gets no adapter and stays empty.
        if (data == null || data.entity == null) return;
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<MyViewHolder<ViewDataBinding>>() {
            @NonNull
            @Override
            public MyViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The card is built and filled here, not in onBindViewHolder, because there is
                // only one item and data is not reassigned after initParam.
                return new MyViewHolder<>(createCard(LayoutInflater.from(parent.getContext()), parent));
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder<ViewDataBinding> holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }

    private ViewDataBinding createCard(LayoutInflater inflater, ViewGroup parent) {
        ClassListEntity entity = data.entity;
        String name = DataUtil.castString(entity.getClassName());
        // The time for the waiting and before-open cards, already labelled. The open card gets its
        // own label inside bindOpenClass.
        String openTime = "开班时间：" + DataUtil.castString(entity.getOpenTime());
        // For example, status 2 inflates the open card, 1 the waiting card and 3 the frozen card.
        // Status 0 and any other value, such as 7, fall to the default before-open card.
        switch (entity.getOpenStatus()) {
            case ClassListEntity.STATUS_AFTER_OPEN: {
                LayoutAfterOpenClassBinding b = LayoutAfterOpenClassBinding.inflate(inflater, parent, false);
                // Passes the raw open time, not openTime, because bindOpenClass adds the label
                // itself and would otherwise repeat it.
                bindOpenClass(b, name, entity.getNumberId(), entity.getOpenTime(), entity.getBanId(), entity.getPeriodId(), entity.getCourseId());
                return b;
            }
            case ClassListEntity.STATUS_WAIT_OPEN: {
                LayoutWaitOpenClassBinding b = LayoutWaitOpenClassBinding.inflate(inflater, parent, false);
                b.textClassName.setText(name);
                b.textTime.setText(openTime);
                return b;
            }
            case ClassListEntity.STATUS_FREEZE: {
                LayoutFreezeStatusClassBinding b = LayoutFreezeStatusClassBinding.inflate(inflater, parent, false);
                b.textClassName.setText(name);
                b.btnKefu.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The first three arguments are fixed, and the last is the stored subject
                        // id, with -1 passed as the lookup default.
                        KeFuPage.launch(89, 43, -1, DataUtil.castInt(KVUtils.get("key_user_select_subject_id", -1)));
                    }
                });
                return b;
            }
            default: {
                LayoutBeforeOpenClassBinding b = LayoutBeforeOpenClassBinding.inflate(inflater, parent, false);
                b.textClassName.setText(name);
                b.textTime.setText(openTime);
                // The link keeps the visibility set in its layout unless an agreement address is
                // present.
                if (CommonUtil.isNotEmptyStr(data.agreement)) {
                    b.textAgreement.setVisibility(View.VISIBLE);
                    b.textAgreement.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // data.agreement is read at click time, from the same Data that
                            // initParam set.
                            Routerfit.register(RouterApi.class).launchWebView(data.agreement);
                        }
                    });
                }
                return b;
            }
        }
    }

    /**
     * Fills an open class card; numberId is the class's IM group. Shared with the teacher's class list.
     */
    static void bindOpenClass(LayoutAfterOpenClassBinding b, String name, String numberId, String openTime,
                              String banId, String periodId, String courseId) {
        b.textClassName.setText(name);
        // The number and time get their labels here, so callers pass bare values.
        b.textNumber.setText("班号：" + DataUtil.castString(numberId));
        b.textTime.setText("开班时间：" + DataUtil.castString(openTime));
        b.btnChat.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each listener captures the arguments, so a card keeps the ids it was bound with
                // until it is bound again.
                Routerfit.register(RouterApi.class).launchChat(numberId, true, banId, name);
            }
        });
        b.btnStudy.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Study passes the four ids, followed by null and 0.
                Routerfit.register(RouterApi.class).launchClassStudyActivity(banId, periodId, courseId, numberId, null, 0);
            }
        });
        b.btnMessage.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Routerfit.register(RouterApi.class).launchMessageList(numberId, banId, 0, null);
            }
        });
    }
}
