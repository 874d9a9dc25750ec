/*
 * One row of the balance detail list: the type passed to the base class picks the row kind, and
 * the activity fills in only the fields that kind uses.
 */
package com.taltaro.module_mine.ui.integral;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_mine.entity.IntegralDetailRep;

import java.util.List;

/**
 * 余额明细，数据模型
 */
public class IntegralOverDetailModel extends BaseAdapterModel {

    // 页面总额
    public static final int TYPE_TOTAL = 1;

    // 日期
    public static final int TYPE_DATE = 2;

    // 明细
    public static final int TYPE_DETAIL = 3;

    public IntegralOverDetailModel(int type) {
        super(type);
    }


    // 账户信息，type为TYPE_TOTAL时，有值
    public IntegralDetailRep.AccountBean account;

    // 日期，type为TYPE_DATE或TYPE_DETAIL时有值
    public String date;

    // 明细列表，type为TYPE_DETAIL时有值
    public List<IntegralDetailRep.DetailBean.ListBean> list;
}
