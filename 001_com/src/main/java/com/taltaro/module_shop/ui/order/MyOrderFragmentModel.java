/*
 * Row model for the order list: type picks the row layout, header and foot rows carry only order,
 * parent rows add product, and child rows add course.
 */
package com.taltaro.module_shop.ui.order;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_shop.http.reponse.MyOrder1Rep;

public class MyOrderFragmentModel extends BaseAdapterModel {
    public static final int TYPE_HEADER = 1; // 头部
    public static final int TYPE_FOOT = 2; // 底部
    public static final int TYPE_PARENT = 3; // 父视图
    public static final int TYPE_CHILD = 4; // 子视图
    public static final int TYPE_CHILD_TEXT = 5; // 子视图-文本

    public MyOrder1Rep.Order order;
    public MyOrder1Rep.Order.Product product;
    public MyOrder1Rep.Order.Product.Course course;
    /**
     * Set to true on parent rows by the fragment when it builds them.
     */
    public boolean isExpand = false;
    /**
     * Set only for card child rows, by buildChild.
     */
    public boolean isShowSplitTop = false;

    public MyOrderFragmentModel(int type) {
        super(type);
    }
}
