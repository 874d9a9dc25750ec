/*
 * Wraps either a header title or a ProductRep as one entry of a sectioned list, adding public
 * display flags, a show-more flag and profession and industry ids.
 */
package com.taltaro.module_shop.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.taltaro.lib_common.entity.ProductRep;

public class ShopSectionEntity extends SectionEntity<ProductRep> {
   public boolean isShowLeft=true;
    public boolean isTop=false;
    public boolean isLast=false;

    public boolean showMore = true;
    public String professionId;
    public String industryId;

    public ShopSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ShopSectionEntity(ProductRep productRep) {
        super(productRep);
    }
}
