/*
 * Five-star rating control in a FlexboxLayout whose star images and size can be customised.
 * setImageRes records the selected and unselected drawables and resizes every star. setStore
 * paints the first n stars selected and the rest unselected, falling back to the default red and
 * grey images, then reports the score to an optional listener. setClick turns on tap-to-rate
 * through setStore.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentStar2View extends FlexboxLayout {
    private Context context;
    private List<ImageView> starList = new ArrayList<>(5);
    private int store = 0;
    private Consumer<Integer> scoreChangeListener;
    /**
     * Both ids start at zero, which counts as unset: setStore uses a custom id only when it is
     * above zero.
     */
    private int unSelectResId;
    private int selectResId;

    public CommentStar2View(Context context) {
        super(context);
        initView(context);
    }

    public CommentStar2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentStar2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_comment_star_flex, this, true);

        starList.add((ImageView) findViewById(R.id.star));
        starList.add((ImageView) findViewById(R.id.star1));
        starList.add((ImageView) findViewById(R.id.star2));
        starList.add((ImageView) findViewById(R.id.star3));
        starList.add((ImageView) findViewById(R.id.star4));
    }

    /**
     * Only records the ids and resizes; nothing is repainted until the next setStore. imageSize
     * goes through ScreenUtils.dip2px and is applied as both width and height, reusing each star's
     * layout params from inflation.
     */
    public void setImageRes(int unSelect, int select, int imageSize) {
        this.selectResId = select;
        this.unSelectResId = unSelect;

        for (ImageView imageView : starList) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = ScreenUtils.dip2px((float) imageSize);
            params.height = ScreenUtils.dip2px((float) imageSize);
            imageView.setLayoutParams(params);
        }
    }

    public int getStore() {
        return store;
    }

    /**
     * Example: with no custom ids and a store of 2, stars 0 and 1 get star_red_1 and stars 2 to 4
     * get star_grey_1. The value is kept unclamped, and the listener fires on every call, even for
     * the same score.
     */
    public void setStore(int store) {
        this.store = store;
        for (int i = 0; i< starList.size(); i++){
            ImageView imageView = starList.get(i);
            int res;
            if (i < store) {
                res = selectResId > 0 ? selectResId : R.mipmap.star_red_1;
            }else{
                res = unSelectResId > 0 ? unSelectResId : R.mipmap.star_grey_1;
            }
            imageView.setImageResource(res);
        }
        if(scoreChangeListener!=null) {
            scoreChangeListener.accept(this.store);
        }
    }

    /**
     * Must be called for taps to work; the star at index i sets a score of i+1.
     */
    public void setClick(){
        for (int i = 0; i< starList.size(); i++){
            final int position = i;
            starList.get(i).setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    setStore(position +1);
                }
            });
        }
    }

    public void setScoreChangeListener(Consumer<Integer> scoreChangeListener) {
        this.scoreChangeListener = scoreChangeListener;
    }
}
