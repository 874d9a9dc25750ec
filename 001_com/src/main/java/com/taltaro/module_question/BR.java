/*
 * Integer ids for the names _all, couponVm and vm.
 */
package com.taltaro.module_question;

public class BR {
  public static final int _all = 0;

  public static final int vm = 2;

  public static final int couponVm = 1;
}
