/*
 * Integer ids that data binding uses for bindable variables, with 0 meaning all fields.
 */
package com.taltaro.module_class;

public class BR {

  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
