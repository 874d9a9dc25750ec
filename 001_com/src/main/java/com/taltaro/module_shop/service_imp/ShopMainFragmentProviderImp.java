/*
 * Implements the shop main fragment provider by building a new ShopMainFragment on each call and
 * handing it the caller's RecyclerViewScroll unchanged.
 */
package com.taltaro.module_shop.service_imp;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.service.IShopMainFragmentProvider;
import com.taltaro.module_shop.ui.ShopMainFragment;

public class ShopMainFragmentProviderImp implements IShopMainFragmentProvider {
    @Override
    public Fragment newFragment(RecyclerViewScroll recyclerViewScroll) {
        return new ShopMainFragment(recyclerViewScroll);
    }
}
