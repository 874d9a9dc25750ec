/*
 * Renders each feedback record as a list row: a three-step progress header picked by status, the
 * reply and a three-face rating once the record is finished, the feedback text, and up to two rows
 * of thumbnails. convert drives the whole row. The select helpers repaint the three rating faces.
 * createImageView adds one rounded thumbnail per URL that opens a preview when tapped. A face
 * picked in an editable row is kept inside that binding's listeners and passed to
 * MyFeedbackActivity.submitComment with the record id and its data-list index.
 */
package com.taltaro.module_mine.ui.feed_back;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiushig.imgpreview.ImageBuilder;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.MyFeedBackRep;

public class MyFeedbackAdapter extends BaseQuickAdapter<MyFeedBackRep.FeedBackList, BaseViewHolder> {

    //屏幕宽度不足376dp时每行3张图片，否则每行4张
    private final int imageColumnNum = ScreenUtils.dip2px(376) > ScreenUtils.getScreenW() ? 3 : 4;
    /**
     * Receives submitted ratings and provides the context for the image preview. Each submit first
     * checks that it is not finishing or destroyed.
     */
    private final MyFeedbackActivity activity;
    /**
     * Not used for submitting; each editable row keeps its own picked rating in convert, starting
     * at 0 whenever the row is bound.
     */
    private int commentStatus = 0; //评论状态，用于提交

