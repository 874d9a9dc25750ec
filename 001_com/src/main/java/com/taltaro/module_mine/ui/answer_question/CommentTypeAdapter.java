/*
 * Shows comment-type choices as chips. Each chip's text comes from the entity's name, and its look
 * comes from isSelected.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.CommentTypeEntity;

public class CommentTypeAdapter extends BaseQuickAdapter<CommentTypeEntity, BaseViewHolder> {

    public CommentTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentTypeEntity item) {
        helper.setText(R.id.comment_type,item.name);
        // isSelected drives both the view's selected state, which a selector background can use,
        // and the text colour. Both branches set a colour, so a recycled chip never keeps the
        // colour of its previous item.
        helper.getView(R.id.comment_type).setSelected(item.isSelected);
        if(item.isSelected){
            ((TextView) helper.getView(R.id.comment_type)).setTextColor(App.getSafeColor(R.color.colorWhite));
        }else {
            ((TextView) helper.getView(R.id.comment_type)).setTextColor(App.getSafeColor(R.color.buttonBackgroundGrey));
        }
    }
}
