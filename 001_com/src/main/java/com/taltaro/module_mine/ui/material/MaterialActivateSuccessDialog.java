/*
 * A popup shown after an activation code works. Its start button logs a click event that includes
 * the code, then closes the popup. However the popup is dismissed, it asks the owner to reload and
 * to hide the code-entry UI through the two LiveData values.
 */
package com.taltaro.module_mine.ui.material;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lxj.xpopup.core.CenterPopupView;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.R;

public final class MaterialActivateSuccessDialog extends CenterPopupView {

    private final String code;
    private final MutableLiveData<Boolean> refreshData;
    private final MutableLiveData<Boolean> showCodeActivateUi;

    public MaterialActivateSuccessDialog(Context context, MutableLiveData<Boolean> refreshData, MutableLiveData<Boolean> showCodeActivateUi, String code) {
        super(context);
        this.refreshData = refreshData;
        this.showCodeActivateUi = showCodeActivateUi;
        this.code = code;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_material_activate_success;
    }

    @Override
    protected void onCreate() {
        TextView tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("开始使用", code);
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        // Posting here rather than in the click handler means the reload and hide happen however
        // the popup closes. Both LiveData values are used without a null check, so callers must
        // pass non-null ones.
        refreshData.postValue(true);
        showCodeActivateUi.postValue(false);
        super.onDismiss();
    }
}
