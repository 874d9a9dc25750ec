/*
 * Lets the user pick a discovered cast device and sends the intent's url to it. The Cling service
 * and the EventBus registration run between onStart and onStop. Each DeviceEvent, or a manual
 * refresh on Wi-Fi, rebuilds the device rows from DeviceManager. Choosing a device stores a
 * RemoteItem in ClingManager, and 1.5 seconds later play() reads it back and asks ControlManager
 * to play it.
 */
package com.taltaro.module_course.ui.tv_play;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yanbo.lib_screen.VApplication;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.event.DeviceEvent;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.manager.DeviceManager;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityTvConnectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class TVConnectMainActivity extends BaseVMActivity<ActivityTvConnectBinding, BaseViewModel<TVConnectMainActivity>> implements PageTrack {

    /**
     * The list is static, so its rows outlive this activity instance and are shared by every
     * instance. viewCreated seeds it only when it is empty, and reflush expects the title row at
     * index 0.
     */
    private static List<TVConnectMainModel> list = new ArrayList<>();
    private String url;

    private static final int HANDLEM = 99;

    /**
     * Delays playback after a device is chosen. The handler is created on the main thread along
     * with the activity, so play() runs there.
     */
    private Handler datahandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == HANDLEM) {
                play();
            }
        }
    };

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        url = intent.getStringExtra("url");
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2010;
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.activity_tv_connect;
    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TVConnectMainAdapter(this, list));

        binding.actionBar.title.setText("投电视");
        binding.actionBar.back.setOnClickListener(view -> onBackPressed());
        binding.actionBar.textMenu.setText("刷新");
        binding.actionBar.textMenu.setOnClickListener(view -> search());
    }

    @Override
    public BaseViewModel<TVConnectMainActivity> bindViewModel(ActivityTvConnectBinding binding) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeviceEvent event) {
        reflush(0);
    }

    /**
     * Replaces every device and no-device row while keeping the title and image rows. Each device
     * is inserted at index 1, pushing earlier ones down, so they end up in reverse order: devices
     * A, B give title, B, A, image. Type 1 marks a manual refresh, the only case that shows a
     * toast when nothing is found.
     */
    private void reflush(int type) {
        List<ClingDevice> devices = DeviceManager.getInstance().getClingDeviceList();
        Timber.d("搜索成功");
        ListUtil.remove(list, model -> model.type == TVConnectMainModel.TYPE_DEVICE || model.type == TVConnectMainModel.TYPE_DEVICE_NO);
        if (devices.size() > 0) {
            for (ClingDevice d : devices) {
                TVConnectMainModel model = new TVConnectMainModel(TVConnectMainModel.TYPE_DEVICE);
                model.clingDevice = d;
                list.add(1, model);
            }
        } else {
            list.add(1, new TVConnectMainModel(TVConnectMainModel.TYPE_DEVICE_NO));
            if (type == 1) {
                T.show("未找到设备");
            }
        }
        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library is initialised here, before onStart starts the Cling service.
        VApplication.init(App.getApp());
    }

    @Override
    public void onStart() {
        super.onStart();
        ClingManager.getInstance().startClingService();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping mirrors onStart by releasing the service, the device manager and the event
        // subscription, so no DeviceEvent reaches a stopped activity.
        ClingManager.getInstance().stopClingService();
        DeviceManager.getInstance().destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void viewCreated() {
        super.viewCreated();

        // Skips seeding when the static list already holds rows from an earlier visit, so rows are
        // not duplicated.
        if (!list.isEmpty()) {
            return;
        }

        list.add(new TVConnectMainModel(TVConnectMainModel.TYPE_TITLE));
        list.add(new TVConnectMainModel(TVConnectMainModel.TYPE_DEVICE_NO));
        list.add(new TVConnectMainModel(TVConnectMainModel.TYPE_IMAGE));

        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
    }

    private void search() {
        // Without Wi-Fi the list is left unchanged and only a toast is shown.
        if (!NetworkUtils.isWifi()) {
            T.show("请打开Wi-Fi后重试");
            return;
        }
        reflush(1);
    }

    /**
     * Does nothing without a device or a url. The item gets the url, a new UUID, and the app name
     * as both creator and title. Pending play messages are removed first, so repeated taps lead to
     * one play 1500 ms after the last tap.
     */
    public void chooseDevice(ClingDevice device) {
        if (device == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        T.show("选择了" + device.getDevice().getDetails().getFriendlyName());
        showLoading("加载中..", true);
        DeviceManager.getInstance().setCurrClingDevice(device);
        RemoteItem remoteItem = new RemoteItem();
        remoteItem.setUrl(url);
        remoteItem.setId(CommonUtil.getUUID());
        remoteItem.setCreator(AppUtils.getAppInfo().getName());
        remoteItem.setTitle(AppUtils.getAppInfo().getName());
        ClingManager.getInstance().setRemoteItem(remoteItem);
        datahandler.removeMessages(HANDLEM);
        datahandler.sendEmptyMessageDelayed(HANDLEM, 1500);
    }

    /**
     * Reads the item back from ClingManager rather than from a field. Every path dismisses the
     * loading dialog, and the cast state is set to PLAYING on success or STOPED on error.
     */
    private void play() {
        RemoteItem currentItem = ClingManager.getInstance().getRemoteItem();
        if (currentItem == null || TextUtils.isEmpty(currentItem.getUrl())) {
            dismissLoading();
            T.show("播放地址设置失败，请返回上一界面重试");
            return;
        }
        ControlManager.getInstance().onlyPlayurl(currentItem, new ControlCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                T.show("投屏失败啦" + (TextUtils.isEmpty(msg) ? "" : msg));
            }
        });
    }
}
