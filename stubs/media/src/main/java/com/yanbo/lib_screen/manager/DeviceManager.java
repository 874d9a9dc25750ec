// Stand-in for the DLNA casting library's com.yanbo.lib_screen.manager.DeviceManager: the found
// devices (none here) and the chosen one.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    private final List<ClingDevice> devices = new ArrayList<>();
    private ClingDevice current;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always empty here, since nothing adds devices; the library lists the TVs it finds.
     */
    public List<ClingDevice> getClingDeviceList() {
        return new ArrayList<>(devices);
    }

    public void setCurrClingDevice(ClingDevice device) {
        current = device;
    }

    public ClingDevice getCurrClingDevice() {
        return current;
    }

    public void destroy() {
        devices.clear();
        current = null;
    }
}
