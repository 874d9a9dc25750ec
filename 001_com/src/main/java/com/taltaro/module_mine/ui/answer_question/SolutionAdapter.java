/*
 * Shows one answered question as a mixed list of rows: the question, teacher answers, follow-up
 * questions, follow-up replies, a menu bar and a review. Each row's item type picks its layout and
 * holder, and each holder reads the matching entity from the shared items list. Menu clicks are
 * wired at bind time: they open other screens through Routerfit and RouterApi, or call back into
 * the host, whose concrete class decides which method runs. Every picture grid reports taps to the
 * same callback.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.MenuItemEntity;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.mvvm.base.IView;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.AlreadySolutionListEntity;
import com.taltaro.module_mine.entity.AnswerItemEntity;
import com.taltaro.module_mine.entity.CommentTypeEntity;
import com.taltaro.module_mine.entity.QuestionItemEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SolutionAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the whole adapter. Every holder reads it by position, and each entry
     * carries its type code plus the entity for that type.
     */
    private ObservableArrayList<AlreadySolutionListEntity> items;
    /**
     * Handed to every MessagePicturesLayout so that picture taps in any row reach the host.
     */
    private MessagePicturesLayout.Callback callback;

    /**
     * Host screen. Click handlers test its concrete class to choose a host method or a route, and
     * MenuViewHolder uses it to decide whether the review button is shown.
     */
    private IView view;

    public SolutionAdapter(ObservableArrayList<AlreadySolutionListEntity> items, MessagePicturesLayout.Callback callback, IView view) {
        this.items = items;
        this.callback = callback;
        this.view = view;
    }


    @Override
    public int getItemViewType(int position) {
        // The type code comes straight from the entry, so onCreateViewHolder and onBindViewHolder
        // must both switch on the same codes 1 to 6.
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes map as 1 question, 2 teacher answer, 3 follow-up question, 4 follow-up reply, 5
        // menu bar, 6 review. Layouts are inflated with attachToRoot false because RecyclerView
        // attaches the row itself.
        switch (viewType) {
            case 1: {
                return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_question, parent, false));
            }
            case 2: {
                return new TeacherAnswerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_answer, parent, false));
            }
            case 3: {
                return new AddQuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_add_question, parent, false));
            }
            case 4: {
                return new AddQuestionReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_add_question_reply, parent, false));
            }
            case 5: {
                return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_menu, parent, false));
            }
            case 6: {
                return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_comment, parent, false));
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again here so that each cast below matches the holder class created for
        // the same code.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 1: {
                QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
                // For any position inside the list the modulo returns it unchanged. With 6 items,
                // position 4 gives 4 % 6 = 4.
                viewHolder.refresh(position % items.size());
                break;
            }
            case 2: {
                TeacherAnswerViewHolder viewHolder = (TeacherAnswerViewHolder) holder;
                viewHolder.refresh(position % items.size());
                break;
            }
            case 3: {
                AddQuestionViewHolder viewHolder = (AddQuestionViewHolder) holder;
                viewHolder.refresh(position % items.size());
                break;
            }
            case 4: {
                AddQuestionReplyViewHolder viewHolder = (AddQuestionReplyViewHolder) holder;
                viewHolder.refresh(position % items.size());
                break;
            }
            case 5: {
                MenuViewHolder viewHolder = (MenuViewHolder) holder;
                viewHolder.refresh(position % items.size());
                // "More replies" passes the item's original DataBean to the follow-up replies
                // screen.
                viewHolder.moreReply.setOnClickListener(view -> {
                    //查看更多追问回复
                    SolutionEntity.DataBean entity = items.get(position).getOriginalData();
                    Routerfit.register(RouterApi.class).skipMoreAddQuestionActivity(entity);
                });

                // In SolutionFragment the position goes to its view model.
                // MySolutionCommentActivity's addQuestions takes no position. Any other host
                // ignores the click.
                viewHolder.addQuestion.setOnClickListener(view -> {
                    //去追问
                    if (this.view instanceof SolutionFragment) {
                        ((SolutionFragment) this.view).addQuestion(position);
                    }else if (this.view instanceof MySolutionCommentActivity) {
                        ((MySolutionCommentActivity) this.view).addQuestions();
                    }
                });

                viewHolder.solutionEvaluation.setOnClickListener(view -> {
                    //查看评价、去评价、追加评价
                    MenuItemEntity menuItemEntity = items.get(position).getMenuItemEntity();
                    // Type 1 means not reviewed yet. The form opens with false for a first review,
                    // and on RESULT_OK only a SolutionFragment host reloads from page 1.
                    if (menuItemEntity.commentType == 1) {
                        //去评价
                        Routerfit.register(RouterApi.class).skipAddCommentActivity(false,menuItemEntity.solution_id, (resultCode, data) -> {
                            if (resultCode == Activity.RESULT_OK) {
                                if (this.view instanceof SolutionFragment) {
                                    ((SolutionFragment) this.view).fetchAllDatas(1);
                                }
                            }
                        });
                    }else if (menuItemEntity.commentType == 2) {
                        //追加评价
                        if (this.view instanceof SolutionFragment || this.view instanceof MoreAddQuestionActivity) {
                            // On these hosts a follow-up review does not open the form directly.
                            // It opens the solution's review page with the original data.
                            SolutionEntity.DataBean entity = items.get(position).getOriginalData();
                            Routerfit.register(RouterApi.class).skipMySolutionCommentActivity(entity);
                        }else if (this.view instanceof MySolutionCommentActivity) {
                            // On the review page itself the form opens only after the checks below
                            // pass.
                            SolutionEntity.DataBean dataBean = items.get(position).getOriginalData();
                            // A follow-up review needs a follow-up question, and only the first
                            // one is checked.
                            if (dataBean.add_questions != null && !dataBean.add_questions.isEmpty()) {
                                SolutionEntity.AddQuestionBean addQuestionBean = dataBean.add_questions.get(0);
                                if (addQuestionBean != null) {
                                    if (addQuestionBean.reply != null && !addQuestionBean.reply.isEmpty()) {
                                        // The form opens only when the first follow-up question
                                        // has a teacher reply. Otherwise a dialog explains that
                                        // the teacher has not answered yet.
                                        SolutionEntity.ReplyBean replyBean = addQuestionBean.reply.get(0);
                                        if (replyBean != null) {
                                            // Passing true marks the review as a follow-up. On
                                            // RESULT_OK the activity reloads through refreshData.
                                            Routerfit.register(RouterApi.class).skipAddCommentActivity(true,menuItemEntity.solution_id, (resultCode, data) -> {
                                                if (resultCode == Activity.RESULT_OK) {
                                                    ((MySolutionCommentActivity) this.view).refreshData();
                                                }
                                            });
                                        }else showAddCommentDialog((MySolutionCommentActivity) this.view);
                                    }else showAddCommentDialog((MySolutionCommentActivity) this.view);
                                }
                            }else {
                                // The toast says a review needs a follow-up question first. If
                                // add_questions is present but its first entry is null, neither
                                // the toast nor the form appears.
                                T.show("需要追问之后才能评价");
                            }
                        }
                    }else{
                        //查看评价
                        SolutionEntity.DataBean entity = items.get(position).getOriginalData();
                        // Any other type, such as 3, opens the review page to show the existing
                        // review.
                        Routerfit.register(RouterApi.class).skipMySolutionCommentActivity(entity);
                    }
                });
                break;
            }

            case 6: {
                CommentViewHolder viewHolder = (CommentViewHolder) holder;
                viewHolder.refresh(position % items.size());
                break;
            }
        }
    }

    /**
     * Shows a notice that the teacher has not answered the follow-up yet, so no follow-up review
     * is possible. Its single confirm button only dismisses it. The context passed in is the host
     * activity, cast from view.
     */
    private void showAddCommentDialog(Context context) {
        new MyAlertDialog(context).setTitle("温馨提示").setMessage("老师还没有回答您的追问，还无法追评")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Row for the original question: its title, time and picture grid.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder {

        private QuestionItemEntity mData;
        TextView title;
        TextView time;
        MessagePicturesLayout image;

        public QuestionViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            image = view.findViewById(R.id.image);
            // The callback is set once at creation and stays with the holder across rebinds.
            image.setCallback(callback);
        }

        private void refresh(int position) {
            mData = items.get(position).getQuestionEntity();
            title.setText(mData.title);
            time.setText(mData.time);
            // The same URI list is used as both arguments, so thumbnails and full images come from
            // one source.
            List<Uri> images = CommonUtil.handleImages(mData.images_url);
            image.set(images, images);
        }
    }

    /**
     * Row for a teacher answer: avatar, name, reply time, reply text and pictures.
     */
    class TeacherAnswerViewHolder extends RecyclerView.ViewHolder {

        private AnswerItemEntity mData;
        CircleImageView teacherHead;
        TextView teacherName;
        TextView teacherTime;
        TextView teacherReplyContent;
        MessagePicturesLayout image;


        public TeacherAnswerViewHolder(@NonNull View view) {
            super(view);
            teacherHead = view.findViewById(R.id.teacher_head);
            teacherName = view.findViewById(R.id.teacher_name);
            teacherTime = view.findViewById(R.id.teacher_time);
            teacherReplyContent = view.findViewById(R.id.teacher_reply_content);
            image = view.findViewById(R.id.image);
            image.setCallback(callback);
        }

        private void refresh(int position) {
            mData = items.get(position).getAnswerEntity();
            // Glide loads with the application context, so the request is not bound to the host
            // screen's lifecycle.
            Glide.with(App.getApp()).load(CommonUtil.getImageUrl(mData.teacher_head))
                    .into(teacherHead);
            teacherName.setText(mData.teacher_name);
            teacherTime.setText(mData.reply_time);
            teacherReplyContent.setText(mData.reply_content);
            List<Uri> images = CommonUtil.handleImages(mData.images_url);
            image.set(images, images);
        }
    }


    /**
     * Follow-up question row. It binds the same QuestionItemEntity fields as QuestionViewHolder
     * but uses its own layout.
     */
    class AddQuestionViewHolder extends RecyclerView.ViewHolder {

        private QuestionItemEntity mData;
        TextView title;
        TextView time;
        MessagePicturesLayout image;

        public AddQuestionViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            image = view.findViewById(R.id.image);
            image.setCallback(callback);
        }

        private void refresh(int position) {
            mData = items.get(position).getQuestionEntity();
            title.setText(mData.title);
            time.setText(mData.time);
            List<Uri> images = CommonUtil.handleImages(mData.images_url);
            image.set(images, images);
        }
    }

    /**
     * Follow-up reply row. It reads an AnswerItemEntity.
     */
    class AddQuestionReplyViewHolder extends RecyclerView.ViewHolder {

        private AnswerItemEntity mData;
        TextView title;
        TextView time;
        MessagePicturesLayout image;

        public AddQuestionReplyViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            image = view.findViewById(R.id.image);
            image.setCallback(callback);
        }

        private void refresh(int position) {
            mData = items.get(position).getAnswerEntity();
            // The reply text goes into the view named title, and the reply time into time.
            title.setText(mData.reply_content);
            time.setText(mData.reply_time);
            List<Uri> images = CommonUtil.handleImages(mData.images_url);
            image.set(images, images);
        }
    }

    /**
     * Menu row. refresh only sets visibility and labels. The click listeners are attached in
     * onBindViewHolder, because they need the host and the original data.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        private MenuItemEntity mData;
        TextView addQuestion;
        TextView solutionEvaluation;
        TextView moreReply;


        public MenuViewHolder(@NonNull View view) {
            super(view);
            addQuestion = view.findViewById(R.id.add_question);
            solutionEvaluation = view.findViewById(R.id.solution_evaluation);
            moreReply = view.findViewById(R.id.more_teacher_reply);
        }

        private void refresh(int position) {
            mData = items.get(position).getMenuItemEntity();
            // isMoreReply controls whether the "more replies" link appears.
            if (mData.isMoreReply) {
                moreReply.setVisibility(View.VISIBLE);
            } else {
                moreReply.setVisibility(View.GONE);
            }
            // isShowAddQuestion controls whether the follow-up button appears.
            if (mData.isShowAddQuestion) {
                addQuestion.setVisibility(View.VISIBLE);
            } else {
                addQuestion.setVisibility(View.GONE);
            }

            // Labels follow commentType: 1 "Go review", 2 "Add review", 3 "View review". These
            // codes must match the branches in the click handler.
            if (mData.commentType == 1) {
                solutionEvaluation.setText("去评价");
            } else if (mData.commentType == 2) {
                solutionEvaluation.setText("追加评价");
            } else if (mData.commentType == 3) {
                solutionEvaluation.setText("查看评价");
                // On MySolutionCommentActivity the "view review" button is hidden. On every other
                // host it is shown.
                if (view instanceof MySolutionCommentActivity) {
                    solutionEvaluation.setVisibility(View.GONE);
                }else{
                    solutionEvaluation.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Review row: star score, review text and a grid of tag chips.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        SolutionEntity.CommentBean mData;
        CommentStarView commentStar;
        TextView commentContent;
        RecyclerView commentType;
        CommentTypeAdapter adapter;

        public CommentViewHolder(@NonNull View view) {
            super(view);
            commentStar = view.findViewById(R.id.comment_star);
            commentContent = view.findViewById(R.id.comment_content);
            commentType = view.findViewById(R.id.comment_type);
            // Tag chips are laid out three per row.
            commentType.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            // One CommentTypeAdapter is made per holder and refilled on every bind, not rebuilt.
            adapter = new CommentTypeAdapter(R.layout.item_comment_type);
            commentType.setAdapter(adapter);

        }

        private void refresh(int position) {
            mData = items.get(position).getCommentEntity();
            // The score goes to the star view unchanged.
            commentStar.setStore(mData.comment_score);
            // An empty review clears whatever text a recycled holder last showed.
            if (!TextUtils.isEmpty(mData.comment_content)) {
                commentContent.setText("评价：" + mData.comment_content);
            } else {
                commentContent.setText("");
            }
            // Tags are a comma-separated string with one chip per piece. With empty tags, the old
            // chips are cleared.
            if (adapter != null && !TextUtils.isEmpty(mData.comment_types)) {
                // For example, "a,b,c" splits into 3 pieces and becomes 3 chips. A trailing comma
                // adds no empty piece, because split drops trailing empty strings.
                String[] types = mData.comment_types.split(",");
                List<CommentTypeEntity> entities = new ArrayList<>();
                for (String item_type : types) {
                    entities.add(new CommentTypeEntity(item_type));
                }
                adapter.setNewData(entities);
            } else if (adapter != null) {
                adapter.setNewData(new ArrayList<>());
            }
        }
    }

}
