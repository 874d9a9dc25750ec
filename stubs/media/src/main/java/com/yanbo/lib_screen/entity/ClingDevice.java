// Stand-in for the DLNA casting library's com.yanbo.lib_screen.entity.ClingDevice: a found TV,
// whose device details carry its friendly name.
package com.yanbo.lib_screen.entity;

public class ClingDevice {
    public static class Details {
        private final String friendlyName;

        public Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }

    public static class Device {
        private final Details details;

        public Device(Details details) {
            this.details = details;
        }

        public Details getDetails() {
            return details;
        }
    }

    private final Device device;

    public ClingDevice(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
