/*
 * One row of the comment list: TYPE_SPLIT (2) marks the split row and TYPE_COMMENT (3) a comment
 * row, and only comment rows set comment.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.course.ShopCommentRep;

public class DetailCommentFragmentModel extends BaseAdapterModel {
    public static final int TYPE_SPLIT = 2;
    public static final int TYPE_COMMENT = 3;

    public DetailCommentFragmentModel(int type) {
        super(type);
    }

    public ShopCommentRep.Comment comment;
}
