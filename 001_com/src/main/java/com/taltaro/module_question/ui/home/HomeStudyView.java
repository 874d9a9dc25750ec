/*
 * Shows one recommended course card on the home screen, with a rounded cover image, a viewer count
 * line, up to three tag labels and a rolling strip of learner comments. Each constructor inflates
 * the same layout into this view and sets a click handler on the whole card. setData then fills
 * the child views from a ProductGroup and stores its id and name, which the click handler later
 * reads to log the click and open the product detail page.
 */
package com.taltaro.module_question.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.HomeContentDataRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import skin.support.widget.SkinCompatTextView;

public class HomeStudyView extends ConstraintLayout {

    private MaskImageView ivCover;
    private TextView tvPeopleNum;
    private FlexboxLayout llTags;
    private StudyCommentRollView scrvScroll;
    /**
     * Set by setData and read only by the click handler; before the first setData call both are
     * null, so the tracked name and the route argument are null as well.
     */
    private String currentProductId;
    private String currentProductName;

    public HomeStudyView(Context context) {
        super(context);
        initView();
    }

    public HomeStudyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeStudyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Because this view is passed as root, inflate attaches the layout to it and returns this
        // view itself, so the click listener below covers the whole card.
        View inflate = inflate(getContext(), R.layout.layout_home_study, this);
        ivCover = inflate.findViewById(R.id.iv_cover);
        tvPeopleNum = inflate.findViewById(R.id.tv_people_num);
        llTags = inflate.findViewById(R.id.ll_tags);
        scrvScroll = inflate.findViewById(R.id.scrv_scroll);
        setBackground(App.getSafeDrawable(R.mipmap.n_bg_item));

        inflate.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("课程推荐", currentProductName, PageData.PAGE_8001);
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(currentProductId);
            }
        });
    }

    public void setData(HomeContentDataRep.ProductGroup productGroup) {
        // A null group leaves every child view, and the stored id and name, exactly as the
        // previous call set them.
        if (null == productGroup) {
            return;
        }
        currentProductId = productGroup.getProductId();
        // Missing product info gives an empty name rather than null for the click tracking.
        currentProductName = (null == productGroup.getProductInfo() ? "" : productGroup.getProductInfo().getProductName());
        ivCover.setNetSource(CommonUtil.getImageUrl(productGroup.getCoverUrl()),
                ScreenUtils.dip2px(4), new CenterCrop(), RoundedCornersTransformation.CornerType.TOP);
        tvPeopleNum.setText(String.format("%s人正在看", CommonUtil.getOverTenThousandText2(DataUtil.castInt(productGroup.getNumber()))));

        //处理标签
        ArrayList<String> tags = productGroup.getTag();
        if (null == tags || tags.isEmpty()) {
            llTags.setVisibility(GONE);
        } else {
            llTags.setVisibility(VISIBLE);
            // Old tag views are removed first because the same card can be bound again with a
            // different group.
            llTags.removeAllViews();
            // At most three tags are shown. With three, the flexbox spreads them across the row
            // with SPACE_BETWEEN. With one or two, they pack at the start, and each tag after the
            // first gets a 7 dp start margin. For example, five tags show the first three spread
            // out, while two tags sit side by side 7 dp apart.
            int tagSize = Math.min(3, tags.size());
            llTags.setAlignItems(AlignItems.CENTER);
            llTags.setJustifyContent(tagSize < 3 ? JustifyContent.FLEX_START : JustifyContent.SPACE_BETWEEN);

            for (int i = 0; i < tagSize; i++) {
                // Each tag is a fixed 46 by 16 dp box, and buildTagTextView limits its text to one
                // line with an end ellipsis.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(46), ScreenUtils.dip2px(16));
                if (i > 0 && tagSize < 3) {
                    params.setMarginStart(ScreenUtils.dip2px(7));
                }
                SkinCompatTextView tv = buildTagTextView(getContext());
                tv.setText(tags.get(i));
                llTags.addView(tv, params);
            }
        }

        //处理滚动
        scrvScroll.setData(productGroup.getRotationList());
    }

    private SkinCompatTextView buildTagTextView(Context context) {
        SkinCompatTextView tvTag = new SkinCompatTextView(context);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setTextSize(10);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
        tvTag.setMaxLines(1);
        tvTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
        tvTag.setBackground(App.getSafeDrawable(R.drawable.shape_home_study_tag));
        return tvTag;
    }
}
