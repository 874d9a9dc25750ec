// Stand-in for CityPickerView (com.lljjcoder.style.citypickerview): the app only calls init(); the region data of
// the original is not bundled here, so this keeps the context and shows nothing by itself.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

public class CityPickerView {
    private Context context;

    public void init(Context context) {
        this.context = context;
    }
}
