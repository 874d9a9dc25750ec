/*
 * Plain holder for the device and app strings that SensorsCore fills once and sends as request
 * headers.
 */
package com.taltaro.lib_sensors.core;

public class HeaderData {
    public String logDeviceProducer;
    public String logDeviceVersion;
    public String logSystemVersion;
    public String logAppVersion;
    public String logPlatformChannel;
    public String logPlatformType;
    public String userAgent;
}
