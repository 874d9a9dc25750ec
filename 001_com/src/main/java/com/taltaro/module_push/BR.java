/*
 * Integer ids for data-binding variables, with _all as 0.
 */
package com.taltaro.module_push;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
