/*
 * Integer ids that let bound variables be addressed by number.
 */
package com.taltaro.module_shop;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
