/*
 * Bottom sheet of developer tools with three pager pages: global app and device information with
 * action buttons, the current activity's class name, and a mock page. The constructor inflates the
 * three page bindings and stores their roots in views, which ViewPagerAdapter reads to build the
 * pager. Each show() displays the sheet and then refills the global and current pages, so the
 * texts reflect state at that moment. Several actions dismiss the sheet before moving on, and the
 * token action opens an edit dialog that writes into KVUtils.
 */
package com.taltaro.lib_common.devtool.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.DevPanelPopupBinding;
import com.taltaro.lib_common.databinding.DialogDevEditBinding;
import com.taltaro.lib_common.databinding.ViewCurrentBinding;
import com.taltaro.lib_common.databinding.ViewGlobalBinding;
import com.taltaro.lib_common.databinding.ViewMockBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.NetworkUtils;

import java.util.ArrayList;

public class DevPanelPopup extends PopupWindow {
  private DevPanelPopupBinding binding;
  /**
   * The page order here (global, current, mock) must match the tab titles set in initView, because
   * the adapter reads this list by position.
   */
  public ArrayList<View> views = new ArrayList<>();
  private Context context;
  private ViewGlobalBinding globalBinding;
  private ViewCurrentBinding currentBinding;
  private ViewMockBinding mockBinding;
  public DevPanelPopup(Context context) {
    super(context);
    this.context = context;
    // Pages are inflated detached, with a null parent and attachToRoot false, so the adapter can
    // add them to the pager.
    globalBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_global, null, false);
    currentBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_current, null, false);
    mockBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mock, null, false);
    views.add(globalBinding.getRoot());
    views.add(currentBinding.getRoot());
    views.add(mockBinding.getRoot());
    initView();
  }
  private void initView() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dev_panel_popup, null, false);
    // The pager and tabs are wired up only for a FragmentActivity; for any other context the pager
    // gets no adapter.
    if (context instanceof FragmentActivity) {
      binding.viewPager.setAdapter(new ViewPagerAdapter(this));
      // Three titles, one per entry in views: Global, Current, Mock.
      binding.tabLayout.setViewPager(binding.viewPager,new String[]{"全局","当前","Mock"});
      binding.tabLayout.setCurrentTab(0);
    }
  }
  public void show() {
    // A context that is not an Activity passes null to showFromBottom.
    this.showFromBottom(binding.getRoot(), context instanceof Activity ? (Activity) context : null);
    // Filled after showing, on every call, so texts and listeners are set again each time.
    handleGlobalView();
    handleCurrentView();
  }
  private void handleGlobalView() {
    // The compile time is a fixed text, not read from the build.
    globalBinding.textCompileTime.setText(String.format("编译时间：%s", "2022-10-21 16:25"));
    // The environment line always says dev. The base URL is read from the retrofitBaseUrl field of
    // GlobalInit's app view model.
    globalBinding.textEnv.setText(
        "环境信息" + "\n" +
            "Android版本：" + Build.VERSION.RELEASE + "\n" +
            "设备厂商：" + DeviceUtils.getManufacturer() + "\n" +
            "设备型号：" + DeviceUtils.getModel() + "\n" +
            "应用包名：" + CommonConstant.PACKAGE_NAME + "\n" +
            "当前平台：" + CommonConstant.PLATFORM_TYPE + "\n" +
            "当前渠道：" + CommonConstant.CHANNEL + "\n" +
            "当前环境：" + "dev" + "\n" +
            "网络状态：" + NetworkUtils.getNetWorkTypeName() + "\n" +
            "接口Base：" + GlobalInit.getAppVM().retrofitBaseUrl.get());
    // Only the dev button is highlighted; the other three are painted grey.
    globalBinding.btnDev.setBackgroundColor(App.getSafeColor(R.color.textActiveBlue));
    globalBinding.btnCp.setBackgroundColor(App.getSafeColor(R.color.buttonBackgroundGrey));
    globalBinding.btnPro.setBackgroundColor(App.getSafeColor(R.color.buttonBackgroundGrey));
    globalBinding.btnMock.setBackgroundColor(App.getSafeColor(R.color.buttonBackgroundGrey));
    // The openId is read from the KVUtils key key_login_user_open_id and is empty when absent.
    globalBinding.textUser.setText("用户信息" + "\n" +
            "是否登录：" + SettingUtils.getLoginState() + "\n" +
            "openId：" + KVUtils.get("key_login_user_open_id", "") + "\n");
    globalBinding.textUmeng.setText(String.format("友盟token：%s", CommonConstant.uMengToken));
    // Opens a fixed test page through the RouterApi web-view route.
    globalBinding.textJs.setOnClickListener(new View500OnClickListener() {
      @Override
      public void onMultiClick(View v) {
        Routerfit.register(RouterApi.class).launchWebView("https://test.example/public/test/appjstest.html");
      }
    });
    globalBinding.textRecreate.setOnClickListener(new View500OnClickListener() {
      @Override
      public void onMultiClick(View v) {
        // Recreation works only for an Activity context; otherwise the tap does nothing.
        if(context instanceof Activity){
          ((Activity)context).recreate();
        }
      }
    });

    globalBinding.textUser.setOnClickListener(new View500OnClickListener() {
      @Override
      public void onMultiClick(View v) {
        // Copies the stored openId and passes the success toast text to CommonUtil.copy.
        CommonUtil.copy(context, (String) KVUtils.get("key_login_user_open_id", ""), "复制成功");
      }
    });
    globalBinding.textUmeng.setOnClickListener(new View500OnClickListener() {
      @Override
      public void onMultiClick(View v) {
        CommonUtil.copy(context, CommonConstant.uMengToken, "复制成功");
      }
    });
    // Token replacement requires login, closes the sheet, then edits key_auth_token in a dialog.
    globalBinding.authTokenBtn.setOnClickListener(new View500OnClickListener() {
      @Override
      public void onMultiClick(View v) {
        // A logged-out user gets a toast asking them to log in, and nothing else happens.
        if (!SettingUtils.getLoginState()) {
          T.show("请登陆后再试");
          return;
        }
        dismiss();
        String originTk = (String) KVUtils.get("key_auth_token", "");
        // This local binding shadows the panel's own binding field and belongs to the dialog only.
        DialogDevEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(DevPanelPopup.this.context),R.layout.dialog_dev_edit, null, false);
        binding.edit.setText(originTk);
        new MyAlertDialog(DevPanelPopup.this.context).setCustomView(binding.getRoot(), 150)
                .setPositiveButton("替换", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    String newTk = binding.edit.getText().toString();
                    // Empty input is ignored and the old token is kept. A non-empty value is
                    // stored, and the user is told that a restart is needed.
                    if (CommonUtil.isNotEmptyStr(newTk)) {
                      KVUtils.put("key_auth_token", newTk);
                      T.show("替换成功，请重启应用");
                    }
                  }
                })
                .show();
      }
    });
    globalBinding.shicaoMain.setOnClickListener(new View500OnClickListener() {
      @Override
      public void onMultiClick(View v) {
        // The arguments are passed to the route as they stand, and the sheet closes after the
        // launch.
        Routerfit.register(RouterApi.class).launchShicaoMainActivity(21, 0, null);
        dismiss();
      }
    });
  }

  private void handleCurrentView() {
    // Shows only the simple class name of the context; for an activity class named MainActivity,
    // the text reads Activity：MainActivity.
    currentBinding.text.setText("Activity：" + context.getClass().getSimpleName() + "\n");
  }
}