    public MyFeedbackAdapter(MyFeedbackActivity activity) {
        // Every row inflates item_my_feedback. The header count of the base adapter is subtracted
        // later to turn a holder position into a data index.
        super(R.layout.item_my_feedback);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFeedBackRep.FeedBackList item) {
        //0，已提交;1，处理中;其他，已完成
        if (item.status == 0) {
            helper.setImageDrawable(R.id.iv_submit, App.getSafeDrawable(R.drawable.icon_feedback_submit_enable));
            helper.setImageDrawable(R.id.iv_ondo, App.getSafeDrawable(R.drawable.icon_feedback_ondo_disable));
            helper.setImageDrawable(R.id.iv_done, App.getSafeDrawable(R.drawable.icon_feedback_done_disable));
            helper.setTextColor(R.id.tv_submit, App.getSafeColor(R.color.nTextColorBlue));
            helper.setTextColor(R.id.tv_ondo, App.getSafeColor(R.color.nTextColorGrey));
            helper.setTextColor(R.id.tv_done, App.getSafeColor(R.color.nTextColorGrey));
            helper.setGone(R.id.cl_reply, false);
            helper.setGone(R.id.cl_comment, false);

        } else if (item.status == 1) {
            helper.setImageDrawable(R.id.iv_submit, App.getSafeDrawable(R.drawable.icon_feedback_submit_disable));
            helper.setImageDrawable(R.id.iv_ondo, App.getSafeDrawable(R.drawable.icon_feedback_ondo_enable));
            helper.setImageDrawable(R.id.iv_done, App.getSafeDrawable(R.drawable.icon_feedback_done_disable));
            helper.setTextColor(R.id.tv_submit, App.getSafeColor(R.color.nTextColorGrey));
            helper.setTextColor(R.id.tv_ondo, App.getSafeColor(R.color.nTextColorBlue));
            helper.setTextColor(R.id.tv_done, App.getSafeColor(R.color.nTextColorGrey));
            helper.setGone(R.id.cl_reply, false);
            helper.setGone(R.id.cl_comment, false);

        } else {
            helper.setImageDrawable(R.id.iv_submit, App.getSafeDrawable(R.drawable.icon_feedback_submit_disable));
            helper.setImageDrawable(R.id.iv_ondo, App.getSafeDrawable(R.drawable.icon_feedback_ondo_disable));
            helper.setImageDrawable(R.id.iv_done, App.getSafeDrawable(R.drawable.icon_feedback_done_enable));
            helper.setTextColor(R.id.tv_submit, App.getSafeColor(R.color.nTextColorGrey));
            helper.setTextColor(R.id.tv_ondo, App.getSafeColor(R.color.nTextColorGrey));
            helper.setTextColor(R.id.tv_done, App.getSafeColor(R.color.nTextColorBlue));
            helper.setGone(R.id.cl_reply, true);
            helper.setText(R.id.tv_reply_time, item.replyTime == null ? "" : item.replyTime);
            helper.setText(R.id.tv_reply_content, item.reply == null ? "" : item.reply);
            helper.setGone(R.id.cl_comment, true);
            ImageView commentImage1 = helper.getView(R.id.iv_comment1);
            ImageView commentImage2 = helper.getView(R.id.iv_comment2);
            ImageView commentImage3 = helper.getView(R.id.iv_comment3);
            // isSubmit 0 means the user may still rate: the submit button is shown and all three
            // faces start unselected. Any other value shows the stored commentStatus read-only.
            if (item.isSubmit == 0) {
                helper.setGone(R.id.tv_comment_submit, true);
                selectNone(helper);
                // A one-element array lets the anonymous listeners record the pick. It belongs to
                // this binding only, so re-binding the row starts again at 0, and tapping submit
                // before choosing a face sends 0.
                final int[] rowCommentStatus = {0};
                // The listeners are set again on every editable bind, so they always capture the
                // current helper and item.
                commentImage1.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        selectComment1(helper);
                        rowCommentStatus[0] = 1;
                    }
                });
                commentImage2.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        selectComment2(helper);
                        rowCommentStatus[0] = 2;
                    }
                });
                commentImage3.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        selectComment3(helper);
                        rowCommentStatus[0] = 3;
                    }
                });
                helper.getView(R.id.tv_comment_submit).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The call is skipped when the activity is closing, so a late tap never
                        // reaches a screen that is going away.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // The header count is subtracted so the activity receives the index in
                            // the adapter's data list.
                            activity.submitComment(item.id, rowCommentStatus[0], helper.getAdapterPosition() - getHeaderLayoutCount());
                        }
                    }
                });

            } else {
                helper.setGone(R.id.tv_comment_submit, false);
                // 0 highlights no face, and 1 and 2 highlight their own faces. Any other value,
                // for example 4, highlights the third face.
                if (item.commentStatus == 0) {
                    selectNone(helper);
                } else if (item.commentStatus == 1) {
                    selectComment1(helper);

                } else if (item.commentStatus == 2) {
                    selectComment2(helper);
                } else {
                    selectComment3(helper);
                }
            }


        }
        //----------------------------时间--------------------------
        helper.setText(R.id.tv_time, item.createTime);
        //----------------------------内容--------------------------
        helper.setText(R.id.tv_content, item.content);
        //----------------------------图片--------------------------
        LinearLayout imageLayout1 = helper.getView(R.id.ll_image1);
        LinearLayout imageLayout2 = helper.getView(R.id.ll_image2);

        // With no images, both rows are hidden and left as they are. Otherwise the second row
        // appears only when there are more images than columns, for example 5 images with 4
        // columns.
        if (ListUtil.isNullOrEmpty(item.imgs)) {
            imageLayout1.setVisibility(View.GONE);
            imageLayout2.setVisibility(View.GONE);
        } else {
            imageLayout1.setVisibility(View.VISIBLE);
            imageLayout2.setVisibility(item.imgs.size() > imageColumnNum ? View.VISIBLE : View.GONE);

            // A recycled row still holds the previous record's thumbnails; clearing first stops
            // them from piling up.
            imageLayout1.removeAllViews();
            imageLayout2.removeAllViews();

            ScreenUtils.getScreenW();
            int index = 0;
            // Indexes below imageColumnNum go to row one and all later ones to row two, since
            // there is no third row: with 4 columns and 10 images, indexes 4 to 9 all land in row
            // two. The first thumbnail of each row (index 0 and index imageColumnNum) gets no left
            // margin.
            for (String imageUrl : item.imgs) {
                LinearLayout layout = index < imageColumnNum ? imageLayout1 : imageLayout2;
                createImageView(layout, CommonUtil.getImageUrl(imageUrl), index != 0 && index != imageColumnNum);
                index++;
            }
        }

    }

    /**
     * Each select helper sets all three icons and labels, not just the one that changes, so no
     * earlier highlight survives on a recycled row. This one shows every face in its normal state
     * with grey labels.
     */
    private void selectNone(BaseViewHolder helper) {
        helper.setImageDrawable(R.id.iv_comment1, App.getSafeDrawable(R.drawable.image_feedback_comment1_normal));
        helper.setImageDrawable(R.id.iv_comment2, App.getSafeDrawable(R.drawable.image_feedback_comment2_normal));
        helper.setImageDrawable(R.id.iv_comment3, App.getSafeDrawable(R.drawable.image_feedback_comment3_normal));
        helper.setTextColor(R.id.tv_comment1, App.getSafeColor(R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_comment2, App.getSafeColor(R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_comment3, App.getSafeColor(R.color.nTextColorGrey));
    }

    /**
     * Highlights face 1 with its result icon and a blue label and greys the other two.
     */
    private void selectComment1(BaseViewHolder helper) {
        helper.setImageDrawable(R.id.iv_comment1, App.getSafeDrawable(R.drawable.image_feedback_comment1_result));
        helper.setImageDrawable(R.id.iv_comment2, App.getSafeDrawable(R.drawable.image_feedback_comment2_normal));
        helper.setImageDrawable(R.id.iv_comment3, App.getSafeDrawable(R.drawable.image_feedback_comment3_normal));
        helper.setTextColor(R.id.tv_comment1, App.getSafeColor(R.color.nTextColorBlue));
        helper.setTextColor(R.id.tv_comment2, App.getSafeColor(R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_comment3, App.getSafeColor(R.color.nTextColorGrey));
    }

    /**
     * Highlights face 2 and greys faces 1 and 3.
     */
    private void selectComment2(BaseViewHolder helper) {
        helper.setImageDrawable(R.id.iv_comment1, App.getSafeDrawable(R.drawable.image_feedback_comment1_normal));
        helper.setImageDrawable(R.id.iv_comment2, App.getSafeDrawable(R.drawable.image_feedback_comment2_result));
        helper.setImageDrawable(R.id.iv_comment3, App.getSafeDrawable(R.drawable.image_feedback_comment3_normal));
        helper.setTextColor(R.id.tv_comment1, App.getSafeColor(R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_comment2, App.getSafeColor(R.color.nTextColorBlue));
        helper.setTextColor(R.id.tv_comment3, App.getSafeColor(R.color.nTextColorGrey));
    }

    /**
     * Highlights face 3 and greys faces 1 and 2.
     */
    private void selectComment3(BaseViewHolder helper) {
        helper.setImageDrawable(R.id.iv_comment1, App.getSafeDrawable(R.drawable.image_feedback_comment1_normal));
        helper.setImageDrawable(R.id.iv_comment2, App.getSafeDrawable(R.drawable.image_feedback_comment2_normal));
        helper.setImageDrawable(R.id.iv_comment3, App.getSafeDrawable(R.drawable.image_feedback_comment3_result));
        helper.setTextColor(R.id.tv_comment1, App.getSafeColor(R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_comment2, App.getSafeColor(R.color.nTextColorGrey));
        helper.setTextColor(R.id.tv_comment3, App.getSafeColor(R.color.nTextColorBlue));
    }

    /**
     * Adds one 80 dp square thumbnail with an optional 8 dp left margin. A null layout, or a URL
     * that CommonUtil.isEmptyStr rejects, adds nothing.
     */
    private void createImageView(LinearLayout layout, String imageUrl, boolean hasMarginLeft) {
        if (layout == null) return;
        if (CommonUtil.isEmptyStr(imageUrl)) return;

        DarkImageView imageView = new DarkImageView(layout.getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(80), ScreenUtils.dip2px(80));
        params.leftMargin = hasMarginLeft ? ScreenUtils.dip2px(8) : 0;
        imageView.setLayoutParams(params);

        // Glide is tied to the application rather than to the row. The bitmap transform from
        // GlideUtils is applied before the image reaches the view.
        Glide.with(App.getApp()).load(imageUrl).apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp())).into(imageView);

        layout.addView(imageView);
        imageView.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The preview opens with only this one URL, not the row's whole image list.
                new ImageBuilder(activity).setUrls(imageUrl).start();
            }
        });

    }
}
