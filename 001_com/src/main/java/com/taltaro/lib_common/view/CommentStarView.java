/*
 * Five-star rating display with no listener. setStore paints the first n of the five stars with
 * the filled image and the rest grey, and setClick lets taps set the score.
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

import java.util.ArrayList;
import java.util.List;

public class CommentStarView extends LinearLayout {
    private Context context;
    private List<ImageView> starList = new ArrayList<>(5);
    private int store = 0;

    public CommentStarView(Context context) {
        super(context);
        initView(context);
    }

    public CommentStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_comment_store, this, true);

        // List order fixes the mapping from index i to score i+1 that setClick uses.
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
     * The value is kept unclamped: a negative value fills no stars, and 7 fills all five while
     * getStore returns 7. Nothing is notified of the change, so callers read getStore.
     */
    public void setStore(int store) {
        this.store = store;
        for (int i = 0; i< starList.size(); i++){
            starList.get(i).setImageResource(i < store?R.mipmap.star:R.mipmap.star_grey);
        }
    }

    /**
     * Tapping the fourth star (index 3) calls setStore(4); until this runs, the stars ignore taps.
     */
    public void setClick(){
        for (int i = 0; i< starList.size(); i++){
            final int position = i;
            starList.get(i).setOnClickListener(v -> setStore(position +1));
        }
    }
}
