/*
 * Serves the pager with views that already exist: each model's binding root is added in
 * instantiateItem, returned as the page key, compared by identity in isViewFromObject and removed
 * again in destroyItem. Because getItemPosition keeps PagerAdapter's default, notifyDataSetChanged
 * adds pages for new models but does not rebuild existing ones; images reach those pages directly
 * through their bindings.
 */
package com.taltaro.module_mine.ui.integral;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 邀请好友页面，适配器
 */
public class IntegralShareAdapter extends PagerAdapter {

    private IntegralShareActivity activity;

    private List<IntegralShareModel> list;

    public IntegralShareAdapter(IntegralShareActivity activity, List<IntegralShareModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rootView = list.get(position).binding.getRoot();
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position).binding.getRoot());
    }
}
