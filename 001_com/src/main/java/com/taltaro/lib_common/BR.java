/*
 * Maps binding variable names to integer ids: _all is 0, couponVm is 1 and vm is 2.
 */
package com.taltaro.lib_common;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
