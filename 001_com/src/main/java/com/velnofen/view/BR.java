/*
 * Integer ids of the bindable variable names used by data binding.
 */
package com.velnofen.view;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
