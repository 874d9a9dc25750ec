/*
 * Carries one row of the package dialog list, either a title row or a buyable option with its
 * matched price.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.entity.ShopDetailRep;

public class DayiPackageDialog2Model {
    public int type;

    // type = 1: title
    public String title;

    // type = 2: shop
    public ShopDetailRep.Specifications.Options.Array.ChildOptions itemData;
    public DayiPriceModel itemPrice;
}
