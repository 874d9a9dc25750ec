/*
 * Pager adapter whose pages are the views held in DevPanelPopup.views, so the page count and order
 * follow that list. Each page object is the view itself, which is why isViewFromObject compares by
 * identity and destroyItem removes the object directly.
 */
package com.taltaro.lib_common.devtool.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {
  private DevPanelPopup devPanelPopup;
  public ViewPagerAdapter(DevPanelPopup devPanelPopup) {
    this.devPanelPopup = devPanelPopup;
  }

  @Override
  public int getCount() {
    return  devPanelPopup.views.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    // Tags the page with its position before adding it to the container.
    devPanelPopup.views.get(position).setTag(position);
    container.addView(devPanelPopup.views.get(position));
    return devPanelPopup.views.get(position);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
