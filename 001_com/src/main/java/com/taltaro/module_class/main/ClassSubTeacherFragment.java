/*
 * Lists the classes returned by ClassApi.getTeacherBanList in a RecyclerView. handleView first
 * installs an adapter over the local classes list, then makes the request once. A successful
 * response replaces the list contents and redraws the whole adapter. Each row is drawn by
 * ClassSubFragment.bindOpenClass, so these cards share its open-class layout and behaviour. The
 * request is tied to this fragment's lifecycle through autoDisposeConverter, and failures go to
 * CommonObserver's default handling.
 */
package com.taltaro.module_class.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.FragmentClassSubBinding;
import com.taltaro.module_class.databinding.LayoutAfterOpenClassBinding;
import com.taltaro.module_class.http.ClassApi;
import com.taltaro.module_class.http.ClassTeacherReq;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's "我的班级" tab: every class the teacher administers, each as an open class card.
 */
public class ClassSubTeacherFragment extends BaseFragment<FragmentClassSubBinding, BaseViewModel<ClassSubTeacherFragment>> {

    /**
     * The adapter's only data source, filled from the server response.
     */
    private final List<ClassTeacherReq> classes = new ArrayList<>();

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_class_sub;
    }

    @Override
    public BaseViewModel<ClassSubTeacherFragment> bindViewModel(FragmentClassSubBinding binding) {
        return null;
    }

    @Override
    public void initParam(Bundle arguments) {
    }

    @Override
    protected void handleView() {
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<MyViewHolder<LayoutAfterOpenClassBinding>>() {
            @NonNull
            @Override
            public MyViewHolder<LayoutAfterOpenClassBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder<>(LayoutAfterOpenClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder<LayoutAfterOpenClassBinding> holder, int position) {
                ClassTeacherReq c = classes.get(position);
                // Rendering is delegated to the shared static binder. It receives the display
                // fields (name, number, open time) and the ban, period and course ids, in that
                // argument order.
                ClassSubFragment.bindOpenClass(holder.b, c.getClassName(), c.getNumberId(), c.getOpenTime(),
                        c.getBanId(), c.getPeriodId(), c.getCourseId());
            }

            @Override
            public int getItemCount() {
                return classes.size();
            }
        });
        // httpResponseTransformer unwraps the API envelope, so onNext receives the list itself.
        App.getRetrofit(ClassApi.class).getTeacherBanList()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<List<ClassTeacherReq>>() {
                    @Override
                    public void onNext(List<ClassTeacherReq> list) {
                        // The list is cleared before adding, so a repeated response never
                        // duplicates rows.
                        classes.clear();
                        // A null list is treated as no classes.
                        if (list != null) classes.addAll(list);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
    }
}
