/*
 * Row model for the purchase popup list: the TYPE_ constant given to the constructor is passed to
 * BaseAdapterModel as the row type, and the public fields carry that row's product, price,
 * selection and quantity state.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ShopDetailRep;

import java.util.ArrayList;
import java.util.List;

public class BuyPopupModel extends BaseAdapterModel {
    public static final int TYPE_TOP = 1;
    public static final int TYPE_LABEL = 2;
    public static final int TYPE_FLOW = 3;
    public static final int TYPE_FLOW_INTEGRAL = 4;
    public static final int TYPE_NUMBER = 5;
    public static final int TYPE_TEXT = 6;

    public BuyPopupModel(int type) {
        super(type);
    }
    public String imgUrl;
    public String name;
    /**
     * price and initPrice start at -1, a value distinct from any zero price that gets assigned
     * later.
     */
    public int price   = -1;
    public int initPrice = -1;
    public int showInitPrice = 0;
    public String integralPrice;
    public int selectNumber = 1;
    public List<Integer> selectIds = new ArrayList<>();
    public List<String> selectStr = new ArrayList<>();
    public String selectFlag;
    /**
     * Package-private, so only classes in this package read or set these specification objects.
     */
    ShopDetailRep.Specifications.Options.Array flowData;
    public ShopDetailRep.Specifications.Price.IntegralExchange.ExchangeInfo selectIntegral;
    ShopDetailRep.Specifications.Price flowIntegralData;
    public String cateDesc;

    public boolean countPriceTemp = true;
}
