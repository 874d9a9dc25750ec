/*
 * Holds three int constants, _all, couponVm and vm, numbered 0 to 2.
 */
package com.taltaro.lib_sensors;

public class BR {
  public static final int _all = 0;
  public static final int couponVm = 1;
  public static final int vm = 2;
}
