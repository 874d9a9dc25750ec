/*
 * Partial-shadow dropdown for picking one of three charge filters: all, free or paid. A caller
 * registers listeners, then calls showDialog with the current type, which is stored and shown by
 * marking one of three text views as selected. On first creation onCreate renders it; an already
 * created popup renders straight from showDialog. Tapping an option marks it selected, passes its
 * constant to the select listener and dismisses. onShow and onDismiss report visibility to the
 * display listener.
 */
package com.taltaro.module_course.ui.shicao;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.DialogDisplayListener;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.DialogShicaoMainChargeChooseBinding;

/**
 * 筛选弹窗
 */
public class ShicaoChargeChooseDialog extends PartShadowPopupView {

    /** 全部 **/
    public static final int SELECTED_ALL = 1;
    /** 免费 **/
    public static final int SELECTED_FREE = 2;
    /** 付费 **/
    public static final int SELECTED_PAY = 3;


    private DialogShicaoMainChargeChooseBinding binding;
    /**
     * Starts at 0, which matches no constant, so nothing is marked selected until showDialog
     * stores a type.
     */
    private int selectedType;
    /**
     * Optional; when null, taps only change the selection state and dismiss.
     */
    private Consumer<Integer> selectListener;
    private DialogDisplayListener displayListener;

    public ShicaoChargeChooseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shicao_main_charge_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;

        // 初始化渲染
        renderSelected();
        // The three handlers differ only in which view is marked and which constant is sent. The
        // UI is updated before the listener runs and the popup is dismissed last.
        binding.tvChargeAll.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                allSelectedUi();
                if (selectListener != null) selectListener.accept(SELECTED_ALL);
                dismiss();
            }
        });
        binding.tvChargeFree.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                freeSelectedUi();
                if (selectListener != null) selectListener.accept(SELECTED_FREE);
                dismiss();
            }
        });
        binding.tvChargePay.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                paySelectedUi();
                if (selectListener != null) selectListener.accept(SELECTED_PAY);
                dismiss();
            }
        });
    }


    /**
     * Any value other than 1, 2 or 3 leaves every view's selected state as it was.
     */
    private void renderSelected() {
        if (selectedType == SELECTED_ALL) {
            allSelectedUi();
        } else if (selectedType == SELECTED_FREE) {
            freeSelectedUi();
        } else if (selectedType == SELECTED_PAY) {
            paySelectedUi();
        }
    }


    /**
     * After each of these three methods, exactly one of the three option views is selected.
     */
    private void allSelectedUi() {
        if (binding == null) return;
        binding.tvChargeAll.setSelected(true);
        binding.tvChargeFree.setSelected(false);
        binding.tvChargePay.setSelected(false);
    }


    private void freeSelectedUi() {
        binding.tvChargeAll.setSelected(false);
        binding.tvChargeFree.setSelected(true);
        binding.tvChargePay.setSelected(false);
    }


    private void paySelectedUi() {
        binding.tvChargeAll.setSelected(false);
        binding.tvChargeFree.setSelected(false);
        binding.tvChargePay.setSelected(true);
    }

    /**
     * For example, showDialog(SELECTED_FREE) stores 2, shows the popup and marks only
     * tvChargeFree.
     */
    public void showDialog(int selectedType) {
        this.selectedType = selectedType;
        show();

        // 已绘制的话，主动更新
        if (isCreated) renderSelected();
    }

    @Override
    protected void onShow() {
        // Reports only visibility, true here; it does not call the superclass.
        if (displayListener != null) displayListener.onDisplay(true);
    }

    @Override
    protected void onDismiss() {
        // The listener hears false before the superclass runs its own dismiss handling.
        if (displayListener != null) displayListener.onDisplay(false);
        super.onDismiss();
    }

    public void setSelectListener(Consumer<Integer> selectListener) {
        this.selectListener = selectListener;
    }

    public void setDialogDisplayListener(DialogDisplayListener displayListener) {
        this.displayListener = displayListener;
    }
}
