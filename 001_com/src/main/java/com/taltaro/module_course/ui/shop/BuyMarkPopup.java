/*
 * Popup attached to an anchor view that shows a text label between two pointer images, one above
 * and one below. onCreate binds the layout, sets the text and shifts both pointers horizontally by
 * the caller's offset. onShow then leaves only one pointer visible, chosen by the side the library
 * placed the popup on.
 */
package com.taltaro.module_course.ui.shop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupBuyMarkBinding;

import timber.log.Timber;

public class BuyMarkPopup extends AttachPopupView {
    private String text;
    private PopupBuyMarkBinding binding;
    private int offsetX;

    public BuyMarkPopup(Context context, String text, int offsetX) {
        super(context);
        this.text = text;
        this.offsetX = offsetX;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_buy_mark;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        binding.text.setText(text);
        // offsetX is in dp; 15 is added and the sum converted to pixels, so an offsetX of 20 puts
        // each pointer 35 dp from the start edge.
        int marginStart = offsetX + 15;
        ViewGroup.LayoutParams imgTopLayoutParams = binding.imgTop.getLayoutParams();
        // The margin is only applied when the pointer sits in a RelativeLayout; other parents keep
        // their layout margins.
        if (imgTopLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgTopLayoutParams;
            layoutParams.setMarginStart(ScreenUtils.dip2px(marginStart));
            binding.imgTop.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams imgBottomLayoutParams = binding.imgBottom.getLayoutParams();
        if (imgBottomLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBottomLayoutParams;
            layoutParams.setMarginStart(ScreenUtils.dip2px(marginStart));
            binding.imgBottom.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        Timber.d("位置 %s", isShowUp);
        // isShowUp comes from AttachPopupView: when true the top pointer is hidden and the bottom
        // one shown, otherwise the reverse.
        if (isShowUp) {
            binding.imgTop.setVisibility(GONE);
            binding.imgBottom.setVisibility(VISIBLE);
        } else {
            binding.imgTop.setVisibility(VISIBLE);
            binding.imgBottom.setVisibility(GONE);
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // EmptyAnimator makes the popup appear and disappear without a transition.
        return new EmptyAnimator(getPopupContentView());
    }
}
