/*
 * Shows a centered popup that lists Q&A packages in a three-column grid, with each product as a
 * full-width title followed by one cell per first-level option and its price. onCreate binds the
 * layout, sets up the grid and its span rule, and wires the close and more buttons. setData then
 * builds the rows and hands them to the second adapter, whose list the span rule reads by
 * position. The more button closes the popup and opens the package page on its package tab.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.DialogDayiPackage1Binding;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SafeGridLayoutManager;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 答疑商品套餐弹窗
 **/

public class DayiPackageDialog extends CenterPopupView {

    private final DayiPackageDialog2Adapter adapter2 = new DayiPackageDialog2Adapter(this);
    private DialogDayiPackage1Binding binding;

    public DayiPackageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dayi_package1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // binding stays null if the layout cannot be bound, and then none of the setup below runs.
        binding = DataBindingUtil.bind(getPopupImplView());

        if (binding == null) return;

        // 商品套餐
        SafeGridLayoutManager manager2 = new SafeGridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(manager2);
        binding.recyclerView.setAdapter(adapter2);

        manager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                DayiPackageDialog2Model r = adapter2.getData().get(position);
                // 标题占满一行
                return r.type == 1 ? 3 : 1;
            }
        });

        binding.ivClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        binding.tvMorePackage.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                Routerfit.register(RouterApi.class).launchDayiPackageActivity(DayiPackageActivity.TAB_PACKAGE);
            }
        });

    }

    // 初始化套餐信息
    public void setData(Integer totalSpecTobuyNumber, List<DayiPackageRepBean.ProductBean> list) {
        // A null list leaves the grid as it was.
        if (list == null) return;
        // If called before onCreate has bound the layout, the buy count is skipped, but the rows
        // still reach the adapter.
        if (binding != null) {
            binding.tvBuyNumber.setText(String.format("%s人购买", CommonUtil.getOverTenThousandText2(
                    totalSpecTobuyNumber == null ? 0 : totalSpecTobuyNumber)));
        }

        List<DayiPackageDialog2Model> dataList = new ArrayList<>();
        for (DayiPackageRepBean.ProductBean r : list) {
            DayiPackageRepBean.ProductBean.SpecificationsBean specifications = r.getSpecifications();
            if (specifications == null) continue;

            ShopDetailRep.Specifications.Options options = specifications.getOptions();
            if (options == null) continue;

            ShopDetailRep.Specifications.Options.Array first = options.getFirst();
            ShopDetailRep.Specifications.Options.Array second = options.getSecond();
            ShopDetailRep.Specifications.Options.Array third = options.getThird();

            // Only products whose options form one non-empty first level are listed; any second or
            // third level excludes the product.
            if (first == null || first.getOptions() == null || first.getOptions().isEmpty()) continue;
            if (second != null) continue;
            if (third != null) continue;

            // For example, a product with four first-level options gives one title row spanning
            // all three columns, then four cells laid out three and one.
            DayiPackageDialog2Model title = new DayiPackageDialog2Model();
            title.type = 1;
            title.title = r.getProductName();
            dataList.add(title);

            for (ShopDetailRep.Specifications.Options.Array.ChildOptions childOption : first.getOptions()) {
                DayiPackageDialog2Model item = new DayiPackageDialog2Model();
                item.type = 2;
                item.itemData = childOption;

                // The price is the entry for this option with no second or third choice; with no
                // such entry the cell gets no price model.
                ShopDetailRep.Specifications.Price specByPriceType = ListUtil.find(specifications.getPriceList(), it ->
                        it.getFirstId() == childOption.getFirstId()
                                && it.getSecondId() == 0
                                && it.getThirdId() == 0);

                if (specByPriceType != null) {
                    item.itemPrice = new DayiPriceModel(
                            specByPriceType.getId(),
                            specByPriceType.getInitialPrice(),
                            specByPriceType.getPrice(),
                            r.getProductId());
                }

                dataList.add(item);
            }

        }


        // Replaces all rows in one call after every product is processed.
        adapter2.setData(dataList);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 80.8% of the screen, so a 1080 px wide screen gives 872 px after
        // truncation.
        return (int) (ScreenUtils.getScreenW() * 0.808F);
    }

}
