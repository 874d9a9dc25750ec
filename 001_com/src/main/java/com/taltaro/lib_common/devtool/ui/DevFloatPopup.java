/*
 * Floating 50 dp square button placed at the bottom end of an activity's content view. Its close
 * control dismisses it, and its debug control opens a new DevPanelPopup for the same activity on
 * each tap. show() does nothing when the button is already showing, and skips placing it when no
 * content view is found.
 */
package com.taltaro.lib_common.devtool.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.DevFloatButtonBinding;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

public class DevFloatPopup extends PopupWindow {
  private DevFloatButtonBinding binding;
  private Activity context;
  public DevFloatPopup(Activity context) {
    super(context);
    this.context = context;
    initView();
  }
  private void initView(){
    // Inflated with the application context rather than the activity; only showing needs the
    // activity.
    binding = DataBindingUtil.inflate(LayoutInflater.from(App.getApp()), R.layout.dev_float_button, null, false);
    binding.textClose.setOnClickListener(v -> {
      if(isShowing()){
        dismiss();
      }
    });
    binding.textDebug.setOnClickListener(v -> {
      if(context != null){
        new DevPanelPopup(context).show();
      }
    });
  }
  public void show() {
    if(isShowing()){
      return;
    }
    setContentView(binding.getRoot());
    // Gives the window a fully transparent background, ARGB 0x00000000.
    setBackgroundDrawable(new ColorDrawable(0x00000000));
    setWidth(ScreenUtils.dip2px(50));
    setHeight(ScreenUtils.dip2px(50));
    if(getActivityRoot(context) != null){
      // Offsets are 10 dp from the end edge and 80 dp from the bottom, converted by
      // ScreenUtils.dip2px.
      showAtLocation(getActivityRoot(context), Gravity.END | Gravity.BOTTOM, ScreenUtils.dip2px(10), ScreenUtils.dip2px(80));
    }
  }
  /**
   * Returns null for a null activity or when the lookup throws; the exception is only printed.
   */
  private FrameLayout getActivityRoot(Activity context){
    if(context == null){
      return null;
    }
    try {
      return context.getWindow().getDecorView().findViewById(android.R.id.content);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
