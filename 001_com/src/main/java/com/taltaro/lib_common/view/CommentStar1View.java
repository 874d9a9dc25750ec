/*
 * Row of five star images acting as a 1-to-5 rating control. setStore paints the first n stars
 * with the selected image and the rest grey, then reports the value to an optional listener.
 * setClick makes the stars tappable, and each tap goes back through setStore.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.View500OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentStar1View extends LinearLayout {
    private Context context;
    private List<ImageView> starList = new ArrayList<>(5);
    private int store = 0;
    private Consumer<Integer> scoreChangeListener;

    public CommentStar1View(Context context) {
        super(context);
        initView(context);
    }

    public CommentStar1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentStar1View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_comment_star, this, true);

        // Order matters here: list index i is star i+1, which both the painting in setStore and
        // the score in setClick depend on.
        starList.add((ImageView) findViewById(R.id.star));
        starList.add((ImageView) findViewById(R.id.star1));
        starList.add((ImageView) findViewById(R.id.star2));
        starList.add((ImageView) findViewById(R.id.star3));
        starList.add((ImageView) findViewById(R.id.star4));
    }

    public int getStore() {
        return store;
    }

    /**
     * The value is stored unclamped: 0 or less shows all grey and above 5 shows all red, yet
     * getStore returns the raw number. The listener fires on every call, including programmatic
     * ones and repeats of the same score.
     */
    public void setStore(int store) {
        this.store = store;
        for (int i = 0; i< starList.size(); i++){
            starList.get(i).setImageResource(i < store ?R.mipmap.star_red_1 :R.mipmap.star_grey_1);
        }
        if(scoreChangeListener!=null) {
            scoreChangeListener.accept(this.store);
        }
    }

    /**
     * Taps stay inactive until this is called; tapping the third star (index 2) calls setStore(3).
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
