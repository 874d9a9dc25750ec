/*
 * Pages through a fixed list of prebuilt views, adding the stored view to the container on
 * instantiation and removing it on destroy, with the view itself as the page key.
 */
package com.taltaro.module_question.ui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class QuestionSubMenuViewPagerAdapter extends PagerAdapter {
    private List<View> list;

    public QuestionSubMenuViewPagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // getCount equals the list size, so the modulo leaves position unchanged.
        int newPosition = position % list.size();
        View layout = list.get(newPosition);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the view itself as the key object.
        return view == object;
    }
}
