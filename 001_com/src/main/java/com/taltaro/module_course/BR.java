/*
 * Integer ids for binding variables; _all, zero, stands for every field.
 */
package com.taltaro.module_course;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
