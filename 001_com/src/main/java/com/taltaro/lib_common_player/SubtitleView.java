/*
 * Subtitle line that inflates the subtitle_view binding into itself and shows text through an
 * outlined StrokeTextView. show sets the text on both outline layers and makes it visible. hide
 * only makes it invisible, so its space is kept, and updatePosition switches the margins between
 * full-screen and windowed values.
 */
package com.taltaro.lib_common_player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common_player.databinding.SubtitleViewBinding;

public class SubtitleView extends RelativeLayout {
    private Context context;
    private SubtitleViewBinding binding;

    public SubtitleView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subtitle_view, this, true);
    }

    public void show(String msg) {
        // A null message is ignored, and whatever text was shown before stays.
        if (msg != null && binding != null) {
            binding.textSubtitle.setTextAll(msg);
            binding.textSubtitle.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        binding.textSubtitle.setVisibility(INVISIBLE);
    }

    public void setTextSize(int sizePx) {
        // setTextSizeAll applies this value in dip units to both text layers.
        binding.textSubtitle.setTextSizeAll(sizePx);
    }

    public void updatePosition(boolean fullScreen) {
        if (context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.textSubtitle.getLayoutParams();
        // Inside this class LayoutParams means RelativeLayout.LayoutParams, so the margins change
        // only when the text's params are of that type.
        if (layoutParams instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) layoutParams;
            if (fullScreen) {
                // Full screen uses 70 dp side margins and a 20 dp bottom margin; windowed mode
                // uses 20 dp and 10 dp.
                params.setMarginStart(CommonUtil.dip2px(context, 70f));
                params.setMarginEnd(CommonUtil.dip2px(context, 70f));
                params.bottomMargin = CommonUtil.dip2px(context, 20f);
            } else {
                params.setMarginStart(CommonUtil.dip2px(context, 20f));
                params.setMarginEnd(CommonUtil.dip2px(context, 20f));
                params.bottomMargin = CommonUtil.dip2px(context, 10f);
            }

            // Setting the params again requests a new layout and, through StrokeTextView's
            // override, copies them to the outline layer.
            binding.textSubtitle.setLayoutParams(params);
        }
    }
}
