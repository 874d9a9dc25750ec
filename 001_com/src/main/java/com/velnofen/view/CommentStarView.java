/*
 * A horizontal row of five star images that shows a rating. setStore draws the first N stars with
 * the selected drawable and the rest with the normal one, then notifies the listener. setStarColor
 * only changes which drawables are used, so its effect appears on the next setStore call. Stars
 * ignore taps until setClick attaches listeners, and a tap sets the rating to that star's
 * one-based position.
 */
package com.velnofen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：星级评论
 */
public class CommentStarView extends LinearLayout {
    public static final int RED = 1;
    public static final int GREY = 0;
    public static final int YELLOW = 2;

    @IntDef({RED, GREY, YELLOW})
    public @interface StarColor {
    }

    /**
     * Filled in initView from left to right, and setStore relies on this order.
     */
    private final List<ImageView> starList = new ArrayList<>(5);
    /**
     * The current rating, which is never clamped: values above 5 select every star and values of 0
     * or below select none.
     */
    private int store = 0;
    private StarChanged changed;
    private int normalRes = R.drawable.icon_star_grey;
    private int selectedRes = R.drawable.icon_star_yellow;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comment_store, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
        starList.add((ImageView) findViewById(R.id.star));
        starList.add((ImageView) findViewById(R.id.star1));
        starList.add((ImageView) findViewById(R.id.star2));
        starList.add((ImageView) findViewById(R.id.star3));
        starList.add((ImageView) findViewById(R.id.star4));
    }

    public CommentStarView(Context context) {
        super(context);
        initView(context);
    }

    public CommentStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A value outside the three constants leaves the matching drawable unchanged. Nothing is
     * redrawn here.
     */
    public void setStarColor(@StarColor int colorOrigin, @StarColor int colorCur) {
        switch (colorCur) {

            case RED:
                selectedRes = R.drawable.icon_star_red;
                break;
            case GREY:
                selectedRes = R.drawable.icon_star_grey;
                break;
            case YELLOW:
                selectedRes = R.drawable.icon_star_yellow;
                break;
        }

        switch (colorOrigin) {

            case RED:
                normalRes = R.drawable.icon_star_red;
                break;
            case GREY:
                normalRes = R.drawable.icon_star_grey;
                break;
            case YELLOW:
                normalRes = R.drawable.icon_star_yellow;
                break;
        }
    }

    public int getStore() {
        return store;
    }

    /**
     * Star i is selected when i < store, so with store 3 stars 0–2 get selectedRes and stars 3–4
     * get normalRes. The listener fires on every call, even when the value has not changed.
     */
    public void setStore(int store) {
        this.store = store;
        for (int i = 0; i < starList.size(); i++) {
            starList.get(i).setImageResource(i < store ? selectedRes : normalRes);
        }

        if (changed != null) {
            changed.onChange(store);
        }
    }

    public void setClick() {
        for (int i = 0; i < starList.size(); i++) {
            // The lambda captures this per-iteration copy, so tapping the third star (index 2)
            // sets the rating to 3.
            int index = i;
            starList.get(i).setOnClickListener(v -> setStore(index + 1));
        }
    }

    public void setStarChangeListener(StarChanged changeListener) {
        this.changed = changeListener;
    }

    public interface StarChanged {
        void onChange(int store);
    }
}
