/*
 * Holds integer ids for data-binding variables; _all, at 0, stands for every variable.
 */
package com.taltaro.module_mine;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
