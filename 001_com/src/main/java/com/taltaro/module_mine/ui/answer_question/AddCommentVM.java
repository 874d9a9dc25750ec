/*
 * Backs the rating form. onCreate loads the comment types into a three-column grid, taps toggle
 * each type's isSelected, and postComment validates and sends the score, text and chosen types.
 * The grid's adapter is created in bindAdapter, so the types response expects binding to have
 * happened first. A successful post sets an OK result and closes the activity.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.CommentTypeEntity;

import java.util.List;

import timber.log.Timber;

public class AddCommentVM extends BaseViewModel<AddCommentActivity> {

    /**
     * Chooses the postComment overload that takes the extra trailing argument 1.
     */
    private boolean isAddComment;
    private String solution_id;

    public AddCommentVM(boolean isAddComment, String solution_id) {
        this.isAddComment = isAddComment;
        this.solution_id = solution_id;
    }

    /**
     * Two-way bound comment text; empty or null text blocks posting.
     */
    public ObservableField<String> comment = new ObservableField<>();

    private BaseQuickAdapter<CommentTypeEntity, BaseViewHolder> adapter;

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(view -> {
        view.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new CommentTypeAdapter(R.layout.item_comment_type);
        view.setAdapter(adapter);
        view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped type's isSelected and rebinds only that row, so its look
                // follows the flag.
                if (AddCommentVM.this.adapter.getData().get(position).isSelected) {
                    AddCommentVM.this.adapter.getData().get(position).isSelected = false;
                } else
                    AddCommentVM.this.adapter.getData().get(position).isSelected = true;
                AddCommentVM.this.adapter.notifyItemChanged(position);
            }
        });
    });
    public BindingCommand<View> postComment = new BindingCommand<>(view -> {
        // A score of 0 means no star was lit, so posting stops with a toast.
        if (bindView.commentStar.getStore() == 0) {
            T.show("请点亮评价的小星星");
            return;
        }
        if (TextUtils.isEmpty(comment.get())) {
            T.show("评价内容不能为空");
            return;
        }

        List<CommentTypeEntity> list = adapter.getData();
        // Joins the selected type names with commas: for selected names A and C the builder holds
        // "A,C," and the trailing comma is removed to give "A,C".
        StringBuilder builder = new StringBuilder();
        for (CommentTypeEntity type : list) {
            if (type.isSelected) {
                builder.append(type.name).append(",");
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // Checked after trimming, so an empty builder here means no type was selected.
        if (builder.length() == 0) {
            T.show("请至少选择一项评价类型");
            return;
        }
        Timber.i("答疑评价是否是追评？%s", isAddComment);
        // Both branches send the same score, text, types and solution_id; the follow-up case adds
        // a trailing 1.
        if (isAddComment) {
            App.getRetrofit(UserApi.class).postComment(bindView.commentStar.getStore(), comment.get(), builder.toString(), solution_id, 1)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            T.show("感谢您的评价");
                            // The caller gets RESULT_OK with no data, then the activity finishes.
                            Routerfit.setResult(Activity.RESULT_OK,null);
                            bindView.finish();
                        }
                    });
        } else {
            App.getRetrofit(UserApi.class).postComment(bindView.commentStar.getStore(), comment.get(), builder.toString(), solution_id)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            T.show("感谢您的评价");
                            Routerfit.setResult(Activity.RESULT_OK,null);
                            bindView.finish();
                        }
                    });
        }
    });

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Loads the selectable types once per creation and replaces the grid's data with them,
        // which drops any earlier selection.
        App.getRetrofit(UserApi.class).getCommentTypes()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<List<CommentTypeEntity>>() {
                    @Override
                    public void onNext(List<CommentTypeEntity> commentTypeEntities) {
                        adapter.setNewData(commentTypeEntities);
                    }
                });
    }
}
