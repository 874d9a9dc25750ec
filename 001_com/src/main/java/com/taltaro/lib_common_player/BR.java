/*
 * Integer ids for data-binding variables; zero is the catch-all id _all.
 */
package com.taltaro.lib_common_player;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
