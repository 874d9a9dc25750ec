/*
 * Loads and shows a list of dated HTML course updates for a profession id. When the layout binding
 * runs bindAdapter, it creates the list's adapter and empty view. onCreate fetches the feed for
 * the stored profession. CourseUpdateActivity calls fetchCourseUpdateDatas again after the user
 * picks a different profession.
 */
package com.taltaro.module_mine.ui.course_update;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.CourseUpdateEntity;

public class CourseUpdateVM extends BaseViewModel<CourseUpdateActivity> {
    /**
     * Assigned only when bindAdapter runs, and read by the fetch's onNext and by addEmptyView.
     */
    private BaseQuickAdapter<CourseUpdateEntity.DataBean, BaseViewHolder> adapter;
    public BindingCommand<RecyclerView> bindAdapter
            = new BindingCommand<>(recyclerView -> {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<CourseUpdateEntity.DataBean, BaseViewHolder>(R.layout.item_course_update) {
            @Override
            protected void convert(BaseViewHolder helper, CourseUpdateEntity.DataBean item) {
                // Each row shows the update's date as text and its content rendered as HTML.
                helper.setText(R.id.time, item.getContent_date());
                ((HtmlView) helper.getView(R.id.content)).setImagePadding(26);
                ((HtmlView) helper.getView(R.id.content)).setHtml(item.getContent());
            }
        });
        // This must follow the adapter assignment above, because addEmptyView sets the empty view
        // on the adapter field.
        addEmptyView(recyclerView);
    });
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // When no profession has been chosen, the default 0 is sent to the server unchanged.
        int kvProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);
        fetchCourseUpdateDatas(kvProfessionId);

    }

    /**
     * Package-private so CourseUpdateActivity can reload the list after a new profession is
     * picked; the subscription is auto-disposed with the activity.
     */
    void fetchCourseUpdateDatas(int professionId) {
        App.getRetrofit(UserApi.class)
                .courseUpdate(professionId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<CourseUpdateEntity>() {
                    @Override
                    public void onNext(CourseUpdateEntity entity) {
                        // setNewData replaces the whole list, so rows from a previous profession
                        // are not kept.
                        adapter.setNewData(entity.getData());
                    }
                });
    }
    private void addEmptyView(RecyclerView recyclerView) {
        // The view is inflated against the RecyclerView without attaching it, so it gets that
        // parent's layout params.
        EmptyView emptyView = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_list_empty_view, recyclerView, false);
        emptyView.idText.setText("暂无新的课程哦~");
        emptyView.ivCover.setImageResource(R.mipmap.bg_empty_answer_question);
        adapter.setEmptyView(emptyView.getRoot());
    }
}
