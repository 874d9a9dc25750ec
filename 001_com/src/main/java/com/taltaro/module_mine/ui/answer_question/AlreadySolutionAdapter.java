/*
 * Binds the rows of an answered-question thread into six layouts, one per item type, and sends
 * thumbnail taps on to the view model. The constructor maps each type number to a layout. For each
 * row, convert reads the entity that matches its type and fills that layout. handleImages turns a
 * comma-separated url string into the picture grid of question rows. It registers the adapter as
 * the grid's callback, so a tap reaches onThumbPictureClick, which hands the row's images to
 * SolutionVM to show full size.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.AlreadySolutionListEntity;

import java.util.ArrayList;
import java.util.List;

public class AlreadySolutionAdapter extends BaseMultiItemQuickAdapter<AlreadySolutionListEntity, BaseViewHolder> implements MessagePicturesLayout.Callback {
    /**
     * An item whose getItemType returns a number without a registered layout here has no layout to
     * inflate, so entities must use types 1 to 6.
     */
    public AlreadySolutionAdapter(List<AlreadySolutionListEntity> data, SolutionVM vm) {
        super(data);
        addItemType(1, R.layout.item_already_solution_question);
        addItemType(2, R.layout.item_already_solution_answer);
        addItemType(3, R.layout.item_already_solution_add_question);
        addItemType(4, R.layout.item_already_solution_add_question_reply);
        addItemType(5, R.layout.item_already_solution_menu);
        addItemType(6, R.layout.item_already_comment);
        this.vm = vm;
    }

    private final SolutionVM vm;

    @Override
    protected void convert(BaseViewHolder helper, AlreadySolutionListEntity item) {
        // Each case reads only the entity that fits its type, such as getQuestionEntity for 1 and
        // 3 or getAnswerEntity for 2 and 4, so an item's type and its filled entity must agree.
        switch (item.getItemType()) {
            // The original question (1) and a follow-up question (3) use the same view ids, so
            // they share this binding even though their layouts differ.
            case 1:
            case 3:
                helper.setText(R.id.title, item.getQuestionEntity().title);
                helper.setText(R.id.time, item.getQuestionEntity().time);
                handleImages(helper, item.getQuestionEntity().images_url);
                break;
            // The teacher avatar path goes through CommonUtil.getImageUrl and loads with the
            // application context, so the request is not tied to an activity's lifecycle.
            case 2:
                Glide.with(App.getApp())
                        .load(CommonUtil.getImageUrl(item.getAnswerEntity().teacher_head))
                        .into((ImageView) helper.getView(R.id.teacher_head));
                helper.setText(R.id.teacher_name, item.getAnswerEntity().teacher_name);
                helper.setText(R.id.teacher_time, item.getAnswerEntity().reply_time);
                helper.setText(R.id.teacher_reply_content, item.getAnswerEntity().reply_content);
                break;
            // A reply to a follow-up question reuses the title and time ids to show reply text and
            // reply time. It has no avatar or name.
            case 4:
                helper.setText(R.id.title, item.getAnswerEntity().reply_content);
                helper.setText(R.id.time, item.getAnswerEntity().reply_time);
                break;
            case 5:
                // Only a visible add_question button gets a click listener. The evaluation button
                // always gets one, so item-child clicks can arrive from either id.
                if (item.getMenuItemEntity().isShowAddQuestion) {
                    helper.getView(R.id.add_question).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.add_question);
                } else {
                    helper.getView(R.id.add_question).setVisibility(View.GONE);
                }
                helper.addOnClickListener(R.id.solution_evaluation);
                // commentType 2 selects the first label. Any other value, including 0, selects the
                // second.
                if(item.getMenuItemEntity().commentType==2){
                    helper.setText(R.id.solution_evaluation,"追加评价");
                }else {
                    helper.setText(R.id.solution_evaluation,"答疑评价");
                }
                break;
            case 6:
                ((CommentStarView) helper.getView(R.id.comment_star)).setStore(item.getCommentEntity().comment_score);
                helper.setText(R.id.comment_content,"评价："+item.getCommentEntity().comment_content);
                break;
            // Item types not listed above bind nothing.
            default:
                break;
        }
    }

    /**
     * Each bind replaces this with a new list, so it holds only the images of the row bound most
     * recently.
     */
    ArrayList<Uri> items=new ArrayList<>();

    /**
     * Splits a comma-separated url string, e.g. "a.jpg,b.jpg" gives two Uris. Null or empty input
     * clears the picture layout, so a recycled view does not keep earlier images.
     */
    private void handleImages(BaseViewHolder helper, String images_url) {
        String[] urls = TextUtils.isEmpty(images_url) ? new String[0] : images_url.split(",");
        items = new ArrayList<>();
        for (String url : urls) {
            items.add(Uri.parse(CommonUtil.getImageUrl(url)));
        }
        MessagePicturesLayout messagePicturesLayout = helper.getView(R.id.image);
        messagePicturesLayout.setCallback(this);
        messagePicturesLayout.set(items, items);
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> extraThumbnailsArray, List<Uri> imageUrls) {
        // Passes the tapped row's imageUrls, so the viewer gets the images of that row.
        vm.showBigImages(imageView,extraThumbnailsArray,imageUrls);
    }
}
