// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked wheels of options; the second and third
// wheels show the lists belonging to the item chosen on the wheel before them.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int option1, option2, option3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.dividerColor = builder.dividerColor != 0 ? builder.dividerColor : dividerColor;
        this.contentTextSize = builder.contentTextSize;
        applyStyle(builder.bgColor, builder.titleBgColor, builder.titleText);
        option1 = builder.option1;
        option2 = builder.option2;
        option3 = builder.option3;
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setOnItemSelectedListener(index -> {
            fillSecond(index, 0);
            fillThird(index, 0, 0);
        });
        wheel2.setOnItemSelectedListener(index -> fillThird(wheel1.getCurrentItem(), index, 0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        setSelectOptions(option1, option2, option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (items1 == null) return;
        wheel1.setCurrentItem(option1);
        fillSecond(wheel1.getCurrentItem(), option2);
        fillThird(wheel1.getCurrentItem(), wheel2.getCurrentItem(), option3);
    }

    private void fillSecond(int index1, int select) {
        List<T> list = items2 != null && index1 < items2.size() ? items2.get(index1) : null;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel2.setAdapter(new ArrayWheelAdapter<>(list));
        wheel2.setCurrentItem(select);
    }

    private void fillThird(int index1, int index2, int select) {
        List<T> list = null;
        if (items3 != null && index1 < items3.size() && items3.get(index1) != null && index2 < items3.get(index1).size()) {
            list = items3.get(index1).get(index2);
        }
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheel3.setAdapter(new ArrayWheelAdapter<>(list));
        wheel3.setCurrentItem(select);
    }

    @Override
    protected void returnData(View clicked) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), clicked);
        }
    }
}
