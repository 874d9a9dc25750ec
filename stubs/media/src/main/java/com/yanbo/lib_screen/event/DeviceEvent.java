// Stand-in for the DLNA casting library's com.yanbo.lib_screen.event.DeviceEvent: posted on
// EventBus when the device list changes (the stand-in finds none, so never posts it).
package com.yanbo.lib_screen.event;

public class DeviceEvent {
}
