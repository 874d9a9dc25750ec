/*
 * Shows study points as a two-level expandable list in a RecyclerView, where parent rows are
 * points and child rows are their sub-points. It works on one flat list of IntelligentPointModel,
 * so each row's type picks its layout and binding. A parent click splices that point's children
 * into the shared list right after it, or takes them out, and tells the adapter which range
 * changed. A child click finds its parent's name by walking back through the list. It may first
 * show a dialog, then opens the question screen, and on success asks the activity to re-query
 * after a short delay.
 */
package com.taltaro.module_question.ui.intell;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ItemIntelligentPointLeve1Binding;
import com.taltaro.module_question.databinding.ItemIntelligentPointLeve2Binding;
import com.taltaro.module_question.entity.IntelligentPointRep;

import java.util.List;

import timber.log.Timber;

public class IntelligentPointAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, colours, the subject id, dialogs and the re-query after a question
     * screen returns.
     */
    private IntelligentPointActivity activity;
    /**
     * The caller's list itself, not a copy; the parent click handler inserts and removes rows in
     * it, so the activity's list changes too.
     */
    private List<IntelligentPointModel> modelList;

    public IntelligentPointAdapter(IntelligentPointActivity activity, List<IntelligentPointModel> modelList) {
        this.activity = activity;
        this.modelList = modelList;
    }

    /**
     * 根据数据源的position返回需要显示的的layout的type
     */
    @Override
    public int getItemViewType(int position) {
        // Row types are the model's TYPE_PARENT and TYPE_CHILD constants, so onCreateViewHolder
        // and onBindViewHolder branch on the same value.
        return modelList.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == IntelligentPointModel.TYPE_PARENT) {
            return new ViewHolderParent(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_intelligent_point_leve_1, parent, false));
        }
        if (viewType == IntelligentPointModel.TYPE_CHILD) {
            return new ViewHolderChild(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_intelligent_point_leve_2, parent, false));
        }
        return null;
    }

    /**
     * @param holder   RecyclerView的ViewHolder
     * @param position 需要显示数据的position
     * @功能 设置相应layout的显示内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        IntelligentPointModel model = modelList.get(position);
        // Same value as model.type; the holder cast below depends on it matching the holder made
        // for that type in onCreateViewHolder.
        int type = getItemViewType(position);
        if (type == IntelligentPointModel.TYPE_PARENT) {
            ViewHolderParent vh = (ViewHolderParent) holder;
            // Re-applied on every bind because recycled parent holders keep the icon of whatever
            // row they showed before.
            vh.b.imageExpand.setImageResource(model.expand ? R.mipmap.zntk_reduce : R.mipmap.zntk_add);
            vh.b.textTitle.setText(model.point.getName());
            // Mastered count over total count, e.g. graspCount 3 and siteCount 10 give "3/10".
            vh.b.textHint.setText(String.format("已掌握：%s/%s", model.point.getGraspCount(), model.point.getSiteCount()));
        } else if (type == IntelligentPointModel.TYPE_CHILD) {
            ViewHolderChild vh = (ViewHolderChild) holder;
            vh.b.textTitle.setText(model.child.getSiteName());
            vh.b.textStatus.setText(model.child.getStatus());
            // The status text picks both the colour and the icon through getStatusColor and
            // getStatusRes, so all three always agree.
            vh.b.textStatus.setTextColor(activity.loadColor(getStatusColor(model.child.getStatus())));
            vh.b.imageStatus.setImageResource(getStatusRes(model.child.getStatus()));
            vh.b.textHint2.setText(model.child.getDoCount());
            vh.b.textHint3.setText(String.format("正确率：%s", model.child.getCorrect()));
            vh.b.textHint1.setText("考频：");
            setStar(vh, DataUtil.castInt(model.child.getDiff()));
            // Tag 1 shows the label, and the same flag makes a child click open the confirmation
            // dialog first.
            vh.b.textTag.setVisibility(model.child.getTag() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * ItemView复用，使用自定义的ViewHolder
     */
    class ViewHolderParent extends MyViewHolder<ItemIntelligentPointLeve1Binding> {

        public ViewHolderParent(ItemIntelligentPointLeve1Binding binding) {
            super(binding);
            b.getRoot().setOnClickListener(view -> {
                // -1 is RecyclerView.NO_POSITION, reported while the holder is not bound to a
                // current position, so the click is ignored.
                int position = getAdapterPosition();
                if (position == -1) {
                    return;
                }
                IntelligentPointModel model = modelList.get(position);

                // A point without a child list cannot expand; its flag and icon are left
                // unchanged.
                if (model.point.getChild() == null) {

                    return;
                }
                model.expand = !model.expand;
                b.imageExpand.setImageResource(model.expand ? R.mipmap.zntk_reduce : R.mipmap.zntk_add);

                // Children go in directly after the parent in their original order. Collapsing
                // relies on this block being contiguous and as long as the child list.
                if (model.expand) {
                    int i = 0;
                    for (IntelligentPointRep.ChildBean child : model.point.getChild()) {

                        IntelligentPointModel model1 = new IntelligentPointModel(IntelligentPointModel.TYPE_CHILD);
                        model1.child = child;
                        // The pre-increment places children at position+1, position+2 and so on.
                        // For example, a parent at 2 with three children fills rows 3, 4 and 5,
                        // and i ends at 3.
                        modelList.add(position + ++i, model1);
                    }
                    // Reports exactly the rows just inserted, so RecyclerView animates them
                    // without rebinding the whole list.
                    notifyItemRangeInserted(position + 1, i);
                } else {
                    // Drops as many rows after the parent as it has children. This matches the
                    // block inserted on expand only if the child list has not changed size since.
                    ListUtil.removeRange(modelList, position + 1, model.point.getChild().size());
                    notifyItemRangeRemoved(position + 1, model.point.getChild().size());
                }
            });
        }
    }

    class ViewHolderChild extends MyViewHolder<ItemIntelligentPointLeve2Binding> {

        public ViewHolderChild(ItemIntelligentPointLeve2Binding binding) {
            super(binding);
            b.getRoot().setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Uses the live adapter position rather than the bound one, because expand and
                    // collapse shift child rows after binding.
                    int position = getAdapterPosition();
                    if (position == -1) {
                        return;
                    }
                    //查找父节点
                    String pointName = "";
                    // Walks back from this row to the nearest row with a point, which is the
                    // parent whose block contains it. If no parent is found, the name stays empty.
                    for (int i = position; i >= 0; i--) {
                        try {
                            IntelligentPointModel model = modelList.get(i);
                            if (model.point == null) {
                                continue;
                            }
                            pointName = modelList.get(i).point.getName();
                            break;
                        } catch (Exception e) {
                            Timber.e(e);
                            break;
                        }
                    }
                    final String finalPointName = pointName;
                    IntelligentPointModel model = modelList.get(position);
                    // Tagged rows ask for confirmation first; cancelling the dialog opens nothing.
                    if (model.child.getTag() == 1) {
                        final IntelligentPointModel finalModel = model;
                        new MyAlertDialog(activity)
                                .setMessage("同学，该考点需要巩固！可以查看以前的练习题或者完成未做完的习题哟！")
                                .setCancelButton()
                                .setPositiveButton("巩固", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The request to clear the tag is started but not waited
                                        // for; the question screen opens right away whatever its
                                        // outcome.
                                        App.getRetrofit(QuestionApi.class).removeIntelligentTag(finalModel.child.getId())
                                                .compose(RxUtils.httpResponseTransformer())
                                                .subscribe(new CommonObserver<Object>() {
                                                    @Override
                                                    public void onNext(Object data) {
                                                        Timber.d("移除需巩固标签成功");
                                                    }
                                                });
                                        launch(finalModel, finalPointName);
                                    }
                                })
                                .show();
                    } else {
                        launch(model, finalPointName);
                    }
                }
            });
        }

        /**
         * Opens the question screen for this child's id, together with the subject and parent
         * point name. The remaining arguments are fixed for this list.
         */
        private void launch(IntelligentPointModel model, String finalPointName) {
            Routerfit.register(RouterApi.class)
                    .launchDoQuestionActivity(activity.subjectId, model.child.getId(), -1, 1, false,
                            null, 4, finalPointName, new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Object data) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        // On success the list is reloaded after a one-second delay
                                        // on a Handler. The activity may be gone by then, hence
                                        // the check below.
                                        new Handler().postDelayed(() -> {
                                            if (activity.isDestroyed() || activity.isFinishing()) {
                                                return;
                                            }
                                            activity.query();
                                        }, 1000);
                                    }
                                }
                            });
        }
    }

    /**
     * Only the two literal status strings get their own icons; any other text gets the third,
     * default one.
     */
    private int getStatusRes(String status) {
        switch (status) {
            case "已掌握":
                return R.mipmap.zntk_site_status_yzw;
            case "未掌握":
                return R.mipmap.zntk_site_status_wzw;
            default:
                return R.mipmap.zntk_site_status_wz;
        }
    }

    /**
     * Uses the same status matching as getStatusRes, giving a colour resource id that the caller
     * resolves with loadColor.
     */
    private int getStatusColor(String status) {
        switch (status) {
            case "已掌握":
                return R.color.textActiveBlue;
            case "未掌握":
                return R.color.labelOrange1;
            default:
                return R.color.textHint;
        }
    }

    /**
     * The row always has three star views.
     */
    private void setStar(ViewHolderChild vh, int starNum) {
        ImageView[] imageStars = new ImageView[3];
        imageStars[0] = vh.b.imageStar1;
        imageStars[1] = vh.b.imageStar2;
        imageStars[2] = vh.b.imageStar3;
        for (int i = 0; i < 3; i++) {
            // The first starNum stars are blue and the rest gray. For example, starNum 2 gives
            // blue, blue, gray; 0 or less gives all gray, and 3 or more gives all blue.
            imageStars[i].setImageResource(i < starNum ? R.mipmap.zntk_site_star_blue : R.mipmap.zntk_site_star_gray);
        }
    }
}
