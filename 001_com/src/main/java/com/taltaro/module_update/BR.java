/*
 * Integer ids for data-binding variables, with `_all` (0) meaning all properties.
 */
package com.taltaro.module_update;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
